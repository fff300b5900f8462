/*
 * Hand-written base of ZonIdentifier, visited by ZonVisitor.visitIdentifierMixin.
 */
package com.alravik.zigbrains.zon.psi.mixins;

import com.intellij.psi.PsiElement;

public interface ZonIdentifierMixin extends PsiElement {
}
