package unnamed;

public abstract class TimeRange {
    abstract public long getStartTime();
    abstract public long getEndTime();
    abstract public long getDuration();
}
