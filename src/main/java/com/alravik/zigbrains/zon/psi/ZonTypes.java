/*
 * Declares the node and token types of the Zon tree and turns parsed composite nodes into PSI
 * objects. The first group of constants names composite nodes and the second names tokens, each
 * carrying a readable name string. Factory.createElement reads a node's type and returns the
 * wrapper class for it, so a node type added to the first group also needs a branch there.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.psi.impl.ZonBooleanImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonEntryImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonIdentifierImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonListImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonPropertyImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonPropertyPlaceholderImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonStringLiteralImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonStructImpl;
import com.alravik.zigbrains.zon.psi.impl.ZonValuePlaceholderImpl;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

public interface ZonTypes {

  /**
   * Composite node types. Each of these nine has a matching branch in Factory.createElement.
   */
  IElementType BOOLEAN = new ZonElementType("BOOLEAN");
  IElementType ENTRY = new ZonElementType("ENTRY");
  IElementType IDENTIFIER = new ZonElementType("IDENTIFIER");
  IElementType LIST = new ZonElementType("LIST");
  IElementType PROPERTY = new ZonElementType("PROPERTY");
  IElementType PROPERTY_PLACEHOLDER = new ZonElementType("PROPERTY_PLACEHOLDER");
  IElementType STRING_LITERAL = new ZonElementType("STRING_LITERAL");
  IElementType STRUCT = new ZonElementType("STRUCT");
  IElementType VALUE_PLACEHOLDER = new ZonElementType("VALUE_PLACEHOLDER");

  /**
   * Token types. The string passed in is a readable name, not always the token's source text:
   * BAD_STRING is named 'unterminated string', and COMMENT is named 'comment'.
   */
  IElementType BAD_STRING = new ZonTokenType("unterminated string");
  IElementType BOOL_FALSE = new ZonTokenType("false");
  IElementType BOOL_TRUE = new ZonTokenType("true");
  IElementType COMMA = new ZonTokenType(",");
  IElementType COMMENT = new ZonTokenType("comment");
  IElementType DOT = new ZonTokenType(".");
  IElementType EQ = new ZonTokenType("=");
  IElementType ID = new ZonTokenType("identifier");
  IElementType INTELLIJ_COMPLETION_DUMMY = new ZonTokenType("INTELLIJ_COMPLETION_DUMMY");
  IElementType LBRACE = new ZonTokenType("{");
  IElementType LINE_STRING = new ZonTokenType("multiline string");
  IElementType RBRACE = new ZonTokenType("}");
  IElementType STRING_LITERAL_SINGLE = new ZonTokenType("string");

  class Factory {
    /**
     * Compares by reference, which works because each type is a single object created once in the
     * interface's static fields. Any type not in the first group, including every token type, ends
     * in an AssertionError rather than a null result.
     */
    public static PsiElement createElement(ASTNode node) {
      IElementType type = node.getElementType();
       if (type == BOOLEAN) {
        return new ZonBooleanImpl(node);
      }
      else if (type == ENTRY) {
        return new ZonEntryImpl(node);
      }
      else if (type == IDENTIFIER) {
        return new ZonIdentifierImpl(node);
      }
      else if (type == LIST) {
        return new ZonListImpl(node);
      }
      else if (type == PROPERTY) {
        return new ZonPropertyImpl(node);
      }
      else if (type == PROPERTY_PLACEHOLDER) {
        return new ZonPropertyPlaceholderImpl(node);
      }
      else if (type == STRING_LITERAL) {
        return new ZonStringLiteralImpl(node);
      }
      else if (type == STRUCT) {
        return new ZonStructImpl(node);
      }
      else if (type == VALUE_PLACEHOLDER) {
        return new ZonValuePlaceholderImpl(node);
      }
      throw new AssertionError("Unknown element type: " + type);
    }
  }
}
