/*
 * Shows a modal dialog in which the teams assigned to the selected Lohnart are edited through a
 * TeamMapPanel. When OK is pressed and the panel reports a change, the assigned team list is saved
 * through the controlling service under the Lohnart id selected in the main panel at that moment.
 * Cancel disposes the dialog, and either action is finally handed to GuiDialog.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public class LohnartMapTeamDialog extends GuiDialog {

  private static final long serialVersionUID = -858280165565356459L;
  private LohnartPflegePanel	main = null;
  private TeamMapPanel		mapPanel = null;	

  public LohnartMapTeamDialog(LohnartPflegePanel main) {
    super(MesContext.instance().getFrame());

    this.main = main;
    setTitleTitle(74367);
    setTitleText(new ResourceMessage(74374, new Object[] {main.getSelectedLohnart().getLaKaBez(true)}));
    setModal(true);
    
    // Minimum and preferred size are both 650 by 330, so the dialog opens at its smallest allowed
    // size.
    setMinimumSize(new Dimension(650, 330));
    setPreferredSize(new Dimension(650, 330));
    
    mapPanel = new TeamMapPanel(main);
    add(mapPanel);
    
    this.addButton(GuiButton.CANCEL_ACTION_ID);
    this.addButton(GuiButton.OK_ACTION_ID);
  }
    
	@Override
	public void doAction(GuiAction action) {
		 if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
			 // The updated flag lives on the map panel; when it is false, OK makes no server call.
			 if(mapPanel.updated) {

				 List<BdeTeamDO> result = new ArrayList<BdeTeamDO>();
				 // The full assigned list is sent, unwrapped from its display pairs, so the
				 // service receives the complete team set in list order.
				 List<Value2StringPair<BdeTeamDO>> temp = mapPanel.getAssignedTeamList().getModel().getValueList();
				 for(Value2StringPair<BdeTeamDO> pair: temp) {
					 result.add(pair.getValue());
				 }
				 
				 try {
					ServiceLocator.getService(ControllingService.class).saveLaTeamMap(MesContext.instance().getSessionContext(), main.getSelectedLohnart().getLaId(), result);																						
				 } catch (Throwable th) {
					 MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					 // After the shared handler has dealt with the error, this log line records
					 // the failed team-mapping save.
					 LogHandler.error("Error while saving Team-mapping data object");
				 }							
		 }
		}//end if ok
		     
		if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
			dispose();
		}
		super.doAction(action);
	}
 
}
