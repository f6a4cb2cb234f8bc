/** Stand-in for Media3's Renderer (BaseRenderer). */
package unnamed;

public class MediaRenderer {
    public int state;
}
