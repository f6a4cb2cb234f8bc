/*
 * Decides whether a ValueType is accepted. SimpleType and BasicType always are. A RangeType is
 * accepted only when both ends are at most 2^32−1, and a CodedType only with code 1 or 23.
 * Anything else, null included, is rejected.
 */
package unnamed;

public abstract class SupportedTypes {
    public static final boolean isSupported(ValueType valueType) {
        if (!(valueType instanceof SimpleType)
                && !(valueType instanceof BasicType)) {
            if ((valueType instanceof RangeType)) {
                long first = ((RangeType) valueType).first;
                // Only upper bounds are checked. For example, first=0 with second=4294967296
                // fails, since 2^32 exceeds 2^32−1.
                if (first <= 4294967295L) {
                    long second = ((RangeType) valueType).second;
                    if (second <= 4294967295L) {
                        return true;
                    }
                }
            }
            if ((valueType instanceof CodedType)) {
                int type = ((CodedType) valueType).code;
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
