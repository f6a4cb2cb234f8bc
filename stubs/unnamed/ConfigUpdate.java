package unnamed;

/** Stand-in for CameraX's capture-config update. */
public class ConfigUpdate {
}
