/*
 * Context menu for the part type list. The constructor builds it once, with New, Edit and Delete,
 * then a separator, then Activate and Deactivate. Each item is bound to a matching presenter
 * callback. updateSelection sets which items are enabled from the number of selected rows, the
 * presenter's create and edit permissions, and whether the selected part type is active. The
 * PopupMenuEnabled and ActionListener callbacks only write debug log entries, so any change to the
 * menu's state has to go through updateSelection.
 */
package com.peldato.mes.admin.part.presentation.parttype;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Objects;

import javax.swing.ImageIcon;

public class PartTypeListPopupHandler implements ActionListener, PopupMenuEnabled {

    /**
     * Every menu action and every enablement check goes through this presenter.
     */
    private PartTypeListPresenter presenter;
    private GuiPopupMenu popUpMenu;

    private GuiMenuItem menuItemNew;
    private GuiMenuItem menuItemEdit;
    private GuiMenuItem menuItemDelete;
    private GuiMenuItem menuItemActivate;
    private GuiMenuItem menuItemDeactivate;

    public PartTypeListPopupHandler(final PartTypeListPresenter aPresenter) {
        this.presenter = aPresenter;
        // The menu and its items exist from construction on, so updateSelection can be called at
        // any time afterwards.
        this.popUpMenu = createPopupMenu();
    }

    /*
     ************************************************************************************************************
     * Methods Preparation
     ************************************************************************************************************
     */

    private GuiPopupMenu createPopupMenu() {
        GuiPopupMenu menu = new GuiPopupMenu();
        // Each lambda reads this.presenter when the item is clicked, not when it is created.
        menuItemNew = createMenuItem(58009, MesAdminPanel.newIcon, event -> this.presenter.onCreatePartType());
        menuItemEdit = createMenuItem(56333, MesAdminPanel.editIcon, event -> this.presenter.onEditPartType());
        menuItemDelete = createMenuItem(69953, MesAdminPanel.delIcon, event -> this.presenter.onDeletePartType());
        menuItemActivate = createMenuItem(71583, MesAdminPanel.checkImage, event -> this.presenter.onActivatePartType());
        // Deactivate has no icon, so it uses the icon-less branch of createMenuItem.
        menuItemDeactivate = createMenuItem(71552, null, event -> this.presenter.onDeactivatePartType());

        menu.add(menuItemNew);
        menu.add(menuItemEdit);
        menu.add(menuItemDelete);
        menu.addSeparator();
        menu.add(menuItemActivate);
        menu.add(menuItemDeactivate);

        return menu;
    }

    private GuiMenuItem createMenuItem(final int resourceId, final ImageIcon icon, final GuiActionListener listener) {
        GuiActionId actionId = null;

        // Picks the GuiActionId constructor with or without an icon. A null icon means a text-only
        // item.
        if (Objects.nonNull(icon)) {
            actionId = new GuiActionId(resourceId, icon);
        } else {
            actionId = new GuiActionId(resourceId);
        }
        return new GuiMenuItem(new GuiAction(actionId, listener));
    }

    /*
     ************************************************************************************************************
     * Methods Gets/Sets
     ************************************************************************************************************
     */

    public GuiPopupMenu getPopupMenu() {
        return this.popUpMenu;
    }

    /*
     ************************************************************************************************************
     * Methods Actions Listener
     ************************************************************************************************************
     */

    public void createPopupMenu(final GuiPopupMenu popupMenu) {
        // Only logs. The menu's items are not changed here.
        String logInfo = getClassName() + ".createPopupMenu(): ";
        LogHandler.debug(logInfo + "Create Popup Menu was called.");
    }

    public void updatePopupMenu(final GuiPopupMenu popupMenu) {
        String logInfo = getClassName() + ".updatePopupMenu(): ";
        LogHandler.debug(logInfo + "Setting up popup menu for selected resource(s).");
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        String logInfo = getClassName() + ".actionPerformed(): ";
        LogHandler.debug(logInfo + "Action Performed was called.");
    }

    /*
     ************************************************************************************************************
     * Methods Utils
     ************************************************************************************************************
     */

    private String getClassName() {
        return getClass().getSimpleName();
    }

    protected void updateSelection(int[] selectedRows) {
        // Any selected row counts as a selection. An empty array disables every item that needs a
        // selected part type, while New depends only on create permission.
        boolean isSelected = selectedRows.length > 0;
        this.menuItemNew.setEnabled(this.presenter.isCreateAllowed());
        this.menuItemEdit.setEnabled(isSelected && this.presenter.isEditAllowed());
        this.menuItemDelete.setEnabled(isSelected && this.presenter.isEditAllowed());
        // Thanks to short-circuit evaluation, getSelectedPartType is only called when a row is
        // selected and editing is allowed. Activate and Deactivate test opposite states, so at
        // most one is enabled. For example, an active selected part type with edit allowed gives
        // Deactivate enabled and Activate disabled.
        this.menuItemActivate.setEnabled(isSelected && this.presenter.isEditAllowed() && !this.presenter.getSelectedPartType().isActive());
        this.menuItemDeactivate.setEnabled(isSelected && this.presenter.isEditAllowed() && this.presenter.getSelectedPartType().isActive());
    }

}
