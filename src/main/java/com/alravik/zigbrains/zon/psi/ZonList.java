/*
 * PSI element type whose children can be string literals, booleans, entries or value placeholders.
 * Each getter returns a non-null list holding only children of one kind.
 */
package com.alravik.zigbrains.zon.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ZonList extends PsiElement {

    @NotNull
    List<ZonStringLiteral> getStringLiteralList();

    @NotNull
    List<ZonBoolean> getBooleanList();

    @NotNull
    List<ZonEntry> getEntryList();

    @NotNull
    List<ZonValuePlaceholder> getValuePlaceholderList();

}
