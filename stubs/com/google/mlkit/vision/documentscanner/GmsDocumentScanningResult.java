/** Stand-in for ML Kit's GmsDocumentScanningResult: the scanned pages as image URIs. */
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class GmsDocumentScanningResult {
    private final List<Page> pages;

    private GmsDocumentScanningResult(List<Page> pages) {
        this.pages = pages;
    }

    /**
     * Builds the intent the scan activity returns. fromActivityResultIntent reads the same pages
     * extra back and gives null when the data or the extra is absent.
     */
    public static Intent toIntent(ArrayList<Uri> uris) {
        return new Intent().putParcelableArrayListExtra("pages", uris);
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent data) {
        ArrayList<Uri> uris = data != null ? data.getParcelableArrayListExtra("pages") : null;
        if (uris == null) {
            return null;
        }
        List<Page> pages = new ArrayList<>();
        for (Uri uri : uris) {
            pages.add(new Page(uri));
        }
        return new GmsDocumentScanningResult(pages);
    }

    /**
     * Gives only page image URIs; ML Kit's result also offers a PDF.
     */
    public List<Page> getPages() {
        return pages;
    }

    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
