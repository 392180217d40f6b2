/*
 * Lists external data types so the user can tick rows and type a search text for each. Per-row
 * input lives in two arrays, searchTxts and bools, indexed like data and recreated empty by
 * setData. Only the text and flag columns are editable, through inner editors that start editing
 * on a single click. getSearchValues collects ticked rows into an id-to-text table, and
 * checkSearchValues reports the first ticked row with no usable text.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.apptoolkit.gui.FlagPropCellEditor;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellEditor;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.List;

import javax.swing.event.TableModelEvent;

public class BgExternalDataSearchTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {

	private static final long serialVersionUID = -7053831409608357069L;
	/**
	 * Never null after the constructor or setData, as both replace a null list with an empty one.
	 */
	private List<GloExternalDataTypeDO> data;
	/**
	 * Five labels set by the constructor; setColumns replaces what getColumnCount and
	 * getColumnName report, but adds no table columns.
	 */
	private String[] columns = new String[0];
	/**
	 * Parallel to data by row; null until the user edits the row.
	 */
	private String[] searchTxts = new String[0];
	/**
	 * Parallel to data by row; false until the row is ticked.
	 */
	private boolean[] bools  = new boolean[0];
	/**
	 * Six widths, of which only the first five are used by the five columns.
	 */
	private int[] widths = {120,150,150,80,100,50};
	/**
	 * One shared table, cleared and refilled on each getSearchValues call, so every call returns
	 * the same instance.
	 */
	private Hashtable<Long, String> searchValues = new Hashtable<Long, String>();
	
	/**
	 * The strings "R" and "J" are passed to FlagPropCellEditor as its true values.
	 */
	private SearchFlagCellEditor searchFlagEditor = new SearchFlagCellEditor( new String[] {"R","J"} );
	private SearchTxtCellEditor searchTxtEditor = new SearchTxtCellEditor();

	private static final int TYPID_COL_INDEX 		= 0;
	private static final int TYPNR_COL_INDEX		= 1;
	private static final int TYPBEZ_COL_INDEX		= 2;
	private static final int SEARCH_VALUE_COL_INDEX	= 3;	
	private static final int SEARCH_FLAG_COL_INDEX	= 4;
	/**
	 * checkSearchValues returns -1 when no row is ticked, 0 when all ticked rows have text, and
	 * otherwise the 1-based number of the first failing row.
	 */
	public static final int ERROR_NO_SEARCH_EXTERNAL_DATA_SELECTED = -1;
	public static final int EXTERNAL_DATA_CHECK_SUCCESSFUL = 0;
	
	public BgExternalDataSearchTableModel( List<GloExternalDataTypeDO> data ) {
		super("BgExternalDataSearchTableModel");
		if (data == null) {
			data = new ArrayList<GloExternalDataTypeDO>();
		}
		this.data = data;
		
		if( data != null ) {
			searchTxts = new String[ data.size() ];
			bools = new boolean[ data.size() ];
		}

		columns = new String[]{ resPool.getString(86230), resPool.getString(86231), resPool.getString(86232),
								resPool.getString(71241), resPool.getString(65581) };
			
		for (int i = 0; i<columns.length; i++ ) {
			addColumn( columns[i], columns[i], i, widths[i] );
		}
			
		((EasyWorksDefaultTableColumn)columnModel.getColumn(SEARCH_VALUE_COL_INDEX)).setCellEditor( searchTxtEditor );
		((EasyWorksDefaultTableColumn)columnModel.getColumn(SEARCH_FLAG_COL_INDEX)).setCellEditor( searchFlagEditor );
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public Object getRecord(int row) {
		return data.get(row);
	}
	
	public List<GloExternalDataTypeDO> getTableData() {
		return data;
	}

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return data.size();
	}
	
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	/**
	 * Only the search text and search flag columns accept edits.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if( ( columnIndex != SEARCH_VALUE_COL_INDEX ) && ( columnIndex != SEARCH_FLAG_COL_INDEX ) ) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Recreating both arrays discards all typed texts and ticks, even if the new list has the same
	 * rows.
	 */
	public void setData( List<GloExternalDataTypeDO> data ) {
		if (data == null) {
			data = new ArrayList<GloExternalDataTypeDO>();
		}
		this.searchTxts = new String[ data.size() ];
		this.bools = new boolean[ data.size() ];
		this.data = data;
		this.fireTableDataChanged();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		final GloExternalDataTypeDO externalData = data.get( rowIndex ); 
		switch( columnIndex ) {
			case TYPID_COL_INDEX : return externalData.getId();
			case TYPNR_COL_INDEX : return externalData.getName();
			case TYPBEZ_COL_INDEX : return externalData.getDescription();
			case SEARCH_VALUE_COL_INDEX : return searchTxts[rowIndex];
			case SEARCH_FLAG_COL_INDEX : return bools[rowIndex];
			default: return new Object();
		}
	}
	
	/**
	 * Text edits store value.toString() and flag edits unbox a Boolean; every call ends with a
	 * whole-table change event, the flag case also firing a cell update first.
	 */
	public void setValueAt( Object  value, int row, int col ) { 
			switch( col ) {
				case SEARCH_VALUE_COL_INDEX	:{
					String SUCH_TXT = value.toString();
					searchTxts[row] = SUCH_TXT;
					break;
				}
				case SEARCH_FLAG_COL_INDEX: {
					boolean SEARCH = (Boolean)value;
					bools[row] = SEARCH;
					fireTableCellUpdated( row, col );
					break;
				}
				default: break;
			}
		fireTableChanged(new TableModelEvent(this)); 
	}
	
	public Hashtable<Long, String> getSearchValues() {
		// stopCellEditing is called before the arrays are read.
		stopCellEditing();
		boolean added = false;
		searchValues.clear();
		
		// Ticked rows with null text count as selected but add no entry, so the result can be an
		// empty table. If no row is ticked at all, the result is null.
		for (int i=0; i<bools.length; i++) {
			if ( bools[i] ) {
				added = true;
				if (getValueAt(i, SEARCH_VALUE_COL_INDEX) != null) {
					// The id column's value is cast to Long as the key; a second row with the same
					// id replaces the first one's text.
					searchValues.put((Long)getValueAt(i, TYPID_COL_INDEX) , (String)getValueAt(i, SEARCH_VALUE_COL_INDEX) );
				}
			}
		}
		if(added)
			return searchValues;
		else {
			LogHandler.debug( "No search external data selected!" );
			return null;
		}
		
	}

	/**
	 * Example: row 0 ticked with "x" and row 2 ticked with "  " gives 3, because blank text counts
	 * as missing.
	 */
	public int checkSearchValues() {
		stopCellEditing();
		boolean added = false;

		for ( int i=0; i<bools.length; i++ ) {
			if ( bools[i] ) {
				added = true;

				if (getValueAt(i, SEARCH_VALUE_COL_INDEX) == null) {
					return i+1;
				}
				else {
					String txt = (String)getValueAt(i, SEARCH_VALUE_COL_INDEX);
					if(txt.trim().length()==0)
						return i+1;
				}
			}
		}
		
		if(added==false)
			return ERROR_NO_SEARCH_EXTERNAL_DATA_SELECTED;
		else  {
			return EXTERNAL_DATA_CHECK_SUCCESSFUL;
		}
		
	}
	
     /**
      * Starts editing the flag on a single mouse click only, rejecting double clicks; any
      * non-mouse event is accepted.
      */
     private class SearchFlagCellEditor extends FlagPropCellEditor {

		private static final long serialVersionUID = -5172788586870016590L;

        public SearchFlagCellEditor( String[] trueValues ) {
        	super(trueValues);
        }
        
        public boolean isCellEditable(EventObject anEvent) {
        	if (anEvent instanceof MouseEvent) {
        		final MouseEvent MOUSE_EVENT = (MouseEvent)anEvent;
        		if (MOUSE_EVENT.getClickCount() == 1)
        			return true;
        		else
        			return false;
        	}
        	return true;
        }
        
     }

      /**
       * Same single-click rule for the search text column.
       */
      private class SearchTxtCellEditor extends EasyWorksDefaultTableCellEditor {

		private static final long serialVersionUID = -5600667615253551382L;

         public SearchTxtCellEditor() {
         	super();
         }
         
         public boolean isCellEditable(EventObject anEvent) {
        	 if (anEvent instanceof MouseEvent) {
        		 final MouseEvent MOUSE_EVENT = (MouseEvent)anEvent;
        		 if (MOUSE_EVENT.getClickCount() == 1)
        			 return true;
        		 else
        			 return false;
        	 }
        	 return true;
         }
         
      }
   
}
