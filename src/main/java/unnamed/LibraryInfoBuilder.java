/*
 * Builds a LibraryInfo only when libraryName is non-null and initBits equals 3: build reads bit
 * value 1 as enableFirelog being set and bit value 2 as firelogEventType being set, since those
 * primitive fields cannot be null.
 */
package unnamed;

public final class LibraryInfoBuilder extends LibraryInfoBuilderBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    public byte initBits;

    public final LibraryInfo build() {
        if (initBits == 3 && libraryName != null) {
            return new LibraryInfo(firelogEventType, libraryName, enableFirelog);
        }
        // Otherwise it names each missing property; for example, initBits 2 with a null name gives
        // " libraryName enableFirelog".
        StringBuilder sb = new StringBuilder();
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if ((initBits & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((initBits & 2) == 0) {
            sb.append(" firelogEventType");
        }
        FailureLog.failState("Missing required properties:" + sb.toString());
        return null;
    }
}
