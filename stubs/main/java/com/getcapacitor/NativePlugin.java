// Stand-in for Capacitor's NativePlugin annotation.
package com.getcapacitor;

public @interface NativePlugin {
}
