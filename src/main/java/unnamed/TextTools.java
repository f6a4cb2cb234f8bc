/*
 * String helpers with no state; both read their input only.
 */
package unnamed;

import java.util.regex.Pattern;

/** Small string helpers of UrlValidator. */
public final class TextTools {
    public static final Pattern IPV4 = Pattern.compile("^[0-9]{1,3}(\\.[0-9]{1,3}){3}$");

    /** A literal IPv4 address, or an IPv6 one (the only hosts with a colon). */
    public static boolean isIpAddress(String host) {
        return IPV4.matcher(host).matches() || host.indexOf(':') >= 0;
    }

    public static String removePrefix(String text, String prefix) {
        // Removes at most one leading copy of the prefix; without a match the same text comes
        // back.
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
