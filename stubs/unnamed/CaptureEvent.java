package unnamed;

/** Stand-in for the record plugin's CaptureEvent. */
public class CaptureEvent {
    public boolean live;
}
