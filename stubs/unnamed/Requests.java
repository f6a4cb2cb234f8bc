/** Stand-in for Play services' TaskApiCall.builder(). */
package unnamed;

public final class Requests {
    public static RequestBuilder builder() {
        return new RequestBuilder();
    }
}
