package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener
{

    public final OverflowMenuOwner owner;
    public final PlainMenuItem menuItem;

    /**
     * The menu item takes the context of the owner's view and the owner's title at construction
     * time. Later title changes are not picked up.
     */
    public MenuItemClickListener(OverflowMenuOwner overflowmenuowner)
    {
        owner = overflowmenuowner;
        Context context = overflowmenuowner.view.getContext();
        CharSequence title = overflowmenuowner.title;
        PlainMenuItem plainmenuitem = new PlainMenuItem();
        plainmenuitem.shortcutNumericModifiers = 0x1000;
        plainmenuitem.shortcutAlphabeticModifiers = 0x1000;
        plainmenuitem.iconTintList = null;
        plainmenuitem.iconTintMode = null;
        plainmenuitem.hasIconTint = false;
        plainmenuitem.hasIconTintMode = false;
        plainmenuitem.flags = 16;
        plainmenuitem.context = context;
        plainmenuitem.title = title;
        menuItem = plainmenuitem;
    }

    @Override
    public final void onClick(View view)
    {
        OverflowMenuOwner overflowmenuowner = owner;
        Window.Callback callback = overflowmenuowner.windowCallback;
        // Clicks are dropped until a window callback exists and the menu is prepared. The item
        // goes out with feature id 0.
        if (callback != null && overflowmenuowner.menuPrepared)
        {
            callback.onMenuItemSelected(0, menuItem);
        }
    }
}
