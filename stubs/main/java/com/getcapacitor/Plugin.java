// Stand-in for Capacitor's Plugin: the bridge sets bridge and calls load().
package com.getcapacitor;

public class Plugin {
    protected Bridge bridge;

    public void load() {
    }
}
