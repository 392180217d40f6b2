/*
 * Builds a panel with a caption above a single-selection table. The constructor creates the parts
 * and buildComponent adds them, so call buildComponent once per instance. The table fills the
 * viewport height, so empty space below the rows still belongs to the table.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

public class MslDefinitionTableView
{
	GuiGridBagPanel mainPanel;
	GuiLabel lblTable;
	MesTable table;
	
	public MslDefinitionTableView()
	{
		initComponent();
	}
	
	private void initComponent()
	{
		mainPanel = new GuiGridBagPanel(1);
		lblTable = new GuiLabel(ResourcePool.getInstance().getString(85125) + ":");
		table = new MesTable();
		table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		table.getWrappedComponent().setFillsViewportHeight(true);
		
	}

	public GuiGridBagPanel buildComponent()
	{
		mainPanel.add(lblTable, mainPanel.next().noInsets());
		mainPanel.add(table, mainPanel.weight(1.0, 1.0).noInsets());
		return mainPanel;
	}
	
}
