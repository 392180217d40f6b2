/*
 * Table whose setValueAt catches an IllegalArgumentException thrown by the inherited setValueAt,
 * for example a rejected usage type. Instead of letting the exception propagate, it scrolls the
 * rejected cell into view and shows a message dialog just below that cell. The rejected value is
 * not stored.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;

import java.awt.Point;
import java.awt.Rectangle;

public class BEProcessTable extends BETable
{

  protected final String TXT_DIALOG_PD_ERROR_TITLE = resPool.getString(60343);

  protected final String TXT_ERROR_USAGE_TYPE_REJECTED = resPool.getString(60549);
  
  
  
  public BEProcessTable(DTBController dtbController)
  {
    super(dtbController);
  } // end public BEProcessTable(DTBController dtbController)
  
  
  
  public void setValueAt(Object value, int row, int col) 
  {
	try
	{
	  super.setValueAt(value,row,col);
	}
	catch(IllegalArgumentException iae)
	{
      // Cell bounds without spacing; the dialog is anchored at the cell's bottom-left, so x=40,
      // y=100, height=20 gives the point (40, 120).
      Rectangle EDITOR_BOUNDS = getCellRect(row,col,false);
      
      scrollRectToVisible(EDITOR_BOUNDS);
      
      // A message dialog is obtained from the factory on each rejection and wired to the table's
      // listener; with setMode(2) and buttons hidden, it only shows the error text.
      tableMessageView = (BEMessageDialog)BEDialogFactory.getBEDialog(BEMessageDialog.class,
                                                                      new Object[] { getController() });
      tableMessageView.addDTBViewListener(this.tableMessageViewListener);
      
      tableMessageView.setTitle(TXT_DIALOG_PD_ERROR_TITLE);
      tableMessageView.setMode(2);
      tableMessageView.showButtons(false);
      tableMessageView.setMessage(TXT_ERROR_USAGE_TYPE_REJECTED);
      
      getController().showUserDialog(this,
                                     new Point((int)EDITOR_BOUNDS.getX(),
                                               (int)(EDITOR_BOUNDS.getY() + EDITOR_BOUNDS.getHeight())),
                                     tableMessageView);
	} // end catch(IllegalArgumentException)
	
  } // end public void setValueAt(Object value, int row, int col)
  
  
  
} // end public class BEProcessTable extends BETable
