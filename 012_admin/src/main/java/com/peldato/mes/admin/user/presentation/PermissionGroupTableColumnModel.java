/*
 * Column model for the "permissionTable" table, with a tree column 200 wide and a value column 100
 * wide and titles taken from resource ids.
 */
package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class PermissionGroupTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources{

	public static final String TABLE_ID = "permissionTable";
	public static ResourcePool resPool = ResourcePool.getInstance();

	public PermissionGroupTableColumnModel (){
		int column = 0;
	 
		addColumn (TABLE_ID, "tree", resPool.getString(56687), column++, 200);
		addColumn (TABLE_ID, "value", resPool.getString(57405), column++, 100);
	}
}
