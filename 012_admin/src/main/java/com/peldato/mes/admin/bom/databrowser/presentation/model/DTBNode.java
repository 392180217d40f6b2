package com.peldato.mes.admin.bom.databrowser.presentation.model;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node whose children may hold a single DTBDummyNode placeholder until the real children are
 * loaded.
 */
public class DTBNode implements MutableTreeNode
{
  // ***ATTRIBUTES**************************************************************
  protected TreeNode           parent;
  protected Vector             children = new Vector();

  protected DTBNodeObject      nodeObject;

  // ***INITIALIZATION**********************************************************
  public DTBNode ()
  {
  }
  public DTBNode (TreeNode parent, DTBNodeObject nodeObject)
  {
    this.parent     = parent;
    this.nodeObject = nodeObject;

    // A node whose object reports children starts with only the placeholder; others start loaded
    // with no children.
    if (this.nodeObject != null && this.nodeObject.hasChildren())
      setChildrenLoaded(false);
    else
      setChildrenLoaded(true);

  }

  // ***FUNCTIONALITY***********************************************************
  // -----------------------------------------------------------------------------
  // INTERFACE: javax.swing.tree.MutableTreeNode -> decla.down javax.swing.tree.TreeNode
  // -----------------------------------------------------------------------------
  public void insert (MutableTreeNode child, int index)
  {
    // While unloaded, an insert at index 0 or below is dropped so the placeholder stays first; a
    // larger index is accepted and goes after it.
    if (!getChildrenLoaded() && index < 1) return;
    int CHILD_COUNT = children.size();
    // Out-of-range indexes are clamped, e.g. index 9 with 3 children becomes 3 (append).
    if (index <  0)           index = 0;
    if (index > CHILD_COUNT)  index = CHILD_COUNT;
    child.setParent(this);
    children.insertElementAt(child, index);
  }

  public void remove (int index)
  {
    int CHILD_COUNT = children.size();
    if (index >= 0 && index < CHILD_COUNT)
    {
      MutableTreeNode CHILD = (MutableTreeNode)children.elementAt(index);
      CHILD.setParent(null);
      children.removeElementAt(index);
    }
  }

  public void remove (MutableTreeNode node)
  {
    // The parent link is cleared only when the node was really a child.
    if (children.removeElement(/* .. of Object */ node)) node.setParent(null);
  }

  public void setUserObject (Object userObject)
  {
    // Any other type, including null, is ignored and the node object stays.
    if (userObject instanceof DTBNodeObject)
      this.nodeObject = (DTBNodeObject)userObject;
  }

  public void removeFromParent ()
  {
    if (this.parent instanceof MutableTreeNode)
    {
      MutableTreeNode PARENT = (MutableTreeNode)this.parent;
      // The parent's remove already clears the link when the node is found; the setParent call
      // also clears it when it is not.
      PARENT.remove(this);
      setParent(null);
    }
  }

  public void setParent (MutableTreeNode newParent)
  {
    this.parent = newParent;
  }

  // -----------------------------------------------------------------------------
  // INTERFACE: javax.swing.tree.TreeNode
  // -----------------------------------------------------------------------------
  public TreeNode getChildAt (int childIndex)
  {
    // Out-of-range indexes give null instead of an exception.
    if (childIndex >= 0 && childIndex < getChildCount())
      return (TreeNode)children.elementAt(childIndex);
    else
      return null;
  }

  public int getChildCount ()
  {
    return  children.size();
  }

  public TreeNode getParent()
  {
    return  parent;
  }

  public int getIndex (TreeNode node)
  {
    return children.indexOf(node);
  }

  public boolean getAllowsChildren()
  {
    return true;
  }

  public boolean isLeaf ()
  {
    // An unloaded node holds the placeholder, so it is never a leaf.
    return children.isEmpty();
  }

  public Enumeration children ()
  {
    return children.elements();
  }

  // -----------------------------------------------------------------------------
  // EXTENSION: helper methods
  // -----------------------------------------------------------------------------
// <nojavadoc>
  /**
   * EXTENSION: Returns path to this node, that is an array of all the nodes
   * between ( and including ) the root node and this node. Each node is a
   * parent of the node immediatly behind in the array.
   *
   * @return  path to this node as an array of all the nodes between
   *          ( and including ) the root node and this node
   * @see   javax.swing.tree.TreeModel#getRoot
   */
// </nojavadoc>
  public Object [] createPathToNode ()
  {
    Object[]  nodes = null;
    Vector  pathToNode = new Vector();

    // Walks up to the root, inserting at the front, so the result runs root first and this node
    // last.
    for (TreeNode node = this; node != null; node = node.getParent())
      pathToNode.insertElementAt(node, 0);

    nodes = new Object[pathToNode.size()];
    nodes = pathToNode.toArray(nodes);

    return nodes;
  }

  public DTBNodeObject getNodeObject ()
  {
    return nodeObject;
  }

  /**
   * ACTION: If "childrenLoaded" is true, removes the DTBDummyNode placeholder;
   * otherwise replaces all children with a single DTBDummyNode placeholder.
   */
  public void setChildrenLoaded(boolean childrenLoaded)
  {
    if (childrenLoaded)
    {
      if (children.size() > 0 && children.firstElement() instanceof DTBDummyNode)
        // remove DTBDummyNode element
        children.removeElementAt(0);
    }
    else
    {
      // Any loaded children are discarded as well.
      children.removeAllElements();
      // add DTBDummyNode element
      children.addElement(new DTBDummyNode(this));
    }
  }

  /**
   * Returns false if the first child is a DTBDummyNode placeholder, otherwise true.
   */
  public boolean getChildrenLoaded ()
  {
    if (children.size() > 0 && children.firstElement() instanceof DTBDummyNode)
      return false;
    else
      return true;
  }
}
