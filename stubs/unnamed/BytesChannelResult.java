package unnamed;

/** Stand-in for a plugin's pending byte-array reply. */
public class BytesChannelResult {
    public MethodResult result;
}
