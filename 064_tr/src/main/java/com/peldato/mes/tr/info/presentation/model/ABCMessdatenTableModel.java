/*
 * Serves as a read-only Swing table model over an array of TrABCMessDaten, with one row per
 * element and five localized columns. The constructor registers the columns and sets up an English
 * number format. setABCMessDaten later swaps in new rows together with the SNR total that the
 * percentage and total columns depend on, then notifies listeners. The row accessors hand callers
 * the SNR ids, measurement codes and capacity data behind a selected row.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrABCKapDaten;
import com.peldato.mes.tr.domain.mig.TrABCMessDaten;
import com.peldato.resource.Resources;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Liefert das Tabellen Model fuer ABC Kapazitaetszaehlung
 */
public class ABCMessdatenTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient{
	private static final long serialVersionUID = 6125537080094398463L;
	private String[] columns;	
	/**
	 * Widths are matched to columns by index, so this array needs at least as many entries as
	 * there are columns.
	 */
	private int[] widths = {350, 80, 180, 80, 180};	
	private TrABCMessDaten[] abcMessDaten = new TrABCMessDaten[]{};
		
	/**
	 * Divisor for the percentage column; it stays 0 until setABCMessDaten is called.
	 */
	private int numberOfSnrs;
	
	private NumberFormat format;
		
	/**
	 * Erzeugt das Model und befuellt es Mit den mitgegebenen
	 * ABC Messdaten 
	 * 
	 * @param abcMessDaten
	 */
	public ABCMessdatenTableModel (TrABCMessDaten[] abcMessDaten){
		super ("ABCMessdatenTableModel");
		
		// Owerwrite with resource languague
		columns = new String[] { resPool.getString(65340),
  				   resPool.getString(72291),
				   resPool.getString(96566),
				   resPool.getString(96567),
				   resPool.getString(96568)}; 
		
		this.abcMessDaten = abcMessDaten;
	
		for (int i = 0; i < columns.length; i++) {	      
        	addColumn(columns[i], columns[i], i, widths[i]);		        	
		}	
		
		// The English locale writes a dot as the decimal separator, and grouping is off, so
		// Double.valueOf in getValueAt can read the text back; a grouped "1,234.5" would not
		// parse.
		format = NumberFormat.getNumberInstance(Locale.ENGLISH);
		format.setMaximumFractionDigits(2);
		format.setGroupingUsed(false);
	}
	
	/**
	 * Setzt die tabellenspalten (Wenn das Model mit Standardwerten erzeugt werden soll)
	 * 
	 * @param columns
	 */
    public void setColumns (String[] columns){
    	// Only the names reported by getColumnCount and getColumnName change; the columns
    	// registered by addColumn in the constructor keep their titles and widths.
    	this.columns = columns;    	   	
    }
	
	public Object getRecord(int row){
		return abcMessDaten[row];
	}	
		
	/**
	 * Liest die mit der jeweiligen Zeile verbundenen Snr-IDs
	 * 
	 * @param rowIndex
	 * @return
	 */
	public long[] getSnrIdsFromSelectedRow(int rowIndex){
		
		// An index at or past the row count yields an empty array instead of an exception.
		if(rowIndex<abcMessDaten.length){
			TrABCMessDaten trABCMessdaten = abcMessDaten[rowIndex];
	    	return trABCMessdaten.snrIds;    
		}
		return new long[0];
	}
	
	/**
	 * Liest die mit der jeweiligen Zeile verbundenen Messdaten-Codes
	 * 
	 * @param rowIndex
	 * @return
	 */
	public long[] getMessdatCodesFromSelectedRow(int rowIndex){
		
		if (rowIndex<abcMessDaten.length) {
			TrABCMessDaten trABCMessdaten = abcMessDaten[rowIndex];
			return trABCMessdaten.messdatCodes;
		}
		return new long[0];
	}
	
	/**
	 * Liest die mit der jeweiligen Zeile verbundenen SUmmiertenKapDaten
	 * 
	 * @param rowIndex
	 * @return
	 */
	public TrABCKapDaten[] getKapDatenFromSelectedRow(int rowIndex){
		if (rowIndex<abcMessDaten.length) {
			TrABCMessDaten trABCMessdaten = abcMessDaten[rowIndex];
			return trABCMessdaten.kapDaten;
		}
    	return new TrABCKapDaten[] {};
	}
	
	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return abcMessDaten.length;
	}
	
    public String getColumnName(int columnIndex)
    {  	
    	return columns[columnIndex];
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
		return false;
	}
    
    public TrABCMessDaten[] getABCMessDaten() {   
    	return abcMessDaten;
    }	

    /**
     * Update Daten und Anzahl der Snr
     */
	public void setABCMessDaten(TrABCMessDaten[] abcMessDaten, int numberOfSnrs) {	
		// A null array becomes an empty one, so getRowCount reports 0 rather than failing.
		if (abcMessDaten == null){
			abcMessDaten = new TrABCMessDaten[]{};
		}		
		this.abcMessDaten = abcMessDaten;
		this.numberOfSnrs = numberOfSnrs;
		fireTableDataChanged();	
	}		
	
	public Object getValueAt(int rowIndex, int columnIndex)
    {   	
        switch (columnIndex)
        {
        case 0:           	        	
            return abcMessDaten[rowIndex].messStepBez;
            
        case 1:  
        	return abcMessDaten[rowIndex].sum;
        
        case 2:
        	return abcMessDaten[rowIndex].snrIds.length;
        	
        case 3:
        	// Gives the percentage of all SNRs, rounded to at most two decimals: a sum of 1 out of
        	// 3 SNRs gives 33.333…, which is formatted as "33.33" and returned as 33.33.
        	double percent = (double)abcMessDaten[rowIndex].sum/numberOfSnrs*100;
        	// With numberOfSnrs 0 the division yields NaN (when the sum is 0) or Infinity; these
        	// are returned as they are, without formatting.
        	if (Double.isNaN(percent) || Double.isInfinite(percent)) {
        		return percent;
        	}
        	return Double.valueOf(format.format(percent));
        
        case 4:
        	return numberOfSnrs;
        
        default:
            return new Object();
        }        
    }
	
}
