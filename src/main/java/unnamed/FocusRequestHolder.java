package unnamed;

/** The focus request a route record holds. */
public final class FocusRequestHolder {
}
