package com.peldato.gui.apptoolkit.mvc.event;

import java.util.EventListener;

/**
 * Is told of a mouse or key event on a table cell.
 */
public interface CellListener extends EventListener {

	void cellTriggered(CellEvent ce);
}
