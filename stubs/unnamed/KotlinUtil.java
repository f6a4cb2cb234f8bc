/** Stand-in for Kotlin's compiler-emitted helpers (string templates, builder chains). */
package unnamed;

public final class KotlinUtil {
    public static Object propertyOf(Class type, Model property) { return property; }

    public static Object withProperty(Class type, Model property) { return property; }

    public static Object entry(Class type, Model property) { return property; }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** A failed kotlin.Result value holding th. */
    public static Object createFailure(Throwable th) {
        return kotlin.ResultKt.createFailure(th);
    }

    public static String appendAndToString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
