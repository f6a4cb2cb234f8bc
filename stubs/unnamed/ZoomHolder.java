package unnamed;

/** Stand-in for the barcode scanner plugin's zoom callback owner. */
public class ZoomHolder {
    public BarcodeAnalyzer analyzer;
}
