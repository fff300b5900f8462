/*
 * Type of a composite node of the Zon tree.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.ZonLanguage;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

public class ZonElementType extends IElementType {

    public ZonElementType(@NotNull String debugName) {
        super(debugName, ZonLanguage.INSTANCE);
    }

}
