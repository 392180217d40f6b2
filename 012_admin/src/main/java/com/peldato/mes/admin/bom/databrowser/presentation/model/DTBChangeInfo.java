/*
 * Describes a change in the tree model: what happened, as one of the constants below, the object
 * under which it happened, and the children involved. The children array is kept as passed in.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

public class DTBChangeInfo
{
  
  public final static int CHILDREN_CHANGED  = 0;
  public final static int CHILDREN_INSERTED = 1;
  public final static int CHILDREN_REMOVED = 2;
  
  public final static int NODE_SELECTED       = 3;
  
  
  protected int actionID;
  protected Object changeRoot;
  protected Object[] changeChildren;
  
  public DTBChangeInfo(int actionID, Object changeRoot, Object[] changeChildren)
  {
    this.actionID = actionID;
    this.changeRoot = changeRoot;
    this.changeChildren = changeChildren;
  }
  
  
  public int getActionID()
  {
    return(this.actionID);
  }
  
  public Object getChangeRoot()
  {
    return(this.changeRoot);
  }
  
  public Object[] getChangeChildren()
  {
    return(this.changeChildren);
  }
  
}
