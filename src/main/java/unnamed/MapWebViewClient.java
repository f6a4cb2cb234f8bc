/*
 * Keeps a WebView on the embedded page at baseUrl and reports problems to a listener. Navigation
 * callbacks compare URLs with UrlValidator.isEmbedEquivalent, and resource callbacks use
 * UrlValidator.isAllowedUrl. A URL that fails its check is reported, answered with an empty 403
 * response, or has its navigation refused. When allowExternalLinks is set, main-frame link taps to
 * a short host allow-list are handed to an external browser instead.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.Locale;

public final class MapWebViewClient extends WebViewClient
{

    public final String baseUrl;
    public final boolean allowExternalLinks;
    public final MapWebViewListener listener;

    public MapWebViewClient(String baseUrl, boolean allowExternalLinks, MapWebViewListener listener)
    {
        this.baseUrl = baseUrl;
        this.allowExternalLinks = allowExternalLinks;
        this.listener = listener;
    }

    @Override
    public final void onPageFinished(WebView webView, String url)
    {
        // The getClass calls here and below throw NullPointerException at once for a null
        // argument. Reading UrlValidator.tilePattern first initializes UrlValidator.
        webView.getClass();
        if (url != null)
        {
            UrlValidator.tilePattern.getClass();
            // Only a finished load of the embed page itself signals onPageLoaded; other pages
            // finish silently.
            if (UrlValidator.isEmbedEquivalent(url, baseUrl))
            {
                listener.onPageLoaded(webView);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap)
    {
        webView.getClass();
        if (url != null)
        {
            UrlValidator.tilePattern.getClass();
            // A page start on any other URL, or with a null URL, is reported as an error, but this
            // method does not stop the load.
            if (UrlValidator.isEmbedEquivalent(url, baseUrl))
            {
                return;
            }
        }
        listener.onError("error");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest resourceRequest, WebResourceError resourceError)
    {
        webView.getClass();
        resourceRequest.getClass();
        resourceError.getClass();
        UrlValidator.tilePattern.getClass();
        String url = resourceRequest.getUrl().toString();
        url.getClass();
        // Failures of disallowed resources are ignored; only errors for URLs that pass
        // isAllowedUrl reach the listener.
        if (UrlValidator.isAllowedUrl(url, baseUrl))
        {
            listener.onError("error");
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest resourceRequest, WebResourceResponse resourceResponse)
    {
        webView.getClass();
        resourceRequest.getClass();
        resourceResponse.getClass();
        // Only status codes of 400 and above count. For example, a 404 on an allowed URL is
        // reported while a 301 is not.
        if (resourceResponse.getStatusCode() >= 400)
        {
            UrlValidator.tilePattern.getClass();
            String url = resourceRequest.getUrl().toString();
            url.getClass();
            if (UrlValidator.isAllowedUrl(url, baseUrl))
            {
                listener.onError("error");
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError)
    {
        webView.getClass();
        sslErrorHandler.getClass();
        sslError.getClass();
        // Every certificate problem cancels the request, so a load never proceeds past an SSL
        // error.
        sslErrorHandler.cancel();
        listener.onError("error");
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail goneDetail)
    {
        webView.getClass();
        goneDetail.getClass();
        MapWebViewListener mapListener = listener;
        mapListener.onError("error");
        mapListener.onRenderProcessGone();
        // Returning true tells WebView the lost renderer was handled, so the app process is not
        // terminated. This WebView cannot be used afterwards.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest resourceRequest)
    {
        webView.getClass();
        resourceRequest.getClass();
        // Only GET and HEAD requests to allowed URLs load normally, by returning null. Everything
        // else gets an empty text/plain 403 Blocked response and never reaches the network.
        if (CollectionUtil.setOf(new String[] {
            "GET", "HEAD"
        }).contains(resourceRequest.getMethod()))
        {
            UrlValidator.tilePattern.getClass();
            String url = resourceRequest.getUrl().toString();
            url.getClass();
            if (UrlValidator.isAllowedUrl(url, baseUrl))
            {
                return null;
            }
        }
        byte[] body = new byte[0];
        ByteArrayInputStream stream = new ByteArrayInputStream(body);
        EmptyStringMap headers = EmptyStringMap.INSTANCE;
        return new WebResourceResponse("text/plain", "UTF-8", 403, "Blocked", headers, stream);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest resourceRequest)
    {
        webView.getClass();
        resourceRequest.getClass();
        String url = resourceRequest.getUrl().toString();
        url.getClass();
        if (resourceRequest.isForMainFrame())
        {
            UrlValidator.tilePattern.getClass();
            if (UrlValidator.isEmbedEquivalent(url, baseUrl))
            {
                // Returning false lets the WebView itself navigate to the embed page. Every other
                // path ends in true, which keeps the WebView where it is.
                return false;
            }
        }
        if (resourceRequest.isForMainFrame())
        {
            UrlValidator.tilePattern.getClass();
            // Opening a link externally needs a main-frame request, a user gesture and
            // allowExternalLinks. A null from parseHttpsUri also skips it.
            if (resourceRequest.hasGesture() && allowExternalLinks)
            {
                URI uri = UrlValidator.parseHttpsUri(url);
                if (uri != null)
                {
                    String host = uri.getHost();
                    host.getClass();
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    // Hosts are lowercased with Locale.ROOT so that matching does not depend on
                    // the device language; an upper-case host still hits its case.
                    String lowerHost = host.toLowerCase(locale);
                    lowerHost.getClass();
                    switch (lowerHost)
                    {
                    case "maplibre.org":
                    case "supporting.openstreetmap.org":
                        break;

                    case "www.openstreetmap.org":
                    case "openstreetmap.org":
                        // Only the attribution pages of the main site are opened externally
                        if (!ObjectsUtil.areEqual(uri.getPath(), "/copyright") && !ObjectsUtil.areEqual(uri.getPath(), "/fixthemap"))
                        {
                            return true;
                        }
                        break;

                    default:
                        return true;
                    }
                    try
                    {
                        // Launch failures, such as no activity able to handle the intent, are
                        // swallowed, and the navigation is still blocked.
                        listener.context.startActivity((new Intent("android.intent.action.VIEW", resourceRequest.getUrl())).addCategory("android.intent.category.BROWSABLE"));
                    }
                    catch (Exception exception) { }
                }
            }
        }
        return true;
    }
}
