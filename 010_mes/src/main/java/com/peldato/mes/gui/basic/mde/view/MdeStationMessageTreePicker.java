/*
 * Shows the MESSAGE-type notifications assigned to one station or line as a drop-down tree picker,
 * and lets callers preselect a node or look one up by id. The constructor first asks MdeService
 * for the assigned notifications. If there are none, it builds the picker with no tree and a fixed
 * resource text in its field. Otherwise it builds the picker around the lazily created message
 * tree. Each time the popup opens, the listener refreshes the tree. PickerComponent maps node user
 * objects to ids and text, and after every tree selection it drops the nodes that selectionDepth
 * does not allow.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiTreePickerComponent;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * <p>
 * Description: DropDown Picker for selecting a notification TreeNode for
 * Message
 * </p>
 *
 */
public class MdeStationMessageTreePicker extends GuiGridBagPanel implements LabelEnabled {

    /**
     * Generated serialVersionUID
     */
    private static final long serialVersionUID = -6324600759914575221L;

    /**
     * Null until getMalfunctionTree is first called; the constructor calls it only when
     * notifications are assigned, and getSelectNotificationForId returns null while it is still
     * null.
     */
    private MdeMessageTree messageTree;

    /**
     * Created once by getSelectionField, so the picker and setEnabled always work on the same
     * field instance.
     */
    private GuiTextField selectionField;

    /**
     * Assigned in both constructor branches; setEnabled, getSelectNotificationForId and
     * setTreeSelection all rely on it being set.
     */
    private PickerComponent component;

    /**
     * Null when the service lookup failed or found nothing; it is handed to the MdeMessageTree
     * constructor as the tree's content.
     */
    private BdeMdeNotificationDO[] assignedNotifications;


    /**
     * Read by PickerComponent.doTreeSelection to decide which kinds of selected nodes are kept.
     */
    public static enum SELECTIONDEPTH {
        /** Allow only selection of notification groups */
        GROUP,

        /** Allow only selection of notification classes */
        CLASS,

        /** Allow only selection of notifications */
        NOTE,

        /** Allow all selections */
        ALL
    };

    /**
     * ALL skips the filtering in doTreeSelection entirely, so a new picker accepts any node until
     * setSelectionDepth is called.
     */
    private SELECTIONDEPTH selectionDepth = SELECTIONDEPTH.ALL;


    /**
     * Create a new notification tree picker component.
     */
    public MdeStationMessageTreePicker(boolean isLine, long capLineId) {

        LogHandler.debug("Calling MdeStationMessageTreePicker", new Object[0]);

        // This runs before the component is built because both the branch taken below and the tree
        // contents depend on it; a failed lookup has already been reported to the user and arrives
        // here as null.
        assignedNotifications = getAssignedReasons(isLine, capLineId);

        // A null result and an empty one are handled the same way: the picker gets no tree, and
        // the field shows resource text 77492 in place of a selection.
        if (assignedNotifications == null || assignedNotifications.length == 0) {
            LogHandler.debug("No assigned notifications found for cap/line Id "
                    + capLineId, new Object[0]);
            component = new PickerComponent(null, this.getSelectionField(), "Notification Tree");
            component.getPickerPopup().addPopupMenuListener(new NotificationTreePopUpMenuListener());
            // The field is made editable only long enough to set the text and is then locked
            // again, so the user cannot type into it.
            component.setEditableField(true);
            component.getPickerField().setText(ResourcePool.getInstance().getString(77492));
            component.setEditableField(false);
        } else {
        // Calling getMalfunctionTree here also stores the tree in messageTree, which the lookup
        // methods further down use.
        MdeMessageTree malfunctionTree = getMalfunctionTree();
        this.component = new PickerComponent(malfunctionTree, this.getSelectionField(), "Notification Tree");
        component.getPickerPopup().addPopupMenuListener(new NotificationTreePopUpMenuListener());
        }

        // Horizontal weight 1.0 and vertical weight 0.0, so the picker stretches in width only and
        // has no insets.
        add(component, weight(1.0d, 0.0d).noInsets());

        // Minimum and preferred size are both fixed at 200 by 50 pixels.
        setMinimumSize(new Dimension(200, 50));
        setPreferredSize(new Dimension(200, 50));
    }


    /**
     * Returns the selection field component.
     */
    private GuiTextField getSelectionField() {
        if (selectionField == null) {
            selectionField = new GuiTextField();
        }
        return selectionField;
    }


