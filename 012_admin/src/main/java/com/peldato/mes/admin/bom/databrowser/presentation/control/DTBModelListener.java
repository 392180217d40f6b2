package com.peldato.mes.admin.bom.databrowser.presentation.control;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// ============================================================================
// Interface: DTBModelListener
// ============================================================================

public interface DTBModelListener extends PropertyChangeListener
{
  // ---------------------------------------------------------------------
  // nodesChanged
  // ---------------------------------------------------------------------
  public void nodesChanged(PropertyChangeEvent propEvent) throws Exception;

  // ---------------------------------------------------------------------
  // nodeChangesRejected
  // ---------------------------------------------------------------------
  public void nodeChangesRejected(PropertyChangeEvent propEvent);
}
