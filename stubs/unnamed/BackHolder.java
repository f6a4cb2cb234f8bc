package unnamed;

/** Stand-in for the holder of a back callback and the fragment manager behind it. */
public class BackHolder {
    public final Object manager;

    public BackHolder(Object manager) {
        this.manager = manager;
    }
}
