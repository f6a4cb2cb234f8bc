/*
 * Holds a protobuf-lite style message whose sub-message, enum, string and repeated fields are read
 * through getters. A null sub-message field reads as that type's default instance. Enum fields are
 * stored as ints and mapped through EnumUtil.forNumber. Presence is tracked as bits of bitField0,
 * each tested by one hasBit method. dispatch answers the base class's numbered requests: memoized
 * initialization state, schema info, new instances, builders and the shared default instance that
 * the static block creates and registers.
 */
package unnamed;

public final class DocumentMessage extends ProtoLiteBase implements ProtoMessageLite {
   /**
    * dispatch hands out this single instance for request 6 and also passes it to the schema info
    * and to new builders.
    */
   private static final DocumentMessage DEFAULT_INSTANCE;
   /**
    * Presence flags; each hasBit method tests the bit its name gives in hex, e.g. hasBit1000 tests
    * 4096 (0x1000) and hasBit20 tests 32 (0x20).
    */
   private int bitField0;
   /**
    * Raw enum number; getMode maps it and never returns 0.
    */
   private int mode_;
   private ProtoDefaults defaults_;
   private int phaseValue;
   private ProtoAlias header_;
   private ProtoSection body_;
   private ProtoNested settings_;
   private ProtoLayout layout_;
   private ProtoStyle style_;
   private StringPairMessage options_;
   private ProtoMetadata metadata_;
   private ProtoRules rules_;
   private ProtoFooter footer_;
   private ProtoExtra extra_;
   private double scale_;
   /**
    * Starts at 2, a value distinct from the 0 or 1 that dispatch's default branch stores; request
    * 1 returns whichever value is current.
    */
   private byte memoizedIsInitialized = 2;
   private ProtoKind kind_ = ProtoKind.EMPTY;
   private String label_ = "";
   private PrimitiveList items_;
   private PrimitiveList emptyList_;
   private String title_;
   private PrimitiveList entries_;
   private boolean initialized;
   private ProtoKind defaultKind;

   static {
      DocumentMessage instance = new DocumentMessage();
      DEFAULT_INSTANCE = instance;
      ProtoLiteBase.registerDefaultInstance(DocumentMessage.class, instance);
   }

   public DocumentMessage() {
      // items_ and entries_ start as the same list object, so setItem's copy-before-write is what
      // keeps a write to items_ from reaching entries_.
      PrimitiveList emptyItems = ProtoArrayList.EMPTY;
      this.items_ = emptyItems;
      this.emptyList_ = ProtoArrayList.EMPTY;
      this.title_ = "";
      this.entries_ = emptyItems;
      this.initialized = true;
      // Field initializers run before this body, so this captures ProtoKind.EMPTY.
      this.defaultKind = this.kind_;
   }

   /**
    * Replaces the element at index in message.items_. An immutable list is first swapped for a
    * mutable copy with room to grow: capacity 10 when empty, otherwise double the size, e.g. 4
    * items give capacity 8.
    */
   public static void setItem(final DocumentMessage message, final int index, final ProtoItem item) {
      PrimitiveList items = message.items_;
      // Copy the list before writing when it is still immutable
      if (!((ProtoListBase) items).isMutable) {
         int size = items.size();
         int capacity;
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size + size;
         }

         message.items_ = items.mutableCopyWithCapacity(capacity);
      }

      message.items_.set(index, item);
   }

   public final StringPairMessage getOptions() {
      StringPairMessage options = this.options_;
      StringPairMessage result = options;
      if (options == null) {
         result = StringPairMessage.getDefaultInstance();
      }

      return result;
   }

   public final ProtoStyle getStyle() {
      ProtoStyle style = this.style_;
      ProtoStyle result = style;
      if (style == null) {
         result = ProtoStyle.getDefaultInstance();
      }

      return result;
   }

   public final ProtoKind getKind() {
      return this.kind_;
   }

   public final String getLabel() {
      return this.label_;
   }

   /**
    * Returns the list object itself; setItem may later replace items_ with a new copy, so a
    * reference held from here can go stale.
    */
   public final PrimitiveList getItemList() {
      return this.items_;
   }

   public final boolean hasBit1000() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 4096) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit20() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 32) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit2000() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 8192) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit40() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 64) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit800() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 2048) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit80() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 128) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit100() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 256) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit400() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 1024) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public final boolean hasBit200() {
      int flags = this.bitField0;
      boolean set;
      if ((flags & 512) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   /**
    * Any 0 from forNumber is reported as 1.
    */
   public final int getMode() {
      int mode = EnumUtil.forNumber(this.mode_);
      if (mode == 0) {
         mode = 1;
      }

      return mode;
   }

   /**
    * Request 1 returns memoizedIsInitialized, 3 builds schema info with the mode and phase
    * verifiers and the ProtoItem element class, 4 a fresh instance, 5 a builder, 6 the default
    * instance. Any other number, 2 included, stores 1 when arg is non-null and 0 otherwise, then
    * returns null.
    */
   @Override
   public final Object dispatch(final int method, final ProtoLiteBase arg) {
      switch (method) {
         case 1:
            return this.memoizedIsInitialized;
         case 3:
            Object[] objects = new Object[]{"", "", ProtoField.MODE_VERIFIER, "", "", "", ProtoField.PHASE_VERIFIER, "", "", "", "", "", "", "", ProtoItem.class, "", "", ProtoItem.class, "", "", "", "", "", "", "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return new DocumentMessage();
         case 5:
            return new ProtoBuilderBase(DEFAULT_INSTANCE);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }

   /**
    * Same 0-to-1 mapping as getMode, applied to phaseValue.
    */
   public final int getPhase() {
      int phase = EnumUtil.forNumber(this.phaseValue);
      if (phase == 0) {
         phase = 1;
      }

      return phase;
   }

   /**
    * Counts the list currently in items_, which may be a copy made by setItem.
    */
   public final int getItemCount() {
      return this.items_.size();
   }

   public final ProtoNested getSettings() {
      ProtoNested settings = this.settings_;
      ProtoNested result = settings;
      if (settings == null) {
         result = ProtoNested.getDefaultInstance();
      }

      return result;
   }

   public final ProtoRules getRules() {
      ProtoRules rules = this.rules_;
      ProtoRules result = rules;
      if (rules == null) {
         result = ProtoRules.getDefaultInstance();
      }

      return result;
   }

   public final ProtoAlias getHeader() {
      ProtoAlias header = this.header_;
      ProtoAlias result = header;
      if (header == null) {
         result = ProtoAlias.getDefaultInstance();
      }

      return result;
   }

   public final ProtoFooter getFooter() {
      ProtoFooter footer = this.footer_;
      ProtoFooter result = footer;
      if (footer == null) {
         result = ProtoFooter.getDefaultInstance();
      }

      return result;
   }

   public final ProtoSection getBody() {
      ProtoSection body = this.body_;
      ProtoSection result = body;
      if (body == null) {
         result = ProtoSection.getDefaultInstance();
      }

      return result;
   }

   public final ProtoMetadata getMetadata() {
      ProtoMetadata metadata = this.metadata_;
      ProtoMetadata result = metadata;
      if (metadata == null) {
         result = ProtoMetadata.getDefaultInstance();
      }

      return result;
   }

   public final ProtoLayout getLayout() {
      ProtoLayout layout = this.layout_;
      ProtoLayout result = layout;
      if (layout == null) {
         result = ProtoLayout.getDefaultInstance();
      }

      return result;
   }
}
