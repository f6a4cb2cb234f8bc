package unnamed;

/** Stand-in for the record plugin's callback run with a result function. */
public interface PluginCallback {
    void run(ReflectiveFunction function);
}
