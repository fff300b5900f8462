/*
 * Splits Zon text into the tokens of ZonTypes. Whitespace and characters that start no token
 * become the platform's WHITE_SPACE and BAD_CHARACTER.
 */
package com.alravik.zigbrains.zon;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

import static com.alravik.zigbrains.zon.psi.ZonTypes.*;

/**
 * Advancing clears WHITE_SPACE and BAD_CHARACTER; the token's bounds and type decide the next
 * token, so getState always reports 0.
 */
public class ZonLexer extends LexerBase {

    private CharSequence buffer;
    private int end;
    private int tokenStart;
    private int tokenEnd;
    private IElementType tokenType;

    @Override
    public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        this.end = endOffset;
        // Sets tokenEnd, not tokenStart, so that advance starts the first token where a previous
        // one would have ended; initialState is ignored.
        this.tokenEnd = startOffset;
        advance();
    }

    @Override
    public void advance() {
        tokenStart = tokenEnd;
        // At the buffer end the token type becomes null, which is how callers such as
        // ZonTest.tokens know to stop.
        if (tokenStart >= end) {
            tokenType = null;
            return;
        }
        char c = buffer.charAt(tokenStart);
        tokenEnd = tokenStart + 1;
        if (Character.isWhitespace(c)) {
            while (tokenEnd < end && Character.isWhitespace(buffer.charAt(tokenEnd))) tokenEnd++;
            tokenType = TokenType.WHITE_SPACE;
        } else if ((c == '/' || c == '\\') && tokenEnd < end && buffer.charAt(tokenEnd) == c) {
            while (tokenEnd < end && buffer.charAt(tokenEnd) != '\n') tokenEnd++;
            // Two slashes start a comment and two backslashes a multiline-string line, each
            // running up to but not including the newline, which then lexes as whitespace; a
            // single '/' or '\' ends up as BAD_CHARACTER.
            tokenType = c == '/' ? COMMENT : LINE_STRING;
        } else if (c == '"' || c == '@' && tokenEnd < end && buffer.charAt(tokenEnd) == '"') {
            // A '"' starts a string literal and '@"' a quoted identifier, so @"x y" lexes as one
            // ID; an '@' without a quote after it is a BAD_CHARACTER.
            tokenType = string(c == '"' ? STRING_LITERAL_SINGLE : ID);
        } else if (isIdPart(c) && !Character.isDigit(c)) {
            while (tokenEnd < end && isIdPart(buffer.charAt(tokenEnd))) tokenEnd++;
            // The digit check above keeps identifiers from starting with a digit: "1a" gives
            // BAD_CHARACTER, then ID for "a". The whole word is compared, so "trueish" stays an
            // ID.
            tokenType = switch (buffer.subSequence(tokenStart, tokenEnd).toString()) {
                case "true" -> BOOL_TRUE;
                case "false" -> BOOL_FALSE;
                // The word the platform inserts at the caret during completion gets its own token,
                // so the parser can take it as a placeholder.
                case "IntellijIdeaRulezzz" -> INTELLIJ_COMPLETION_DUMMY;
                default -> ID;
            };
        } else {
            tokenType = switch (c) {
                case '.' -> DOT;
                case '{' -> LBRACE;
                case '}' -> RBRACE;
                case '=' -> EQ;
                case ',' -> COMMA;
                default -> TokenType.BAD_CHARACTER;
            };
        }
    }

    private static boolean isIdPart(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_';
    }

    /**
     * Reads a quoted string whose opening quote is just before tokenEnd; a backslash escapes the
     * next character. One that reaches the end of its line unclosed is a BAD_STRING.
     */
    private IElementType string(IElementType closed) {
        // For '@"' the quote itself is skipped too, so the scan starts inside the string.
        if (buffer.charAt(tokenStart) == '@') tokenEnd++;
        while (tokenEnd < end && buffer.charAt(tokenEnd) != '"' && buffer.charAt(tokenEnd) != '\n') {
            // A backslash skips the next character, so \" does not close the string; a backslash
            // before a newline skips nothing, and the newline still ends the string.
            if (buffer.charAt(tokenEnd) == '\\' && tokenEnd + 1 < end && buffer.charAt(tokenEnd + 1) != '\n') tokenEnd++;
            tokenEnd++;
        }
        // An unclosed string stops before its newline, for example "open followed by a newline is
        // BAD_STRING over "open only.
        if (tokenEnd == end || buffer.charAt(tokenEnd) == '\n') return BAD_STRING;
        // Takes the closing quote into the token.
        tokenEnd++;
        return closed;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public IElementType getTokenType() {
        return tokenType;
    }

    @Override
    public int getTokenStart() {
        return tokenStart;
    }

    @Override
    public int getTokenEnd() {
        return tokenEnd;
    }

    @Override
    public @NotNull CharSequence getBufferSequence() {
        return buffer;
    }

    @Override
    public int getBufferEnd() {
        return end;
    }

}
