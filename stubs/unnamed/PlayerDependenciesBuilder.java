/** Stand-in for the builder of Media3's audio-output provider. */
package unnamed;

public final class PlayerDependenciesBuilder {
    public Object context;
    public Object settings;
    public Object clock;
    public Object dataSourceFactory;
}
