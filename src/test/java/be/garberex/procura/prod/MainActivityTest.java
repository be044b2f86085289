/*
 * Robolectric tests that start the app's launcher activity and check that it deletes the WebView's
 * Service Worker script cache folder but keeps other WebView files, and that its
 * ServiceWorkerClient sets an HTML Accept header on page requests and answers them from the local
 * server. The shadow controller stores that client in a static field, so request needs launch to
 * have run first.
 */
package be.garberex.procura.prod;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shadows.ShadowServiceWorkerController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves the launcher activity class from the launch intent; asSubclass fails unless that
     * class extends MainActivity.
     */
    private void launch() throws Exception {
        var intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class), intent).setup();
    }

    private WebResourceResponse request(String path, Map<String, String> headers) {
        // Every proxy method except getUrl returns the given map, so getRequestHeaders hands the
        // client the test's own map and any header it rewrites shows up there.
        return ShadowServiceWorkerController.client.shouldInterceptRequest((WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://localhost" + path)
                        : headers));
    }

    @Test
    public void launchRemovesOnlyTheServiceWorkerScriptCache() throws Exception {
        File webview = new File(context.getCacheDir().getParent(), "app_webview");
        File script = new File(webview, "Service Worker/ScriptCache/index");
        File other = new File(webview, "Cookies");
        // mkdirs also creates app_webview, which the Cookies file needs in order to be created.
        assertTrue(script.getParentFile().mkdirs() && script.createNewFile() && other.createNewFile());
        launch();
        assertFalse(script.getParentFile().exists());
        assertTrue(other.exists());
    }

    @Test
    public void serviceWorkerRequestsGetHtmlAcceptAndTheLocalServersAnswer() throws Exception {
        launch();
        Map<String, String> headers = new LinkedHashMap<>();
        // Insertion order is kept, so the toString check below is exact; the three keys differ
        // only in case.
        headers.put("ACCEPT", "TEXT/HTML");
        headers.put("accept", "*/*");
        headers.put("Accept", "*/*");
        assertNull(request("/app.js", headers));
        assertEquals("*/*", headers.get("accept"));
        WebResourceResponse page = request("/index.html", headers);
        assertEquals("{ACCEPT=TEXT/HTML, accept=text/html, Accept=*/*}", headers.toString());
        assertEquals("text/html", page.getMimeType());
        assertTrue(new String(page.getData().readAllBytes()).contains("<html>"));
    }
}
