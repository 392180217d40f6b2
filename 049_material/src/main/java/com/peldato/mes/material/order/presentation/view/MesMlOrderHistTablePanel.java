/*
 * Holds the history table of the order screen as a one-column grid. An empty label row sits on
 * top, and the table below it takes all remaining space. The table and its model are created once
 * in initialize. They are handed out through the two getters so the owning panel can fill or clear
 * the rows.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.order.presentation.model.MlOrderHistTableModel;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

public class MesMlOrderHistTablePanel extends GuiGridBagPanel  {

	
	private static final long serialVersionUID = 4735939256859294719L;
	
	
	private MlOrderHistTableModel orderTableColumnModel;
	private MesTable orderTable;
	private JScrollPane tableScrollPane;
	
	private GuiGridBagPanel titlePanel;

	/**
	 * Default Constructor. 
	 */
	public MesMlOrderHistTablePanel(){
		
		super(1);
		
		LogHandler.debug("Calling MesMlOrderHistTablePanel", new Object[0]);
		
		
		this.initialize();
	}
	
	/**
	 * Initialization of the panel.
	 */
	private void initialize() {
		
		LogHandler.debug("OrderMaintHistTablePanel.initialize()", new Object[0]);
		
		// The model must exist before the table is built on it; the same model instance is the one
		// returned by getOrderMaintHistTableModel.
		orderTableColumnModel = new MlOrderHistTableModel();
		orderTable = new MesTable(orderTableColumnModel);

		this.add(getTitlePanel(), this.weight(0.0d,0.0d).noInsets());
		// Weight 1.0 in both directions gives the table all extra space, while the title row keeps
		// only its preferred height.
		this.add(orderTable, this.weight(1.0d, 1.0d).fill(1));
		
	}
	
	/**
	 *  Empty Position (just for alignment with Table)
	 */
	private GuiGridBagPanel getTitlePanel() {
		
		if (titlePanel == null) {
			
			titlePanel = new GuiGridBagPanel(1);
			// A zero-weight row without insets, so it takes only its preferred height.
			titlePanel.add(new GuiLabel(""), titlePanel.weight(0.0d, 0.0d).noInsets());
			
		}
		
		return titlePanel;
	}
	
	/**
	 * Rufe Tabel der aktuellen Uebersicht ab, um auf speziellen Daten zu arbeiten
	 * @return MesTable
	 */
	public MesTable getOrderHistTable() {
		return orderTable;
	}
	
	/**
	 * Rufe Data der aktuellen Uebersicht ab, um auf speziellen Daten zu arbeiten
	 * @return MlOrderHistTableModel
	 */
	public MlOrderHistTableModel getOrderMaintHistTableModel() {
		return orderTableColumnModel;
	}


	
	
}
