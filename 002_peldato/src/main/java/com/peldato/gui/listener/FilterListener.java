package com.peldato.gui.listener;

/**
 * Is told when the filter of a table changed.
 */
public interface FilterListener {

	void filterChanged();
}
