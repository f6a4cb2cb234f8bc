package unnamed;

/** Stand-in for AppCompat's ActionProvider visibility-listener holder. */
public class FragmentHolder {
    public Object target;
}
