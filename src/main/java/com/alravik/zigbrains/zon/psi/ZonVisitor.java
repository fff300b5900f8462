/*
 * Visitor for the Zon tree whose methods fall through from specific to general. visitEntry calls
 * visitEntryMixin and visitIdentifier calls visitIdentifierMixin. Every path then ends at
 * visitPsiElement and the platform's visitElement, so overriding one method catches its own type
 * and anything routed through it.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.psi.mixins.ZonEntryMixin;
import com.alravik.zigbrains.zon.psi.mixins.ZonIdentifierMixin;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

public class ZonVisitor extends PsiElementVisitor {

  public void visitStringLiteral(@NotNull ZonStringLiteral o) {
    visitPsiElement(o);
  }

  public void visitBoolean(@NotNull ZonBoolean o) {
    visitPsiElement(o);
  }

  /**
   * Routed through the mixin hook, so a single override of visitEntryMixin also sees every entry.
   */
  public void visitEntry(@NotNull ZonEntry o) {
    visitEntryMixin(o);
  }

  public void visitIdentifier(@NotNull ZonIdentifier o) {
    visitIdentifierMixin(o);
  }

  public void visitList(@NotNull ZonList o) {
    visitPsiElement(o);
  }

  public void visitProperty(@NotNull ZonProperty o) {
    visitPsiElement(o);
  }

  public void visitPropertyPlaceholder(@NotNull ZonPropertyPlaceholder o) {
    visitPsiElement(o);
  }

  public void visitStruct(@NotNull ZonStruct o) {
    visitPsiElement(o);
  }

  public void visitValuePlaceholder(@NotNull ZonValuePlaceholder o) {
    visitPsiElement(o);
  }

  public void visitEntryMixin(@NotNull ZonEntryMixin o) {
    visitPsiElement(o);
  }

  public void visitIdentifierMixin(@NotNull ZonIdentifierMixin o) {
    visitPsiElement(o);
  }

  public void visitPsiElement(@NotNull PsiElement o) {
    visitElement(o);
  }

}
