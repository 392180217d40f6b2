/*
 * Single-selection tree with the navigation node renderer and 18-pixel rows, reporting every
 * selection change to the MesNavigation given to its constructor.
 */
package com.peldato.mes.gui.suite;

import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

@SuppressWarnings("serial")
public class MesNavigationNodeTree extends JTree
{
  MesNavigationNodeTree(MesNavigation mesNavi)
  {
    setCellRenderer(new MesNavigationNodeRenderer());
    setRowHeight(18);
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    getSelectionModel().addTreeSelectionListener(mesNavi);
  }
}
