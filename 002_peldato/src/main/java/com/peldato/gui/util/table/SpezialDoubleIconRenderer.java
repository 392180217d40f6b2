package com.peldato.gui.util.table;

/**
 * Marks cell renderers that show two icons in one cell.
 */
public interface SpezialDoubleIconRenderer {
}
