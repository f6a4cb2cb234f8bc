/*
 * A CountedBase whose constructor passes zero to the base constructor.
 */
package unnamed;

public final class EmptyWrapper extends CountedBase {
    public EmptyWrapper() {
        super(0);
    }
}
