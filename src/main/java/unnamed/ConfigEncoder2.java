/*
 * Its static initializer describes three fields, tagged 1 to 3, by chaining builders and finishing
 * the last one. encode accepts no usable value: a null value ends in a NullPointerException, and
 * any other value in a ClassCastException.
 */
package unnamed;

public final class ConfigEncoder2 implements Encoder {
   public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

   static {
      // Each step sets a tag, builds a descriptor, and gets the builder for the next field from
      // it.
      ModelBuilder builder = new ModelBuilder();
      builder.tag = 1;
      builder = EncoderSupport.nextEncoderBuilder(FieldDescriptors.describe(FieldDescriptorHelpers.class, builder.build()));
      builder.tag = 2;
      builder = EncoderSupport.nextEncoderBuilder(FieldDescriptors.describe(FieldDescriptorHelpers.class, builder.build()));
      builder.tag = 3;
      EncoderSupport.finish(FieldDescriptors.describe(FieldDescriptorHelpers.class, builder.build()));
   }

   @Override
   public final void encode(Object obj, Object obj2) {
      // Only a null value reaches the context cast; any other value is rejected.
      if (obj == null) {
         EncoderContext context = (EncoderContext) obj2;
         throw null;
      }
      throw new ClassCastException();
   }
}
