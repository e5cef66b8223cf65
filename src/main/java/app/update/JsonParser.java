package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Cursor reader over one string. pos only moves forward, and each read method consumes what it
 * matched.
 */
public final class JsonParser {
    public final String source;
    public int pos;

    public JsonParser(String str) {
        this.source = str;
    }

    public final boolean isAtEnd() {
        return this.pos >= this.source.length();
    }

    /**
     * Only checks for ')' and does not consume it. fail always throws, so the throw below is never
     * reached.
     */
    public final void expectObjectEnd() {
        if (!isNextChar(')')) {
            fail("expected )");
            throw null;
        }
    }

    /**
     * Also throws at end of input. A match advances pos by one.
     */
    public final void expectChar(char expected) {
        if (this.pos >= this.source.length() || this.source.charAt(this.pos) != expected) {
            throw new IllegalArgumentException(("Expected '" + expected + "'").toString());
        }
        this.pos++;
    }

    /**
     * On success pos moves forward by str.length().
     */
    public final void expectLiteral(String str) {
        if (!StringsKt.regionMatches(this.source, this.pos, str, 0, str.length(), false)) {
            throw new IllegalArgumentException("Invalid JSON literal");
        }
        this.pos = str.length() + this.pos;
    }

    public final boolean isNextChar(char expected) {
        return this.pos < this.source.length() && this.source.charAt(this.pos) == expected;
    }

    /**
     * Consumes both quotes and decodes escapes. Running out of input anywhere inside throws.
     */
    public final String readString() {
        char decoded;
        expectChar('\"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.pos >= this.source.length()) {
                throw new IllegalArgumentException("Unterminated JSON string");
            }
            String str = this.source;
            int index = this.pos;
            this.pos = index + 1;
            char current = str.charAt(index);
            if (current == '\"') {
                return sb.toString();
            }
            if (current == '\\') {
                if (this.pos >= this.source.length()) {
                    throw new IllegalArgumentException("Unterminated JSON escape");
                }
                String escapeSource = this.source;
                int escapeIndex = this.pos;
                this.pos = escapeIndex + 1;
                char escaped = escapeSource.charAt(escapeIndex);
                // The escapes \", \/ and \\ stand for the character itself.
                if (escaped != '\"' && escaped != '/' && escaped != '\\') {
                    if (escaped == 'b') {
                        decoded = '\b';
                    } else if (escaped == 'f') {
                        decoded = '\f';
                    } else if (escaped == 'n') {
                        decoded = '\n';
                    } else if (escaped == 'r') {
                        decoded = '\r';
                    } else if (escaped == 't') {
                        decoded = '\t';
                    } else {
                        if (escaped != 'u') {
                            throw new IllegalArgumentException("Invalid JSON escape: " + escaped);
                        }
                        if (this.pos + 4 > this.source.length()) {
                            throw new IllegalArgumentException("Invalid Unicode escape");
                        }
                        String hexSource = this.source;
                        int hexStart = this.pos;
                        Integer code = StringsKt.toIntOrNull(hexSource.substring(hexStart, hexStart + 4), 16);
                        if (code == null) {
                            throw new IllegalArgumentException("Invalid Unicode escape");
                        }
                        // Four hex digits fit in a char. Surrogate pairs arrive as two escapes and
                        // are appended one char at a time.
                        decoded = (char) code.intValue();
                        this.pos += 4;
                    }
                } else {
                    decoded = escaped;
                }
                sb.append(decoded);
            } else {
                // Characters below a space must be escaped. char is unsigned, so only the upper
                // bound matters.
                if (current < 0 || current >= ' ') {
                    sb.append(current);
                } else {
                    throw new IllegalArgumentException("Control character in JSON string");
                }
            }
        }
    }

    /**
     * Looks without consuming. End of input throws instead of returning a sentinel.
     */
    public final char peekChar() {
        int index = this.pos;
        CharSequence text = this.source;
        Intrinsics.checkNotNullParameter(text, "<this>");
        Character valueOf = (index < 0 || index >= text.length()) ? null : Character.valueOf(text.charAt(index));
        if (valueOf != null) {
            return valueOf.charValue();
        }
        throw new IllegalArgumentException("Unexpected end of JSON");
    }

    /**
     * Only space, newline, CR and tab are skipped. Any other character stops the loop.
     */
    public final void skipWhitespace() {
        while (this.pos < this.source.length()) {
            char[] cArr = {' ', '\n', '\r', '\t'};
            char charAt = this.source.charAt(this.pos);
            boolean isWhitespace = false;
            int index = 0;
            while (true) {
                if (index >= 4) {
                    index = -1;
                    break;
                } else if (charAt == cArr[index]) {
                    break;
                } else {
                    index++;
                }
            }
            if (index >= 0) {
                isWhitespace = true;
            }
            if (isWhitespace) {
                this.pos++;
            } else {
                return;
            }
        }
    }

    public final int readInt(String str) {
        Integer parsed = StringsKt.toIntOrNull(readUntil(str), 10);
        if (parsed != null) {
            return parsed.intValue();
        }
        // A null parse result is reported through fail, so the message includes the position.
        fail("expected int");
        throw null;
    }

    // Reads up to (not including) the first character contained in str
    public final String readUntil(String str) {
        // pos stops on the delimiter without consuming it. If pos already sits on a delimiter or
        // at the end, an empty string is returned.
        int start = this.pos;
        while (true) {
            if (this.pos >= this.source.length()) {
                break;
            } else if (StringsKt.indexOf(str, this.source.charAt(this.pos), 0, false) >= 0) {
                break;
            } else {
                this.pos++;
            }
        }
        int end = this.pos;
        if (end > start) {
            return this.source.substring(start, end);
        }
        return "";
    }

    public final void fail(String str) {
        // '|' marks the cursor between consumed and remaining text. For example, "ab,c" at pos 2
        // gives "ab|,c". pos is clamped to the length.
        throw new u0.k_2("Error while parsing source information: " + str + " at " + this.source.substring(0, Math.min(this.pos, this.source.length())) + "|" + this.source.substring(Math.min(this.pos, this.source.length())));
    }
}
