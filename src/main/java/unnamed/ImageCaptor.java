package unnamed;

public interface ImageCaptor {

    Class getOutputType();

    void release();

    void submitRequest(CaptureRequest request, CaptureCallback callback);

    void cancel();

    CaptureResult getResult();
}
