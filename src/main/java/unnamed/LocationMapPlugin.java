/*
 * Builds each location map platform view: create reads the creation arguments, locks down the
 * view's WebView settings, checks the coordinates and then either reports an error through the
 * view or loads the URL that embedUrl builds. The one channel made here is shared by every view,
 * and each view tags its messages with its own view id.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * Makes the ffa.chat/location_map views: a WebView on the OpenStreetMap embed page around
 * {latitude, longitude}, with a marker there; allowExternalLinks lets the attribution links open.
 */
public final class LocationMapPlugin extends PlatformViewFactory {
    /** Half the side of the map's box, in degrees. */
    public static final double SPAN = 0.005;

    public final MethodChannel channel;

    public LocationMapPlugin(Messenger messenger) {
        this.channel = new MethodChannel(messenger, "ffa.chat/location_map");
    }

    /**
     * The box is given as west, south, east, north with %2C as the encoded comma, then the marker
     * as latitude, longitude. For latitude 10 and longitude 106, the box spans longitude 105.995
     * to 106.005 and latitude 9.995 to 10.005.
     */
    public static String embedUrl(double latitude, double longitude) {
        return "https://www.openstreetmap.org/export/embed.html?bbox="
                + UrlValidator.formatDouble(longitude - SPAN) + "%2C" + UrlValidator.formatDouble(latitude - SPAN) + "%2C"
                + UrlValidator.formatDouble(longitude + SPAN) + "%2C" + UrlValidator.formatDouble(latitude + SPAN)
                + "&layer=mapnik&marker=" + UrlValidator.formatDouble(latitude) + "%2C" + UrlValidator.formatDouble(longitude);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Non-map arguments fall back to an empty map, which then fails the coordinate check
        // below.
        Map map = args instanceof Map ? (Map) args : EmptyStringMap.INSTANCE;
        Object latitude = map.get("latitude");
        Object longitude = map.get("longitude");
        MapWebViewListener view = new MapWebViewListener(context, channel, viewId);
        WebSettings settings = view.webView.getSettings();
        // The embed page draws the map with script; local files and content stay closed to it.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // The negated comparisons also reject NaN, since NaN <= 90 is false; the error is sent,
        // but the view is still returned with nothing loaded.
        if (!(latitude instanceof Number) || !(longitude instanceof Number)
                || !(Math.abs(((Number) latitude).doubleValue()) <= 90) || !(Math.abs(((Number) longitude).doubleValue()) <= 180)) {
            view.onError("error");
            return view;
        }
        String url = embedUrl(((Number) latitude).doubleValue(), ((Number) longitude).doubleValue());
        view.webView.setWebViewClient(new MapWebViewClient(url, Boolean.TRUE.equals(map.get("allowExternalLinks")), view));
        view.webView.loadUrl(url);
        return view;
    }
}
