/*
 * Builds a tree of machine notifications in one of two layouts and carries out the user's tree
 * actions through a server facade. A message tree gets class nodes from the server at its root. A
 * station tree gets either fixed level 3 and level 4 nodes from the LEVEL_2 enum, or consecutive
 * fault groups. Class, group and item nodes are built from data objects, and each class's state
 * value, derived from its level 4, is passed down to its groups and items. Add, edit, delete,
 * move, enable and history actions read the current selection, call the service, and change the
 * tree only after the service reports success. The row searches by text or id expand and select
 * rows as they go.
 */
package com.peldato.mes.gui.basic.mde.control;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO.LEVEL_2;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO.LEVEL_3;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO.LEVEL_4;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO.MdeMachineConditionLevelI;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpHistDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mde.view.MdeMessageTree;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassEditDialog;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassHistoryView;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationEditDialog;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupEditDialog;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupHistoryView;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel3Node;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel3NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4Node;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4NodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNotificationHistoryView;
import com.peldato.mes.gui.basic.mde.view.MdeStationTree;
import com.peldato.mes.gui.basic.mde.view.MdeTree;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * Functions for the MdeStationTree
 *
 */


public class MdeStationTreeFunctions {

    /**
     * The tree this object fills and takes the selection from. It is either an MdeMessageTree or
     * an MdeStationTree, and several methods below branch on which kind it is.
     */
    private MdeTree tree;
    /**
     * Server facade behind every read and write in this class. Each constructor creates it before
     * loading any nodes, because the loading methods call it at once.
     */
    private MdeStationServerFunctions service;


    /**
     * For a message tree the root is filled immediately with the class nodes returned by
     * getMessageClassNodes. Building this object therefore already makes a server call and
     * refreshes the tree.
     */
    public MdeStationTreeFunctions(MdeMessageTree tree) {
        this.tree = tree;
        if (service == null) {
            this.service = new MdeStationServerFunctions();
        }
        addAllClassNodes();

    }

    /**
     * For a station tree the flag picks the root layout. True loads only consecutive fault groups
     * as root nodes, each with state 0. False builds the level 3 / level 4 structure from the
     * LEVEL_2 enum, and that step makes no service call.
     */
    public MdeStationTreeFunctions(MdeStationTree tree, boolean isConsecutiveGroupsOnly) {
        this.tree = tree;
        if (service == null) {
            this.service = new MdeStationServerFunctions();
        }
        if (isConsecutiveGroupsOnly) {
        	this.addAllConsecutiveGroupNodes();
        }
        else {
        	addLevel3And4Nodes();
        }

    }

    /**
     * Returns the tree given to the constructor; the field is never reassigned afterwards.
     */
    public MdeTree getTree() {
        return tree;
    }



