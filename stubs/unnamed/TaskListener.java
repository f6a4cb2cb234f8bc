package unnamed;

/** Stand-in for Play services' OnFailureListener. */
public interface TaskListener {
    void onFailure(Exception e);
}
