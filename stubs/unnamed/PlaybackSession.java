package unnamed;

/** Stand-in for Media3's MediaSession, whose Builder the session builder extends. */
public class PlaybackSession {
    public static class Builder {
    }
}
