/** Stand-in for Play services' Tasks.forException. */
package unnamed;

public final class TaskResults {
    public static Task forException(Exception e) {
        return new Task(null, e);
    }
}
