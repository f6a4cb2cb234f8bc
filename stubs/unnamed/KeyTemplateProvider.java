package unnamed;

/** Stand-in for Tink's key template supplier. */
public interface KeyTemplateProvider {
    Template[] createKeyTemplates();
}
