/*
 * Marker PSI element type that declares nothing beyond PsiElement itself.
 */
package com.alravik.zigbrains.zon.psi;

import com.intellij.psi.PsiElement;

public interface ZonStringLiteral extends PsiElement {
}
