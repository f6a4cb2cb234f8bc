/*
 * A lite protobuf-style message whose default instance is registered when the class loads.
 * dispatch maps operation numbers to a memoized flag, message info, a new instance, a builder or
 * the default instance. Any other number stores whether the argument was null.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoLiteBase implements ProtoMessageLite {
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private int bitField;
   private SubMessage metadata;
   private byte memoizedInitialized;
   private PrimitiveList items;
   private PrimitiveList flags;
   private boolean enabled;
   private String label;
   private String name;

   static {
      ProtoLiteBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   public SettingsMessage2() {
      super();
      // Seeds the memoized flag with 2, which case 0 of dispatch returns until the default branch
      // overwrites it with 0 or 1.
      this.memoizedInitialized = 2;
      // Both lists start as the shared ProtoArrayList.EMPTY instance.
      this.items = ProtoArrayList.EMPTY;
      this.flags = ProtoArrayList.EMPTY;
      this.enabled = true;
      this.label = "";
      this.name = "";
   }

   // Dispatches the generated-message operations by their index.
   @Override
   public final Object dispatch(int method, ProtoLiteBase other) {
      // Shifts by one, so method 1 maps to case 0 and method 3 to case 2. Method 2 and any
      // unlisted number fall to the default branch.
      switch (method - 1) {
         case 0:
            return this.memoizedInitialized;
         case 2:
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
         case 3:
            return new SettingsMessage2();
         case 4:
            return new ProtoBuilderBase(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // A null other stores 0 and a non-null one stores 1.
            this.memoizedInitialized = other == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }
}
