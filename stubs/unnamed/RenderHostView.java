package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Flutter embedding's FlutterView: its render surfaces. */
public class RenderHostView extends FrameLayout {
    public Object activeSurface;
    public ImageSurface imageSurface;

    public RenderHostView(Context context) {
        super(context);
    }
}
