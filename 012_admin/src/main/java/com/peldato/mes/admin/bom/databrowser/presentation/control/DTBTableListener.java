/*
 * Contract for receiving DTBTableEvents through tableActionPerformed, on top of the general
 * view-listener contract.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

// ============================================================================
// Interface: DTBTableListener
// ============================================================================

public interface DTBTableListener extends DTBViewListener
{
  public void tableActionPerformed(DTBTableEvent tableEvent);
}
