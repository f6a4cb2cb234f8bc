package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Stand-in for AndroidX core's InputContentInfoCompat. */
public final class InputContentInfoCompat {
    public final InputContentInfo info;

    public InputContentInfoCompat(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public Object getInputContentInfo() {
        return info;
    }

    public void requestPermission() {
        info.requestPermission();
    }
}
