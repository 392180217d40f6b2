/*
 * Supplies read-only rows for a table listing ArchivPolicyAssignments, one per list element, with
 * seven columns matching ArchivePolicyCfgTableColumnModel. setData replaces the list and fires a
 * data-changed event. getValueAt and getRecord read straight from the current list.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivPolicyAssignments;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ArchivePolicyCfgTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

	private static final long serialVersionUID = -2357353247838413811L;
	/**
	 * getRowCount reports zero rows when this is null, but getRecord and getValueAt dereference
	 * it, so those two need a non-null list.
	 */
	private List<ArchivPolicyAssignments> dol = null;

	public ArchivePolicyCfgTableModel(List<ArchivPolicyAssignments> dol) {
		super(ArchivePolicyCfgTableModel.class.getSimpleName());
		LogHandler.debug("Calling " + ArchivePolicyCfgTableModel.class.getSimpleName());
		this.dol = dol;
	}
	
	/** Set data for this model */
	public void setData(List<ArchivPolicyAssignments> dol) {
		LogHandler.debug(ArchivePolicyCfgTableModel.class.getSimpleName() + ".setData()");		
		this.dol = dol;		
		this.fireTableDataChanged();
	}
		
	@Override
	public int getColumnCount() {
		// Fixed to match the seven cases in getValueAt and the seven columns in
		// ArchivePolicyCfgTableColumnModel.
		return 7;
	}

	@Override
	public int getRowCount() {
		int result = 0;
		if(dol != null)
			result = dol.size();
		return result;		
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Every cell is read-only, whatever the row or column.
		return false;		
	}	

	@Override
	public ArchivPolicyAssignments getRecord(int row) {
		ArchivPolicyAssignments result = null;
		if(row != -1 && row < dol.size())
			result = dol.get(row);
		return result;
	}
	
	@Override
	public Object getValueAt(int row, int col) {
		ArchivPolicyAssignments apa = dol.get(row);
		switch (col) {
		case 0:
			return apa.getType();
		case 1:
			return apa.getName();
		case 2:
			return apa.getDesc();
		case 3:
			return apa.isArchiveEnabled();
		case 4:
			return apa.getFirstArchivStamp();
		case 5:
			return apa.getLastArchivStamp();
		case 6:
			return apa.getCreated();
		}
		// Unknown columns give an empty string, unlike the measure data models, which return null.
		return "";
	}
}
