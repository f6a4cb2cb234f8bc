package unnamed;

/** Stand-in for a Flutter plugin's Pigeon create-PDF result message. */
public final class CreatePdfResult {
    public final String id;
    public final byte[] bytes;
    public final String errorMessage;
    public final String fileName;
    public final boolean success;
    public final String filePath;
    public final String mimeType;
    public final String title;
    public final String description;

    public CreatePdfResult(String id, byte[] bytes, String errorMessage, String fileName, boolean success, String filePath, String mimeType, String title, String description) {
        this.id = id;
        this.bytes = bytes;
        this.errorMessage = errorMessage;
        this.fileName = fileName;
        this.success = success;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.title = title;
        this.description = description;
    }
}
