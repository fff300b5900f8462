/*
 * Builds ZonEntry on ZonEntryMixinImpl and adds two things: visitor dispatch and child lookups for
 * a nested list or struct. Each lookup searches by class and returns null when no such child
 * exists. A caller therefore checks both getters to learn which form the entry holds.
 */
package com.alravik.zigbrains.zon.psi.impl;

import com.alravik.zigbrains.zon.psi.ZonEntry;
import com.alravik.zigbrains.zon.psi.ZonList;
import com.alravik.zigbrains.zon.psi.ZonStruct;
import com.alravik.zigbrains.zon.psi.ZonVisitor;
import com.alravik.zigbrains.zon.psi.impl.mixins.ZonEntryMixinImpl;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ZonEntryImpl extends ZonEntryMixinImpl implements ZonEntry {

    public ZonEntryImpl(ASTNode node) {
        super(node);
    }

    public void accept(@NotNull ZonVisitor visitor) {
        visitor.visitEntry(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Zon visitor is routed to visitEntry, and any other visitor goes to the superclass's
        // accept.
        if (visitor instanceof ZonVisitor) accept((ZonVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public ZonList getList() {
        // Returns null when the entry holds a struct instead of a list, so a null here alone does
        // not mean the entry is empty.
        return findChildByClass(ZonList.class);
    }

    @Override
    @Nullable
    public ZonStruct getStruct() {
        return findChildByClass(ZonStruct.class);
    }

}
