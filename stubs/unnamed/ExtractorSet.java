/** Stand-in for Media3's DefaultExtractorsFactory. */
package unnamed;

public final class ExtractorSet {
}
