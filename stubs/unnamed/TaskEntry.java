package unnamed;

/** Stand-in for a task runner's entry: its payload and state. */
public class TaskEntry {
    public Object payload;
    public TaskState state;
}
