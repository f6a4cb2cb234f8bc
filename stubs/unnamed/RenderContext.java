package unnamed;

/** Stand-in for a library render context. */
public class RenderContext {
}
