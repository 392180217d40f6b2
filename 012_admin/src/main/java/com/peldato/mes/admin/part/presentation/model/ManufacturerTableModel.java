/*
 * Serves read-only Swing table cells for a list of AdisHerst records, one row per record, with
 * eleven columns numbered like ManufacturerTableColumnModel. A null or empty list reports zero
 * rows and zero columns. Two columns replace stored person ids with PersStamm objects found by a
 * linear scan of the client cache entry "PersStamm": the creating user and the user who set the
 * lock. The lock date is only shown while the record is locked.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHerst;
import com.peldato.mes.gui.basic.cache.EwClientCache;

import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ManufacturerTableModel extends AbstractTableModel {
	
	List<AdisHerst> dataList;
	EwClientCache cache = EwClientCache.getInstance();
	
	
	public ManufacturerTableModel(List<AdisHerst> aDataList) {
		super();
		
		dataList = aDataList;
	}
	
	@Override
	public int getColumnCount() {
		if ( dataList != null && dataList.size() > 0) {
			// Eleven columns while there is data, matching case 0 to 10 below.
			return 11;
		}
		
		return 0;
	}

	@Override
	public Object getValueAt( int row, int column ) {
		if ( dataList != null && dataList.size() > 0 ) {
			AdisHerst adisHerst = dataList.get(row);
			
			List<PersStamm> persStamm;
			Iterator<PersStamm> iterPersStamm;
			
			switch (column) {
				case 0: return adisHerst.getManufacturer().getName();
				case 1: return adisHerst.getArtikel(); //materialnr
				case 2: return adisHerst.getArtbez(); //bezeichnung
				// The first PersStamm whose id equals the record's user id is returned whole; no
				// match breaks out and the method returns null.
				case 3: 
					//user id transformieren
					persStamm = (List<PersStamm>) cache.get("PersStamm");
					iterPersStamm = persStamm.iterator();
					while ( iterPersStamm.hasNext() ) {
						PersStamm ps = iterPersStamm.next();
						if ( ps.getPersId() == adisHerst.getUserId() ) {
							return ps;
						}
					}
					break;
				case 4: return adisHerst.getCreated(); //created
				case 5: return adisHerst.getStamp(); //stamp
				case 6: return adisHerst.getLfdNrObj(); //lfdnr
				case 7: return adisHerst.isIsGesperrtObj(); //is gesperrt
				// Same lookup as column 3 but keyed on the locking person's id, so an unlocked
				// record with no matching id shows an empty cell.
				case 8:
					//gesperrt pers id transformieren
					List<PersStamm> persStammGesperrt = (List<PersStamm>) cache.get("PersStamm");
					Iterator<PersStamm> iterStammGesperrt = persStammGesperrt.iterator();
					while ( iterStammGesperrt.hasNext() ) {
						PersStamm ps = iterStammGesperrt.next();
						if ( ps.getPersId() == adisHerst.getGesperrtPersId() ) {
							return ps;
						}
					}
					break;
				case 9:
					//gesperrt date
					if (adisHerst.isIsGesperrt())
						return adisHerst.getGesperrtDate();
					break;
				case 10: return adisHerst.getBemerkung();	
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
	
	public void setNewData( List<AdisHerst> aDataList ) {
		this.dataList = aDataList;
		this.fireTableDataChanged();
	}
	
	/**
	 * Returns the record itself for the given row, or null when the list is null or empty;
	 * out-of-range rows throw from the list.
	 */
	public AdisHerst getDataObjectForSelectedRow( int row ) {
		if ( dataList !=  null && dataList.size() > 0 ) {
			return dataList.get(row);
		}
		
		return null;
	}
	

	
	
	
	
}
