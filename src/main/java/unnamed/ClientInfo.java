/*
 * Immutable value that pairs a client type with Android client details and exposes them through
 * the ClientInfoBase accessors. Equality and hashing cover both fields. equals accepts any
 * ClientInfoBase and compares through its accessors rather than its fields.
 */
package unnamed;

public final class ClientInfo extends ClientInfoBase
{

    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(ClientType clientType, AndroidClientInfo androidClientInfo)
    {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final AndroidInfoBase androidClientInfo()
    {
        return androidClientInfo;
    }

    @Override
    public final ClientType clientType()
    {
        return clientType;
    }

    @Override
    public final boolean equals(Object obj)
    {
notEqual:
        {
            if (obj != this)
            {
                // Any ClientInfoBase can match, not only ClientInfo, as long as both accessors
                // return equal values.
                if (!(obj instanceof ClientInfoBase))
                {
                    break notEqual;
                }
                obj = (ClientInfoBase)obj;
                // The comparison is null-safe: a null field here matches only a null from the
                // other object's accessor.
                if (clientType != null ? !clientType.equals(((ClientInfoBase) (obj)).clientType()) : ((ClientInfoBase) (obj)).clientType() != null)
                {
                    break notEqual;
                }
                if (androidClientInfo != null ? !androidClientInfo.equals(((ClientInfoBase) (obj)).androidClientInfo()) : ((ClientInfoBase) (obj)).androidClientInfo() != null)
                {
                    break notEqual;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int k = 0;
        int i;
        if (clientType == null)
        {
            i = 0;
        } else
        {
            i = clientType.hashCode();
        }
        // A null field contributes 0. The first field's hash is mixed and multiplied before the
        // second is XORed in. With both fields null the result is 0xf4243 * 0xf4243, and the int
        // overflow wraps silently.
        i = (i ^ 0xf4243) * 0xf4243;
        if (androidClientInfo != null)
        {
            k = androidClientInfo.hashCode();
        }
        return k ^ i;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("ClientInfo{clientType=").append(clientType).append(", androidClientInfo=").append(androidClientInfo).append("}").toString();
    }
}
