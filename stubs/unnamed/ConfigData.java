package unnamed;

/** Stand-in for the configuration a ConfigHolder keeps. */
public class ConfigData {
}
