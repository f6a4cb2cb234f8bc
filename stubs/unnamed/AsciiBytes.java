package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for Tink's Util.toBytesFromPrintableAscii. */
public final class AsciiBytes {
    /**
     * No check here; Tink throws on any character outside printable ASCII.
     */
    public static ByteSequence fromPrintable(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.US_ASCII));
    }
}
