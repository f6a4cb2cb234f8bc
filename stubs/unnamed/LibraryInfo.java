/** Stand-in for Firebase's LibraryInfo value. */
package unnamed;

public final class LibraryInfo {
    public LibraryInfo(int firelogEventType, String libraryName, boolean enableFirelog) {
    }
}
