package unnamed;

/** Stand-in for AppCompat's MenuBuilder. */
public class MenuModel {
    public boolean itemsStale;

    public void onItemsChanged(boolean structureChanged) {
    }
}
