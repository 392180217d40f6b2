/*
 * Abstract base for recipe table models that holds the shown recipe and a mode value for
 * subclasses to read. Subclasses call initialize to replace both; it first stops any open cell
 * edit.
 */
package com.peldato.mes.gui.basic.mda.recipe;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

public abstract class RcModeModel extends EasyWorksDefaultTableModel implements
		Resources {

	protected MDARecipe recipe;
	/**
	 * Set only through initialize in this class; it is stored as given and not checked here.
	 */
	protected int mode;

	private static final long serialVersionUID = 3251725810541946227L;

	protected RcModeModel(String tableId) {
		super(tableId);
	}

	/**
	 * beendet Tabellenedits. Daten werden im Recipe abgespeichert, falls
	 * Tabellenedits noch nicht beendet waren.
	 */
	protected void initialize(MDARecipe newRecipe, int newMode) {
		stopCellEditing();
		recipe = newRecipe;
		mode = newMode;
	}
}
