/*
 * The Zon language, named by the node and token types, the file type and the parser definition.
 */
package com.alravik.zigbrains.zon;

import com.intellij.lang.Language;

public class ZonLanguage extends Language {

    public static final ZonLanguage INSTANCE = new ZonLanguage();

    private ZonLanguage() {
        super("Zon");
    }

}
