/*
 * Turns a click into a menu-item selection on the owner's window callback. It uses one
 * PlainMenuItem built up front from the owner's view context and title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener
{

    public final OverflowMenuOwner owner;
    public final PlainMenuItem menuItem;

    public MenuItemClickListener(OverflowMenuOwner menuOwner)
    {
        owner = menuOwner;
        Context context = menuOwner.view.getContext();
        CharSequence title = menuOwner.title;
        PlainMenuItem plainMenuItem = new PlainMenuItem();
        plainMenuItem.shortcutNumericModifiers = 0x1000;
        plainMenuItem.shortcutAlphabeticModifiers = 0x1000;
        plainMenuItem.iconTintList = null;
        plainMenuItem.iconTintMode = null;
        plainMenuItem.hasIconTint = false;
        plainMenuItem.hasIconTintMode = false;
        plainMenuItem.flags = 16;
        plainMenuItem.context = context;
        // The title is read once here, so a later change to the owner's title is not reflected in
        // this item.
        plainMenuItem.title = title;
        menuItem = plainMenuItem;
    }

    @Override
    public final void onClick(View view)
    {
        OverflowMenuOwner menuOwner = owner;
        Window.Callback callback = menuOwner.windowCallback;
        // Clicks are dropped until a callback is attached and the owner's menu is prepared.
        if (callback != null && menuOwner.menuPrepared)
        {
            callback.onMenuItemSelected(0, menuItem);
        }
    }
}
