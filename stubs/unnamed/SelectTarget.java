package unnamed;

/** Stand-in for kotlinx.coroutines' SelectInstance. */
public interface SelectTarget {
    void complete(Object clause, Object result);
}
