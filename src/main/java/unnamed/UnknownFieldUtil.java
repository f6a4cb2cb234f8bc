package unnamed;

public final class UnknownFieldUtil {
    /**
     * Reads one field whose tag is already in aztec2Input.b. It stores the field under the field
     * number and wire type packed together; for example, field 5 as fixed64 gives 5<<3|1 = 41.
     * Wire type 4 returns false, so an enclosing group loop stops there.
     */
    public static boolean mergeFromField(Object unknownFields, mh0 aztec2Input) {
        try {
            nt4 targetUnknownFields = (nt4) unknownFields;
            int header = aztec2Input.b;
            kh0 codedInput = (kh0) aztec2Input.e;
            int fieldNumber = header >>> 3;
            int wireType = header & 7;
            if (wireType == 0) {
                aztec2Input.P(0);
                long longValue = codedInput.v();
                targetUnknownFields.d(fieldNumber << 3, Long.valueOf(longValue));
            } else if (wireType == 1) {
                aztec2Input.P(1);
                long fixed64Value = codedInput.s();
                targetUnknownFields.d((fieldNumber << 3) | 1, Long.valueOf(fixed64Value));
            } else if (wireType != 2) {
                if (wireType == 3) {
                    nt4 subUnknownFields = nt4.c();
                    int endTag = (fieldNumber << 3) | 4;
                    // The group is read recursively until an end-group tag or the end of input.
                    // The last tag must then be this group's end tag, which for field 3 is 28.
                    while (aztec2Input.a() != Integer.MAX_VALUE && mergeFromField(subUnknownFields, aztec2Input)) {
                    }
                    if (endTag != aztec2Input.b) {
                        throw new wd2("Protocol message end-group tag did not match expected tag.");
                    }
                    subUnknownFields.e = false;
                    targetUnknownFields.d((fieldNumber << 3) | 3, subUnknownFields);
                } else if (wireType != 4) {
                    if (wireType == 5) {
                        aztec2Input.P(5);
                        int fixed32Value = codedInput.r();
                        targetUnknownFields.d((fieldNumber << 3) | 5, Integer.valueOf(fixed32Value));
                        return true;
                    }
                    // Wire types 6 and 7 are rejected.
                    throw wd2.c();
                } else {
                    return false;
                }
            } else {
                jz bytes = aztec2Input.i();
                targetUnknownFields.d((fieldNumber << 3) | 2, bytes);
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setUnknownFields(Object unknownFieldOwner, Object mergedFields) {
        unknownFieldOwner = (yv1) unknownFieldOwner;
        nt4 unknownFields = (nt4) mergedFields;
        ((yv1) unknownFieldOwner).unknownFields = unknownFields;
    }

    public static nt4 getUnknownFields(Object messageLite) {
        messageLite = (yv1) messageLite;
        nt4 n = ((yv1) messageLite).unknownFields;
        // If the field still holds nt4.f, a new nt4.c() is stored and returned in its place.
        if (n == nt4.f) {
            n = nt4.c();
            ((yv1) messageLite).unknownFields = n;
        }
        return n;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
