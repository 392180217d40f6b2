/*
 * Modal dialog that lists the serial-unit records passed in by the caller and lets the user accept
 * exactly one active record. The constructor builds the layout through lazily created getters and
 * then loads chargeList into the table model. OK runs setSelectedChargeSnr and closes the dialog
 * only when that returns true; Cancel closes it without touching the selection. Afterwards the
 * caller reads the choice through getSelectedChargeSnr.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class RepOrderSelectSnrPanel extends GuiDialog {

	private static final long serialVersionUID = 1774245376477238049L;

	private GuiGridBagPanel dataPanel;
	private JScrollPane partTablePanel;
	private EasyWorksDefaultTable partTable;
	private RepOrderSelectSnrTableModel partTableModel;
	private RepOrderSelectSnrTableColumnModel partTableColumnModel;

	private GuiButton btnCancel, btnOk;

	private RepOrderMainPanel mainPanel;

	/**
	 * Set only when OK accepts an active record, so it is null before that and after Cancel;
	 * callers must check for null.
	 */
	private GloChargeSnrWithBdeChargeJoinObject selCharge;

	/**
	 * Constructor.
	 * 
	 * @param mainPanel
	 * @param chargeList
	 */
	public RepOrderSelectSnrPanel(RepOrderMainPanel mainPanel, List<GloChargeSnrWithBdeChargeJoinObject> chargeList) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling ServiceRepSelectSnrPanel", new Object[0]);

		this.mainPanel = mainPanel;

		initialize();
		// The model already exists because initialize built the table through getPartTable, so
		// setData replaces its null list and fires a refresh; a null chargeList gives zero rows.
		getPartTableModel().setData(chargeList);
	}

	private void initialize() {
		LogHandler.debug("ServiceRepSelectSnrPanel.initialize()", new Object[0]);

		add(getDataPanel());

		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);

		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);

		setTitleText(73866, new Object[0]);
		setTitle(ResourcePool.getInstance().getString(57979));

		// Modal, so the rest of the frame takes no input while the user chooses.
		setModal(true);
		setSize(new Dimension(600, 300));

	}

	/**
	 * Get the panel with all data fields.
	 * 
	 * @return Panel with all data fields
	 */
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);

			dataPanel.add(this.getPartTablePanel(), dataPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		}
		return dataPanel;
	}

	/**
	 * Get table panel for all parts.
	 * 
	 * @return Panel with all parts in a table
	 */
	private JScrollPane getPartTablePanel() {
		if (partTablePanel == null) {
			partTablePanel = new JScrollPane();

			partTablePanel.setViewportView(getPartTable());
		}
		return partTablePanel;
	}

	/**
	 * Get table with all parts.
	 * 
	 * @return Table with all parts
	 */
	private EasyWorksDefaultTable getPartTable() {
		if (partTable == null) {
			partTable = new EasyWorksDefaultTable(getPartTableColumnModel(), getPartTableModel(), mainPanel.getServices()
					.getPersId());
			// Only one row can be selected, so OK resolves exactly one record.
			partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return partTable;
	}

	/**
	 * Get table model for all parts.
	 * 
	 * @return Model with all parts
	 */
	private RepOrderSelectSnrTableModel getPartTableModel() {
		if (partTableModel == null) {
			partTableModel = new RepOrderSelectSnrTableModel(null);
		}
		return partTableModel;
	}

	/**
	 * Get column model for parts table.
	 * 
	 * @return Column model for parts table
	 */
	private RepOrderSelectSnrTableColumnModel getPartTableColumnModel() {
		if (partTableColumnModel == null) {
			partTableColumnModel = new RepOrderSelectSnrTableColumnModel();
		}
		return partTableColumnModel;
	}

	public GuiButton getCancelButton() {
		if (btnCancel == null) {
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}

	public GuiButton getOkButton() {
		if (btnOk == null) {
			btnOk = new GuiButton();
		}
		return btnOk;
	}

	/**
	 * Perform action
	 * 
	 * @param action
	 *            Action to perform
	 */
	@Override
	public void doAction(GuiAction action) {

		// If no valid active record was chosen, the dialog stays open so the user can pick again
		// or cancel.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			if (setSelectedChargeSnr())
				dispose();
		}

		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}

	}

	/**
	 * Get selected chargeSnr from chargeSnr table.
	 */
	private boolean setSelectedChargeSnr() {
		LogHandler.debug("ServiceRepSelectSnrPanel.setSelectedChargeSnr()", new Object[0]);

		try {
			int selRow = getPartTable().getSelectedRowSorted();

			// A value of -1 or below means no row is selected; returning false keeps the dialog
			// open without a message.
			if (selRow <= -1) {
				return false;
			}

			GloChargeSnrWithBdeChargeJoinObject chargeDo = getPartTableModel().getRecord(selRow);

			// getRecord returns null for -1 or an index past the end of the list, and that case is
			// rejected here too.
			if (chargeDo == null) {
				return false;
			}

			// Only records whose active flag is Y or J are accepted; any other value, such as N,
			// shows an info message and keeps the dialog open.
			if (chargeDo.getChargeSnrAktiv().equals("Y") || chargeDo.getChargeSnrAktiv().equals("J")) {
				selCharge = chargeDo;
				return true;
			} else {
				MesOptionPane.showInfoDialog(this, 73865);
				return false;
			}

		} catch (Throwable th) {
			// Any throwable is logged and passed to the client exception handler, and the false
			// result keeps the dialog open with selCharge unchanged.
			LogHandler.error("ServiceRepSelectSnrPanel.setSelectedChargeSnr() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return false;
		}
	}

	public GloChargeSnrWithBdeChargeJoinObject getSelectedChargeSnr() {
		LogHandler.debug("ServiceRepSelectSnrPanel.getSelectedChargeSnr()", new Object[0]);

		return selCharge;
	}

}
