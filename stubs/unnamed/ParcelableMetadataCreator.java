/** Stand-in for Play services' generated Creator of ParcelableMetadata. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMetadataCreator implements Parcelable.Creator<ParcelableMetadata> {
    @Override
    public ParcelableMetadata createFromParcel(Parcel source) {
        // Returns null, unlike the generated Creator, which reads the object's fields.
        return null;
    }

    @Override
    public ParcelableMetadata[] newArray(int size) {
        return new ParcelableMetadata[size];
    }
}
