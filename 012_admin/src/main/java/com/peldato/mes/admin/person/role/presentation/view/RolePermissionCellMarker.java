/*
 * Shows one role permission as a table cell marker whose icon depends on whether the permission
 * name contains "*". Double-clicking a marker for such a name opens a read-only
 * RolePermissionSelectionDialog for the marker's role, with the search field already set to that
 * name. Markers sort and compare by permission name only.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

import org.apache.commons.lang.builder.EqualsBuilder;

public class RolePermissionCellMarker implements EasyWorksDefaultCellMarker, Comparable {

	private static final ResourcePool resource = ResourcePool.getInstance();
	/**
	 * Both icons are loaded once when the class is first used and are shared by every marker
	 * instance.
	 */
	private static ImageIcon iconOn = resource.getImageIcon(66451);
	private static ImageIcon iconOff = resource.getImageIcon(66452);
 	private Long roleId;
 	private String permissionName;
 
 	private Component component;
 	
	public RolePermissionCellMarker(final Component aComponent, final Long aRoleId, final String aPermissionName) {
		component = aComponent;
		roleId = aRoleId;
		permissionName = aPermissionName;
	}

	public ImageIcon getImageIcon() {
		// A name such as "ADM.*" contains "*" and gets iconOn, while "ADM.EDIT" gets iconOff.
		return isShowPermissions() ? iconOn : iconOff;
	}

	@Override
	public String toString() {
		// A single space rather than the permission name, so any text drawn or printed for the
		// cell is blank and only the icon carries the information; getPrintOutput reuses this
		// value.
		return " ";
	}

	public String getPrintOutput() {
		return toString();
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent) {
		// The event is consumed before the wildcard check, so every double-click on this cell is
		// marked handled, even one that opens nothing.
		mouseEvent.consume();
		
		if (!isShowPermissions()) {
			return;
		}
		
		// initialize must run before setPermissionSearchValue, because the dialog creates its
		// selection panel there. The search value must be set before loadData, because loadData
		// builds its filter from it.
		final RolePermissionSelectionDialog selectionDialog = new RolePermissionSelectionDialog(MesContext.instance().getFrame(), roleId, GuiValueDialog.DisplayMode.VIEW);
		selectionDialog.initialize();
		selectionDialog.setPermissionSearchValue(permissionName);
		selectionDialog.loadData();
		selectionDialog.setVisible(true);
	}

	@Override
	public int compareTo(Object otherObj) {
		// Another marker is ordered by permission name, for example "A.*" before "B.*"; null or
		// any other type always yields 1.
		if (otherObj != null && otherObj instanceof RolePermissionCellMarker) {
			final RolePermissionCellMarker other = (RolePermissionCellMarker) otherObj;
			return permissionName.compareTo(other.getPermissionName());
		} else {
			return 1;
		}
	}

	private boolean isShowPermissions() {
		return permissionName.contains("*") ? true : false;
	}

	public String getPermissionName() {
		return permissionName;
	}

	@Override
	public boolean equals(final Object object) {
		if (object == null) {
			return false;
		}
		if (object == this) {
			return true;
		}
		if (!object.getClass().equals(getClass())) {
			return false;
		}
		
		final RolePermissionCellMarker otherRolePermissionCellMarker = (RolePermissionCellMarker ) object;
		return new EqualsBuilder()
				.append(this.permissionName, otherRolePermissionCellMarker.getPermissionName())
				.isEquals();
	}
	
}
