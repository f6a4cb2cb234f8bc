package unnamed;

public final class ConfigEncoder
    implements Encoder
{

    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static 
    {
        // Fields get tags 1 to 4 in order. Each builder returned by addField receives the next
        // tag, and finishField ends the chain with tag 4.
        ModelBuilder encoderbuilder = new ModelBuilder();
        encoderbuilder.tag = 1;
        ModelBuilder encoderbuilder1 = EncoderFields.addField(KotlinUtil.propertyOf(Model.class, encoderbuilder.build()));
        encoderbuilder1.tag = 2;
        ModelBuilder encoderbuilder2 = EncoderFields.addField(KotlinUtil.propertyOf(Model.class, encoderbuilder1.build()));
        encoderbuilder2.tag = 3;
        ModelBuilder encoderbuilder3 = EncoderFields.addField(KotlinUtil.propertyOf(Model.class, encoderbuilder2.build()));
        encoderbuilder3.tag = 4;
        EncoderFields.finishField(KotlinUtil.propertyOf(Model.class, encoderbuilder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj1)
    {
        if (obj == null)
        {
            EncoderContext encodercontext = (EncoderContext)obj1;
            throw null;
        }
        throw new ClassCastException();
    }
}
