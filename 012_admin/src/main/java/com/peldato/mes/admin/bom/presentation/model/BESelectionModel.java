package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBAlternativeNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;

/**
* Determines which BOM operations are allowed for a given BOM node object.
*/
public class BESelectionModel extends BEModel
{
  /**
   * Returns whether the BOM removal is allowed according to the context
   */
  public synchronized boolean isBOMRemovalAllowed(BOMNodeObject bom)
  {
    // With no BOM or no tree model there is nothing to check against, so the operation is allowed.
    if ((bom != null) && (dtbTreeModel != null))
    {
      // Only removal requires the BOM to still be valid in the tree; replacement and alternative
      // addition skip this check.
      if (!bom.isValidInTree()) return false;

      DTBNode bomNode = dtbTreeModel.getNodeForDataObject(bom);

      if (bomNode == null) return false;

      // A BOM shown under an alternative node is judged by the alternative node's own position in
      // the tree.
      if (bomNode.getParent() instanceof DTBAlternativeNode)
      {
        bomNode = (DTBNode)bomNode.getParent();
      }

      // A node without a DTBNode parent is a tree root, and a root BOM cannot be removed.
      if (!(bomNode.getParent() instanceof DTBNode)) return false;
    }

    return true;
  }
  
  /**
   * Returns whether the BOM replace is allowed according to the context
   */
  public synchronized boolean isBOMReplacementAllowed(BOMNodeObject bom)
  {
    if ((bom != null) && (dtbTreeModel != null))
    {
      DTBNode bomNode = dtbTreeModel.getNodeForDataObject(bom);

      if (bomNode == null) return false;

      if (bomNode.getParent() instanceof DTBAlternativeNode)
      {
        bomNode = (DTBNode)bomNode.getParent();
      }

      if (!(bomNode.getParent() instanceof DTBNode)) return false;
      
      // Replacement needs the effective parent to be a BOM, not some other kind of node object.
      if (!(((DTBNode)bomNode.getParent()).getNodeObject() instanceof BOMNodeObject)) return false;
      
    }

    return true;
  }

  /**
   * Returns whether the BOM alternative addition is allowed according to the context
   */
  public synchronized boolean isBOMAlternativeAdditionAllowed(BOMNodeObject bom)
  {
    if ((bom != null) && (dtbTreeModel != null))
    {
      DTBNode bomNode = dtbTreeModel.getNodeForDataObject(bom);

      if (bomNode == null) return false;

      if (bomNode.getParent() instanceof DTBAlternativeNode)
      {
        bomNode = (DTBNode)bomNode.getParent();
      }

      if (!(bomNode.getParent() instanceof DTBNode)) return false;
      
      // Same rule as replacement: an alternative can only be added beneath a parent BOM.
      if (!(((DTBNode)bomNode.getParent()).getNodeObject() instanceof BOMNodeObject)) return false;
      
    }

    return true;
  }
}