    /**
     * Returns the malfunction tree component.
     */
    public MdeMessageTree getMalfunctionTree() {
        if (messageTree == null) {
            // The anonymous subclass only replaces getPopupMenu; the tree is created with false
            // and the assigned notifications.
            messageTree = new MdeMessageTree(false, assignedNotifications) {

                /**
                 * Generated serialVersionUID
                 */
                private static final long serialVersionUID = 5995268013153258735L;


                /*
                 * (non-Javadoc)
                 * 
                 * @see com.peldato.gui.tree.GuiTree#getPopupMenu()
                 */
                public GuiPopupMenu getPopupMenu() {
                    // The menu is built only on the first request; later calls reuse it and only
                    // update it.
                    if (popupMenu == null) {
                        if (popupMenuHandler == null) {
                            // Use this Tree itself as actionHandler when none
                            // is given
                            popupMenuHandler = this;
                        }
                        // The override passes the visibility flag to super unchanged in both
                        // branches.
                        popupMenu = new GuiPopupMenu() {

                            /**
                             * Generated serialVersionUID
                             */
                            private static final long serialVersionUID = -5258319812238087847L;


                            /*
                             * (non-Javadoc)
                             * 
                             * @see com.peldato.gui.layout.GuiPopupMenu#setVisible(boolean)
                             */
                            public void setVisible(boolean visible) {
                                if (visible) {
                                    super.setVisible(true);
                                } else {
                                    super.setVisible(false);
                                }
                            }

                        };
                        // The handler fills the menu with its items first, and the alignment runs
                        // on the filled menu.
                        popupMenuHandler.createPopupMenu(popupMenu);
                        popupMenu.alignPopupMenu();
                    }

                    // Call this for each event to reflect current capabilities
                    if (popupMenuHandler == null) {
                        return null;
                    }
                    popupMenuHandler.updatePopupMenu(popupMenu);
                    return popupMenu;
                }
            };
        }
        return messageTree;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled) {
        // Both the text field and the picker are switched, but super.setEnabled is not called, so
        // the panel's own enabled state stays as it was.
        getSelectionField().setEnabled(enabled);
        component.setEnabled(enabled);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    public ResourceString getLabel() {
        return new ResourceString(77515);
    }


    /**
     * Sets the selection depth
     */
    public void setSelectionDepth(SELECTIONDEPTH val) {
        this.selectionDepth = val;
    }

    /**
     * Supplies the id and text for each kind of node user object, and narrows the tree selection
     * to the kind that selectionDepth allows.
     */
    class PickerComponent extends GuiTreePickerComponent<GuiTextField> {

        /**
         * Generated serialVersionUID
         */
        private static final long serialVersionUID = -4988850883280847325L;


        /**
         * Create a PickerComponent showing a tree in a separate dialog.
         */
        public PickerComponent(MdeMessageTree newTree, GuiTextField textField, String name) {
            super(newTree, textField, name);
        }


        /*
         * (non-Javadoc)
         * 
         * @see com.peldato.gui.layout.GuiTreePickerComponent#getNodeText(java.lang.Object)
         */
        public String getNodeText(Object nodeInfo) {
            // The node text is always the user object's own toString.
            return nodeInfo.toString();
        }


        /*
         * (non-Javadoc)
         * 
         * @see com.peldato.gui.layout.GuiTreePickerComponent#getObjId(java.lang.Object)
         */
        public long getObjId(Object value) {
            // The id comes from the wrapped domain object: the notification, group or class id.
            // Any other object, such as a root node's, yields 0.
            if (value instanceof MdeStationNodeObject) {
                MdeStationNodeObject malNode = (MdeStationNodeObject) value;
                return malNode.getBdeMdeNotificationDO().getId();
            } else if (value instanceof MdeStationGroupNodeObject) {
                MdeStationGroupNodeObject malNode = (MdeStationGroupNodeObject) value;
                return malNode.getBdeMdeNotificationGrpDO().getId();
            } else if (value instanceof MdeStationClassNodeObject) {
                MdeStationClassNodeObject malNode = (MdeStationClassNodeObject) value;
                return malNode.getBdeMdeNotificationClassDO().getId();
            }
            return 0;
        }


        /*
         * (non-Javadoc)
         * 
         * @see com.peldato.gui.layout.GuiTreePickerComponent#getObjStr(java.lang.Object)
         */
        public String getObjStr(Object value) {
            // Each of the three known node kinds uses its toString; any other object yields an
            // empty string.
            if (value instanceof MdeStationNodeObject) {
                MdeStationNodeObject malNode = (MdeStationNodeObject) value;
                return malNode.toString();
            } else if (value instanceof MdeStationGroupNodeObject) {
                MdeStationGroupNodeObject malNode = (MdeStationGroupNodeObject) value;
                return malNode.toString();
            } else if (value instanceof MdeStationClassNodeObject) {
                MdeStationClassNodeObject malNode = (MdeStationClassNodeObject) value;
                return malNode.toString();
            }
            return "";
        }


        /**
         * This method is for restricting the selection depth of the tree.
         * Currently the selection depth can be set as follows: GROUP: Allow
         * only selection of group nodes (Dont allow class and notification)
         * CLASS: Allow only selection of class nodes (Dont allow group and
         * notification) NOTE: Allow only selection of enabled notification
         * nodes (Dont allow group and class) ALL: No restrictions. Any
         * elements can be selected (Default)
         */
        public void doTreeSelection() {
            // The base class applies the user's selection first, and this method then replaces
            // that selection with the filtered set.
            super.doTreeSelection();
            if (selectionDepth != SELECTIONDEPTH.ALL) {
                // Example: with depth CLASS and a selection of one group node and two class nodes,
                // only the two class nodes are passed to setSelectedNodes. If nothing matches, an
                // empty array is passed.
                DefaultMutableTreeNode[] selection = getSelectedObjects();
                ArrayList<Object> nodesSelection = new ArrayList<Object>();
                for (DefaultMutableTreeNode selObj : selection) {
                    Object value = selObj.getUserObject();
                    if (value instanceof MdeStationClassNodeObject && selectionDepth == SELECTIONDEPTH.CLASS) {
                        nodesSelection.add(selObj);
                    }
                    if (value instanceof MdeStationGroupNodeObject && selectionDepth == SELECTIONDEPTH.GROUP) {
                        nodesSelection.add(selObj);
                    }
                    // With NOTE, a notification node is kept only if its state is ENABLED; a node
                    // with a null notification or a null state is dropped.
                    if (value instanceof MdeStationNodeObject && selectionDepth == SELECTIONDEPTH.NOTE) {
                        MdeStationNodeObject stationNode = (MdeStationNodeObject) value;
                        if (stationNode.getBdeMdeNotificationDO() != null && stationNode.getBdeMdeNotificationDO().getEnabledState() != null) {
                            BdeMdeNotificationDO.ENABLEDSTATE nodeState = stationNode.getBdeMdeNotificationDO().getEnabledState();
                            if (nodeState.equals(BdeMdeNotificationDO.ENABLEDSTATE.ENABLED)) {
                                nodesSelection.add(selObj);
                            }
                        }
                    }
                }
                // The list is copied into an array of exactly its size, because setSelectedNodes
                // takes an array.
                TreeNode[] nodes =
                    new TreeNode[nodesSelection.size()];
                nodes = nodesSelection.toArray(nodes);

                setSelectedNodes(nodes);
            }
        }
    }

    /**
     * Of the three callbacks, only popupMenuWillBecomeVisible does anything.
     */
    private class NotificationTreePopUpMenuListener implements PopupMenuListener {
        @Override
        public void popupMenuCanceled(PopupMenuEvent e) {

        }

        @Override
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        }

        @Override
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            // The tree is refreshed with a null argument before every opening; in the branch
            // without assigned notifications this call also creates the tree.
            getMalfunctionTree().valuesChanged(null);
        }
    }

    /**
     * A new lookup through ServiceLocator is made on each call; a LookupException goes to the
     * caller, where getAssignedReasons catches it.
     */
    MdeService mdeService() throws LookupException{
        return ServiceLocator.getService(MdeService.class);
    }

    /**
     * isLine chooses between the line query and the station query. Both use the current session
     * context and are limited to the MESSAGE type.
     */
    public BdeMdeNotificationDO[] getAssignedReasons(boolean isLine, long capLineId) {
        LogHandler.debug("MdeStationMessageTreePicker.getAssignedReasons()", new Object[0]);
        try {
            List<BdeMdeNotificationDO> resultList;

            if (isLine) {
                resultList = mdeService().getNotificationUsageForLine(
                        MesContext.instance().getSessionContext(),
                        capLineId,
                        BdeMdeNotificationDO.MDETYPE.MESSAGE);
            } else {
                resultList = mdeService().getNotificationUsageForStation(
                        MesContext.instance().getSessionContext(),
                        capLineId,
                        BdeMdeNotificationDO.MDETYPE.MESSAGE);
            }


            // Only a non-empty list is converted to an array; a null or empty result falls through
            // to return null.
            if (resultList != null && resultList.size() > 0) {
                BdeMdeNotificationDO[] noteArray = new BdeMdeNotificationDO[resultList.size()];
                noteArray = resultList.toArray(noteArray);
                return noteArray;
            }
        } catch (ItacMesException e) {
            // Both kinds of failure are logged and shown in a dialog over the main frame. The
            // method then returns null, so the constructor treats a failure like having no
            // assigned notifications.
            LogHandler.error("MdeStationMessageTreePicker.getAssignedReasons() failed!", new Object[0]);
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        } catch (LookupException e) {
            LogHandler.error("MdeStationMessageTreePicker.getAssignedReasons() failed!", new Object[0]);
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        }
        return null;
    }

    /**
     * Returns the selected TreeNode for Id
     *
     * @param notificationId id of the notification
     * @return the tree node of the notification, or null if none is found
     */
    public MdeStationNode getSelectNotificationForId(long notificationId) {
        LogHandler.debug("MdeStationMessageTreePicker.getSelectNotificationForId()", new Object[0]);
        MdeStationNode node = null;
        // Without a built tree the method returns null and leaves the field unchanged.
        if (messageTree != null) {
            node = messageTree.getTreeFunctions().getTreeNotificationNodeForId(notificationId);

            if (node != null) {
                // Expanding the path from the root to the node makes the found notification
                // visible in the tree.
                TreeNode[] nodeArray = node.getPath();
                TreePath path = new TreePath(nodeArray);
                messageTree.getWrappedComponent().expandPath(path);
            } else {
                // there is no Node for display in Tree
                // the notification is no longer assigned
                LogHandler.debug("The notification is no longer assigned to the station!", new Object[0]);

                // A notification id with no node in the tree means it is no longer assigned. The
                // field then shows resource text 77493, again set while the field is briefly
                // editable, and the method returns null.
                component.setEditableField(true);
                component.getPickerField().setText(ResourcePool.getInstance().getString(77493));
                component.setEditableField(false);
            }
        }
        return node;
    }

    /**
     * Accepts a notification, class or group domain object, finds its node under the tree root by
     * id and display text, and makes it the picker's selection.
     */
    public void setTreeSelection(Object value){
        LogHandler.debug("MdeStationMessageTreePicker.setTreeSelection()", new Object[0]);
        // A null value returns early and leaves the current selection untouched.
        if (value == null) {
            LogHandler.debug("MdeStationMessageTreePicker.setTreeSelection(): Given value is null!", new Object[0]);
            return;
        }
        ArrayList<TreeNode> nodesSelection = new ArrayList<TreeNode>();
        TreeNode node = null;

        if (value instanceof BdeMdeNotificationDO) {
            BdeMdeNotificationDO object = (BdeMdeNotificationDO) value;

            long id = object.getId();
            // For notifications the search text is built as code plus " - " plus name; classes and
            // groups are searched by their plain name.
            String name = object.getNotificationCode()+" - "+object.getNotificationName();

            // The cast to the raw GuiTreePickerComponent type is used to call findNode, starting
            // from the root of the tree's model.
            node = ((GuiTreePickerComponent)component).findNode(
                    (TreeNode) getMalfunctionTree().getWrappedComponent().getModel().getRoot(),
                    id,
                    name);

            nodesSelection.add(node);
        } else if (value instanceof BdeMdeNotificationClassDO) {
            BdeMdeNotificationClassDO object = (BdeMdeNotificationClassDO) value;
            long id = object.getId();
            String name = object.getClassName();

            node = ((GuiTreePickerComponent)component).findNode(
                    (TreeNode) getMalfunctionTree().getWrappedComponent().getModel().getRoot(),
                    id,
                    name);

            nodesSelection.add(node);
        } else if (value instanceof BdeMdeNotificationGrpDO) {
            BdeMdeNotificationGrpDO object = (BdeMdeNotificationGrpDO) value;

            long id = object.getId();
            String name = object.getGrpName();

            node = ((GuiTreePickerComponent)component).findNode(
                    (TreeNode) getMalfunctionTree().getWrappedComponent().getModel().getRoot(),
                    id,
                    name);
            nodesSelection.add(node);

        }

        // For any value of another type the list stays empty, and an empty array is passed to
        // setSelectedNodes.
        TreeNode[] nodes =
            new TreeNode[nodesSelection.size()];
        nodes = nodesSelection.toArray(nodes);
        component.setSelectedNodes(nodes);
    }
}
