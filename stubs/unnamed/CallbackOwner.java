package unnamed;

/** Stand-in for the library object whose callback an InterruptResultTask reports to. */
public class CallbackOwner {
    public ResultListener callback;
}
