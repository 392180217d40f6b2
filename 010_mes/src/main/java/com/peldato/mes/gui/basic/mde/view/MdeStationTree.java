/*
 * Builds the machine station tree of Machine Data Entry and, when it is editable, adds a
 * right-click menu and drag-and-drop on top of it. The constructor creates one
 * MdeStationTreeFunctions object and shares it with the expand listener, the transfer handler and
 * the popup handler, so all of them act on the same tree state. initMenuItems creates every
 * action, submenu and menu item up front. The inner popup handler builds the menu hierarchy from
 * those fields once in createPopupMenu. On each updatePopupMenu it switches entries on or off from
 * the type and level-4 assignment of the selected node, and then lets the enclosing tree handle
 * its own entries.
 */
package com.peldato.mes.gui.basic.mde.view;

import javax.swing.tree.TreeSelectionModel;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.basic.mde.control.MdeStationTransferHandler;
import com.peldato.mes.gui.basic.mde.control.MdeStationTreeExpandListener;
import com.peldato.mes.gui.basic.mde.control.MdeStationTreeFunctions;
import com.peldato.mes.gui.basic.mde.model.MdeStationTreeRenderer;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.util.logging.LogHandler;

/**
 * Component containing the machine station tree in Machine Data Entry.
 */
public class MdeStationTree extends MdeTree {
    private static final long serialVersionUID = -5119981868653753349L;

    // === Constructors ========================================================
    /**
     * Public constructor, creates an MdeStationTree instance
     *
     * @param isEditable
     *      {@code true} tree with popup menu and drag and drop support
     *      {@code false} tree without these operations
     */
    public MdeStationTree(boolean isEditable, BdeMdeNotificationDO[] assignedNotifications, boolean isConsFault) {

        // The empty Object array fills the logger's parameter slot, because the message has no
        // placeholders.
        LogHandler.debug("Calling MdeStationTree", new Object[0]);

        // The renderer is set on the wrapped Swing tree, so it decides how every node of this
        // component is drawn.
        getWrappedComponent().setCellRenderer(new MdeStationTreeRenderer());

        // Menu items are created before treeFunctions and the popup handler because
        // MalfunctionTreePopupHandler reads these fields. If creation fails, the exception is
        // reported inside initMenuItems and construction still continues.
        initMenuItems();

        // treeFunctions must exist before the expand listener and the transfer handler below,
        // which both receive this same instance.
        treeFunctions = new MdeStationTreeFunctions(this, isConsFault);
        // The tree registers itself as the mouse listener of the wrapped component.
        getWrappedComponent().addMouseListener(this);
        // The expand listener is given the assigned notifications, which it can use when branches
        // are about to open.
        addTreeWillExpandListener(new MdeStationTreeExpandListener(treeFunctions, assignedNotifications));

        // Single selection keeps selectedSource to one node, which the popup state logic relies
        // on.
        getWrappedComponent().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        // A read-only tree (isEditable false) gets neither the popup handler nor drag-and-drop,
        // only display, selection and expansion.
        if (isEditable) {
            setPopupMenuHandler(new MalfunctionTreePopupHandler());
            setDragEnabled(true);

            // The transfer handler shares treeFunctions, so dropped data works on the same state
            // as the menu actions.
            MdeStationTransferHandler handler = new MdeStationTransferHandler(treeFunctions);
            setTransferHandler(handler);
        }
    }

    /**
     * Returns the functions object created in the constructor, typed as the station-specific
     * subclass.
     */
    @Override
    public MdeStationTreeFunctions getTreeFunctions() {
        return treeFunctions;
    }

    // === Private =============================================================
    private void initMenuItems() {

        // The empty Object array fills the logger's parameter slot, because the message has no
        // placeholders.
        LogHandler.debug("MdeStationTree.initMenuItems()", new Object[0]);

        try {

            // Each action is built from a pair of ids. Add, edit and view actions for class, group
            // and item share the first id of their kind and differ in the second.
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
            // The three history actions come from three separate createAction calls with the same
            // id pair, so the message, group and class menus each hold their own menu item.
            actionHist = createAction(new GuiActionId(72757, 77087));
            actionGroupHist = createAction(new GuiActionId(72757, 77087));
            actionClassHist = createAction(new GuiActionId(72757, 77087));

            // These four objects are submenus. The enable-state menu is later nested inside the
            // message menu rather than added to the popup directly.
            menuEnableState = new GuiMenu(77306);
            menuMessage = new GuiMenu(77329);
            menuGroup = new GuiMenu(77330);
            menuClass = new GuiMenu(77331);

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

            LogHandler.error("MdeStationTree.initMenuItems() failed!", new Object[0]);
            MesOptionPane.showException(null, e);
        }
    }
    // === private classes =====================================================
    private class MalfunctionTreePopupHandler implements PopupMenuEnabled {

        /**
         * Hands back the enclosing tree's popup menu, so this handler and the tree work on one
         * menu instance.
         */
        public GuiPopupMenu getPopupMenu() {
            return MdeStationTree.this.getPopupMenu();
        }

        @Override
        public void createPopupMenu(GuiPopupMenu popupMenu) {
            // The message submenu holds add, edit, view, the nested enable-state submenu (enable,
            // disable, delete) and history, in that order.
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

            // The separator divides the station-specific submenus from the entries the enclosing
            // tree adds next.
            popupMenu.addSeparator();
            MdeStationTree.this.createPopupMenu(popupMenu);
        }

