/*
 * Hand-written base of ZonEntry, visited by ZonVisitor.visitEntryMixin.
 */
package com.alravik.zigbrains.zon.psi.mixins;

import com.intellij.psi.PsiElement;

public interface ZonEntryMixin extends PsiElement {
}
