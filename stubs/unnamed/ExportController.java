package unnamed;

import android.content.Context;

/** Stand-in for the export pipeline's controller and its context. */
public class ExportController {
    public Context context;
}
