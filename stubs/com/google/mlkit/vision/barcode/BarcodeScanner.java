/*
 * Declares only process and close.
 */
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.common.InputImage;

import unnamed.BarcodeTask;

/** Stand-in for ML Kit's BarcodeScanner. */
public interface BarcodeScanner {
    BarcodeTask process(InputImage image);

    void close();
}
