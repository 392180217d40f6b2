package com.peldato.mes.gui.treetable;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreText;
import com.peldato.gui.export.content.text.TextImage;
import com.peldato.gui.export.content.text.TextTableCell;
import com.peldato.gui.export.content.text.TextTableHead;
import com.peldato.gui.export.content.text.TextTableRow;
import com.peldato.gui.export.content.text.TextTableSum;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiTableContentProducer;
import com.peldato.gui.tree.TreeContentProducer;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.table.TableCellRenderer;

/**
 * TreeTableContentProducer is
 * a OutputProducer for a TreeTable producing structured output
 * for printer and rtf output.
 */
public class MesTreeTableContentProducer extends GuiTableContentProducer
{
	TreeContentProducer treeContentProducer;
	
	int maxTreeDepth=1;


	// Konstruktor
	public MesTreeTableContentProducer(MesTreeTable table)
	{
		super(table);

		treeContentProducer = new TreeContentProducer( table.tree );
		maxTreeDepth = treeContentProducer.calculateMaxDepth();
	}

	public CoreElement produceTreeTable()
	{
		return super.produceTable();
	}

	/**
	 * produceHead creates a <code>TextTableHead<code> Object representing
	 * the Head Row of the just currently produced table. It also
	 * fills the new TextTableRow with the just created Header Cells.
	 *
	 * @return TextTableRow the created row
	 */
	protected TextTableRow produceHead()
	{
		TextTableRow originalReturn = super.produceHead();
		TextTableHead returnObject = new TextTableHead();
		Iterator iter = originalReturn.getChildren();
		while( iter.hasNext() )
		{
			returnObject.addCell((TextTableCell)iter.next());
		}
		return returnObject;
	}

	/**
	 * produceCell creates a <code>TextTableCell<code> Object for the given value.
	 * Cells of the tree columns are taken from the tree content producer.
	 *
	 * @return TextTableCell the created cell
	 */
	protected TextTableCell produceCell(Object value, Component comp,  int row, int col)
	{
		return produceCell(value, comp, row, col, false);
	}
	
	protected TextTableCell produceCell(Object value, Component comp,  int row, int col, boolean forSum)
	{
		// Negative rows are header rows and columns past the tree depth are ordinary columns; both
		// go to the table producer. The tree producer counts its columns from 1, so table column 0
		// becomes tree column 1.
		if(row >= 0 &&  ( col+1 <= maxTreeDepth) )
		{
			TextTableCell treeReturn = treeContentProducer.produceCell(row, col+1);
			
			treeReturn.getName();
			Iterator it = treeReturn.getChildren();
			while( it.hasNext() )
			{
				Object ob = it.next();
				if(ob instanceof CoreText)
				{
					return treeReturn;
				}
				else if (ob instanceof TextImage)
				{
					TextImage image = (TextImage)ob;
					double with = image.getWidth(0d);
					// Images count only when they have a width, except in a sum row, where an
					// empty image is kept so the sum columns stay aligned.
					if(with > 0 || forSum)
					{
						return treeReturn;
					}
				}
			}
			
			// A tree cell with neither text nor a visible image is dropped; produceRow only adds
			// non-null cells, so the row gets shorter instead of holding an empty cell.
			return null;
		}
		else
		{
			// Columns behind the tree were shifted right by maxTreeDepth in produceRow, so the
			// shift is taken back here.
			return super.produceCell(value, comp, row, col-maxTreeDepth);
		}
	}

