/*
 * Builds a panel with a title label above a MesTable backed by a WOCTypesHistTableModel. Both are
 * created once in the constructor and exposed through getters, so callers load history rows
 * through the returned model and the table shows them.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.workorder.characteristics.presentation.model.WOCTypesHistTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

public class WOCTypesHistTablePanel extends GuiGridBagPanel
{
	private static final long serialVersionUID = -8757248385063807726L;
	private WOCTypesHistTableModel wocTypesHistTableModel;
	private MesTable wocTypesHistTable;
	private GuiGridBagPanel titlePanel;

	/**
	 *
	 * Konstruktor der WOCTypesHistTablePanel-Klasse.
	 *
	 */
	public WOCTypesHistTablePanel() 
	{
		super(1);
		LogHandler.debug("Calling WOCTypesHistTablePanel");
		
		this.initialize();
		
	}
	/**
	 *
	 * Initialisiert alle Elemente des WOCTypesHistTablePanel.
	 *
	 */
	private void initialize()
	{
		LogHandler.debug("WOCTypesHistTablePanel.initialize()");
		
		// The model is created first because the table is constructed around it.
		wocTypesHistTableModel = new WOCTypesHistTableModel();
		
		wocTypesHistTable = new MesTable(wocTypesHistTableModel);
		
		this.add(getTitlePanel());
		// The table gets all spare space, and the title row keeps its natural height.
		this.add(getWOCTypesHistTable(), weight(1d, 1d).noInsets());
		
	}
	
	private GuiGridBagPanel getTitlePanel()
	{
		if (titlePanel==null)
		{
			titlePanel = new GuiGridBagPanel(1);
			titlePanel.setName("titlePanel");
			titlePanel.add(new GuiLabel(70066), next().noInsets());
		}
		return titlePanel;
	}
	
	/**
	 * The getters return the instances created in initialize and never create new ones.
	 */
	public MesTable getWOCTypesHistTable()
	{
		return wocTypesHistTable;
	}
	
	public WOCTypesHistTableModel getWOCTypesHistTableModel(){
		return wocTypesHistTableModel;
	}
	
}
