package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in for the compiler's function reference to MethodResult.success. */
public class ReflectiveFunction extends FunctionReferenceImpl {
    public final int kind;

    /**
     * Only the first six arguments reach FunctionReferenceImpl; the seventh is not used.
     */
    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
