/** Stand-in for Media3's SEI message consumer. */
package unnamed;

public interface TimedDataConsumer {
    void consume(long presentationTimeUs, ParsableBuffer seiBuffer);
}
