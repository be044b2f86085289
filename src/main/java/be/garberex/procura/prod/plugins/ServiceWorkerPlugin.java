/*
 * On load, installs a service worker client that handles requests whose path contains .html. For
 * those, it replaces an Accept header lacking text/html with text/html. Every request is then
 * passed to the bridge's local server, which returns the response.
 */
package be.garberex.procura.prod.plugins;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.getcapacitor.NativePlugin;
import com.getcapacitor.Plugin;

import java.util.Iterator;
import java.util.Map;

@NativePlugin
public class ServiceWorkerPlugin extends Plugin {
    @Override
    public void load() {
        ServiceWorkerController swController = ServiceWorkerController.getInstance();
        swController.setServiceWorkerClient(new ServiceWorkerClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
                // The match ignores case and can fall anywhere in the path, so /index.HTML and
                // /a.html/x both qualify; query strings are not included in getPath.
                if (request.getUrl().getPath().toLowerCase().contains(".html")) {
                    Iterator<Map.Entry<String, String>> iterator = request.getRequestHeaders().entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry<String, String> requestHeader = iterator.next();

                        // Force the first non-HTML Accept header of an HTML request to text/html
                        if (requestHeader.getKey().equalsIgnoreCase("Accept") &&
                                !requestHeader.getValue().toLowerCase().contains("text/html")) {

                            // Changes the map entry in place, so the local server sees the new
                            // value; the break leaves any later Accept headers untouched.
                            requestHeader.setValue("text/html");
                            break;
                        }
                    }
                }

                // Every request, whether its header was rewritten or not, is answered by the
                // bridge's local server.
                return bridge.getLocalServer().shouldInterceptRequest(request);
            }
        });
    }
}
