/** Stand-in for ML Kit's GmsDocumentScanner: its start intent opens the stand-in ScanActivity. */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import unnamed.Task;

public final class GmsDocumentScanner {
    public final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task getStartScanIntent(Activity activity) {
        // Only the page limit reaches the scan activity; gallery import, mode and formats have no
        // effect here.
        Intent intent = new Intent(activity, ScanActivity.class).putExtra("pageLimit", options.pageLimit);
        return new Task(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE).getIntentSender(), null);
    }
}
