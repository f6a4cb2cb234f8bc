/*
 * Mutable boolean box through which a background task reports a result.
 */
package unnamed;

/** A boolean a task sets and the code after it reads. */
public final class Flag {
    public boolean value;
}
