package unnamed;

/** Stand-in for the record plugin's recorder that receives capture events. */
public interface RecorderHost {
    void onCaptureEvent(Object engine, CaptureEvent event);
}
