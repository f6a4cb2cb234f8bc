/*
 * Wraps one map WebView as a Flutter platform view and reports its events back over the shared
 * channel. Each message carries the view id so Dart can tell views apart, plus a message entry
 * only when one is given. dispose stops loading and destroys the WebView, so it must not be used
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;

/**
 * One location map view: its WebView, and the listener of MapWebViewClient, which tells the Dart
 * side on ffa.chat/location_map with the view id.
 */
public final class MapWebViewListener implements PlatformView {
    public final Context context;
    public final MethodChannel channel;
    public final int viewId;
    public final WebView webView;

    public MapWebViewListener(Context context, MethodChannel channel, int viewId) {
        this.context = context;
        this.channel = channel;
        this.viewId = viewId;
        this.webView = new WebView(context);
    }

    public void onPageLoaded(WebView view) {
        send("pageLoaded", null);
    }

    public void onError(String message) {
        send("error", message);
    }

    /** The WebView is dead after this; the Dart side makes a new view. */
    public void onRenderProcessGone() {
        send("renderProcessGone", null);
    }

    public void send(String method, String message) {
        HashMap args = new HashMap();
        args.put("id", viewId);
        // An absent message is left out of the map rather than sent as null.
        if (message != null) {
            args.put("message", message);
        }
        channel.invokeMethod(method, args, null);
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void dispose() {
        webView.stopLoading();
        webView.destroy();
    }
}
