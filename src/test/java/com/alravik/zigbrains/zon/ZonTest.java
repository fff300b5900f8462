/*
 * Tests of the Zon layer's jobs, run as the IDE joins it: the host stand-in registers the file type
 * and the parser definition from plugin.xml and parses text through PsiFileFactory.
 */
package com.alravik.zigbrains.zon;

import com.alravik.zigbrains.zon.host.IdeHost;
import com.alravik.zigbrains.zon.psi.*;
import com.alravik.zigbrains.zon.psi.mixins.ZonEntryMixin;
import com.alravik.zigbrains.zon.psi.mixins.ZonIdentifierMixin;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiErrorElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.alravik.zigbrains.zon.psi.ZonTypes.*;
import static org.junit.jupiter.api.Assertions.*;

class ZonTest {

    /**
     * Shared by the whole class; disposing it in stop tears down the environment that the host
     * built.
     */
    private static final Disposable disposable = Disposer.newDisposable();
    /**
     * Built once in start, so every test parses through the same registered file type and parser
     * definition.
     */
    private static IdeHost host;

    @BeforeAll
    static void start() throws Exception {
        // IdeHost reads plugin.xml from the classpath and registers what it names, so a wrong
        // class or field name there fails every test here.
        host = new IdeHost(disposable);
    }

    @AfterAll
    static void stop() {
        Disposer.dispose(disposable);
    }

    private static ZonEntry entry(String text) {
        // The .zon extension is what selects ZonFileType and so the Zon parser.
        PsiFile file = host.parse("test.zon", text);
        // Returns the file's direct ZonEntry child, or null when the parse built none.
        return PsiTreeUtil.getChildOfType(file, ZonEntry.class);
    }

    private static List<String> errors(String text) {
        List<String> errors = new ArrayList<>();
        // Searches the whole tree in document order, so nested errors are included and the
        // expected lists can rely on their order.
        for (PsiErrorElement error : PsiTreeUtil.findChildrenOfType(host.parse("test.zon", text), PsiErrorElement.class)) {
            errors.add(error.getErrorDescription());
        }
        return errors;
    }

