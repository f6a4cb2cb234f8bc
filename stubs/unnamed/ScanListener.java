package unnamed;

/** Stand-in for Play services' OnCompleteListener on an ML Kit barcode task. */
public interface ScanListener {
    void onComplete(BarcodeTask task);
}
