/*
 * Turns String values into a Uri with Uri.parse; accepts returns true after casting, so non-String
 * input throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

public final class UriConverter implements ValueConverter {
  @Override
  public boolean accepts(Object value) {
    String text = (String) value;
    return true;
  }

  @Override
  public Object convert(Object v) {
    Uri uri = Uri.parse((String) v);
    return uri;
  }
}
