/** Stand-in for Play services' generated Creator of StatusInfo. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfoCreator implements Parcelable.Creator<StatusInfo> {
    @Override
    public StatusInfo createFromParcel(Parcel source) {
        // Gives null, where the real Creator reads one from source.
        return null;
    }

    @Override
    public StatusInfo[] newArray(int size) {
        return new StatusInfo[size];
    }
}
