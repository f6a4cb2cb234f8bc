package unnamed;

import android.os.Bundle;

/** Stand-in for AndroidX core's InputConnectionCompat.OnCommitContentListener. */
public interface OnCommitContentListener {
    boolean commitContent(CommittedImeContent content, int contentSourceFlags, Bundle inputContentInfo);
}
