package unnamed;

import java.util.ArrayList;

/** Stand-in for protobuf-lite's UnknownFieldSetLite: tags and values kept in arrival order. */
public final class UnknownFieldSet {
    public static final UnknownFieldSet DEFAULT = new UnknownFieldSet(false);
    public final ArrayList<Object[]> fields = new ArrayList<>();
    public boolean isMutable;

    public UnknownFieldSet(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(true);
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        fields.add(new Object[]{tag, value});
    }
}
