/*
 * Table model that serves a list of AdisShip records to the shipping table, with one row per
 * record and twenty columns read field by field in getValueAt. The list is held by reference, so
 * the panel and this model share the same list object. setData, addData and removeAt each fire a
 * full data-changed event after changing it.
 */
package com.peldato.mes.gui.basic.shipping;

import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.List;

public class ShippingPropertiesTableModel extends EasyWorksDefaultTableModel {
	
	/**
	 * This is the same list object the panel fetched. It may be null, which getRowCount treats as
	 * empty.
	 */
	List<AdisShip>	dataList;
	EwClientCache cache = EwClientCache.getInstance();;
	
	public ShippingPropertiesTableModel(List<AdisShip> aDataList) {

		super("ShippingPropertiesTable");
		dataList = aDataList;
		columnModel = new ShippingPropertiesTableColumnModel();
	}
	
	/**
	 * Fixed to match the twenty columns of ShippingPropertiesTableColumnModel.
	 */
	public int getColumnCount() { return 20; }
	
	public int getRowCount() { 
		
		if(dataList!=null&&dataList.size()>0) return dataList.size();
		return 0;
	}
	
	public void removeAt(int row) {
		// -1 means no selection, and an index past the end is ignored instead of throwing.
		if(row == -1 || row >= dataList.size()) return;
		dataList.remove(row);
		this.fireTableDataChanged();
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		AdisShip as = dataList.get(rowIndex);
		switch(columnIndex) {
			// Joins the customer number and name with one space, so 4711 and North give "4711
			// North".
			case(0): return as.getCustHerstData().getCustHerstNr() + " " + as.getCustHerstData().getName();
			case(1): return as.getCustPartNo();
			case(2): return as.getCustPartEcn();
			case(3): return as.getCustPartDesc();
			case(4): return as.getSupplierNo();
			case(5): return as.getSupplierDesc();
			case(6): return as.getCopiesObj();
			case(7): return as.getShipTo1();
			case(8): return as.getShipTo2();
			case(9): return as.getCreated();
			case(10): return as.getUserIdObj();
			case(11): return as.getStamp();
			case(12): return as.getPalletType();
			case(13): return as.getContType();
			case(14): return as.getSupplierName();
			case(15): return as.getSupplierInfo();
			case(16): return as.getShipperCode();
			case(17): return as.getCustMatHandlingCode();
			case(18): return as.getSupplierCode();
			case(19): return as.isDetailLabelPrint();
		}
		// Any column outside 0 to 19 yields null.
		return null;
	}
		
	public Object getRecord(int row) {return null;}
	
	public void setData(List<AdisShip> aDataList) {
		
		dataList = aDataList;
		this.fireTableDataChanged();
	}
	
	public void addData(AdisShip anAdisShip) {
		
		dataList.add(anAdisShip);
		this.fireTableDataChanged();
	}
	
	 /**
	  * Returns the selected AdisShipdata-object.
	  * 
	  * @param row
	  * @return AdisShipdata
	  */
	 public AdisShip getDataObjectForSelectedRow(int row) {

	  // Returns null for a null or empty list; otherwise row must be a valid list index.
	  if (dataList != null && dataList.size() > 0) {
	   AdisShip data = dataList.get(row);
	   return data;
	  } else
	   return null;
	 }

}
