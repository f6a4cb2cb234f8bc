package unnamed;

/** Stand-in for the resource a task runner releases. */
public interface TaskTarget {
    void release(Object payload);
}
