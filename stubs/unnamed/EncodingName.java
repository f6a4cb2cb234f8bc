/** Stand-in for datatransport's Encoding. */
package unnamed;

public record EncodingName(String name) {
}
