/*
 * Type of a token of the Zon lexer.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.ZonLanguage;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public class ZonTokenType extends IElementType {

    public ZonTokenType(@NotNull String debugName) {
        super(debugName, ZonLanguage.INSTANCE);
    }

}
