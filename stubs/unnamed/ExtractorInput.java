/** Stand-in for Media3's ExtractorInput. */
package unnamed;

public interface ExtractorInput {
    boolean readFullyOrEof(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);
}
