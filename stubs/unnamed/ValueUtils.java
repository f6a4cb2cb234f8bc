package unnamed;

import java.util.Objects;

/** Stand-in for the Pigeon-generated equality helpers. */
public final class ValueUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashCodeOf(Object value) {
        return Objects.hashCode(value);
    }
}
