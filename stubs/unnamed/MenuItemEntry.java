package unnamed;

/** Stand-in for AppCompat's MenuItemImpl. */
public class MenuItemEntry {
    public MenuModel menu;
}
