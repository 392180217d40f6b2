/*
 * Exports a tree table as HTML, splitting its tree column into one column per tree level, with the
 * table's other columns shifted behind them. The constructor measures the tree depth, builds a
 * widened column model and then installs a table model that reads the tree table through that
 * model. The base transformer drives output through `transform`, which turns the level columns of
 * each row into blank indent cells plus one cell that spans the rest of the tree columns.
 * `streamPage` can append a second transformer built in sum mode, which writes the sum table's
 * rows.
 */
package com.peldato.mes.gui.treetable;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiTableHtmlTransformer;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.gui.util.table.TableTransformer;
import com.peldato.mes.gui.table.MesDefaultColumnModel;
import com.peldato.mes.gui.table.MesDefaultTableModel;

import java.awt.Component;
import java.io.PrintStream;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * MesTreeTableHtmlTransformer exports a tree table as an HTML table.
 * The tree column is spread over one column per tree level, the other
 * columns follow behind them.
 */
public class MesTreeTableHtmlTransformer extends GuiTableHtmlTransformer
{
	/**
	 * maximum depth of the tree
	 */
	int maxDepth=1;
	
	MesTreeTable treeTable = null;
	
	/**
	 * Maps an enhanced column's index to its position and is filled by `produceColumnModel`.
	 * Enhanced indices include the tree-level columns.
	 */
	int[] columnDataInterfacepos = new int[0];
	GuiDefaultTableColumn[] columnDataInterface = new GuiDefaultTableColumn[0];

	/**
	 * Constructor
	 */
	public MesTreeTableHtmlTransformer(MesTreeTable _table, String title, boolean sumTable)
	{		
		// The base class gets `false` and `useSumTable` is set right after, so the value passed in
		// here is the one the overridden model and `transform` read.
		super(_table, title, false);
		treeTable = _table;
		this.useSumTable = sumTable;		
		// `maxDepth` must be known before `produceColumnModel` runs, and the replacement model
		// below relies on the column model that call installs.
		maxDepth = calculateMaxDepth();
		produceColumnModel();
		tableModel = new MesDefaultTableModel("")
		{
		    public int getColumnCount() 
		    {
		    	return columnModel.getColumnCount();
		    }
		    
			public int getRowCount() 
			{
			    // Sum mode reads the row count from the sum table, so this transformer then writes
			    // the sum rows.
			    if(useSumTable)
			    	return treeTable.getSumTable().getRowCount(); 
			    else 
			        return treeTable.getModel().getRowCount();
			}
			
			public Object getValueAt(int rowIndex, int columnIndex)
			{
			    int level;
			    TreePath path;
			    if(useSumTable)
			    {
			    	// Sum rows have no tree node, so every level column is a non-breaking space
			    	// and the data columns are shifted back by `maxDepth`.
			    	if(columnIndex < maxDepth) return "&nbsp;";
			    	else
			    	{
				    	return treeTable.getSumTable().getModel().getValueAt(rowIndex, columnIndex - maxDepth); 
			    	}
			    }
			    else
			    {
			    	if(columnIndex < maxDepth  )
			    	{
						
			    		path = treeTable.getTree().getWrappedComponent().getPathForRow(rowIndex);			    		
			    		// The level is the path length minus one, and one less when the root is
			    		// hidden, so top-level visible rows are level 0.
			    		level = path.getPath().length-1;
			    		if(!treeTable.getTree().getWrappedComponent().isRootVisible())
			    			level --;

			    		// The level column equal to the row's level is blanked; other level
			    		// columns return the value of tree model column 0, and `transform` decides
			    		// which of them are emitted.
			    		if( columnIndex == level )
			    		    return "&nbsp;";
			    		else
			    		{
			    		    return treeTable.getModel().getValueAt(rowIndex, 0);
						}
			    	}
			    	else
			    	{
			    	    return treeTable.getModel().getValueAt(rowIndex,columnIndex - maxDepth);
			    	}
			    }
			}
		};
	}	
	
