/*
 * Wraps an initially empty MesTable with a caption label above it in a one-column panel. The
 * constructor creates the widgets, and buildComponent adds them with the table taking all extra
 * space. The fields are package-visible, so other views in this package can reach the table.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

/**
 * Kapsulliert die Tabelle fuer die Soaktime und fuegt geeignete Labels hinzu.
 */
public class MslSoaktimeTableView {

	GuiGridBagPanel mainPanel;
	GuiLabel lblTable;
	MesTable table;

	public MslSoaktimeTableView() {
		initComponent();
	}

	private void initComponent() {
		mainPanel = new GuiGridBagPanel(1);
		lblTable = new GuiLabel(ResourcePool.getInstance().getString(
				85130)
				+ ":");
		table = new MesTable();
		table.getWrappedComponent().setFillsViewportHeight(true);
	}
	
	public GuiGridBagPanel buildComponent() {
		mainPanel.add(lblTable, mainPanel.next().noInsets());
		mainPanel.add(table, mainPanel.weight(1.0, 1.0).noInsets());
		return mainPanel;
	}

}
