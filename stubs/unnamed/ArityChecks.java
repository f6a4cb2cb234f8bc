package unnamed;

/** Stand-in for Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
public final class ArityChecks {
    public static Object beforeCast(int arity, Object function) {
        return function;
    }
}
