/*
 * Listens for visibility changes of an ActionProvider. Once a holder is attached, each change
 * marks the target entry's menu as stale and reports that its items changed.
 */
package unnamed;

import android.view.ActionProvider;

/** Listener for Action Menu show / hide */
public final class MenuActionVisibilityListener implements ActionProvider.VisibilityListener {

  public final ActionProvider actionProvider;
  /**
   * Stays null until it is assigned, and while it is null every visibility change is ignored.
   */
  public FragmentHolder fragmentHolder;

  public MenuActionVisibilityListener(ActionMenuItemWrapper holder, ActionProvider actionProvider) {
    this.actionProvider = actionProvider;
  }

  @Override
  public final void onActionProviderVisibilityChanged(boolean isVisible) {
    FragmentHolder fragmentHolder = this.fragmentHolder;
    if (fragmentHolder != null) {
      // Invalidate the menu when the action provider gets shown/hidden.
      MenuModel fragment = ((MenuItemEntry) fragmentHolder.target).menu;
      fragment.itemsStale = true;
      fragment.onItemsChanged(true);
    }
  }
}
