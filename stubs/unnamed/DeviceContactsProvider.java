package unnamed;

import android.net.Uri;

import java.util.Arrays;

/**
 * Stand-in for the device's contacts provider (ContactsContract, authority "com.android.contacts"):
 * the phone rows of content://com.android.contacts/data/phones (_id, data1). The start registers
 * it with Robolectric.setupContentProvider(DeviceContactsProvider.class, "com.android.contacts").
 */
public final class DeviceContactsProvider extends DeviceTableProvider {
    @Override
    public String[] schema() {
        return new String[]{"CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, data1 TEXT)"};
    }

    @Override
    public String table(Uri uri) {
        // Only data/phones itself matches, so data/phones/5 throws here, where the device's
        // contacts provider answers it with that one row.
        if (uri.getPathSegments().equals(Arrays.asList("data", "phones"))) {
            return "phones";
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }
}
