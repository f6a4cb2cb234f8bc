package unnamed;

import java.util.Map;

/** Stand-in for the record plugin's audio configuration. */
public class AudioConfig {
    public int sampleRate;
    public int numChannels;
    public int bitRate;
    public Map extras;
}
