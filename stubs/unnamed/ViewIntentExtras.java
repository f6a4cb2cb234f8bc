package unnamed;

/** Stand-in for AndroidX browser's CustomTabColorSchemeParams.Builder. */
public class ViewIntentExtras {
}
