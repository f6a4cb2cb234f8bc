/** Stand-in for the Media3 Transformer component's config. */
package unnamed;

public final class Config {
}
