/*
 * Fixed set of failures for the video export channel, each with a user-facing message; the code
 * sent back is the constant's name.
 */
package unnamed;

/** Error codes the journal video channel answers with, and their messages. */
public enum ExportError {
    INVALID_INPUT("Dữ liệu xuất video không hợp lệ."),
    BUSY("Đang xuất một video khác. Bạn chờ một chút nhé."),
    MEDIA_UNAVAILABLE("Chưa đọc được ảnh hoặc video đã chọn."),
    OUTPUT_EXISTS("Tệp video đầu ra đã tồn tại."),
    EXPORT_FAILED("Chưa xuất được video. Bạn thử lại nhé."),
    CANCELLED("Đã hủy xuất video.");

    private final String message;

    ExportError(String message) {
        this.message = message;
    }

    /**
     * Renaming a constant changes the code that callers of the channel receive.
     */
    public String getCode() {
        return name();
    }

    public String getMessage() {
        return message;
    }
}
