/*
 * Supplies the context menu for the resources table, with Edit, Attributes and MDA elements
 * entries, each run against the row selected in the table model's table. The presenter builds it
 * and feeds it selection changes through updateSelection, which enables the entries only while at
 * least one row is selected. Each action opens a dialog and then asks the presenter to refresh: a
 * full reload after editing, only the attributes flag after attribute changes. The MDA action also
 * sets the progress bar busy while its chooser is open.
 */
package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ResourceOverviewPanelPopupHandler implements ActionListener, PopupMenuEnabled {

	/**
	 * Used both to find the selected row and to write an edited resource back into it.
	 */
	private final ResourceOverviewTableModel resourcesTableModel;
	private ResourceOverviewPresenter overviewPresenter;
	GuiPopupMenu popUpMenu;
	private final GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemAttributes;
	private GuiMenuItem menuItemMDAElements;

	public ResourceOverviewPanelPopupHandler(final ResourceOverviewTableModel aResourcesTableModel,
			final ResourceOverviewPresenter aPresenter) {
		resourcesTableModel = aResourcesTableModel;
		overviewPresenter = aPresenter;
		popUpMenu = new GuiPopupMenu();
		menuItemEdit = new GuiMenuItem(
				new GuiAction(new GuiActionId(56333, MesAdminPanel.editIcon),
						event -> editResource()));
		menuItemAttributes = new GuiMenuItem(new GuiAction(new GuiActionId(73948),
				event -> editResourceAttributes()));
		menuItemMDAElements = new GuiMenuItem(
				new GuiAction(new GuiActionId(57314, MesAdminPanel.saveIcon),
						event -> editMDAElements()));
		popUpMenu.add(menuItemEdit);
		popUpMenu.add(menuItemAttributes);
		popUpMenu.add(menuItemMDAElements);

	}

	protected void editResource() {
		// No selection means the menu was used with nothing to act on, so the action quits
		// silently.
		if (getSelectedResource() == null) {
			return;
		}
		String logInfo = getClassName() + ".editResource(): ";
		LogHandler.debug(logInfo + "Edit resource was selected for resource {0}. ", getSelectedResourceName());
		ResourceManageResourceDialog resourceDialog = new ResourceManageResourceDialog(MesContext.instance().getFrame(),
				getSelectedResource(), GuiValueDialog.DisplayMode.EDIT);
		resourceDialog.initialize();
		resourceDialog.setVisible(true);
		// The dialog's result is read after setVisible returns; a null result leaves the row
		// untouched.
		BdeComponentDO editedResource = resourceDialog.getResource();
		if (editedResource != null) {
			// Replaces the row at the currently selected index with the object the dialog
			// returned.
			resourcesTableModel.setValue(getSelectedResourceIndex(), editedResource);
		}
		// Afterwards the whole list is requeried from the first page with the current filters.
		overviewPresenter.loadResources(true);
	}

	protected void editResourceAttributes() {
		BdeComponentDO resource = getSelectedResource();
		if (resource == null) {
			return;
		}
		String logInfo = getClassName() + ".editResourceAttributes(): ";
		LogHandler.debug(logInfo + "Edit resource attributes was selected for resource {0}.", getSelectedResourceName());
		AttributeAssignmentDialog attributeAssignmentDialog = new AttributeAssignmentDialog(MesAttributeType.RESOURCE,
				resource, resource.getName() + " - " + resource.getDescription(true));
		// Modal, so the attributes reload below runs only after the user closes the dialog.
		attributeAssignmentDialog.setModal(true);
		attributeAssignmentDialog.setVisible(true);
		// Refreshes only this resource's hasAttributes flag instead of requerying the whole page.
		overviewPresenter.reloadAttributesForResource(resource);
	}

	protected void editMDAElements() {
		BdeComponentDO resource = getSelectedResource();
		if (resource == null) {
			return;
		}
		String logInfo = getClassName() + ".editMDAElements(): ";
		LogHandler.debug(logInfo + "Edit MDA Elements was selected for resource {0}.", resource.getName());
		// Progress bar stays busy from here until the chooser's setVisible returns, where
		// unlockController sets it idle.
		overviewPresenter.lockController();
		MDARootKey mdaRootKey = new MDARootKey();
		MDARootKeyInfo mdaRootKeyInfo = new MDARootKeyInfo();
		mdaRootKeyInfo.setResourceName(resource.getName());
		mdaRootKeyInfo.setResourceDescription(resource.getDescription());
		// The info object points back to its key, and the key identifies the resource by component
		// id, a fixed type value and the current site.
		mdaRootKeyInfo.setParent(mdaRootKey);
		mdaRootKey.setComponentId(resource.getId());
		mdaRootKey.setEwTyp(126);
		mdaRootKey.setWerkId(overviewPresenter.getWerkId());
		mdaRootKeyInfo.setChangable(true);
		MDAElementChooser mecMdaElementChooser = new MDAElementChooser(overviewPresenter.getWerkId(), 0, mdaRootKeyInfo,
				MDAElementChooser.MODE_EDIT, null);
		mecMdaElementChooser.setVisible(true);
		overviewPresenter.unlockController();
	}

	/**
	 * Callers check for a selection first, since this dereferences the selected resource without a
	 * null check.
	 */
	private String getSelectedResourceName() {
		BdeComponentDO resource = getSelectedResource();
		return resource.getName();
	}

	private BdeComponentDO getSelectedResource() {
		// Casts whatever the table reports as its selected value; when nothing is selected the
		// callers receive null and return early.
		return (BdeComponentDO) resourcesTableModel.getTable().getSelectedValue();

	}

	private int getSelectedResourceIndex() {
		// Row index in the table's own terms; it is passed unchanged to the model's setValue.
		return resourcesTableModel.getTable().getSelectedRow();

	}

	@Override
	public GuiPopupMenu getPopupMenu() {
		return popUpMenu;
	}

	@Override
	public void createPopupMenu(final GuiPopupMenu popupMenu) {
		String logInfo = getClassName() + ".createPopupMenu(): ";
		LogHandler.debug(logInfo + "Create Popup Menu was called.");
	}

	@Override
	public void updatePopupMenu(final GuiPopupMenu popupMenu) {
		String logInfo = getClassName() + ".updatePopupMenu(): ";
		LogHandler.debug(logInfo + "Setting up popup menu for selected resource(s).");
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		String logInfo = getClassName() + ".actionPerformed(): ";
		LogHandler.debug(logInfo + "Action Performed was called.");
	}

	private String getClassName() {
		return this.getClass().getSimpleName();
	}

	/**
	 * Called with the table's selected rows on every selection change and once during presenter
	 * setup, so all three items start disabled while the selection is empty.
	 */
	protected void updateSelection(int[] selectedRows) {
		menuItemEdit.setEnabled(selectedRows.length > 0);
		menuItemAttributes.setEnabled(selectedRows.length > 0);
		menuItemMDAElements.setEnabled(selectedRows.length > 0);
	}

}
