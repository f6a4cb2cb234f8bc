package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkChaChaKeys {

  public static final ParamsSerializer keyManager;

  public static final ParamsParser keyFormat;

  public static final KeySerializerEntry keyTypeManager;

  public static final KeyParserEntry keyTemplateProvider;

  static {
    ByteSequence typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    keyManager = new ParamsSerializer(ChaChaParameters.class);
    keyFormat = new ParamsParser(typeUrl);
    keyTypeManager = new KeySerializerEntry(ChaChaKey.class);
    FailureLog parserFactory = new FailureLog(7);
    keyTemplateProvider = new KeyParserEntry(typeUrl, parserFactory);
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
