/*
 * Provides the first wizard step: a single-selection table of BdeWdupRefDO rows, filled once from
 * the list given to the constructor. Every selection change asks the owning wizard to revalidate
 * this step. The step counts as valid only while a row is selected, and the wizard reads that row
 * through getSelectedWdupRef when Next is pressed.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.model.WorkplanTableModel;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IncomingGoodTestplanWizardStepOne extends GuiWizardStep implements
		ListSelectionListener {

	private IncomingGoodTestplanWizard wizard;
	private GuiGridBagPanel mainpanel;
	private GuiGridBagPanel tablePanel;
	private MesTable table;
	private WorkplanTableModel tableModel;

	public IncomingGoodTestplanWizardStepOne(IncomingGoodTestplanWizard aWizard,
			List<BdeWdupRefDO> aWdupList) {
		super(new GuiBorderLayout());
		this.wizard = aWizard;
		init();
		// Runs after init, because init creates the tableModel and table that setData writes to.
		setData(aWdupList);
	}

	private void init() {
		mainpanel = new GuiGridBagPanel(1);
		initTablePanel();
		mainpanel.add(tablePanel, mainpanel.weight(1.0, 1.0));
		add(mainpanel);
	}

	private void initTablePanel() {
		tableModel = new WorkplanTableModel();
		table = new MesTable(tableModel);
		// Single selection guarantees that getSelectedWdupRef returns exactly one row or null.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(this);
		tablePanel = new GuiGridBagPanel(1);
		tablePanel.add(table, tablePanel.weight(1.0, 1.0));
	}

	private void setData(List<BdeWdupRefDO> aWdupList) {
		tableModel.setValues(aWdupList);
		table.doOptimaleSpaltenBreite();
	}

	public BdeWdupRefDO getSelectedWdupRef() {
		// A value of -1 means no row is selected, and in that case null is returned without
		// reading the table value.
		int selRow = table.getSelectedRowSorted();
		if (selRow > -1) {
			BdeWdupRefDO object = (BdeWdupRefDO) table.getSelectedValue();
			if (object != null)
				return object;
			else
				return null;
		} else {
			return null;
		}
	}

	/**
	 * Returns true only while getSelectedWdupRef finds a selected row.
	 */
	public boolean isValidStep() {
		if (getSelectedWdupRef() != null)
			return true;
		else
			return false;
	}



	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Revalidation goes through the wizard with this step as the argument, unlike step two,
		// which calls its own validateStep.
		wizard.validateStep(this);
	}

}
