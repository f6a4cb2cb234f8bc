/*
 * Watches touches on one view and, once a drag leaves the view's bounds by more than the touch
 * slop and onForwardingStarted agrees, hands the later events of the gesture to the popup's
 * content view. A down event posts two delayed runnables, and up, cancel or leaving the bounds
 * removes them. While forwarding is on, each event is translated from the view's coordinates into
 * the content view's through their screen positions. When the content view does not handle an
 * event, or the gesture ends, dismissPopup is called and forwarding normally stops.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touch events from a view to a popup's content view once forwarding has started, for
 * example after a drag leaves the view's bounds plus the touch slop.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

  public final View view;
  public final float touchSlop;
  public final int tapTimeout;
  public final int longPressTimeout;
  public final int[] locationOnScreen = new int[2];
  public int activePointerId;
  public ForwardingRunnable pendingTapRunnable;
  public ForwardingRunnable longPressRunnable;
  public boolean isForwarding;

  public ForwardingTouchListener(View view) {
    this.view = view;
    view.setLongClickable(true);
    view.addOnAttachStateChangeListener(this);
    touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    tapTimeout = ViewConfiguration.getTapTimeout();
    // The long-press delay is the mean of the tap and long-press timeouts; for example, 100 ms and
    // 500 ms give 300 ms.
    longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
  }

  public abstract ShowableListMenu getPopup();

  public final void cancelPendingCallbacks() {
    ForwardingRunnable runnable = longPressRunnable;
    View view = this.view;
    if (runnable != null) {
      view.removeCallbacks(runnable);
    }
    ForwardingRunnable tapRunnable = pendingTapRunnable;
    if (tapRunnable != null) {
      view.removeCallbacks(tapRunnable);
    }
  }

  public boolean dismissPopup() {
    ShowableListMenu popup = getPopup();
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
    return true;
  }

  public abstract boolean onForwardingStarted();

  @Override
  public final boolean onTouch(View v, MotionEvent motionEvent) {
    boolean wasForwarding = this.isForwarding;
    View view = this.view;
    boolean forwarding;
    if (wasForwarding) {
      boolean handled = false;
      ShowableListMenu popup = getPopup();
      if (popup != null && popup.isShowing()) {
        PopupContentView contentView = popup.getContentView();
        if (contentView != null && contentView.isShown()) {
          MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
          int[] screenLocation = locationOnScreen;
          view.getLocationOnScreen(screenLocation);
          // Adding the view's screen position and then subtracting the content view's converts
          // view-local coordinates into content-local ones.
          forwardedEvent.offsetLocation(screenLocation[0], screenLocation[1]);
          contentView.getLocationOnScreen(screenLocation);
          forwardedEvent.offsetLocation(-screenLocation[0], -screenLocation[1]);
          boolean consumed = contentView.onForwardedEvent(activePointerId, forwardedEvent);
          forwardedEvent.recycle();
          int actionMasked = motionEvent.getActionMasked();
          // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL, so the last event of the gesture
          // stops forwarding even when the content view consumes it.
          handled = consumed && actionMasked != 1 && actionMasked != 3;
        }
      }
      // dismissPopup returns true in this class, so an unhandled event dismisses the popup and
      // stops forwarding; a subclass that returns false keeps forwarding on.
      forwarding = handled || !dismissPopup();
    } else {
      boolean startForwarding = false;
      if (view.isEnabled()) {
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
          activePointerId = motionEvent.getPointerId(0);
          if (pendingTapRunnable == null) {
            pendingTapRunnable = new ForwardingRunnable(this, 0);
          }
          view.postDelayed(pendingTapRunnable, tapTimeout);
          if (longPressRunnable == null) {
            longPressRunnable = new ForwardingRunnable(this, 1);
          }
          view.postDelayed(longPressRunnable, longPressTimeout);
        } else if (actionMasked == 1) {
          cancelPendingCallbacks();
        } else if (actionMasked == 2) {
          int pointerIndex = motionEvent.findPointerIndex(activePointerId);
          if (pointerIndex >= 0) {
            float x = motionEvent.getX(pointerIndex);
            float y = motionEvent.getY(pointerIndex);
            float f = touchSlop;
            // Tests for leaving the bounds widened by touchSlop on every side; for example, width
            // 100 and slop 8 accept x from -8 up to, but not including, 108.
            if (!(x >= -f) || !(y >= -f) || !(x < view.getRight() - view.getLeft() + f)
                || !(y < view.getBottom() - view.getTop() + f)) {
              cancelPendingCallbacks();
              // Keeps the parent from intercepting the rest of the gesture once forwarding may
              // begin.
              view.getParent().requestDisallowInterceptTouchEvent(true);
              if (onForwardingStarted()) {
                startForwarding = true;
              }
            }
          }
        } else if (actionMasked == 3) {
          cancelPendingCallbacks();
        }
      }
      if (startForwarding) {
        // Cancel the view's own touch handling now that events go to the popup.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
        view.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
      }
      forwarding = startForwarding;
    }
    this.isForwarding = forwarding;
    // Returning true for the event that ends forwarding keeps that event from reaching the view's
    // other handling.
    return forwarding || wasForwarding;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {}

  @Override
  public final void onViewDetachedFromWindow(View v) {
    isForwarding = false;
    // findPointerIndex(-1) matches no pointer, so move events are ignored until the next down
    // event.
    activePointerId = -1;
    ForwardingRunnable runnable = pendingTapRunnable;
    if (runnable != null) {
      view.removeCallbacks(runnable);
    }
  }
}
