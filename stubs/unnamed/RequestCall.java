/** Stand-in for the remote call of a Play services TaskApiCall. */
package unnamed;

public final class RequestCall {
    public RequestCall(int kind, Client client, RequestData data, boolean flag) {
    }
}
