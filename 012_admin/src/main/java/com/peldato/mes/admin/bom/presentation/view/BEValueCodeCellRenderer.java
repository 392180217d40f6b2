package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.resource.ResourcePool;
import com.peldato.util.tool.KeyListTable;

import javax.swing.table.DefaultTableCellRenderer;

/**
 *  This class works as replacement for <code>DefaultTableCellRenderer</code>,
 *  which allows to set <code>KeyListTable</code> as value presentation.<br>
 */
public class BEValueCodeCellRenderer
extends DefaultTableCellRenderer{
	protected final static ResourcePool resPool = ResourcePool.getInstance();
	protected final String TXT_INVALID_CODE_FOR_VALUE = resPool.getString(60296);

	private KeyListTable mappingTable = new KeyListTable();
	//--------------------------------------------------------------------------------------------
	public BEValueCodeCellRenderer(){
		super();
	}//BEValueCodeCellRenderer

	//--------------------------------------------------------------------------------------------
	/** Set a <code>KeyListTable</code>, which present the mapping between code- and value info. */
	public void setMappingTable(KeyListTable aMappingTable){
		mappingTable = aMappingTable;
	}//setMappingTable

	//--------------------------------------------------------------------------------------------
	protected void setValue(Object value){
		if(value != null){
			// Values are looked up by code in the mapping table and shown as the mapped value.
			CodeValueMap CVM = (CodeValueMap)mappingTable.get(value);
			if(CVM != null){
				setText(CVM.getValue().toString());
			}else{
				// A code missing from the mapping table is shown as the invalid-code text rather
				// than left blank or shown raw.
				setText(TXT_INVALID_CODE_FOR_VALUE);
			}//if
		}else{
			// A null value is passed to the default renderer, which shows an empty cell.
			super.setValue(value);
		}//if
	}//setValue
}//BEValueCodeCellRenderer
