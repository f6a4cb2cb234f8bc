package unnamed;

public abstract class ActionOrdinalMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] map = new int[ChangeType.values().length];
        try {
            map[ChangeType.MOVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChangeType.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = map;
    }
}
