/*
 * Shows, edits or creates a time account in a modal dialog, depending on ViewMode. The constructor
 * stores the mode, picks the title, builds six lazily created controls and adds save and cancel or
 * a single close button. Each control's enabled state follows the mode, and loadData then fills
 * the controls from the given account. On save, doAction calls saveData, which validates the text
 * fields and either builds a new BdeTimeAccountDO or updates the existing one in place. The object
 * then goes to AdminService.createOrUpdateTimeAccount, and the dialog closes only when that call
 * succeeds. Input errors are reported as client errors and server errors as server errors, both
 * leaving the dialog open.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Dialog fuer ein Zeitkonto.
 * Im Modus View, Edit und New
 */
public class TimeAccountEditDialog extends GuiDialog {	
		
	private static final long serialVersionUID = 8339497482070813701L;
	
	/**
	 * Mode des TimeAccountEditDialogs
	 */
	public enum ViewMode {
		// View Mode
		MODE_VIEW,
		// Edit Mode
		MODE_EDIT,
		// New Mode
		MODE_NEW
	}
	/**
	 * Panels und Components aller Input Controls
	 */
	private GuiGridBagPanel inputControlsPanel = null;
	private GuiTextField gtfName = null;
	private GuiTextField gtfDescription = null;
	private GuiComboBox gcbResultType = null;
	private GuiTextField gtfPartnerProfile = null;
	private GuiCheckBox gckErpTransfer = null;
	private GuiTextArea gtaInfo = null;
	/**
	 * Buttons in Guidialouge
	 */
	private GuiButton closeButton = null;
	private GuiButton cancelButton = null;
	private GuiButton saveButton = null;
	/**
	 * Actions der Button
	 */
	private GuiAction closeAction = null;
	private GuiAction cancelAction = null;
	private GuiAction saveAction = null;
	/**
	 * Mode des Dialoges (View, Edit oder New)
	 */
	private ViewMode viewMode = ViewMode.MODE_VIEW;
	/**
	 * Angezeigtes, bearbeitetes bzw. neu angelegtes Zeitkonto
	 */
	private BdeTimeAccountDO bdeTimeAccount = null;
	
	/**
	 * Konstruktor mit Mode fuer TimeAccountEditDialog
	 */
	public TimeAccountEditDialog(BdeTimeAccountDO pBdeTimeAccount, ViewMode pViewMode) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling TimeAccountEditDialog");		
		
		// The mode has to be set first, since every control getter reads it when it creates its
		// control.
		this.viewMode = pViewMode;
		if (viewMode == ViewMode.MODE_EDIT) {
			this.setTitleText(96715);
			bdeTimeAccount = pBdeTimeAccount;
		} else if (viewMode == ViewMode.MODE_NEW) {
			this.setTitleText(96716);
		} else if (viewMode == ViewMode.MODE_VIEW) {
			this.setTitleText(96714);
			bdeTimeAccount = pBdeTimeAccount;
		}	

		this.setTitleTitle(96713);
		this.setModal(true);
		this.setMinimumSize(new Dimension(400, 470));
		this.setPreferredSize(new Dimension(400, 470));
		
