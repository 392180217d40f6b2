/*
 * Modal dialog that lists the permittables for one role in a RolePermissionSelectionPanel driven
 * by its presenter. In EDIT mode it offers Save next to Cancel, and in every other mode it offers
 * only Cancel. Callers must call initialize, optionally setPermissionSearchValue, then loadData,
 * then setVisible.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.clientapi.domain.admin.permission.filter.PermittableFilter;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.JFrame;

public class RolePermissionSelectionDialog extends GuiDialog {

	private static final long serialVersionUID = 7284257063408714875L;
	private RolePermissionSelectionPanel permissionSelectionPanel;
	private RolePermissionSelectionPanelPresenter permissionSelectionPanelPresenter;
	private Long roleId;
	private JFrame parentFrame;
	private GuiValueDialog.DisplayMode mode;
	
	/**
	 * Only stores its arguments; the panel and presenter exist only after initialize.
	 */
	public RolePermissionSelectionDialog(final JFrame aParentFrame, final Long aRoleId, final GuiValueDialog.DisplayMode aMode) {
		super(aParentFrame);
		LogHandler.debug("Constructing " + RolePermissionSelectionDialog.class.getSimpleName(), new Object[] {});
		parentFrame = aParentFrame;
		roleId = aRoleId;
		mode = aMode;
	}

	public void initialize() {
		setTitleTitle(103404);

		// EDIT mode selects one title text id and every other mode selects the other.
		setTitleText(mode  == GuiValueDialog.DisplayMode.EDIT ? 103329 : 102961, new Object[] {});

		setSize(new Dimension(600,800));

		// Being modal makes setVisible block the caller until dispose, which addPermission relies
		// on to reload afterwards.
		setModal(true);
		buildPermissionSelectionPanel();
		add(permissionSelectionPanel);

		buildButtonPanel();
	}

	private void buildPermissionSelectionPanel() {
		permissionSelectionPanel = new RolePermissionSelectionPanel(mode);
		// The presenter is wired to the panel and initialized before the panel's own initialize
		// runs.
		permissionSelectionPanelPresenter = new RolePermissionSelectionPanelPresenter(permissionSelectionPanel, roleId);
		permissionSelectionPanel.setPresenter(permissionSelectionPanelPresenter);
		permissionSelectionPanelPresenter.initialize();
		permissionSelectionPanel.initialize();
	}

	public void loadData() {
		final PermittableFilter filter = new PermittableFilter();
		// The current search value becomes the name filter, so a value set beforehand narrows the
		// loaded permittables.
		filter.setName(permissionSelectionPanel.getPermissionSearchValue());
		permissionSelectionPanelPresenter.loadPermittables(filter);
	}

	private void buildButtonPanel() {
		addButton(GuiButton.CANCEL_ACTION_ID);
 		// Save is only added in EDIT mode, so a VIEW dialog can only be cancelled.
 		if (mode == GuiValueDialog.DisplayMode.EDIT) {
 			addCreateButton(GuiButton.SAVE_ACTION_ID);
 		}
	}

	@Override
	public void doAction(final GuiAction action) {
		LogHandler.debug(getClassName() + ".doAction(): Do action was called " + action.getActionId(), new Object[] {});
		
	        if (action.equals(GuiButton.CANCEL_ACTION_ID))  {
	           dispose();
	           return;
	        
        } else if (action.equals(GuiButton.SAVE_ACTION_ID))  {
        	permissionSelectionPanelPresenter.onButtonSaveClicked();
			dispose();
  			return;
  		}

	}

	public void setPermissionSearchValue(final String value) {
		permissionSelectionPanel.setPermissionSearchValue(value);
	}

	private String getClassName() {
		return getClass().getSimpleName();
	}

}
