package unnamed;

/** Stand-in for CameraX's ImageAnalysis.Analyzer. */
public interface ImageListener {
    void analyzeImage(ImageProxy proxy);
}
