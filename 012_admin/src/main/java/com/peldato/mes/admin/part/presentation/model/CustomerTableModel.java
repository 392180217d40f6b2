/*
 * Serves read-only Swing table cells for a list of AdisCust records, one row per record, with
 * eight columns numbered like CustomerTableColumnModel. A null or empty list reports zero rows and
 * zero columns. The user column turns the stored user id into a PersStamm object by scanning the
 * client cache entry "PersStamm". setNewData swaps the list and fires a full-table change so views
 * query the cells again.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisCust;
import com.peldato.mes.gui.basic.cache.EwClientCache;

import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class CustomerTableModel extends AbstractTableModel {
	
	/**
	 * Held by reference, not copied, and may be null; every accessor checks for null and empty
	 * before indexing.
	 */
	List<AdisCust> dataList;
	EwClientCache cache = EwClientCache.getInstance();
	
	public CustomerTableModel(List<AdisCust> aDataList) {
		super();
		
		dataList = aDataList;
	}
	
	@Override
	public int getColumnCount() {
		// Eight columns only while there is data, matching case 0 to 7 below.
		if ( dataList != null && dataList.size() > 0) {
			return 8;
		}
		
		return 0;
	}

	@Override
	public Object getValueAt(int row, int column) {
		if ( dataList != null && dataList.size() > 0) {
			AdisCust adisCust = dataList.get(row);
			
			List<PersStamm> persStamm;
			Iterator<PersStamm> iterPersStamm;
			
			switch (column) {
				case 0: return adisCust.getCustomer().getName();
				case 1: return adisCust.getArtikel(); //materialnr
				case 2: return adisCust.getArtbez(); //bezeichnung
				case 3: return adisCust.getSctTransferMode().toString(); //SctTransfermode
				case 4: return adisCust.getSctOffset(); //SCT offset
				// Returns the matching PersStamm object itself rather than the id; the first match
				// in cache order wins.
				case 5: 
					//user id transformieren
					persStamm = (List<PersStamm>) cache.get("PersStamm");
					iterPersStamm = persStamm.iterator();
					while ( iterPersStamm.hasNext() ) {
						PersStamm ps = iterPersStamm.next();
						if ( ps.getPersId() == adisCust.getUserId() ) {
							return ps;
						}
					}
					// With no matching person the switch exits and the method returns null, giving
					// an empty cell.
					break;
				case 6: return adisCust.getCreated(); //created
				case 7: return adisCust.getStamp(); //stamp
				default : return "";
			}
		}
		
		return null;
	}
	
	@Override
	public int getRowCount() {
		if ( dataList != null && dataList.size() > 0 ) {
			return dataList.size();
		}
		
		return 0;
	}
	
	@Override
	public boolean isCellEditable( int rowIndex, int columnIndex ) {
		return false;
	}
	
	public void setNewData( List<AdisCust> aDataList ) {
		this.dataList = aDataList;
		this.fireTableDataChanged();
	}
	
	/**
	 * The row index goes straight to the list, so an index outside 0 to size minus 1 throws; a
	 * null or empty list gives null.
	 */
	public AdisCust getDataObjectForSelectedRow( int row ) {
		if ( dataList !=  null && dataList.size() > 0 ) {
			return dataList.get(row);
		}
		
		return null;
	}
	

	
	
	
	
}
