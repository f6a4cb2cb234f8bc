package unnamed;

/** Stand-in for Play services' OnCompleteListener. */
public interface CompleteListener {
    void onComplete(Task task);
}
