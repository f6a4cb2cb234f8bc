/** Stand-in for Firebase Messaging's proxy result continuation. */
package unnamed;

public final class ProxyResultStep implements Continuation {
    public ProxyResultStep(MessagingRpc rpc, int kind) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
