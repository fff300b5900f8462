package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonStringLiteral;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ZonStringLiteral as a plain wrapper over its AST node. It has no children to
 * look up and adds only visitor dispatch.
 */
public class ZonStringLiteralImpl extends ASTWrapperPsiElement implements ZonStringLiteral {

    public ZonStringLiteralImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitStringLiteral(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor receives visitStringLiteral, and any other visitor falls through to
        // the superclass's accept.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

}
