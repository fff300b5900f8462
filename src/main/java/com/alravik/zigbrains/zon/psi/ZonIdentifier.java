/*
 * PSI element type that declares nothing beyond what ZonIdentifierMixin provides.
 */
package com.alravik.zigbrains.zon.psi;

import com.alravik.zigbrains.zon.psi.mixins.ZonIdentifierMixin;

public interface ZonIdentifier extends ZonIdentifierMixin {
}
