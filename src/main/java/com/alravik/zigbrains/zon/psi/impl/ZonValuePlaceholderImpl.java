package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonValuePlaceholder;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ZonValuePlaceholder as a plain wrapper over its AST node. It has no child accessors
 * and only adds visitor dispatch.
 */
public class ZonValuePlaceholderImpl extends ASTWrapperPsiElement implements ZonValuePlaceholder {

    public ZonValuePlaceholderImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitValuePlaceholder(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor receives visitValuePlaceholder, and any other visitor falls through to the
        // superclass's accept.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

}
