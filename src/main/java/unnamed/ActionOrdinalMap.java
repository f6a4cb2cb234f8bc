package unnamed;

public abstract class ActionOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ChangeType;

    static {
        int[] map = new int[ChangeType.values().length];
        try {
            map[ChangeType.MOVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChangeType.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChangeType = map;
    }
}
