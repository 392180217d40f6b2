package com.peldato.mes.admin.partform.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Color;

import javax.swing.ListSelectionModel;

/**
 * Table view to show the part form infos in a table.
 *
 */
public class PartformTableView {

	/** Main panel. */
	GuiGridBagPanel mainPanel;
	/** Table label. */
	GuiLabel lblTable;
	/** Table component. */
	MesTable table;

	/**
	 * Constructor for initialization of the table view.
	 */
	public PartformTableView(){
		initComponent();
	}

	/**
	 * Initialize all components for the table view and add selection mode.
	 */
	private void initComponent(){

		mainPanel = new GuiGridBagPanel(1);
		lblTable = new GuiLabel(ResourcePool.getInstance().getString(85176) + ":");
		table = new MesTable();
		// Single selection keeps one selected row, which is the one part form whose history is
		// shown and edited.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The table fills the whole viewport height, and the viewport is white, so the empty area
		// below the rows looks like part of the table.
		table.getWrappedComponent().setFillsViewportHeight(true);
		table.getScr().getViewport().setBackground(Color.white);

	}

	/**
	 * Place the label and the table component in the panel.
	 * 
	 * @return {@link GuiGridBagPanel}
	 */
	public GuiGridBagPanel buildComponent(){

		// This method adds the components to the panel, so it is meant to be called once.
		mainPanel.add(lblTable, mainPanel.next().noInsets());
		mainPanel.add(table, mainPanel.weight(1, 1).noInsets());	
		return mainPanel;
	}
}
