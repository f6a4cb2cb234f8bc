package unnamed;

/** Stand-in for a renderer's two parameters. */
public class RenderParams {
    public Object first;
    public Object second;
}
