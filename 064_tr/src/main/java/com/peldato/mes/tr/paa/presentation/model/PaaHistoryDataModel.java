/*
 * Table model that shows PAA history as a grid. It has one row per PaaInfo characteristic below a
 * single fixed label row, sixteen fixed columns of limits and statistics, then one column per
 * serial number holding its measured values. The constructor copies the input arrays, adds the
 * fixed columns and records their count, then sorts the PaaSnrInfo entries by firstCreated with
 * the entry matching qsHauptIdRef moved to the front through PaaSnrComparator. It then adds only
 * that first serial column or, in detailed view, all of them. getValueAt maps each cell back to
 * the copied arrays, using fixRows.length and fixcolumns as offsets.
 */
package com.peldato.mes.tr.paa.presentation.model;

import com.peldato.mes.core.tr.domain.mig.PaaHistoryData;
import com.peldato.mes.core.tr.domain.mig.PaaInfo;
import com.peldato.mes.core.tr.domain.mig.PaaSnrInfo;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.UIManager;

public class PaaHistoryDataModel extends EasyWorksDefaultTableModel implements Resources.TRClient {

    private final static long serialVersionUID = 965446794471540661L;
    
    /** Kopie der PAA-Historie, sortiert nach FirstCreated; die Snr zu qsHauptIdRef
        steht als erste Spalte vor den uebrigen */
    private PaaHistoryData sortedPaaHistoryData = new PaaHistoryData();
    
    /** Beschriftungen der festen Zeilen */
    private String[] fixRows;

    /** Anzahl der festen Spalten */
    private int fixcolumns = 0;

