/*
 * Pairs the folder a scan wrote into with the result map, so both travel as one return value.
 */
package unnamed;

import java.io.File;
import java.util.Map;

/** A finished scan: its session directory and the map sent back to Dart. */
public final class ScanOutput {
    public final File directory;
    public final Map payload;

    public ScanOutput(File directory, Map payload) {
        this.directory = directory;
        this.payload = payload;
    }
}