	/**
	 * produceColumnModel creates a MesDefaultColumnModel so you can use
	 * all column related methods you know from the maschine-Table now also
	 * for your HTML pages.
	 */
	protected void produceColumnModel()
	{
	    MesDefaultColumnModel original = (MesDefaultColumnModel) treeTable.getColumnModel();
	    MesDefaultColumnModel enhanced = new MesDefaultColumnModel();
	    
	    // If the tree column is not printable, no level columns are created and the data columns
	    // keep their model indices.
	    if(! ((GuiDefaultTableColumn) original.getColumn(0)).isPrintable())
	    {
	        maxDepth = 0;
	    }
	    GuiDefaultTableColumn guiColumn;
	    GuiDefaultTableColumn newColumn;
		// Each level column copies the resource string, caption and renderer of the column with
		// model index 0 and takes model index `i`.
		for( int i = 0; i < maxDepth ; i++)
		{
			guiColumn = (GuiDefaultTableColumn) original.getColumn(original.getPosByIndex(0));
		    newColumn = enhanced.addColumn(""+i, ""+i, guiColumn.getResourceString(), i, 100, guiColumn.getCellRenderer());
		    newColumn.setCaption (guiColumn.getCaption());
	    }

		int i=0;
		Iterator<GuiDefaultTableColumn> iter =  original.getClonedListOfAllColumnsSorted().iterator();
		while(iter.hasNext())
		{
		    GuiDefaultTableColumn col = iter.next();
		    i++;
		    // Model indices are shifted by `maxDepth`, and the original tree column (model index
		    // 0) is made unprintable because the level columns replace it. For example, with
		    // `maxDepth` 2 and original columns 0, 1, 2, the enhanced columns hold model indices 0
		    // to 4, and index 2 is hidden.
		    enhanced.addColumn(""+i, ""+i, col.getResourceString(), col.getModelIndex() + maxDepth  , 100, col.getCellRenderer());
		    ( (GuiDefaultTableColumn) enhanced.getColumn(i+maxDepth -1)).setPrintable(col.getModelIndex() !=0  && col.isPrintable());		    
		}
		
		// `columnsToPrint` lists column indices by position, with -1 marking an unprintable
		// column.
		columnsToPrint = new int[enhanced.getColumnCount()];
		columnAligns = new TableTransformer.Align[enhanced.getColumnCount()];
		columnDataInterfacepos = new int[enhanced.getColumnCount()];
		GuiDefaultTableColumn col;
		for(i=0; i< columnsToPrint.length; i++)
		{
			// column indizes ordered by model position
			columnsToPrint[i] = enhanced.getIndexByPos(i);
			col = (GuiDefaultTableColumn) enhanced.getColumn(i);
			columnDataInterfacepos[enhanced.getIndexByPos(i)] = i;
			
			if(! col.isPrintable())
				columnsToPrint[i]=-1;
		}
		columnModel = enhanced;
	}

	/**
	 * getIndexBySpecialPos gets the column index in the way transformer handles them
	 */
	protected int getIndexBySpecialPos(int col)
	{
		// Shifts an original column number into the enhanced numbering, looks up its position,
		// then shifts that position back by `maxDepth`.
		return columnDataInterfacepos[col+maxDepth]-maxDepth;
	}
	
	
	/**
	 * @return the deepest tree level of the shown rows, at least the current maxDepth
	 */
	private int calculateMaxDepth()
	{
		int level;
		TreePath path;		
		// Scans every visible row; the result never falls below the starting `maxDepth` of 1.
		for(int row=0; row<treeTable.getTree().getRowCount(); row++)
		{
			path = treeTable.getTree().getWrappedComponent().getPathForRow(row);
			level = path.getPath().length-1;
			if(!treeTable.getTree().getWrappedComponent().isRootVisible())
				level --;
			
			if(level > maxDepth)
			{
				maxDepth = level;
			}			
		}
		return maxDepth;
	}

