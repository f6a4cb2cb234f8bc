/** Stand-in for Media3's HttpDataSource.HttpDataSourceException. */
package unnamed;

import java.io.IOException;

public class BaseFetchException extends IOException {
    /**
     * Keeps only the message; Media3 also stores reason and dataSpec.
     */
    public BaseFetchException(int reason, SourceSpec dataSpec, String message) {
        super(message);
    }
}
