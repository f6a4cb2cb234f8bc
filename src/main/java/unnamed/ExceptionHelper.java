/*
 * Collects static helpers that build and throw runtime exceptions with formatted messages, next to
 * small stateless implementations of three interfaces: a View focus check, a provider of a single
 * default key template, and a parser turning serialized XChaCha20Poly1305 key data into a key
 * object. No method depends on another's state, so they can be called in any order.
 */
package unnamed;

import android.view.View;

import java.security.GeneralSecurityException;

public final class ExceptionHelper implements FocusCheck, KeyTemplateProvider, KeyParsingFunction {
    /**
     * The message renders c as a character, e.g. c=65 and offset 3 give "Failed writing A at index
     * 3".
     */
    public static void throwWriteError(int c, int offset) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) c) + " at index " + offset);
    }

    public static void throwTypeBindingError(int parserFeatures, Object rawType, Object context) {
        String message = "Cannot create TypeBindings for class " + rawType + context + parserFeatures;
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    public static void throwUnchecked(String msg) {
        // Throws the exception without declaring it.
        try {
            throw new UndeclaredException(msg);
        } catch (Throwable thrown) {
            throw throwSneaky(thrown);
        }
    }

    @Override
    public boolean isFocused(View view) {
        return view.hasFocus();
    }

    @Override
    public Template[] createKeyTemplates() {
        return new Template[]{new Template()};
    }

    @Override
    public KeyResult parseKey(KeyData keyData) throws GeneralSecurityException {
        // Only the XChaCha20Poly1305 key type URL is parsed; any other type URL goes to
        // FailureLog.fail.
        if (((String) keyData.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                VersionedKeyValue parsedKey = VersionedKeyValue.parseFrom((ByteString) keyData.value, ExtensionRegistryLite.getEmptyRegistry());
                // Versions other than 0 are rejected with GeneralSecurityException before any key
                // bytes are read.
                if (parsedKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                // Output prefix type and id requirement are taken from keyData as given.
                PrefixVariant outputPrefix = TinkChaChaKeys.toOutputPrefix((PrefixType) keyData.outputPrefixType);
                byte[] rawKeyBytes = parsedKey.getKeyValue().toByteArray();
                return KeyBuilder.create(outputPrefix, new SecretKeyBytes(ByteArrays.copyOf(rawKeyBytes), 5), (Integer) keyData.idRequirement);
            } catch (ProtoParseException unused) {
                ErrorLogger.fail("Parsing XChaCha20Poly1305Key failed");
                return null;
            }
        }
        FailureLog.fail("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        return null;
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave without being declared; the
     * RuntimeException return type is never produced and only lets callers write throw
     * throwSneaky(...).
     */
    private static <T extends Throwable> RuntimeException throwSneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
