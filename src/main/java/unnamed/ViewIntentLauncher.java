/*
 * Holds a VIEW intent with its extras and optional ActivityOptions. activityOptions stays null
 * until it is assigned, and the constructor always sets enabled to true.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;

public final class ViewIntentLauncher
{

    public final Intent viewIntent = new Intent("android.intent.action.VIEW");
    public final ViewIntentExtras viewExtras = new ViewIntentExtras();
    public ActivityOptions activityOptions;
    public final boolean enabled;

    public ViewIntentLauncher()
    {
        enabled = true;
    }
}
