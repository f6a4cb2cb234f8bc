/** Stand-in for Media3's DataReader. */
package unnamed;

public interface DataReader {
}
