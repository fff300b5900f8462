/*
 * PSI element type with an identifier child that is declared non-null. Its value may take the form
 * of a string literal, a boolean, an entry or a value placeholder, and each getter is nullable.
 */
package com.alravik.zigbrains.zon.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ZonProperty extends PsiElement {

    @Nullable
    ZonStringLiteral getStringLiteral();

    @Nullable
    ZonBoolean getBoolean();

    @Nullable
    ZonEntry getEntry();

    @NotNull
    ZonIdentifier getIdentifier();

    @Nullable
    ZonValuePlaceholder getValuePlaceholder();

}
