package unnamed;

/** Maps {@link PrecisionMode} ordinals to switch case numbers. */
public abstract class PrecisionModeOrdinalMap {

  public static final int[] CASE_BY_PRECISION_MODE;

  static {
    // Constants not listed keep 0, which matches none of the cases 1 to 3.
    int[] map = new int[PrecisionMode.values().length];
    map[PrecisionMode.EXACT.ordinal()] = 1;
    map[PrecisionMode.INEXACT.ordinal()] = 2;
    map[PrecisionMode.AUTOMATIC.ordinal()] = 3;
    CASE_BY_PRECISION_MODE = map;
  }
}
