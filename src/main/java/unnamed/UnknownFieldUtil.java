package unnamed;

public final class UnknownFieldUtil {
    /**
     * Reads one field whose tag is already in aztec2Input.tag. It stores the field under the field
     * number and wire type packed together; for example, field 5 as fixed64 gives 5<<3|1 = 41.
     * Wire type 4 returns false, so an enclosing group loop stops there.
     */
    public static boolean mergeFromField(Object unknownFields, CodedInputReader aztec2Input) {
        try {
            UnknownFieldSet targetUnknownFields = (UnknownFieldSet) unknownFields;
            int header = aztec2Input.tag;
            CodedInput codedInput = aztec2Input.input;
            int fieldNumber = header >>> 3;
            int wireType = header & 7;
            if (wireType == 0) {
                aztec2Input.requireWireType(0);
                long longValue = codedInput.readInt64();
                targetUnknownFields.storeField(fieldNumber << 3, Long.valueOf(longValue));
            } else if (wireType == 1) {
                aztec2Input.requireWireType(1);
                long fixed64Value = codedInput.readFixed64();
                targetUnknownFields.storeField((fieldNumber << 3) | 1, Long.valueOf(fixed64Value));
            } else if (wireType != 2) {
                if (wireType == 3) {
                    UnknownFieldSet subUnknownFields = UnknownFieldSet.newInstance();
                    int endTag = (fieldNumber << 3) | 4;
                    // The group is read recursively until an end-group tag or the end of input.
                    // The last tag must then be this group's end tag, which for field 3 is 28.
                    while (aztec2Input.getFieldNumber() != Integer.MAX_VALUE && mergeFromField(subUnknownFields, aztec2Input)) {
                    }
                    if (endTag != aztec2Input.tag) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    subUnknownFields.isMutable = false;
                    targetUnknownFields.storeField((fieldNumber << 3) | 3, subUnknownFields);
                } else if (wireType != 4) {
                    if (wireType == 5) {
                        aztec2Input.requireWireType(5);
                        int fixed32Value = codedInput.readFixed32();
                        targetUnknownFields.storeField((fieldNumber << 3) | 5, Integer.valueOf(fixed32Value));
                        return true;
                    }
                    // Wire types 6 and 7 are rejected.
                    throw ProtoParseException.invalidWireType();
                } else {
                    return false;
                }
            } else {
                ByteString bytes = aztec2Input.readBytes();
                targetUnknownFields.storeField((fieldNumber << 3) | 2, bytes);
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setUnknownFields(Object unknownFieldOwner, Object mergedFields) {
        unknownFieldOwner = (ProtoLiteBase) unknownFieldOwner;
        UnknownFieldSet unknownFields = (UnknownFieldSet) mergedFields;
        ((ProtoLiteBase) unknownFieldOwner).unknownFields = unknownFields;
    }

    public static UnknownFieldSet getUnknownFields(Object messageLite) {
        messageLite = (ProtoLiteBase) messageLite;
        UnknownFieldSet n = ((ProtoLiteBase) messageLite).unknownFields;
        // If the field still holds nt4.f, a new nt4.c() is stored and returned in its place.
        if (n == UnknownFieldSet.DEFAULT) {
            n = UnknownFieldSet.newInstance();
            ((ProtoLiteBase) messageLite).unknownFields = n;
        }
        return n;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
