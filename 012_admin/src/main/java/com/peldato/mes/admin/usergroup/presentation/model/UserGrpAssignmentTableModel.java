/*
 * Table model for UsergroupAssignment rows with five columns: first name, name, group name, group
 * description and a sub group value. The constructor loads the APPTYPE dimension values once
 * through UserGrpServices. Rendering column 4 then maps each row's sub group id to its display
 * value by scanning that cached list.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UsergroupAssignment;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.List;

public class UserGrpAssignmentTableModel extends MesDefaultTableModel<UsergroupAssignment> {

    private static final long serialVersionUID = -2576029708205789543L;

    /**
     * Snapshot taken at construction and never refreshed; it is null when the service call failed,
     * and getDimValueForId then shows empty cells.
     */
    private List<DimensionValue> dimList;
    
    public UserGrpAssignmentTableModel(){
        super("UserGrpAssignmentTableModel");
        // This server call runs in the constructor, so building the model needs a valid session in
        // MesContext.
        dimList = UserGrpServices.getDimensionValues();
    }
    
    @Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
        // Column keys run from "UserGrpAssignmentTableModel0" to "...4" in this order, and
        // getValueAt relies on the same indexes.
        addColumn("UserGrpAssignmentTableModel" + i, new ResourceString(57527), i++, 100);
        addColumn("UserGrpAssignmentTableModel" + i, new ResourceString(58672), i++, 100);
        addColumn("UserGrpAssignmentTableModel" + i, new ResourceString(88266), i++, 100);
        addColumn("UserGrpAssignmentTableModel" + i, new ResourceString(88267), i++, 100);
        addColumn("UserGrpAssignmentTableModel" + i, new ResourceString(88265), i++, 100);
    }

    @Override
    public Object getValueAt(UsergroupAssignment object, int col) {
        switch(col){
        case 0:
            // Columns 0 to 3 replace a null text with "" so that empty cells never show null.
            if(object.getFirstName() != null){
                return object.getFirstName();
            }else{
                return "";
            }
        case 1:
            if(object.getName() != null){
                return object.getName();
            }else{
                return "";
            }
        case 2:
            if(object.getUserGroupName() != null){
                return object.getUserGroupName();
            }else{
                return "";
            }
        case 3:
            if(object.getUserGroupDescription() != null){
                return object.getUserGroupDescription();
            }else{
                return "";
            }
        case 4:
            // The sub group id is a primitive long here, so no null check is needed before the
            // lookup.
            return getDimValueForId(object.getSubGroupId());
        default:
            return object;
        }
    }
    
    /**
     * Scans the list linearly and returns the value of the first entry whose id matches. It
     * returns "" for ids of zero or less, for a null or empty list, or when nothing matches. For
     * example, id 3 with entries {2:"A", 3:"B"} gives "B", while id 0 gives "" without scanning.
     */
    private String getDimValueForId(long dimValueId){
        String dimValue = "";
        if(dimValueId > 0 && dimList != null && !dimList.isEmpty()){
            for(DimensionValue dimValueObject : dimList){
                if(dimValueId == dimValueObject.getId()){
                    dimValue = dimValueObject.getValue();
                    break;
                }
            }
        }
        return dimValue;
    }
}
