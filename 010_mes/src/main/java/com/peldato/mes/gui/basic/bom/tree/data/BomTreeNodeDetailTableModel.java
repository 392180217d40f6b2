/*
 * Backs a read-only two-column table that lists BomTreeNodeProperty entries as key and value, such
 * as the property arrays built by BomTreeNodeObject. setData swaps in the whole array and fires a
 * data-changed event. Every read then indexes that array directly by row.
 */
package com.peldato.mes.gui.basic.bom.tree.data;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

public class BomTreeNodeDetailTableModel extends EasyWorksDefaultTableModel
{
   private static final ResourcePool resPool = ResourcePool.getInstance();
   private String[] cols = null;
   private int[] widths = null;
   /**
    * Starts as an empty array so getRowCount, getData and the table work before setData is called.
    */
   private BomTreeNodeProperty[] data = new BomTreeNodeProperty[0];

	public BomTreeNodeDetailTableModel()
	{
		super("BomTreeNodeDetailTableModel");
		createColumnModel2();
	}  
      
   public void createColumnModel2()
   {
     cols = new String[] {
    		 resPool.getString(66039),//Eigenschaft
    		 resPool.getString(65847)};//Wert
     
     widths = new int[] {
    		 150,//Eigenschaft
    		 150};//Wert
     
     // Each column takes its position as the model index and the width at the same position, so
     // cols and widths must stay equal in length.
     for( int i=0; i < cols.length; i++ )
       addColumn( cols[i], cols[i], i, widths[i] );
   }

   public void setData(BomTreeNodeProperty[] data)
	{
      if( data == null )
    	  data = new BomTreeNodeProperty[0];
      
      this.data = data;
      fireTableDataChanged();
   }
	
	/**
	 * Returns the stored array itself, so edits to its entries are seen by later getValueAt calls
	 * without any event being fired.
	 */
	public BomTreeNodeProperty[] getData()
	{
		return data;
	}
   
   /**
    * Replaces only the array that getColumnName and getColumnCount read; widths and the columns
    * added earlier stay as they were.
    */
   public void setColumns( String[] columns )
   {
     cols = columns;
   }

   public String getColumnName( int columnIndex )
   {
     return cols[ columnIndex ];
   }

   public int getRowCount()
   {
     return data.length;
   }

   public int getColumnCount()
   {
     return cols.length;
   }

   public Object getRecord( int row )
   {
     return data[ row ];
   }

   /**
   * Returns false regardless of parameter values.
   * @param rowIndex the row whose value is to be queried
   * @param columnIndex the column whose value is to be queried
   * @return false always
   * @see #setValueAt
   */
   public boolean isCellEditable( int rowIndex, int columnIndex )
   {
     return false;
   }

   public Object getValueAt( int row, int col )
   {
	   BomTreeNodeProperty NOP = data[ row ]; 

		switch (col)
		{
			case 0:
			{
				return NOP.getKey();
			}
			case 1:
			{
				return NOP.getValue();
			}
			// Any column index past 1 yields the whole property object rather than a key or value.
			default:
			{
				return NOP;
			}
		}
	}
}
