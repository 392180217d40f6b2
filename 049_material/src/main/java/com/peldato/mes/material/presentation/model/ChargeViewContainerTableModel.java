/*
 * Provides a read-only table of container batch rows (CsChargeInfoExtStruct) with batch, container
 * state marker, expiration data, remaining quantity and a state text. The constructor resolves six
 * column titles from resPool and registers them with widths from a parallel array. setData
 * replaces the list reference and fires a change event. getRowCount and getRecord treat a null
 * list as empty, and getValueAt relies on the table asking only for rows below getRowCount.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct;
import com.peldato.resource.Resources;

import java.util.Date;
import java.util.List;

/**
 * Tabellenmodell Chargenansicht (Container)
 */
public class ChargeViewContainerTableModel extends EasyWorksDefaultTableModel implements Resources.ML{
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 8458285950348911462L;
	
	/** The Constant TXT_PREPARED. */
	private static final String TXT_PREPARED = "PREPARED";
	
	/** The Constant TXT_LOCKED. */
	private static final String TXT_LOCKED = "LOCKED";
	
	/** The Constant TXT_COMPLETE. */
	private static final String TXT_COMPLETE = "COMPLETE";
	
	/** The Constant TXT_FINISHED. */
	private static final String TXT_FINISHED = "FINISHED";
	
	/** The Constant TXT_INIT. */
	private static final String TXT_INIT = "INIT";
	
	/** The Constant TXT_NOT_INIT. */
	private static final String TXT_NOT_INIT = "NOT INIT";
	
	/** The Constant TXT_MRP_LOCKED. */
	private static final String TXT_MRP_LOCKED = "MRP LOCKED";
	
	/** The Constant TXT_QS_LOCKED. */
	private static final String TXT_QS_LOCKED = "QS LOCKED";
	
	/**
	 * Like the other state texts, this is a fixed English literal, not a resource lookup.
	 */
	private static final String TXT_READY = "READY";

	private static final String	TXT_IN_PROCESS	= "IN PROCESS";
	
	/** The columns marker. */
	private String[] columns;
	
	/** The widths. */
	private int[] widths = { 100, 100, 100, 100, 100, 100,100, 100,100,100 };
	
	/** The cs charge info ext list. */
	private List<CsChargeInfoExtStruct> csChargeInfoExtList;
	
	/**
     * Constructor ChargeViewContainerTableModel initializes the tablemodel.
     * 
     */
    public ChargeViewContainerTableModel()
    {
        super("ChargeViewContainerTableModel");
        columns = new String[]
        		{
    	            resPool.getString(62724),
    	            resPool.getString(62584),
    	            resPool.getString(62779),
    	            resPool.getString(99517),
    	            resPool.getString(71471),
    	            resPool.getString(62482)
        		};
        
        for (int i = 0; i < columns.length; i++)
        {
            // The title doubles as the column id, so two titles resolving to the same text give
            // the same id.
            addColumn( columns[i], columns[i], i, widths[i]);
        }
    }
	
	/**
     * Gets the Record specified by the row index.
     * 
     * @param row
     *            the row
     * @return Object the record of the row
     */
    public Object getRecord(final int row)
    {
        if( this.csChargeInfoExtList == null)
            return null;
        
        return this.csChargeInfoExtList.get(row);
    }
	
    /**
     * Method getColumnCount
     * gets the number of columns.
     * 
     * @return int the number of columns
     */
    public int getColumnCount()
    {
    	// Always 6, the number of titles, regardless of the loaded data.
    	return this.columns.length;
    }
    
    /**
     * Method getRowCount
     * gets the number of rows.
     * 
     * @return int the number of rows
     */
    public int getRowCount()
    {
        if( this.csChargeInfoExtList == null)
            return 0;
            
        return this.csChargeInfoExtList.size();
    }
    
    
    /**
     * overrides default isCellEditable
     * 
     * @param rowIndex the given row
     * @param columnIndex the given column
     * 
     * @return boolean yes/no
     */        
    public boolean isCellEditable(final int rowIndex, final int columnIndex)
    {
        return false;
    }
	
