package unnamed;

/** Stand-in for AndroidX activity's OnBackInvokedCallback with a priority. */
public class PriorityCallback {
}
