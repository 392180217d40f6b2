/*
 * Builds a popup-enabled, single-selection tree of message classes, groups and messages whose
 * behaviour comes from one MdeStationTreeFunctions instance. The constructor sets the renderer and
 * creates every action and menu item. It then hands that shared tree-functions object to the
 * expand listener and, for editable trees, to the drag transfer handler.
 * MalfunctionTreePopupHandler assembles the nested Message, Group and Class submenus once. Each
 * time the popup is refreshed, it enables entries according to the type of the selected node and
 * the message's enabled state, and both of its popup methods end by calling the tree's own popup
 * methods so the inherited entries follow the custom ones.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.basic.mde.control.MdeStationTransferHandler;
import com.peldato.mes.gui.basic.mde.control.MdeStationTreeExpandListener;
import com.peldato.mes.gui.basic.mde.control.MdeStationTreeFunctions;
import com.peldato.mes.gui.basic.mde.model.MdeStationTreeRenderer;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

import javax.swing.tree.TreeSelectionModel;

/**
 * The tree for a message class and it's lower levels.
 */
public class MdeMessageTree extends MdeTree {

    private static final long serialVersionUID = 1458098287461055974L;

    /**
     * The assigned notifications go only to the expand listener. When isEditable is false the tree
     * gets no popup handler, no drag support and no transfer handler.
     */
    public MdeMessageTree(boolean isEditable, BdeMdeNotificationDO [] assignedNotifications) {
        super();
        LogHandler.debug("Calling MdeMessageTree",new Object[0]);

        getWrappedComponent().setCellRenderer(new MdeStationTreeRenderer());
        // The menu items must exist before the popup handler installed below refers to them.
        initMenuItems();
        // Created after initMenuItems and before the expand listener and the transfer handler,
        // which both receive this same instance. Expansion, drag and drop and popup state queries
        // therefore all act on one shared object.
        treeFunctions = new MdeStationTreeFunctions(this);
        getWrappedComponent().addMouseListener(this);

        addTreeWillExpandListener(new MdeStationTreeExpandListener(treeFunctions, assignedNotifications));
        // Only one node can be selected, so the popup logic and getEnableStateForSelectedNode
        // always deal with a single selected source.
        getWrappedComponent().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        if (isEditable) {
            setPopupMenuHandler(new MalfunctionTreePopupHandler());
            setDragEnabled(true);
            MdeStationTransferHandler handler = new MdeStationTransferHandler(treeFunctions);
            setTransferHandler(handler);
        }
    }

    /**
     * @return the treeFunctions
     */
    @Override
	public MdeStationTreeFunctions getTreeFunctions() {
        return treeFunctions;
    }

