package unnamed;

/** Stand-in for Tink's Parameters, as registered under a template name. */
public final class TemplateSpec {
}
