/*
 * Base class of ZonEntryImpl: a thin wrapper over the entry's AST node.
 */
package com.alravik.zigbrains.zon.psi.impl.mixins;

import com.alravik.zigbrains.zon.psi.mixins.ZonEntryMixin;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;

public abstract class ZonEntryMixinImpl extends ASTWrapperPsiElement implements ZonEntryMixin {

    public ZonEntryMixinImpl(@NotNull ASTNode node) {
        super(node);
    }

}
