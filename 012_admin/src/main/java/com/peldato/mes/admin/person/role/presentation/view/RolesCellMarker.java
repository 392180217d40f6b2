/*
 * Marks a table cell with an icon and a role count for a list of roles, and opens a dialog listing
 * them on double-click. A null list and an empty list are treated the same way: the off icon,
 * empty text and no dialog.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 *
 * Used in Cell editors to show the amount of roles inside of the cell.
 */
public class RolesCellMarker implements GuiCellMarker {

	/**
	 * Loaded once when the class is initialized and shared by every marker.
	 */
	static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
	static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(66452);

	String rolesFor;

	List<BdeRoleDefinitionDO> roles;

	public RolesCellMarker(String rolesFor, List<BdeRoleDefinitionDO> roles) {
		this.rolesFor = rolesFor;
		this.roles = roles;
	}

	@Override
	public ImageIcon getImageIcon() {
		return roles != null && !roles.isEmpty() ? iconOn : iconOff;
	}

	@Override
	public String getPrintOutput() {
		// For example, three roles print as "3".
		return roles != null && !roles.isEmpty() ? roles.size() + "" : "";
	}

	@Override
	public String toString() {
		return getPrintOutput();
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (roles != null && !roles.isEmpty()) {
			new RolesDialog().view(rolesFor, roles);
		}
	}

}
