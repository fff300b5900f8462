/*
 * PSI element type that adds an optional list child and an optional struct child to the members of
 * ZonEntryMixin.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.psi.mixins.ZonEntryMixin;

import org.jetbrains.annotations.Nullable;

public interface ZonEntry extends ZonEntryMixin {

    @Nullable
    ZonList getList();

    @Nullable
    ZonStruct getStruct();

}
