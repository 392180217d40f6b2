/*
 * Abstract Swing tree that turns popup-menu actions into calls on a shared MdeStationTreeFunctions
 * object and finds the node the user acted on. A right-click press or release selects the row
 * under the pointer and caches it in selectedSource; getSelectedObject refreshes that cache and
 * returns the info object of the node. doAction compares the incoming action with the public
 * action fields and forwards the first match to treeFunctions, then always hands the action to the
 * base class. The three parent-lookup methods each go up exactly one tree level (item to group,
 * group to class, class to level 4). On a wrong node type they log, show a warning dialog and
 * return null, so callers must check for null.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.gui.basic.mde.control.MdeStationTreeFunctions;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import javax.swing.tree.TreeNode;

public abstract class MdeTree extends GuiTree implements MouseListener {
	private static final long serialVersionUID = 3615716058432557699L;

	/**
	 * Receives every action doAction forwards; nothing in this class assigns it, so it must be set
	 * before any action arrives, or doAction fails with a NullPointerException.
	 */
	public MdeStationTreeFunctions treeFunctions;

	public GuiMenuItem menuItemAddClass;
	public GuiMenuItem menuItemAddGroup;
	public GuiMenuItem menuItemAddItem;

	public GuiMenuItem menuItemEditItem;
	public GuiMenuItem menuItemEditGroup;
	public GuiMenuItem menuItemEditClass;

	public GuiMenuItem menuItemViewItem;
	public GuiMenuItem menuItemViewGroup;
	public GuiMenuItem menuItemViewClass;

	public GuiMenuItem menuItemEnable;
	public GuiMenuItem menuItemDisable;
	public GuiMenuItem menuItemDelete;
	public GuiMenuItem menuItemHist;
	public GuiMenuItem menuItemGroupHist;
	public GuiMenuItem menuItemClassHist;
	public GuiMenu menuEnableState;
	public GuiMenu menuMessage;
	public GuiMenu menuGroup;
	public GuiMenu menuClass;

	/**
	 * doAction finds the handler by calling equals against these fields, so the action fired by a
	 * menu item must be the same object (or an equal one) as the one stored here.
	 */
	public GuiAction actionEnable;
	public GuiAction actionHist;
	public GuiAction actionGroupHist;
	public GuiAction actionClassHist;

	public GuiAction actionDisable;
	public GuiAction actionDelete;
	public GuiAction actionAddClass;
	public GuiAction actionAddGroup;
	public GuiAction actionAddItem;

	public GuiAction actionEditClass;
	public GuiAction actionEditGroup;
	public GuiAction actionEditItem;

	public GuiAction actionViewClass;
	public GuiAction actionViewGroup;
	public GuiAction actionViewItem;
	
	/**
	 * Node last picked, written by getSelectedObject and by popup-trigger mouse presses and
	 * releases, so it can be read right after a right-click.
	 */
	public GuiTreeNode selectedSource;

	public static final int TREE_STATE_MALFUNCTION = 0;
	public static final int TREE_STATE_MESSAGE = 1;
	public static final int TREE_STATE_CONDITION = 2;

	public MdeStationTreeFunctions getTreeFunctions() {
		return treeFunctions;
	}

	/**
	 * Returns the selected source node's info object or null if no node of a
	 * known type is selected or the lookup fails.
	 *
	 * @return the selected node's info object
	 */
	public Serializable getSelectedObject() {
		LogHandler.debug("MdeTree.getSelectedObject()");

		// Any exception during the lookup is shown to the user and the method then falls through
		// to return null, just as when nothing matches.
		try {
			selectedSource = getSelectedNode();
			System.out.println("Selected source: " + selectedSource);
			// Each of the five node types has its own getInfo, so the node is cast per type; no
			// selection or a node of any other type leaves the chain and returns null.
			if (selectedSource instanceof MdeStationNode) {
				MdeStationNode malNode = (MdeStationNode) selectedSource;
				return malNode.getInfo();
			} else if (selectedSource instanceof MdeStationGroupNode) {
				MdeStationGroupNode malNode = (MdeStationGroupNode) selectedSource;
				return malNode.getInfo();
			} else if (selectedSource instanceof MdeStationClassNode) {
				MdeStationClassNode malNode = (MdeStationClassNode) selectedSource;
				return malNode.getInfo();
			} else if (selectedSource instanceof MdeStationLevel3Node) {
				MdeStationLevel3Node malNode = (MdeStationLevel3Node) selectedSource;
				return malNode.getInfo();
			} else if (selectedSource instanceof MdeStationLevel4Node) {
				MdeStationLevel4Node malNode = (MdeStationLevel4Node) selectedSource;
				return malNode.getInfo();
			}
		} catch (Exception e) {
			LogHandler.error("MdeTree.getSelectedObject() failed!");
			MesOptionPane.showException(null, e);
			
		}
		return null;
	}

	/**
	 * Only the direct parent is checked; a class node placed under anything other than a level 4
	 * node gets a warning instead of a search further up.
	 */
	public MdeStationLevel4Node getLevel4ForClassNode(MdeStationClassNode classNode) {
		LogHandler.debug("MdeTree.getLevel4ForClassNode()");
		try {
			if (classNode != null) {
				TreeNode level4Node = classNode.getParent();
				if (level4Node instanceof MdeStationLevel4Node) {
					return (MdeStationLevel4Node) level4Node;
				} else {
					LogHandler.error("MdeTree.getLevel4ForClassNode() failed! Parent node is not a Level 4 node!");
					MesOptionPane.showWarnDialog(null, 77686,
							new ResourceString(77340));
				}
			} else {
				LogHandler.error("MdeTree.getLevel4ForClassNode() failed! Class node is null!");
				MesOptionPane.showWarnDialog(null, 77686,
						new ResourceString(77341));
			}
		} catch (Exception e) {
			LogHandler.error("MdeTree.getLevel4ForClassNode() failed!");
			MesOptionPane.showException(null, e);
		}
		return null;
	}

	/**
	 * Same one-level pattern as getLevel4ForClassNode: the group's direct parent must be a class
	 * node, otherwise a warning is shown and null returned.
	 */
	public MdeStationClassNode getClassForGroupNode(MdeStationGroupNode groupNode) {
		LogHandler.debug("MdeTree.getClassForGroupNode()");
		try {
			if (groupNode != null) {
				TreeNode classNode = groupNode.getParent();
				if (classNode instanceof MdeStationClassNode) {
					return (MdeStationClassNode) classNode;
				} else {
					LogHandler.error("MdeTree.getClassForGroupNode() failed! Parent node is not a class node!");
					MesOptionPane.showWarnDialog(null, 77686,
							new ResourceString(77340));
				}
			} else {
				LogHandler.error("MdeTree.getClassForGroupNode() failed! Group node is null!");
				MesOptionPane.showWarnDialog(null, 77686,
						new ResourceString(77341));
			}
		} catch (Exception e) {
			LogHandler.error("MdeTree.getClassForGroupNode() failed!");
			MesOptionPane.showException(null, e);
		}
		return null;
	}

	/**
	 * The item node's direct parent must be a group node; this lookup uses its own warning
	 * resources, separate from the class and level 4 lookups.
	 */
	public MdeStationGroupNode getGroupForItemNode(MdeStationNode messageNode) {
		LogHandler.debug("MdeTree.getGroupForItemNode()");
		try {
			if (messageNode != null) {
				TreeNode groupNode = messageNode.getParent();
				if (groupNode instanceof MdeStationGroupNode) {
					return (MdeStationGroupNode) groupNode;
				} else {
					LogHandler.error("MdeTree.getGroupForItemNode() failed! Parent node is not a group node!");
					MesOptionPane.showWarnDialog(null, 77687,
							new ResourceString(77342));
				}
			} else {
				LogHandler.error("MdeTree.getGroupForItemNode() failed! Malfunction node is null!");
				MesOptionPane.showWarnDialog(null, 77687,
						new ResourceString(77690));
			}
		} catch (Exception e) {
			LogHandler.error("MdeTree.getGroupForItemNode() failed!");
			MesOptionPane.showException(null, e);
		}
		return null;
	}
	

	/**
	 * Event handler for the tree's actions.
	 *
	 * @param action The Action which fired the event.
	 */
	@Override
	public void doAction(GuiAction action) {
		// Reload is checked in its own if and not in the chain below, so a reload also goes on to
		// super.doAction like every other action.
		if (action.getActionId().equals(RELOAD_ACTION)) {
			treeFunctions.reloadNotificationTree();
		}
		// The first matching action wins; an action matching none of these fields reaches only
		// super.doAction.
		if (action.equals(actionAddClass)) {
			treeFunctions.addNotificationClass();
		} else if (action.equals(actionAddGroup)) {
			treeFunctions.addNotificationGroup();
		} else if (action.equals(actionAddItem)) {
			treeFunctions.addNotificationItem();
		} else if (action.equals(actionEditClass)) {
			treeFunctions.editNotificationClass();
		} else if (action.equals(actionEditGroup)) {
			treeFunctions.editNotificationGroup();
		} else if (action.equals(actionEditItem)) {
			treeFunctions.editNotificationItem();
		} else if (action.equals(actionEnable)) {
			treeFunctions.enableNotificationItem();
		} else if (action.equals(actionDisable)) {
			treeFunctions.disableNotificationItem();
		} else if (action.equals(actionDelete)) {
			treeFunctions.deleteNotificationItem();
		} else if (action.equals(actionViewClass)) {
			treeFunctions.viewNotificationClass();
		} else if (action.equals(actionViewGroup)) {
			treeFunctions.viewNotificationGroup();
		} else if (action.equals(actionViewItem)) {
			treeFunctions.viewNotificationItem();
		} else if(action.equals(actionHist)) { 
			treeFunctions.viewNotificationHist(); 
		} else if(action.equals(actionGroupHist)) {
			treeFunctions.viewGroupHist();
		} else if(action.equals(actionClassHist)) {
			treeFunctions.viewClassHist(); 
		}
		super.doAction(action);
	}

	// MouseListener methods
	@Override
	public void mouseClicked(MouseEvent e) {
		// Clicks, enters and exits need no handling; selection changes only on popup triggers.
		;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		;
	}

	@Override
	public void mouseExited(MouseEvent e) {
		;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// The popup trigger arrives on press on some platforms and on release on others, so both
		// handlers run the same selection code.
		if (e.isPopupTrigger()) {
			int locRow = getWrappedComponent().getRowForLocation(e.getX(), e.getY());
			// Selecting the row under the pointer makes the right-clicked node the selection
			// before the menu runs, so getSelectedObject and treeFunctions act on it and not on an
			// earlier selection.
			getWrappedComponent().setSelectionRow(locRow);
			selectedSource = getSelectedNode();
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			int locRow = getWrappedComponent().getRowForLocation(e.getX(), e.getY());
			getWrappedComponent().setSelectionRow(locRow);
			selectedSource = getSelectedNode();
		}
	}
}
