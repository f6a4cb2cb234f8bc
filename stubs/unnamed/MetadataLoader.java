package unnamed;

/** Stand-in for AndroidX emoji2's MetadataRepoLoader. */
public interface MetadataLoader {
    void load(LoadCallback callback);
}