    /**
     * Method getValueAt
     * gets the value of a column at a given row
     * 
     * @param rowIndex int the row
     * @param columnIndex int the column
     * 
     * @return Object the found object
     */
    public Object getValueAt(final int rowIndex, final int columnIndex)
    {
    	// No null check: with no list set, getRowCount is 0, so the table does not ask for cells.
    	final CsChargeInfoExtStruct item = this.csChargeInfoExtList.get(rowIndex);
    	
        switch( columnIndex)
        {
        case 0: return item.csChargeInfo.CS_CHARGE_EXT;
        // The marker bundles the processing state, the serial material and its type for the state
        // renderer.
        case 1: return new ContStateCellMarker( item.bea_status, item.snr_mat_ext, item.snrType);
        // Epoch milliseconds become a Date, while column 3 returns the final expiration value
        // unchanged.
        case 2: return new Date(item.expirationDate);
        case 3: return item.expirationDateFinal;
        case 4: return item.me_rest;
        case 5: return getTxtForState(item.bea_status);
        // Indexes 6 and 7 lie beyond the six reported columns. They answer only callers that
        // request those indexes directly.
        case 6: return item.snrType;
        case 7: return item.snr_mat_id;
            
        // Any other index yields an empty string.
        default:          
        	return "";
        }
    }
    
    /**
     * Method setData.
     * 
     * @param arrayList
     *            List<CsChargeInfoExtStruct>
     */
    public void setData(final List<CsChargeInfoExtStruct> arrayList)
    {
        // Keeps the caller's list reference, so later changes to that list show up without another
        // event.
        this.csChargeInfoExtList = arrayList;

        fireTableDataChanged();
    }
    
    /**
     * Gets the Txt for state.
     * 
     * @param beaStatus
     *            the bea status
     * @return String the txt for state
     */
    private String getTxtForState( final MlChargeSnrMatDO.BEASTATUS beaStatus)
    {
        // wandelt beaStatus intern um
        String txt = "" + beaStatus;
        
        // Switching on a null enum throws NullPointerException, so beaStatus must be set.
        switch( beaStatus)
        {
        case FINISHED:
        {
        	txt = "(E) " + TXT_FINISHED;
        	break;
        }
        case LOCKED:
        {
        	// Each state gets a one-letter prefix and a fixed English label, e.g. LOCKED becomes
        	// "(B) LOCKED" and DISPO_LOCKED becomes "(L) MRP LOCKED".
        	txt = "(B) " + TXT_LOCKED;
        	break;
        }
        case QS_LOCKED:
        {
        	txt = "(Q) " + TXT_QS_LOCKED;
        	break;
        }
        case DISPO_LOCKED:
        {
        	txt = "(L) " + TXT_MRP_LOCKED;
        	break;
        }
        case LOT_COMPLETE:
        {
        	txt = "(C) " + TXT_COMPLETE;
        	break;
        }
        case INIT:
        {
        	txt = "(F) " + TXT_INIT;
        	break;
        }
        case READY:
        {
        	txt = "(R) " + TXT_READY;
        	break;
        }
        case IN_PROCESS:
        {
        	txt = "(S) " + TXT_IN_PROCESS;
        	break;
        }
        case NOT_INIT:
        {
        	txt = "(N) " + TXT_NOT_INIT;
        	break;
        }
        case PREPARED:
        {
        	txt = "(P) " + TXT_PREPARED;
        	break;
        }        
        case CONSUMED:
        {
        	// CONSUMED uses the enum's own text after the "(U) " prefix.
        	txt = "(U) " + beaStatus.toString();
        	break;
        }
       default:
       {
    	   // States without a case keep their plain enum text, with no prefix.
    	   txt = "" + beaStatus;
    	   break;
       }            
        }
        return txt;
    }
}
