/*
 * Reads a source string through one cursor, pos, which the reading methods advance past whatever
 * they consume, while isNextChar, peekChar and expectObjectEnd leave it in place. Bad input raises
 * IllegalArgumentException, except in readInt and expectObjectEnd, which go through fail; fail
 * throws u0.k_2 with the text split at the cursor. No method skips whitespace by itself, so a
 * caller must call skipWhitespace between tokens before peeking or expecting a character.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonParser {
    public final String source;
    /**
     * Index of the next unread character; starts at 0 and equals source.length() once all input is
     * consumed.
     */
    public int pos;

    public JsonParser(String source) {
        this.source = source;
    }

    public final boolean isAtEnd() {
        return this.pos >= this.source.length();
    }

    public final void expectObjectEnd() {
        // Only tests for ')' and does not consume it, so pos stays on that character when the
        // check passes.
        if (!isNextChar(')')) {
            fail("expected )");
            throw null;
        }
    }

    public final void expectChar(char expected) {
        // The bounds test runs first, so running out of input reports the expected character
        // instead of an index error from charAt.
        if (this.pos >= this.source.length() || this.source.charAt(this.pos) != expected) {
            throw new IllegalArgumentException(("Expected '" + expected + "'").toString());
        }
        this.pos++;
    }

    /**
     * On success pos moves forward by literal.length().
     */
    public final void expectLiteral(String literal) {
        // regionMatches returns false when the literal would run past the end, so a truncated
        // "tru" fails here too; with source "null]", pos 0 and literal "null", pos ends at 4 on
        // ']'.
        if (!StringsKt.regionMatches(this.source, this.pos, literal, 0, literal.length(), false)) {
            throw new IllegalArgumentException("Invalid JSON literal");
        }
        this.pos = literal.length() + this.pos;
    }

    public final boolean isNextChar(char expected) {
        return this.pos < this.source.length() && this.source.charAt(this.pos) == expected;
    }

    public final String readString() {
        char decoded;
        expectChar('\"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (this.pos >= this.source.length()) {
                throw new IllegalArgumentException("Unterminated JSON string");
            }
            int index = this.pos;
            this.pos = index + 1;
            char current = this.source.charAt(index);
            if (current == '\"') {
                return sb.toString();
            }
            if (current == '\\') {
                if (this.pos >= this.source.length()) {
                    throw new IllegalArgumentException("Unterminated JSON escape");
                }
                int escapeIndex = this.pos;
                this.pos = escapeIndex + 1;
                char escaped = this.source.charAt(escapeIndex);
                // Quote, slash and backslash escapes stand for themselves.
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
                        int hexStart = this.pos;
                        Integer code = StringsKt.toIntOrNull(this.source.substring(hexStart, hexStart + 4), 16);
                        if (code == null) {
                            throw new IllegalArgumentException("Invalid Unicode escape");
                        }
                        decoded = (char) code.intValue();
                        this.pos += 4;
                    }
                } else {
                    decoded = escaped;
                }
                sb.append(decoded);
            } else {
                // Unescaped characters below U+0020, such as a raw newline or tab, are rejected as
                // JSON requires; they must arrive as escapes.
                if (current < 0 || current >= ' ') {
                    sb.append(current);
                } else {
                    throw new IllegalArgumentException("Control character in JSON string");
                }
            }
        }
    }

    /**
     * Returns the character at pos without moving it, and throws when pos is at or past the end.
     */
    public final char peekChar() {
        int index = this.pos;
        CharSequence text = this.source;
        Intrinsics.checkNotNullParameter(text, "<this>");
        Character next = (index < 0 || index >= text.length()) ? null : Character.valueOf(text.charAt(index));
        if (next != null) {
            return next.charValue();
        }
        throw new IllegalArgumentException("Unexpected end of JSON");
    }

    /**
     * Advances past space, newline, carriage return and tab only, stopping on the first other
     * character or at the end; the inner loop is a linear search that leaves index at -1 when the
     * character is none of the four.
     */
    public final void skipWhitespace() {
        while (this.pos < this.source.length()) {
            char[] whitespace = {' ', '\n', '\r', '\t'};
            char current = this.source.charAt(this.pos);
            boolean isWhitespace = false;
            int index = 0;
            while (true) {
                if (index >= 4) {
                    index = -1;
                    break;
                } else if (current == whitespace[index]) {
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

    /**
     * Parses in base 10 the run before the next delimiter and leaves pos on that delimiter; for
     * "42,7" with delimiters "," it returns 42 with pos at 2. An empty run, as when pos already
     * sits on a delimiter, or a non-number or overflowing run goes to fail.
     */
    public final int readInt(String delimiters) {
        Integer parsed = StringsKt.toIntOrNull(readUntil(delimiters), 10);
        if (parsed != null) {
            return parsed.intValue();
        }
        fail("expected int");
        // fail always throws, so this statement is never reached; it only lets the int method end
        // without a return value.
        throw null;
    }

    // Reads up to (not including) the first character contained in delimiters
    public final String readUntil(String delimiters) {
        // pos stops on the delimiter without consuming it, or at the end of source, in which case
        // the rest of the text is returned; when nothing is consumed the result is the empty
        // string.
        int start = this.pos;
        while (true) {
            if (this.pos >= this.source.length()) {
                break;
            } else if (StringsKt.indexOf(delimiters, this.source.charAt(this.pos), 0, false) >= 0) {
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

    public final void fail(String message) {
        // Math.min keeps both substrings in range even if pos is past the end; the '|' marks the
        // cursor, so source "ab" with pos 1 reads "a|b".
        throw new u0.k_2("Error while parsing source information: " + message + " at " + this.source.substring(0, Math.min(this.pos, this.source.length())) + "|" + this.source.substring(Math.min(this.pos, this.source.length())));
    }
}
