/*
 * Exposes one shared encoder. Class initialization first creates INSTANCE, then runs the static
 * block, which chains sixteen field descriptors for Model with tags 1 to 16 and registers them
 * through DescriptorUtil. Each descriptor comes from its own builder, and each builder after the
 * first is obtained from the descriptor before it. The encode method never returns normally for
 * any input.
 */
package unnamed;

/** Encoder whose schema describes sixteen tagged fields. */
public final class LargeSchemaEncoder implements Encoder {

  /**
   * Static fields and blocks run in textual order, so INSTANCE already exists when the descriptor
   * chain below is built.
   */
  public static final LargeSchemaEncoder INSTANCE = new LargeSchemaEncoder();

  // Registers the field descriptors with tags 1 to 16.
  static {
    // Every step follows the same order: set the tag on the current builder, call build(), attach
    // the result to Model.class with withProperty, then ask nextTag for the next builder.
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
    ModelBuilder builder7 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder6.build()));
    builder7.tag = 7;
    ModelBuilder builder8 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder7.build()));
    builder8.tag = 8;
    ModelBuilder builder9 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder8.build()));
    builder9.tag = 9;
    ModelBuilder builder10 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder9.build()));
    builder10.tag = 10;
    ModelBuilder builder11 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder10.build()));
    builder11.tag = 11;
    ModelBuilder builder12 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder11.build()));
    builder12.tag = 12;
    ModelBuilder builder13 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder12.build()));
    builder13.tag = 13;
    ModelBuilder builder14 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder13.build()));
    builder14.tag = 14;
    ModelBuilder builder15 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder14.build()));
    builder15.tag = 15;
    ModelBuilder builder16 =
        DescriptorUtil.nextTag(DescriptorUtil.withProperty(Model.class, builder15.build()));
    builder16.tag = 16;
    // The sixteenth descriptor goes to finish instead of nextTag, which ends the chain.
    DescriptorUtil.finish(DescriptorUtil.withProperty(Model.class, builder16.build()));
  }

  // Encoding always fails: a null value fails after the context cast, any other value with a
  // ClassCastException.
  @Override
  public final void encode(Object value, Object ctx) {
    if (value == null) {
      // If ctx is neither null nor an EncoderContext, this cast throws ClassCastException before
      // the throw below is reached.
      EncoderContext context = (EncoderContext) ctx;
      // Throwing a null reference raises a NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }
}
