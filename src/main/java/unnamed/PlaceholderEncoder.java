/*
 * Singleton encoder whose static block builds model descriptors tagged 1, 2 and 3 in turn. Its
 * encode method throws for every input.
 */
package unnamed;

public final class PlaceholderEncoder implements Encoder {

	public static final PlaceholderEncoder INSTANCE = new PlaceholderEncoder();

	static {
		// Each builder comes from the descriptor built before it, so the tags are set in order 1,
		// 2, 3 before the last field is added.
		ModelBuilder first = new ModelBuilder();
		first.tag = 1;
		ModelBuilder second = FieldDescriptorHelpers.addField(KotlinUtil.withProperty(Model.class, first.build()));
		second.tag = 2;
		ModelBuilder third = FieldDescriptorHelpers.addField(KotlinUtil.withProperty(Model.class, second.build()));
		third.tag = 3;
		FieldDescriptorHelpers.addLastField(KotlinUtil.withProperty(Model.class, third.build()));
	}

	// No value can be encoded: null fails after the context cast, anything else is rejected
	@Override
	public final void encode(Object value, Object context) {
		if (value == null) {
			EncoderContext encoderContext = (EncoderContext) context;
			// throw null raises a NullPointerException.
			throw null;
		}
		throw new ClassCastException();
	}
}
