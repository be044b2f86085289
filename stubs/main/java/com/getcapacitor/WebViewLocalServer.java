// Stand-in for Capacitor's WebViewLocalServer: serves assets/public to localhost.
package com.getcapacitor;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.net.URLConnection;

public class WebViewLocalServer {
    private final Context context;

    WebViewLocalServer(Context context) {
        this.context = context;
    }

    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        String path = "public" + request.getUrl().getPath();
        try {
            // Unlike Capacitor's server, this response carries no status code or headers.
            return !"localhost".equals(request.getUrl().getHost()) ? null : new WebResourceResponse(
                    URLConnection.guessContentTypeFromName(path), "UTF-8", context.getAssets().open(path));
        } catch (IOException e) {
            return null;
        }
    }
}
