package unnamed;

/**
 * A {@link SampleBuffer} together with a timestamp.
 */
public final class TimestampedSample {

    /**
     * The buffer reference is stored as given, not copied.
     */
    public final SampleBuffer sampleBuffer;
    public final long timestampUs;

    public TimestampedSample(SampleBuffer sampleBuffer, long timestampUs) {
        this.sampleBuffer = sampleBuffer;
        this.timestampUs = timestampUs;
    }
}