    /**
     * Adds the nodes (level 3 and level 4 nodes) to the MdeStationTree.
     */
    public void addLevel3And4Nodes() {
        LogHandler.debug("MdeStationTreeFunctions.addLevel3And4Nodes()");
        try {
            // Walks every LEVEL_2 value in enum order. A child that is a LEVEL_3 becomes a root
            // node with its LEVEL_4 children beneath it. A child that is already a LEVEL_4 goes
            // directly to the root. Example: a LEVEL_2 whose children are [L3a, L4x] yields a root
            // L3a node holding L3a's level 4 nodes, followed by a separate root L4x node. A child
            // of any other type is skipped.
            LEVEL_2[] level2Array = LEVEL_2.values();
            for (LEVEL_2 level2 : level2Array) {
                List<MdeMachineConditionLevelI> level3Set = level2.getChildren();
                for (MdeMachineConditionLevelI level3 : level3Set) {
                    if (level3 instanceof LEVEL_3) {
                        MdeStationLevel3NodeObject level3Object = new MdeStationLevel3NodeObject((LEVEL_3)level3);
                        MdeStationLevel3Node level3Node = new MdeStationLevel3Node(level3Object);
                        // Children of a LEVEL_3 are cast to LEVEL_4 without a type test, so this
                        // layout needs every level 3 entry to have only level 4 children. Any
                        // other child throws a ClassCastException. The catch below reports it, and
                        // the build stops part way with the nodes added so far left in the model.
                        List<MdeMachineConditionLevelI> level4Set = level3Object.getLevel3().getChildren();
                        for (MdeMachineConditionLevelI level_4 : level4Set) {
                            MdeStationLevel4NodeObject level4Object = new MdeStationLevel4NodeObject((LEVEL_4)level_4);
                            MdeStationLevel4Node level4Node = new MdeStationLevel4Node(level4Object);
                            level3Node.add(level4Node);
                        }
                        tree.getModel().addValue(level3Node);
                    }
                    else if (level3 instanceof LEVEL_4) {
                        MdeStationLevel4NodeObject level4Object = new MdeStationLevel4NodeObject((LEVEL_4)level3);
                        MdeStationLevel4Node level4Node = new MdeStationLevel4Node(level4Object);
                        tree.getModel().addValue(level4Node);
                    }
                }
            }
            // The view is refreshed once, after every root node has been added, rather than once
            // per node.
            tree.valuesChanged(null);
        }
        catch (Exception e) {
            // Errors are logged and passed to the client exception handler, not rethrown. Callers
            // such as the constructor and reloadNotificationTree therefore carry on with whatever
            // was added.
            LogHandler.error("MdeStationTreeFunctions.addLevel3And4Nodes() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

    }

    /**
     * Adds all class nodes from database to the tree.
     */
    public void addAllClassNodes() {
        LogHandler.debug("MdeStationTreeFunctions.addAllClassNodes()");
        try {
            // Nodes are built from server data by getMessageClassNodes. An empty list leaves the
            // model unchanged and skips the refresh. A service failure lands in the catch below.
            List<MdeStationClassNode> classNodeList = this.getMessageClassNodes();
            if (classNodeList != null && classNodeList.size() > 0) {
                for (MdeStationClassNode node : classNodeList) {
                    tree.getModel().addValue(node);
                }
                tree.valuesChanged(null);
            }
        }
        catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.addAllClassNodes() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

    }
    
    /**
     * Adds all consecutive fault group nodes from database to the tree.
     */
    private void addAllConsecutiveGroupNodes() {
        LogHandler.debug("MdeStationTreeFunctions.addAllConsecutiveGroupNodes()");
        try {
            // Same pattern as addAllClassNodes, but the consecutive fault group nodes are placed
            // directly at the root. This tree then has no class level above its groups, and the
            // groups carry state 0 from getMessageGroupNodes.
            List<MdeStationGroupNode> grpList = this.getMessageGroupNodes();
            if (grpList != null && grpList.size() > 0) {
                for (MdeStationGroupNode node : grpList) {
                    tree.getModel().addValue(node);
                }
                tree.valuesChanged(null);
            }
        }
        catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.addAllConsecutiveGroupNodes() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

    }


    /**
     * Moves a group node from one class to another.
     *
     * @param groupObject MdeStationGroupNodeObject source object
     * @param classObject MdeStationClassNodeObject target object
     */
    public void moveGroupNode(MdeStationGroupNodeObject groupObject, MdeStationClassNodeObject classObject) {
        LogHandler.debug("MdeStationTreeFunctions.moveGroupNode()");
        try {
            BdeMdeNotificationGrpDO groupDO = groupObject.getBdeMdeNotificationGrpDO();
            BdeMdeNotificationClassDO classDO = classObject.getBdeMdeNotificationClassDO();
            // Both data objects must be present. Otherwise the else branch logs, shows a warning
            // and changes nothing.
            if (classDO != null && groupDO != null) {
                // Three checks each show a warning and return before anything changes. They fire
                // when the group already belongs to the target class, when its level 4 differs
                // from the class's, or when its originator differs from the class's. A null level
                // 4 or originator on the group lets any target pass that particular check.
                if (groupDO.getNotificationClassId() != null && groupDO.getNotificationClassId().equals(classDO.getId())) {
                    LogHandler.debug("Group node is already assigned to this class!");
                    MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77336));
                    return;
                }
                // check for responsible level 4 entry
                if (groupDO.getLevel4() != null) {
                    if (!groupDO.getLevel4().equals(classDO.getLevel4())) {
                        LogHandler.debug("Group cannot be moved to another Level 4 node!");
                        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77681));
                        return;
                    }
                }
                // check for originator
                if (groupDO.getOriginator() != null) {
                    if (!groupDO.getOriginator().equals(classDO.getOriginator())) {
                        LogHandler.debug("Group cannot be moved to a class with a different originator!");
                        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77682));
                        return;
                    }
                }

                // The group's own tree node is found through its "name - desc" text. The search
                // expands rows and selects the row it finds, so a move changes the user's
                // selection. If no row matches, the method only logs and returns, and the data
                // object is still unchanged.
                MdeStationGroupNode searchNode = this.getTreeNotificationGroupNode(groupObject.getName(), groupObject.getDesc());
                if (searchNode == null) {
                    LogHandler.error("Searched group node " + groupObject.getName() + " - " + groupObject.getDesc() + " not found");
                    return;
                }

                // The old parent is read from the tree node, not from the data object. A group
                // node must therefore sit directly under a class node for this cast to succeed.
                MdeStationClassNode oldParentNode = (MdeStationClassNode)searchNode.getParent();
                // The target class node is found by text as well. The lookup selects that row, and
                // it may return null when the class has no matching row. removeNodesAfterMove
                // skips a null parent.
                MdeStationClassNode newParentNode = this.getTreeNotificationClassNode(classObject.getName(), classObject.getDesc());

                // The group data object is changed before the update call. If updateGroup returns
                // false, the previous class id is set again.
                Long oldClassId = groupDO.getNotificationClassId();
                // The class id is set on the data object before the server call so the service
                // receives the new assignment. The saved old id is written back if the update is
                // refused.
                groupDO.setNotificationClassId(classDO.getId());
                // The second argument is "move" here and "update" in editNotificationGroup.
                if (service.updateGroup(groupDO, "move")) {
                    // On success both class nodes lose all their children. The moved group
                    // disappears from the old class, and the new class keeps no outdated child
                    // list. No nodes are re-added by this method.
                    this.removeNodesAfterMove(oldParentNode, newParentNode);
                    tree.valuesChanged(null);
                } else {
                    groupDO.setNotificationClassId(oldClassId);
                }
            }
            else {
                LogHandler.error("MdeStationTreeFunctions.moveItemNode() failed! Data object (BdeMdeNotificationGrpDO or BdeMdeNotificationClassDO) is null!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77338));
            }
        }
        catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.moveGroupNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }


    }

    /**
     * Moves an item node to another group node (different group).
     *
     * @param itemObject  MdeStationNodeObject source object
     * @param groupObject MdeStationGroupNodeObject target object
     */
    public void moveItemNode(MdeStationNodeObject itemObject, MdeStationGroupNodeObject groupObject) {
        LogHandler.debug("MdeStationTreeFunctions.moveItemNode()");
        try {
            BdeMdeNotificationDO itemDO = itemObject.getBdeMdeNotificationDO();
            BdeMdeNotificationGrpDO groupDO = groupObject.getBdeMdeNotificationGrpDO();
            // The null check, the already-assigned check and the originator check mirror
            // moveGroupNode. The level 4 check differs: an item whose level 4 is UNASSIGNED_L4 may
            // move into a group of any level 4.
            if (groupDO != null && itemDO != null) {
                if (itemDO.getNotificationGrpId() != null && itemDO.getNotificationGrpId().equals(groupDO.getId())) {
                    LogHandler.debug("Node is already assigned to this group!");
                    MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77337));
                    return;
                }
                // check for responsible Level 4 entry
                if (itemDO.getLevel4() != null) {
                    if (!itemDO.getLevel4().equals(groupDO.getLevel4()) && !itemDO.getLevel4().equals(LEVEL_4.UNASSIGNED_L4)) {
                        LogHandler.debug("Node cannot be moved to another Level 4 node!");
                        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77681));
                        return;
                    }
                }
                // check for originator
                if (itemDO.getOriginator() != null) {
                    if (!itemDO.getOriginator().equals(groupDO.getOriginator())) {
                        LogHandler.debug("Node cannot be moved to a group with a different originator!");
                        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77682));
                        return;
                    }
                }
                // Class id, level 4 and group id are saved before any change. Every later exit can
                // then put the data object back to its state before the move.
                Long oldItemClassId = itemDO.getNotificationClassId();
                LEVEL_4 oldLevel4 = itemDO.getLevel4();
                Long oldGrpId = itemDO.getNotificationGrpId();
                // unassigned level 4: after confirmation take over class and level 4 of the target group
                if (itemDO.getLevel4() != null) {
                    // An unassigned item needs a Yes in a confirm dialog. A dismissed dialog, a
                    // null action id or any other button returns with the item untouched. On Yes
                    // the item takes the target group's class id and level 4. Example: an
                    // UNASSIGNED_L4 item dropped on a REPAIR_TIME group in class 7 becomes
                    // REPAIR_TIME, class 7, before the server is asked.
                    if (itemDO.getLevel4().equals(LEVEL_4.UNASSIGNED_L4)) {
                        ResourceMessage mes = new ResourceMessage(83124, new Object[]{itemDO.getNotificationCode(), groupObject.getName()});
                        GuiAction action = MesOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 77325, mes);
                        if (action == null || action.getActionId() == null
                                || !action.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                            return;
                        }
                        // The class and level 4 are copied from the target group. This happens
                        // before the tree search, so if the node is not found these values are
                        // set back to the previous ones.
                        itemDO.setNotificationClassId(groupDO.getNotificationClassId());
                        itemDO.setLevel4(groupDO.getLevel4());
                    }
                }

                // The item is found through its "code - name - desc" text, and the found row is
                // selected. If it is not found, only the class id and level 4 are restored,
                // because the group id has not been changed yet at this point.
                MdeStationNode searchNode = this.getTreeNotificationNode(itemObject.getName(), itemObject.getCode(), itemObject.getDesc());
                if (searchNode == null) {
                    itemDO.setNotificationClassId(oldItemClassId);
                    itemDO.setLevel4(oldLevel4);
                    LogHandler.error("Searched item node " + itemObject.getName() + " - " + itemObject.getCode() + " - " + itemObject.getDesc() + " not found");
                    return;
                }

                // The old parent is read from the tree node and cast, so an item node must sit
                // directly under a group node.
                MdeStationGroupNode oldParentNode = (MdeStationGroupNode)searchNode.getParent();
                MdeStationGroupNode newParentNode = this.getTreeNotificationGroupNode(groupObject.getName(), groupObject.getDesc());

                // As with groups, the new group id is set on the data object before the server
                // update, and the previous values are set again if the update fails.
                itemDO.setNotificationGrpId(groupDO.getId());
                // The new group id is set before the server call. If the update fails, all three
                // saved values are written back, so the object held by the item's tree node
                // returns to its values before the move.
                if (service.updateNotification(itemDO, "move")) {
                    // Both group nodes are emptied as in moveGroupNode. The item then no longer
                    // shows under its old group.
                    this.removeNodesAfterMove(oldParentNode, newParentNode);
                    tree.valuesChanged(null);
                } else {
                    itemDO.setNotificationClassId(oldItemClassId);
                    itemDO.setLevel4(oldLevel4);
                    itemDO.setNotificationGrpId(oldGrpId);
                }
            }
            else {
                LogHandler.error("MdeStationTreeFunctions.moveItemNode() failed! Data object (BdeMdeNotificationDO or BdeMdeNotificationGrpDO) is null!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77325, new ResourceString(77338));
            }
        }
        catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.moveItemNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

    }

    /**
     * Removes all children nodes for both nodes (old node and new node!)
     * to display the correct icons for these nodes!
     *
     * @param oldParentNode GuiTreeNode
     * @param newParentNode GuiTreeNode
     *
     */
    private void removeNodesAfterMove(GuiTreeNode oldParentNode, GuiTreeNode newParentNode) {
        // Removes every child of each non-null parent, while the parents themselves stay in the
        // tree. Callers pass null as the second argument when only one node needs clearing, as in
        // deleteNotificationItem and the edit methods.
        LogHandler.debug("MdeStationTreeFunctions.removeNodesAfterMove()");
        if (oldParentNode != null) {
            List<TreeNode> oldNodeList = oldParentNode.getChildren();
            Iterator it = oldNodeList.iterator();
            while (it.hasNext()) {
                TreeNode node = (TreeNode)it.next();
                oldParentNode.remove(node);
            }
        }
        if (newParentNode != null) {
            List<TreeNode> newNodeList = newParentNode.getChildren();
            Iterator it1 = newNodeList.iterator();
            while (it1.hasNext()) {
                TreeNode node = (TreeNode)it1.next();
                newParentNode.remove(node);
            }
        }
    }

    /**
     * Retrieves the node for given ID from the MdeStationTree.
     *
     * @param id         MdeStationNode - id
     *
     * @return           the Tree node or null
     *
     */
    public MdeStationNode getTreeNotificationNodeForId(long id) {
        LogHandler.debug("MdeStationTreeFunctions.getTreeNotificationNodeForId()");

        // Starts the row walk at row 0 with nothing subtracted from the row count, so all visible
        // rows and every collapsed subtree are covered. An exception in the walk is reported, and
        // null is returned.
        MdeStationNode equalNode = null;
        try {
            equalNode = searchObjForId(0, 0, id, equalNode);
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getTreeNotificationNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return equalNode;
    }

    /**
     * Scans rows from rowIndex up to the row count minus redux. A row holding an MdeStationNode
     * whose notification id equals id is selected and returned. A collapsed non-leaf row is
     * expanded, and the rows this uncovers are searched recursively. If nothing is found there,
     * the row is collapsed again, so a failed search leaves expansion as it was. A hit leaves the
     * path to it expanded. Rows that were already expanded are not recursed into, because their
     * children come up as later rows of this same loop.
     */
    private MdeStationNode searchObjForId(int rowIndex, int redux, long id, MdeStationNode equalNode) throws Exception {
        boolean hit;
        for (int i = rowIndex; i < tree.getRowCount() - redux; i++) {
            Object treeObject = tree.getWrappedComponent().getPathForRow(i).getLastPathComponent();
            hit = false;
            if (treeObject instanceof MdeStationNode) {
                MdeStationNode stationNode = (MdeStationNode)treeObject;
                // The id is read through the node's info and its notification data object. A
                // station node without one throws, which ends the whole search in the caller's
                // catch.
                long nodeId = stationNode.getInfo().getBdeMdeNotificationDO().getId();
                if (nodeId == id) {
                    hit = true;
                }
                if (hit) {
                    equalNode = (MdeStationNode)treeObject;
                    //Highlight the selected leaf node.
                    tree.getWrappedComponent().setSelectionPath(tree.getWrappedComponent().getPathForRow(i));

                    //Return the selected leaf node.
                    return equalNode;
                }
            }

            if (!((GuiTreeNode)tree.getWrappedComponent().getPathForRow(i).getLastPathComponent()).isLeaf()) {
                if (!tree.getWrappedComponent().isExpanded(i)) {
                    // lastRowcount is the number of rows below row i before expanding. Example:
                    // with 10 rows and i = 3 it is 6. If expanding adds 4 rows there are 14, and
                    // the recursive loop runs while its row index is below 14 - 6 = 8. That covers
                    // exactly rows 4 to 7, the newly shown descendants.
                    int lastRowcount = tree.getWrappedComponent().getRowCount() - i - 1;

                    //Expand the Row if necessary to navigate to the
                    //next depth of tree

                    tree.getWrappedComponent().expandRow(i);

                    //Search all nodes in next depth.
                    equalNode = searchObjForId(i + 1, lastRowcount, id, equalNode);
                    // A hit returns straight up through every recursion level, so each expanded
                    // ancestor stays open and the found row is selected.
                    if (hit || equalNode != null) //Found!
                    return equalNode; else {
                        //Close when nothing found! (Back to upper depth to search)
                        tree.getWrappedComponent().collapseRow(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the node for given name, code and desc from the MdeStationTree.
     *
     * @param name       MdeStationNodeObject - name
     * @param code       MdeStationNodeObject - code
     * @param desc       MdeStationNodeObject - desc
     *
     * @return           the Tree node or null
     *
     */
    public MdeStationNode getTreeNotificationNode(String name, String code, String desc) {
        LogHandler.debug("MdeStationTreeFunctions.getTreeNotificationNode()");

        MdeStationNode equalNode = null;
        try {
            // Searches the whole visible tree, expanding as needed. The found item row becomes the
            // selection, which callers such as moveItemNode and deleteNotificationItem rely on or
            // accept as a side effect.
            equalNode = searchObj(0, 0, name, code, desc, equalNode);
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getTreeNotificationNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return equalNode;
    }

    /**
     * Same row walk as searchObjForId, but a row matches when it is an MdeStationNode and its text
     * equals code, name and desc joined by " - ". Example: code "E12", name "Pump", desc
     * "Overheat" match a node whose toString is "E12 - Pump - Overheat".
     */
    private MdeStationNode searchObj(int rowIndex, int redux, String name, String code, String desc, MdeStationNode equalNode) throws Exception {
        boolean hit;
        for (int i = rowIndex; i < tree.getRowCount() - redux; i++) {
            Object treeObject = tree.getWrappedComponent().getPathForRow(i).getLastPathComponent();
            // Matching depends on the node's toString producing exactly this joined form. A null
            // argument appears as the text "null" in the joined string. The first match in row
            // order wins, so two items with equal code, name and desc cannot be told apart.
            hit = treeObject.toString().equals(code + " - " + name + " - " + desc) && treeObject instanceof MdeStationNode;
            if (hit) { //Search target is Folder or Leaf
                equalNode = (MdeStationNode)treeObject;

                //Highlight the selected leaf node.
                tree.getWrappedComponent().setSelectionPath(tree.getWrappedComponent().getPathForRow(i));

                //Return the selected leaf node.
                return equalNode;
            } else if (((GuiTreeNode)tree.getWrappedComponent().getPathForRow(i).getLastPathComponent()).isLeaf()) { //Search target is Leaf but aim at another Leaf
                continue;
            } else { //Search target is Folder but aim at another Leaf
                if (!tree.getWrappedComponent().isExpanded(i)) {
                    int lastRowcount = tree.getWrappedComponent().getRowCount() - i - 1;

                    //Expand the Row if necessary to navigate to the
                    //next depth of tree
                    tree.getWrappedComponent().expandRow(i);

                    //Search all nodes in next depth.
                    equalNode = searchObj(i + 1, lastRowcount, name, code, desc, equalNode);
                    if (hit || equalNode != null) //Found!
                    return equalNode; else {
                        //Close when nothing found! (Back to upper depth to search)
                        tree.getWrappedComponent().collapseRow(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the group node for given name and desc from the MdeStationTree.
     *
     * @param name       MdeStationGroupNodeObject - name
     * @param desc       MdeStationGroupNodeObject - desc
     *
     * @return           the Tree group node or null
     *
     */
    public MdeStationGroupNode getTreeNotificationGroupNode(String name, String desc) {
        LogHandler.debug("MdeStationTreeFunctions.getTreeNotificationGroupNode()");

        MdeStationGroupNode equalNode = null;
        try {
            // Searches from row 0 across the whole tree. The found group row is selected, so
            // callers change the user's selection as a side effect.
            equalNode = searchGroupObj(0, 0, name, desc, equalNode);
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getTreeNotificationGroupNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return equalNode;
    }


    /**
     * Group rows match on their "name - desc" text together with the MdeStationGroupNode type. A
     * class node with the same text is therefore not returned, though the walk still descends into
     * it. Descent follows the same expand-then-collapse rule and redux arithmetic as
     * searchObjForId.
     */
    private MdeStationGroupNode searchGroupObj(int rowIndex, int redux, String name, String desc, MdeStationGroupNode equalNode) throws Exception {
        boolean hit;
        for (int i = rowIndex; i < tree.getRowCount() - redux; i++) {
            Object treeObject = tree.getWrappedComponent().getPathForRow(i).getLastPathComponent();
            hit = treeObject.toString().equals(name + " - " + desc) && treeObject instanceof MdeStationGroupNode;
            if (hit) { //Search target is Folder or Leaf
                equalNode = (MdeStationGroupNode)treeObject;

                //Highlight the selected leaf node.
                tree.getWrappedComponent().setSelectionPath(tree.getWrappedComponent().getPathForRow(i));

                //Return the selected leaf node.
                return equalNode;
            } else if (((GuiTreeNode)tree.getWrappedComponent().getPathForRow(i).getLastPathComponent()).isLeaf()) { //Search target is Leaf but aim at another Leaf
                continue;
            } else { //Search target is Folder but aim at another Leaf
                if (!tree.getWrappedComponent().isExpanded(i)) {
                    int lastRowcount = tree.getWrappedComponent().getRowCount() - i - 1;

                    //Expand the Row if necessary to navigate to the
                    //next depth of tree
                    tree.getWrappedComponent().expandRow(i);

                    //Search all nodes in next depth.
                    equalNode = searchGroupObj(i + 1, lastRowcount, name, desc, equalNode);
                    if (hit | equalNode != null) //Found!
                    return equalNode; else {
                        //Close when nothing found! (Back to upper depth to search)
                        tree.getWrappedComponent().collapseRow(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the class node for given name and desc from the MdeStationTree.
     *
     * @param name       MdeStationClassNodeObject - name
     * @param desc       MdeStationClassNodeObject - desc
     *
     * @return           the Tree class node or null
     *
     */
    public MdeStationClassNode getTreeNotificationClassNode(String name, String desc) {
        LogHandler.debug("MdeStationTreeFunctions.getTreeNotificationClassNode()");

        MdeStationClassNode equalNode = null;
        try {
            // Searches from row 0. The found class row is selected, which in moveGroupNode leaves
            // the target class selected after the move.
            equalNode = searchClassObj(0, 0, name, desc, equalNode);
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getTreeNotificationClassNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return equalNode;
    }


    /**
     * Class rows match on their "name - desc" text together with the MdeStationClassNode type, so
     * a group with the same text is skipped. Non-matching collapsed folders are expanded, searched
     * and collapsed again when nothing is found there.
     */
    private MdeStationClassNode searchClassObj(int rowIndex, int redux, String name, String desc, MdeStationClassNode equalNode) throws Exception {
        boolean hit;
        for (int i = rowIndex; i < tree.getRowCount() - redux; i++) {
            Object treeObject = tree.getWrappedComponent().getPathForRow(i).getLastPathComponent();
            hit = treeObject.toString().equals(name + " - " + desc) && treeObject instanceof MdeStationClassNode;
            if (hit) { //Search target is Folder or Leaf
                equalNode = (MdeStationClassNode)treeObject;

                //Highlight the selected leaf node.
                tree.getWrappedComponent().setSelectionPath(tree.getWrappedComponent().getPathForRow(i));

                //Return the selected leaf node.
                return equalNode;
            } else if (((GuiTreeNode)tree.getWrappedComponent().getPathForRow(i).getLastPathComponent()).isLeaf()) { //Search target is Leaf but aim at another Leaf
                continue;
            } else { //Search target is Folder but aim at another Leaf
                if (!tree.getWrappedComponent().isExpanded(i)) {
                    int lastRowcount = tree.getWrappedComponent().getRowCount() - i - 1;

                    //Expand the Row if necessary to navigate to the
                    //next depth of tree
                    tree.getWrappedComponent().expandRow(i);

                    //Search all nodes in next depth.
                    equalNode = searchClassObj(i + 1, lastRowcount, name, desc, equalNode);
                    if (hit || equalNode != null) //Found!
                    return equalNode; else {
                        //Close when nothing found! (Back to upper depth to search)
                        tree.getWrappedComponent().collapseRow(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates and returns all class tree nodes for the given level 4 entry.
     *
     * @param level4 LEVEL_4
     *
     * @return List MdeStationClassNode
     *
     */
    public List<MdeStationClassNode> getClassNodesForLevel4(LEVEL_4 level4) {
        // Asks the service for the classes of one level 4 and wraps each in a class node through
        // createClassNodeForDO. A null reply gives an empty list, never null.
        List<MdeStationClassNode> nodeList = new ArrayList<MdeStationClassNode>();
        List<BdeMdeNotificationClassDO> classList = service.getNotificationClasses(level4);
        if (classList != null) {
            for (BdeMdeNotificationClassDO classDO : classList) {
                MdeStationClassNode node = this.createClassNodeForDO(classDO);
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    /**
     * Creates and returns all message class tree nodes.
     *
     * @return List MdeStationClassNode
     *
     */
    public List<MdeStationClassNode> getMessageClassNodes() {
        List<MdeStationClassNode> nodeList = new ArrayList<MdeStationClassNode>();
        // The service is asked with a null level 4 here for the message classes. As in
        // getClassNodesForLevel4, a null reply yields an empty list.
        List<BdeMdeNotificationClassDO> classList = service.getNotificationClasses(null);
        if (classList != null) {
            for (BdeMdeNotificationClassDO classDO : classList) {
                MdeStationClassNode node = this.createClassNodeForDO(classDO);
                nodeList.add(node);
            }
        }
        return nodeList;
    }
    
    /**
     * Creates and returns all consecutive fault notification group tree nodes.
     *
     * @return List MdeStationGroupNode
     *
     */
    public List<MdeStationGroupNode> getMessageGroupNodes() {
    	List<MdeStationGroupNode> nodeList = new ArrayList<>();
    	List<BdeMdeNotificationGrpDO> grpList = service.getConsecutiveFaultNotificationGroups();
    	if (grpList != null) {
    		for (BdeMdeNotificationGrpDO grpDO : grpList) {
    			// Consecutive fault groups have no class node above them, so each gets state 0
    			// instead of a state inherited from a class.
    			MdeStationGroupNode node = this.createGroupNodeForDO(grpDO, 0);
                nodeList.add(node);
    		}
    	}
		return nodeList;
    }

    /**
     * Creates the class tree node for given BdeMdeNotificationClassDO.
     *
     * @param classDO BdeMdeNotificationClassDO
     *
     * @return MdeStationClassNode
     *
     */
    public MdeStationClassNode createClassNodeForDO(BdeMdeNotificationClassDO classDO) {
        // The node state comes from the class's level 4 through getTreeStateForLevel4. For
        // example, a class with PRODUCTIVE_TIME gets 1, one with REPAIR_TIME gets 0, and one with
        // no level 4 gets 2.
        int treeState = this.getTreeStateForLevel4(classDO.getLevel4());
        String name = classDO.getClassName();
        String desc = classDO.getClassDesc(true);

        MdeStationClassNodeObject nodeObject = new MdeStationClassNodeObject(name, desc, treeState);
        // The data object is attached to the node object so that later actions, such as moves,
        // edits and history lookups, can read it back from the selected node.
        nodeObject.setBdeMdeNotificationClassDO(classDO);
        MdeStationClassNode node = new MdeStationClassNode(nodeObject);
        return node;
    }

    /**
     * Creates all group tree nodes for given class node.
     *
     * @param classNode MdeStationClassNodeObject
     *
     * @return List MdeStationGroupNode
     *
     */
    public List<MdeStationGroupNode> getGroupNodesForClass(MdeStationClassNodeObject classNode) {
        List<MdeStationGroupNode> nodeList = new ArrayList<MdeStationGroupNode>();
        BdeMdeNotificationClassDO classDO = classNode.getBdeMdeNotificationClassDO();
        // The class node object must hold a data object, because its id is read without a null
        // check. A null reply from the service gives an empty list.
        List<BdeMdeNotificationGrpDO> groupList = service.getNotificationGroups(classDO.getId());
        if (groupList != null) {
            for (BdeMdeNotificationGrpDO groupDO : groupList) {
                // Each group inherits the class node's state, so one value set from the class's
                // level 4 passes down to its groups and from there to their items.
                MdeStationGroupNode node = this.createGroupNodeForDO(groupDO, classNode.getState());
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    /**
     * Creates the group tree node for given BdeMdeNotificationGrpDO.
     *
     * @param groupDO BdeMdeNotificationGrpDO
     * @param state   int
     *
     * @return MdeStationGroupNode
     *
     */
    public MdeStationGroupNode createGroupNodeForDO(BdeMdeNotificationGrpDO groupDO, int state) {
        String name = groupDO.getGrpName();
        String desc = groupDO.getGrpDesc(true);
        // The group node object receives name, desc and the inherited state. The data object is
        // attached so move, edit and history actions can reach the group's id, class id, level 4
        // and originator through the node.
        MdeStationGroupNodeObject nodeObject = new MdeStationGroupNodeObject(name, desc, state);
        nodeObject.setBdeMdeNotificationGrpDO(groupDO);
        MdeStationGroupNode node = new MdeStationGroupNode(nodeObject);
        return node;
    }

    /**
     * Creates all item tree nodes for given group node.
     *
     * @param groupNode MdeStationGroupNodeObject
     *
     * @return List MdeStationNode
     *
     */
    public List<MdeStationNode> getNodesForGroup(MdeStationGroupNodeObject groupNode) {
        List<MdeStationNode> nodeList = new ArrayList<MdeStationNode>();
        BdeMdeNotificationGrpDO groupDO = groupNode.getBdeMdeNotificationGrpDO();
        // Only ENABLED and DISABLED items are requested. An item that deleteNotificationItem set
        // to DELETED is therefore not loaded into its group again.
        BdeMdeNotificationDO.ENABLEDSTATE[] stateArray =
        {
            BdeMdeNotificationDO.ENABLEDSTATE.ENABLED, BdeMdeNotificationDO.ENABLEDSTATE.DISABLED
        };
        List<BdeMdeNotificationDO> itemList = service.getNotifications(groupDO.getId(), stateArray);
        if (itemList != null) {
            for (BdeMdeNotificationDO itemDO : itemList) {
                // Each item takes the group node's state, which the group took from its class.
                MdeStationNode node = this.createNotificationNodeForDO(itemDO, groupNode.getState());
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    /**
     * Creates the item tree node for given BdeMdeNotificationDO.
     *
     * @param itemDO BdeMdeNotificationDO
     * @param state  int
     *
     * @return MdeStationNode
     *
     */
    public MdeStationNode createNotificationNodeForDO(BdeMdeNotificationDO itemDO, int state) {
        String name = itemDO.getNotificationName();
        String desc = itemDO.getNotificationDesc(true);
        String code = itemDO.getNotificationCode();

        // Name, code and desc given to the node object are the values getTreeNotificationNode
        // later receives to find this node's row again.
        MdeStationNodeObject nodeObject = new MdeStationNodeObject(name, desc, code, state);
        nodeObject.setBdeMdeNotificationDO(itemDO);
        MdeStationNode node = new MdeStationNode(nodeObject);
        return node;
    }


    /**
     * Returns the enable state for selected item node.
     *
     *
     * @return BdeMdeNotificationDO.ENABLEDSTATE
     *
     */
    public BdeMdeNotificationDO.ENABLEDSTATE getEnableStateForSelectedNode() {
        LogHandler.debug("MdeStationTreeFunctions.getEnableStateForSelectedNode()");

        // Null is returned when the selection is not an item node object, when the item has no
        // data object, or when an exception occurs. Only the wrong-type case shows a warning
        // dialog. A missing data object is just logged.
        BdeMdeNotificationDO.ENABLEDSTATE state = null;

        try {
            Serializable s = tree.getSelectedObject();

            if (s instanceof MdeStationNodeObject) {
                MdeStationNodeObject item = (MdeStationNodeObject)s;
                BdeMdeNotificationDO itemDO = item.getBdeMdeNotificationDO();
                if (itemDO != null) {
                    state = itemDO.getEnabledState();
                } else {
                    LogHandler.error("MdeStationTreeFunctions.getEnableStateForSelectedNode() failed! Selected node does not contain a valid BdeMdeNotificationDO object!");
                }
            } else {
                LogHandler.error("MdeStationTreeFunctions.getEnableStateForSelectedNode() failed! Selected node is not of type MdeStationNode!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 77307, new ResourceString(77339));
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getEnableStateForSelectedNode() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        return state;
    }

    /**
     * Sets the notification state for selected item node. Returns true if state was changed.
     *
     * @param state BdeMdeNotificationDO.ENABLEDSTATE
     *
     * @return boolean
     *
     */
    public boolean setNotificationState(BdeMdeNotificationDO.ENABLEDSTATE state) {
        // The state is logged before the try block, so a null state throws a NullPointerException
        // to the caller instead of reaching the exception handler.
        LogHandler.debug("MdeStationTreeFunctions.setNotificationState() " + state.toString());

        boolean isChanged = false;

        try {
            Serializable s = tree.getSelectedObject();

            if (s instanceof MdeStationNodeObject) {
                MdeStationNodeObject item = (MdeStationNodeObject)s;
                BdeMdeNotificationDO itemDO = item.getBdeMdeNotificationDO();
                if (itemDO != null) {
                    long itemId = itemDO.getId();
                    // The local data object is changed and the tree refreshed only after the
                    // service reports success. A refused change leaves the node as it was, and
                    // false is returned.
                    if (service.changeNotificationState(itemId, state)) {
                        itemDO.setEnabledState(state);
                        tree.valuesChanged(null);
                        isChanged = true;
                    }
                } else {
                    LogHandler.error("MdeStationTreeFunctions.setNotificationState() failed! Selected node does not contain a valid BdeMdeNotificationDO object!");
                    MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56785, new ResourceString(77338));
                }
            } else {
                LogHandler.error("MdeStationTreeFunctions.setNotificationState() failed! Selected node is not of type MdeStationNode!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56785, new ResourceString(77339));
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.setNotificationState() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        return isChanged;
    }


    /**
     * Use this method to set the enable state to ENABLED for selected item node.
     */
    public void enableNotificationItem() {
        LogHandler.debug("MdeStationTreeFunctions.enableNotificationItem()");
        // The boolean result is dropped. Feedback on failure comes only from the dialogs and the
        // exception handler inside setNotificationState.
        this.setNotificationState(BdeMdeNotificationDO.ENABLEDSTATE.ENABLED);
    }

    /**
     * Use this method to set the enable state to DISABLED for selected item node.
     */
    public void disableNotificationItem() {
        LogHandler.debug("MdeStationTreeFunctions.disableNotificationItem()");
        // Same as enableNotificationItem but with DISABLED. The item stays loadable by
        // getNodesForGroup, which requests both ENABLED and DISABLED items.
        this.setNotificationState(BdeMdeNotificationDO.ENABLEDSTATE.DISABLED);
    }

    /**
     * Use this method to set the enable state to DELETED for selected item node.
     */
    public void deleteNotificationItem() {
        LogHandler.debug("MdeStationTreeFunctions.deleteNotificationItem()");
        // The confirm text depends on the tree kind: one resource id for a station tree and
        // another otherwise.
        int noteResource = 77799;
        if (tree instanceof MdeStationTree) {
            noteResource = 77800;
        }
        // Only an explicit Yes proceeds. A null action, a null action id or any other button ends
        // the method without a change.
        GuiAction resultAction = MesOptionPane.showConfirmDialog(MesContext.instance().getFrame(), noteResource);
        if (resultAction != null) {
            if (resultAction.getActionId() != null) {
                if (resultAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
                    // After a successful state change, the selected item is found again by its
                    // text, which also reselects its row. All children of its parent group are
                    // then cleared, so the deleted item no longer shows. The parent comes from the
                    // found node, so the item must still have a visible or expandable row at this
                    // point.
                    if (this.setNotificationState(BdeMdeNotificationDO.ENABLEDSTATE.DELETED)) {
                        Serializable s = tree.getSelectedObject();
                        if (s instanceof MdeStationNodeObject) {
                            MdeStationNodeObject item = (MdeStationNodeObject)s;
                            MdeStationNode node = this.getTreeNotificationNode(item.getName(), item.getCode(), item.getDesc());
                            this.removeNodesAfterMove((GuiTreeNode)node.getParent(), null);
                            tree.valuesChanged(null);
                        }
                    }
                }
            }
        }
    }


    /**
     * Creates a new class for the selected level 4 node, or a message class if no level 4 node is selected.
     */
    public void addNotificationClass() {
        LogHandler.debug("MdeStationTreeFunctions.addNotificationClass()");
        try {
            // The selection is cast to a level 4 node object. A null selection passes the cast and
            // takes the message-class branch below. A selected object of any other type throws and
            // is reported by the catch before a dialog opens.
            MdeStationLevel4NodeObject level4Node = (MdeStationLevel4NodeObject)tree.getSelectedObject();

            // Mode 1 is the value used for creation here and in addNotificationGroup. The edit
            // methods use 2, and the view methods use 0.
            MdeStationClassEditDialog editDialog =
                new MdeStationClassEditDialog(null, 1, level4Node);
            editDialog.setVisible(true);

            // A null class from the dialog means it produced nothing to save, and nothing is
            // inserted.
            BdeMdeNotificationClassDO classDO = editDialog.getNotificationClass();
            if (classDO == null) {
                return;
            }
            if (level4Node != null) {
                LogHandler.debug("MdeStationTreeFunctions.addNotificationClass(): Adding malfunction class, level4 is not null!");
                //malfunction class - insert for level 4 node
                if (service.insertClass(classDO, false)) {
                    List<MdeStationClassNode> nodeList = this.getClassNodesForLevel4(level4Node.getLevel4());
                    for (MdeStationClassNode node : nodeList) {
                        String nodeClassName = node.getInfo().getBdeMdeNotificationClassDO().getClassName();
                        if (nodeClassName.equals(classDO.getClassName())) {
                            tree.getSelectedNode().add(node);
                            node.setParent(tree.getSelectedNode());
                            tree.valuesChanged(null);
                        }
                    }
                }
            } else {
                LogHandler.debug("MdeStationTreeFunctions.addNotificationClass(): Adding message class, level4 is null!");
                //message class - insert for system
                if (service.insertClass(classDO, true)) {
                    List<MdeStationClassNode> nodeList = this.getMessageClassNodes();
                    for (MdeStationClassNode node : nodeList) {
                        String nodeClassName = node.getInfo().getBdeMdeNotificationClassDO().getClassName();
                        if (nodeClassName.equals(classDO.getClassName())) {
                            tree.getModel().addValue(node);
                            tree.valuesChanged(null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.addNotificationClass() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    /**
     * Creates a new group for selected class node.
     */
    public void addNotificationGroup() {
        LogHandler.debug("MdeStationTreeFunctions.addNotificationGroup()");
        try {
            // The selection must be a class node object. Any other type throws in the cast and
            // goes to the catch. A class node without a data object stops with a warning before
            // the dialog opens.
            MdeStationClassNodeObject classNodeObject = (MdeStationClassNodeObject)tree.getSelectedObject();
            BdeMdeNotificationClassDO classDO = classNodeObject.getBdeMdeNotificationClassDO();
            if (classDO == null) {
                LogHandler.error("MdeStationTreeFunctions.addNotificationGroup() failed! is null!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56520, new ResourceString(77338));
                return;
            }

            MdeStationGroupEditDialog editDialog =
                new MdeStationGroupEditDialog(null, classNodeObject, 1);
            editDialog.setVisible(true);

            BdeMdeNotificationGrpDO groupDO = editDialog.getNotificationGroup();
            if (groupDO == null) {
                return;
            }
            // After the insert, the class's groups are reloaded, and those whose group name equals
            // the new group's are attached under the selected class node. Equal names therefore
            // add every matching group.
            if (service.insertGroup(groupDO)) {
                List<MdeStationGroupNode> nodeList = this.getGroupNodesForClass(classNodeObject);
                for (MdeStationGroupNode node : nodeList) {
                    String nodeGroupName = node.getInfo().getBdeMdeNotificationGrpDO().getGrpName();
                    if (nodeGroupName.equals(groupDO.getGrpName())) {
                        tree.getSelectedNode().add(node);
                        node.setParent(tree.getSelectedNode());
                        tree.valuesChanged(null);
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.addNotificationGroup() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    /**
     * Creates a new item for selected group node.
     */
    public void addNotificationItem() {
        LogHandler.debug("MdeStationTreeFunctions.addNotificationItem()");
        try {
            // The selection must be a group node object, and its data object supplies the group
            // for the new item. A missing data object stops with a warning before the dialog
            // opens.
            MdeStationGroupNodeObject groupNodeObject = (MdeStationGroupNodeObject)tree.getSelectedObject();
            BdeMdeNotificationGrpDO groupDO = groupNodeObject.getBdeMdeNotificationGrpDO();
            if (groupDO == null) {
                LogHandler.error("BdeMdeNotificationGrpDO is null!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56520, new ResourceString(77338));
                return;
            }

            MdeStationEditDialog editDialog =
                new MdeStationEditDialog(null, groupNodeObject, MdeStationEditDialog.STATE.NEW);


            editDialog.setVisible(true);

            BdeMdeNotificationDO notificationDO = editDialog.getNotification();
            if (notificationDO == null) {
                return;
            }
            // After the insert, the group's ENABLED and DISABLED items are reloaded, and those
            // whose notification name equals the new item's are attached under the selected group
            // node. The refresh runs once per match.
            if (service.insertNotification(notificationDO)) {
                List<MdeStationNode> nodeList = this.getNodesForGroup(groupNodeObject);
                for (MdeStationNode node : nodeList) {
                    String nodeName = node.getInfo().getBdeMdeNotificationDO().getNotificationName();
                    if (nodeName.equals(notificationDO.getNotificationName())) {
                        tree.getSelectedNode().add(node);
                        node.setParent(tree.getSelectedNode());

                        tree.valuesChanged(null);
                    }
                }
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.addNotificationItem() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Opens the MdeStationClassEditDialog (state == EDIT) for selected class node.
     */
    public void editNotificationClass() {
        LogHandler.debug("MdeStationTreeFunctions.editNotificationClass()");
        try {
            // The selection is cast to a class node, and the node, its info and its data object
            // must all exist. Otherwise a warning is shown and nothing opens.
            MdeStationClassNode malClassNode = (MdeStationClassNode)tree.getSelectedNode();
            if (malClassNode == null || malClassNode.getInfo()== null || malClassNode.getInfo().getBdeMdeNotificationClassDO() == null) {
                LogHandler.error("MdeStationTreeFunctions.editNotificationClass() failed! Selected class does not contain a valid BdeMdeNotificationClassDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56333, new ResourceString(77338));
                return;
            }

            MdeStationClassEditDialog editDialog = null;

            // In a station tree the dialog receives the level 4 node the tree finds above the
            // class. If the tree finds none, no dialog is built here. A message tree passes no
            // level 4.
            if (tree instanceof MdeStationTree) {
                MdeStationLevel4Node level4Node = tree.getLevel4ForClassNode(malClassNode);
                if (level4Node != null) {
                    editDialog =
                            new MdeStationClassEditDialog(malClassNode.getInfo().getBdeMdeNotificationClassDO(),
                                                          2, level4Node.getInfo());
                }
            }
            else {
                editDialog = new MdeStationClassEditDialog(malClassNode.getInfo().getBdeMdeNotificationClassDO(),
                                                                  2, null);
            }

            editDialog.setVisible(true);

            // When the dialog reports that no update is needed, the method returns without calling
            // the server.
            if (!editDialog.isUpdateNeccessary()) {
                return;
            }
            BdeMdeNotificationClassDO classDO = editDialog.getNotificationClass();

            if (classDO == null) {
                return;
            }

            // After a successful update, a station tree clears all children of the class's parent
            // node, so the class nodes under it no longer show old data. A message tree, whose
            // classes sit at the root, is rebuilt from the server through reloadNotificationTree.
            if (service.updateClass(classDO)) {
                if (tree instanceof MdeStationTree) {
                    this.removeNodesAfterMove((GuiTreeNode)malClassNode.getParent(), null);
                }
                else {
                    this.reloadNotificationTree();
                }
                tree.valuesChanged(null);
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.editNotificationClass() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Opens the MdeStationGroupEditDialog (state == EDIT) for selected group node.
     */
    public void editNotificationGroup() {
        LogHandler.debug("MdeStationTreeFunctions.editNotificationGroup()");
        try {
            MdeStationGroupNode malGroupNode = (MdeStationGroupNode)tree.getSelectedNode();
            // The group's class node is looked up from the tree. Its info is passed to the dialog
            // together with the group's data object in edit mode 2.
            MdeStationClassNode classNode = tree.getClassForGroupNode(malGroupNode);
            if (malGroupNode == null || malGroupNode.getInfo() == null || malGroupNode.getInfo().getBdeMdeNotificationGrpDO() == null) {
                LogHandler.error("MdeStationTreeFunctions.editNotificationGroup() failed! Selected group is null or does not contain a valid BdeMdeNotificationGrpDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56333, new ResourceString(77338));
                return;
            }

            MdeStationGroupEditDialog editDialog =
                new MdeStationGroupEditDialog(malGroupNode.getInfo().getBdeMdeNotificationGrpDO(), classNode.getInfo(),
                                              2);
            editDialog.setVisible(true);

            if (!editDialog.isUpdateNeccessary()) {
                return;
            }
            BdeMdeNotificationGrpDO groupDO = editDialog.getNotificationGroup();

            if (groupDO == null) {
                return;
            }

            // A successful "update" call clears all groups under the class node, so the edited
            // group's old node is removed from view.
            if (service.updateGroup(groupDO, "update")) {
                this.removeNodesAfterMove(classNode, null);
                tree.valuesChanged(null);
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.editNotificationGroup() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    /**
     * Opens the MdeStationEditDialog (state == EDIT) for selected item node.
     */
    public void editNotificationItem() {
        LogHandler.debug("MdeStationTreeFunctions.editNotificationItem()");
        try {
            MdeStationNode malNode = (MdeStationNode)tree.getSelectedNode();
            // The item's group node is looked up from the tree. Its info goes to the dialog, and
            // after a successful update its children are cleared.
            MdeStationGroupNode groupNode = tree.getGroupForItemNode(malNode);
            if (malNode == null || malNode.getInfo() == null || malNode.getInfo().getBdeMdeNotificationDO() == null) {
                LogHandler.error("MdeStationTreeFunctions.editNotificationItem() failed! Selected notification is null or does not contain a valid BdeMdeNotificationDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 56333, new ResourceString(77338));
                return;
            }
            //get message type DO befor opening edit dialog
            if (malNode.getInfo().getBdeMdeNotificationDO().getMessageTypeId() != null) {
                BdeMdeMessageTypeDO messageTypeDo = service.getMessageTypeByID(malNode.getInfo().getBdeMdeNotificationDO().getMessageTypeId());
                malNode.getInfo().getBdeMdeNotificationDO().setMessageType(messageTypeDo);
            }
            
            MdeStationEditDialog editDialog =
                new MdeStationEditDialog(malNode.getInfo().getBdeMdeNotificationDO(), groupNode.getInfo(),
                                         MdeStationEditDialog.STATE.EDIT);
            editDialog.setVisible(true);

            if (!editDialog.isUpdateNeccessary()) {
                return;
            }

            BdeMdeNotificationDO notificationDO = editDialog.getNotification();
            if (notificationDO == null) {
                return;
            }

            // A successful "update" call clears all items under the group node, removing the
            // edited item's old node from view.
            if (service.updateNotification(notificationDO, "update")) {
                this.removeNodesAfterMove(groupNode, null);
                tree.valuesChanged(null);
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.editNotificationItem() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    /**
     * Opens the MdeStationClassEditDialog (state == VIEW) for selected class node.
     */
    public void viewNotificationClass() {
        LogHandler.debug("MdeStationTreeFunctions.viewNotificationClass()");
        try {
            MdeStationClassNode malClassNode = (MdeStationClassNode)tree.getSelectedNode();
            if (malClassNode == null || malClassNode.getInfo() == null || malClassNode.getInfo().getBdeMdeNotificationClassDO() == null) {
                LogHandler.error("MdeStationTreeFunctions.viewNotificationClass() failed! Selected class is null or does not contain a valid BdeMdeNotificationClassDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57911, new ResourceString(77338));
                return;
            }

            MdeStationClassEditDialog editDialog = null;

            // Same choice of level 4 as in editNotificationClass. Mode 0 opens the dialog for
            // viewing only, and nothing is saved or refreshed afterwards.
            if (tree instanceof MdeStationTree) {
                MdeStationLevel4Node level4Node = tree.getLevel4ForClassNode(malClassNode);
                if (level4Node != null) {
                    editDialog =
                            new MdeStationClassEditDialog(malClassNode.getInfo().getBdeMdeNotificationClassDO(),
                                                          0, level4Node.getInfo());
                }
            }
            else {
                editDialog = new MdeStationClassEditDialog(malClassNode.getInfo().getBdeMdeNotificationClassDO(),
                                                                  0, null);
            }

            editDialog.setVisible(true);


        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.viewNotificationClass() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Opens the MdeStationGroupEditDialog (state == VIEW) for selected group node.
     */
    public void viewNotificationGroup() {
        LogHandler.debug("MdeStationTreeFunctions.viewNotificationGroup()");
        try {

            MdeStationGroupNode malGroupNode = (MdeStationGroupNode)tree.getSelectedNode();
            // The group's class node is looked up from the tree, and its info is passed to the
            // dialog in mode 0. Nothing is written back after the dialog closes.
            MdeStationClassNode classNode = tree.getClassForGroupNode(malGroupNode);

            if (malGroupNode == null || malGroupNode.getInfo() == null || malGroupNode.getInfo().getBdeMdeNotificationGrpDO() == null) {
                LogHandler.error("MdeStationTreeFunctions.viewNotificationGroup() failed! Selected group is null or does not contain a valid BdeMdeNotificationGrpDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57911, new ResourceString(77338));
                return;
            }

            MdeStationGroupEditDialog editDialog =
                new MdeStationGroupEditDialog(malGroupNode.getInfo().getBdeMdeNotificationGrpDO(), classNode.getInfo(),
                                              0);
            editDialog.setVisible(true);

        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.viewNotificationGroup() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    /**
     * Opens the MdeStationEditDialog (state == VIEW) for selected item node.
     */
    public void viewNotificationItem() {
        LogHandler.debug("MdeStationTreeFunctions.viewNotificationItem()");
        try {

            MdeStationNode malNode = (MdeStationNode)tree.getSelectedNode();
            MdeStationGroupNode groupNode = tree.getGroupForItemNode(malNode);

            if (malNode == null || malNode.getInfo() == null || malNode.getInfo().getBdeMdeNotificationDO() == null) {
                LogHandler.error("MdeStationTreeFunctions.viewNotificationItem() failed! Selected notification is null or does not contain a valid BdeMdeNotificationDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 57911, new ResourceString(77338));
                return;
            }
            //get message type DO befor opening edit dialog
            if (malNode.getInfo().getBdeMdeNotificationDO().getMessageTypeId() != null) {
                BdeMdeMessageTypeDO messageTypeDo = service.getMessageTypeByID(malNode.getInfo().getBdeMdeNotificationDO().getMessageTypeId());
                malNode.getInfo().getBdeMdeNotificationDO().setMessageType(messageTypeDo);
            }
            MdeStationEditDialog editDialog =
                new MdeStationEditDialog(malNode.getInfo().getBdeMdeNotificationDO(), groupNode.getInfo(),
                                         MdeStationEditDialog.STATE.VIEW);
            editDialog.setVisible(true);

        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.viewNotificationItem() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }


    /**
     * Reads the notification history for the selected notification.
     * @return List BdeMdeNotificationHistDO
     */
    public List<BdeMdeNotificationHistDO> getNotificationHist() {
        LogHandler.debug("MdeStationTreeFunctions.getNotificationHist()");

        List<BdeMdeNotificationHistDO> histList = null;

        try {
            // The selection is cast to an item node object. A null selection shows a warning and
            // returns null. A selected object of another type throws in the cast, goes to the
            // exception handler and also leaves null.
            MdeStationNodeObject malNode = (MdeStationNodeObject)tree.getSelectedObject();
            if (malNode != null && malNode.getBdeMdeNotificationDO() != null) {
                Long notId = malNode.getBdeMdeNotificationDO().getId();
                histList = service.getNotificationHist(notId);
            } else {
                LogHandler.error("MdeStationTreeFunctions.getNotificationHist() failed! Selected notification is null or does not contain a valid BdeMdeNotificationDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 70066, new ResourceString(77338));
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getNotificationHist() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return histList;
    }

    /**
     * Reads the notification history for the selected group.
     * @return List BdeMdeNotificationGrpHistDO
     */
    public List<BdeMdeNotificationGrpHistDO> getGroupHist() {
        LogHandler.debug("MdeStationTreeFunctions.getGroupHist()");

        List<BdeMdeNotificationGrpHistDO> histList = null;

        try {
            // Same as getNotificationHist, but for a selected group node object, with its group id
            // passed to the service.
            MdeStationGroupNodeObject malNode = (MdeStationGroupNodeObject)tree.getSelectedObject();
            if (malNode != null && malNode.getBdeMdeNotificationGrpDO() != null) {
                Long notId = malNode.getBdeMdeNotificationGrpDO().getId();
                histList = service.getNotificationGroupHist(notId);
            } else {
                LogHandler.error("MdeStationTreeFunctions.getGroupHist() failed! Selected group is null or does not contain a valid BdeMdeNotificationGrpDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 70066, new ResourceString(77338));
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getGroupHist() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return histList;
    }

    /**
     * Reads the notification history for the selected class.
     * @return List BdeMdeNotificationClassHistDO
     */
    public List<BdeMdeNotificationClassHistDO> getClassHist() {
        LogHandler.debug("MdeStationTreeFunctions.getClassHist()");

        List<BdeMdeNotificationClassHistDO> histList = null;

        try {
            // Same as getNotificationHist, but for a selected class node object, with its class id
            // passed to the service.
            MdeStationClassNodeObject malNode = (MdeStationClassNodeObject)tree.getSelectedObject();
            if (malNode != null && malNode.getBdeMdeNotificationClassDO() != null) {
                Long notId = malNode.getBdeMdeNotificationClassDO().getId();
                histList = service.getNotificationClassHist(notId);
            } else {
                LogHandler.error("MdeStationTreeFunctions.getClassHist() failed! Selected group is null or does not contain a valid BdeMdeNotificationClassDO object!");
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 70066, new ResourceString(77338));
            }
        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.getClassHist() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
        return histList;
    }

    /**
     * Opens the history view for the selected notification.
     */
    public void viewNotificationHist() {
        LogHandler.debug("MdeStationTreeFunctions.viewNotificationHist()");

        // A null or empty history shows an info dialog instead of the view. When the selection was
        // invalid, the user first sees the warning from getNotificationHist and then this info
        // dialog.
        List<BdeMdeNotificationHistDO> histList = this.getNotificationHist();
        if (histList != null && histList.size() > 0) {
            MdeStationNotificationHistoryView m = new MdeStationNotificationHistoryView(histList);
            m.setVisible(true);
        } else {
            LogHandler.debug("No history for notification found!");
            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77355);
        }
    }

    /**
     * Opens the history view for the selected group.
     */
    public void viewGroupHist() {
        LogHandler.debug("MdeStationTreeFunctions.viewGroupHist()");

        // Same flow as viewNotificationHist, with the group history and the group history view.
        List<BdeMdeNotificationGrpHistDO> histList = this.getGroupHist();
        if (histList != null && histList.size() > 0) {
            MdeStationGroupHistoryView m = new MdeStationGroupHistoryView(histList);
            m.setVisible(true);
        } else {
            LogHandler.debug("No history for group found!");
            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77355);
        }
    }

    /**
     * Opens the history view for the selected class.
     */
    public void viewClassHist() {
        LogHandler.debug("MdeStationTreeFunctions.viewClassHist()");

        // Same flow as viewNotificationHist, with the class history and the class history view.
        List<BdeMdeNotificationClassHistDO> histList = this.getClassHist();
        if (histList != null && histList.size() > 0) {
            MdeStationClassHistoryView m = new MdeStationClassHistoryView(histList);
            m.setVisible(true);
        } else {
            LogHandler.debug("No history for class found!");
            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 77355);
        }
    }

    public void reloadNotificationTree() {
        LogHandler.debug("MdeStationTreeFunctions.reloadNotificationTree()");
        try {
            // The model is emptied and rebuilt for the tree's kind, and trees of any other type
            // are left alone. A station tree is always rebuilt with the level 3 / level 4 layout,
            // including one built with consecutive groups only.
            if (tree instanceof MdeStationTree) {
                tree.getModel().removeAllValues();
                // The rebuild goes through the functions object the tree returns, not through this
                // object directly.
                tree.getTreeFunctions().addLevel3And4Nodes();
                tree.valuesChanged(null);
            }
            else if (tree instanceof MdeMessageTree) {
                tree.getModel().removeAllValues();
                tree.getTreeFunctions().addAllClassNodes();
                tree.valuesChanged(null);
            }

        } catch (Exception e) {
            LogHandler.error("MdeStationTreeFunctions.reloadNotificationTree()");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Returns the tree state for the given level 4 entry as int.
     * @param level4 LEVEL_4
     * @return int
     */
    public int getTreeStateForLevel4(LEVEL_4 level4) {
        LogHandler.debug("MdeStationTreeFunctions.getTreeStateForLevel4()");
        // Maps a level 4 to 0, 1 or 2. ENGINEERING_TIME, PRODUCTIVE_TIME and STANDBY_TIME give 1.
        // PREVENTIVE_MAINT_TIME, PRODUCTION_TEST_TIME, REPAIR_TIME, SETUP_TIME and WAIT_TIME give
        // 0. Any value not in this list, UNASSIGNED_L4 among them, gives 2. The result becomes the
        // class node's state, which getGroupNodesForClass and getNodesForGroup pass on to groups
        // and items.
        if (level4 != null) {
            if (level4.equals(LEVEL_4.ENGINEERING_TIME)) {
                return 1;
            } else if (level4.equals(LEVEL_4.PREVENTIVE_MAINT_TIME)) {
                return 0;
            } else if (level4.equals(LEVEL_4.PRODUCTION_TEST_TIME)) {
                return 0;
            } else if (level4.equals(LEVEL_4.PRODUCTIVE_TIME)) {
                return 1;
            } else if (level4.equals(LEVEL_4.REPAIR_TIME)) {
                return 0;
            } else if (level4.equals(LEVEL_4.SETUP_TIME)) {
                return 0;
            } else if (level4.equals(LEVEL_4.STANDBY_TIME)) {
                return 1;
            } else if (level4.equals(LEVEL_4.WAIT_TIME)) {
                return 0;
            } else {
                return 2;
            }
        }
        // A class without a level 4, such as a message class, also gets state 2.
        return 2;
    }

}
