package unnamed;

import vn.telsaza.ffa_chat.MainActivity;

/**
 * A bound reference to a no-argument method of receiver (name and signature say which one); kind
 * selects the body check() runs.
 */
public final class FrameCallback {
    public final Object receiver;
    public final int kind;

    public FrameCallback(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    public Object check() {
        switch (kind) {
            case 0:
                ((CameraRecorder) receiver).frame();
                return kotlin.Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((MainActivity) receiver).chatDangHien());
            default:
                throw new IllegalStateException("FrameCallback kind " + kind);
        }
    }
}
