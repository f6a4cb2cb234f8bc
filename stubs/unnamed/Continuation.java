/** Stand-in for Play services' tasks Continuation. */
package unnamed;

public interface Continuation {
    Object then(Task task) throws Exception;
}