    /**
     * Creates each action from its GuiActionId and wraps it in a GuiMenuItem. The four GuiMenu
     * objects are the submenus that createPopupMenu later nests these items into.
     */
    private void initMenuItems() {
        LogHandler.debug("MdeMessageTree.initMenuItems()",new Object[0]);
        try {
            actionAddClass = createAction(new GuiActionId(56520, 75888));
            actionAddGroup = createAction(new GuiActionId(56520, 75941));
            actionAddItem = createAction(new GuiActionId(56520, 75944));

            actionEditClass = createAction(new GuiActionId(56333, 76468));
            actionEditGroup = createAction(new GuiActionId(56333, 76688));
            actionEditItem = createAction(new GuiActionId(56333, 76718));

            actionViewClass = createAction(new GuiActionId(57911, 75888));
            actionViewGroup = createAction(new GuiActionId(57911, 75941));
            actionViewItem = createAction(new GuiActionId(57911, 75944));

            actionEnable = createAction(new GuiActionId(72755, 76449));
            actionDisable = createAction(new GuiActionId(72756, 76457));
            actionDelete = createAction(new GuiActionId(69953, 76455));


            actionHist = createAction(new GuiActionId(72757, 77087));
            actionGroupHist = createAction(new GuiActionId(72757, 77087));
            actionClassHist = createAction(new GuiActionId(72757, 77087));

            menuEnableState = new GuiMenu(77307);
            menuMessage = new GuiMenu(77677);
            menuGroup = new GuiMenu(77327);
            menuClass = new GuiMenu(77328);

            menuItemAddClass = new GuiMenuItem(actionAddClass);
            menuItemAddGroup = new GuiMenuItem(actionAddGroup);
            menuItemAddItem = new GuiMenuItem(actionAddItem);

            menuItemEditClass = new GuiMenuItem(actionEditClass);
            menuItemEditGroup = new GuiMenuItem(actionEditGroup);
            menuItemEditItem = new GuiMenuItem(actionEditItem);

            menuItemEnable = new GuiMenuItem(actionEnable);
            menuItemDisable = new GuiMenuItem(actionDisable);
            menuItemDelete = new GuiMenuItem(actionDelete);

            menuItemViewClass = new GuiMenuItem(actionViewClass);
            menuItemViewGroup = new GuiMenuItem(actionViewGroup);
            menuItemViewItem = new GuiMenuItem(actionViewItem);
            menuItemHist = new GuiMenuItem(actionHist);
            menuItemGroupHist = new GuiMenuItem(actionGroupHist);
            menuItemClassHist = new GuiMenuItem(actionClassHist);
        } catch (Exception e) {
            LogHandler.error("MdeMessageTree.initMenuItems() failed!",new Object[0]);
            MesOptionPane.showException(null,e);
        }
    }

    /**
     * Gives the popup framework this tree's popup menu, builds the menu structure once and sets
     * item states whenever updatePopupMenu runs.
     */
    private class MalfunctionTreePopupHandler implements PopupMenuEnabled {
		public GuiPopupMenu getPopupMenu() {
            return MdeMessageTree.this.getPopupMenu();
        }

        @Override
		public void createPopupMenu(GuiPopupMenu popupMenu) {
            popupMenu.add(menuMessage);
            menuMessage.add(menuItemAddItem);
            menuMessage.add(menuItemEditItem);
            menuMessage.add(menuItemViewItem);
            menuMessage.add(menuEnableState);
            menuEnableState.add(menuItemEnable);
            menuEnableState.add(menuItemDisable);
            menuEnableState.add(menuItemDelete);
            menuMessage.add(menuItemHist);

            popupMenu.add(menuGroup);
            menuGroup.add(menuItemAddGroup);
            menuGroup.add(menuItemEditGroup);
            menuGroup.add(menuItemViewGroup);
            menuGroup.add(menuItemGroupHist);

            popupMenu.add(menuClass);
            menuClass.add(menuItemAddClass);
            menuClass.add(menuItemEditClass);
            menuClass.add(menuItemViewClass);
            menuClass.add(menuItemClassHist);

            // The separator divides these entries from whatever the tree's own createPopupMenu
            // appends.
            popupMenu.addSeparator();
            MdeMessageTree.this.createPopupMenu(popupMenu);
        }

