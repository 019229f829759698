// Stands in for Brigadier's StringReader: a cursor over the typed command.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    /**
     * Reads while the characters pass the test, from the cursor on.
     */
    public String readWhile(java.util.function.IntPredicate allowed) {
        int start = cursor;
        while (canRead() && allowed.test(peek())) cursor++;
        return string.substring(start, cursor);
    }

    public String readUnquotedString() {
        // Character.isLetterOrDigit also lets non-ASCII letters and digits through, where
        // Brigadier allows only ASCII letters and digits here.
        return readWhile(c -> Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == '+');
    }

    public String readString() throws CommandSyntaxException {
        // Only double quotes start a quoted string and backslash escapes are not read, unlike
        // Brigadier, which also takes single quotes and escapes.
        if (!canRead() || peek() != '"') return readUnquotedString();
        int start = cursor++;
        String text = readWhile(c -> c != '"');
        if (!canRead()) throw error("Unclosed quoted string", start);
        cursor++;
        return text;
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        String number = readWhile(c -> Character.isDigit(c) || c == '-');
        if (number.isEmpty()) throw error("Expected integer", start);
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw error("Invalid integer '" + number + "'", start);
        }
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        String value = readUnquotedString();
        if (value.equals("true") || value.equals("false")) return Boolean.parseBoolean(value);
        throw error(value.isEmpty() ? "Expected bool" : "Invalid bool, expected true or false but found '" + value + "'", start);
    }

    /**
     * An error shown at the given position of this input.
     */
    public CommandSyntaxException error(String message, int at) {
        cursor = at;
        return new SimpleCommandExceptionType(() -> message).createWithContext(this);
    }
}
