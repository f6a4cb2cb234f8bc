package unnamed;

/** Stand-in for the library intent an InviteKey copies. */
public class InviteIntent {
    public String type;
    public int id;
    public String userId;
    public int userIdNumber;
    public int flags;
    public String event;
    public String uniqueId;
    public String payload;
}
