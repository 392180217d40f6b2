/*
 * A BETable for component rows whose model is reached through dtbTableSorter. A click on column 0
 * of a base component that has alternatives shows or hides those alternatives instead of opening
 * an editor. Any header click collapses all expanded alternatives. Rows of alternative components
 * get a translucent grey overlay. Cutting the component whose id equals the BOM header's non-zero
 * lp_id first asks for confirmation in a message dialog, and the cut only happens once the user
 * answers OK.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBTableModel;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.BOMEditTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableModel;

public class BECompGroupTable extends BETable
{

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // static members
  ////////////////////////////////////////////////////////////////////////////////////////////////
  
  protected static final Color ROW_MARK_COLOR = new Color(160,160,160,75);

  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // class constructor
  ////////////////////////////////////////////////////////////////////////////////////////////////
  
	/**
	 * Constructor for BECompGroupTable
	 * @param dtbController
	 */
	public BECompGroupTable(DTBController dtbController)
	{
		super(dtbController);
		// Collapses alternatives only when the underlying model is a BOMEditTableModel and at
		// least one component is currently expanded.
		getTableHeader().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent me)
			{
				if (dtbTableSorter != null)
				{
					if (dtbTableSorter.getModel() instanceof BOMEditTableModel)
					{
						if (!((BOMEditTableModel)dtbTableSorter.getModel()).getExpandedComps().isEmpty())
						{
							((BOMEditTableModel)dtbTableSorter.getModel()).collapseCompAlts();  
						}
					}
				}
			}
		});
	}
	
	
	
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // resources
  ////////////////////////////////////////////////////////////////////////////////////////////////

  protected final String TXT_DEL_BASIC_UNIT = resPool.getString(60511);
  protected final String TXT_CONFIRM_DEL_BASIC_UNIT = resPool.getString(60440);
	
	
	
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // protected members
  ////////////////////////////////////////////////////////////////////////////////////////////////

	protected static final DefaultTableColumnModel COMP_GROUP_TCM = new DefaultTableColumnModel()
	{
		// Columns move only when both the source and the target index are 2 or more, so the first
		// two columns stay in place; for example, dragging column 3 to 1 is ignored.
		@Override
		public void moveColumn(int column, int targetColumn)
		{
			if ((column >= 2) && (targetColumn >= 2))
			{
				super.moveColumn(column,targetColumn);
			}
		}
	};
	

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // override methods of BETable
  ////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void showNode()
	{
		// A BECompGroup row maps to the tree node of its selected component, which becomes the
		// action node; other row types, or a missing controller, model or tree model, do nothing.
		Object rowObject = getSelectedRowObject();
		if ((rowObject instanceof BECompGroup) &&
				(getController() != null) &&
				(getController().getDTBModel() != null) &&
				(getController().getDTBModel().getDTBTreeModel() != null))
		{
			DTBNodeObject nodeObject = ((BECompGroup)rowObject).getSelectedComponent();
			DTBNode actionNode = getController().getDTBModel().getDTBTreeModel().getNodeForDataObject(nodeObject);
			if (actionNode != null)
			{
				// refresh action-view
				getController().getDTBModel().setActionNode(actionNode);
			}
			requestFocus();
		}
	}
	

	@Override
	public void cutRow()
	{
		// Unwraps the sorter so the type checks below see the real data model.
		TableModel tm = getModel(); 
		if (tm instanceof JTableSorter)
		{
			tm = ((JTableSorter)tm).getModel();
		}
		if (tm instanceof DTBTableModel)
		{
			DTBNodeObject rootObject = ((DTBTableModel)tm).getRootNodeObject();
			
			Object selected = getSelectedRowObject();
			if (selected instanceof BECompGroup)
			{
				// For a group row, the rules below apply to its currently selected component.
				selected = ((BECompGroup)selected).getSelectedComponent();
			}
			
			if ((rootObject instanceof BOMNodeObject) &&
					(selected instanceof CompNodeObject))
			{
				StkHeader bomInfo = ((BOMNodeObject)rootObject).getBOMInfo();
				StkPosition compInfo = ((CompNodeObject)selected).getCompInfo();
				
				// the NUTZEN_BS and NUTZEN_LS components cannot be removed
				if (compInfo.KOMP_NAME.equals("NUTZEN_BS") ||
						compInfo.KOMP_NAME.equals("NUTZEN_LS"))
				{
					return;
				}
				
				// Removing the component equal to the BOM's lp_id needs confirmation; an lp_id of
				// 0 matches nothing, so such a component is cut directly.
				if ((compInfo.KOMPONENTE_ID == bomInfo.lp_id) &&
						(bomInfo.lp_id != 0))
				{
					// The controller stays busy until the dialog listener answers, because the cut
					// happens later inside that listener, not in this method.
					getController().setBusy(true);
			  	tableMessageView = (BEMessageDialog)BEDialogFactory.getBEDialog(BEMessageDialog.class,new Object[]{getController()});
			  	tableMessageView.addDTBViewListener(new DTBViewListener()
					  {
							@Override public void keyActionPerformed(DTBViewEvent dtbViewEvent) {}
							@Override public void mouseActionPerformed(DTBViewEvent dtbViewEvent) {}
	
							// The listener detaches itself and clears the dialog field before
							// acting, so each dialog triggers at most one cut.
							@Override
							public void viewActionPerformed(DTBViewEvent dtbViewEvent)
							{
								tableMessageView.setVisible(false);
								tableMessageView.removeDTBViewListener(this);
								tableMessageView = null;
								
								// Only the "OK" action command cuts; any other command just closes
								// the dialog and clears the busy state.
								if (((ActionEvent)dtbViewEvent.getEventObject()).getActionCommand().equals("OK"))
								{
									// Qualified super call reaches the base cutRow; calling cutRow
									// here would run this override again and reopen the dialog.
									BECompGroupTable.super.cutRow();
								}
								
								getController().setBusy(false);
								requestFocus();
								revalidate();
								repaint();
							}
					  });
			  	
		      tableMessageView.setTitle(TXT_DEL_BASIC_UNIT);
		      tableMessageView.setMode(1);
		      tableMessageView.showButtons(true);
		      tableMessageView.setMessage(TXT_CONFIRM_DEL_BASIC_UNIT);

					requestFocus();
					getController().showUserDialog(this,tableMessageView);
					revalidate();
					repaint();
				}
				else
				{
					super.cutRow();
				}
			}
			else
			{
				super.cutRow();
			}
		}
		else
		{
			super.cutRow();
		}
	}

	
	@Override
	public boolean editCellAt(int row, int col, EventObject e)
	{
	  // A table without focus never starts editing or toggling.
	  if (!hasFocus())
	  {
	    return false;
	  }
	  
		// Uses the model column index, so the toggle stays on data column 0 wherever that column
		// is shown.
		int modelColumn = convertColumnIndexToModel(col);
		
		TableModel tm = dataModel; 
		if (tm instanceof JTableSorter)
		{
			tm = ((JTableSorter)tm).getModel();
		}
		
		
		if ((tm instanceof BOMEditTableModel) &&
				(modelColumn == 0))
		{
			// Selects the clicked row first so getSelectedRowObject below returns that row's
			// object.
			if (getSelectedRow() != row)
			{
				setRowSelectionInterval(row,row);
			}
				
			Object selected = getSelectedRowObject();
			// Only base components (ALTERNATIV 0) that have at least one alternative toggle; all
			// other cases fall through to normal editing.
			if ((selected instanceof CompNodeObject) &&
					(((CompNodeObject)selected).getCompInfo().ALTERNATIV == 0))
			{
				if (((CompNodeObject)selected).getAltCount() > 0)
				{
					List expanded = ((BOMEditTableModel)tm).getExpandedComps();
					if (expanded.contains(selected))
					{
						((BOMEditTableModel)tm).collapseCompAlts((CompNodeObject)selected);
	  				// The sorted index is computed after collapsing, since the row positions have
	  				// changed. Reselection and scrolling are deferred and bounds-checked in case
	  				// the row count changes again.
	  				final int index = dtbTableSorter.getSortedRowIndex(getRowIndex(selected));
	  				GuiUtilities.invokeLater(new Runnable()
						{
							@Override
							public void run()
							{
								if ((index >= 0) && (index < getRowCount()))
								{
		  						setRowSelectionInterval(index,index);
		              scrollRectToVisible(getCellRect(index,0,false));
								}
							}
						});
	  				// Returning false stops an editor from opening for the toggle click.
	  				return false;
					}
					else
					{
						((BOMEditTableModel)tm).expandCompAlts((CompNodeObject)selected);
	  				final int index = dtbTableSorter.getSortedRowIndex(getRowIndex(selected));
	  				GuiUtilities.invokeLater(new Runnable()
						{
							@Override
							public void run()
							{
								if ((index >= 0) && (index < getRowCount()))
								{
		  						setRowSelectionInterval(index,index);
		              scrollRectToVisible(getCellRect(index,0,false));
								}
							}
						});
	  				
	  				return false;
					}
				}
			}
		}		 
		return super.editCellAt(row,col,e);
	}
	
	
	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		// The overlay is painted only while the view is unlocked.
		if (locked == false) 
		{	
			int rowCount = getRowCount();
			int width = getWidth();
			
			Vector visibleRows = ((DTBTableModel)dtbTableSorter.getModel()).getVisibleRows(); 
			for (int r=0;r<rowCount;++r)
			{
				// Maps view row r to its model position in the visible rows. Alternative
				// components (ALTERNATIV not 0) get a full-width fill whose alpha of 75 out of 255
				// leaves the cell contents readable.
				Object rowObject = visibleRows.get(dtbTableSorter.getSortedRowIndex(r));
				if (rowObject instanceof CompNodeObject)
				{
					StkPosition compInfo = ((CompNodeObject)rowObject).getCompInfo();
					if (compInfo.ALTERNATIV != 0)
					{
						Rectangle rowRect = getCellRect(r,0,false);
						
						g.setColor(ROW_MARK_COLOR);
						g.fillRect(rowRect.x,rowRect.y,width,rowRect.height);					
					 }
				}
			}
		}
	}
}
