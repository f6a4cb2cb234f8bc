package unnamed;

/** Stand-in for CameraX's session / request processor: takes a capture-config update. */
public interface ConfigProcessor {
    void submit(ConfigUpdate update);
}
