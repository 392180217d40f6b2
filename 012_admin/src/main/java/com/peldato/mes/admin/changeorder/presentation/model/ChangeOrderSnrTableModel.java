/*
 * Supplies read-only rows of GloChargeSnrDO records to a table, one record per row, and maps
 * columns 0 to 6 to values taken from the record. The list is held by reference: the constructor
 * and setData store it as given, and getRecord and getWorkOrderList hand back those same objects.
 * setData also fires a data-changed event so attached views re-read rows and values. A null list
 * shows as zero rows.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.LockHistoryCellMarker;

import java.util.List;

public class ChangeOrderSnrTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 3496252793241998200L;
	/**
	 * Current rows; may be null, which getRowCount reports as zero rows.
	 */
	private List<GloChargeSnrDO> snrData;

	public ChangeOrderSnrTableModel(List<GloChargeSnrDO> snrData) {
		super("ChangeOrderSnrTableModel");
		this.snrData = snrData;
	}
	
	public void setData(List<GloChargeSnrDO> snrData) {
		this.snrData = snrData;
		// Without this event an attached table would keep showing the old row count and cell
		// values.
		fireTableDataChanged();
	}	
	
	
	@Override
	public int getColumnCount() {
		// Reports 13 columns while getValueAt maps only 0 to 6. Columns 7 to 12 reach the default
		// branch and show an empty string.
		return 13;
	}

	@Override
	public int getRowCount() {
		int result = 0;
        if (this.snrData != null) {
      	  result = snrData.size();
        }
        
        return result;
	}
	
	@Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only regardless of row or column.
        return false;
    }
	
	@Override
    public GloChargeSnrDO getRecord(int row) {
      // Row -1 or any row at or past the list size gives null instead of throwing. For example,
      // with three records, row 3 returns null and row 2 returns the last record.
      if (row != -1 && row < snrData.size()) {
          return snrData.get(row);
        }

        return null;
    }

     public List<GloChargeSnrDO> getWorkOrderList() {
    	 		return snrData;
     }
    
	@Override
	public Object getValueAt(int row, int col) {
		
		String activeString;
		GloChargeSnrDO woData = snrData.get(row);
		switch(col) {
		
        	case 0:// ID_NR
        		return woData.getSnrExt();
        		
        	case 1:// Nutzen position
        		return woData.getNutzenPos();

        	case 2:// Aktiv
        		// The comparison ignores case, so "j" also yields Boolean true, while null or any
        		// other text yields false.
        		activeString = woData.getAktiv();
        		
        		//Für JA muss "J" in aktiv stehen, für nein alles andere (also"N")
        		if(	activeString != null &&
        			activeString.equalsIgnoreCase("J")
        		){
        			return true;
        		}
        		
        		return false;
        		
        	case 3:// SNR-Sperre
        		// The lock flag is passed twice, along with the getSnrId and getSnrExt values and
        		// the werk id from the global MesContext. The marker's display string is then set
        		// from the lock object's text.
        		LockHistoryCellMarker value = new LockHistoryCellMarker(woData.getGesperrt().getFlag(), 
        																woData.getGesperrt().getFlag(),
                                                                        woData.getSnrId(), 
                                                                        woData.getSnrExt(), 
                                                                        false,
                                                                        MesContext.instance().getWerkId());

                value.setString(woData.getGesperrt().toString());       		
        		return value;
        		
        	case 4:// SNR type
        			// A null type shows as an empty string rather than the text "null". Case 5
        			// treats a null state the same way.
        			if(woData.getSnrType() != null){
        				return woData.getSnrType().toString();
        			}
        			return "";
        				
        		
        	case 5:// SNR state
        		if(woData.getSnrState() != null){
        				return woData.getSnrState().toString();
        			}
        			return "";
        			
        	case 6:// Created
        		// Returned as stored, with no formatting applied here.
        		return woData.getCreated();	

        	default:
    			return "";
        								
		}
	}

}
