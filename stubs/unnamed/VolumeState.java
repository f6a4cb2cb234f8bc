package unnamed;

/** Stand-in for the audio plugin's recorder state. */
public enum VolumeState {
    PAUSE,
    RECORD,
    STOP
}
