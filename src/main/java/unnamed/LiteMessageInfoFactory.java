/*
 * Gets schema info for lite protobuf message classes by asking the class's default instance to
 * build it through dispatchMethod with BUILD_MESSAGE_INFO.
 */
package unnamed;

/**
 * Kind 0 supports ProtoLiteBase subclasses only. Other kinds support nothing, and messageInfoFor()
 * throws for them.
 */
public final class LiteMessageInfoFactory implements MessageInfoFactory {
    /**
     * Shared kind-0 factory. Any other kind comes only from the public constructor.
     */
    public static final LiteMessageInfoFactory instance = new LiteMessageInfoFactory(0);
    public final int kind;

    public LiteMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isSupported(Class clazz) {
        switch (this.kind) {
            case 0:
                return ProtoLiteBase.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }

    @Override
    public final ProtoMessageInfo messageInfoFor(Class messageType) {
        switch (this.kind) {
            case 0:
                Object messageInfo = null;
                if (ProtoLiteBase.class.isAssignableFrom(messageType)) {
                    try {
                        // Both steps run inside the try, so an exception from finding the default
                        // instance or from building its info goes to Errors.fail with a message
                        // naming the class.
                        ProtoLiteBase defaultInstance = ProtoLiteBase.defaultInstanceOf(messageType.asSubclass(ProtoLiteBase.class));
                        return (ProtoMessageInfo)defaultInstance.dispatchMethod(MessageOperation.BUILD_MESSAGE_INFO);
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Unable to get message info for ");
                        sb.append(messageType.getName());
                        Errors.fail(sb.toString(), e);
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unsupported message type: ");
                    sb.append(messageType.getName());
                    FailureLog.fail(sb.toString());
                }
                // Reached only if a failure helper returns, and messageInfo is still null then.
                return (ProtoMessageInfo)messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
