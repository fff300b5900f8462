/*
 * Implements ZonStruct by wrapping an AST node. Like ZonListImpl, each getter filters the node's
 * direct children by interface type and returns them in source order.
 */
package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonProperty;
import com.alravik.zigbrains.zon.psi.ZonPropertyPlaceholder;
import com.alravik.zigbrains.zon.psi.ZonStruct;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The STRUCT node mixes PROPERTY and PROPERTY_PLACEHOLDER children with comma tokens, so each
 * getter picks out one kind and skips the rest.
 */
public class ZonStructImpl extends ASTWrapperPsiElement implements ZonStruct {

    public ZonStructImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitStruct(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A ZonVisitor gets visitStruct; any other visitor goes to the superclass's accept.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public List<ZonProperty> getPropertyList() {
        // Only direct children are searched, so properties of nested entries are not included; .{
        // IntellijIdeaRulezzz } gives an empty list here.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, ZonProperty.class);
    }

    @Override
    @NotNull
    public List<ZonPropertyPlaceholder> getPropertyPlaceholderList() {
        // Holds the completion dummies that sit where a property would; the same .{
        // IntellijIdeaRulezzz } gives one element here.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, ZonPropertyPlaceholder.class);
    }

}
