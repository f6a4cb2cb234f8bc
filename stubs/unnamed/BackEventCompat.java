package unnamed;

/** Stand-in for AndroidX activity's BackEventCompat. */
public class BackEventCompat {
}
