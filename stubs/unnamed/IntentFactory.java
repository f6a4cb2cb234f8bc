/** Stand-in for Play services' builder of a connection key's bind intent. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory {
    public static Intent create(Context context, BindingKey key) throws ConnectionException {
        return new Intent(key.action()).setPackage(key.packageName());
    }
}
