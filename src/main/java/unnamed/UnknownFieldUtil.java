/*
 * Parses and attaches the unknown fields of lite protobuf messages. mergeFromField reads one field
 * per call and picks how to read it from the wire type in the low three bits of the tag. It stores
 * the value in an UnknownFieldSet under a key built again from the field number and wire type, and
 * recurses for groups. The two accessors work directly on ProtoLiteBase.unknownFields.
 */
package unnamed;

public final class UnknownFieldUtil {
    /**
     * Reads one field whose tag is already in fieldReader.tag. It stores the field under the field
     * number and wire type packed together; for example, field 5 as fixed64 gives 5<<3|1 = 41.
     * Wire type 4 returns false, so an enclosing group loop stops there.
     */
    public static boolean mergeFromField(Object unknownFields, CodedInputReader fieldReader) {
        try {
            UnknownFieldSet targetUnknownFields = (UnknownFieldSet) unknownFields;
            int header = fieldReader.tag;
            CodedInput codedInput = fieldReader.input;
            // Example: tag 42 gives field number 5 and wire type 2.
            int fieldNumber = header >>> 3;
            int wireType = header & 7;
            if (wireType == 0) {
                fieldReader.requireWireType(0);
                long longValue = codedInput.readInt64();
                // Wire type 0 leaves the low bits at 0, so the key is just fieldNumber << 3.
                targetUnknownFields.storeField(fieldNumber << 3, Long.valueOf(longValue));
            } else if (wireType == 1) {
                fieldReader.requireWireType(1);
                long fixed64Value = codedInput.readFixed64();
                targetUnknownFields.storeField((fieldNumber << 3) | 1, Long.valueOf(fixed64Value));
            } else if (wireType != 2) {
                if (wireType == 3) {
                    UnknownFieldSet subUnknownFields = UnknownFieldSet.newInstance();
                    int endTag = (fieldNumber << 3) | 4;
                    // Reads nested fields into a new set until getFieldNumber() returns
                    // Integer.MAX_VALUE or a nested call meets wire type 4 and returns false.
                    while (fieldReader.getFieldNumber() != Integer.MAX_VALUE && mergeFromField(subUnknownFields, fieldReader)) {
                    }
                    // The tag left in fieldReader must be this group's end tag. For field 2 that
                    // is 2<<3|4 = 20, and any other tag throws ProtoParseException.
                    if (endTag != fieldReader.tag) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The finished nested set is marked immutable before it is stored in the
                    // parent.
                    subUnknownFields.isMutable = false;
                    targetUnknownFields.storeField((fieldNumber << 3) | 3, subUnknownFields);
                } else if (wireType != 4) {
                    if (wireType == 5) {
                        fieldReader.requireWireType(5);
                        int fixed32Value = codedInput.readFixed32();
                        targetUnknownFields.storeField((fieldNumber << 3) | 5, Integer.valueOf(fixed32Value));
                        return true;
                    }
                    // Wire types 6 and 7 reach this line and throw.
                    throw ProtoParseException.invalidWireType();
                } else {
                    // An end-group tag stores nothing and returns false to the enclosing group
                    // loop.
                    return false;
                }
            } else {
                // A length-delimited field is kept as one ByteString, unparsed.
                ByteString bytes = fieldReader.readBytes();
                targetUnknownFields.storeField((fieldNumber << 3) | 2, bytes);
            }
            return true;
        } catch (Throwable thrown) {
            // Rethrows the error unchecked and unwrapped, so ProtoParseException and read errors
            // reach the caller as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    public static void setUnknownFields(Object unknownFieldOwner, Object mergedFields) {
        // Replaces the owner's set outright, and the casts throw ClassCastException for other
        // types.
        unknownFieldOwner = (ProtoLiteBase) unknownFieldOwner;
        UnknownFieldSet unknownFields = (UnknownFieldSet) mergedFields;
        ((ProtoLiteBase) unknownFieldOwner).unknownFields = unknownFields;
    }

    public static UnknownFieldSet getUnknownFields(Object messageLite) {
        messageLite = (ProtoLiteBase) messageLite;
        UnknownFieldSet n = ((ProtoLiteBase) messageLite).unknownFields;
        // If the field still holds UnknownFieldSet.DEFAULT, a new instance is stored and returned in
        // its place.
        if (n == UnknownFieldSet.DEFAULT) {
            n = UnknownFieldSet.newInstance();
            ((ProtoLiteBase) messageLite).unknownFields = n;
        }
        // The returned set is the one now held by the message, so writes to it show on that
        // message.
        return n;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
