/*
 * Implements ZonProperty by wrapping an AST node. Each value getter looks up a child by class and
 * returns null when the value takes another form. At most one of the value getters is expected to
 * be non-null for a given property, but nothing here enforces that. The identifier is fetched
 * through a not-null lookup because the interface declares it as non-null.
 */
package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonBoolean;
import com.alravik.zigbrains.zon.psi.ZonEntry;
import com.alravik.zigbrains.zon.psi.ZonIdentifier;
import com.alravik.zigbrains.zon.psi.ZonProperty;
import com.alravik.zigbrains.zon.psi.ZonStringLiteral;
import com.alravik.zigbrains.zon.psi.ZonValuePlaceholder;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ZonPropertyImpl extends ASTWrapperPsiElement implements ZonProperty {

    public ZonPropertyImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitProperty(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor is dispatched to visitProperty, and any other visitor goes to the
        // superclass's generic accept.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public ZonStringLiteral getStringLiteral() {
        // Returns null when the property's value is a boolean, an entry or a placeholder, so
        // callers test each getter in turn.
        return findChildByClass(ZonStringLiteral.class);
    }

    @Override
    @Nullable
    public ZonBoolean getBoolean() {
        return findChildByClass(ZonBoolean.class);
    }

    @Override
    @Nullable
    public ZonEntry getEntry() {
        return findChildByClass(ZonEntry.class);
    }

    @Override
    @NotNull
    public ZonIdentifier getIdentifier() {
        // Unlike the other getters, this one uses the not-null lookup because the parser is
        // expected to always produce an identifier child for a property.
        return findNotNullChildByClass(ZonIdentifier.class);
    }

    @Override
    @Nullable
    public ZonValuePlaceholder getValuePlaceholder() {
        return findChildByClass(ZonValuePlaceholder.class);
    }

}
