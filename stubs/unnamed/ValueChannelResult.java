package unnamed;

/** Stand-in for a plugin's pending value reply. */
public class ValueChannelResult {
    public MethodResult result;
}
