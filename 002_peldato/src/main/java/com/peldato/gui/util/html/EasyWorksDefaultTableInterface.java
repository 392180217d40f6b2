package com.peldato.gui.util.html;

import java.awt.event.MouseListener;

import com.peldato.gui.util.table.EwTableColumnModelInterface;

/**
 * An EasyWorks table whose columns can be set per user; it hears the mouse on itself.
 */
public interface EasyWorksDefaultTableInterface extends MouseListener {

	void setUserSpecificColumnModel(EwTableColumnModelInterface columnModel);
}
