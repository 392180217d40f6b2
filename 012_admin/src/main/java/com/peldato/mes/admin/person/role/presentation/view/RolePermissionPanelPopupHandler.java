/*
 * Provides the right-click menu of the role permission table, with add and delete entries bound to
 * this handler's methods. The entries are enabled from the user's edit permission, the role type
 * held by RolePermissionPanelPresenter, and the current row selection, which the presenter reports
 * through updateSelection. Both actions change data through the presenter and then reload the
 * role's permissions from the server.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.person.role.presentation.model.RolePermissionTableModel;
import com.peldato.mes.core.domain.entity.BdeRoleDefinitionDO;
import com.peldato.mes.core.domain.entity.BdeRolePermissionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class RolePermissionPanelPopupHandler implements ActionListener, PopupMenuEnabled {

    private final RolePermissionTableModel rolePermissionTableModel;
    private RolePermissionPanelPresenter rolePermissionPresenter;
    private GuiPopupMenu popUpMenu;
    private GuiMenuItem menuItemAdd;
    private GuiMenuItem menuItemDelete;

    
    /**
     * The menu and its two items are built once here, and each GuiAction lambda calls
     * addPermission or deletePermission directly.
     */
    public RolePermissionPanelPopupHandler(final RolePermissionTableModel aPermissionTableModel, final RolePermissionPanelPresenter aRolePermissionPresenter) {
        rolePermissionTableModel = aPermissionTableModel;
        rolePermissionPresenter = aRolePermissionPresenter;
        popUpMenu = new GuiPopupMenu(); 
        
        menuItemAdd = new GuiMenuItem(new GuiAction(new GuiActionId(103329, 76740), 
    			event -> addPermission()));
    	
    	menuItemDelete = new GuiMenuItem(new GuiAction(new GuiActionId(57365, 76713), 
    			event -> deletePermission()));
	
		popUpMenu.add(menuItemAdd);
		popUpMenu.add(menuItemDelete);
    }

    /**
     * Requires the presenter to hold a role, because its id is read for the dialog. The dialog is
     * modal, so setVisible blocks until the user closes it, and only then are the permissions
     * reloaded to show any saved changes.
     */
    protected void addPermission() {
    	String logInfo = getClassName() + ".addPermission(): ";
    	LogHandler.debug(logInfo + "Add permission was selected", new Object[] {});
    	
    	final RolePermissionSelectionDialog selectionDialog = new RolePermissionSelectionDialog(MesContext.instance().getFrame(), rolePermissionPresenter.getRole().getId(), GuiValueDialog.DisplayMode.EDIT);
		selectionDialog.initialize();
		selectionDialog.loadData();
		selectionDialog.setVisible(true);
		rolePermissionPresenter.loadPermissionsForRole(rolePermissionPresenter.getRole());
    }

    /**
     * Does nothing when no row is selected. Otherwise each selected permission is deleted through
     * the presenter one by one, and then the list is reloaded from the server and pushed into the
     * table.
     */
    protected void deletePermission() {
    	String logInfo = getClassName() + ".deletePermission(): ";
    	
		final List<BdeRolePermissionDO> permissions = getSelectedEntries();
		
		if (permissions.isEmpty()) {
			return;
		}
	
		permissions.forEach( permission -> {
	    	LogHandler.debug(logInfo + "Delete permission was selected for permission {0}.", new Object[] {permission.getPermittableName()});
	    	
			rolePermissionPresenter.deleteRolePermission(permission);

		});
    	
    	rolePermissionPresenter.loadPermissionsForRole(rolePermissionPresenter.getRole());
		rolePermissionPresenter.updateTableModel();
    }

    private List<BdeRolePermissionDO> getSelectedEntries() {
    	
		// Every selected value is cast, so the table rows must be BdeRolePermissionDO instances,
		// or a ClassCastException is thrown.
		return Arrays.asList(rolePermissionTableModel.getTable().getSelectedValues()).stream()
				.map(entry -> (BdeRolePermissionDO) entry).collect(Collectors.toList());
	}

    private int getSelectedRow() {
        return rolePermissionTableModel.getTable().getSelectedRow();
    }
    
    private int getSelectedIndex() {
        return rolePermissionTableModel.getTable().getSelectedRow();
    }

    public GuiPopupMenu getPopupMenu() {
        return popUpMenu;
    }

	/**
	 * Only logs; the menu itself is built in the constructor.
	 */
	public void createPopupMenu(final GuiPopupMenu popupMenu) {
		String logInfo = getClassName() + ".createPopupMenu(): "; 
		LogHandler.debug(logInfo + "Create Popup Menu was called.", new Object[] {});
		
	}

	/**
	 * Without the edit permission, or when the role is not a user role, both entries are disabled.
	 * Otherwise only Add is enabled here, and Delete keeps the state that updateSelection last
	 * gave it.
	 */
	public void updatePopupMenu(final GuiPopupMenu popupMenu) {
		String logInfo = getClassName() + ".updatePopupMenu(): "; 
		LogHandler.debug(logInfo + "Setting up popup menu.", new Object[] {});
		
		if( !hasPermission()) {
			menuItemAdd.setEnabled(false);
			menuItemDelete.setEnabled(false);
			return;
		}
		
		if(!isUserRole()) {
			menuItemAdd.setEnabled(false);
			menuItemDelete.setEnabled(false);
			return;
		}
		
		menuItemAdd.setEnabled(true);
	}

	//ActionListener
	@Override
	public void actionPerformed(final ActionEvent e) {
		String logInfo = getClassName() + ".actionPerformed(): "; 
		LogHandler.debug(logInfo + "Action Performed was called.", new Object[] {});
		
	}

	private String getClassName() {
		return getClass().getSimpleName();
	}
	
	/**
	 * Called from the presenter's selection listener with the selected row indexes. Delete is
	 * enabled for one or more rows when the user has the edit permission, without checking the
	 * role type.
	 */
	protected void updateSelection(final int[] selectedRows) {
        menuItemDelete.setEnabled(selectedRows.length > 0 && hasPermission());
    }

	private boolean hasPermission() {
		return MesContext.instance().hasPermission( UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON_EDIT );
	}

	/**
	 * A missing role counts as not a user role, which disables both entries.
	 */
	private boolean isUserRole() {
		return Objects.nonNull(rolePermissionPresenter.getRole()) 
				&& rolePermissionPresenter.getRole().getRoleType().equals(BdeRoleDefinitionDO.ROLETYPE.USER_ROLE);
	}
 
}
