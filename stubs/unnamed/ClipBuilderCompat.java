package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl; the built payload is the builder itself. */
public final class ClipBuilderCompat implements ClipBuilder {
    public ClipData data;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
