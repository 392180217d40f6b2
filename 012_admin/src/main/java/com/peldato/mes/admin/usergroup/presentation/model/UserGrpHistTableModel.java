/*
 * Table model for user-group history rows with eleven columns. The first column shows a state
 * icon, and column 4 resolves the sub type id against APPTYPE dimension values loaded once at
 * construction. Columns 5 and 10 render the user and the change user through PersonCellMarker.
 * Cell values are picked by column position, so the order of addColumn calls and the switch cases
 * must stay aligned.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.usergroup.presentation.control.UserGrpServices;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.core.domain.entity.BdeUserGroupHistDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.List;

import javax.swing.ImageIcon;

public class UserGrpHistTableModel extends
		MesDefaultTableModel<BdeUserGroupHistDO> {

	private static final long serialVersionUID = 6149260709811939361L;

	/**
	 * Icons are fetched from the inherited resPool once per model instance and reused for every
	 * row.
	 */
	private ImageIcon STATE_ACTIVE = resPool.getImageIcon(67241);

	private ImageIcon STATE_INACTIVE = resPool.getImageIcon(67242);
	
    private List<DimensionValue> dimList;

	public UserGrpHistTableModel() {
		super("UserGrpHistTableModel");
        // The dimension list is fetched through a remote call made during construction; it is null
        // if that call failed, and column 4 then stays empty.
        dimList = UserGrpServices.getDimensionValues();
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// Keys run from "UserGrpHistTableModel0" to "...10"; each position matches the case of the
		// same number in getValueAt.
		addColumn("UserGrpHistTableModel" + i, new ResourceString(56785),
				i++, 80);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(58672),
				i++, 100);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(68162),
				i++, 200);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(56542),
				i++, 150);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(88265),
				i++, 100);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(80985),
						i++, 80);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(57216),
						i++, 150);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(56225),
						i++, 150);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(75515),
						i++, 150);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(74256),
						i++, 150);
		addColumn("UserGrpHistTableModel" + i, new ResourceString(57862),
						i++, 50);

	}

	@Override
	public Object getValueAt(BdeUserGroupHistDO object,
			int col) {
		switch(col){
		case 0:
			// ACTIVE and INACTIVE get their icon, with the state's toString passed as both text
			// arguments; any other state is returned as the raw enum value.
			if(object.getState().equals(BdeUserGroupDO.STATE.ACTIVE)){
				return new ImageIconData(STATE_ACTIVE, BdeUserGroupDO.STATE.ACTIVE
					.toString(), BdeUserGroupDO.STATE.ACTIVE.toString());
			}
			else if(object.getState().equals(BdeUserGroupDO.STATE.INACTIVE)){
				return new ImageIconData(STATE_INACTIVE, BdeUserGroupDO.STATE.INACTIVE
					.toString(), BdeUserGroupDO.STATE.INACTIVE.toString());
			}else{
				return object.getState();
			}
		case 1:
			return object.getName();
		case 2:
			return object.getDescription();
		case 3:
			// A null group type shows as "" instead of the enum's text.
			if(object.getUserGroupType() != null){
				return object.getUserGroupType().toString();
			}else{
				return "";
			}
		case 4:
			// The sub type id is a boxed Long here, which is why this class's getDimValueForId
			// checks for null.
			return getDimValueForId(object.getUserGroupSubTypeId());
		case 5:
			// Column 5 shows the person in getUserId and column 10 the person in getChangeUserId,
			// both as markers without a parent component.
			return new PersonCellMarker(null, object.getUserId().longValue());
		case 6:
			return object.getCreated();
		case 7:
			return object.getStamp();
		case 8:
	        return object.getChangeComment();
		case 9:
			return object.getChangeStamp();
		case 10:
			return new PersonCellMarker(null, object.getChangeUserId().longValue());
		default:
			return object;
		}
	}
	
    /**
     * Works like the lookup in the assignment model but takes a Long. A null id, an id of zero or
     * less, or a null or empty list gives "". Otherwise the first entry with an equal id wins, so
     * id 7 with entries {7:"X"} returns "X".
     */
    private String getDimValueForId(Long dimValueId){
        String dimValue = "";
        if(dimValueId != null && dimValueId > 0 && dimList != null && !dimList.isEmpty()){
            for(DimensionValue dimValueObject : dimList){
                if(dimValueId.longValue() == dimValueObject.getId()){
                    dimValue = dimValueObject.getValue();
                    break;
                }
            }
        }
        return dimValue;
    }

}
