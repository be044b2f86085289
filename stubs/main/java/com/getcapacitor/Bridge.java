// Stand-in for Capacitor's Bridge: creates and loads each plugin.
package com.getcapacitor;

import android.content.Context;

import java.util.List;

public class Bridge {
    private final WebViewLocalServer localServer;

    /**
     * Unlike Capacitor's Bridge, no WebView is set up here, only the local server and plugins.
     */
    Bridge(Context context, List<Class<? extends Plugin>> plugins) {
        localServer = new WebViewLocalServer(context);
        for (Class<? extends Plugin> pluginClass : plugins) {
            try {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.bridge = this;
                plugin.load();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public WebViewLocalServer getLocalServer() {
        return localServer;
    }
}
