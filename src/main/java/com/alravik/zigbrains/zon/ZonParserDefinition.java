/*
 * Tells the platform how to lex and parse a Zon file, and hands each composite node to
 * ZonTypes.Factory for its PSI wrapper.
 */
package com.alravik.zigbrains.zon;

import com.alravik.zigbrains.zon.psi.ZonFile;
import com.alravik.zigbrains.zon.psi.ZonTypes;
import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;

/**
 * Each call to createLexer or createParser returns a fresh instance, as ZonLexer keeps its
 * position in fields.
 */
public class ZonParserDefinition implements ParserDefinition {

    /**
     * ZonParser.parse receives this as root and closes the whole-file marker with it; createFile
     * wraps that tree in a ZonFile.
     */
    public static final IFileElementType FILE = new IFileElementType(ZonLanguage.INSTANCE);

    @Override
    public @NotNull Lexer createLexer(Project project) {
        return new ZonLexer();
    }

    @Override
    public @NotNull PsiParser createParser(Project project) {
        return new ZonParser();
    }

    @Override
    public @NotNull IFileElementType getFileNodeType() {
        return FILE;
    }

    @Override
    public @NotNull TokenSet getCommentTokens() {
        // As comment tokens, COMMENT tokens are skipped by the builder like whitespace, so a
        // comment between items never meets the parser's token checks.
        return TokenSet.create(ZonTypes.COMMENT);
    }

    @Override
    public @NotNull TokenSet getStringLiteralElements() {
        // Lists the token types, not the parser's STRING_LITERAL node: quoted strings and each
        // backslash line of a multiline string. BAD_STRING is not listed.
        return TokenSet.create(ZonTypes.STRING_LITERAL_SINGLE, ZonTypes.LINE_STRING);
    }

    @Override
    public @NotNull PsiElement createElement(ASTNode node) {
        // Called for composite nodes; tokens become leaf elements without passing through here.
        return ZonTypes.Factory.createElement(node);
    }

    @Override
    public @NotNull PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new ZonFile(viewProvider);
    }

}
