/*
 * Turns scanned pages into a PDF inside a per-scan cache directory and serves a method channel
 * registered in the constructor. createScan removes day-old session folders, creates a fresh UUID
 * folder, sizes a per-page byte budget and passes it with a rendered watermark to PdfWriter. The
 * static helpers read EXIF orientation, decode images at a bounded resolution, and JPEG-encode
 * under a byte limit by lowering quality and then size. Bitmaps created inside a helper are
 * recycled there, while a bitmap passed in stays the caller's to free.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

import vn.telsaza.ffa_chat.MainActivity;

public final class DocumentScanner {
    public final MainActivity activity;
    public final MethodChannel channel;
    /**
     * A single-thread executor runs submitted tasks one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ScanRequest delegate;

    public DocumentScanner(MainActivity activity, Messenger binaryMessenger) {
        this.activity = activity;
        MethodChannel channel = new MethodChannel(binaryMessenger, "ffa.chat/document_scanner");
        this.channel = channel;
        channel.setMethodCallHandler(new PluginChannelHandler(this, 13));
    }

    /**
     * Returns a matrix applying the EXIF orientation stored in {@code source}, so the image is
     * processed upright. A missing or unreadable attribute is treated as already upright.
     */
    public static Matrix exifMatrix(File source) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            orientation = new ExifInterface(source.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException ignored) {
            // Treated as upright below.
        }
        Matrix matrix = new Matrix();
        // Rotations turn about the origin, so the mapped image can land at negative coordinates.
        // decodeScaledImage translates it back to the origin.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1f, 1f);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1f, -1f);
                break;
            // Transpose swaps x and y, a reflection across the main diagonal. Transverse, below,
            // maps x to -y and y to -x. Neither one adds a translation.
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setValues(new float[]{0f, 1f, 0f, 1f, 0f, 0f, 0f, 0f, 1f});
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setValues(new float[]{0f, -1f, 0f, -1f, 0f, 0f, 0f, 0f, 1f});
                break;
            default:
                break; // normal -> identity
        }
        return matrix;
    }

    /**
     * Encodes {@code source} as JPEG, lowering the quality and then the size until the result
     * fits into {@code maxBytes}.
     */
    public static ScanResult compressToLimit(Bitmap source, long maxBytes) throws IOException {
        // The caller's bitmap is kept aside so that only bitmaps scaled here are recycled, never
        // the source.
        Bitmap original = source;
        Bitmap image = source;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            while (true) {
                // Each round tries three qualities, highest first, and returns the first encoding
                // that fits. The reset reuses one buffer across all attempts.
                for (int quality : new int[]{88, 76, 64}) {
                    buffer.reset();
                    if (!image.compress(Bitmap.CompressFormat.JPEG, quality, buffer)) {
                        throw new IOException("Cannot encode image");
                    }
                    if (buffer.size() <= maxBytes) {
                        // The width and height reported are those of the bitmap actually encoded,
                        // which can be smaller than the source after scaling.
                        return new ScanResult(
                                Objects.requireNonNull(buffer.toByteArray()),
                                image.getWidth(), image.getHeight());
                    }
                }

                int longSide = Math.max(image.getWidth(), image.getHeight());
                // An image whose long side is already 768 px or less, and that still does not fit,
                // fails here instead of shrinking further.
                if (longSide <= 768) {
                    throw new ImageTooLargeException();
                }
                // Each round shrinks the image by at most a quarter and never below a 768 px long
                // side. A 4000 px side gives max(0.75, 0.192) = 0.75, so 3000 px. A 900 px side
                // gives 768/900 ≈ 0.853, so 768 px, and a further miss then throws.
                double ratio = Math.max(0.75, 768.0 / (double) longSide);
                // The floor of 1 keeps very thin images from rounding to a zero dimension, which
                // createScaledBitmap rejects.
                int width = Math.max(1, MathKt.roundToInt(image.getWidth() * ratio));
                int height = Math.max(1, MathKt.roundToInt(image.getHeight() * ratio));
                Bitmap scaled = Bitmap.createScaledBitmap(image, width, height, true);
                // The previous intermediate bitmap is freed before it is replaced. The finally
                // block frees the last one, even after a return, since the bytes are already
                // copied out by then.
                if (image != original) {
                    image.recycle();
                }
                image = scaled;
            }
        } finally {
            if (image != original) {
                image.recycle();
            }
        }
    }

    /**
     * Returns null when the file cannot be decoded. Otherwise the image is downsampled, turned
     * upright, flattened on white and encoded within maxBytes, and exceptions from compressToLimit
     * propagate.
     */
    public static ScanResult decodeScaledImage(File source, long maxBytes)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);

        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            FailureLog.warn("Unreadable image");
            return null;
        }

        int sample = 1;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size until the long side fits in 2048 px. A 6000 px side needs 6000/4
        // = 1500, so sample 4. Because of integer division, 4097 px gives 4097/2 = 2048 and sample
        // 2.
        while (longSide / sample > 2048) {
            sample *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decoded = BitmapFactory.decodeFile(source.getPath(), options);
        if (decoded == null) {
            FailureLog.warn("Unreadable image");
            return null;
        }

        try {
            // Map the image into its upright bounds.
            Matrix matrix = exifMatrix(source);
            RectF uprightBounds = new RectF(0, 0, decoded.getWidth(), decoded.getHeight());
            // mapRect yields the rotated bounds. For a 90° turn of a 1500×1000 image, x spans
            // -1000 to 0, so the translate moves the image to start at 0,0 on a 1000×1500 canvas.
            matrix.mapRect(uprightBounds);
            matrix.postTranslate(-uprightBounds.left, -uprightBounds.top);

            // Draw the upright image onto a white canvas of the same size.
            Bitmap corrected = Bitmap.createBitmap(
                    (int) Math.ceil(uprightBounds.width()),
                    (int) Math.ceil(uprightBounds.height()),
                    Bitmap.Config.ARGB_8888);
            try {
                Canvas canvas = new Canvas(corrected);
                // The white fill gives uncovered or transparent pixels a defined color, since JPEG
                // stores no alpha.
                canvas.drawColor(0xFFFFFFFF);
                canvas.drawBitmap(decoded, matrix,
                        new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                return compressToLimit(corrected, maxBytes);
            } finally {
                // Recycled here because compressToLimit never frees the bitmap it is given.
                corrected.recycle();
            }
        } finally {
            decoded.recycle();
        }
    }

    public static ScanResult renderWatermark() throws IOException {
        // A fixed 480×46 strip. The text is centered at x = 240, half the width, with its baseline
        // at y = 34.
        Bitmap watermark = Bitmap.createBitmap(480, 46, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(watermark);
            canvas.drawColor(0xFFFFFFFF);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFF444444);
            paint.setTextSize(32);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Bản quyền Example Corp", 240, 34, paint);
            // With an unlimited byte budget, the first quality (88) always fits, so the watermark
            // is encoded once and never scaled.
            return compressToLimit(watermark, Long.MAX_VALUE);
        } finally {
            watermark.recycle();
        }
    }

    /**
     * If the listing is null (path is not a directory or cannot be read), only path itself is
     * deleted. Files are collected first, then deleted, and the delete results are ignored.
     */
    public static void deleteRecursively(File path) {
        File[] files = path.listFiles();
        if (files != null) {
            ArrayList<File> regularFiles = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    regularFiles.add(file);
                }
            }
            for (File file : regularFiles) {
                file.delete();
            }
        }
        // Only plain files are removed above; the directory itself goes last.
        path.delete();
    }

    /**
     * When the resolver yields no stream, this logs and returns without creating destination.
     */
    public void copyUriToFile(Uri uri, File destination) throws IOException {
        InputStream stream = activity.getContentResolver().openInputStream(uri);
        if (stream == null) {
            FailureLog.warn("Missing scan file");
            return;
        }

        long copied = 0;
        try (InputStream input = stream; FileOutputStream output = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                copied += read;
                // The limit is checked before a chunk is written, so at most 50 MiB reach
                // destination before ImageTooLargeException. Try-with-resources still closes both
                // streams, and the partial file is not deleted here.
                if (copied > 50L * 1024 * 1024) {
                    throw new ImageTooLargeException();
                }
                output.write(buffer, 0, read);
            }
        }
        // An empty source only logs a warning. Destination then exists as a zero-length file and
        // no exception is raised.
        if (copied == 0) {
            FailureLog.warn("Empty scan file");
        }
    }

    /**
     * Returns null when the cache or session directory cannot be created. maxPages must be
     * positive, because it divides the byte budgets below.
     */
    public ScanOutput createScan(int maxPages, boolean sendImages, long maxPdfBytes,
            Function3 processor)
            throws IOException {
        File root = new File(activity.getCacheDir(), "ffa-document-scans");
        if (!root.isDirectory() && !root.mkdirs()) {
            FailureLog.warn("Cannot create scan cache");
            return null;
        }

        // Remove session directories older than one day.
        long cutoff = System.currentTimeMillis() - 24L * 60L * 60L * 1000L;
        File[] children = root.listFiles();
        if (children != null) {
            ArrayList<File> expired = new ArrayList<>();
            for (File child : children) {
                // Only directories are candidates for expiry, so loose files in the root are kept.
                if (child.isDirectory()) {
                    long modified = child.lastModified();
                    // A 0 timestamp is treated as missing metadata, not a very old scan.
                    if (modified >= 1L && modified < cutoff) {
                        expired.add(child);
                    }
                }
            }
            for (File child : expired) {
                deleteRecursively(child);
            }
        }

        String scanId = UUID.randomUUID().toString();
        File session = new File(root, scanId);
        // mkdir, not mkdirs, is enough because root was ensured above. The name is a fresh random
        // UUID.
        if (!session.mkdir()) {
            FailureLog.warn("Cannot create document directory");
            return null;
        }

        try {
            // Locale.ROOT keeps the yyyyMMdd_HHmmss stamp in ASCII digits whatever the device
            // language.
            String pdfName = "Tai_lieu_" +
                    new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date()) +
                    ".pdf";
            File pdf = new File(session, pdfName);
            // With images, the budget base is maxPdfBytes; without them, it is a fixed 50 MiB.
            long base = sendImages ? maxPdfBytes : (50L * 1024 * 1024);
            // The per-page target is the smallest of three shares. For 10 pages without images:
            // 51904512/10 = 5190451, 52428800/10 = 5242880 and 8388608, so 5190451 bytes per page.
            long pageTarget = Math.min(51904512L / maxPages, Math.min(
                    base / maxPages, 8L * 1024 * 1024));
            PdfWriter.writePdf(pdf, maxPages, renderWatermark(), new PageList(
                    processor, session, pageTarget, sendImages));

            List<String> images;
            if (sendImages) {
                images = new ArrayList<>();
                // Paths are built from the page number as Trang_1.jpg through Trang_N.jpg in the
                // session directory, not read back from disk.
                for (int page = 1; page <= maxPages; page++) {
                    images.add(new File(session, "Trang_" + page + ".jpg").getAbsolutePath());
                }
            } else {
                images = Collections.emptyList();
            }

            // The map carries the PDF path and name, maxPages as pageCount, and the image paths or
            // an empty list. The session directory is returned alongside it.
            return new ScanOutput(session, MapUtil.mapOf(
                    new Pair("path", pdf.getAbsolutePath()),
                    new Pair("name", pdfName),
                    new Pair("pageCount", maxPages),
                    new Pair("images", images)));
        } catch (Exception error) {
            // Any exception runs deleteRecursively on the session and is then rethrown unchanged,
            // so the caller sees the original error.
            deleteRecursively(session);
            throw error;
        }
    }
}
