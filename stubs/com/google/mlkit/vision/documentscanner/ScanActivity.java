/** Stand-in for ML Kit's document scanner activity: answers at once with GmsDocumentScanning.pages. */
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Uri> pages = GmsDocumentScanning.pages;
        // Unset or empty pages cancel. Otherwise the first pageLimit pages are returned, e.g. a
        // limit of 2 over 5 pages keeps 2.
        if (pages == null || pages.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            int limit = getIntent().getIntExtra("pageLimit", pages.size());
            ArrayList<Uri> kept = new ArrayList<>(pages.subList(0, Math.min(limit, pages.size())));
            setResult(RESULT_OK, GmsDocumentScanningResult.toIntent(kept));
        }
        finish();
    }
}
