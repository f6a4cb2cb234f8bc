package unnamed;

public final class SingleCharMatcher extends CharMatcherBase {
    public final char matchedChar;
    public SingleCharMatcher(char matchedChar) {
        this.matchedChar = matchedChar;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.matchedChar;
    }

    @Override
    public final String toString() {
        char ch = this.matchedChar;
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        char[] escape = new char[6];
        int index = 0;
        escape[0] = '\\';
        escape[1] = 'u';
        escape[2] = 0;
        escape[3] = 0;
        escape[4] = 0;
        escape[5] = 0;

        char remainingBits = ch;

        // Writes the four hex digits from the lowest nibble upwards
        while (index < 4) {
            escape[5 - index] = "0123456789ABCDEF".charAt(remainingBits & 15);
            remainingBits = (char) (remainingBits >> 4);
            ++index;
        }

        return builder.append(String.copyValueOf(escape)).append("')").toString();
    }
}
