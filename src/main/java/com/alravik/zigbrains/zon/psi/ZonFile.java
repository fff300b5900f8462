/*
 * PSI root of a .zon file; its one child is the file's ZonEntry.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.ZonFileType;
import com.alravik.zigbrains.zon.ZonLanguage;
import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;

public class ZonFile extends PsiFileBase {

    public ZonFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, ZonLanguage.INSTANCE);
    }

    @Override
    public @NotNull FileType getFileType() {
        return ZonFileType.INSTANCE;
    }

}
