package unnamed;

/** Stand-in for a generated sub-message type held only as a field. */
public final class ProtoDefaults {
}
