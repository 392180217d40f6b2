/*
 * Panel with two lists, all plant skills on the left and the skills assigned to one position on
 * the right, plus ">" and "<" buttons that move the selected entries between them. Building the
 * panel lays out the components and then loads both lists from the server, using the skill id
 * given to the constructor. Any move sets the public updated flag, which the dialog reads to
 * decide whether to save.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.util.List;

public class WdupPosSkillMapPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 5225804122691366535L;
	
	
	private Long wdupPosSkillId;
	
	private GuiGridBagPanel buttonPanel;
	
    private GuiButton assignButton;
    private GuiButton removeButton;
    private GuiList origList;
    private GuiList assignedList;

    
    private GuiAction assignAction;
    private GuiAction removeAction;
    
    /**
     * Set to true on any press of ">" or "<", even when nothing is selected. It is never reset
     * here.
     */
    public boolean updated;
    
	public WdupPosSkillMapPanel(Long wdupPosSkillId){
		// The grid has three columns: the first three labels form the header row, and the lists
		// and button panel form the row below.
		super(3);// containerColumns = 3
		this.wdupPosSkillId = wdupPosSkillId;
		this.initialize();
	}
	
	private void initialize() {
		this.add(new GuiLabel(92745));
		this.add(new GuiLabel(0));
		this.add(new GuiLabel(90550));
		// Both lists get weight 1.0 so they share the extra space, while the button panel in the
		// middle keeps its natural size.
		this.add(getOrigList(), super.weight(1.0, 1.0));
        this.add(this.getButtonPanel(), super.next().noInsets());
        this.add(this.getAssignedList(), super.weight(1.0, 1.0));
		
        // The lists must be loaded only after the getters above have created them, because the
        // load methods use the origList and assignedList fields directly.
        this.loadSkills();
       
	}
	
	public GuiList getOrigList(){
		if (this.origList == null){
			this.origList = new GuiList();
			// With a 1x1 minimum and preferred size, the list width comes from the grid weights
			// rather than from the length of the entries.
			this.origList.setMinimumSize(new Dimension(1, 1));
			this.origList.setPreferredSize(new Dimension(1, 1));
		}
		return this.origList;
	}
	
	public GuiList getAssignedList(){
		if (this.assignedList == null){
			this.assignedList = new GuiList();
			this.assignedList.setMinimumSize(new Dimension(1, 1));
			this.assignedList.setPreferredSize(new Dimension(1, 1));
		}
		return this.assignedList;
	}
	
	public GuiGridBagPanel getButtonPanel() {
        if (this.buttonPanel == null) {
            this.buttonPanel = new GuiGridBagPanel(1); // button Panel has 1 column

            this.buttonPanel.add(this.getAssignButton());
            this.buttonPanel.add(this.getRemoveButton());
        }
        return this.buttonPanel;
    }
	
	public GuiButton getAssignButton() {
        if (this.assignButton == null) {
            this.assignButton = new GuiButton();
            this.assignButton.setText(">");
            // The returned action is kept so that doAction can tell which button was pressed.
            this.assignAction = this.assignButton.createAddAction(new GuiActionId(), this);
        }
        return this.assignButton;
    }
	
	public GuiButton getRemoveButton() {
        if (this.removeButton == null) {
            this.removeButton = new GuiButton();
            this.removeButton.setText("<");
            this.removeAction = this.removeButton.createAddAction(new GuiActionId(), this);
        }
        return this.removeButton;
    }
	
	@Override
	public void doAction(GuiAction action) {
		 // Each selected entry is removed from the left model and added to the right one. The
		 // selection is copied into an array first, so the loop is not affected by the removals.
		 if (action.equals(this.assignAction)) {
			this.updated = true;
			Object[] temp = this.getOrigList().getSelectedObjects();
			for (Object object : temp) {
				this.getOrigList().getModel().removeValue(object);
				this.getAssignedList().getModel().addValue(object);
			}
	       }
		 
		if (action.equals(this.removeAction)) {
			this.updated = true;
			Object[] temp = this.getAssignedList().getSelectedObjects();
			 for (Object object : temp) {
				 this.getAssignedList().getModel().removeValue(object);
				 this.getOrigList().getModel().addValue(object);
			 }
	       }
		
		super.doAction(action);
	}
	
	public void loadSkills(){
		// The order matters: the left list must be filled first, because setSkillsForAssignedList
		// then removes the already-assigned skills from it.
		this.setSkillsForOrigList();
		
		this.setSkillsForAssignedList();
	}
	
	private void setSkillsForAssignedList() {
    	List<BdeSkillDO> allSkills = this.getSkillsForWduPPos();
		
    	MultiValueModel<Value2StringPair<BdeSkillDO>> assignModel = new MultiValueModel<Value2StringPair<BdeSkillDO>>();
		
		if (allSkills != null) {
			for (BdeSkillDO skill : allSkills) {
				// Entries are labelled "level - description", so level 3 with description
				// "Welding" shows as "3 - Welding".
				assignModel.addValue(new Value2StringPair<BdeSkillDO>(skill, skill.getSkillLevel() + " - " + skill.getSkillBez()));
			}
		}
		
		this.assignedList.setModel(assignModel);
		
		// set the orig list without the assigned list
		this.setOrigListWithoutAssignedList(allSkills);
				
	}

	private List<BdeSkillDO> getSkillsForWduPPos() {
		List<BdeSkillDO> allSkills = null;
		try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			allSkills = adminService.getSkillsByWdupPosSkillId(MesContext.instance().getSessionContext(), this.wdupPosSkillId);
		}
		catch (Exception ex) {
			// On failure the error is shown and null is returned, which leaves the assigned list
			// empty.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return allSkills;
	}

	private void setOrigListWithoutAssignedList(List<BdeSkillDO> allSkills) {
		MultiValueModel<Value2StringPair<BdeSkillDO>> temp = this.getOrigList().getModel();
		
		MultiValueModel<Value2StringPair<BdeSkillDO>> newOrigModel = new MultiValueModel<Value2StringPair<BdeSkillDO>>();
		
		for (Value2StringPair<BdeSkillDO> pair : temp) {
			// Matching depends on BdeSkillDO equality between the two server results, not on
			// comparing labels.
			if (allSkills == null || !allSkills.contains(pair.getValue())) {
				newOrigModel.addValue(pair);
			}
		}
		this.getOrigList().setModel(newOrigModel);
		
	}

	private void setSkillsForOrigList() {
		
		List<BdeSkillDO> temp = this.getSkills();
		
		MultiValueModel<Value2StringPair<BdeSkillDO>> origModel = new MultiValueModel<Value2StringPair<BdeSkillDO>>();
		
		if (temp != null) {
			for (BdeSkillDO skill : temp) {
				origModel.addValue(new Value2StringPair<BdeSkillDO>(skill, skill.getSkillLevel() + " - " + skill.getSkillBez()));
			}
		}
		
		this.origList.setModel(origModel);
		
		
		
	}
	
	private List<BdeSkillDO> getSkills() {
		List<BdeSkillDO> allSkills = null;
		try {
			PersonService ps = ServiceLocator.getService(PersonService.class);
			// The plant id comes from the current MesContext, and the list excludes the dummy
			// skill.
			allSkills = ps.getSkillsWithoutDummySkill(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), null);
		}
		catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return allSkills;
	}
	
}
