package unnamed;

public final class SessionBuilder extends Session.Builder {
    public SessionHandle handle;
}
