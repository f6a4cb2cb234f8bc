/** Stand-in for Media3's DefaultLoadControl. */
package unnamed;

public final class BufferLoadControl {
    public static void checkAtLeast(String name, int value, String otherName, int otherValue) {
        if (value < otherValue) {
            throw new IllegalArgumentException(name + " cannot be less than " + otherName);
        }
    }

    public static final class Builder {
        public boolean buildCalled;
        public int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs;
        public int minBufferMsAlt, maxBufferMsAlt, bufferForPlaybackMsAlt, bufferForPlaybackAfterRebufferMsAlt;
        public Boolean prioritizeTime;
        public boolean retainBackBuffer;

        /**
         * Ignores every configured field and allows repeated calls, while Media3's
         * DefaultLoadControl.Builder.build throws on a second call.
         */
        public BufferLoadControl build() {
            buildCalled = true;
            return new BufferLoadControl();
        }
    }
}
