/** Stand-in for the url_launcher plugin's WebViewActivity. */
package io.flutter.plugins.urllauncher;

import android.app.Activity;

/**
 * Shows nothing; the plugin's activity loads a URL in a WebView.
 */
public class WebViewActivity extends Activity {
}
