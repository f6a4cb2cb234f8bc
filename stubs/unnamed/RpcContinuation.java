/** Stand-in for Firebase Messaging's Rpc response continuation. */
package unnamed;

public final class RpcContinuation implements Continuation {
    public RpcContinuation(RpcClient rpc, int kind) {
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
