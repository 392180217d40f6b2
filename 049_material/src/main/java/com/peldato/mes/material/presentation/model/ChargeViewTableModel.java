/*
 * Provides a read-only table of batch rows (CsChargeInfoStruct) with state marker, description,
 * date code, article, manufacturer, several start, end and validity dates and a classification.
 * Eleven column titles are resolved from resPool in the constructor and registered with widths
 * from a parallel array. getColumnName serves those titles directly. setData swaps in a new list
 * and fires a change event; a null list counts as zero rows.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.ContStateCellMarker;
import com.peldato.resource.Resources;

import java.util.Date;
import java.util.List;

/**
 * Tabellenmodell Chargenansicht
 */
public class ChargeViewTableModel extends EasyWorksDefaultTableModel implements Resources.ML{
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 8458285950348911462L;
	
	
	/** The columns marker. */
	private String[] columns;
	
	/** The widths. */
	private int[] widths = { 100, 150, 100, 80, 150, 150, 150, 150, 100, 100, 100, 100 , 100 };
	
	/** The charge data. */
	private List<CsChargeInfoStruct> chargeData;
	
	/**
     * Constructor ChargeViewTableModel initializes the tablemodel.
     * 
     */
    public ChargeViewTableModel()
    {
        super("ChargeViewTableModel");
        this.columns = new String[]
        		{
        				resPool.getString(62724),
        				resPool.getString(62340),
        				resPool.getString(62709),
        				resPool.getString(62699),
        				resPool.getString(62583),
        				resPool.getString(65355),
        				resPool.getString(65796),
        				resPool.getString(65751),
        				resPool.getString(71732),
        				resPool.getString(72812),
        				resPool.getString(56739)
        				
        		};
        
        for (int i = 0; i < this.columns.length; i++)
        {
            // The title is also used as the column id.
            addColumn( this.columns[i], this.columns[i], i, this.widths[i]);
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
        if( this.chargeData == null)
            return null;
        
        return this.chargeData.get(row);
    }
	
    /**
     * Method getColumnCount
     * gets the number of columns.
     * 
     * @return int the number of columns
     */
    public int getColumnCount()
    {
    	// Always eleven, the number of titles, even while no data is loaded.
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
        if( this.chargeData == null)
            return 0;
            
        return this.chargeData.size();
    }
    
    /**
     * Method getColumnName
     * gets the column name.
     * 
     * @return String the column name
     */
    public String getColumnName(final int columnIndex)
    {
        // Returns the resolved title for the index; an index outside 0 to 10 throws.
        return this.columns[columnIndex];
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
    	// No null check: with no list set, getRowCount reports 0 rows, so the table requests no
    	// cells.
    	final CsChargeInfoStruct charge = this.chargeData.get( rowIndex);
        
        switch( columnIndex)
        {
        // The state marker combines the batch state with the external batch id.
        case 0: return new ContStateCellMarker( charge.STATE, charge.CS_CHARGE_EXT);
        case 1: return trimValue( charge.CS_CHARGE_BEZ);
        case 2: return trimValue( charge.DATE_CODE);
        // The article marker uses the trimmed part number and the plant of the current session,
        // not a plant stored on the batch.
        case 3: return new ArtikelCellMarker( trimValue( charge.partInfo.part_nr), MesContext.instance().getWerkId());
        // Code and name are joined by two spaces before trimming, e.g. "M01" and "Acme" become
        // "M01  Acme".
        case 4: return trimValue( charge.hersInfo.code + "  " + (charge.hersInfo.name == null ? "" : charge.hersInfo.name));
        // The start, end and validity columns turn epoch-millisecond fields into Date objects; 0
        // gives the epoch instant.
        case 5: return new Date( charge.STARTED);
        case 6: return new Date( charge.ENDED);
        case 7: return new Date( charge.CS_STARTED);
        case 8: return trimValue( charge.CLASSIFICATION);
        case 9: return new Date( charge.VALID_FROM);
        case 10: return new Date( charge.VALID_TO);

        
        // Column indexes beyond 10 return an empty string.
        default          : return "";
        }
    }
    
    /**
     * Method setData.
     * 
     * @param chargeList
     *            List<CsChargeInfoStruct>
     */
    public void setData(final List<CsChargeInfoStruct> chargeList)
    {
        // Keeps the caller's list reference rather than a copy.
        this.chargeData = chargeList;
        fireTableDataChanged();
    }
}
