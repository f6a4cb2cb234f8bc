package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for protobuf-lite's Internal.UTF_8. */
public final class CharsetHolder {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
