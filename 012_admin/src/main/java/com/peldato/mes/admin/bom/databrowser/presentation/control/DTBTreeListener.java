/*
 * Adds a tree-event callback to the view callbacks; throwing ExpandVetoException from it refuses
 * an expand or collapse.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import javax.swing.tree.ExpandVetoException;

public interface DTBTreeListener
extends DTBViewListener
{
  
  public void treeActionPerformed(DTBTreeEvent dtbTreeEvent) throws ExpandVetoException;
  
}
