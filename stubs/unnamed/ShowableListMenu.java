package unnamed;

/** Stand-in for AppCompat's ShowableListMenu. */
public interface ShowableListMenu {
    boolean isShowing();

    void dismiss();

    PopupContentView getContentView();
}
