/*
 * A single shared encoder whose static initializer describes a four-field model, with tags 1
 * through 4, when the class loads.
 */
package unnamed;

public final class ConfigEncoder
    implements Encoder
{

    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static 
    {
        // Each step builds the current field's model, wraps it with KotlinUtil.propertyOf and
        // passes it to EncoderFields.addField. That call returns the builder for the next tag, so
        // the tags follow the chain order. finishField closes the chain after tag 4.
        ModelBuilder firstFieldBuilder = new ModelBuilder();
        firstFieldBuilder.tag = 1;
        ModelBuilder secondFieldBuilder = EncoderFields.addField(KotlinUtil.propertyOf(Model.class, firstFieldBuilder.build()));
        secondFieldBuilder.tag = 2;
        ModelBuilder thirdFieldBuilder = EncoderFields.addField(KotlinUtil.propertyOf(Model.class, secondFieldBuilder.build()));
        thirdFieldBuilder.tag = 3;
        ModelBuilder fourthFieldBuilder = EncoderFields.addField(KotlinUtil.propertyOf(Model.class, thirdFieldBuilder.build()));
        fourthFieldBuilder.tag = 4;
        EncoderFields.finishField(KotlinUtil.propertyOf(Model.class, fourthFieldBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object contextObject)
    {
        if (obj == null)
        {
            EncoderContext configContext = (EncoderContext)contextObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
