package unnamed;

/** Stand-in for Kotlin's CoroutineStackFrame. */
public interface StackFrame {
    StackFrame getCallerFrame();
}
