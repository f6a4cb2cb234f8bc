/** Stand-in for datatransport's EventInternal. */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class EventBase {
    public abstract String getTransportName();

    public abstract Integer getCode();

    public abstract EventPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Map getAutoMetadata();

    public abstract Integer getProductId();

    public abstract String getPseudonymousId();

    public abstract byte[] getExperimentIdsClear();

    public abstract byte[] getExperimentIdsEncrypted();

    public abstract List getExperimentIdsEncryptedList();

    public abstract String getPseudonymousIdUpdateReceiverClassName();
}
