/** Stand-in for datatransport's CCTDestination. */
package unnamed;

import java.util.Set;

public final class LogDestination {
    public static final LogDestination INSTANCE = new LogDestination();
    public static final Set SUPPORTED_ENCODINGS = Set.of(new EncodingName("proto"), new EncodingName("json"));
}
