/*
 * Builds a panel with a caption label above a MesTable; the constructor creates the parts and
 * buildComponent places them, giving the table all remaining space, and returns the panel.
 */
package com.peldato.mes.admin.partform.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Color;

public class PartformHistTableView {

	GuiGridBagPanel mainPanel;
	GuiLabel lblTable;
	MesTable table;

	public PartformHistTableView() {
		initComponent();
	}

	/**
	 * Initialize components
	 */
	private void initComponent() {
		this.mainPanel = new GuiGridBagPanel(1);
		this.lblTable = new GuiLabel(ResourcePool.getInstance().getString(70066) + ":");

		this.table = new MesTable();
		// The table stretches to the full height of its scroll viewport and the viewport is
		// painted white, so the area below the rows is white as well.
		this.table.getWrappedComponent().setFillsViewportHeight(true);
		this.table.getScr().getViewport().setBackground(Color.white);
	}

	public GuiGridBagPanel buildComponent() {
		// build table panel
		this.mainPanel.add(this.lblTable, this.mainPanel.next().noInsets());
		this.mainPanel.add(this.table, this.mainPanel.weight(1, 1).noInsets());

		return this.mainPanel;
	}

}
