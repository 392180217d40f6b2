/*
 * Maps each attribute type to the permission, or pair of permissions, the current user needs in
 * MesContext to edit attributes of that type. The panels call it before enabling edit and remove
 * actions.
 */
package com.peldato.mes.gui.basic.attribute;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;

public class MesAttributePermission {

	/**
	 * Check if the user has the correct permissions based on the type of attribute
	 * he tries to edit.
	 *
	 * @param givenType the type of the attribute
	 * @return true if the attribute can be edited
	 */
	public static boolean hasAttributeEditingPermission(MesAttributeType givenType) {
		MesContext context = MesContext.instance();
		// Master-data types share one permission and plant-structure types share another.
		// Containers and serial numbers accept either of two permissions, and each other listed
		// type has its own. A null type throws NullPointerException at the switch.
		switch (givenType) {
		case BOM:
		case BOM_POSITION:
		case EQUIPMENT:
		case PART:
		case PART_GROUP:
		case PRIORITY:
		case STORAGE_PLACE:
		case WORKPLAN:
		case WORKSTEP:
		case CUSTOM_ENTITY:
			return context.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE);

		case INCOMING_GOODS_POSITION:
			return context.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_INCOMING_GOODS_ATTRIBUTE);

		case BOM_POSITION_WORKORDER:
			return context.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_BOM_POSITION_WORKORDER_ATTRIBUTE);

		case CELL:
		case ERP_GROUP:
		case LINE:
		case MACHINE_GROUP:
		case PLANT:
		case RESOURCE:
		case STATION:
			return context.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE);

		case PURCHASE_ORDER:
			return context.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PURCHASEORDER_ATTRIBUTE);

		case CONTAINER:
			return context.hasPermission(UserPermission.TR_LOT_ATTRIBUT_EDIT) || context
					.hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_ASSIGN_ATTRIB);

		case SERIAL_NUMBER:
			return context.hasPermission(UserPermission.TR_SNR_ATTRIBUT_EDIT) || context
					.hasPermission(UserPermission.TR_MIS_EVALUATION_VIEW_ATTRIBUTES);

		case WORKORDER:
			return context.hasPermission(UserPermission.TR_WO_ATTRIBUT_EDIT);

		case USER:
			return context.hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PERSONAL_ATTRIBUTE);
		// A type not listed above is never editable through this check.
		default:
			return false;
		}
	}
	
}
