/** Stand-in for datatransport's CCT ClientInfo.ClientType. */
package unnamed;

public enum ClientType {
}
