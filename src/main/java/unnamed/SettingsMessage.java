/*
 * A protocol-buffer lite message with four int fields and a repeated primitive list, whose default
 * instance is registered once at class load. dispatch answers requests by op, shifted down by one.
 * Op 1 reports initialized, 2 does nothing, 3 builds the field table, 4 makes a new instance, 5 a
 * builder and 6 returns the default instance; any other op returns null.
 */
package unnamed;

public final class SettingsMessage extends ProtoLiteBase implements ProtoMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private PrimitiveList items;
    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        // Starting from the shared empty list keeps items non-null in every new instance.
        ProtoArrayList empty = ProtoArrayList.EMPTY;
        this.items = empty;
    }

    @Override
    public final Object dispatch(int op, ProtoLiteBase arg) {
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[]{
                        "",
                        "",
                        ProtoField.FIELD_LIST_TYPE,
                        "",
                        "",
                        ""
                };
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", fields);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new GenericProtoBuilder(21, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
