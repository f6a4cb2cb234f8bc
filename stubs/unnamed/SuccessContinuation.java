/** Stand-in for Play services' tasks SuccessContinuation. */
package unnamed;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
