package unnamed;

/** Stand-in for a library callback whose only step is onCancel. */
public abstract class CancelListener {
    public abstract void onCancel();
}
