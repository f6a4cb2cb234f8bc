package unnamed;

import android.opengl.EGL14;

/** Fixed attribute lists for EGL calls. */
public final class EglAttributes {
    /** A window surface takes no attributes: the list holds only its terminator. */
    public static final int[] windowAttribs = {EGL14.EGL_NONE};
}
