/** Stand-in for datatransport's EncodedPayload. */
package unnamed;

public final class EventPayload {
}
