/** Stand-in for ML Kit's log-event builder. */
package unnamed;

public final class EventBuilder {
    public Details details;
}
