package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Modal picker for an archive policy. After the dialog closes, getSelectedPolicy gives the row
 * confirmed with OK, or null.
 */
public class ArchiveSelectPolicyDialog extends GuiDialog {
	private static final long serialVersionUID = 3576143512139326037L;

	private ArchiveSelectPolicyTablePanel        archiveSelectPolicyTablePanel = null;
	private ArchiveSelectPolicySearchPanel       archiveSelectPolicySearchPanel = null;
	private GuiButton                            okButton      = null;
	private GuiButton                            cancelButton  = null;
	private BdeArchivPolicyDO                    selectedPolicy = null;
	private ArchiveController                    archiveController = null;

	/**
	 * C'tor.
	 */
	public ArchiveSelectPolicyDialog(ArchiveController  archiveController, GuiDialog  parent)
	{
		// The parent dialog is the owner, so this dialog appears over it.
		super(parent);
		LogHandler.debug("Calling ArchiveSelectPolicyDialog");
		this.archiveController = archiveController;
		init();
	}

	/**
	 * Initializes the GUI.
	 */
	public void init() {
		LogHandler.debug("ArchiveSelectPolicyDialog.init()");
		GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);

		mainPanel.add(getArchiveSelectPolicySearchPanel(),mainPanel.fill(GridBagConstraints.HORIZONTAL));
		mainPanel.add(getArchiveSelectPolicyTablePanel(),mainPanel.weight(1,1));

		// add buttons
		GuiAction actCancel = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actOk  	= this.getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		// The buttons appear in the order they are added: OK, then Cancel.
		addButton(actOk);
		addButton(actCancel);
		add(mainPanel);

	    // Title & Titeltext
		setTitle(ResourcePool.getInstance().getString(75545));
		setTitleText(ResourcePool.getInstance().getString(75550));
		// Because the dialog is modal, the caller's setVisible blocks until it closes, and the
		// selection can then be read.
		this.setModal(true);
		this.setSize(new Dimension(600,500));
		// Dispose the dialog when the window is closed
		addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing the window keeps selectedPolicy unchanged, so the result is the same as
				// Cancel.
				dispose();
			}
		});
	}

	/**
	 * Returns the GuiButton "Ok".
	 * @return the GuiButton field okButton
	 */
	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	/**
	 * Returns the GuiButton "Cancel".
	 * @return the GuiButton field cancelButton
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	/**
	 * Returns the ArchiveSelectPolicyTablePanel.
	 * @return the ArchiveSelectPolicyTablePanel field archiveSelectPolicyTablePanel
	 */
	public ArchiveSelectPolicyTablePanel getArchiveSelectPolicyTablePanel() {
		if (archiveSelectPolicyTablePanel == null) {
			archiveSelectPolicyTablePanel = new ArchiveSelectPolicyTablePanel();
		}
		return archiveSelectPolicyTablePanel;
	}

	/**
	 * Returns the ArchiveSelectPolicySearchPanel.
	 * @return the ArchiveSelectPolicySearchPanel field archiveSelectPolicySearchPanel
	 */
	public ArchiveSelectPolicySearchPanel getArchiveSelectPolicySearchPanel() {
		if (archiveSelectPolicySearchPanel == null) {
			archiveSelectPolicySearchPanel = new ArchiveSelectPolicySearchPanel(this);
		}
		return archiveSelectPolicySearchPanel;
	}

	/**
	 * Returns the ArchiveController.
	 * @return the ArchiveController field archiveController
	 */
	public ArchiveController getController() {
		return archiveController;
	}

	/**
	 * Returns the policy selected when the dialog was confirmed.
	 * @return the selected policy or <code>null</code> if none was selected
	 */
	public BdeArchivPolicyDO getSelectedPolicy() {
		LogHandler.debug("ArchiveSelectPolicyDialog.getSelectedPolicy()");
		return selectedPolicy;
	}

	/**
	 * Stores the policy of the selected table row, or <code>null</code> if no row is selected.
	 */
	private void setSelectedPolicy() {
		LogHandler.debug("ArchiveSelectPolicyDialog.setSelectedPolicy()");
		BdeArchivPolicyDO policyDO = null;
		// The sorted row index is used so the model record matches the row shown under any
		// sorting; -1 means no row is selected.
		int selRow = getArchiveSelectPolicyTablePanel().getArchivePolicyTable().getSelectedRowSorted();
		if(selRow > -1) {
			policyDO = getArchiveSelectPolicyTablePanel().getArchivePolicyTableModel().getRecord(selRow);
		}
		selectedPolicy = policyDO;
	}

	/**
	 * Stores the selection on OK and closes the dialog.
	 */
	@Override
	public void doAction(GuiAction action) {
		// Any action other than OK, including Cancel, closes without storing a selection.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
		{
			// The selection must be read before dispose tears down the table.
			setSelectedPolicy();
			dispose();
		}
		else
		{
			dispose();
		}
	}
}