    public PaaHistoryDataModel(final PaaHistoryData paaHistoryData, final long qsHauptIdRef, final boolean detailedView) {

        super("PaaHistoryDataModel");
        
//      ********  initializing of model  ********
        
        sortedPaaHistoryData = new PaaHistoryData();

        // Only the array references are copied, so the PaaInfo and PaaSnrInfo elements are shared
        // with the caller's object; the sort below reorders the copy but changes firstCreated on a
        // shared element.
        if(paaHistoryData.infoArray != null) {
            
            sortedPaaHistoryData.infoArray = new PaaInfo[paaHistoryData.infoArray.length];
            for(int i=0;i<sortedPaaHistoryData.infoArray.length;i++) {
                sortedPaaHistoryData.infoArray[i] = paaHistoryData.infoArray[i];
            }
        }
        
        if(paaHistoryData.snrInfoArray != null) {
            
            sortedPaaHistoryData.snrInfoArray = new PaaSnrInfo[paaHistoryData.snrInfoArray.length];
            for(int i=0;i<paaHistoryData.snrInfoArray.length;i++) {
                sortedPaaHistoryData.snrInfoArray[i] = paaHistoryData.snrInfoArray[i];
            }
        }
        
        // Column order defines the switch cases in getValueAt: name is 0, the limits are 1 to 4,
        // and so on up to cpk at 15. Inserting a column here means renumbering those cases.
        int idx = 0;
        this.addColumn("name", ResourcePool.getInstance().getString(65340), idx++, 120);

        this.addColumn("min", ResourcePool.getInstance().getString(65292), idx++, 65);
        this.addColumn("max", ResourcePool.getInstance().getString(65436), idx++, 65);
        this.addColumn("nom", ResourcePool.getInstance().getString(65550), idx++, 65);
        this.addColumn("tol", ResourcePool.getInstance().getString(65041), idx++, 65);
        this.addColumn("unit", ResourcePool.getInstance().getString(65748), idx++, 55);
        this.addColumn("weighting", ResourcePool.getInstance().getString(69868), idx++, 65);
        this.addColumn("Rauschfaktor", ResourcePool.getInstance().getString(71702), idx++, 75);
        this.addColumn("ausreisser", ResourcePool.getInstance().getString(69989), idx++, 65);

        this.addColumn("rki", ResourcePool.getInstance().getString(71856), idx++, 55);
        this.addColumn("rka", ResourcePool.getInstance().getString(71857), idx++, 55);
        this.addColumn("ki", ResourcePool.getInstance().getString(71858), idx++, 55);
        this.addColumn("mittelwert", ResourcePool.getInstance().getString(71859), idx++, 75);
        
        this.addColumn("abweichung", ResourcePool.getInstance().getString(71860), idx++, 75);

        this.addColumn("cp", ResourcePool.getInstance().getString(71682), idx++, 60);
        this.addColumn("cpk", ResourcePool.getInstance().getString(71683), idx++, 60);
        
//		fill fixRows with necessary contents
        fixRows = new String[] {ResourcePool.getInstance().getString(65637)};
        
        // Captured after the fixed columns are added, so serial columns start at this index and
        // getValueAt subtracts it to find the snrInfoArray position.
        fixcolumns = this.getColumnCount();

        long tempTimeStamp = 0;
        boolean refFound = false;
        
//      sort PaaSnrInfo[] Array by FirstCreated gives oldest first!!! 

        /** getting timestamp of currentSnr */
        if(sortedPaaHistoryData.snrInfoArray != null && sortedPaaHistoryData.snrInfoArray.length > 0) {
	        // Example: firstCreated values 300, 100, 200 with the reference at index 0. The
	        // reference is set to Long.MIN_VALUE, sorting gives reference, 100, 200, and the
	        // reference is restored to 300 while staying first. Without a match nothing is changed
	        // and the oldest entry comes first.
	        for(int i=0;i<sortedPaaHistoryData.snrInfoArray.length;i++) {
	            // If no entry matches qsHauptIdRef, no firstCreated is changed and after sorting
	            // the oldest entry is put first.
	            if(qsHauptIdRef == sortedPaaHistoryData.snrInfoArray[i].qsHauptId) {
	                tempTimeStamp = sortedPaaHistoryData.snrInfoArray[i].firstCreated;
	                refFound = true;
	                sortedPaaHistoryData.snrInfoArray[i].firstCreated = Long.MIN_VALUE;
	                break;
	            }
	        }
         	
         	/** timestamp of current snr was set to Long.MIN_VALUE, so it 
         	    becomes the first element of the array sorted by first created */ 
	        Arrays.sort(sortedPaaHistoryData.snrInfoArray,new PaaSnrComparator());
	        
	        /** getting back the timestamp of currentSnr */
	        if(refFound) {
	            // Restores the real timestamp; without refFound this line is skipped, because
	            // index 0 is then simply the oldest entry, whose value was never changed.
	            sortedPaaHistoryData.snrInfoArray[0].firstCreated = tempTimeStamp;
	        }
	        //CHECKSTYLE:OFF
	        this.addColumn(sortedPaaHistoryData.snrInfoArray[0].snrExt,sortedPaaHistoryData.snrInfoArray[0].snrExt,fixcolumns,100);
	        //CHECKSTYLE:ON
	        
			if(detailedView) {
		        /** weitere Snrs folgen nach den festen Spalten */
		        
		        for(int i=1;i < paaHistoryData.snrInfoArray.length; i++) {
		            
		            // Column i shows snrInfoArray[i], at model index fixcolumns plus i, so model
		            // columns and sorted array positions stay aligned.
		            this.addColumn(sortedPaaHistoryData.snrInfoArray[i].snrExt, sortedPaaHistoryData.snrInfoArray[i].snrExt, fixcolumns+i, 100);
		        }
            }
        }

        // Notifies listeners once after all columns exist, so views pick up the complete layout.
        this.fireTableDataChanged();
    }
    
    /** Anzahl Zeilen */
    @Override
    public int getRowCount() {
        
        // With no characteristics the fixed label row is not shown either, so an empty history
        // gives an empty table.
        if(sortedPaaHistoryData == null || sortedPaaHistoryData.infoArray == null || sortedPaaHistoryData.infoArray.length == 0) {
            return 0;
        }
        
        // Example: three PaaInfo entries plus one fixed row give four rows; row 0 is the label row
        // and rows 1 to 3 map to infoArray 0 to 2.
        return sortedPaaHistoryData.infoArray.length + fixRows.length;
        
    }
    
