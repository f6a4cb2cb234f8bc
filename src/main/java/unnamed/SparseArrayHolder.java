/*
 * Holds one int-keyed SparseArray, created once; the final field is never replaced.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {

    public final SparseArray entries = new SparseArray();

}
