/*
 * Shows the serial numbers of a repair order charge in a scrollable, titled table that fills the
 * whole panel. The constructor stores the main panel and then builds the layout. The scroll pane,
 * table, column model and table model are each created by their getter on first call and reused
 * after that. Callers push rows in through setSnrData, which hands the list to the table model
 * built during construction.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class RepOrderSnrTablePanel extends GuiGridBagPanel {

	//------------------------------------------------------------------------------------------
	private static final long serialVersionUID = 4244676001713182926L;

	//------------------------------------------------------------------------------------------

	private RepOrderMainPanel mainPanel;
	private JScrollPane tableScrollPane;

	private EasyWorksDefaultTable snrTable;

	private RepOrderSnrTableColumnModel snrTableColumnModel;
	private RepOrderSnrTableModel snrTableModel;

	//------------------------------------------------------------------------------------------

	public RepOrderSnrTablePanel(RepOrderMainPanel mainPanel) {
		LogHandler.debug("Calling RepOrderSnrTablePanel", new Object[0]);

		// Must be assigned before initialize runs, because creating the table reads the person id
		// from the main panel's services.
		this.mainPanel = mainPanel;

		initialize();
	}

	//------------------------------------------------------------------------------------------

	private void initialize() {
		LogHandler.debug("RepOrderSnrTablePanel.initialize()", new Object[0]);

		// Calling getSnrTable here also creates the column model and the table model, and
		// setSnrData relies on that model existing.
		getTableScrollPane().setViewportView(getSnrTable());
		// Weights of 1.0 in both directions with BOTH fill let the scroll pane take all the space
		// the panel gets when it is resized.
		add(getTableScrollPane(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73850)));
	}

	//------------------------------------------------------------------------------------------

	// GETTER AND SETTER

	private JScrollPane getTableScrollPane() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
		}
		return tableScrollPane;
	}
	public EasyWorksDefaultTable getSnrTable() {
		if (snrTable == null) {
			snrTable = new EasyWorksDefaultTable(getSnrTableColumnModel(), getSnrTableModel(),
					mainPanel.getServices().getPersId());
		}
		return snrTable;
	}
	public RepOrderSnrTableModel getSnrTableModel() {
		if (snrTableModel == null) {
			// Created with null as its data argument; rows arrive later through setSnrData.
			snrTableModel = new RepOrderSnrTableModel(null);
		}
		return snrTableModel;
	}
	private RepOrderSnrTableColumnModel getSnrTableColumnModel() {
		if (snrTableColumnModel == null) {
			snrTableColumnModel = new RepOrderSnrTableColumnModel();
		}
		return snrTableColumnModel;
	}

	//------------------------------------------------------------------------------------------

	public void setSnrData(List<GloChargeSnrDO> chargeSnrList) {
		LogHandler.debug("RepOrderSnrTablePanel.setSnrData()", new Object[0]);

		// Reads the field directly instead of going through the getter; it is non-null here
		// because the constructor already built the table model.
		this.snrTableModel.setData(chargeSnrList);
	}

	//------------------------------------------------------------------------------------------
}
