package unnamed;

public abstract class SupportedTypes {
    /**
     * SimpleType and BasicType are always supported. A RangeType is supported only when both
     * bounds are at most 4294967295 (2^32 − 1), and a CodedType only for codes 1 and 23.
     */
    public static final boolean isSupported(ValueType wasmValueType) {
        if (!(wasmValueType instanceof SimpleType)
                && !(wasmValueType instanceof BasicType)) {
            if ((wasmValueType instanceof RangeType)) {
                long first = ((RangeType) wasmValueType).first;
                if (first <= 4294967295L) {
                    long second = ((RangeType) wasmValueType).second;
                    if (second <= 4294967295L) {
                        return true;
                    }
                }
            }
            if ((wasmValueType instanceof CodedType)) {
                int type = ((CodedType) wasmValueType).code;
                if (type == 1 || type == 23) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
