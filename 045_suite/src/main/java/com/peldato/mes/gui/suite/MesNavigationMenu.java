/*
 * Context popup for navigation tree nodes that edits a favorites tree held in a shared
 * DefaultTreeModel. The constructor creates one GuiAction per command, with this menu as the
 * listener for each, and lays the actions out in separated groups. show must run first. It records
 * the clicked node in currentNode and enables only the actions that apply to it, and doAction
 * later works on that same node. Every change to the favorites model ends with reloadFavorites,
 * which refreshes the tree view and the favorites menu bar.
 */
package com.peldato.mes.gui.suite;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.resource.ResourceIcon;

import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultTreeModel;

public class MesNavigationMenu extends GuiPopupMenu implements GuiActionListener
{
  DefaultTreeModel favoritesModel;

  /**
   * Disabled item used only as a heading; show fills in the clicked node's title and icon.
   */
  JMenuItem        favoritesLabel;
  GuiAction        favoritesAdd;
  GuiAction        favoritesDelete;
  GuiAction        favoritesSave;
  GuiAction        favoritesLoad;
  GuiAction        favoritesUp;
  GuiAction        favoritesDown;

  GuiAction        panelHelp;

  /**
   * The node last passed to show; doAction and reloadFavorites read it, so show has to run before
   * them.
   */
  MesNavigationPanelNode currentNode;

  MesNavigationMenu(DefaultTreeModel favoritesModel)
  {
    this.favoritesModel = favoritesModel;
    favoritesLabel      = new JMenuItem();
    favoritesLabel.setEnabled(false);
    favoritesAdd      = new GuiAction(new GuiActionId(71651, 76007), this);
    favoritesDelete   = new GuiAction(new GuiActionId(71652, 76362), this);
    favoritesSave     = new GuiAction(new GuiActionId(71654, 76005), this);
    favoritesLoad     = new GuiAction(new GuiActionId(71655, 76004), this);
    favoritesUp       = new GuiAction(new GuiActionId(71656, 67070), this);
    favoritesDown     = new GuiAction(new GuiActionId(71657, 67071), this);

    panelHelp         = new GuiAction(new GuiActionId(61594, 71806), this);


    add(favoritesLabel);
    add(new JPopupMenu.Separator());
    add(new GuiMenuItem(favoritesAdd));
    add(new GuiMenuItem(favoritesDelete));
    add(new JPopupMenu.Separator());
    add(new GuiMenuItem(favoritesUp));
    add(new GuiMenuItem(favoritesDown));
    add(new JPopupMenu.Separator());
    add(new GuiMenuItem(favoritesLoad));
    add(new GuiMenuItem(favoritesSave));
    add(new JPopupMenu.Separator());
    add(new GuiMenuItem(panelHelp));
  }

  public void show(MesNavigationPanelNode node, MouseEvent e)
  {
    currentNode = node;
    show(e.getComponent(), e.getX(), e.getY());

    favoritesLabel.setText(node.toString());
    favoritesLabel.setIcon(new ResourceIcon(node.icon));

    // A favorite node can be deleted when it has no children and is not the root, and moved up or
    // down unless it is already first or last under its parent; adding is never offered for it.
    if (node instanceof MesNavigationFavoriteNode)
    {
      favoritesAdd.setEnabled(false);
      favoritesDelete.setEnabled(node.isLeaf() && node.getParent() != null);
      favoritesUp.setEnabled(node.getParent() != null && !node.equals(((MesNavigationPanelNode)node.getParent()).getFirstChild()));
      favoritesDown.setEnabled(node.getParent() != null && !node.equals(((MesNavigationPanelNode)node.getParent()).getLastChild()));
    }
    else
    {
      favoritesAdd.setEnabled(node.isLeaf());

      // A panel node can be added only if it is a leaf and no direct child of the favorites root
      // refers to the same panel instance (compared with ==); nested favorites are not searched.
      Enumeration<MesNavigationPanelNode> favorites = (Enumeration) ((MesNavigationPanelNode)favoritesModel.getRoot()).children();

      while (favorites.hasMoreElements())
      {
        MesNavigationPanelNode favorite = favorites.nextElement();
        if (favorite.panel == node.panel)
          favoritesAdd.setEnabled(false);
      }
      favoritesDelete.setEnabled(false);
      favoritesUp.setEnabled(false);
      favoritesDown.setEnabled(false);
    }
    // Help needs a panel with a positive help id.
    panelHelp.setEnabled(node.panel != null && node.panel.getHelpId() > 0);
  }

  public void doAction(GuiAction action)
  {
    if (action.equals(panelHelp))
    {
      // The numeric help id is passed to the help system as its decimal string.
      MesSuiteHelp.instance().showTopic(currentNode.panel.getHelpId() + "");
    }
    else if (action.equals(favoritesAdd))
    {
      getRoot().add(new MesNavigationFavoriteNode(currentNode.navigation, currentNode));
      reloadFavorites();
    }
    else if (action.equals(favoritesDelete) )
    {
      favoritesModel.removeNodeFromParent(currentNode);
      reloadFavorites();
    }
    else if (action.equals(favoritesUp) )
    {
      // Moves the favorite one place up among its parent's children by removing it and inserting it
      // again; show disables this for a first child. Example: a node at index 3 is reinserted at
      // 2.
      MesNavigationPanelNode parent = (MesNavigationPanelNode)currentNode.getParent();
      int index = favoritesModel.getIndexOfChild(parent, currentNode);
      favoritesModel.removeNodeFromParent(currentNode);
      favoritesModel.insertNodeInto(currentNode, parent, index-1);
      reloadFavorites();
    }
    else if (action.equals(favoritesDown) )
    {
      // Same as moving up, but the node is reinserted at index+1; show disables this for a last
      // child.
      MesNavigationPanelNode parent = (MesNavigationPanelNode)currentNode.getParent();
      int index = favoritesModel.getIndexOfChild(parent, currentNode);
      favoritesModel.removeNodeFromParent(currentNode);
      favoritesModel.insertNodeInto(currentNode, parent, index+1);
      reloadFavorites();
    }
    else if (action.equals(favoritesLoad) )
    {
      currentNode.navigation.loadFavorites();
    }
    else if (action.equals(favoritesSave) )
    {
      currentNode.navigation.saveFavorites();
    }
  }

  MesNavigationFavoriteNode getRoot()
  {
    return (MesNavigationFavoriteNode)favoritesModel.getRoot();
  }

  /**
   * Reloading from the root refreshes every tree view of the model, and then the navigation
   * rebuilds its favorites menu bar.
   */
  void reloadFavorites()
  {
    favoritesModel.reload(getRoot());
    currentNode.navigation.loadFavoritesMenuBar();
  }
}
