package io.flutter.plugin.platform;

import android.content.Context;

/** Stand-in for the Flutter embedding's PlatformViewFactory. */
public abstract class PlatformViewFactory {
    /**
     * Has no create-args codec, unlike the real factory, which is built with one.
     */
    public abstract PlatformView create(Context context, int viewId, Object args);
}
