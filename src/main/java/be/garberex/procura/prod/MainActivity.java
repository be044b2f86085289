/*
 * Runs the app's Capacitor bridge activity. Before the bridge is set up, it wipes the WebView's
 * cached service worker scripts, then registers the native plugins that the web layer can call.
 */
package be.garberex.procura.prod;

import android.os.Build;
import android.os.Bundle;

import be.garberex.procura.prod.plugins.DataCleaner;
import be.garberex.procura.prod.plugins.ServiceWorkerPlugin;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;
import com.whitestein.securestorage.SecureStoragePlugin;

import java.util.ArrayList;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and init, so the cached scripts are deleted before the
        // bridge starts.
        DataCleaner.clearCacheOfServiceWorker(getBaseContext());
        super.onCreate(savedInstanceState);
        init(savedInstanceState, new ArrayList<Class<? extends Plugin>>() {{
            // ServiceWorkerPlugin is registered only on API 24 and up, because the service worker
            // APIs it uses were added in that level.
            if (Build.VERSION.SDK_INT >= 24) {
                add(ServiceWorkerPlugin.class);
            }
            add(SecureStoragePlugin.class);
        }});
    }
}
