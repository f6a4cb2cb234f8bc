/** Stand-in for Media3's Format. */
package unnamed;

public final class TrackFormat {
    public String sampleMimeType, containerMimeType, codecs, language;
    public int bitrate = -1, width = -1, height = -1, channelCount = -1, sampleRate = -1;
    public float frameRate = -1f;
}
