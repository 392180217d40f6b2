/*
 * Shows a modal dialog in which the Kst entries assigned to the selected Lohnart are edited
 * through a KstMapPanel. On OK, if the panel reports a change, the assigned list is unwrapped into
 * plain BdeKstDO objects and sent to the controlling service together with the Lohnart id captured
 * when the dialog was built. Cancel disposes the dialog, and both actions then go on to
 * GuiDialog's own handling.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public class LohnartMapKstDialog extends GuiDialog {
  
  private static final long serialVersionUID = -7443749539687860676L;
  private LohnartPflegePanel	main = null;
  private KstMapPanel			mapPanel = null;
  private BdeLohnartDO		aBdeLohnartDO = null;

  public LohnartMapKstDialog(LohnartPflegePanel main) {
    super(MesContext.instance().getFrame());
    this.main = main;
    // The Lohnart is read from the main panel only while its first tab is selected; otherwise the
    // field keeps its null default.
    if(main.getMainTabPanel().getSelectedIndex() == 0) {
    	aBdeLohnartDO = main.getSelectedLohnart();
    }
    setTitleTitle(74368);
    setTitleText(new ResourceMessage(74369, new Object[] {aBdeLohnartDO.getLaKaBez(true)}));
	
    setModal(true);
    setMinimumSize(new Dimension(650, 330));
    setPreferredSize(new Dimension(650, 330));
    mapPanel = new KstMapPanel(main);
    add(mapPanel);
    this.addButton(GuiButton.CANCEL_ACTION_ID);
    this.addButton(GuiButton.OK_ACTION_ID);
	}
    
	@Override
	public void doAction(final GuiAction action) {
		 if (GuiButton.OK_ACTION_ID.equals(action.getActionId())) {
			 // Nothing is saved when the panel reports no change, so pressing OK without edits
			 // makes no server call.
			 if(mapPanel.updated) {

				 List<BdeKstDO> result = new ArrayList<BdeKstDO>();
				 // The whole assigned list is sent in its list order, not just the entries that
				 // were added or removed.
				 List<Value2StringPair<BdeKstDO>> temp = mapPanel.getAssignedKstList().getModel().getValueList();
				 for(Value2StringPair<BdeKstDO> pair: temp) {
					 result.add(pair.getValue());
				 }
				 
				try {
					ServiceLocator.getService(ControllingService.class).saveLaKstMap(MesContext.instance().getSessionContext(), aBdeLohnartDO.getLaId(), result);																						
				 } catch (Throwable th) {
					 // A server failure is passed to the shared exception handler and not
					 // rethrown, so super.doAction still runs.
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
