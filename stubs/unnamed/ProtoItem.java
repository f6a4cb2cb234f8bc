package unnamed;

/** Stand-in for a generated message's repeated item type. */
public final class ProtoItem {
}
