/** Stand-in for Firebase's FirebaseOptions. */
package unnamed;

public final class AppInfo {
    public String applicationId;
    public String packageName;
    public String gmsCoreId;
    public String gcmSenderId;
}
