package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Stand-in for AppCompat's ActionMenuItem: a menu item that is only its title and flags. */
public class PlainMenuItem implements MenuItem {
    public int shortcutNumericModifiers;
    public int shortcutAlphabeticModifiers;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    public int flags;
    public Context context;
    public CharSequence title;

    public int getItemId() { return 0; }
    public int getGroupId() { return 0; }
    public int getOrder() { return 0; }
    public MenuItem setTitle(CharSequence title) { this.title = title; return this; }
    public MenuItem setTitle(int title) { this.title = context.getResources().getString(title); return this; }
    public CharSequence getTitle() { return title; }
    /**
     * The condensed title is dropped, so getTitleCondensed always returns the title.
     */
    public MenuItem setTitleCondensed(CharSequence title) { return this; }
    public CharSequence getTitleCondensed() { return title; }
    /**
     * Icon, intent, shortcut, checkable, checked and click-listener setters are ignored here,
     * while ActionMenuItem stores them.
     */
    public MenuItem setIcon(Drawable icon) { return this; }
    public MenuItem setIcon(int iconRes) { return this; }
    public Drawable getIcon() { return null; }
    public MenuItem setIntent(Intent intent) { return this; }
    public Intent getIntent() { return null; }
    public MenuItem setShortcut(char numericChar, char alphaChar) { return this; }
    public MenuItem setNumericShortcut(char numericChar) { return this; }
    public char getNumericShortcut() { return 0; }
    public MenuItem setAlphabeticShortcut(char alphaChar) { return this; }
    public char getAlphabeticShortcut() { return 0; }
    public MenuItem setCheckable(boolean checkable) { return this; }
    public boolean isCheckable() { return false; }
    public MenuItem setChecked(boolean checked) { return this; }
    public boolean isChecked() { return false; }
    /**
     * Visibility and enabled state are not stored: isVisible is always true and setEnabled leaves
     * flags unchanged, unlike ActionMenuItem, which keeps both in its flags.
     */
    public MenuItem setVisible(boolean visible) { return this; }
    public boolean isVisible() { return true; }
    public MenuItem setEnabled(boolean enabled) { return this; }
    public boolean isEnabled() { return (flags & 16) != 0; }
    public boolean hasSubMenu() { return false; }
    public SubMenu getSubMenu() { return null; }
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { return this; }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    public void setShowAsAction(int actionEnum) { }
    public MenuItem setShowAsActionFlags(int actionEnum) { return this; }
    /**
     * ActionMenuItem throws UnsupportedOperationException for action views and providers; this
     * stub ignores them.
     */
    public MenuItem setActionView(View view) { return this; }
    public MenuItem setActionView(int resId) { return this; }
    public View getActionView() { return null; }
    public MenuItem setActionProvider(ActionProvider actionProvider) { return this; }
    public ActionProvider getActionProvider() { return null; }
    public boolean expandActionView() { return false; }
    public boolean collapseActionView() { return false; }
    public boolean isActionViewExpanded() { return false; }
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return this; }
}
