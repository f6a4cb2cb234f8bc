/*
 * Looks up a registered template by name in a read-only view of the registry. The view is taken
 * while holding the registry class lock.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TemplateLookup {
    public static TemplateSpec getTemplate(String name) throws GeneralSecurityException {
        Map unmodifiableMap;
        AtomicReference atomicReference = TemplateRegistry.ref;
        synchronized (TemplateRegistry.class) {
            unmodifiableMap = Collections.unmodifiableMap(TemplateRegistry.templates);
        }
        TemplateSpec keyTemplate = (TemplateSpec) unmodifiableMap.get(name);
        if (keyTemplate != null) {
            return keyTemplate;
        }
        // An unknown name is never returned as null; it throws instead, with the name in the
        // message.
        throw new GeneralSecurityException(Texts.concat("cannot find key template: ", name));
    }
}
