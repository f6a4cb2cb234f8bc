package unnamed;

import java.lang.reflect.Method;

public class ThrowableSuppressor {

    public void addSuppressedException(Throwable target, Throwable suppressed) {
        try {
            target.getClass();
            suppressed.getClass();
            Method method = SuppressionMethods.addSuppressed;
            if (method != null) {
                method.invoke(target, suppressed);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
