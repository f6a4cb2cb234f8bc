/*
 * Fetch failure carrying a response code, passed to the base class as 2004 with a message.
 */
package unnamed;

import java.util.Map;

public final class ResponseFetchException extends BaseFetchException {

  public final int responseCode;

  public ResponseFetchException(int responseCode, SourceSpec request, Map headers) {
    super(2004, request, KotlinUtil.concat(responseCode, "Response code: "));
    this.responseCode = responseCode;
  }

}
