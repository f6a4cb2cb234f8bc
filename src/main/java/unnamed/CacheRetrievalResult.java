/*
 * Value holder with final fields for a retrieval type, an error and a list of paths, with
 * equality, hashing and a string form based on all three fields.
 */
package unnamed;

import java.util.List;

public final class CacheRetrievalResult {
    public final CacheRetrievalType type;
    public final CacheRetrievalError error;
    public final List paths;

    public CacheRetrievalResult(CacheRetrievalType type, CacheRetrievalError error, List paths) {
        this.type = type;
        this.error = error;
        this.paths = paths;
    }

    @Override
    public final boolean equals(Object other) {
        // Matches only objects whose runtime class is exactly CacheRetrievalResult, short-circuits
        // on the same reference, and otherwise compares type, error and paths pairwise with
        // ValueUtils.areEqual.
        return other != null
                && other.getClass().equals(CacheRetrievalResult.class)
                && (this == other || (
                        ValueUtils.areEqual(type, ((CacheRetrievalResult) other).type)
                                && ValueUtils.areEqual(error, ((CacheRetrievalResult) other).error)
                                && ValueUtils.areEqual(paths, ((CacheRetrievalResult) other).paths)
                        ));
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with the class hash and folds in each field with factor 31. Equal
        // instances therefore have equal fields and the same result, which keeps hashCode
        // consistent with equals.
        int result = CacheRetrievalResult.class.hashCode();
        result = 31 * result + ValueUtils.hashCodeOf(type);
        result = 31 * result + ValueUtils.hashCodeOf(error);
        result = 31 * result + ValueUtils.hashCodeOf(paths);
        return result;
    }

    @Override
    public final String toString() {
        return "CacheRetrievalResult(type=" + type + ", error=" + error + ", paths=" + paths + ")";
    }
}
