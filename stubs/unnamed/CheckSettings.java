package unnamed;

/** Stand-in for a library check's settings. */
public class CheckSettings {
}
