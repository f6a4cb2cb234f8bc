package unnamed;

import java.util.Collections;
import java.util.Map;

/** Shared instance holding an empty map. */
public final class EmptyParams {

  public static final EmptyParams EMPTY = new EmptyParams();
  public final Map map = Collections.EMPTY_MAP;

}
