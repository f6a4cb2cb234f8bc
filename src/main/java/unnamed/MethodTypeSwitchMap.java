/*
 * Maps each MessageOperation ordinal to a case number from 1 to 7 for use in switch statements;
 * any ordinal that is not set stays 0. The array is sized from values() when the class loads.
 */
package unnamed;

public abstract class MethodTypeSwitchMap {
    public static final int[] CASE_BY_OPERATION = new int[MessageOperation.values().length];

    static {
        // Each assignment catches NoSuchFieldError on its own, so if a constant is absent from the
        // MessageOperation loaded at run time, only that entry is skipped and class initialization
        // still completes.
        try {
            CASE_BY_OPERATION[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_OPERATION[MessageOperation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_OPERATION[MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_OPERATION[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_OPERATION[MessageOperation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_OPERATION[MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_OPERATION[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
