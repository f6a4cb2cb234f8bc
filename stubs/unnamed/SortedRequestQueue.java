package unnamed;

import java.util.ArrayList;

/** Stand-in for CameraX camera-pipe's frame-ordered pending-request list. */
public final class SortedRequestQueue extends ArrayList {
    public Object first() {
        return get(0);
    }
}
