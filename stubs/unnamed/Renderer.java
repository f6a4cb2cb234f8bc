package unnamed;

/** Stand-in for a library renderer. */
public interface Renderer {
    Object render(RenderContext context, Object first, Object second);
}
