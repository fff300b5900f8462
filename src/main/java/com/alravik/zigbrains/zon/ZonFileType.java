/*
 * File type of Zig object notation files, the ones ending in .zon.
 */
package com.alravik.zigbrains.zon;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class ZonFileType extends LanguageFileType {

    /**
     * The only instance, because the constructor is private; ZonFile.getFileType returns it, and
     * the tests expect parsed .zon files to report it.
     */
    public static final ZonFileType INSTANCE = new ZonFileType();

    private ZonFileType() {
        super(ZonLanguage.INSTANCE);
    }

    @Override
    public @NotNull String getName() {
        // Same text as the language id given in ZonLanguage.
        return "Zon";
    }

    @Override
    public @NotNull String getDescription() {
        return "Zig object notation";
    }

    @Override
    public Icon getIcon() {
        return null;
    }

}
