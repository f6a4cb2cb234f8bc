/*
 * Posted to the UI thread so the MethodResult is answered there; the two kinds differ only in the
 * error code and the user-facing message.
 */
package unnamed;

/**
 * Answers a clipboard call that failed on the background thread, run on the UI thread. Kind 0:
 * out of memory, so the image is too large; kind 1: any other failure.
 */
public final class ReplyFailureRunnable implements Runnable {
    public final MethodResult reply;
    public final int kind;

    public ReplyFailureRunnable(MethodResult reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Details are always null, so Dart gets only the code and the message.
            reply.error("INVALID_IMAGE", "Ảnh quá lớn hoặc không hợp lệ.", null);
        } else {
            reply.error("CLIPBOARD_ERROR", "Chưa xử lý được ảnh.", null);
        }
    }
}
