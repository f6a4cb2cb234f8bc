/** Stand-in for ML Kit's GmsDocumentScannerOptions. */
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public final int pageLimit;

    GmsDocumentScannerOptions(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public static final class Builder {
        private int pageLimit = 100;

        /**
         * Ignored here, as are the scanner mode and result formats; only the page limit is kept.
         */
        public Builder setGalleryImportAllowed(boolean allowed) {
            return this;
        }

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setScannerMode(int mode) {
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(pageLimit);
        }
    }
}
