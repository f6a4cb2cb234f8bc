package unnamed;

import android.content.Context;
import android.media.ImageReader;
import android.view.View;

/** Stand-in for the Flutter embedding's FlutterImageView. */
public class ImageSurface extends View {
    public ImageReader imageReader;

    public ImageSurface(Context context) {
        super(context);
    }

    public void detach() {
    }
}
