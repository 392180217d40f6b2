/*
 * Shows a time account algorithm in a modal dialog, read-only in view mode and with description
 * and info editable in edit mode. The constructor stores the mode, picks the title and buttons
 * from it, and builds the lazily created controls into one grid panel. It then calls loadData to
 * copy the algorithm into them. A save click reaches doAction, where saveData validates the
 * description and writes the fields back into the same algorithm object. AdminService then
 * receives the id, description and info, and the dialog closes only if both steps succeed; close
 * and cancel go straight to the superclass.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Dialog fuer einen Zeitkonto-Algorithmus.
 * Im Modus View und Edit
 */
public class TimeAccountAlgorithmEditDialog extends GuiDialog {
	
	private static final long serialVersionUID = -6352792968591438338L;
	
	/**
	 * Mode des TimeAccountAlgorithmEditDialogs
	 */
	public enum ViewMode {
		// View Mode
		MODE_VIEW,
		// Edit Mode
		MODE_EDIT
	}
	/**
	 * Panels und Components aller Input Controls
	 */
	private GuiGridBagPanel inputControlsPanel = null;
	private GuiTextField gtfName = null;
	private GuiTextField gtfDescription = null;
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
	 * Mode des Dialoges (View oder Edit)
	 */
	private ViewMode viewMode = ViewMode.MODE_VIEW;
	/**
	 * Angezeigter bzw. bearbeiteter Zeitkonto-Algorithmus
	 */
	private BdeTimeAccountAlgorithmDO bdeTimeAccountAlgorithm = null;
	
	
	/**
	 * Konstruktor mit Mode fuer TimeAccountAlgorithmEditDialog
	 */
	public TimeAccountAlgorithmEditDialog(BdeTimeAccountAlgorithmDO pBdeTimeAccountAlgorithm, ViewMode pViewMode) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling TimeAccountAlgorithmEditDialog");		
		
		// The mode must be stored before any control getter runs, because each getter reads it
		// once to decide whether its control is enabled, and the first getter calls happen further
		// down in this constructor.
		this.viewMode = pViewMode;
		// Only the title differs between the two modes; the passed algorithm is kept in both.
		if (viewMode == ViewMode.MODE_EDIT) {
			this.setTitleText(96711);
			bdeTimeAccountAlgorithm = pBdeTimeAccountAlgorithm;
		} else if (viewMode == ViewMode.MODE_VIEW) {
			this.setTitleText(96712);
			bdeTimeAccountAlgorithm = pBdeTimeAccountAlgorithm;
		}

		this.setTitleTitle(96701);
		this.setModal(true);
		this.setMinimumSize(new Dimension(400, 400));
		this.setPreferredSize(new Dimension(400, 400));
		
		// One column of labelled rows: the two text fields get weight (1.0, 0.0) and only stretch
		// sideways, while the info area gets vertical weight 1.0 and takes all extra height.
		inputControlsPanel = new GuiGridBagPanel(1);
		inputControlsPanel.add(new GuiLabelComponent(56801, this.getGtfName()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(57245, this.getGtfDescription()), inputControlsPanel.weight(1.0, 0.0));
		inputControlsPanel.add(new GuiLabelComponent(56932, this.getGtaInfo()), inputControlsPanel.weight(1.0, 1.0));
		this.add(inputControlsPanel);
		
		// View mode offers only close; any other mode gets save and cancel, so the OK action can
		// only arrive in edit mode.
		if (viewMode == ViewMode.MODE_VIEW) {
			this.addButton(this.getCloseAction());
		} else {
			this.addButton(this.getSaveAction());
			this.addButton(this.getCancelAction());
		}
		pack();
		
		this.loadData();
	}
	
	/**
	 * The name field is disabled in every mode, matching saveData and the service call, which
	 * never write the name back.
	 */
	private GuiTextField getGtfName() {
		if (gtfName == null) {
			gtfName = new GuiTextField(BdeTimeAccountAlgorithmDO.COLUMN.NAME);
			gtfName.setName("txtName");
			gtfName.setEnabled(false);
		}
		return gtfName;
	}
	
	private GuiTextField getGtfDescription() {
		if (gtfDescription == null) {
			gtfDescription = new GuiTextField(BdeTimeAccountAlgorithmDO.COLUMN.DESCRIPTION);
			gtfDescription.setName("txtDescription");
			gtfDescription.setEnabled(viewMode != ViewMode.MODE_VIEW);
		}
		return gtfDescription;
	}
	
	private GuiTextArea getGtaInfo() {
		if (gtaInfo == null) {
			gtaInfo = new GuiTextArea();
			gtaInfo.setName("txaInfo");
			gtaInfo.setEnabled(viewMode != ViewMode.MODE_VIEW);		
		}
		return gtaInfo;
	}
	
	/**
	 * Registers this dialog on the button under the close id, which doAction compares against to
	 * decide what a click means.
	 */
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
	 * Uebertraegt die Daten des Algorithmus in die Eingabefelder.
	 */
	private void loadData() {
		// With a null algorithm the fields stay empty.
		if (bdeTimeAccountAlgorithm != null) {
			getGtfName().setText(bdeTimeAccountAlgorithm.getName());
			getGtfDescription().setText(bdeTimeAccountAlgorithm.getDescription());
			getGtaInfo().setValue(bdeTimeAccountAlgorithm.getInfo());
		}
	}
	
	/**
	 * Uebernimmt die Eingaben in den Algorithmus; liefert false bei ungueltiger Eingabe.
	 */
	private boolean saveData() {
		try {
			// In view mode, or with no algorithm, nothing is written and the method still returns
			// true.
			if (viewMode == ViewMode.MODE_EDIT && bdeTimeAccountAlgorithm != null) {
				// checkString throws on text the field rejects; the catch below reports it and
				// returns false before the algorithm is changed.
				getGtfDescription().checkString(this.getGtfDescription().getText());
				bdeTimeAccountAlgorithm.setDescription(this.getGtfDescription().getText());
				bdeTimeAccountAlgorithm.setInfo(this.getGtaInfo().getValue());
			} 
		} catch (Throwable t) {
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);			
			return false;
		}
		return true;
	}
	
	@Override
	public void doAction(GuiAction pAction) {		
		// Close and cancel are handed to the superclass; their ids never equal the OK id, so the
		// save branch below is skipped for them.
		if (pAction.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || pAction.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			super.doAction(pAction);
		}
		if (pAction.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// A validation failure keeps the dialog open with the user's input intact.
			if (!saveData())
				return;
			try {					
				if (viewMode == ViewMode.MODE_EDIT) {
					AdminService adminService = ServiceLocator.getService(AdminService.class);
					// Only id, description and info are sent, together with the current person id
					// from MesContext.
					adminService.updateBdeTimeAccountAlgorithm(MesContext.instance().getSessionContext(), bdeTimeAccountAlgorithm.getId(), bdeTimeAccountAlgorithm.getDescription(), bdeTimeAccountAlgorithm.getInfo(), MesContext.instance().getPersId());
					// The dialog closes only after the update returned without throwing.
					super.doAction(pAction);
				}					
			} catch (Throwable t) {	
				// A failed server call is reported as a server error and the dialog stays open, so
				// the user can save again.
				MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);			
			}
		}
	}
}
