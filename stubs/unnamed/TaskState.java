package unnamed;

/** Stand-in for a task runner's task states. */
public enum TaskState {
    START,
    STOP
}
