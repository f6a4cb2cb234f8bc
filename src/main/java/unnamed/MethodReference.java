/*
 * Serves as a callable for one no-argument method. Kind 0 calls frame on a CameraRecorder and
 * returns Unit, kind 1 returns the MainActivity's chatDangHien result boxed, and any other kind
 * throws. Only receiver and kind are kept from the constructor arguments.
 */
package unnamed;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * A bound reference to a no-argument method of receiver (name and signature say which one); kind
 * selects the body invoke() runs.
 */
public final class MethodReference {
    public final Object receiver;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    public Object invoke() {
        switch (kind) {
            case 0:
                ((CameraRecorder) receiver).frame();
                return kotlin.Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((MainActivity) receiver).chatDangHien());
            default:
                throw new IllegalStateException("MethodReference kind " + kind);
        }
    }
}
