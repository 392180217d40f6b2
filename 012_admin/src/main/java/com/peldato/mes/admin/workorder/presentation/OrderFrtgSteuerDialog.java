package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Modal dialog for choosing a person; after it closes, the caller reads the choice through
 * getSelectedPersStamm.
 */
public class OrderFrtgSteuerDialog extends GuiDialog{
	private static final long serialVersionUID = 7573976216303411555L;
	
	private GuiButton cancelButton;
	private GuiButton saveButton;
	
	private GuiAction cancelAction;
	private GuiAction saveAction;
	
	private OrderFrtgSteuerEditPanel tep;
	
	private BdePersStammDO selectedPersStamm;
	private BdePersStammDO currentPersStamm;
	
	/**
	 * Konstruktor
	 * @param mainDialog
	 * @param currentFrtgSteuer
	 */
	public OrderFrtgSteuerDialog(OrderMaintPanel mainDialog, BdePersStammDO currentFrtgSteuer) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling OrderFrtgSteuerDialog");//$NON-NLS-1$
		
		//set attributes 
		this.setTitleText(75018);
		this.setTitleTitle(56303);
		// Because the dialog is modal, showing it blocks the caller until save or cancel disposes
		// of it.
		this.setModal(true);
		
		//set size
		this.setMinimumSize(new Dimension(630, 450));
		this.setPreferredSize(new Dimension (630, 450));
		
		//set current FrtgSteuer
		currentPersStamm = currentFrtgSteuer;
		
		//create edit panel
		tep = new OrderFrtgSteuerEditPanel(mainDialog, currentFrtgSteuer);
		
		//add to dialog
		add(tep);
		//und now add buttons
		addButton(getSaveAction());
		addButton(getCancelAction());
		
	}
	
	//*****************
	//Access
	//*****************
	
	//############ GUI Objekte ###############################
	
	/**
	 * Liefert die Cancel-Action
	 * @return
	 */
	private GuiAction getCancelAction() {
		if (cancelAction == null)
			cancelAction = getCancelButton().createAddAction(
					GuiButton.CANCEL_ACTION_ID, this);
		return cancelAction;
	}
	
	/**
	 * Liefert die Speichern-Action
	 * @return
	 */
	private GuiAction getSaveAction() {
		if (saveAction == null)
			saveAction = getSaveButton().createAddAction(
					GuiButton.OK_ACTION_ID, this);
		return saveAction;
	}

	/** Get cancel button
	 * 
	 * @return GuiButton
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	/** Get save button
	 * 
	 * @return GuiButton
	 */
	private GuiButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new GuiButton();
		}
		return saveButton;
	}
	
	/**
	 * This method handles the actions that were performed by the user.
	 * @param theAction the <code>GuiAction</code> that was initiated by the user.
	 */
	@Override
	public void doAction(GuiAction theAction) {
		if (theAction.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			// Cancel falls back to the person passed to the constructor, so the caller gets the
			// unchanged value back.
			selectedPersStamm = currentPersStamm;
			dispose();
		}
		if (theAction.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			//*** get selected PersStamm-Object and set it to the attribute 
			BdePersStammDO selPersStamm = getSelectedPerson();
			// On save, the result can be null when no table row is selected, so a save with
			// nothing selected clears the person.
			this.setSelectedPersStamm(selPersStamm);
			
			dispose();
		}
	}
	
	/**
	 * Setzt selektierten Fertigungssteuerer
	 */
	private void setSelectedPersStamm(BdePersStammDO selectedPersStamm) {
		this.selectedPersStamm = selectedPersStamm;
	}
	
	/**
	 * Übergibt selektierten Fertigungssteuerer
	 * @return
	 */
	public BdePersStammDO getSelectedPersStamm() {
		// This stays null until a button has been pressed; closing the dialog any other way leaves
		// it null.
		return selectedPersStamm;
	}
	
	/** Get persStamm for selected table row
	 * 
	 * @return person
	 */
	private BdePersStammDO getSelectedPerson() {
		LogHandler.debug("OrderFrtgSteuerDialog.getSelectedPerson()");//$NON-NLS-1$
						
		BdePersStammDO persStamm = tep.getSelectedPersStamm();
		
		return persStamm;
	}

	

}
