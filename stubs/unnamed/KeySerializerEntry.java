package unnamed;

/** Stand-in for Tink's KeySerializer, registered for a key class. */
public final class KeySerializerEntry {
    public final Class keyClass;

    public KeySerializerEntry(Class keyClass) {
        this.keyClass = keyClass;
    }
}
