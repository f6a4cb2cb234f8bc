/*
 * Function1 with two predicates chosen by kind, for filtering sequences.
 */
package unnamed;

import com.hiennv.flutter_callkit_incoming.Data;

import kotlin.jvm.functions.Function1;

/** Small predicates for sequence filters: kind 15 a call stored as accepted, kind 26 a null value. */
public final class KeyedFunction implements Function1 {
    public final int kind;

    public KeyedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind other than 15 tests for null, and kind 15 expects Data values.
        return kind == 15 ? ((Data) value).isAccepted() : value == null;
    }
}
