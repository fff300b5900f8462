/*
 * PSI element type that exposes its property children and its property-placeholder children as two
 * separate non-null lists.
 */
package com.alravik.zigbrains.zon.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ZonStruct extends PsiElement {

    @NotNull
    List<ZonProperty> getPropertyList();

    @NotNull
    List<ZonPropertyPlaceholder> getPropertyPlaceholderList();

}
