/*
 * Checks the first n array elements and reports only the first null index through NullErrors.fail;
 * n must not exceed the array length.
 */
package unnamed;

public abstract class NullCheckUtil {
    public static void requireNoNullElements(final Object[] array, final int n) {
        for (int i = 0; i < n; ++i) {
            if (array[i] == null) {
                NullErrors.fail(KotlinUtil.format(i, "at index "));
                break;
            }
        }
    }
}
