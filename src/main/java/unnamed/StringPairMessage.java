package unnamed;

public final class StringPairMessage extends ProtoLiteBase implements ProtoMessageLite {
    final private static StringPairMessage DEFAULT_INSTANCE;

    static {
        StringPairMessage instance = new StringPairMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    private String name = "";
    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private String value = "";
    
    private int bitField0;
    private byte memoizedIsInitialized = 2;

    @Override 
    public final Object dispatch(int method, ProtoLiteBase arg) {
        switch (method - 1) {
            default: {
                this.memoizedIsInitialized = (arg == null ? (byte)0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StringPairMessage();
            }
            case 4: {
                return new GenericProtoBuilder(7, StringPairMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
