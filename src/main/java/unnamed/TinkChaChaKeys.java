package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkChaChaKeys {

  public static final ParamsSerializer parametersSerializer;

  public static final ParamsParser parametersParser;

  public static final KeySerializerEntry keySerializer;

  public static final KeyParserEntry keyParser;

  static {
    ByteSequence typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    parametersSerializer = new ParamsSerializer(ChaChaParameters.class);
    parametersParser = new ParamsParser(typeUrl);
    keySerializer = new KeySerializerEntry(ChaChaKey.class);
    FailureLog parserFactory = new FailureLog(7);
    keyParser = new KeyParserEntry(typeUrl, parserFactory);
  }

  /** Maps an output prefix type to its prefix variant. */
  public static PrefixVariant toOutputPrefix(final PrefixType prefixType) throws GeneralSecurityException {
    switch (prefixType) {
      case TINK:
        return PrefixVariant.TINK;
      case RAW:
        return PrefixVariant.NO_PREFIX;
      case LEGACY:
      // fall through
      case CRUNCHY:
        return PrefixVariant.CRUNCHY;
      default:
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
    }
  }
}
