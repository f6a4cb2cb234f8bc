/*
 * Parcelable pairing a Status with its ResultData, written as fields 1 and 2 inside one header
 * block; CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResponse extends SafeParcelableBase {

    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();
    
    public final Status status;
    public final ResultData result;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to endHeader once both fields have been written.
        int header = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, status, flags);
        ParcelWriter.writeParcelable(dest, 2, result, flags);
        ParcelWriter.endHeader(header, dest);
    }

    public StatusResponse(Status status, ResultData data) {
        this.status = status;
        this.result = data;
    }
}
