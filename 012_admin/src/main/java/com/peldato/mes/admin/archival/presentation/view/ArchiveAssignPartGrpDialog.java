/*
 * Modal dialog that builds a BdeArchivCfgPartgrpDO linking a part group to an archive policy,
 * either new (MODE_NEW) or for the assignment described by the passed join object (MODE_EDIT).
 * initialize creates the widgets and, in edit mode, prefills them from selObject. The
 * select-policy button opens ArchiveSelectPolicyDialog and keeps its result in selectedPolicy. OK
 * goes through getArchivCfgPartGrp, which checks the input and assembles the record from
 * selectedPolicy, selObject, the widgets and MesContext. The dialog closes only when that record
 * is non-null, and the caller then reads it through getArchivCfgPartgrpDO, which stays null after
 * cancel or window close.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartgrpDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesSiteComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dialog for setting / changing the assignment of archive policies to part groups.
 *
 */
public class ArchiveAssignPartGrpDialog extends GuiDialog {
	private static final long serialVersionUID = 7435014833979822727L;
	private GuiButton okButton = null;
	private GuiButton cancelButton = null;
	private GuiButton selectPolicyButton = null;
	private GuiAction acSelectPolicyButton = null;
	private GuiActionId idSelectPolicyButton = null;
	private GuiTextField txtSelectPolicy = null;
	private MesPartGroupComboBox partGrpCombo = null;
	private GuiCheckBox checkArchiveEnabled = null;
	private GuiGridBagPanel dialogPanel = null;
	private GuiGridBagPanel selectPolicyPanel = null;
	private ArchiveController archiveController = null;
	/**
	 * Policy picked in the selection dialog during this session; null until something is picked,
	 * and set back to null if the selection dialog returns nothing.
	 */
	private BdeArchivPolicyDO selectedPolicy = null;
	/**
	 * Result handed to the caller; only a successful OK sets it.
	 */
	private BdeArchivCfgPartgrpDO currentArchivCfgPartgrpDO = null;
	/**
	 * Existing assignment being edited; when non-null, its record id and, by default, its policy
	 * id are copied into the result.
	 */
	private ArchivCfgPartGrpPolicyJoinObject selObject = null;

	public static final int MODE_EDIT = 1;
	public static final int MODE_NEW = 0;
	/**
	 * A value other than MODE_NEW or MODE_EDIT leaves the title text unset and skips prefilling.
	 */
	private int currentMode = -1;

	/**
	 * In MODE_EDIT selObject must be non-null, because setFieldsForEdit reads it without checking.
	 */
	public ArchiveAssignPartGrpDialog(final ArchiveController archiveController, final int mode,
			final ArchivCfgPartGrpPolicyJoinObject selObject) {
		super(archiveController.getFrame());
		LogHandler.debug("Calling ArchiveAssignPartGrpDialog");
		this.archiveController = archiveController;
		currentMode = mode;
		this.selObject = selObject;
		// Runs after the fields are assigned, because it reads currentMode and, in edit mode,
		// selObject.
		initialize();
	}

	protected void initialize() {
		LogHandler.debug("ArchiveAssignPartGrpDialog.initialize()");

		final MesSiteComboBox siteCombo = new MesSiteComboBox();
		siteCombo.setSelectedValue(MesContext.instance().getWerkId());
		// Both buttons report to this dialog's doAction, which tells them apart by action id.
		final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		final GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actOk);
		addButton(actCancel);

