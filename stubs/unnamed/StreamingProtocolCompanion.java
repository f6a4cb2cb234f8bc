package unnamed;

/** Stand-in for StreamingProtocol's Kotlin companion object. */
public final class StreamingProtocolCompanion {
}
