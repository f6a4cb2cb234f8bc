package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Small string helpers of UrlValidator. */
public final class TextTools {
    public static final Pattern IPV4 = Pattern.compile("^[0-9]{1,3}(\\.[0-9]{1,3}){3}$");

    /** A literal IPv4 address, or an IPv6 one (the only hosts with a colon). */
    public static boolean isIpAddress(String host) {
        return IPV4.matcher(host).matches() || host.indexOf(':') >= 0;
    }

    /** The parts between any of the delimiters; with no delimiters, the whole text. */
    public static List<String> split(String text, char[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
