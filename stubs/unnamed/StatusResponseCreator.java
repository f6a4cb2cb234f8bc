/** Stand-in for Play services' generated Creator of StatusResponse. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResponseCreator implements Parcelable.Creator<StatusResponse> {
    @Override
    public StatusResponse createFromParcel(Parcel source) {
        // Gives null, where the real Creator reads one from source.
        return null;
    }

    @Override
    public StatusResponse[] newArray(int size) {
        return new StatusResponse[size];
    }
}
