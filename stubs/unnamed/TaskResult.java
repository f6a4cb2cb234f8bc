package unnamed;

/** Stand-in for the finished Play services Task whose value a coroutine bridge reads. */
public interface TaskResult {
    Object getValue();
}
