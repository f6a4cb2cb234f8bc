/** Stand-in for the builder of the Media3 Transformer component's config. */
package unnamed;

public final class ConfigBuilder {
    public Config build() {
        return new Config();
    }
}
