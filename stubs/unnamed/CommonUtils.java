/** Stand-in for Kotlin's compiler-emitted helpers (string building, Result failures). */
package unnamed;

public final class CommonUtils {
    public static String buildString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