	public void streamPage(int page, PrintStream out, HtmlContainer container)
	{
		// The sum pane is hidden while the base page is streamed, and its previous visibility is
		// restored afterwards.
		boolean sumTable=treeTable.getScrSUM().isVisible();
		treeTable.getScrSUM().setVisible(false);
		super.streamPage(page,out, container);
		treeTable.getScrSUM().setVisible(sumTable);
		// Only a non-sum transformer appends the sum table, so the nested sum-mode transformer
		// does not recurse.
		if(sumTable && ! useSumTable)
		{
            
		    TableHtmlTransformer htmlTable = new MesTreeTableHtmlTransformer(treeTable, "",true);
		    htmlTable.streamPage(0,out, container);
		}
	}
	
	/**
	 * transform is a method which calls the transformers transform-method for
	 * an object. The tree columns are rendered with a colspan depending on the
	 * tree level of the row.
	 * 
	 * @param data
	 *            the data object to transform
	 * @param compo
	 * 			  the jcomponent transfornm is rtrieving information from
	 * @return String the html code
	 */
	protected String transform(Object data, java.awt.Component compo, HtmlContainer container, int row, int col)
	{
		int level;
		if ( col < maxDepth ) 
		{
		    TreePath path = treeTable.getTree().getWrappedComponent().getPathForRow(row);
		    level=col;
		    
		    if(path != null)
		    {
			    // When no path is found, as for the header row, the level stays equal to `col`.
			    level = path.getPath().length-1;
			    if(!treeTable.getTree().getWrappedComponent().isRootVisible())
			   		level --;
		    }
		    
		    // The header writes one `th` spanning every level column at column 0; the other level
		    // columns fall through to an empty string.
		    if(row == -1)
		    {
		        if(col == 0)
		        {
			        String headerText = ""+data;
			        return "<th colspan = " + maxDepth + "> " + headerText + " </th>";        
		        }
		    }
		    else if(level == 0)
		    {
		        // A level-0 row gets one cell spanning all level columns, a rule in sum mode and
		        // blank otherwise.
		        if(col == 0)
		        {
		            if(useSumTable)
		                return "<td colspan = " + maxDepth + "> <hr> </td>";
                    return "<td colspan = " + maxDepth + "> &nbsp; </td>";
		            
		        }
		        
		    }
		    else if ( col+1 == level )
		    {
		        // The node's renderer supplies an icon that is prefixed to the text, and the cell
		        // is transformed as column 0, left aligned.
		        DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
		        DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) treeTable.getTree().getWrappedComponent().getCellRenderer().
		        getTreeCellRendererComponent(treeTable.getTree().getWrappedComponent(), node,false,treeTable.getTree().getWrappedComponent().isExpanded(path),node.isLeaf(),0,false);
		        String text="";
			    if(renderer.getIcon() != null)
			    {
			    	text +=  container.createIcon("icon", renderer.getIcon());
			    }
			    if(data != null)
			    	data=text + data.toString();
			    else
		        	data=text;

		        columnAligns[col] = TableTransformer.Align.LEFT;
		        // With `maxDepth` 3 and level 2, column 0 is an indent cell and column 1 spans
		        // 3-2+1=2 columns, so each row still fills 3 columns.
		        String result = super.transform(data, compo, container, row, 0).replace("<td", "<td colspan = "+ (maxDepth - level + 1) + " ");
		        return result;
 		        
		    }
		    else if ( col < level )
		    {
		        // Each level column before the node's cell becomes one indent cell.
		        return "<td >&nbsp;</td>";
		    }			
			// Columns covered by the spanning cell emit nothing.
			return "";
		}
		else
		{
		    // Data columns return to the base numbering, and a negative result is clamped to 0.
		    int column=col-maxDepth;
		    if(column<0) column=0;
		    return super.transform(data, compo, container, row, column);
		}
	}
}
