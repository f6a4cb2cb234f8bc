package unnamed;

/** Stand-in for AndroidX activity's ActivityResultCallback. */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
