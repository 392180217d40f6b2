/*
 * A modal dialog listing a user's stored request objects of one class name, with a Delete action
 * in the list's popup menu. The constructor creates the delete action before calling init, because
 * init adds that action to the popup. init works out whether the user is an admin for the current
 * plant, loads the request objects and shows the dialog. Deleting asks for confirmation, passes
 * the admin flag to the service and reloads the list. getSelectedRequesObject returns the selected
 * entry to callers.
 */
package com.peldato.mes.gui.report.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.ReportAdministrationService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UserWerk;
import com.peldato.mes.core.report.domain.RequestObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

public class ShowRequestObjectsDialog<T extends RequestObject> extends GuiDialog {
	private static final long serialVersionUID = 5666761467208132007L;
	
	private long _userId;
	private String _requestObjectClassName;
	/**
	 * True only when the user's plant entry for the current plant id is marked as admin. It stays
	 * false when no entry matches or the lookup fails.
	 */
	private boolean isAdmin;
	
	@SuppressWarnings("unchecked")
	public ShowRequestObjectsDialog(long userId, String requesObjectClass) {
		super(MesContext.instance().getFrame());
		super.setTitleText(64278);
		this._userId = userId;
		this._requestObjectClassName = requesObjectClass;
		// delete action, bound to the Delete key
		deleteAction = new GuiAction(new GuiActionId(61471).addKeyStroke(0, 127), this) {
			@Override
			public void updateAction() {
				// Enabled only while a row is selected; an index of -1 means nothing is selected.
				this.setEnabled(ShowRequestObjectsDialog.this.requestObjectGuiList.getSelectedIndex() != -1);
			}
		};
		init();
	}
	
	private GuiAction deleteAction;
	
	private GuiBorderPanel contentPanel;
	private GuiList requestObjectGuiList;
	
	private void init() {
		contentPanel = new GuiBorderPanel();
		super.add(contentPanel);
		
		contentPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(64378)));
		
	    MultiValueModel<RequestObject> mvm = new MultiValueModel<>();
		
	    try {
	    	long werkId = MesContext.instance().getWerkId();
	    	ItacMesSessionContext context = MesContext.instance().getSessionContext();
	    	
	    	List<UserWerk> userWerkList = ServiceLocator.getService(BasicService.class).getUserWerkForPersId(context, _userId);
			if(userWerkList != null) {
				// Only the first entry with the current plant id is used.
				Optional<UserWerk> foundPlant = userWerkList.stream().filter(uW -> uW.getWerkId() == werkId).findFirst();
				if(foundPlant.isPresent()) {
					isAdmin = foundPlant.get().isIsAdmin();
				}
					
			}
	    	
			ReportAdministrationService reportAdministrationService = ServiceLocator.getService(ReportAdministrationService.class);
			
			List<RequestObject> requestObjectList = reportAdministrationService.getRequestObjectForUserAndClass(context, _userId, _requestObjectClassName);
			
			if(requestObjectList != null) {
				for(RequestObject requestObject : requestObjectList)
					mvm.addValue(requestObject);
			}
	    }catch(Throwable th) {
	    	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	    	// On failure the list and buttons are never built and the dialog is not shown, which
	    	// leaves requestObjectGuiList null.
	    	return;
	    }
	    
		requestObjectGuiList = new GuiList(mvm);
		contentPanel.add(requestObjectGuiList, BorderLayout.CENTER);
		
		addDeleteMenuToPopupMenu();

		super.addButton(GuiButton.OK_ACTION_ID);
		super.addButton(GuiButton.CANCEL_ACTION_ID);
		super.setModal(true);
		super.setSize(new Dimension(400, 300));
		super.setVisible(true);
	}
	
	private void addDeleteMenuToPopupMenu() {
		GuiPopupMenu popupMenu = requestObjectGuiList.getPopupMenu();
		popupMenu.addSeparator();
		popupMenu.add(new GuiMenuItem(deleteAction));
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void doAction(GuiAction action) {
		// Delete is handled entirely here and returns early, so super.doAction never runs for it;
		// every other action goes to the default handling.
		if(action.equals(deleteAction)) {
			RequestObject selectedRequestObject;
			try {
				selectedRequestObject = getSelectedRequesObject();
				
				int ok = JOptionPane.showConfirmDialog(this, resPool.getMessage(98254, selectedRequestObject.getName()), resPool.getString(98255), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
				boolean doDelete = (ok == JOptionPane.YES_OPTION);
				
				if(!doDelete)
					return;
				
				ItacMesSessionContext context = MesContext.instance().getSessionContext();
				ReportAdministrationService reportAdministrationService = ServiceLocator.getService(ReportAdministrationService.class);
				reportAdministrationService.deleteRequestObject(context, selectedRequestObject, _userId, isAdmin);
				
				// After a delete, the model is rebuilt from a fresh server query rather than by
				// removing a single row. A null result empties the list.
				List<RequestObject> requestObjectList = reportAdministrationService.getRequestObjectForUserAndClass(context, _userId, _requestObjectClassName);
				
				if(requestObjectList != null) {
					MultiValueModel<RequestObject> mvm = requestObjectGuiList.getModel();
					mvm.removeAllValues();
					for(RequestObject requestObject : requestObjectList)
						mvm.addValue(requestObject);
				}else {
					requestObjectGuiList.getModel().removeAllValues();
				}

			}catch(Throwable th) {
				// Any failure during confirmation, deletion or reload is reported, and the list
				// keeps whatever state it had reached.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			return;
		}
		super.doAction(action);
	}
	
	
	@SuppressWarnings("unchecked")
	public T getSelectedRequesObject() {
		// The list is null when init stopped before building it.
		if(requestObjectGuiList == null)
			return null;
		// The cast to T is unchecked. A caller whose T does not match the stored object only fails
		// where it uses the result.
		return (T)requestObjectGuiList.getSelectedObject();
	}
}
