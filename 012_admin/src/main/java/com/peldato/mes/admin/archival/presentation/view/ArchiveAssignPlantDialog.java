/*
 * Modal dialog that builds a BdeArchivCfgPlantDO assigning an archive policy to the session's
 * plant, either new (MODE_NEW) or for the assignment described by the passed join object
 * (MODE_EDIT). initialize first looks up the plant from MesContext through a site combo. It then
 * creates the widgets; the plant number and name fields are read-only and filled from that plant.
 * Picking a policy opens ArchiveSelectPolicyDialog and stores its result in selectedPolicy, and OK
 * calls getArchivCfgPlant, which checks and assembles the record. The dialog closes only on a
 * non-null record, which the caller reads through getArchivCfgPlantDO; it stays null after cancel
 * or window close.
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
import com.peldato.mes.admin.archiv.domain.ArchivCfgPlantPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPlantDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Werk;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesSiteComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dialog for updating/creating the assignment of archive policies to plants
 *
 */
public class ArchiveAssignPlantDialog extends GuiDialog {
	private static final long serialVersionUID = 3129603810045814750L;
	private GuiButton okButton = null;
	private GuiButton cancelButton = null;
	private GuiButton selectPolicyButton = null;
	private GuiAction acSelectPolicyButton = null;
	private GuiActionId idSelectPolicyButton = null;
	private GuiTextField txtSelectPolicy = null;
	private GuiTextField txtPlantNo = null;
	private MesI18nTextField txtPlantName = null;
	private GuiCheckBox checkMessdatCleanup = null;
	private GuiCheckBox checkArchiveEnabled = null;
	private GuiGridBagPanel dialogPanel = null;
	private GuiGridBagPanel selectPolicyPanel = null;
	/**
	 * Plant for the session's werk id, looked up in initialize before the panel is built; when
	 * null, plant number and name stay empty.
	 */
	private Werk plantObject = null;
	private ArchiveController archiveController = null;
	/**
	 * Policy picked in the selection dialog during this session; null until something is picked,
	 * and set back to null if the selection dialog returns nothing.
	 */
	private BdeArchivPolicyDO selectedPolicy = null;
	/**
	 * Result handed to the caller; only a successful OK sets it.
	 */
	private BdeArchivCfgPlantDO currentArchivCfgPlantDO = null;
	/**
	 * Existing assignment being edited; when non-null, its record id and, by default, its policy
	 * id are copied into the result.
	 */
	private ArchivCfgPlantPolicyJoinObject selObject = null;
	public static final int MODE_EDIT = 1;
	public static final int MODE_NEW = 0;

	/**
	 * A value other than MODE_NEW or MODE_EDIT leaves the title text unset and skips prefilling.
	 */
	private int currentMode = -1;

	/**
	 * selObject may be null even in MODE_EDIT, since setFieldsForEdit checks for that and only
	 * logs.
	 */
	public ArchiveAssignPlantDialog(final ArchiveController archiveController, final int mode,
			final ArchivCfgPlantPolicyJoinObject selObject) {
		super(archiveController.getFrame());
		LogHandler.debug("Calling ArchiveAssignPlantDialog");
		this.archiveController = archiveController;
		this.selObject = selObject;
		currentMode = mode;
		initialize();
	}

	protected void initialize() {
		LogHandler.debug("ArchiveAssignPlantDialog.initialize()");
		final MesSiteComboBox siteCombo = new MesSiteComboBox();
		siteCombo.setSelectedValue(MesContext.instance().getWerkId());
		// Must run before getDialogDataPanel, because getTxtPlantNo and getTxtPlantName read
		// plantObject only when they first create their fields.
		plantObject = siteCombo.getSelectedValue();
		final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		final GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actOk);
		addButton(actCancel);

		add(getDialogDataPanel());
		setTitle(ResourcePool.getInstance().getString(75546));
		if (currentMode == MODE_NEW) {
			setTitleText(ResourcePool.getInstance().getString(75547));
		} else if (currentMode == MODE_EDIT) {
			setTitleText(ResourcePool.getInstance().getString(77443));
			setFieldsForEdit();
		}
		setModal(true);
		// Modal, so the caller's setVisible blocks until dispose and can then read
		// getArchivCfgPlantDO.
		setSize(new Dimension(700, 290));
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * Only the enabled flag and the policy text are prefilled; the plant fields come from
	 * plantObject, not from selObject.
	 */
	private void setFieldsForEdit() {
		LogHandler.debug("ArchiveAssignPlantDialog.setFieldsForEdit()");
		if (selObject == null) {
			LogHandler.debug("No valid plant assignment selected!");
			return;
		}
		if (selObject.isArchivCfgPlantArchivEnabled() != null) {
			getCheckArchiveEnabled().setSelected(selObject.isArchivCfgPlantArchivEnabled());
		}
		if (selObject.getPolicyName() != null) {
			// Same "name - desc" format that doAction uses after a new pick.
			getTxtSelectPolicy().setText(selObject.getPolicyName() + " - " + selObject.getPolicyDesc());
		}
	}

	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(2);
			dialogPanel.add(new GuiLabelComponent(57821, getTxtPlantNo()), dialogPanel.weight(1.0d, 0.0d));
			dialogPanel.add(new GuiLabelComponent(57799, getTxtPlantName()), dialogPanel.weight(1.0d, 0.0d));
			dialogPanel.add(new GuiLabelComponent(75545, getSelectPolicyPanel()), dialogPanel.weight(1.0d, 0.0d));
			dialogPanel.add(new GuiLabelComponent(75502, getCheckArchiveEnabled()), dialogPanel.weight(1.0d, 0.0d));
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

