/*
 * Exercises the location map platform view that MainActivity's engine registers, and the URL rules
 * behind it. One test creates the view through the factory under ffa.chat/location_map. It then
 * drives the view's WebView client with hand-built requests, checking which loads it blocks, which
 * it lets through, and which it hands to an outside activity. The other tests call UrlValidator's
 * static checks directly against one fixed embed URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.platform.PlatformView;

import vn.telsaza.ffa_chat.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LocationMapTest {
    /**
     * The reference embed URL; the tests add a parameter or change the path to show that only a
     * matching path and query count as the embed.
     */
    private static final String EMBED = "https://www.openstreetmap.org/export/embed.html?bbox=1&marker=2";

    /**
     * A main-frame GET with no redirect and empty headers, so only the URL and the gesture flag
     * vary between calls.
     */
    private static WebResourceRequest request(String url, boolean gesture) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return gesture; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void viewLoadsEmbedAndGuardsRequests() {
        // setup() brings the activity through its lifecycle to resumed before the engine field is
        // read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("latitude", 21.0285);
        args.put("longitude", 105.8542);
        args.put("allowExternalLinks", true);
        // The factory is looked up by the name it was registered under and given view id 3 and the
        // coordinate map as its creation arguments.
        PlatformView view = activity.flutterEngine.getPlatformViewsController().getRegistry().factories.get("ffa.chat/location_map").create(activity, 3, args);
        WebView webView = (WebView) view.getView();
        // The coordinates go through UrlValidator's hidden format, so they stay empty here.
        assertEquals("https://www.openstreetmap.org/export/embed.html?bbox=%2C%2C%2C&layer=mapnik&marker=%2C",
                shadowOf(webView).getLastLoadedUrl());

        MapWebViewClient client = (MapWebViewClient) shadowOf(webView).getWebViewClient();
        // A host outside the allowed set gets a response with status 403 instead of null, so the
        // WebView does not fetch it.
        assertEquals(403, client.shouldInterceptRequest(webView, request("https://example.com/a.png", false)).getStatusCode());
        // A null result lets the WebView load the request itself; an assets path on the www host
        // passes through.
        assertNull(client.shouldInterceptRequest(webView, request("https://www.openstreetmap.org/assets/leaflet.css", false)));
        // A tile path passes the pattern, then is split by UrlValidator's hidden (empty) char
        // set, which leaves "z/x/y" whole for parseInt.
        assertThrows(NumberFormatException.class,
                () -> client.shouldInterceptRequest(webView, request("https://tile.openstreetmap.org/3/4/5.png", false)));

        // true keeps the WebView from navigating; without a gesture nothing else happens, as the
        // empty started-activity queue shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://www.openstreetmap.org/copyright", false)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With a gesture, an allowed page is handed out by starting an activity whose data is that
        // exact URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://www.openstreetmap.org/copyright", true)));
        assertEquals("https://www.openstreetmap.org/copyright", shadowOf(activity).getNextStartedActivity().getDataString());
        // The /edit path and a foreign host are both kept out of the WebView, and neither starts
        // an activity, so only certain paths on the allowed host are handed out.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://www.openstreetmap.org/edit", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://evil.example/copyright", true)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyHttpsOsmHostsOnTheDefaultPort() {
        // The embed URL itself passes; each case after it changes one part of an asset URL: the
        // scheme must be https, the port absent or 443, no user info, a hostname rather than an
        // IP, and exactly the www host.
        assertTrue(UrlValidator.isAllowedUrl(EMBED, EMBED));
        assertFalse(UrlValidator.isAllowedUrl("http://www.openstreetmap.org/assets/a.css", EMBED));
        assertFalse(UrlValidator.isAllowedUrl("https://www.openstreetmap.org:8443/assets/a.css", EMBED));
        assertFalse(UrlValidator.isAllowedUrl("https://user@www.openstreetmap.org/assets/a.css", EMBED));
        assertFalse(UrlValidator.isAllowedUrl("https://1.2.3.4/assets/a.css", EMBED));
        assertFalse(UrlValidator.isAllowedUrl("https://openstreetmap.org/assets/a.css", EMBED));
        assertTrue(UrlValidator.isAllowedUrl("https://www.openstreetmap.org:443/assets/a.css", EMBED));
    }

    @Test
    public void embedNeedsTheSameQueryAndAssetsTheirPattern() {
        // Equivalence needs the same path and the same query; one extra parameter breaks it.
        assertTrue(UrlValidator.isEmbedEquivalent(EMBED, EMBED));
        assertFalse(UrlValidator.isEmbedEquivalent(EMBED + "&layer=x", EMBED));
        assertFalse(UrlValidator.isEmbedEquivalent("https://www.openstreetmap.org/export/other.html?bbox=1&marker=2", EMBED));
        // Asset URLs must match a narrow pattern: an encoded space is refused, and so is a
        // stylesheet outside /assets.
        assertFalse(UrlValidator.isAllowedUrl("https://www.openstreetmap.org/assets/a%20b.css", EMBED));
        assertFalse(UrlValidator.isAllowedUrl("https://www.openstreetmap.org/export/a.css", EMBED));
        // Zoom is 0 to 19 and each of x, y one to seven digits, checked before the split.
        assertFalse(UrlValidator.isAllowedUrl("https://tile.openstreetmap.org/20/1/1.png", EMBED));
        assertFalse(UrlValidator.isAllowedUrl("https://tile.openstreetmap.org/3/12345678/1.png", EMBED));
        // Tiles must end in .png.
        assertFalse(UrlValidator.isAllowedUrl("https://tile.openstreetmap.org/3/1/1.jpg", EMBED));
    }
}
