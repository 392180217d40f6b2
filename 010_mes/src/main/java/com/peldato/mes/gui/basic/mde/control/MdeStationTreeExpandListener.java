/*
 * Fills tree nodes with children just before they expand, using the shared tree functions. A level
 * 4 node gets class nodes, a class node gets group nodes, and a group node gets station nodes.
 * Group children are kept only if their notification id is among the ids passed to the
 * constructor. A null or empty array turns that filter off.
 */
package com.peldato.mes.gui.basic.mde.control;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.basic.mde.view.MdeStationClassNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationGroupNode;
import com.peldato.mes.gui.basic.mde.view.MdeStationLevel4Node;
import com.peldato.mes.gui.basic.mde.view.MdeStationNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * This listener loads tree elements on demand when a node is expanded
 * 
 */
public class MdeStationTreeExpandListener
    implements TreeWillExpandListener
{
  private MdeStationTreeFunctions treeFunctions;
  /**
   * Ids of the assigned notifications, filled once in the constructor. Empty means every station
   * node is shown.
   */
  private List<Long> assignedIds = new ArrayList<Long>();

  public MdeStationTreeExpandListener(MdeStationTreeFunctions treeFunctions, BdeMdeNotificationDO[] assignedNotifications)
  {
    this.treeFunctions = treeFunctions;
    if (assignedNotifications != null)
    {
      for (BdeMdeNotificationDO notificationDO : assignedNotifications)
      {
        assignedIds.add(notificationDO.getId());
      }
    }
  }

  /**
   * Collapsing needs no work and is never vetoed.
   */
  public void treeWillCollapse(TreeExpansionEvent event)
      throws ExpandVetoException
  {
  }

  public void treeWillExpand(TreeExpansionEvent event)
      throws ExpandVetoException
  {
    TreePath tp = event.getPath();
    if (tp == null)
    {
      return;
    }
    GuiTreeNode o = (GuiTreeNode) tp.getLastPathComponent();
    if (o != null)
    {
      // A node that already has children was filled before, so it is skipped. A fetch that
      // returned nothing leaves the node empty, so it is fetched again on the next expansion.
      if (o.getChildCount() > 0)
      {
        return; // childs already loaded
      }
    }

    if (o instanceof MdeStationLevel4Node)
    {
      MdeStationLevel4Node level4Node = (MdeStationLevel4Node) o;
      List<MdeStationClassNode> nodeList = treeFunctions.getClassNodesForLevel4(level4Node.getInfo().getLevel4());
      for (MdeStationClassNode node : nodeList)
      {
        level4Node.add(node);
      }
    }
    else if (o instanceof MdeStationGroupNode)
    {
      MdeStationGroupNode groupNode = (MdeStationGroupNode) o;
      List<MdeStationNode> nodeList = treeFunctions.getNodesForGroup(groupNode.getInfo());
      for (MdeStationNode node : nodeList)
      {
        long id = node.getInfo().getBdeMdeNotificationDO().getId();
        // For example, with assigned ids {5, 9} and a group whose stations have ids 5, 7 and 9,
        // only 5 and 9 are added. With no assigned ids, all three are added.
        if (assignedIds.size() > 0 && assignedIds.contains(id))
        {
          groupNode.add(node);
        }
        else if (assignedIds.size() == 0)
        {
          groupNode.add(node);
        }
      }
    }
    else if (o instanceof MdeStationClassNode)
    {
      MdeStationClassNode classNode = (MdeStationClassNode) o;
      List<MdeStationGroupNode> nodeList = treeFunctions.getGroupNodesForClass(classNode.getInfo());
      for (MdeStationGroupNode node : nodeList)
      {
        classNode.add(node);
      }
    }

  }

}
