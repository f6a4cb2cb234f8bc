package unnamed;

/** Stand-in for AppCompat's ShowableListMenu. */
public interface ForwardingPopup {
    boolean isShowing();

    void dismiss();

    PopupContentView getContentView();
}
