/** Stand-in for Play services' SafeParcelWriter. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static int beginObjectHeader(int id, Parcel dest) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static int beginObject(int id, Parcel dest) {
        return beginObjectHeader(id, dest);
    }

    public static int beginHeader(int id, Parcel dest) {
        return beginObjectHeader(id, dest);
    }

    public static void finishObjectHeader(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void finishObject(int start, Parcel dest) {
        finishObjectHeader(start, dest);
    }

    public static void endHeader(int start, Parcel dest) {
        finishObjectHeader(start, dest);
    }

    /**
     * Unlike SafeParcelWriter, sizes of 0xFFFF or more never get a 0xFFFF0000 marker and a
     * separate size int; the size is always packed into the top half.
     */
    public static void writeHeader(Parcel dest, int id, int size) {
        dest.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(id, dest);
            dest.writeString(value);
            finishObjectHeader(start, dest);
        }
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(id, dest);
            value.writeToParcel(dest, flags);
            finishObjectHeader(start, dest);
        }
    }
}
