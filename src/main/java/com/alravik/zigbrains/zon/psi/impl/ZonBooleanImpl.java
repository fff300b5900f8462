/*
 * Implements ZonBoolean as a thin wrapper over its AST node, and adds only visitor dispatch.
 */
package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonBoolean;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

public class ZonBooleanImpl extends ASTWrapperPsiElement implements ZonBoolean {

    public ZonBooleanImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitBoolean(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor gets the typed visitBoolean callback, and any other visitor falls back to
        // the superclass's generic handling.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

}
