package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.mes.admin.person.role.presentation.model.RoleTableModel;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.util.List;

/**
 *
 * Shows a list of roles.
 */
public class RolesDialog extends GuiValueDialog<List<BdeRoleDefinitionDO>> {

	private static final long serialVersionUID = -6228311623241503910L;

	/**
	 * The roles table to use
	 */
	MesTable rolesTable;

	/**
	 * Builds a fixed-size modal dialog whose whole content is the roles table.
	 */
	public RolesDialog() {
		setTitle(ResourcePool.getInstance().getString(97768));
		setSize(new Dimension(600, 410));
		setModal(true);

		rolesTable = new MesTable();
		rolesTable.setModel(new RoleTableModel());

		setContentPane(rolesTable);
	}

	/**
	 * Display roles.
	 *
	 * @param rolesFor
	 *            The owner of the roles
	 * @param roles
	 *            The roles to show
	 */
	public void view(String rolesFor, List<BdeRoleDefinitionDO> roles) {
		// The title names the owner of the roles. The dialog is view-only and, being modal,
		// setVisible blocks until it is closed.
		setTitleText(ResourcePool.getInstance().getMessage(97769, rolesFor));
		rolesTable.getModel().setValues(roles);
		setDisplayMode(DisplayMode.VIEW);
		setVisible(true);
	}
}
