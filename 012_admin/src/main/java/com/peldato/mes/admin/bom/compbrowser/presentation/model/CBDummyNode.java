/*
 * Acts as a childless leaf in the component browser tree: it refuses children, ignores every
 * change to children or user object, and gives empty text and properties. Of its own state only
 * the parent link can change.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.util.tool.KeyListTable;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Placeholder child of a node whose children are not loaded yet: a leaf without data.
 */
public class CBDummyNode implements CBTreeNode
{
  protected TreeNode parent;

  public CBDummyNode(TreeNode parent)
  {
    this.parent = parent;
  }

  public void insert(MutableTreeNode child, int index)
  {
  }

  public void remove(int index)
  {
  }

  public void remove(MutableTreeNode node)
  {
  }

  public void setUserObject(Object object)
  {
  }

  /**
   * Detaches from a mutable parent first, then clears the link; with any other parent only the
   * link is cleared.
   */
  public void removeFromParent()
  {
    if (parent instanceof MutableTreeNode)
    {
      ((MutableTreeNode) parent).remove(this);
    }
    parent = null;
  }

  public void setParent(MutableTreeNode newParent)
  {
    parent = newParent;
  }

  public TreeNode getChildAt(int childIndex)
  {
    return null;
  }

  public int getChildCount()
  {
    return 0;
  }

  public TreeNode getParent()
  {
    return parent;
  }

  public int getIndex(TreeNode node)
  {
    return -1;
  }

  public boolean getAllowsChildren()
  {
    return false;
  }

  public boolean isLeaf()
  {
    return true;
  }

  public Enumeration children()
  {
    return DefaultMutableTreeNode.EMPTY_ENUMERATION;
  }

  /**
   * Any two placeholders count as alike, whatever their parents.
   */
  public boolean looksLike(CBTreeNode cbTreeNode)
  {
    return cbTreeNode instanceof CBDummyNode;
  }

  public String getNodeText()
  {
    return "";
  }

  public KeyListTable getNodeProperties()
  {
    // A new empty table on each call.
    return new KeyListTable();
  }
}