	private GuiCheckBox getCheckMessdatCleanup() {
		// not shown in the dialog, so it always stays unselected
		if (checkMessdatCleanup == null) {
			checkMessdatCleanup = new GuiCheckBox((short) 0);
		}
		return checkMessdatCleanup;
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

	private MesI18nTextField getTxtPlantName() {
		if (txtPlantName == null) {
			txtPlantName = new MesI18nTextField("description");
			txtPlantName.setEditable(false);
			if (plantObject != null) {
				// The plant and a reference to its name getter are passed to the field, which
				// takes its text from them.
				txtPlantName.setText(plantObject, plantObject::getWerkBez);
			}
		}
		return txtPlantName;
	}

	private GuiTextField getTxtPlantNo() {
		if (txtPlantNo == null) {
			txtPlantNo = new GuiTextField();
			txtPlantNo.setEditable(false);
			if (plantObject != null) {
				txtPlantNo.setText(plantObject.getWerkNr());
			}
		}
		return txtPlantNo;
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
		// and the dialog stays open.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			currentArchivCfgPlantDO = getArchivCfgPlant();
			if (currentArchivCfgPlantDO != null) {
				dispose();
			}
		} else if (action.getActionId().equals(getIdSelectPolicyButton())) {
			final ArchiveSelectPolicyDialog archiveSelectPolicyDialog = new ArchiveSelectPolicyDialog(
					archiveController, this);
			archiveSelectPolicyDialog.setVisible(true);
			// Read as soon as setVisible returns. A null result clears both the text and
			// selectedPolicy, so getArchivCfgPlant then falls back to selObject's policy or
			// rejects the input.
			selectedPolicy = archiveSelectPolicyDialog.getSelectedPolicy();
			if (selectedPolicy != null) {
				getTxtSelectPolicy().setText(selectedPolicy.getPolicyName() + " - " + selectedPolicy.getPolicyDesc());
			} else {
				getTxtSelectPolicy().setText("");
			}
		} else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		}
	}

	/**
	 * Returns the ArchivCfgPlant object we have either created or modified.
	 *
	 * @return BdeArchivCfgPlantDO
	 */
	public BdeArchivCfgPlantDO getArchivCfgPlantDO() {
		return currentArchivCfgPlantDO;
	}

	/**
	 * Get current ArchivCfgPlant object in order to save/edit config
	 *
	 * @return BdeArchivCfgPlantDO
	 */
	private BdeArchivCfgPlantDO getArchivCfgPlant() {
		// Any Throwable raised while building is reported through the MES handler and turns into
		// null, so the dialog stays open.
		try {
			// Is a valid policy selected?
			if ((selectedPolicy == null) && (selObject == null)) {
				LogHandler.debug("No valid policy selected!");
				MesOptionPane.showInfoDialog(this, 75559);
				// Only the policy is checked here; the plant comes from the session, so there is
				// no further input check.
				return null;
			}
			// Example: editing an assignment with policy id 7 and no new pick gives policy 7 and
			// the existing record id. Picking policy 9 gives 9 with the same record id. In new
			// mode only selectedPolicy's id is used and no record id is set.
			final BdeArchivCfgPlantDO bdeArchivCfgPlantDO = new BdeArchivCfgPlantDO();
			bdeArchivCfgPlantDO.setArchivEnabled(getCheckArchiveEnabled().isSelected());
			if (selObject != null) {
				if (selectedPolicy == null) {
					// not changed by ui
					bdeArchivCfgPlantDO.setArchivPolicyId(selObject.getArchivCfgPlantArchivPolicyId());
				} else {
					// maybe changed by ui
					bdeArchivCfgPlantDO.setArchivPolicyId(selectedPolicy.getId());
				}
				bdeArchivCfgPlantDO.setId(selObject.getArchivCfgPlantId());
			} else {
				bdeArchivCfgPlantDO.setArchivPolicyId(selectedPolicy.getId());
			}
			bdeArchivCfgPlantDO.setMessdatCleanup(getCheckMessdatCleanup().isSelected());
			// Plant is the context's werk id, the same id used to look up plantObject; the user is
			// the context's person id.
			bdeArchivCfgPlantDO.setPlantId(MesContext.instance().getWerkId());
			bdeArchivCfgPlantDO.setUserId(MesContext.instance().getPersId());

			return bdeArchivCfgPlantDO;
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}
}
