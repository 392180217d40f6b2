/*
 * Lays out the fields of a user group (name, description, type, sub group, state and priority) as
 * labelled rows in a two-column grid, and moves values between those fields and a BdeUserGroupDO.
 * setUserGroup copies an object into the fields and fillUserGroup copies the fields back, adding
 * the current person and plant from MesContext. The type combo box reports selection changes to
 * doAction, which swaps the sub group combo box between a list of dimension values and a list
 * holding only the no-selection entry, depending on whether the type is AMC, BI or APS. The view
 * mode decides which type and state entries are offered.
 */
package com.peldato.mes.admin.usergroup.presentation.view;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class UserGrpCreatePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 321182831542879615L;
	
	private GuiTextField name;
	private GuiTextField description;
	private GuiComboBox type;
	private GuiComboBox state;
	private GuiComboBox subGroup;
	private GuiNumberIntegerField priority;
	private int	viewMode;
	
	/**
	 * Built once in initialize from the dimension values fetched from UserGrpServices, each paired
	 * with its value text for display; installed whenever the type allows a sub group.
	 */
	private MultiValueModel<Value2StringPair<DimensionValue>> filledSubGroupsModel = null;
	
	// sub group model for group types without sub groups
	private MultiValueModel							emptySubGroupsModel = null;
	
    public UserGrpCreatePanel(int viewMode) {
        super(2);
        this.viewMode = viewMode;
        initialize();
    }

    private void initialize() {
        this.name			= new GuiTextField(BdeUserGroupDO.COLUMN.NAME);
        this.description	= new GuiTextField(BdeUserGroupDO.COLUMN.DESCRIPTION);

		// Typ
        MultiValueModel typeModel = new MultiValueModel();
		// Entries are added in enum declaration order, skipping UNDEF, so that order is the order
		// shown in the combo box.
		for (BdeUserGroupDO.USERGROUPTYPE typeEnum : BdeUserGroupDO.USERGROUPTYPE.values()) {
			if (typeEnum == BdeUserGroupDO.USERGROUPTYPE.UNDEF) {
				continue;
			}
			// AMC groups are only offered in view mode
			if (this.viewMode != UserGrpCreateDialog.VIEW && typeEnum == BdeUserGroupDO.USERGROUPTYPE.AMC_GROUP) {
				continue;
			}
			typeModel.addValue(typeEnum);
		}
		this.type = new GuiComboBox(BdeUserGroupDO.COLUMN.USER_GROUP_TYPE, typeModel);
		// add action listener (to change available sub groups)
		this.type.createAddAction(GuiComboBox.SELECTION_ACTION, this);

		//subGroup			
		this.filledSubGroupsModel = new MultiValueModel();
		this.emptySubGroupsModel  = new MultiValueModel();
		// The single no-selection entry means that for types without sub groups nothing else can
		// be chosen, and fillUserGroup then finds no DimensionValue and stores a null sub type id.
		this.emptySubGroupsModel.addValue(SingleSelectionModel.NO_SELECTION );
		
		List<DimensionValue> dimensionValues = UserGrpServices.getDimensionValues();		
		for (DimensionValue dimValue : dimensionValues) {
			this.filledSubGroupsModel.addValue(new Value2StringPair(dimValue,dimValue.getValue()));
		}		
		this.subGroup = new GuiComboBox(BdeUserGroupDO.COLUMN.USER_GROUP_SUB_TYPE_ID);
		// Runs after the type combo box exists, so its initial selection picks the first sub group
		// model to install.
		updateSelectionOptions();
		
		// Status
		MultiValueModel stateModel = new MultiValueModel();
		for (BdeUserGroupDO.STATE stateEnum : BdeUserGroupDO.STATE.values()) {
			if (stateEnum == BdeUserGroupDO.STATE.UNDEF) {
				continue;
			}
			// PREDEFINED is listed only in view mode, so a predefined group still shows its state
			// there but that state cannot be chosen when editing or creating.
			if ((stateEnum == BdeUserGroupDO.STATE.PREDEFINED && this.viewMode != UserGrpCreateDialog.VIEW)) {
				continue;
			}
			stateModel.addValue(stateEnum);
		}
		this.state = new GuiComboBox(BdeUserGroupDO.COLUMN.STATE, stateModel);
		
		// Priorität
		this.priority = new GuiNumberIntegerField();

        // Fields
        add(new GuiLabelComponent(ResourcePool.getInstance().getString(77712), this.name)		,weight(1.0, 0));
        add(new GuiLabelComponent(ResourcePool.getInstance().getString(77713), this.description),weight(1.0, 0));
        add(new GuiLabelComponent(ResourcePool.getInstance().getString(56542), this.type)		,weight(1.0, 0));
        add(new GuiLabelComponent(ResourcePool.getInstance().getString(88265), this.subGroup)	,weight(1.0, 0));
        add(new GuiLabelComponent(ResourcePool.getInstance().getString(56785), this.state)		,weight(1.0, 0));
        add(new GuiLabelComponent(ResourcePool.getInstance().getString(92687), this.priority)	,weight(1.0, 0));
    }
    
    /**
     * Passes the flag to every field as well as to the panel; the dialog calls this with false in
     * view mode to make all six fields read-only.
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        this.name.setEnabled(enable);
        this.description.setEnabled(enable);
        this.type.setEnabled(enable);
        this.subGroup.setEnabled(enable);
        this.state.setEnabled(enable);
        this.priority.setEnabled(enable);
    }

    public void setUserGroup(BdeUserGroupDO aUserGroupDO) {
        LogHandler.debug("UserGrpCreatePanel.setUserGroup()");
    
    	// A null group leaves every field unchanged.
    	if (aUserGroupDO == null) {
    		return;
    	}

    	// set values
		this.name.setValue(aUserGroupDO.getName());		
		this.description.setValue(aUserGroupDO.getDescription());
		this.state.setSelectedValue(aUserGroupDO.getState());
		this.type.setSelectedValue(aUserGroupDO.getUserGroupType());
		// do not set the sub group for user group types without sub groups
		if (null == aUserGroupDO.getUserGroupType() || (
				aUserGroupDO.getUserGroupType() != BdeUserGroupDO.USERGROUPTYPE.AMC_GROUP
				&& aUserGroupDO.getUserGroupType() != BdeUserGroupDO.USERGROUPTYPE.BI_GROUP
				&& aUserGroupDO.getUserGroupType() != BdeUserGroupDO.USERGROUPTYPE.APS_GROUP
				)) {
			// Walks the entries the sub group combo box currently offers and selects one whose id
			// matches the stored sub type id; with no stored id or no entries nothing is selected.
			Object values[] =  this.subGroup.getValues();
			if (null != aUserGroupDO.getUserGroupSubTypeId() 
					&& values != null && values.length>0)  {
				for (Object obj: values) {
					DimensionValue dimValue = (DimensionValue) obj;
					if (dimValue.getId() == aUserGroupDO.getUserGroupSubTypeId()) {
						this.subGroup.setSelectedValue(obj);
					}
				} 
			}
		}
		this.priority.setValue(aUserGroupDO.getPriority());
    }

    
	public void fillUserGroup(BdeUserGroupDO aUserGroupDO) throws Exception {
		LogHandler.debug("UserGrpCreatePanel.fillUserGroup()");

		// With a null target nothing is read or written.
		if (aUserGroupDO == null) {
			return;
		}
		Long subGroupId 	= null;
		Object oSubGroup	= this.subGroup.getSelectedValue();
		// Only a DimensionValue yields an id; the no-selection entry or an empty selection leaves
		// subGroupId null, which clears the sub type on the group.
		if (oSubGroup != null && oSubGroup instanceof DimensionValue) {
			DimensionValue dimValue = (DimensionValue) oSubGroup;
			subGroupId	= dimValue.getId();
		}
		// set values
		
		aUserGroupDO.setName(this.name.getValue());
		aUserGroupDO.setDescription(this.description.getValue());
		aUserGroupDO.setState((BdeUserGroupDO.STATE) this.state.getSelectedValue());
		aUserGroupDO.setUserGroupType((BdeUserGroupDO.USERGROUPTYPE) this.type.getSelectedValue());
		// Owner person and plant come from the session context rather than from any field, so
		// every save stamps the group with the logged-in person and current plant.
		aUserGroupDO.setUserId(MesContext.instance().getPersId());
		aUserGroupDO.setPlantId(MesContext.instance().getWerkId());
		aUserGroupDO.setUserGroupSubTypeId(subGroupId);
		// The field must hold an Integer or null; any other value throws and is reported by the
		// calling dialog.
		aUserGroupDO.setPriority(this.priority.getValue());
	}
    
    /**
     * Chooses the sub group model from the type selection: AMC, BI and APS get the empty model,
     * any other type or no selection gets the dimension list. Example: switching from an ordinary
     * type to BI replaces the dimension list with the single no-selection entry. The model is set
     * only when it differs, so a call that keeps the same kind of type leaves the current model
     * and its selection in place.
     */
    public void updateSelectionOptions() {
    	Object selectedType = this.type.getSelectedObject();
	  	if (null != selectedType 
	   			&& selectedType instanceof BdeUserGroupDO.USERGROUPTYPE
	  			&& (
	  					selectedType == BdeUserGroupDO.USERGROUPTYPE.AMC_GROUP
					   	|| selectedType == BdeUserGroupDO.USERGROUPTYPE.BI_GROUP
					   	|| selectedType == BdeUserGroupDO.USERGROUPTYPE.APS_GROUP
					)
				) {
		  		if (this.subGroup.getModel() != this.emptySubGroupsModel) {
		  			this.subGroup.setModel(emptySubGroupsModel);
		  		}
	  	} else {
	  		if (this.subGroup.getModel() != this.filledSubGroupsModel) {
	  			this.subGroup.setModel(filledSubGroupsModel);
	  		}
	  	}
    }
    
	public void doAction(GuiAction aAction) {
		// In this panel only the type combo box is registered for selection actions, so a
		// selection action here means the type changed.
		if (aAction.getActionId() == GuiComboBox.SELECTION_ACTION)  {
			updateSelectionOptions();
		}
    }   
}
