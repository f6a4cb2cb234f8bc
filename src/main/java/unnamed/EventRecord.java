/*
 * Immutable event value holding a transport name, code, payload, timestamps, metadata and optional
 * identity and experiment fields. Getters return the stored fields. equals accepts any EventBase
 * and compares through its getters, so an EventRecord can equal another EventBase implementation
 * with the same values. hashCode mixes every field in the same order that equals checks them,
 * keeping the two consistent, and toString prints all fields under the label EventInternal.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventRecord extends EventBase {

    public final String transportName;
    public final Integer code;
    public final EventPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Compared with equals, so map contents, not identity, decide equality.
     */
    public final Map autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    /**
     * Both experiment arrays are compared and hashed by content rather than by reference.
     */
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final List experimentIdsEncryptedList;
    public final String pseudonymousIdUpdateReceiverClassName;

    /**
     * Fields are stored as given. transportName, encodedPayload and autoMetadata are dereferenced
     * in equals and hashCode without null checks, so they must be non-null; the other object
     * fields may be null.
     */
    public EventRecord(String transportName, Integer code, EventPayload encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted, List experimentIdsEncryptedList,
    String pseudonymousIdUpdateReceiverClassName) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
        this.experimentIdsEncryptedList = experimentIdsEncryptedList;
        this.pseudonymousIdUpdateReceiverClassName = pseudonymousIdUpdateReceiverClassName;
    }

    @Override
    public final Map getAutoMetadata() {
        return this.autoMetadata;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final EventPayload getEncodedPayload() {
        return this.encodedPayload;
    }

    @Override
    public final long getEventMillis() {
        return this.eventMillis;
    }

    /**
     * Nullable fields match when both are null or when they are equal; the two long timestamps are
     * compared with ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof EventBase) {
                EventBase that = (EventBase) o;
                if (this.transportName.equals(that.getTransportName())) {
                    Integer code = this.code;
                    if ((code == null ? that.getCode() == null : code.equals(that.getCode())) && this.encodedPayload.equals(that.getEncodedPayload()) && this.eventMillis == that.getEventMillis() && this.uptimeMillis == that.getUptimeMillis() && this.autoMetadata.equals(that.getAutoMetadata())) {
                        Integer productId = this.productId;
                        if (productId == null ? that.getProductId() == null : productId.equals(that.getProductId())) {
                            String pseudonymousId = this.pseudonymousId;
                            if (pseudonymousId == null ? that.getPseudonymousId() == null : pseudonymousId.equals(that.getPseudonymousId())) {
                                // When the other object is an EventRecord its arrays are read
                                // directly, otherwise through its getters; Arrays.equals treats
                                // two null arrays as equal.
                                boolean sameClass = that instanceof EventRecord;
                                byte[] otherIdsClear = sameClass ? ((EventRecord) that).experimentIdsClear : that.getExperimentIdsClear();
                                if (Arrays.equals(this.experimentIdsClear, otherIdsClear)) {
                                    byte[] otherIdsEncrypted = sameClass ? ((EventRecord) that).experimentIdsEncrypted : that.getExperimentIdsEncrypted();
                                    if (Arrays.equals(this.experimentIdsEncrypted, otherIdsEncrypted)) {
                                        List list = this.experimentIdsEncryptedList;
                                        if (list == null ? that.getExperimentIdsEncryptedList() == null : list.equals(that.getExperimentIdsEncryptedList())) {
                                            String receiverClassName = this.pseudonymousIdUpdateReceiverClassName;
                                            if (receiverClassName == null ? that.getPseudonymousIdUpdateReceiverClassName() == null : receiverClassName.equals(that.getPseudonymousIdUpdateReceiverClassName())) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final byte[] getExperimentIdsClear() {
        return this.experimentIdsClear;
    }

    @Override
    public final byte[] getExperimentIdsEncrypted() {
        return this.experimentIdsEncrypted;
    }

    @Override
    public final List getExperimentIdsEncryptedList() {
        return this.experimentIdsEncryptedList;
    }

    /**
     * Each step XORs a field's hash into the running value and then multiplies by 1000003; null
     * fields contribute 0.
     */
    @Override
    public final int hashCode() {
        int result = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        result = ((result ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003;
        long eventMillis = this.eventMillis;
        long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low halves; for example 2^32+5
        // gives 1 XOR 5 = 4.
        result = (((result ^ (int) (eventMillis ^ eventMillis >>> 32)) * 1000003 ^ (int) (uptimeMillis ^ uptimeMillis >>> 32)) * 1000003 ^ this.autoMetadata.hashCode()) * 1000003;
        Integer productId = this.productId;
        result = (result ^ (productId == null ? 0 : productId.hashCode())) * 1000003;
        String pseudonymousId = this.pseudonymousId;
        result = (((result ^ (pseudonymousId == null ? 0 : pseudonymousId.hashCode())) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted)) * 1000003;
        List list = this.experimentIdsEncryptedList;
        result = (result ^ (list == null ? 0 : list.hashCode())) * 1000003;
        String receiverClassName = this.pseudonymousIdUpdateReceiverClassName;
        // The last field is XORed in without a final multiply.
        return result ^ (receiverClassName != null ? receiverClassName.hashCode() : 0);
    }

    @Override
    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final String getPseudonymousId() {
        return this.pseudonymousId;
    }

    @Override
    public final String getPseudonymousIdUpdateReceiverClassName() {
        return this.pseudonymousIdUpdateReceiverClassName;
    }

    @Override
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public final String toString() {
        // Both byte arrays are printed element by element through Arrays.toString.
        return CommonUtils.buildString(new StringBuilder("EventInternal{transportName=").append(this.transportName).append(", code=").append(this.code)
                .append(", encodedPayload=").append(this.encodedPayload).append(", eventMillis=").append(this.eventMillis).append(", uptimeMillis=")
                .append(this.uptimeMillis).append(", autoMetadata=").append(this.autoMetadata).append(", productId=").append(this.productId)
                .append(", pseudonymousId=").append(this.pseudonymousId).append(", experimentIdsClear=").append(Arrays.toString(this.experimentIdsClear))
                .append(", experimentIdsEncrypted=").append(Arrays.toString(this.experimentIdsEncrypted)).append(", experimentIdsEncryptedList=")
                .append(this.experimentIdsEncryptedList).append(", pseudonymousIdUpdateReceiverClassName="), this.pseudonymousIdUpdateReceiverClassName, "}");
    }
}
