package unnamed;

public abstract class SharedInstances {
    public static final SharedPrimary PRIMARY = new SharedPrimary();
    public static final SharedSecondary SECONDARY = new SharedSecondary();

}
