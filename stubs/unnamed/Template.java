package unnamed;

/** Stand-in for a Tink key template. */
public class Template {
}
