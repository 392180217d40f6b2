/*
 * Modal dialog for choosing the skills of one list position and saving them to the server. The two
 * constructors differ only in the title message and its arguments. Both wrap a
 * WdupPosSkillMapPanel for the existing skill id and then call init. On OK, the skill ids in the
 * panel's assigned list are sent to AdminService, but only if the panel reports a change. The id
 * that comes back can then be read with getSkillId.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.container.Value2StringPair;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WdupPosSkillMapDialog extends GuiDialog {

	private static final long serialVersionUID = 4210180098042053255L;

	private final WdupPosSkillMapPanel mapPanel;
	
	private final long wdupId;
	private final long wdupPosId;
	
	private final Date wdupPosAnlauf;
	
	/**
	 * Holds the id returned by the last successful save. It stays null if OK was never pressed
	 * after a change.
	 */
	private Long skillId;
	
	public WdupPosSkillMapDialog(long wdupId, 
								 long wdupPosId, 
								 Long wdupPosSkillId,
								 Date wdupPosAnlauf,
								 int wdupPosAsNr,
								 String wdupPosAgBeschr,
								 String artNr,
								 String wdupVers,
								 String wdupAlternative) {
		
		super(MesContext.instance().getFrame());
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		
		this.wdupPosAnlauf = wdupPosAnlauf;
		
		// The title uses the version, alternative, article number, position number and
		// description.
		this.setTitleText(new ResourceMessage(100205, wdupVers, wdupAlternative, artNr, wdupPosAsNr, wdupPosAgBeschr));
			
		this.mapPanel = new WdupPosSkillMapPanel(wdupPosSkillId);

		this.init();
	}
	
	public WdupPosSkillMapDialog(long wdupId, 
								 long wdupPosId, 
								 Long wdupPosSkillId,
								 Date wdupPosAnlauf,
								 int wdupPosAsNr,
								 String wdupPosAgBeschr,
								 String chargeExt) {
		
		super(MesContext.instance().getFrame());
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		
		this.wdupPosAnlauf = wdupPosAnlauf;
		
		// The title uses the chargeExt string in place of version, alternative and article.
		this.setTitleText(new ResourceMessage(100206, chargeExt, wdupPosAsNr, wdupPosAgBeschr));
			
		this.mapPanel = new WdupPosSkillMapPanel(wdupPosSkillId);

		this.init();
	}
	
	
	
	private void init(){
		this.setTitleTitle(85953);
		this.setModal(true);
		this.add(this.mapPanel);
		this.addButton(GuiButton.CANCEL_ACTION_ID);
		this.addButton(GuiButton.OK_ACTION_ID);
	}
	
	@Override
	public void doAction(GuiAction action) {
		
		
		// If OK is pressed without any move between the lists, nothing is saved and skillId keeps
		// its old value.
		if(GuiButton.OK_ACTION_ID.equals(action.getActionId()) && this.mapPanel.updated){
	           
			// Update assigned skills
			Set<Long> skillIds = new HashSet<Long>();
			
			List<Value2StringPair<BdeSkillDO>> temp = this.mapPanel.getAssignedList().getModel().getValueList();
			for (Value2StringPair<BdeSkillDO> pair : temp) {
				// A set is used, so the same skill id is sent only once.
				skillIds.add(pair.getValue().getSkillId());
			}
			
            try {
                this.skillId = ServiceLocator.getService(AdminService.class)
                						.assignSkillsToWdupPos(MesContext.instance().getSessionContext(), 
                						this.wdupId,
                						this.wdupPosId,
                						this.wdupPosAnlauf,
                						skillIds,  
                						MesContext.instance().getPersId());
            }
            catch (Throwable th) {
                // After the error is shown, the method returns before super.doAction, so the base
                // class never sees this OK action.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                return;
            }
		}
            
		if(GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())){
			// Cancel disposes the dialog and still passes the action on to super.doAction.
			this.dispose();
		}
		
		super.doAction(action);	
			
	}

	/**
	 * @return the skillId
	 */
	public Long getSkillId() {
		return this.skillId;
	}

}
