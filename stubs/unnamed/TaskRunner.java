package unnamed;

/** Stand-in for the library task runner a CloseTask finishes: its resource, error handler and task states. */
public class TaskRunner {
    public TaskTarget target;
    public TaskErrorHandler errorHandler;

    public void moveTo(TaskEntry entry, TaskState state) {
        entry.state = state;
    }
}
