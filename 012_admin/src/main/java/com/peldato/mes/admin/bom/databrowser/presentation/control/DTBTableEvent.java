/*
 * A view event raised by a DTBTable. It adds action IDs for cell and row selection and a typed
 * accessor for the source table.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.control;

import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;

import java.util.EventObject;

// ============================================================================
// Class: DTBTableEvent
// ============================================================================

public class DTBTableEvent extends DTBViewEvent
{
  /**
   * These IDs are passed in as actionID to tell a cell selection from a whole-row selection.
   */
  public static final int CELL_SELECTED = 9;
  public static final int ROW_SELECTED  = 10;
  
  // ---------------------------------------------------------------------
  // constructor
  // ---------------------------------------------------------------------
  public DTBTableEvent(int actionID, DTBTable cbTable, Object actionObject, EventObject eventObject)
  {
    super(actionID, cbTable, actionObject, eventObject);
  }
  
  // ---------------------------------------------------------------------
  // getDTBTable
  // ---------------------------------------------------------------------
  public DTBTable getDTBTable()
  {
    // The cast is on the inherited dtbView field. The constructor hands its DTBTable to the
    // superclass as the view.
    return (DTBTable) dtbView;
  }
}
