/** Stand-in for the Play services result parcelled next to a Status. */
package unnamed;

import android.os.Parcelable;

public interface ResultData extends Parcelable {
}
