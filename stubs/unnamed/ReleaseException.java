/** Stand-in for Media3's VideoFrameProcessingException. */
package unnamed;

public final class ReleaseException extends Exception {
}
