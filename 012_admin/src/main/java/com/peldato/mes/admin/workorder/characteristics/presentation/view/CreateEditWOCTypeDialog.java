/*
 * Runs a modal, fixed-size dialog that wraps a WOCTypesEditPanel in NEW, EDIT or VIEW mode. The
 * mode picks the title and the buttons: Save and Cancel for NEW and EDIT, and only Close for VIEW.
 * Pressing OK reads the form and calls WorkorderService to create or edit the record. On success
 * the dialog closes and sends LOAD_ACTION to the owning WOCTypesPanel so that its list reloads. On
 * failure it stays open.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;

import java.awt.Dimension;

public class CreateEditWOCTypeDialog extends GuiDialog{

	private static final long serialVersionUID = -7458387102812510799L;

	private GuiButton closeButton;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	
	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	
	private MODE viewMode;
	/**
	 * NEW starts from an empty form, EDIT changes the selected record, and VIEW shows that record
	 * read-only.
	 */
	public enum MODE {NEW, EDIT, VIEW};
	
	private WOCTypesPanel wocTypesPanel;
	private WOCTypesEditPanel wocTypesEditPanel;
	
	/**
	 * The same size is used as minimum, preferred and maximum, and resizing is turned off, so the
	 * dialog stays 200 by 320.
	 */
	private Dimension DIM = new Dimension(200, 320);
	
	
	public CreateEditWOCTypeDialog(WOCTypesPanel aWOCTypesPanel, MODE aMode){
		
		super(MesContext.instance().getFrame());
		
		wocTypesPanel = aWOCTypesPanel;
		viewMode = aMode;
		
		if (viewMode.equals(MODE.EDIT)){
			this.setTitleText(81178);
		}else if (viewMode.equals(MODE.VIEW)){
			this.setTitleText(81179);
		}else if (viewMode.equals(MODE.NEW)){
			this.setTitleText(81180);
		}
		this.setTitleTitle(81181);
		this.setModal(true);
		
		// The panel is built before the buttons are added. In EDIT and VIEW it reads the selected
		// record from wocTypesPanel.
		wocTypesEditPanel = new WOCTypesEditPanel(wocTypesPanel, aMode);
		this.add(wocTypesEditPanel);
		
		// Only NEW and EDIT get the Save button, so an OK action can only come from those modes.
		if (!(viewMode.equals(MODE.VIEW))){
			this.addButton(getSaveAction());
			this.addButton(getCancelAction());
		}else{
			this.addButton(getCloseAction());
		}
		
		this.setMinimumSize(DIM);
		this.setPreferredSize(DIM);
		this.setMaximumSize(DIM);
		this.setResizable(false);

	}
	
	
	@Override
	public void doAction(GuiAction action) {
		// Close and Cancel just dispose the dialog and nothing is saved.
		if(action.equals(GuiButton.CLOSE_ACTION_ID) || action.equals(GuiButton.CANCEL_ACTION_ID) )
		{
			this.dispose();
		}
		if(action.equals(GuiButton.OK_ACTION_ID))
		{
			if (viewMode.equals(MODE.NEW))
			{
				int result = this.createErpAuftragsart();
				// A result of 0 means success. A result of -1 keeps the dialog open so the user
				// can fix the input after the message already shown.
				if (result >= 0){
					this.dispose();
					// The dialog is disposed before the reload so that the reload runs on the main
					// panel.
					wocTypesPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
				}
			}
			
			if (viewMode.equals(MODE.EDIT))
			{
				int result = this.updateErpAuftragsarten();
				if (result >= 0){
					this.dispose();
					wocTypesPanel.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
				}
			}
		}
	}
	
	
	/**
	 * Returns 0 after the service call completes. It returns -1 when the form returned null
	 * (invalid input, already reported) or when the service threw, in which case the error goes to
	 * MesExceptionHandler as a server error.
	 */
	private int createErpAuftragsart(){
		
		GloErpAuftragsartenDO erpAuftragsartenDO = wocTypesEditPanel.getNewErpAuftragsartenDO();
		
		if(erpAuftragsartenDO!=null)
		{
			try
			{
				
				ServiceLocator.getService(WorkorderService.class)
							.createErpAuftragsarten(MesContext.instance().getSessionContext(),
													erpAuftragsartenDO);		
				
				return 0;
			}catch(Throwable e){
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				return -1;
			}
		}
		
		return -1;
	}
	
	
	/**
	 * Sends the fixed comment "update via Client" and the current user's person id as the author
	 * of the change. An exception is reported and falls through to -1.
	 */
	private int updateErpAuftragsarten(){
		
		GloErpAuftragsartenDO erpAuftragsartenDO = wocTypesEditPanel.getEditedErpAuftragsarten();
		
		if(erpAuftragsartenDO!=null)
		{
			try
			{
				
				ServiceLocator.getService(WorkorderService.class)
								.editErpAuftragsarten (MesContext.instance().getSessionContext(),
														erpAuftragsartenDO,
														"update via Client",
														MesContext.instance().getUser().getPersStamm().getPersId());
					
				return 0;
			}catch(Throwable e){
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
		
		return -1;
	}
	
	
	/**
	 * Each action getter builds its button and action only once. createAddAction registers this
	 * dialog as the listener under the given id, which is how doAction receives the close, cancel
	 * and OK ids.
	 */
	private GuiAction getCloseAction()
	{
		if(closeAction==null)
		{
			closeAction=getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID,this);
		}
		return closeAction;
	}
	
	private GuiAction getCancelAction()
	{
		if(cancelAction==null)
		{
			cancelAction=getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID,this);
		}
		return cancelAction;
	}
	
	private GuiAction getSaveAction()
	{
		if(saveAction==null)
		{
			saveAction=getSaveButton().createAddAction(GuiButton.OK_ACTION_ID,this);
		}
		return saveAction;
	}
	
	
	private GuiButton getCloseButton()
	{
		if(closeButton==null)
		{
			closeButton = new GuiButton();
		}
		return closeButton;
	}
	
	private GuiButton getCancelButton()
	{
		if(cancelButton==null)
		{
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	private GuiButton getSaveButton()
	{
		if(saveButton==null)
		{
			saveButton = new GuiButton();
		}
		return saveButton;
	}
	
	
	
}
