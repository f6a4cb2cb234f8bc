/*
 * Parcelable holding an int code and a label; StatusInfoCreator reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new StatusInfoCreator();
    public final int code;
    public final String label;

    public StatusInfo(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field 1 is written as a 4-byte int and field 2 as a string, between an object header and
        // finishObjectHeader, which closes that header.
        int objectHeader = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.finishObjectHeader(objectHeader, dest);
    }
}
