/*
 * A three-argument function whose branch is picked by kind. Kind 0 passes the owner callback, the
 * items and the third argument to ScanPipeline.deliver and returns Unit. Kind 1 copies a scanned
 * page's image URI into a temporary file and decodes it scaled by maxWidth. Any other kind decodes
 * a listed image path after checking that it lies under the app data directory or the external
 * cache directory and is a non-empty file under a size cap. Any throwable, checked or not, leaves
 * invoke as it was thrown.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class DocumentScanFunction implements Function3 {
    public final int kind;
    public final Object owner;
    public final Object items;

    public DocumentScanFunction(int kind, Object owner, Object items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        try {
            switch (kind) {
                case 0: {
                    Function1 callback = (Function1) owner;
                    ScanPipeline.deliver(callback, items, (Function1) arg3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    DocumentScanner scanner = (DocumentScanner) owner;
                    List<GmsDocumentScanningResult.Page> pages = (List<GmsDocumentScanningResult.Page>) items;
                    File tempDir = (File) arg1;
                    int pageIndex = ((Integer) arg2).intValue();
                    long maxWidth = ((Long) arg3).longValue();
                    // getClass serves as a null check: a null directory throws
                    // NullPointerException here.
                    tempDir.getClass();

                    // The temporary file has a fixed name inside tempDir, so each call writes over
                    // the same file.
                    File tempFile = new File(tempDir, ".source.jpg");
                    try {
                        Uri contentUri = pages.get(pageIndex).getImageUri();
                        contentUri.getClass();
                        scanner.copyUriToFile(contentUri, tempFile);
                        return DocumentScanner.decodeScaledImage(tempFile, maxWidth);
                    } finally {
                        // The finally block deletes the copy even when copying or decoding throws,
                        // after decodeScaledImage has returned.
                        tempFile.delete();
                    }
                }
                default: {
                    DocumentScanner scanner = (DocumentScanner) owner;
                    List<String> imagePaths = (List<String>) items;
                    File tempDir = (File) arg1;
                    int pageIndex = ((Integer) arg2).intValue();
                    long maxWidth = ((Long) arg3).longValue();
                    tempDir.getClass();
                    String imagePath = imagePaths.get(pageIndex);
                    Context context = scanner.activity;
                    File source = new File(imagePath);
                    // Relative paths are refused before resolution, since they would otherwise
                    // resolve against the process working directory.
                    if (!source.isAbsolute()) {
                        FailureLog.failArgument("Invalid image path");
                        return null;
                    }

                    // The canonical form resolves ".." and symbolic links, so the prefix checks
                    // below see where the file really is; for example, dataDir/../other no longer
                    // starts with dataDir.
                    File canonical = source.getCanonicalFile();
                    String appDataRoot =
                        new File(context.getApplicationInfo().dataDir).getCanonicalPath();
                    File externalCache = context.getExternalCacheDir();
                    String externalCacheRoot =
                        externalCache != null ? externalCache.getCanonicalPath() : null;
                    String canonicalPath = canonical.getPath();
                    canonicalPath.getClass();
                    boolean insideAppData =
                        StringsKt.startsWith(
                            canonicalPath, appDataRoot + java.io.File.separator, false);
                    if (!insideAppData) {
                        // Without an external cache directory, only paths under app data are
                        // accepted.
                        if (externalCacheRoot == null) {
                            FailureLog.failArgument("Image must be in app storage");
                            return null;
                        }
                        canonicalPath = canonical.getPath();
                        canonicalPath.getClass();
                        if (!StringsKt.startsWith(
                                canonicalPath, externalCacheRoot + java.io.File.separator, false)) {
                            FailureLog.failArgument("Image must be in app storage");
                            return null;
                        }
                    }

                    // Directories, missing files and zero-length files are all refused before the
                    // size check.
                    if (!canonical.isFile() || canonical.length() <= 0L) {
                        FailureLog.failArgument("Missing image");
                        return null;
                    }
                    // Files longer than 52428800 bytes throw instead of being decoded.
                    if (canonical.length() > 52428800L) {
                        throw new ImageTooLargeException();
                    }
                    return DocumentScanner.decodeScaledImage(canonical, maxWidth);
                }
            }
        } catch (Throwable thrown) {
            // Routes every throwable through sneakyThrow, so checked exceptions from file I/O
            // escape invoke, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