        @Override
		public void updatePopupMenu(GuiPopupMenu popupMenu) {
            if (selectedSource != null) {

                // disable inactive actions
                // class node
                menuItemAddClass.setEnabled(false);
                // A class node opens the Class and Group submenus and closes the Message submenu.
                // If the node also fails the later checks, their else branches turn off add item,
                // edit and view group, edit and view item and the enable-state submenu.
                if (selectedSource instanceof MdeStationClassNode) {
                    menuItemAddGroup.setEnabled(true);
                    menuItemEditClass.setEnabled(true);
                    menuItemViewClass.setEnabled(true);
                    menuClass.setEnabled(true);
                    menuGroup.setEnabled(true);
                    menuMessage.setEnabled(false);
                    menuItemClassHist.setEnabled(true);
                } else {
                    menuItemAddGroup.setEnabled(false);
                    menuItemEditClass.setEnabled(false);
                    menuItemViewClass.setEnabled(false);
                    menuItemClassHist.setEnabled(false);
                }

                // group node
                if (selectedSource instanceof MdeStationGroupNode) {
                    menuClass.setEnabled(false);

                    menuGroup.setEnabled(true);
                    menuMessage.setEnabled(true);
                    menuItemAddItem.setEnabled(true);
                    menuItemEditGroup.setEnabled(true);
                    menuItemViewGroup.setEnabled(true);
                    menuItemGroupHist.setEnabled(true);
                } else {
                    menuItemViewGroup.setEnabled(false);
                    menuItemAddItem.setEnabled(false);
                    menuItemEditGroup.setEnabled(false);
                    menuItemGroupHist.setEnabled(false);
                }

                // message node
                if (selectedSource instanceof MdeStationNode) {

                    menuItemEditItem.setEnabled(true);
                    menuEnableState.setEnabled(true);
                    menuItemViewItem.setEnabled(true);
                    menuClass.setEnabled(false);
                    menuGroup.setEnabled(false);
                    menuMessage.setEnabled(true);
                    menuItemHist.setEnabled(true);

                    // Each state offers only the transitions away from it. ENABLED allows disable
                    // or delete, DISABLED allows enable or delete, and DELETED allows enable or
                    // disable.
                    BdeMdeNotificationDO.ENABLEDSTATE state = treeFunctions.getEnableStateForSelectedNode();
                    if (state != null) {
                        menuEnableState.setEnabled(true);
                        if (state == BdeMdeNotificationDO.ENABLEDSTATE.ENABLED) {
                            menuItemEnable.setEnabled(false);
                            menuItemDisable.setEnabled(true);
                            menuItemDelete.setEnabled(true);
                        } else if (state == BdeMdeNotificationDO.ENABLEDSTATE.DISABLED) {
                            menuItemEnable.setEnabled(true);
                            menuItemDisable.setEnabled(false);
                            menuItemDelete.setEnabled(true);
                        } else if (state == BdeMdeNotificationDO.ENABLEDSTATE.DELETED) {
                            menuItemEnable.setEnabled(true);
                            menuItemDisable.setEnabled(true);
                            menuItemDelete.setEnabled(false);
                        } else {
                            LogHandler.error("Selected item has no valid state!",new Object[0]);
                            menuItemEnable.setEnabled(false);
                            menuItemDisable.setEnabled(false);
                            menuItemDelete.setEnabled(false);
                        }
                    } else {
                        LogHandler.error("Selected item has no state!",new Object[0]);
                        menuEnableState.setEnabled(false);
                        menuItemEnable.setEnabled(false);
                        menuItemDisable.setEnabled(false);
                        menuItemDelete.setEnabled(false);
                    }
                } else {
                    menuItemViewItem.setEnabled(false);
                    menuItemEditItem.setEnabled(false);
                    menuEnableState.setEnabled(false);
                    menuItemHist.setEnabled(false);
                }
            } else {
                menuMessage.setEnabled(false);
                menuGroup.setEnabled(false);
                menuClass.setEnabled(true);

                menuItemAddClass.setEnabled(true);
                menuItemAddGroup.setEnabled(false);
                menuItemAddItem.setEnabled(false);
                menuItemEditClass.setEnabled(false);
                menuItemEditGroup.setEnabled(false);
                menuItemEditItem.setEnabled(false);
                menuEnableState.setEnabled(false);
                menuItemViewClass.setEnabled(false);
                menuItemViewGroup.setEnabled(false);
                menuItemViewItem.setEnabled(false);
                menuItemHist.setEnabled(false);
                menuItemClassHist.setEnabled(false);
            }
            // Called after the items above are set, so the tree's own entries are refreshed as
            // well.
            MdeMessageTree.this.updatePopupMenu(popupMenu);
        }
    }
}
