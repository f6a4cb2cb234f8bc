/*
 * A LinkedHashMap whose clear, put, putAll and remove go to Errors.throwUnsupportedOperation when
 * the mutable flag is false, and whose put and putAll throw on null keys or values. equals and
 * hashCode compare byte[] values by content, not by identity. hashOf hands ProtoEnum objects to
 * Errors.throwUnsupportedOperation. EMPTY is a shared instance frozen at class load.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ToggleableLinkedMap extends LinkedHashMap {

    /**
     * Only EMPTY is set to false in the shown code; both constructors set it to true.
     */
    public boolean mutable;

    public ToggleableLinkedMap() {
        this.mutable = true;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the immutable empty set instead of its own entry set.
        if (isEmpty()) {
            return Collections.<Map.Entry>emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        final Map m = (Map)o;
        if (this == m) {
            return true;
        }
        if (size() != m.size()) {
            return false;
        }
        final Set<Map.Entry> entries = (Set<Map.Entry>)this.entrySet();
        for (final Map.Entry e : entries) {
            if (!m.containsKey(e.getKey())) {
                return false;
            }
            final Object ownValue = e.getValue();
            final Object otherValue = m.get(e.getKey());
            // Byte arrays are compared by content, so two separate arrays {1, 2} count as equal.
            // The null checks in put keep ownValue non-null for entries added through it.
            if (!(ownValue instanceof byte[] && otherValue instanceof byte[] ?
                    Arrays.equals((byte[])ownValue, (byte[])otherValue) : ownValue.equals(otherValue))) {
                return false;
            }
        }
        return true;
    }

    public final void ensureMutable() {
        if (!mutable) {
            Errors.throwUnsupportedOperation();
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        final Set<Map.Entry> entries = (Set<Map.Entry>)this.entrySet();
        for (final Map.Entry entry : entries) {
            // Summing the per-entry terms makes the hash independent of entry order, and content
            // hashing of arrays keeps it consistent with equals.
            result += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return result;
    }

    public static int hashOf(final Object o) {
        if (o instanceof byte[]) {
            final byte[] byteArray = (byte[])o;
            final int length = byteArray.length;
            final Charset ignored = CharsetHolder.DEFAULT;
            // The hash starts from the length and folds in each byte times 31: {1} gives 0·31+1
            // with a start of 1, that is 32.
            int h = length;
            for (int i = 0; i < length; ++i) {
                h = h * 31 + byteArray[i];
            }
            // A result of 0, as for an empty array, becomes 1.
            return h == 0 ? 1 : h;
        } else if (o instanceof ProtoEnum) {
            Errors.throwUnsupportedOperation();
            return 0;
        }
        return o.hashCode();
    }

    @Override
    public final Object put(final Object key, final Object value) {
        ensureMutable();
        final Charset ignored = CharsetHolder.DEFAULT;
        //noinspection DataFlowIssue
        key.getClass();
        //noinspection DataFlowIssue
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(final Map map) {
        ensureMutable();
        final Set keys = map.keySet();
        // Every entry is checked before super.putAll, so a null anywhere leaves this map
        // unchanged.
        for (final Object key : keys) {
            final Charset ignored = CharsetHolder.DEFAULT;
            //noinspection DataFlowIssue
            key.getClass();
            //noinspection DataFlowIssue
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(final Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public static final ToggleableLinkedMap EMPTY;
    static  {
        EMPTY = new ToggleableLinkedMap();
        // Frozen straight after creation, so any write to EMPTY goes to
        // Errors.throwUnsupportedOperation.
        EMPTY.mutable = false;
    }

    /**
     * Copies start mutable, like the empty map.
     */
    public ToggleableLinkedMap(final Map map) {
        super(map);
        this.mutable = true;
    }
}
