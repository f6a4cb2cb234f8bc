package unnamed;

import java.io.IOException;

/** A page or source file that cannot be brought under the size limits; answered as too_large. */
public final class ImageTooLargeException extends IOException {
}
