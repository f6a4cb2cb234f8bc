package unnamed;

/** Stand-in for the barcode scanner plugin's result listener. */
public interface BarcodeListener {
    void onScanned(Object barcodes);

    void onError(String message);
}
