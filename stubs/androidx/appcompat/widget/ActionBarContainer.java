/*
 * Plain holder of background fields here; AppCompat's ActionBarContainer is a FrameLayout.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/** Stand-in for AppCompat's ActionBarContainer: the backgrounds its drawable draws. */
public class ActionBarContainer {
    public boolean mIsSplit;
    public boolean mIsStacked;
    public Drawable mBackground;
    public Drawable mSplitBackground;
    public Drawable mStackedBackground;
}
