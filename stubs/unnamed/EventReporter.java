package unnamed;

/** Stand-in for the record plugin's event reporter (a capture engine wrapping its event and handler). */
public class EventReporter {
    public final CaptureEvent event;
    public final CaptureEventFunction handler;

    public EventReporter(CaptureEvent event, CaptureEventFunction handler) {
        this.event = event;
        this.handler = handler;
    }

    public void report(String tag, Throwable error, Object details) {
    }
}
