package unnamed;

/** Stand-in for the barcode scanner plugin's DetectionSpeed. */
public enum ScanMode {
    NO_DUPLICATES,
    NORMAL,
    UNRESTRICTED
}
