package unnamed;

public abstract class SharedInstances {
    public static final SharedPrimary INSTANCE1 = new SharedPrimary();
    public static final SharedSecondary INSTANCE2 = new SharedSecondary();

}
