package unnamed;

/** Stand-in for a library base holding a count. */
public class CountedBase {
    public final int count;

    public CountedBase(int count) {
        this.count = count;
    }
}
