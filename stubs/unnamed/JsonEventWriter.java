/** Stand-in for Firebase encoders' JsonValueObjectEncoderContext. */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

public final class JsonEventWriter implements EncoderContext {
    public final Writer writer;
    public final HashMap objectEncoders;
    public final FallbackEncoder fallbackEncoder;

    /**
     * Drops valueEncoders and ignoreNullValues, which Firebase's context uses.
     */
    public JsonEventWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public void add(Object value) throws IOException {
        Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
        (encoder != null ? encoder : fallbackEncoder).encode(value, this);
    }

    public void close() throws IOException {
        writer.flush();
    }
}
