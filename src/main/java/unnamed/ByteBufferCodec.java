package unnamed;

import java.nio.ByteBuffer;

/**
 * Interface for encoding and decoding an object to and from bytes.
 */
public interface ByteBufferCodec {

  /** Encode the object into a ByteBuffer. */
  ByteBuffer encode(Object object);

  /** Decode a ByteBuffer into an object instance. */
  Object decode(ByteBuffer buffer);
}
