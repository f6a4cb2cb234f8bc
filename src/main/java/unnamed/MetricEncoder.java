/*
 * Its static initializer describes four Model fields, tagged 1 to 4, by chaining builders. encode
 * always throws: a null value ends in a NullPointerException, and any other value in a
 * ClassCastException.
 */
package unnamed;

public final class MetricEncoder implements Encoder {
   public static final MetricEncoder INSTANCE = new MetricEncoder();

   static {
      // Each step sets the tag, builds a descriptor, and takes the next builder from it; only the
      // fourth descriptor is passed to finish.
      ModelBuilder builder = new ModelBuilder();
      builder.tag = 1;
      builder = EncoderSupport.nextModelBuilder(EncoderSupport.describeModel(Model.class, builder.build()));
      builder.tag = 2;
      builder = EncoderSupport.nextModelBuilder(EncoderSupport.describeModel(Model.class, builder.build()));
      builder.tag = 3;
      builder = EncoderSupport.nextModelBuilder(EncoderSupport.describeModel(Model.class, builder.build()));
      builder.tag = 4;
      EncoderSupport.finish(EncoderSupport.describeModel(Model.class, builder.build()));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Only a null value reaches the context cast; any other value is rejected.
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
