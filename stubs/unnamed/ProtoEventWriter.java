/** Stand-in for Firebase encoders' ProtobufDataEncoderContext. */
package unnamed;

import java.io.OutputStream;
import java.util.HashMap;

public final class ProtoEventWriter implements EncoderContext {
    /**
     * Stores nothing, unlike the library's, which encodes to output.
     */
    public ProtoEventWriter(OutputStream output, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
    }
}
