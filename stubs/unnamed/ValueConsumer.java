package unnamed;

/** Stand-in for AndroidX core's Consumer. */
public interface ValueConsumer {
    void accept(Object value);
}
