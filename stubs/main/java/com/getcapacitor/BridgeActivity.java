// Stand-in for Capacitor's BridgeActivity: starts a Bridge with the plugins.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

public class BridgeActivity extends Activity {
    protected void init(Bundle savedInstanceState, List<Class<? extends Plugin>> plugins) {
        new Bridge(this, plugins);
    }
}
