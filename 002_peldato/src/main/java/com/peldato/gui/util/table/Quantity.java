package com.peldato.gui.util.table;

/**
 * Marks a table cell value that is a quantity with a unit.
 */
public interface Quantity {
}
