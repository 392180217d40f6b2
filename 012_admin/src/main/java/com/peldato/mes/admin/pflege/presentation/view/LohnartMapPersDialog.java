/*
 * Shows a modal dialog in which the persons assigned to the selected Lohnart are edited through a
 * PersMapPanel. OK saves the assigned list through the controlling service when the panel reports
 * a change, and Cancel disposes the dialog. Both actions are then also passed to GuiDialog's own
 * handling.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public final class LohnartMapPersDialog extends GuiDialog {
  
  private static final long serialVersionUID = -7159280232830185453L;
  private LohnartPflegePanel	main = null;
  private PersMapPanel		mapPanel = null;

  public LohnartMapPersDialog(LohnartPflegePanel main) {
    super(MesContext.instance().getFrame());
    this.main = main;
    setTitleTitle(74366);
    // The dialog title includes the selected Lohnart's text from getLaKaBez(true), read once here
    // when the dialog is built.
    setTitleText(new ResourceMessage(74381, new Object[] {main.getSelectedLohnart().getLaKaBez(true)}));
	
    setModal(true);
    setMinimumSize(new Dimension(650, 330));
    setPreferredSize(new Dimension(650, 330));
    mapPanel = new PersMapPanel(main);
    add(mapPanel);
    this.addButton(GuiButton.CANCEL_ACTION_ID);
    this.addButton(GuiButton.OK_ACTION_ID);
  }
    
	@Override
	public void doAction(final GuiAction action) {
		 if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
			 // Without a change flagged by the panel, OK sends nothing to the server.
			 if(mapPanel.updated) {

			 List<BdePersStammDO> result = new ArrayList<BdePersStammDO>();
			 // Each pair's value is unwrapped so the service gets plain BdePersStammDO objects in
			 // the list's order.
			 List<Value2StringPair<BdePersStammDO>> temp = mapPanel.getAssignedPersList().getModel().getValueList();
			 for(Value2StringPair<BdePersStammDO> pair: temp) {
				 result.add(pair.getValue());
			 }
			 		 
			 try {
				 // The Lohnart id is read from the main panel's selection at save time, not stored
				 // when the dialog opened.
				 ServiceLocator.getService(ControllingService.class).saveLaPersMap(MesContext.instance().getSessionContext(), main.getSelectedLohnart().getLaId(), result);																						
			 } catch (Throwable th) {
				 // Errors are reported through the shared handler and swallowed, so the dialog
				 // goes on to super.doAction.
				 MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			 }															
		 }
		}//end if ok
	     
		if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
			dispose();
		}
		super.doAction(action);
	}
	
}
