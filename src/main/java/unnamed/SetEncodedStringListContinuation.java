/*
 * Resumes a suspended setEncodedStringList call. invokeSuspend stores the delivered result and
 * sets the label's sign bit to mark a resumption. It then calls the method again with this
 * continuation, so the call carries on from its saved state.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEncodedStringListContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SharedPreferencesApiRegistrar registrar;

    public SetEncodedStringListContinuation(SharedPreferencesApiRegistrar sharedPreferencesApiRegistrar, Continuation continuation) {
        super(continuation);
        this.registrar = sharedPreferencesApiRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.registrar.setEncodedStringList(null, null, this);
    }
}
