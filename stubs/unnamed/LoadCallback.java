package unnamed;

/** Stand-in for AndroidX emoji2's MetadataRepoLoaderCallback. */
public abstract class LoadCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
