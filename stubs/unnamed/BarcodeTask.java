package unnamed;

/** Stand-in for the Play services Task an ML Kit barcode scan returns. */
public interface BarcodeTask {
    ChainedTask then(SuccessListener listener);
}
