package unnamed;

/** Encoder whose schema describes six tagged fields. */
public final class SmallSchemaEncoder implements Encoder {

  public static final SmallSchemaEncoder INSTANCE = new SmallSchemaEncoder();

  // Registers the field descriptors with tags 1 to 6.
  static {
    // Each builder's tag is set before build(), and nextTag supplies the next builder, giving tags
    // 1 to 6 in order.
    ModelBuilder builder1 = new ModelBuilder();
    builder1.tag = 1;
    ModelBuilder builder2 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder1.build()));
    builder2.tag = 2;
    ModelBuilder builder3 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder2.build()));
    builder3.tag = 3;
    ModelBuilder builder4 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder3.build()));
    builder4.tag = 4;
    ModelBuilder builder5 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder4.build()));
    builder5.tag = 5;
    ModelBuilder builder6 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder5.build()));
    builder6.tag = 6;
    // The sixth descriptor goes to finish instead of nextTag, which ends the chain.
    DescriptorUtil.finish(DescriptorUtil.withProperty(Model.class, builder6.build()));
  }

  // Encoding always fails: a null value fails after the context cast, any other value with a
  // ClassCastException.
  @Override
  public final void encode(Object value, Object context) {
    if (value == null) {
      EncoderContext encoderContext = (EncoderContext) context;
      // Throwing a null reference raises a NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }
}
