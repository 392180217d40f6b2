/*
 * Holds the role currently shown and its permission list, and loads, deletes and refreshes them
 * through the AdminService found via ServiceLocator. initialize connects itself to the
 * RolePermissionPanel, installs the RolePermissionTableModel and the popup handler, and forwards
 * selection changes to the handler. The view and the popup handler call back into it for the role
 * and for reloads.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.permission.domain.RolePermissionSearchObject;
import com.peldato.mes.admin.person.role.presentation.model.RolePermissionTableModel;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.mes.core.domain.entity.BdeRolePermissionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class RolePermissionPanelPresenter {
	private BdeRoleDefinitionDO role;
	/**
	 * Starts empty so that updateTableModel and remove work before the first load.
	 */
	private List<BdeRolePermissionDO> rolePermissions = new ArrayList<>();
	private RolePermissionPanel permissionPanel;
	

	public RolePermissionPanelPresenter(final RolePermissionPanel aPermissionPanel) {
		permissionPanel = aPermissionPanel;
	}
	
	/**
	 * The explicit updateSelection call at the end sets the Delete entry for the current
	 * selection, because the listener added just before only fires on later changes.
	 */
	public void initialize() {
		permissionPanel.setRolePermissionPresenter(this);		
		final RolePermissionTableModel permissionTableModel = new RolePermissionTableModel(this);
		permissionPanel.getPermissionsTable().setModel(permissionTableModel);
		final RolePermissionPanelPopupHandler popupHandler = new RolePermissionPanelPopupHandler(permissionTableModel, this);
		permissionPanel.getPermissionsTable().setPopupMenuHandler(popupHandler);
		
		permissionPanel.getPermissionsTable().getSelectionModel()
				.addListSelectionListener(event -> popupHandler.updateSelection(permissionPanel.getPermissionsTable().getSelectedRows()));
		
		popupHandler.updateSelection(permissionPanel.getPermissionsTable().getSelectedRows());
	}

	public void loadPermissionsForRole(final BdeRoleDefinitionDO aRole) {
		// The role is stored before the service call, so getRole returns it even when loading
		// fails; a null role fails at role.getId().
		role = aRole;
		
	    try {
	        final AdminService adminService = ServiceLocator.getService(AdminService.class);
	        // Searches by plant, role id and the name filter "*", with a page size of 100000 so
	        // that the whole list arrives in one page.
	        final RolePermissionSearchObject searchObject = new RolePermissionSearchObject(MesContext.instance().getWerkId()).setRoleId(role.getId())
	        		.setPageSize(100000)
					.setPermittableName("*");
	        rolePermissions = adminService.getRolePermissions(MesContext.instance().getSessionContext(), searchObject).getList();
			updateTableModel();

		} catch (LookupException e) {
			// Only LookupException is caught here; the table then keeps its previous contents.
			LogHandler.warn(getClassName() + ".loadPermissionsForRole(): Error loading permissions for role'" + role.getId() + "' from the database", e, new Object[] {});
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	private String getClassName() {
		return getClass().getSimpleName();
	}

	public void deleteRolePermission(final BdeRolePermissionDO rolePermissionToDelete) {

	    try {
	        final AdminService adminService = ServiceLocator.getService(AdminService.class);
	        adminService.deleteRolePermission(MesContext.instance().getSessionContext(), rolePermissionToDelete);
	        // Removing from the local list depends on BdeRolePermissionDO equality. If the lookup
	        // fails, neither the server nor the list is changed.
	        rolePermissions.remove(rolePermissionToDelete);

		} catch (LookupException e) {
			LogHandler.error(getClassName()+".deleteRolePermission(): Error loading role permissions from the database", e, new Object[] {});
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Sets the suite's progress bar to busy; unlockController sets it back to idle.
	 */
	public void lockController() {
		MesSuite.instance().getProgressBar().setBusy(true);
	}

	public void unlockController() {
		MesSuite.instance().getProgressBar().setIdle();
	}

	private MesTable getPermissionsTable() {
		return permissionPanel.getPermissionsTable();
	}

	public void updateTableModel() {
		// Replaces the table model's values with the current rolePermissions list.
		getPermissionsTable().getModel().setValues(rolePermissions);
	}

	public BdeRoleDefinitionDO getRole() {
		return role;
	}

}