		add(getDialogDataPanel());
		setTitle(ResourcePool.getInstance().getString(75551));
		if (currentMode == MODE_NEW) {
			setTitleText(ResourcePool.getInstance().getString(75552));
		} else if (currentMode == MODE_EDIT) {
			setTitleText(ResourcePool.getInstance().getString(77462));
			setFieldsForEdit();
		}
		// Modal, so the caller's setVisible blocks until dispose and can then read
		// getArchivCfgPartgrpDO.
		setModal(true);
		setSize(new Dimension(600, 240));
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * Each field is set only when its source value is non-null, so missing values keep the
	 * defaults. The part group combo is locked once filled, so an edit can change the policy and
	 * the enabled flag but not the group.
	 */
	private void setFieldsForEdit() {
		LogHandler.debug("ArchiveAssignPartGrpDialog.setFieldsForEdit()");
		if (selObject.getPolicyName() != null) {
			// Same "name - desc" format that doAction uses after a new pick.
			getTxtSelectPolicy().setText(selObject.getPolicyName() + " - " + selObject.getPolicyDesc());
		}
		if (selObject.getArtgrpId() != null) {
			getPartGrpCombo().setSelectedValue(selObject.getArtgrpId());
			getPartGrpCombo().setEnabled(false);
		}
		if (selObject.isArchivCfgPartgrpArchivEnabled() != null) {
			getCheckArchiveEnabled().setSelected(selObject.isArchivCfgPartgrpArchivEnabled());
		}
	}

	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(2);
			dialogPanel.add(new GuiLabelComponent(72749, getPartGrpCombo()), dialogPanel.weight(1.0d, 0.0d));
			dialogPanel.add(new GuiLabelComponent(75502, getCheckArchiveEnabled()), dialogPanel.weight(1.0d, 0.0d));
			dialogPanel.add(new GuiLabelComponent(75545, getSelectPolicyPanel()), dialogPanel.weight(1.0d, 0.0d));
		}
		return dialogPanel;
	}

	private GuiGridBagPanel getSelectPolicyPanel() {
		if (selectPolicyPanel == null) {
			selectPolicyPanel = new GuiGridBagPanel(2);
			// The text field takes the spare width and the button keeps its size beside it.
			selectPolicyPanel.add(getTxtSelectPolicy(), selectPolicyPanel.fill(GridBagConstraints.HORIZONTAL)
					.weight(1.0d, 0.0d).noInsets());
			selectPolicyPanel.add(getSelectPolicyButton(), selectPolicyPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return selectPolicyPanel;
	}

	private GuiButton getSelectPolicyButton() {
		if (selectPolicyButton == null) {
			// The field is assigned before addAction because getAcSelectPolicyButton calls back
			// into this getter; if the field were still null there, the two getters would recurse
			// without end.
			selectPolicyButton = new GuiButton(73968);
			selectPolicyButton.addAction(getAcSelectPolicyButton());
		}
		return selectPolicyButton;
	}

	private GuiActionId getIdSelectPolicyButton() {
		if (idSelectPolicyButton == null) {
			// Created once and reused, so the action built in getAcSelectPolicyButton and the
			// comparison in doAction use the same id object.
			idSelectPolicyButton = new GuiActionId(73968);
		}
		return idSelectPolicyButton;
	}

	private GuiAction getAcSelectPolicyButton() {
		if (acSelectPolicyButton == null) {
			acSelectPolicyButton = getSelectPolicyButton().createAction(getIdSelectPolicyButton(), this);
		}
		return acSelectPolicyButton;
	}

	/**
	 * Get checkbox component: Archiv Enabled
	 *
	 * @return ArchiveEnabledCheckbox
	 */
	private GuiCheckBox getCheckArchiveEnabled() {
		if (checkArchiveEnabled == null) {
			checkArchiveEnabled = new GuiCheckBox((short) 0);
		}
		return checkArchiveEnabled;
	}

	private MesPartGroupComboBox getPartGrpCombo() {
		if (partGrpCombo == null) {
			partGrpCombo = new MesPartGroupComboBox();
			partGrpCombo.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', false));
			partGrpCombo.setMandatory(true);
		}
		return partGrpCombo;
	}

	private GuiTextField getTxtSelectPolicy() {
		if (txtSelectPolicy == null) {
			txtSelectPolicy = new GuiTextField();
			txtSelectPolicy.setMandatory(true);
			// Not editable, so its text changes only through the selection dialog or the edit
			// prefill.
			txtSelectPolicy.setEditable(false);
		}
		return txtSelectPolicy;
	}

	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	@Override
	public void doAction(final GuiAction action) {
		// OK closes only when a record could be built; on null a message has already been shown
		// and the dialog stays open for correction.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			currentArchivCfgPartgrpDO = getArchivCfgPartGrp();
			if (currentArchivCfgPartgrpDO != null) {
				dispose();
			}
		} else if (action.getActionId().equals(getIdSelectPolicyButton())) {
			final ArchiveSelectPolicyDialog archiveSelectPolicyDialog = new ArchiveSelectPolicyDialog(
					archiveController, this);
			archiveSelectPolicyDialog.setVisible(true);
			// Read as soon as setVisible returns. A null result clears both the text and
			// selectedPolicy, so getArchivCfgPartGrp then falls back to selObject's policy or
			// rejects the input.
			selectedPolicy = archiveSelectPolicyDialog.getSelectedPolicy();
			if (selectedPolicy != null) {
				getTxtSelectPolicy().setText(selectedPolicy.getPolicyName() + " - " + selectedPolicy.getPolicyDesc());
			} else {
				getTxtSelectPolicy().setText("");
			}
		}
		else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
	}

	/** Returns the BdeArchivCfgPartgrpDO object we have either created or updated. */
	public BdeArchivCfgPartgrpDO getArchivCfgPartgrpDO() {
		return currentArchivCfgPartgrpDO;
	}

	private BdeArchivCfgPartgrpDO getArchivCfgPartGrp() {
		LogHandler.debug("ArchiveAssignPartGrpDialog.getArchivCfgPartGrp()");
		try {
			// Either a new pick or an existing assignment must supply the policy id; with neither,
			// the user gets a message and null is returned.
			if ((selectedPolicy == null) && (selObject == null)) {
				LogHandler.debug("No valid policy selected!");
				MesOptionPane.showInfoDialog(this, 75559);
				return null;
			}
			final Artgrp partGrp = getPartGrpCombo().getSelectedValue();
			if (partGrp == null) {
				LogHandler.debug("No valid part group selected!");
				MesOptionPane.showInfoDialog(this, 75561);
				return null;
			}

			// Example: editing an assignment with policy id 7 and no new pick gives policy 7 and
			// the existing record id. Picking policy 9 gives 9 with the same record id. In new
			// mode only selectedPolicy's id is used and no record id is set.
			final BdeArchivCfgPartgrpDO bdeArchivCfgPartgrpDO = new BdeArchivCfgPartgrpDO();
			if (selObject != null) {
				if (selectedPolicy == null) {
					// not changed by ui
					bdeArchivCfgPartgrpDO.setArchivPolicyId(selObject.getArchivCfgPartgrpArchivPolicyId());
				} else {
					// maybe changed by ui
					bdeArchivCfgPartgrpDO.setArchivPolicyId(selectedPolicy.getId());
				}
				bdeArchivCfgPartgrpDO.setId(selObject.getArchivCfgPartgrpId());
			} else {
				bdeArchivCfgPartgrpDO.setArchivPolicyId(selectedPolicy.getId());
			}
			bdeArchivCfgPartgrpDO.setArchivEnabled(getCheckArchiveEnabled().isSelected());
			bdeArchivCfgPartgrpDO.setPartGrpId(partGrp.getArtgrpId());
			// Plant and user come from the session context, not from the dialog.
			bdeArchivCfgPartgrpDO.setPlantId(MesContext.instance().getWerkId());
			bdeArchivCfgPartgrpDO.setUserId(MesContext.instance().getPersId());
			return bdeArchivCfgPartgrpDO;
		} catch (final Throwable th) {
			// Any failure is reported through the MES handler and turned into null, which keeps
			// the dialog open.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}

}
