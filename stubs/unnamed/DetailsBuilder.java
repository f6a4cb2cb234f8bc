/** Stand-in for ML Kit's log-details builder. */
package unnamed;

public final class DetailsBuilder {
    public Boolean isJsonFormat;
    public Boolean isFlagged;
}
