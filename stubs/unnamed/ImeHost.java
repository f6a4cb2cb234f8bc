package unnamed;

/** Stand-in for the view receiving IME content (ViewCompat.performReceiveContent's target). */
public interface ImeHost {
    Object onReceiveContent(Object payload);
}
