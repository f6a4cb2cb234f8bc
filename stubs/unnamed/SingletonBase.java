package unnamed;

/** Stand-in for a library singleton base. */
public class SingletonBase {
}