		// Every row but the last stretches only horizontally; the info area takes the remaining
		// height with vertical weight 1.0.
		inputControlsPanel = new GuiGridBagPanel(1);
		inputControlsPanel.add(new GuiLabelComponent(56801, this.getGtfName()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(57245, this.getGtfDescription()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(96697, this.getGcbResultType()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(96698, this.getGtfPartnerProfile()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(74187, this.getGckErpTransfer()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(56932, this.getGtaInfo()), inputControlsPanel.weight(1.0, 1.0));
		this.add(inputControlsPanel);
		
		// Save and cancel appear in edit and new mode, close only in view mode, so the OK branch
		// of doAction is never reached in view mode.
		if (viewMode != ViewMode.MODE_VIEW) {
			this.addButton(this.getSaveAction());
			this.addButton(this.getCancelAction());
		} else {
			this.addButton(this.getCloseAction());
		}
		pack();
		
		this.loadData();
	}
	
	private GuiTextField getGtfName() {
		if (gtfName == null) {
			gtfName = new GuiTextField(BdeTimeAccountDO.COLUMN.NAME);
			gtfName.setName("txtName");
			// The name can only be typed when creating; in edit mode it is shown but not written
			// back by saveData.
			gtfName.setEnabled(viewMode == ViewMode.MODE_NEW);
		}
		return gtfName;
	}
	
	private GuiTextField getGtfDescription() {
		if (gtfDescription == null) {
			gtfDescription = new GuiTextField(BdeTimeAccountDO.COLUMN.DESCRIPTION);
			gtfDescription.setName("txtDescription");
			gtfDescription.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return gtfDescription;
	}
	
	/**
	 * Auswahl des Ergebnistyps; UNDEF wird nicht angeboten.
	 */
	private GuiComboBox getGcbResultType() {
		if (gcbResultType == null) {
			gcbResultType = new GuiComboBox(BdeTimeAccountDO.COLUMN.RESULT_TYPE);
			MultiValueModel<Value2StringPair> model = new MultiValueModel<Value2StringPair>();
			// A leading no-selection entry lets the box show no result type. UNDEF is then skipped
			// and every other constant is wrapped with its toString label. For example, an enum of
			// UNDEF plus two other constants yields three entries: no-selection and those two.
			model.addValue(SingleSelectionModel.NO_SELECTION);
			for (BdeTimeAccountDO.RESULTTYPE resultType: BdeTimeAccountDO.RESULTTYPE.values()) {
				if (resultType != BdeTimeAccountDO.RESULTTYPE.UNDEF)
					model.addValue(new Value2StringPair(resultType, resultType.toString()));
			}
			gcbResultType.setModel(model);		
			gcbResultType.setName("cbxResultType");
			gcbResultType.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return gcbResultType;
	}
	
	private GuiTextField getGtfPartnerProfile() {
		if (gtfPartnerProfile == null) {
			gtfPartnerProfile = new GuiTextField(BdeTimeAccountDO.COLUMN.PARTNER_PROFILE);
			gtfPartnerProfile.setName("txtPartnerProfile");
			gtfPartnerProfile.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return gtfPartnerProfile;
	}
	
	private GuiCheckBox getGckErpTransfer() {
		if (gckErpTransfer == null) {
			gckErpTransfer = new GuiCheckBox();
			// The visible caption comes from the GuiLabelComponent wrapping this box, so the box's
			// own text is empty.
			gckErpTransfer.setText("");
			gckErpTransfer.setName("chkErpTransfer");
			gckErpTransfer.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return gckErpTransfer;
	}
	
	private GuiTextArea getGtaInfo() {
		if (gtaInfo == null) {
			gtaInfo = new GuiTextArea();
			gtaInfo.setName("txaInfo");
			gtaInfo.setEnabled(viewMode != ViewMode.MODE_VIEW);		
		}
		return gtaInfo;
	}
	
	private GuiAction getCloseAction() {
		if (closeAction == null) {
			closeAction = this.getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return closeAction;
	}
	
	private GuiAction getCancelAction() {
		if (cancelAction == null ) {
			cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}
		return cancelAction;
	}
	
	private GuiAction getSaveAction() {
		if (saveAction == null) {
			saveAction = this.getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return saveAction;
	}
	
	private GuiButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new GuiButton();
		}
		return closeButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new GuiButton();
		}
		return saveButton;
	}

	/**
	 * Uebertraegt die Daten des Zeitkontos in die Eingabefelder.
	 */
	private void loadData() {
		// Only an existing account is loaded; in new mode the fields start empty.
		if (bdeTimeAccount != null && viewMode != ViewMode.MODE_NEW) {
			getGtfName().setText(bdeTimeAccount.getName());
			getGtfDescription().setText(bdeTimeAccount.getDescription());
			getGcbResultType().setValue(bdeTimeAccount.getResultType());
			getGtfPartnerProfile().setText(bdeTimeAccount.getPartnerProfile());
			getGckErpTransfer().setValue(bdeTimeAccount.isErpTransfer());
			getGtaInfo().setValue(bdeTimeAccount.getInfo());
		}
	}
	
	/**
	 * Uebernimmt die Eingaben in das Zeitkonto (bzw. legt es neu an); liefert false bei ungueltiger Eingabe.
	 */
	private boolean saveData() {
		try {
			if (viewMode == ViewMode.MODE_NEW) {
				// A new object is built on every save click, so a retry after a failed server call
				// starts again from the current field values. The id is left null on it.
				bdeTimeAccount = new BdeTimeAccountDO();
				bdeTimeAccount.setId(null);
				// Each text field is checked just before its value is copied; the first failed
				// check throws, which skips the remaining setters and makes the method return
				// false.
				getGtfName().checkString(this.getGtfName().getText());
				bdeTimeAccount.setName(this.getGtfName().getText());
				getGtfDescription().checkString(this.getGtfDescription().getText());
				bdeTimeAccount.setDescription(this.getGtfDescription().getText());
				bdeTimeAccount.setResultType((BdeTimeAccountDO.RESULTTYPE)this.getGcbResultType().getSelectedValue());
				getGtfPartnerProfile().checkString(this.getGtfPartnerProfile().getText());
				bdeTimeAccount.setPartnerProfile(this.getGtfPartnerProfile().getText());
				bdeTimeAccount.setErpTransfer(this.getGckErpTransfer().getValue());
				bdeTimeAccount.setInfo(this.getGtaInfo().getValue());
				// A new account starts in the ACTIVE state and takes its plant and user from the
				// current MesContext.
				bdeTimeAccount.setState(BdeTimeAccountProcSetDO.STATE.ACTIVE);
				bdeTimeAccount.setPlantId(MesContext.instance().getWerkId());				
				bdeTimeAccount.setUserId(MesContext.instance().getPersId());				
			} else if (viewMode == ViewMode.MODE_EDIT && bdeTimeAccount != null) {
				getGtfDescription().checkString(this.getGtfDescription().getText());
				bdeTimeAccount.setDescription(this.getGtfDescription().getText());
				bdeTimeAccount.setResultType((BdeTimeAccountDO.RESULTTYPE)this.getGcbResultType().getSelectedValue());
				getGtfPartnerProfile().checkString(this.getGtfPartnerProfile().getText());
				bdeTimeAccount.setPartnerProfile(this.getGtfPartnerProfile().getText());
				bdeTimeAccount.setErpTransfer(this.getGckErpTransfer().getValue());
				bdeTimeAccount.setInfo(this.getGtaInfo().getValue());
			} 
		} catch (Throwable t) {
			// Input errors are reported as client errors, and returning false stops doAction
			// before any server call.
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);			
			return false;
		}
		return true;
	}
	
	@Override
	public void doAction(GuiAction pAction) {		
		// Close and cancel simply close through the superclass; the OK check below cannot match
		// them.
		if (pAction.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || pAction.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			super.doAction(pAction);
		}
		if (pAction.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// Invalid input leaves the dialog open so the user can correct it.
			if (!saveData())
				return;
			try {					
				if (viewMode == ViewMode.MODE_NEW || viewMode == ViewMode.MODE_EDIT) {
					AdminService adminService = ServiceLocator.getService(AdminService.class);
					// The whole object is sent, whether newly built or updated, together with the
					// current person id.
					adminService.createOrUpdateTimeAccount(MesContext.instance().getSessionContext(), bdeTimeAccount,MesContext.instance().getPersId());
					// The dialog closes only once the service call has returned without an
					// exception.
					super.doAction(pAction);
				}					
			} catch (Throwable t) {	
				// Server failures are reported and the dialog stays open; in new mode the next
				// save builds a fresh object again.
				MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);			
			}
		}
	}
	
}
