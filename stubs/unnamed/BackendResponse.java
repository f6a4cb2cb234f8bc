/** Stand-in for datatransport's CCT HttpResponse. */
package unnamed;

import java.net.URL;

public final class BackendResponse {
    public BackendResponse(int code, URL redirectUrl, long nextRequestWait, String cookie) {
    }
}
