/** Stand-in for the Media3 player state whose value a listener event reads. */
package unnamed;

public final class ResultState {
    public Object value;
}
