package unnamed;

/** Stand-in for AndroidX activity's OnBackPressedCallback. */
public class BackCallback {
}
