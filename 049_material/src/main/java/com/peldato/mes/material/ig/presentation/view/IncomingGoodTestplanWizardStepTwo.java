/*
 * Provides the second wizard step: a single-selection table of GloTpHeadDO test plans. It starts
 * empty, and the wizard fills it through setData when Next is pressed on step one. Each selection
 * change revalidates the step, and on Finish the wizard reads the chosen plan through
 * getSelectedTestplan.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.model.TestplanTableModel;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IncomingGoodTestplanWizardStepTwo extends GuiWizardStep implements
		ListSelectionListener {

	private IncomingGoodTestplanWizard wizard;
	private GuiGridBagPanel mainpanel;
	private GuiGridBagPanel tablePanel;
	private MesTable table;
	private TestplanTableModel tableModel;

	public IncomingGoodTestplanWizardStepTwo(IncomingGoodTestplanWizard aWizard) {
    	super(new GuiBorderLayout());
		this.wizard = aWizard;
		init();
	}

	private void init() {
		mainpanel = new GuiGridBagPanel(1);
		initTablePanel();
		mainpanel.add(tablePanel, mainpanel.weight(1.0, 1.0));
		add(mainpanel);
	}

	private void initTablePanel() {
		tableModel = new TestplanTableModel();
		table = new MesTable(tableModel);
		// Single selection guarantees that getSelectedTestplan yields one plan or null.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(this);
		tablePanel = new GuiGridBagPanel(1);
		tablePanel.add(table, tablePanel.weight(1.0, 1.0));
	}

	public GloTpHeadDO getSelectedTestplan() {
		// A value of -1 means nothing is selected, for example right after setData has replaced
		// the rows.
		int selRow = table.getSelectedRowSorted();
		if (selRow > -1) {
			GloTpHeadDO object = (GloTpHeadDO) table.getSelectedValue();
			if (object != null)
				return object;
			else
				return null;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns true only while a test plan row is selected.
	 */
	public boolean isValidStep() {
		if (getSelectedTestplan() != null)
			return true;
		else
			return false;
	}

	/**
	 * Public because the wizard calls it on every Next, replacing the previous rows and
	 * recomputing the column widths.
	 */
	public void setData(List<GloTpHeadDO> aValueList) {
		tableModel.setValues(aValueList);
		table.doOptimaleSpaltenBreite();
	}


	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Unlike step one, this calls the step's own validateStep rather than going through the
		// wizard.
		validateStep();
	}

}
