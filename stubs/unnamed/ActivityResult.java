package unnamed;

import android.content.Intent;

/** Stand-in for AndroidX activity's ActivityResult: X the result code, Y the data. */
public final class ActivityResult {
    public final int X;
    public final Intent Y;

    public ActivityResult(int resultCode, Intent data) {
        this.X = resultCode;
        this.Y = data;
    }
}