	/**
	 * produceRow creates a <code>TextTableRow<code> Object representing
	 * the just currently produced table. It also
	 * fills the new TextTableRow with the just created Cells.
	 *
	 * @return TextTableRow the created row
	 */
	protected TextTableRow produceRow(int r)
	{
		// need to produce header
		TextTableRow ret;
		if(r<0)
			ret = new TextTableHead();
		else
			ret = new TextTableRow();

		// need to check whether the row is hidden
		// we store all columns to print in the colArray
		int cols = columnsToPrint.length;
		

		// the first maxTreeDepth output columns all read the tree column (model column 0),
		// the following ones are shifted by the tree depth
		for(int i=0; i< cols + maxTreeDepth-1; i++) 
		{
			int columnLook;
			if(i+1 > maxTreeDepth)
			{
				// Output column i maps back to entry i-maxTreeDepth+1, for example i=3 with depth
				// 3 reads columnsToPrint[1].
				columnLook = columnsToPrint[i-maxTreeDepth+1];
			}
			else
			{
				columnLook = columnsToPrint[0];
			}
			if(columnLook != -1)  // if the column has been hidden we skipp it.
			{
				int c;
				if(i+1 <= maxTreeDepth)
					c = 0;
				else
					c = columnsToPrint[i-maxTreeDepth+1];
				Object value;
				TableCellRenderer renderer;

				if(r < 0)
				{
					// we found a table head!
				    if(i==cols)  // this hack should not be here!!
				      return ret;	
					value = columnModel.getColumn(i).getHeaderValue();
					renderer = columnModel.getColumn(i).getHeaderRenderer();
				}
				else
				{
					value = tableModel.getValueAt(r,c);
					renderer = originalTable.getCellRenderer(r,c);
				}
					
				// we need the col !
				Component comp;
				// Null values are replaced by an empty string so that value.getClass() has a class
				// to look up a default renderer for.
				if(value == null)
				{
					value="";
				}
				if(renderer == null)
				{
					renderer = originalTable.getDefaultRenderer(value.getClass());
				}
				
				try
				{
					comp = renderer.getTableCellRendererComponent( originalTable,value,false,false,0,c );				
				}
				catch(Throwable th)
				{
					// A renderer that throws is retried once with the default renderer for the
					// value's class; a failure there is not caught.
					renderer = originalTable.getDefaultRenderer(value.getClass());
					comp = renderer.getTableCellRendererComponent( originalTable,value,false,false,0,c );				
				}
				TextTableCell cell;
				// Tree levels pass c+i, which is just i because c is 0, so each level asks the
				// tree producer for its own column.
				if(i+1> maxTreeDepth)
					cell = produceCell(value,comp,r , c+maxTreeDepth);
				else
					cell = produceCell(value,comp,r , c + i);
				if(cell != null)
				{	
					ret.addCell(cell);
				}
			}
		}

		return ret;
	}

	/**
	 * produceSumRow creates a <code>TextTableRow<code> Object representing
	 * the Summary Row (i.e. row from sum table) of the table rowNumber r.
	 *
	 * @return TextTableSum the created row representing the sum row in the table
	 */
	protected TextTableRow produceSumRow(int r)
	{
		TextTableRow ret = new TextTableSum();

		// need to check whether the column has ben hidden.
		// we store all columns to print in the colArray
		int cols = columnsToPrint.length;
		for(int i=0; i< cols; i++)
		{
			if(columnsToPrint[i] == -1) // If a column is hidden we skipp it.
				continue;

			
			int c = columnsToPrint[i];
			Object value = sumTableModel.getValueAt(r,c);

			// The renderer is looked up by print position i, while the value is read at model
			// index c.
			TableCellRenderer renderer = columnModel.getColumn(i).getCellRenderer();

			// value is not checked for null here, so a null sum value without a column renderer
			// throws at getClass().
			if(renderer == null)
			{
				renderer = sumTable.getDefaultRenderer(value.getClass());
			}

			Component comp = renderer.getTableCellRendererComponent( sumTable,value,false,false,0,c );

			// we need to get the correct resource

			TextTableCell cell = produceCell(value,comp,r , c+maxTreeDepth, true);

			// now we need to know the summary type as it is not stored in the cell.
			
			GuiDefaultTableColumn cd = ((GuiDefaultColumnModel)columnModel).getColumnWithIndex(c);
			// The summary type is not stored in the cell and is encoded into the cell type as
			// "sum(<type>)".
			cell.setType("sum("+cd.getSummaryType()+")");
			ret.addCell(cell);

		}
		
		return ret;
	}
}
