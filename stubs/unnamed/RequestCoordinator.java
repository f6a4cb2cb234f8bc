package unnamed;

/** Stand-in for Glide's RequestCoordinator. */
public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCompleted(Request request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
