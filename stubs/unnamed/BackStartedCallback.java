package unnamed;

/** Stand-in for AndroidX fragment's predictive-back start action. */
public final class BackStartedCallback implements Runnable {
    public final FragmentManager fragmentManager;

    public BackStartedCallback(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
    }
}
