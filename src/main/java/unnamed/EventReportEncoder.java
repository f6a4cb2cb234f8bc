package unnamed;

public final class EventReportEncoder implements Encoder {
  public static final EventReportEncoder INSTANCE = new EventReportEncoder();

  static {
    // This runs once, when the class loads, after INSTANCE has been created.
    ModelBuilder builder = new ModelBuilder();
    builder.tag = 1;
    PropertyMaps.register(PropertyMaps.ofEventTag(Model.class, builder.build()));
  }

  @Override
  public void encode(Object value, Object context) {
    // No value type is supported: null fails after the context cast, anything else is rejected.
    if (value == null) {
      // A context that is not an EncoderContext throws ClassCastException here first.
      EncoderContext encoderContext = (EncoderContext) context;
      // throw null raises a NullPointerException.
      throw null;
    }
    throw new ClassCastException();
  }
}
