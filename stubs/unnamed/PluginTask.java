package unnamed;

/** Stand-in for the record plugin's queued task. */
public class PluginTask {
}
