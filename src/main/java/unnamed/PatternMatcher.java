/*
 * Compiles the expression once, at construction. matches needs the whole input to fit, so the
 * pattern needs no anchors for that.
 */
package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression that whole strings are checked against (Kotlin's Regex). */
public final class PatternMatcher {
    public final Pattern pattern;

    public PatternMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