    private static List<IElementType> tokens(String text) {
        // Gets the lexer through the registered parser definition instead of new ZonLexer, which
        // also checks that registration; ZonParserDefinition ignores the project, so null does no
        // harm.
        Lexer lexer = LanguageParserDefinitions.INSTANCE.forLanguage(ZonLanguage.INSTANCE).createLexer(null);
        List<IElementType> tokens = new ArrayList<>();
        // start(text) lexes the whole string, and a null token type marks its end.
        for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
            // Whitespace is dropped so the expected lists hold only the tokens that matter.
            if (lexer.getTokenType() != TokenType.WHITE_SPACE) tokens.add(lexer.getTokenType());
        }
        return tokens;
    }

    @Test
    void zonFileIsRecognisedAndHoldsOneEntry() {
        PsiFile file = host.parse("build.zon", ".{ .name = \"demo\" }");
        assertInstanceOf(ZonFile.class, file);
        assertEquals(ZonFileType.INSTANCE, file.getFileType());
        // A valid file gets exactly one entry under its root.
        assertEquals(1, PsiTreeUtil.getChildrenOfType(file, ZonEntry.class).length);
    }

    @Test
    void lexesEveryTokenKind() {
        // In order: the comment stops at its newline, "a\"b" keeps its escaped quote, "open is cut
        // at the newline into BAD_STRING, the two backslash lines give two LINE_STRING tokens, @"x
        // y" and name_1 are both ID, and # is a BAD_CHARACTER.
        assertEquals(List.of(COMMENT, STRING_LITERAL_SINGLE, BAD_STRING, LINE_STRING, LINE_STRING, BOOL_TRUE, BOOL_FALSE,
                ID, ID, INTELLIJ_COMPLETION_DUMMY, DOT, LBRACE, RBRACE, EQ, COMMA, TokenType.BAD_CHARACTER),
            tokens("// note \"x\"\n\"a\\\"b\" \"open\n\\\\ one \"\n\\\\two\ntrue false @\"x y\" name_1 IntellijIdeaRulezzz .{}=,#"));
        // an identifier does not start with a digit, and an escaped quote does not close a string
        assertEquals(List.of(TokenType.BAD_CHARACTER, ID, BAD_STRING), tokens("1a \"\\\"\n"));
    }

    @Test
    void parsesStructsListsAndPlaceholders() {
        ZonEntry struct = entry(".{ .a = \"x\", .b = .{ .c = .{ true, } }, }");
        // The parser reads one items group per entry, so an entry holds a struct or a list, not
        // both.
        assertNull(struct.getList());
        // Index 1 is .b; its entry starts with .c =, so it is a struct, and .{ true, } starts with
        // no DOT, so it becomes a list despite the trailing comma.
        ZonEntry nested = struct.getStruct().getPropertyList().get(1).getEntry();
        assertNotNull(nested.getStruct().getPropertyList().get(0).getEntry().getList());
        // An entry that opens with a value parses as a list, and .{} has neither a struct nor a
        // list.
        assertNull(entry(".{ \"x\", .{}, }").getStruct());
        assertNull(entry(".{}").getStruct());
        // A leading completion dummy makes the entry a struct, with the dummy as a property
        // placeholder.
        assertEquals(1, entry(".{ IntellijIdeaRulezzz }").getStruct().getPropertyPlaceholderList().size());
        assertNotNull(entry(".{ .a = IntellijIdeaRulezzz }").getStruct().getPropertyList().get(0).getValuePlaceholder());
        // The two backslash lines before the comma form one string value, and a dummy in a list is
        // a value placeholder, so nothing is reported.
        assertEquals(List.of(), errors(".{ .a = .{ \\\\x\n\\\\y\n, IntellijIdeaRulezzz, }, }"));
        // Only the missing '=' is reported; parsing continues, so "x" still becomes .a's value and
        // .b parses cleanly.
        assertEquals(List.of("'=' expected"), errors(".{ .a \"x\", .b = true }"));
        // The inner entry closes with the one '}', leaving the outer entry unclosed at the end of
        // the file.
        assertEquals(List.of("'}' expected"), errors(".{ .a = .{ true }"));
        // No value accepts a BAD_STRING, so recover marks it up to the end of the file, and then
        // the outer '}' is missing.
        assertEquals(List.of("value expected", "'}' expected"), errors(".{ .a = \"open\n"));
        // After "x" comes another string instead of ',' or '}', so recover covers "y" and stops at
        // '}', giving a single error.
        assertEquals(List.of("',' or '}' expected"), errors(".{ \"x\" \"y\" }"));
    }

    @Test
    void navigatesFromEntriesToValues() {
        ZonEntry root = entry(".{ .name = \"demo\", .lazy = false, .deps = .{ \"a\", true, .{}, IntellijIdeaRulezzz }, "
            + ".doc = \\\\one\n\\\\two\n}");
        // Properties come back in source order: name, lazy, deps, doc.
        List<ZonProperty> properties = root.getStruct().getPropertyList();
        assertEquals("name", properties.get(0).getIdentifier().getText());
        assertEquals("\"demo\"", properties.get(0).getStringLiteral().getText());
        assertEquals("false", properties.get(1).getBoolean().getText());
        // A property holds one kind of value, so the getters for the other kinds return null.
        assertNull(properties.get(1).getStringLiteral());
        // The two lines make one literal whose text includes the newline between them but not the
        // last one, which lexes as whitespace.
        assertEquals("\\\\one\n\\\\two", properties.get(3).getStringLiteral().getText());
        ZonList list = properties.get(2).getEntry().getList();
        assertEquals("\"a\"", list.getStringLiteralList().get(0).getText());
        // Each kind of value is listed separately, one of each here besides the string.
        assertEquals(1, list.getBooleanList().size());
        assertEquals(1, list.getEntryList().size());
        assertEquals(1, list.getValuePlaceholderList().size());
    }

    @Test
    void visitorDispatchesByTypeAndThroughMixins() {
        StringBuilder seen = new StringBuilder();
        // Accepting on the file starts the walk; the overrides record entries, identifiers,
        // booleans, placeholders and strings as they are met.
        host.parse("test.zon", ".{ .a = .{ true, IntellijIdeaRulezzz }, .b = \"x\" }").accept(new ZonVisitor() {
            @Override
            public void visitEntryMixin(ZonEntryMixin o) {
                seen.append("E ");
                // This is the only override that calls super, and the expected string shows each
                // entry's contents after its E.
                super.visitEntryMixin(o);
            }

            @Override
            public void visitIdentifierMixin(ZonIdentifierMixin o) {
                // Records the identifier's text and goes no deeper.
                seen.append(o.getText()).append(' ');
            }

            @Override
            public void visitBoolean(ZonBoolean o) {
                seen.append("B ");
            }

            @Override
            public void visitValuePlaceholder(ZonValuePlaceholder o) {
                seen.append("V ");
            }

            @Override
            public void visitStringLiteral(ZonStringLiteral o) {
                seen.append("S ");
            }

            @Override
            public void visitElement(PsiElement element) {
                // Carries the walk down from the file and through nodes that have no override
                // here, as the nested items in the expected string show.
                element.acceptChildren(this);
            }
        });
        // In source order: the outer entry, a, the inner entry with its boolean and placeholder,
        // then b and its string.
        assertEquals("E a E B V b S ", seen.toString());
    }

}
