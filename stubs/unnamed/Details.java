/** Stand-in for ML Kit's log details. */
package unnamed;

public final class Details {
    public Details(DetailsBuilder builder) {
    }
}
