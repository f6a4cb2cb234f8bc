/*
 * Abstracts a drawable surface with a size, an identifier, optional frame scheduling and explicit
 * release.
 */
package unnamed;

import android.view.Surface;

public interface FrameSurface {
    Surface getSurface();

    int getWidth();

    int getHeight();

    long getId();

    void setSize(int width, int height);

    default void scheduleFrame() {
    }

    void release();
}
