package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonIdentifier;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ZonIdentifier as a plain wrapper over its AST node. It has no children to
 * look up and adds only visitor dispatch.
 */
public class ZonIdentifierImpl extends ASTWrapperPsiElement implements ZonIdentifier {

    public ZonIdentifierImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitIdentifier(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor receives visitIdentifier, and any other visitor falls through to
        // the superclass's accept.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

}
