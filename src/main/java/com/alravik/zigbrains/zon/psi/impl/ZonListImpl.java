/*
 * Implements ZonList by wrapping an AST node. PsiTreeUtil filters the node's direct children by
 * interface type, so each getter returns a fresh view of one kind of child in source order. The
 * getters keep no cached state, so every call re-scans the current tree.
 */
package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonBoolean;
import com.alravik.zigbrains.zon.psi.ZonEntry;
import com.alravik.zigbrains.zon.psi.ZonList;
import com.alravik.zigbrains.zon.psi.ZonStringLiteral;
import com.alravik.zigbrains.zon.psi.ZonValuePlaceholder;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ZonListImpl extends ASTWrapperPsiElement implements ZonList {

    public ZonListImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor is sent to visitList, and any other visitor keeps the default PsiElement
        // behaviour of the superclass.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public List<ZonStringLiteral> getStringLiteralList() {
        // Returns an empty list, not null, when there are no matches. For example, if the direct
        // children are two string literals and one boolean, this returns those two literals in
        // order.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, ZonStringLiteral.class);
    }

    @Override
    @NotNull
    public List<ZonBoolean> getBooleanList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, ZonBoolean.class);
    }

    @Override
    @NotNull
    public List<ZonEntry> getEntryList() {
        // Only direct children count. An entry nested inside another entry's list is found through
        // that inner list, not here.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, ZonEntry.class);
    }

    @Override
    @NotNull
    public List<ZonValuePlaceholder> getValuePlaceholderList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, ZonValuePlaceholder.class);
    }

}
