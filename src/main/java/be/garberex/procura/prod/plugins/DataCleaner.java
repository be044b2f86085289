/*
 * Deletes the WebView's ScriptCache files from the app data directory. clearCacheOfServiceWorker
 * finds app_webview next to the cache directory, and deleteDir walks that tree recursively,
 * removing only paths that contain the marker.
 */
package be.garberex.procura.prod.plugins;

import android.content.Context;

import com.getcapacitor.Logger;

import java.io.File;

public class DataCleaner {
    public static void clearCacheOfServiceWorker(Context context) {
        final File cacheDir = context.getCacheDir();
        // The cache directory's parent is the app data root, so app_webview is looked up as a
        // sibling of the cache directory.
        final File appDataDir = new File(cacheDir.getParent());

        if (appDataDir.exists()) {
            File webviewDir = new File(appDataDir, "app_webview");
            final String SCRIPT_CACHE_FOLDER = File.separator + "ScriptCache";
            deleteDir(webviewDir, SCRIPT_CACHE_FOLDER);
        }
    }

    /**
     * Works depth-first, so children are removed before a matching directory's own delete runs. It
     * returns false on null, and also stops the walk as soon as any deletion fails.
     */
    public static boolean deleteDir(File dir, String cacheLocation) {
        if (dir == null) {
            return false;
        }

        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child), cacheLocation);

                    if (!success) {
                        return false;
                    }
                }
            }
        }

        // Matches a substring of the full path, so .../app_webview/a/ScriptCache/b is deleted;
        // non-matching paths are kept and count as success.
        if (dir.getAbsolutePath().contains(cacheLocation)) {
            Logger.debug("Removing from cache: " + dir.getAbsolutePath());
            return dir.delete();
        }

        return true;
    }
}
