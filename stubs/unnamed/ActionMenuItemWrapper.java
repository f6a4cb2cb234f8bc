package unnamed;

/** Stand-in for AppCompat's MenuItemWrapperICS. */
public class ActionMenuItemWrapper {
}
