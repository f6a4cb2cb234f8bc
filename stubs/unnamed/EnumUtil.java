package unnamed;

/** Stand-in for generated enums' forNumber, enums as ints: ordinal + 1, 0 for an unknown number. */
public final class EnumUtil {
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
