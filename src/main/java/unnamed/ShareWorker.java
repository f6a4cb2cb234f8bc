/*
 * Handles one share. It makes a folder named by the share id, copies each URI into it in order
 * with only the bytes still allowed, and collects one SharedFile per URI. Either way, the outcome
 * becomes a single PendingShare, which is always posted to the UI thread together with the
 * ActiveShare.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

/**
 * Copies one share's URIs into its own folder under InboundShare.cacheDir on the share executor,
 * within the byte budget, then hands the result to DispatchRunnable2 kind 26 on the UI thread. A
 * failure drops the files copied so far and queues the share with its error instead.
 */
public final class ShareWorker implements Runnable {
    public final InboundShare inbound;
    public final String id;
    public final long maxBytes;
    public final List<Uri> uris;
    public final String text;
    public final String type;
    public final ActiveShare active;

    public ShareWorker(InboundShare inbound, String id, long maxBytes, List<Uri> uris, String text, String type,
                       ActiveShare active) {
        this.inbound = inbound;
        this.id = id;
        this.maxBytes = maxBytes;
        this.uris = uris;
        this.text = text;
        this.type = type;
        this.active = active;
    }

    @Override
    public void run() {
        File dir = new File(inbound.cacheDir, id);
        PendingShare result;
        try {
            // An existing folder is reused; if mkdirs fails and no folder is there, the share
            // stops before any copy.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            ArrayList<SharedFile> files = new ArrayList<>();
            // The budget shrinks by each file's size: with maxBytes of 10 MB and a first file of 4
            // MB, the second copy may use at most 6 MB.
            long remaining = maxBytes;
            // Copies run one after another, and the first exception ends the loop, so later URIs
            // are never read. Each copy gets active.signal.
            for (Uri uri : uris) {
                // Stored by position; the display name travels in SharedFile.name.
                SharedFile file = inbound.copyUriToCache(uri, type, new File(dir, String.valueOf(files.size())),
                        remaining, active.signal);
                remaining -= file.size;
                files.add(file);
            }
            result = new PendingShare(id, files, text, null, 0);
        } catch (Exception e) {
            // Removes the partial copies together with the folder, so no files of a failed share
            // remain.
            FilesKt.deleteRecursively(dir);
            // A ShareException's own message is what the user sees; a SecurityException and every
            // other failure get fixed messages.
            String message = e instanceof ShareException
                    ? e.getMessage()
                    : e instanceof SecurityException
                    ? "Ứng dụng chia sẻ chưa cấp quyền đọc tệp."
                    : "Chưa đọc được nội dung chia sẻ. Hãy thử lại.";
            // A failed share carries no files or text, only the message, and 6 where success
            // carries 0.
            result = new PendingShare(id, null, null, message, 6);
        }
        // Posted for both success and failure, so the UI side always hears about the share.
        inbound.activity.runOnUiThread(new DispatchRunnable2(inbound, active, result, 26));
    }
}
