/** Stand-in for Play services' TaskCompletionSource. */
package unnamed;

public final class TaskCompletionSource {
    public Object result;
    public Exception error;

    /**
     * Only stores value, completing no Task.
     */
    public void setResult(Object value) {
        result = value;
    }

    public void complete(Object value) {
        result = value;
    }

    public void fail(Exception e) {
        error = e;
    }
}
