/*
 * The contract for a data provider. Besides handling browser actions, it supplies the root node
 * object for a given root info and the child node objects of a tree node.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

// ============================================================================
// Interface: DTBNodeDataServer
// ============================================================================

public interface DTBNodeDataServer extends DTBActionListener
{
  public DTBNodeObject getRootNodeObject(Object rootInfo)
       throws Exception;
  
  public DTBNodeObject[] getChildNodeObjects(DTBNode parentNode)
       throws Exception;
}
