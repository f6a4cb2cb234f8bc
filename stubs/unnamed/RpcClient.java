/** Stand-in for Play services' cloudmessaging Rpc. */
package unnamed;

import android.os.Bundle;

public abstract class RpcClient {
    public Object app;

    public abstract Task sendRequest(String senderId, Bundle extras, boolean useProxy);
}
