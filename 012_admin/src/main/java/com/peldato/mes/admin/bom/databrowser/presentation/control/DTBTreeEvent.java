/*
 * Tree-specific view event whose action IDs 4 to 8 continue after DTBViewEvent's 0 to 3, so both
 * share one action-ID range. The constructor accepts only a DTBTree, which is what lets getDTBTree
 * cast the stored view back.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTree;

import java.util.EventObject;

public class DTBTreeEvent extends DTBViewEvent
{
  
  public static final int NODE_SELECTED = 4;
  public static final int TREE_WILL_EXPAND = 5;
  public static final int TREE_EXPANDED = 6;
  public static final int TREE_WILL_COLLAPSE = 7;
  public static final int TREE_COLLAPSED = 8;
  
  
  
  
  public DTBTreeEvent(int actionID, DTBTree cbTree, Object actionObject, EventObject eventObject)
  {
    super(actionID, cbTree, actionObject, eventObject);
  }
  
  
  public DTBTree getDTBTree()
  {
    return((DTBTree)this.dtbView);
  }
  
}
