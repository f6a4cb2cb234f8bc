package unnamed;

import java.util.HashSet;

/** Stand-in for the barcode scanner plugin's set of running scans. */
public class ScanRegistry {
    public final HashSet entries = new HashSet();
}
