package unnamed;

public final class SettingsMessage2 extends ProtoLiteBase implements MessageContract {
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private int bitField;
   private SubMessage metadata;
   private byte memoizedInitialized;
   private ProtoList items;
   private PrimitiveList flags;
   private boolean enabled;
   private String label;
   private String name;

   static {
      ProtoLiteBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   public SettingsMessage2() {
      super();
      this.memoizedInitialized = 2;
      this.items = ProtoArrayList.EMPTY;
      this.flags = PrimitiveArrayList.EMPTY;
      this.enabled = true;
      this.label = "";
      this.name = "";
   }

   // Dispatches the generated-message operations by their index.
   @Override
   public final Object dynamicMethod(int method, ProtoLiteBase other) {
      switch (method - 1) {
         case 0:
            return this.memoizedInitialized;
         case 2:
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
         case 3:
            return new SettingsMessage2();
         case 4:
            return new LiteBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            this.memoizedInitialized = other == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }
}
