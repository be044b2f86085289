// Stand-in for the device's WebView provider: one ServiceWorkerController that keeps its client.
package shadows;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ServiceWorkerController.class)
public class ShadowServiceWorkerController {
    public static ServiceWorkerClient client;

    private static final ServiceWorkerController CONTROLLER = new ServiceWorkerController() {
        // Gives null, unlike a device's controller, which returns its settings object.
        public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
            return null;
        }

        public void setServiceWorkerClient(ServiceWorkerClient serviceWorkerClient) {
            client = serviceWorkerClient;
        }
    };

    @Implementation
    protected static ServiceWorkerController getInstance() {
        return CONTROLLER;
    }
}
