package unnamed;

import java.util.List;

/** Stand-in for a plugin callback answered with items or an error. */
public interface ListCallback {
    void onItems(List items);

    void onError(Throwable error);
}
