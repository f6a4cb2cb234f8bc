package unnamed;

/** Stand-in for the audio plugin's amplitude listener. */
public interface VolumeListener {
}
