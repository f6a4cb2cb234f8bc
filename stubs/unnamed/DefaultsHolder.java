package unnamed;

/** Stand-in for CameraX's stream-use-case defaults holder. */
public final class DefaultsHolder {
    public static final Defaults defaults = Defaults.DEFAULT;
}
