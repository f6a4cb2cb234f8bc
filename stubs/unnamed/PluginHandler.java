package unnamed;

/** Stand-in for the record plugin's handler and its channel. */
public class PluginHandler {
    public MethodChannel channel;

    public static void reportFailure(PluginResult result, Exception e) {
        result.error("record", e.getMessage(), null);
    }
}
