/*
 * Holds the optimization group table, building its model and the MesTable over it once in the
 * constructor and adding the table to the border panel. The getters always return those same
 * instances, which the outer panel uses to set rows, read the selection and listen to it.
 */
package com.peldato.mes.admin.optimizationgroup.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.optimizationgroup.presentation.model.OptimizationGroupTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

public class OptimizationGroupTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = -246001832871166223L;

	private OptimizationGroupTableModel optimizationGroupTableModel;
	private MesTable optimizationGroupTable;

	/**
	 * Create the panel.
	 */
	public OptimizationGroupTablePanel() {
		LogHandler.debug("Calling OptimizationGroupTablePanel");
		initialize();
	}

	private void initialize() {
		LogHandler.debug("OptimizationGroupTablePanel.initialize()");
		optimizationGroupTableModel = new OptimizationGroupTableModel();
		optimizationGroupTable = new MesTable(optimizationGroupTableModel);
		add(getOptimizationGroupTable());
	}

	/**
	 * This is never null, because initialize runs in the constructor before anyone can call it.
	 */
	public MesTable getOptimizationGroupTable() {
		return optimizationGroupTable;
	}

	public OptimizationGroupTableModel getOptimizationGroupTableModel() {
		return optimizationGroupTableModel;
	}
}
