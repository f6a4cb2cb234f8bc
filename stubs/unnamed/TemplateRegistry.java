package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Tink's MutableParametersRegistry: key templates by name. */
public final class TemplateRegistry {
    public static final AtomicReference ref = new AtomicReference();
    public static final HashMap templates = new HashMap();
}
