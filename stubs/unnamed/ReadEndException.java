package unnamed;

import java.io.IOException;

/** Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException. */
public final class ReadEndException extends IOException {
    public ReadEndException() {
        super("Unexpectedly reached end of a file");
    }
}
