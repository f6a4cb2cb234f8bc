package unnamed;

/** Stand-in for Glide's ResourceTranscoder. */
public interface TypeConverter {
}
