package unnamed;

/** Stand-in for the audio plugin's amplitude source. */
public interface VolumeSource {
}
