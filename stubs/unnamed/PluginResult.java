package unnamed;

/** Stand-in for the record plugin's result wrapper: forwards to the wrapped sink. */
public class PluginResult implements MethodResult {
    public final Object eventSink;

    public PluginResult(Object eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public void success(Object result) {
        ((MethodResult) eventSink).success(result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        ((MethodResult) eventSink).error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void notImplemented() {
        ((MethodResult) eventSink).notImplemented();
    }
}
