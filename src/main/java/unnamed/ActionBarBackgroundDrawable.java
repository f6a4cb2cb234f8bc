/*
 * Draws an action bar container's background by delegating to the drawables the container holds.
 * It reads the container's split and stacked flags on every call instead of caching them, so a
 * flag change shows up at the next draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Draws the background of an {@link ActionBarContainer}, using the split background in split
 * mode and otherwise the normal background plus the stacked one when stacked.
 */
public final class ActionBarBackgroundDrawable extends Drawable {
  public final ActionBarContainer actionBarContainer;

  public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
    this.actionBarContainer = actionBarContainer;
  }

  @Override
  public void draw(Canvas canvas) {
    if (actionBarContainer.mIsSplit) {
      if (actionBarContainer.mSplitBackground != null) {
        actionBarContainer.mSplitBackground.draw(canvas);
      }
    } else {
      if (actionBarContainer.mBackground != null) {
        actionBarContainer.mBackground.draw(canvas);
      }
      // The stacked layer is drawn after the normal background, so it lands on top. It is drawn
      // only when the drawable exists and the container is stacked.
      if (actionBarContainer.mStackedBackground != null && actionBarContainer.mIsStacked) {
        actionBarContainer.mStackedBackground.draw(canvas);
      }
    }
  }

  /**
   * The outline comes only from the split or the normal background, so the stacked layer never
   * shapes it. With no matching drawable, the outline is left as passed in.
   */
  @Override
  public void getOutline(Outline outline) {
    if (actionBarContainer.mIsSplit) {
      if (actionBarContainer.mSplitBackground != null) {
        actionBarContainer.mSplitBackground.getOutline(outline);
      }
    } else {
      if (actionBarContainer.mBackground != null) {
        actionBarContainer.mBackground.getOutline(outline);
      }
    }
  }

  /**
   * Alpha and the color filter are ignored here, so the delegate drawables keep their own
   * settings.
   */
  @Override
  public void setAlpha(int i) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  /**
   * UNKNOWN, because opacity depends on whichever delegate drawables are present at draw time.
   */
  @Override
  public int getOpacity() {
    return PixelFormat.UNKNOWN;
  }
}
