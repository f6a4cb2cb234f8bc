package unnamed;

import java.lang.reflect.Method;

/** Stand-in for Kotlin's ReflectThrowable: Throwable.addSuppressed when the runtime has it. */
public final class SuppressionMethods {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
