/** Stand-in for datatransport's CCT HttpRequest. */
package unnamed;

public final class BackendRequest {
    public Object url;
    public Object body;
    public Object apiKey;
    public Object cookie;
}
