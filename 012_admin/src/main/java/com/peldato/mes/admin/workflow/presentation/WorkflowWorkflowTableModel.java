/*
 * Presents workflow reference records as a read-only table of seven columns. initColumns registers
 * each column with a generated id, a resource caption, a model index and a width. getValueAt maps
 * that same index to one field of the row object. The column count, the addColumn calls and the
 * switch cases must stay in step.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

public class WorkflowWorkflowTableModel
  extends MesDefaultTableModel<BdeWfRefDO>
  implements Resources.WorkFlow, Resources.Basic
{
  private static final long serialVersionUID = -8100811622238495918L;
  /**
   * Resolved once per model instance and returned for every row whose version is not positive.
   */
  private final String NEW_TEXT = this.resPool.getString(69656);
  
  public WorkflowWorkflowTableModel()
  {
    super("WorkflowWorkflowTableModel");
  }
  
  public void initColumns()
  {
    super.initColumns();
    // Starts at -1 so the pre-increment gives 0 for the first column. For example, the first call
    // uses id "WorkflowWorkflowTableModel0", index 0 and width 90.
    int columnCounter = -1;
    String columnID = "WorkflowWorkflowTableModel%d";
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(58469), columnCounter, 
      90);
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(58672), columnCounter, 
      90);
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(93345), columnCounter, 
      120);
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(68162), columnCounter, 
      200);
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(93346), columnCounter, 
      110);
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(93347), columnCounter, 
      110);
    
    addColumn(String.format(columnID, new Object[] { Integer.valueOf(++columnCounter) }), new ResourceString(93344), columnCounter, 
      60);
  }
  
  /**
   * Fixed at 7 to match the seven addColumn calls and switch cases 0 to 6.
   */
  public int getColumnCount()
  {
    return 7;
  }
  
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    return false;
  }
  
  /**
   * Any index outside 0 to 6 falls through to an empty string.
   */
  public Object getValueAt(BdeWfRefDO workflowDO, int columnIndex)
  {
    switch (columnIndex)
    {
    case 0: 
      // Wraps the whole row object rather than one field.
      return new WorkflowReleasedCellMarker(workflowDO);
    
    case 1: 
      return workflowDO.getName();
    
    case 2: 
      return workflowDO.getWfTyp();
    
    case 3: 
      return workflowDO.getDescription();
    
    case 4: 
      return workflowDO.getValidFrom();
    
    case 5: 
      return workflowDO.getValidTo();
    
    case 6: 
      // versions not yet released show the "new" text
      if (workflowDO.getWfVers().intValue() <= 0) {
        return this.NEW_TEXT;
      }
      return workflowDO.getWfVers();
    }
    return "";
  }
}
