/*
 * Builds the Zon tree from the lexer's tokens:
 *   file ::= entry
 *   entry ::= DOT LBRACE (struct | list)? RBRACE
 *   struct ::= (property | property_placeholder) (COMMA (property | property_placeholder))* COMMA?
 *   property ::= DOT identifier EQ value
 *   list ::= value (COMMA value)* COMMA?
 *   value ::= string_literal | boolean | entry | value_placeholder
 * Bad input gets an error element, and the parser goes on at the next ',' or '}'.
 */
package com.alravik.zigbrains.zon;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

import static com.alravik.zigbrains.zon.psi.ZonTypes.*;

public class ZonParser implements PsiParser {

    @Override
    public @NotNull ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder) {
        PsiBuilder.Marker file = builder.mark();
        if (!entry(builder)) builder.error("'.{' expected");
        if (!builder.eof()) {
            PsiBuilder.Marker rest = builder.mark();
            while (!builder.eof()) builder.advanceLexer();
            rest.error("end of file expected");
        }
        file.done(root);
        return builder.getTreeBuilt();
    }

    private static boolean entry(PsiBuilder b) {
        if (b.getTokenType() != DOT || b.lookAhead(1) != LBRACE) return false;
        PsiBuilder.Marker entry = b.mark();
        b.advanceLexer();
        b.advanceLexer();
        IElementType first = b.getTokenType();
        // A struct starts with a property's '.name' or with a placeholder in a property's place.
        if (first == INTELLIJ_COMPLETION_DUMMY || first == DOT && b.lookAhead(1) != LBRACE) items(b, STRUCT);
        else if (first != RBRACE && !b.eof()) items(b, LIST);
        if (!token(b, RBRACE, null)) b.error("'}' expected");
        entry.done(ENTRY);
        return true;
    }

    /** Reads the comma-separated properties of a struct or values of a list, and an ending comma. */
    private static void items(PsiBuilder b, IElementType type) {
        PsiBuilder.Marker items = b.mark();
        do {
            if (b.getTokenType() == RBRACE || b.eof()) break;
            if (!(type == STRUCT ? property(b) : value(b))) recover(b, type == STRUCT ? "property expected" : "value expected");
            else if (b.getTokenType() != COMMA && b.getTokenType() != RBRACE && !b.eof()) recover(b, "',' or '}' expected");
        } while (token(b, COMMA, null));
        items.done(type);
    }

    private static boolean property(PsiBuilder b) {
        if (token(b, INTELLIJ_COMPLETION_DUMMY, PROPERTY_PLACEHOLDER)) return true;
        if (b.getTokenType() != DOT) return false;
        PsiBuilder.Marker property = b.mark();
        b.advanceLexer();
        if (!token(b, ID, IDENTIFIER)) b.error("identifier expected");
        if (!token(b, EQ, null)) b.error("'=' expected");
        if (!value(b)) recover(b, "value expected");
        property.done(PROPERTY);
        return true;
    }

    private static boolean value(PsiBuilder b) {
        IElementType type = b.getTokenType();
        if (type == LINE_STRING) {
            PsiBuilder.Marker lines = b.mark();
            while (b.getTokenType() == LINE_STRING) b.advanceLexer();
            lines.done(STRING_LITERAL);
            return true;
        }
        return token(b, STRING_LITERAL_SINGLE, STRING_LITERAL) || token(b, BOOL_TRUE, BOOLEAN)
            || token(b, BOOL_FALSE, BOOLEAN) || token(b, INTELLIJ_COMPLETION_DUMMY, VALUE_PLACEHOLDER) || entry(b);
    }

    /** Takes one token of the given type, wrapped in a node when node is not null. */
    private static boolean token(PsiBuilder b, IElementType type, IElementType node) {
        if (b.getTokenType() != type) return false;
        PsiBuilder.Marker marker = b.mark();
        b.advanceLexer();
        if (node == null) marker.drop();
        else marker.done(node);
        return true;
    }

    /** Marks everything up to the next ',' or '}' as an error. */
    private static void recover(PsiBuilder b, String message) {
        PsiBuilder.Marker bad = b.mark();
        while (!b.eof() && b.getTokenType() != COMMA && b.getTokenType() != RBRACE) b.advanceLexer();
        bad.error(message);
    }

}
