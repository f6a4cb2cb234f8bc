package unnamed;

/**
 * Kind 0 supports yv1 subclasses only. Other kinds support nothing, and a() throws for them.
 */
public final class LiteMessageInfoFactory implements hz2 {
    public static final LiteMessageInfoFactory instance = new LiteMessageInfoFactory(0);
    public final int kind;

    public LiteMessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean b(Class clazz) {
        switch (this.kind) {
            case 0:
                return yv1.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }

    @Override
    public final bp3 a(Class messageType) {
        switch (this.kind) {
            case 0:
                Object messageInfo = null;
                // Message info is built from the type's default instance. If either reporting call
                // returns, null is returned.
                if (yv1.class.isAssignableFrom(messageType)) {
                    try {
                        yv1 defaultInstance = yv1.m(messageType.asSubclass(yv1.class));
                        return (bp3)defaultInstance.l(wv1.BUILD_MESSAGE_INFO);
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unable to get message info for ");
                        sb.append(messageType.getName());
                        kf2.n(sb.toString(), e);
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unsupported message type: ");
                    sb.append(messageType.getName());
                    cx.h(sb.toString());
                }
                return (bp3)messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
