/*
 * Modal dialog around an EquipGrpAssignPanel that edits which equipment, or which equipment
 * classes, belong to one fixed group. The type given to the constructor picks the title and which
 * admin-service methods are called. On OK the dialog reads the panel's pending add and remove id
 * lists, sends one service call per id, then closes. On Cancel it closes without saving. Buttons,
 * actions and panel are created lazily on first access and reused afterwards.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.equipment.domain.AssignedEquipment;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * A dialog used to (un-)assign a list of equipment or equipment classes to a fixed EquipmentGroup.
 *
 */

public class EquipGrpAssignDialog extends GuiDialog 
{
	private static final long serialVersionUID = -5842486456500536402L;

	private GuiButton okButton;
    private GuiButton cancelButton;
    
    private GuiAction cancelAction;
    private GuiAction okAction;
    
    private EquipGrpAssignPanel assignPanel;
    
    /** The kind of items assigned in this instance.*/
	private final AssignedEquipment.Type type;
	/** This is the id of the Group you want to assign items to in this instance.*/
	private final Long equipmentGroupId;

	/**
	 * A dialog used to (un-)assign a list of equipment or equipment classes to a fixed EquipmentGroup.
	 */
    public EquipGrpAssignDialog(final AssignedEquipment.Type type, final Long equipmentGroupId) {
    	// Both fields must be set before initialize, because initialize creates the panel with
    	// them.
    	this.type = type;
    	this.equipmentGroupId = equipmentGroupId;
        initialize();
    }

    
    private void initialize(){
        this.add(this.getAssignPanel());        
        this.addButton(this.getOkAction());
        this.addButton(this.getCancelAction());
        
        // EQUIPMENT picks title resource 93583; every other type picks 93584.
        this.setTitle(resPool.getString(type == AssignedEquipment.Type.EQUIPMENT ? 93583 : 93584));
        this.setTitleText(resPool.getString(73487));
        this.setModal(true);
        this.setSize(new Dimension(1007, 658));
	}
    
    
    /**
     * @return The EquipGrpAssignPanel for this dialog.
     */
    public EquipGrpAssignPanel getAssignPanel() {
        // saveAssignments reads the field directly, not through this getter, so it relies on
        // initialize having created the panel.
        if (this.assignPanel == null)
        	this.assignPanel = new EquipGrpAssignPanel(this.type, this.equipmentGroupId);
        return this.assignPanel;
    }
    
    /**
     * @return the okButton of this dialog.
     */
    private GuiButton getOkButton() {
        if  (this.okButton == null)
           this.okButton = new GuiButton();
        return this.okButton;
    }

    /**
     * @return the cancelButton of this dialog.
     */
    private GuiButton getCancelButton() {
        if  (this.cancelButton == null)
           this.cancelButton = new GuiButton();
        return this.cancelButton;
    }
    
    /**
     * @return the okAction of this dialog.
     */
    private GuiAction getOkAction() {
        if  (this.okAction == null)
           this.okAction = this.getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        return this.okAction;
    }
    
    
    /**
     * @return the cancelAction of this dialog.
     */
    private GuiAction getCancelAction() {
        if  (this.cancelAction == null)
           this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        return this.cancelAction;
    }
    
    
    public void doAction(GuiAction action){
        // Compares by identity, which works because the action getters return the same cached
        // instance that was added as a button.
        if (action == this.getCancelAction())
        	this.dispose(); 
        else if (action == this.getOkAction()) {
        	// dispose runs even when saving failed, because saveAssignments reports its errors and
        	// returns normally, so the dialog closes after an error message.
        	this.saveAssignments();
        	this.dispose();
        }
    }




	private void saveAssignments() {
	    // Both lists are read once, before any call; a null or empty list is skipped.
	    List<Long> assigmentsToAdd  = this.assignPanel.getAssignmentsToAdd();
	    List<Long> assigmentsToRemove  = this.assignPanel.getAssignmentsToRemove();
	    ItacMesSessionContext context = MesContext.instance().getSessionContext();
		
	    try 
        {
	        // All additions are sent before any removal, so an id in both lists ends up
	        // unassigned. A throwable stops the loops, and the ids that remain are not sent.
	        AdminService adminService = ServiceLocator.getService(AdminService.class);
	        
	        if (assigmentsToAdd != null && !assigmentsToAdd.isEmpty()) 
            {
                for(Long id : assigmentsToAdd)  {
                    switch (type) {
                    case EQUIPMENT:
                        adminService.assignEquipmentToEquipmentGroup(context, id, equipmentGroupId);
                        break;
                    case EQUIPMENT_CLASS:
                        adminService.assignEquipmentClassToEquipmentGroup(context, id, equipmentGroupId);
                        break;
                    default://nothing to do...
                        break;
                    }
                }
            }
	        if (assigmentsToRemove != null && !assigmentsToRemove.isEmpty()) {
	            for(Long id : assigmentsToRemove)  {
	                switch (type) {
	                case EQUIPMENT:
	                    adminService.unassignEquipmentFromEquipmentGroup(context, id, equipmentGroupId);
	                    break;
	                case EQUIPMENT_CLASS:
	                    adminService.unassignEquipmentClassFromEquipmentGroup(context, id, equipmentGroupId);
	                    break;
	                default://nothing to do...
	                    break;
	                }
	            }
	        }
        }
        catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER); 
        }
        
    }

}
