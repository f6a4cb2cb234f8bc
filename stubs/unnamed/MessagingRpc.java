/** Stand-in for Firebase Messaging's GmsRpc. */
package unnamed;

public final class MessagingRpc {
    public Object app;
    public Object metadata;
    public Object rpc;
    public Object installations;
    public Object api;
    public Object proxyProvider;

    public boolean useProxy() {
        return proxyProvider != null;
    }

    public static Exception exceptionOf(Task task) {
        return task.getException();
    }
}
