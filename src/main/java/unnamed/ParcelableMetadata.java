package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMetadata extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelableMetadataCreator();
    public final int versionCode;
    public final String appName;
    public final String sender;
    public final String payload;

    public ParcelableMetadata(int versionCode, String appName, String sender, String payload) {
        this.versionCode = versionCode;
        this.appName = appName;
        this.sender = sender;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObject(20293, dest);
        int version = this.versionCode;
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeString(dest, 2, this.appName);
        ParcelWriter.writeString(dest, 3, this.sender);
        ParcelWriter.writeString(dest, 4, this.payload);
        ParcelWriter.finishObject(headerPosition, dest);
    }
}
