package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;

/**
 * Extra observer over the model, covering a subtree from a root node object to a given depth.
 */
public interface DTBNodeInfo extends DTBModelListener
{
  /**
   * Returns the name of this 'additional' node info
   */
  public String  getInfoName ();

  /**
   * Sets anchor node where this model should start its observation loop
   */
  public void          setRootNodeObject (DTBNodeObject rootNodeObject);
  public DTBNodeObject getRootNodeObject ();

  /**
   * Returns depth this model should go in its observation loop.
   */
  public int           getDepth ();

  /**
   * Sets DTBModel which this model uses to register itself and control nodes.
   */
  public void          setDTBModel (DTBModel dtbModel);
  public DTBModel      getDTBModel ();
}
