/*
 * Continues a Task in one of two ways chosen by kind. Kind 0 takes a token result and, on success,
 * chains an ID lookup on the holder's installations client into a TokenHandler. Any other kind
 * takes a pair of token and installation ID, builds a RequestData from the app's options and sends
 * a read through the holder's API client. Success of that read goes to a second TokenHandler. In
 * both branches a failed input task produces a failed Task that carries its exception.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.ExecutorService;

/** Continuation that either fetches the installation ID or reads a token, depending on its kind. */
public final class TokenContinuation implements Continuation {

  public final int kind;
  public final MessagingRpc holder;
  public final ExecutorService executor;

  public TokenContinuation(MessagingRpc holder, ExecutorService executor, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.executor = executor;
  }

  @Override
  public final Object then(Task inputTask) {
    int i = kind;
    ExecutorService executorService = executor;
    MessagingRpc holder = this.holder;
    switch (i) {
      case 0:
        if (inputTask.isSuccessful()) {
          String instanceId = ((TokenResult) inputTask.getResult()).getToken();
          return ((TokenClient) (ClientHolder) holder.installations)
              .getId()
              .continueWithTask(executorService, new TokenHandler(holder, instanceId));
        }

        return TaskResults.forException(MessagingRpc.exceptionOf(inputTask));
      default:
        if (!inputTask.isSuccessful()) {
          return TaskResults.forException(MessagingRpc.exceptionOf(inputTask));
        }

        // The pair's first element is read as the token and its second as the installation ID, and
        // both are cast to String.
        String token = (String) ((Pair<?, ?>) inputTask.getResult()).first;
        String firebaseInstallationId = (String) ((Pair<?, ?>) inputTask.getResult()).second;

        FirebaseAppLike firebaseApp = (FirebaseAppLike) holder.app;
        firebaseApp.checkNotDeleted();
        AppInfo appInfo = firebaseApp.options;
        String packageName = appInfo.packageName;
        firebaseApp.checkNotDeleted();
        String gmsCoreId = appInfo.gmsCoreId;
        String gmpAppId = PlatformUtil.appIdOf(firebaseApp);

        RequestData requestData =
            new RequestData(gmpAppId, gmsCoreId, packageName, token, firebaseInstallationId);
        Client client = ((ProxyApiClient) holder.api);
        // Calling getClass() makes a null client fail here with a NullPointerException, before any
        // request is built.
        client.getClass();
        RequestBuilder builder = Requests.builder();
        builder.features = new Feature[] {KnownFeatures.DEFAULT};
        builder.call = new RequestCall(15, client, requestData, false);
        builder.methodKey = 39001;
        return client
            .doRead(builder.build())
            .onSuccessTask(executorService, new TokenHandler(token, 3));
    }
  }
}
