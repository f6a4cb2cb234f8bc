package unnamed;

/** Stand-in for a library result: a failure, with the time it applies to (unset by default). */
public final class TimedResult {
    public final long timeUs;
    public final Throwable error;

    public TimedResult(Throwable error) {
        this(-9223372036854775807L, error);
    }

    public TimedResult(long timeUs, Throwable error) {
        this.timeUs = timeUs;
        this.error = error;
    }

    public static TimedResult of(long timeUs, Throwable error) {
        return new TimedResult(timeUs, error);
    }
}
