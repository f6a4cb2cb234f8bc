/*
 * Background step of copying an image to the clipboard. It empties the clipboard cache directory
 * and writes the bytes to a new file named by the current time. It then gets a content URI for
 * that file from SharedFileProvider under the package's .clipboard authority and posts
 * DispatchRunnable2 to the UI thread to finish. An I/O failure leaves compute as
 * UncheckedIOException, for the caller of the Computation to report.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * Kind 1 (the only one): writes copied image bytes into cache/ffa_chat_clipboard and hands their
 * content URI to DispatchRunnable2 kind 8 on the UI thread, which sets the clip and answers. It
 * returns null, so DispatchRunnable2 kind 9 sends no second answer.
 */
public final class CopyImageTask implements Computation {
    public final ActivityHolder host;
    public final byte[] bytes;
    public final MethodResult reply;
    public final int kind;

    public CopyImageTask(ActivityHolder host, byte[] bytes, MethodResult reply, int kind) {
        this.host = host;
        this.bytes = bytes;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        MainActivity activity = host.activity;
        File dir = new File(activity.getCacheDir(), "ffa_chat_clipboard");
        // Only the newest copy is kept; the clipboard holds no older URI once this one is set.
        File[] old = dir.listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
        try {
            // The directory is created after the cleanup, so the first copy also works; when no
            // directory exists yet, listFiles gives null.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // The extension gives the provider the type it reports: the one the bytes show, else png.
            String mime = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            // For example, image/jpeg gives the extension jpeg, while an undetected or non-image
            // type gives png.
            String extension = mime != null && mime.startsWith("image/") ? mime.substring(6) : "png";
            File file = new File(dir, "ffa_chat_" + System.currentTimeMillis() + "." + extension);
            // try-with-resources closes the stream even when write throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            Uri uri = SharedFileProvider.getUriForFile(activity, activity.getPackageName() + ".clipboard", file);
            activity.runOnUiThread(new DispatchRunnable2(host, uri, reply, 8));
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
