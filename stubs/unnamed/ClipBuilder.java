package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX core's ContentInfoCompat.Builder. */
public interface ClipBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