    @Override
    public Object getRecord(final int row) {
        
        // Every row yields the same whole history object, whatever the row index.
        return sortedPaaHistoryData; 
    }

    /** Liefert den Wert der Zelle in Zeile row und Spalte col */
    @Override
    public Object getValueAt(final int row, final int col) {
        
        // Fixed columns take their values from the characteristic (infoArray); all later columns
        // take them from a serial number's measurements.
        if(col < this.fixcolumns) {

            // In the fixed row only column 0 holds its label; all other fixed columns show a dash.
            if(row < this.fixRows.length) {

                if(col==0) {

                    return this.fixRows[row];

                } else {
                    
                    return "-";
                }
            }
            
            final PaaInfo xData = sortedPaaHistoryData.infoArray[row - fixRows.length];
            
            // Both colours are worked out for every fixed-column cell, although only columns 14
            // and 15 use them. PaaResult.get compares the value with its green and red limits.
            final PaaResult cpViolation = PaaResult.get(xData.cp,xData.cp_gruen,xData.cp_rot);
            final Color cpColor = cpViolation.getColor();
            
            final PaaResult cpkViolation = PaaResult.get(xData.cpk,xData.cpk_gruen,xData.cpk_rot);
            final Color cpkColor = cpkViolation.getColor();
                        
            switch(col) {

                case 0:  return xData.name; 

                case 1: return new Double(xData.min);
                case 2: return new Double(xData.max);
                case 3: return new Double(xData.nom);
                case 4: return new Double(xData.tolerance);
                case 5: return xData.unit;

                case 6: 
                    return xData.weighting.toString();
                
                case 7: return new Double(xData.rauschfaktor);
                
                case 8: 
                    return xData.anomalie;

                // Unlike its neighbours, this column is returned as text rather than a Double.
                case 9: return new Double(xData.rki).toString();
                case 10: return new Double(xData.rka);
                case 11: return new Double(xData.ki);
                case 12: return new Double(xData.localAverage);
                
                case 13: 
                    return new Double(xData.deviation);

                // cp and cpk are shown with the colour from the limit check; the table's selection
                // background is passed as the second colour.
                case 14: return this.getColorValue(new Double(xData.cp),cpColor,UIManager.getColor("Table.selectionBackground"),"");
                case 15: return this.getColorValue(new Double(xData.cpk),cpkColor,UIManager.getColor("Table.selectionBackground"),""); 

                default: return "";
            }
        }
        
        // Example: with sixteen fixed columns, column 17 gives xColumn 1, the second serial after
        // sorting.
        final int xColumn = col - fixcolumns;
        

        // Fixed row 0 shows the measurement time from the created field of that serial's entry;
        // any other fixed row would fall through to the measurement lookup below.
        if(row < this.fixRows.length) {
            
            switch(row) {
                
//              --------------  0: Messzeitpunkt  --------------
                case 0: return new java.util.Date(sortedPaaHistoryData.snrInfoArray[xColumn].created);
                default:
            }
        }
        
        // Example: row 3 in column 16 returns measureValueArray[2].value of the first sorted
        // serial. Each serial's measureValueArray is read with the same index as infoArray, so
        // both must list the characteristics in the same order.
        return new Double(sortedPaaHistoryData.snrInfoArray[xColumn].measureValueArray[row - fixRows.length].value);
    }

    /**
     * Reports how many label rows sit above the characteristic rows, the offset getValueAt
     * subtracts.
     */
    public int getFixRows() {
        return this.fixRows.length;
    }
    
    /** Sortiert PaaSnrInfo-Objekte aufsteigend nach FirstCreated */
    private class PaaSnrComparator implements Comparator {

		/**
		 * Compares firstCreated as long values, so an entry set to Long.MIN_VALUE always sorts
		 * first. Arrays.sort on objects is stable, so equal timestamps keep their original order.
		 */
		@Override
		public int compare(final Object first, final Object second) {
		    
			return Long.valueOf(((PaaSnrInfo)first).firstCreated).compareTo(Long.valueOf(((PaaSnrInfo)second).firstCreated));
		}
    }
}