        /**
         * The blocks below run one after another for the same selection, so a later block can
         * override a setting made by an earlier one. For example, for a group node whose level 4
         * is assigned, the class block disables add group, edit class, view class and class
         * history. The group block then enables the group and message menus with add item. The
         * item block disables view item, edit item, enable state and history, and the level-4
         * block leaves add class disabled.
         */
        @Override
        public void updatePopupMenu(GuiPopupMenu popupMenu) {
            // nothing selected: everything is disabled

            if (selectedSource != null) {

                // Add class starts disabled and is switched back on only by the level-4 block
                // further down.
                menuItemAddClass.setEnabled(false);

                if (selectedSource instanceof MdeStationClassNode) {
                    MdeStationClassNode classNode = (MdeStationClassNode) selectedSource;
                    // getLevel4() is called with equals, so it must not return null for class
                    // nodes. An unassigned class can only be viewed: adding groups, editing and
                    // history are all off.
                    if (classNode.getInfo().getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.UNASSIGNED_L4)) {
                        menuItemAddGroup.setEnabled(false);
                        menuItemEditClass.setEnabled(false);
                        menuItemViewClass.setEnabled(true);
                        menuClass.setEnabled(true);
                        menuGroup.setEnabled(false);
                        menuMessage.setEnabled(false);
                        menuItemClassHist.setEnabled(false);
                    } else {
                        menuItemAddGroup.setEnabled(true);
                        menuItemEditClass.setEnabled(true);
                        menuItemViewClass.setEnabled(true);
                        menuClass.setEnabled(true);
                        menuGroup.setEnabled(true);
                        menuMessage.setEnabled(false);
                        menuItemClassHist.setEnabled(true);
                    }

                } else {
                    menuItemAddGroup.setEnabled(false);
                    menuItemEditClass.setEnabled(false);
                    menuItemViewClass.setEnabled(false);
                    menuItemClassHist.setEnabled(false);
                }

                if (selectedSource instanceof MdeStationGroupNode) {
                    MdeStationGroupNode grpNode = (MdeStationGroupNode) selectedSource;
                    // An unassigned group keeps only the view entry active in the group menu, and
                    // its message menu stays disabled.
                    if (grpNode.getInfo().getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.UNASSIGNED_L4)) {
                        menuClass.setEnabled(false);
                        menuGroup.setEnabled(true);
                        menuMessage.setEnabled(false);
                        menuItemAddItem.setEnabled(false);
                        menuItemEditGroup.setEnabled(false);
                        menuItemViewGroup.setEnabled(true);
                        menuItemGroupHist.setEnabled(false);

                    } else {
                        menuClass.setEnabled(false);
                        menuGroup.setEnabled(true);
                        menuMessage.setEnabled(true);
                        menuItemAddItem.setEnabled(true);
                        menuItemEditGroup.setEnabled(true);
                        menuItemViewGroup.setEnabled(true);
                        menuItemGroupHist.setEnabled(true);
                    }
                } else {
                    menuItemViewGroup.setEnabled(false);
                    menuItemAddItem.setEnabled(false);
                    menuItemEditGroup.setEnabled(false);
                    menuItemGroupHist.setEnabled(false);
                }

                // For an item node, the class and group menus are disabled here even if an earlier
                // block enabled them.
                if (selectedSource instanceof MdeStationNode) {
                    menuItemEditItem.setEnabled(true);
                    menuEnableState.setEnabled(true);
                    menuItemViewItem.setEnabled(true);
                    menuClass.setEnabled(false);
                    menuGroup.setEnabled(false);
                    menuMessage.setEnabled(true);
                    menuItemHist.setEnabled(true);

                    // The enable state is fetched through treeFunctions for the selected node, not
                    // read from selectedSource directly.
                    BdeMdeNotificationDO.ENABLEDSTATE state = treeFunctions.getEnableStateForSelectedNode();

                    if (state != null) {
                        menuEnableState.setEnabled(true);
                        // Exactly the action matching the current state is disabled. For example,
                        // ENABLED leaves disable and delete, and DELETED leaves enable and
                        // disable.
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
                            // An unexpected state value keeps the enable-state submenu open but
                            // disables all three of its entries.
                            LogHandler.error("Selected item has no valid state!", new Object[0]);
                            menuItemEnable.setEnabled(false);
                            menuItemDisable.setEnabled(false);
                            menuItemDelete.setEnabled(false);
                        }
                    } else {

                        // A null state disables the whole enable-state submenu as well as its
                        // entries.
                        LogHandler.error("Selected item has no state!", new Object[0]);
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

                // Only a level-4 node can enable add class, and only when its level 4 is not
                // UNASSIGNED_L4. In both cases the message and group menus are turned off.
                if (selectedSource instanceof MdeStationLevel4Node) {
                    MdeStationLevel4Node level4Node = (MdeStationLevel4Node) selectedSource;
                    if (level4Node.getInfo().getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.UNASSIGNED_L4)) {
                        menuItemAddClass.setEnabled(false);
                        menuMessage.setEnabled(false);
                        menuGroup.setEnabled(false);
                        menuClass.setEnabled(false);

                    } else {
                        menuItemAddClass.setEnabled(true);
                        menuMessage.setEnabled(false);
                        menuGroup.setEnabled(false);
                        menuClass.setEnabled(true);
                    }
                } else {
                    menuItemAddClass.setEnabled(false);
                }

                // This check runs last, so a level-3 node always ends with the class menu
                // disabled.
                if (selectedSource instanceof MdeStationLevel3Node) {
                    menuClass.setEnabled(false);
                }

            } else {

                // With no selection, the top submenus are disabled here. Entries such as the
                // history items and the enable, disable and delete items are not reset one by one,
                // but their parent menus are all disabled.
                menuMessage.setEnabled(false);
                menuGroup.setEnabled(false);
                menuClass.setEnabled(false);
                menuItemAddClass.setEnabled(false);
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
            }

            // let the tree update its own menu items
            MdeStationTree.this.updatePopupMenu(popupMenu);
        }

    }
}
