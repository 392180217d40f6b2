/*
 * Renders table cells by showing, for each non-null value that has an entry in its Hashtable, the
 * mapped value instead. Other values display unchanged. setMappingTable replaces the whole table,
 * which starts empty.
 */
package com.peldato.mes.admin.bom.presentation.view;

import java.util.Hashtable;

import javax.swing.table.DefaultTableCellRenderer;

public class BEMappingTableCellRenderer extends DefaultTableCellRenderer 
{
	private Hashtable mappingTable;
	
	
	public BEMappingTableCellRenderer() 
	{
		super();
		mappingTable = new Hashtable();
	}
	
	
	
	public void setMappingTable(Hashtable mappingTable) 
	{
		this.mappingTable = mappingTable;
	}
	
	
	
	/* (non-Javadoc)
	 * @see javax.swing.table.DefaultTableCellRenderer#setValue(java.lang.Object)
	 */
	protected void setValue(Object value) 
	{
		
		
		if (value != null)
		{
			Object NEW_VALUE = mappingTable.get(value);
			
			if (NEW_VALUE != null)
			{
				value = NEW_VALUE;
			}
		}
		
		super.setValue(value);
	}
	
}
