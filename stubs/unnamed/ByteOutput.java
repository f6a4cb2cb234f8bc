package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the Flutter embedding's StandardMessageCodec output stream. */
public class ByteOutput extends ByteArrayOutputStream {
}
