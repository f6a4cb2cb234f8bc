/** Stand-in for datatransport's EventContext. */
package unnamed;

public final class EventMetadata {
}
