/*
 * Presents a list of BomUsageData as a read-only table with twelve columns and one row per entry.
 * Headers and widths come from parallel arrays that are registered with the base model at
 * construction, and getValueAt maps each column index to a getter. The list is held by reference,
 * and setData either adopts a new list or clears the current one in place.
 */
package com.peldato.mes.gui.basic.bom.usage;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.bom.BomUsageData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

public class BomUsageTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 3256445815399659315L;
	private List bomUsageList;
	private ColorValue tmpColorValue = new ColorValue();
	

	/**
	 * Parallel to widths: index i of both arrays describes column i, so a new column needs an
	 * entry in each array and a case in getValueAt.
	 */
	String[] columns = {
			ResourcePool.getInstance().getString(69834, "Artikel"), 
			ResourcePool.getInstance().getString(69835, "Artikelbez"), 
			ResourcePool.getInstance().getString(69836, "Gruppe"),
			ResourcePool.getInstance().getString(69837, "Gruppenbez"),
			ResourcePool.getInstance().getString(69838, "Version(Host)"),
			ResourcePool.getInstance().getString(69839, "StkInfo"), 
			ResourcePool.getInstance().getString(69840, "StkAusg"),
			ResourcePool.getInstance().getString(69841, "StkKommentar"),
			ResourcePool.getInstance().getString(69842, "StkVers"),
			ResourcePool.getInstance().getString(69850, "Anzahl St\u00fcckliste"),
			ResourcePool.getInstance().getString(69851, "Anzahl Produktion"),
			ResourcePool.getInstance().getString(69852, "Anzahl Verbaut")
	};	
	int[] widths = {100, 120, 80, 120, 80, 80, 80, 120, 60, 100, 100, 100};

	
	public BomUsageTableModel (List anList){
		
			super("BomUsageTableModel");
			// Runs after super() returns, when the columns and widths initializers have already
			// run.
			createColumnModel2();
			if ( anList == null )
				bomUsageList = new ArrayList();
			else
				bomUsageList = anList;
		
	}
	
	
	public void createColumnModel2() {
		for (int i = 0; i < columns.length; i++)
			addColumn("col" + i, columns[i], i, widths[i]);
	}
	
	public int getColumnCount() {
		// Reports zero columns while the list is empty, even though the column model is
		// registered.
		if (bomUsageList != null && bomUsageList.size() > 0) {
			return columns.length;
		}else
			return 0;
	}


	public void setValueAt(Object value, int row, int col) {
		if ( bomUsageList != null && bomUsageList.size() > 0) {
			BomUsageData data = (BomUsageData)bomUsageList.get(row);
			if ( data == null ){
				return;
			}
			// keine editierbaren Spalten
			switch (col) {
			}
		}
	}

	public Object getValueAt(int row, int column) {
		if ( bomUsageList != null && bomUsageList.size() > 0) {
			// A row outside the list makes get throw IndexOutOfBoundsException.
			BomUsageData data = (BomUsageData)bomUsageList.get(row);
			
			// A null entry yields null in every cell of that row and prints a console message.
			if ( data == null ){
				System.out.println("BomUsageTableModel no BomUsageData found in getValue");
				return null;
			}
			Object obj = null;
			switch (column) {
				case 0:	obj = data.getArtikel(); 			break;
				case 1:	obj = data.getArtbez();				break;
				case 2:	obj = data.getArtGrp();				break;
				case 3:	obj = data.getArtGrpBez();			break;
				case 4:	obj = data.getStkHost();			break;
				case 5:	obj = data.getStkInfo();			break;
				case 6:	obj = data.getStkAusg();			break;
				case 7:	obj = data.getStkChangeComment();	break;
				// The cast makes the value boxed as a Long.
				case 8:	obj = (long) data.getStkVers();		break;
				case 9:	obj = data.getCntUsedInSkslDelta();	break;
				case 10:obj = data.getCntUsedInWorkorder();	break;
				case 11:obj = data.getCntUsedInMerge();		break;
			}
			return obj;
		}
		return null;
	}

	public int getRowCount() {
		if (bomUsageList != null && bomUsageList.size() > 0) {
			return bomUsageList.size();
		}else
			return 0;
	}

	
	
	
	/**
	 * Every cell is read-only, so table editing never reaches setValueAt.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public List getDataList() {
		return bomUsageList;
	}



	public void removeData(){
		// After this, the row and column counts return 0 until setData supplies a new list.
		bomUsageList = null;
	}



	public Object getRecord(int row) {
		// Returns null for an empty or removed list.
		if ((bomUsageList != null) && (bomUsageList.size() != 0))
			return (BomUsageData) bomUsageList.get(row);
		return null;
	}



	public void setData(List anList) {
		// Null clears the held list in place, which also empties a list the caller passed in
		// earlier; a non-null list is adopted without copying.
		if ( anList == null ) {
			if ( bomUsageList != null )
				bomUsageList.clear();
		} else {
			bomUsageList = anList;
		}
		fireTableDataChanged();
	}





	
	
	
	
}
