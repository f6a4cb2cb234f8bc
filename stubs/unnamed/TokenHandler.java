/** Stand-in for Firebase Messaging's token-request continuations. */
package unnamed;

public final class TokenHandler implements Continuation, SuccessContinuation {
    public TokenHandler(MessagingRpc rpc, String instanceId) {
    }

    public TokenHandler(String token, int kind) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }

    @Override
    public Task then(Object result) {
        return new Task(result, null);
    }
}
