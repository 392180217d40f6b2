/*
 * A table model that shows one APIFunctionParameter per row, with the name read-only in the first
 * column and the value editable in the second. Edits write straight into the parameter objects
 * held in visibleRows, so the model and whoever holds those parameters share state. functionIdx is
 * only stored and returned here.
 */
package com.peldato.mes.api.presentation.data;

import com.peldato.gui.apptoolkit.data.SLTableColumnInfo;
import com.peldato.gui.apptoolkit.data.SLTableModel;
import com.peldato.resource.ResourcePool;

public class APIParamInTableModel extends SLTableModel {

	private static final long serialVersionUID = 2465285609132763227L;

	private int functionIdx = -1;
	
	
	public APIParamInTableModel()
	{
		super();
        this.tableColumnInfos = this.createTableColumnInfos();
    }

    protected SLTableColumnInfo[] createTableColumnInfos()
    {
    	// Header texts come from ResourcePool by resource number, with column widths 150 and 130.
    	return new SLTableColumnInfo[]{
    			new SLTableColumnInfo(ResourcePool.getInstance().getString(58101), 150),
    			new SLTableColumnInfo(ResourcePool.getInstance().getString(58130), 130)
    		        };
    }


	@Override
	public Object getValueAt(int row, int col) {

		APIFunctionParameter API_FUNC_PARAM = (APIFunctionParameter)this.visibleRows.elementAt(row);
			switch (col) {
			case 0:
				return API_FUNC_PARAM.getName();
			case 1:
				return API_FUNC_PARAM.getValue();
			}
		
		// Any column other than 0 or 1 returns the parameter object itself.
		return API_FUNC_PARAM;
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {

		APIFunctionParameter API_FUNC_PARAM = (APIFunctionParameter)this.visibleRows.elementAt(rowIndex);
		
			// Only the value column is written and other columns are ignored, which matches
			// isCellEditable.
			switch (columnIndex) {					
				case 1:
					API_FUNC_PARAM.setValue(value);
					break;
			}
	}
		
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return false;
		case 1:
			return true;
		}
		return false;
	}

	public void replaceRow(APIFunctionParameter parameter, int i) {
		// Replaces the object at row i and then fires a full data-changed notification.
		this.visibleRows.set(i,parameter);
		
		this.fireTableDataChanged();
	}

	public void removeAllRows() {
		this.setTableData(new APIFunctionParameter[0]);
	}
	
	public void clear( )
	{
		// Setting "" also makes each parameter's type String through setValue; unlike
		// initParameterIn, this loop expects visibleRows to be non-null.
		for( int i = 0; i< this.visibleRows.size(); i++ )
		{
			((APIFunctionParameter)this.visibleRows.elementAt(i)).setValue( "" );
		}
	}


	public void setFunctionIndex(int idx) {
		this.functionIdx = idx;
		
	}


	public int getFunctionIdx() {
		return functionIdx;
	}

	public void initParameterIn() {
		APIFunctionParameter inParam;
		if(visibleRows !=  null){
			for(int i=0; i < visibleRows.size(); i++){
				inParam = (APIFunctionParameter)visibleRows.elementAt(i);
				inParam.setValue("");
			}
		}
	}
	
    
	public APIFunctionParameter getAPIFunctionParameter(int row){
		return (APIFunctionParameter)this.visibleRows.elementAt(row);
	}
}
