package unnamed;

/** Stand-in for AndroidX DataStore's preferences file options. */
public class DataStoreOptions {
    public String name;
}
