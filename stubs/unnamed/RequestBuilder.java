/** Stand-in for Play services' TaskApiCall.Builder. */
package unnamed;

public final class RequestBuilder {
    public Feature[] features;
    public RequestCall call;
    public int methodKey;

    /**
     * Returns the builder itself and checks nothing, where Play services returns a TaskApiCall and
     * requires a call to have been set.
     */
    public RequestBuilder build() {
        return this;
    }
}
