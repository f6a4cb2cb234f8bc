/*
 * Wraps one configuration object in a final field so it can be passed around.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigData config) {
        this.config = config;
    }
}
