// Stand-in for capacitor-secure-storage-plugin: a plain Plugin.
package com.whitestein.securestorage;

import com.getcapacitor.Plugin;

public class SecureStoragePlugin extends Plugin {
}
