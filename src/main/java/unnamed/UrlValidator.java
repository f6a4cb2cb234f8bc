/*
 * Accepts a URL only if it matches the expected embed URL, or if it passes the HTTPS parsing rules
 * and then the path rules of one allowed host. parseHttpsUri is the shared gate: every check
 * starts from the URI it returns, and null means rejection. Asset paths must fit a character
 * pattern and contain no .. segment. Tile paths must fit a zoom/x/y pattern whose numbers lie in
 * range, and they must carry no query.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Checks HTTPS URLs against the OpenStreetMap hosts and path shapes that are allowed:
 *
 * <ul>
 *   <li>{@code www.openstreetmap.org/assets/<resource path>} without {@code ..} segments.
 *   <li>{@code tile.openstreetmap.org/<z>/<x>/<y>.png} with no query and x, y inside the zoom level.
 * </ul>
 *
 * <p>Embed URLs on {@code www.openstreetmap.org/export/embed.html} are also accepted when their
 * query equals the expected embed URL's query.
 */
public abstract class UrlValidator {

  public static boolean isAllowedUrl(String url, String embedUrl) {
    // Checked first because embed URLs carry a query, and their path would fail both host rules
    // below.
    if (isEmbedEquivalent(url, embedUrl)) {
      return true;
    }
    URI uri = parseHttpsUri(url);
    if (uri == null) {
      return false;
    }
    // getPath returns the decoded path, so the patterns see percent-escapes already resolved.
    String path = uri.getPath();
    if (path == null) {
      return false;
    }
    if (StringChecks.equalsString(uri.getHost(), "www.openstreetmap.org")) {
      return assetPattern.matches(path) && isSafeRelativePath(path);
    }
    else if (StringChecks.equalsString(uri.getHost(), "tile.openstreetmap.org")) {
      if (!validateTilePath(path) || uri.getRawQuery() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  // ---- Embed helpers ----------------------------------------------------

  public static boolean isEmbedEquivalent(String candidate, String expectedEmbedUrl) {
    URI candidateUri = parseHttpsUri(candidate);
    if (candidateUri == null) {
      return false;
    }
    URI expectedUri = parseHttpsUri(expectedEmbedUrl);
    if (expectedUri == null) {
      return false;
    }

    if (!StringChecks.equalsString(expectedUri.getHost(), "www.openstreetmap.org")
        || !ObjectsUtil.areEqual(expectedUri.getPath(), "/export/embed.html")) {
      return false;
    }

    if (!StringChecks.equalsString(candidateUri.getHost(), "www.openstreetmap.org")
        || !ObjectsUtil.areEqual(candidateUri.getPath(), "/export/embed.html")) {
      return false;
    }

    // Raw queries are compared while still percent-encoded, so queries that are equivalent but
    // encoded differently do not match.
    return ObjectsUtil.areEqual(candidateUri.getRawQuery(), expectedUri.getRawQuery());
  }

  // ---- URL parsing (HTTPS only, default port) ----------------------------

  public static URI parseHttpsUri(String url) {
    try {
      URI uri = new URI(url);
      // Opaque URIs such as mailto: have no hierarchical host or path, so they are rejected along
      // with any scheme other than https.
      if (uri.isOpaque() || !StringChecks.equalsString(uri.getScheme(), "https")) {
        return null;
      }
      String host = uri.getHost();
      if (host == null || TextTools.isIpAddress(host)) {
        return null;
      }
      if (uri.getRawUserInfo() != null) {
        return null; // Reject embedded credentials.
      }
      int port = uri.getPort();
      if (port != -1 && port != 443) {
        return null; // Only the default HTTPS port is allowed.
      }
      return uri;
    } catch (Exception e) {
      return null;
    }
  }

  // ---- Asset URL pattern ------------------------------------------------

  public static final PatternMatcher assetPattern =
      new PatternMatcher("^/assets/[A-Za-z0-9_./@-]+$");

  private static boolean isSafeRelativePath(String path) {
    List<String> segments = StringUtils.split(path, new char[] { });
    if (segments.isEmpty()) {
      return true;
    }
    for (String segment : segments) {
      // The asset pattern allows dots, so this check is what rejects paths such as /assets/../x.
      if (ObjectsUtil.areEqual(segment, "..")) {
        return false;
      }
    }
    return true;
  }

  // ---- Tile URL pattern -------------------------------------------------

  public static final PatternMatcher tilePattern =
      new PatternMatcher("^/(?:[0-9]|1[0-9])/[0-9]{1,7}/[0-9]{1,7}\\.png$");

  private static boolean validateTilePath(String path) {
    if (!tilePattern.matches(path)) {
      return false;
    }
    String trimmed = TextTools.removePrefix(path, "/");
    Iterable parts = StringUtils.split(StringChecks.endsWith(trimmed, ".png", false) ? trimmed.substring(0, trimmed.length() - 4) : trimmed, new char[] { });
    ArrayList array = new ArrayList(IterableSizes.sizeHint(parts));
    Iterator it = parts.iterator();
    while (it.hasNext()) {
      array.add(Integer.parseInt((String) it.next()));
    }
    int zoom = ((Number) array.get(0)).intValue();
    // The pattern limits zoom to 0 through 19, so 1 << zoom cannot overflow; for example, zoom 3
    // allows x and y from 0 to 7.
    int maxCoordExclusive = 1 << zoom;
    int x = ((Number) array.get(1)).intValue();
    if (x < 0 || x >= maxCoordExclusive) {
      return false;
    }
    return ((Number) array.get(2)).intValue() >= 0 && (((Number) array.get(2)).intValue()) < maxCoordExclusive;
  }

  public static String formatDouble(double value) {
    Object[] copyOf = Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1);
    return String.format(Locale.US, "", copyOf);
  }
}
