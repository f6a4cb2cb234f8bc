/** Stand-in for datatransport's CCT ClientInfo. */
package unnamed;

public abstract class ClientInfoBase {
    public abstract AndroidInfoBase androidClientInfo();

    public abstract ClientType clientType();
}
