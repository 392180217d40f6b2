package com.peldato.gui.util.table;

/**
 * Marks the cell renderers of the EasyWorks tables.
 */
public interface EasyWorksDefaultTableCellRendererMarkerInterface {
}
