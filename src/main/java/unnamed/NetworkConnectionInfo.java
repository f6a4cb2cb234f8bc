/*
 * Value object pairing a NetworkType with a MobileSubtype, either of which may be null.
 */
package unnamed;

public final class NetworkConnectionInfo extends ConnectionInfo {
    public final MobileSubtype mobileSubtype;
    public final NetworkType networkType;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConnectionInfo) {
            ConnectionInfo connectionInfo = (ConnectionInfo) obj;
            NetworkType networkType = this.networkType;
            // Equality holds against any ConnectionInfo whose getters return equal values, with
            // null matching only null.
            if (networkType == null ? connectionInfo.getNetworkType() == null : networkType.equals(connectionInfo.getNetworkType())) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype != null) {
                    if (mobileSubtype.equals(connectionInfo.getMobileSubtype())) {
                        return true;
                    }
                } else if (connectionInfo.getMobileSubtype() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        // A null field hashes as 0. The network type hash is mixed with 1000003, then XORed with
        // the subtype hash, so equal objects hash alike.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return (mobileSubtype != null ? mobileSubtype.hashCode() : 0) ^ hashCode;
    }
}
