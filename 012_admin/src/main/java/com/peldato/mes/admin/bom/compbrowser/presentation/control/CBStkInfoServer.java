package com.peldato.mes.admin.bom.compbrowser.presentation.control;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

/**
 * Data source for the browser; each call gets the controller so the implementation can push
 * results back and clear its busy flag.
 */
public interface CBStkInfoServer {
  /**
   * Gets the master-BOM-list for user.
   */
  public abstract void getMasterBOMList(CBController controller);


  /**
   * Gets the BOM-name-list for user.
   * @param parentBOMNode CBTreeNode
   */
  public abstract void getBOMList(CBController controller, CBTreeNode parentBOMNode);


  /**
   * Gets the Component-name-list for user.
   * @param parentCompListNode CBTreeNode
   */
  public abstract void getBOMCompList(CBController controller, CBTreeNode parentCompListNode);
}
