/*
 * Supplies the rows of a read-only table of part archive history joined with article data. The
 * backing list is set in the constructor or replaced by setData, which fires a full data-changed
 * event. getValueAt then maps eleven column indexes to the record's fields, turning the last into
 * a PersonCellMarker for the user who made the change.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivCfgPartHistAdisJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ArchiveCfgPartHistTableModel extends EasyWorksDefaultTableModel {


	private static final long serialVersionUID = -4318432033558343961L;
	/**
	 * Null is allowed here and counts as zero rows in getRowCount.
	 */
	private List<ArchivCfgPartHistAdisJoinObject> archivePolicyList = null;

	public ArchiveCfgPartHistTableModel(List<ArchivCfgPartHistAdisJoinObject> archivePolicyList) {
		super("ArchiveCfgPartHistTableModel");
		LogHandler.debug("Calling ArchiveCfgPartHistTableModel");
		this.archivePolicyList = archivePolicyList;
	}

	public void setData(List<ArchivCfgPartHistAdisJoinObject> archivePolicyList) {
		LogHandler.debug("ArchiveCfgPartHistTableModel.setData()");
		this.archivePolicyList = archivePolicyList;
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		// Kept equal to the eleven columns ArchiveCfgPartHistTableColumnModel adds. A higher count
		// would ask getValueAt for indexes it answers with an empty string.
		return 11;
	}

	@Override
	public int getRowCount() {
		int result=0;
		if(archivePolicyList!=null){
			result=archivePolicyList.size();
		}
		
		return result;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public ArchivCfgPartHistAdisJoinObject getRecord(int row) {
		// Returns null for the no-selection index -1 and for indexes beyond the end of the list.
		if(row!=-1 && row<archivePolicyList.size()){
			return archivePolicyList.get(row);
		}
		else{
			return null;
		}
	}
	
	public List<ArchivCfgPartHistAdisJoinObject> getArchivePolicyList(){
		return archivePolicyList;
	}

	@Override
	public Object getValueAt(int row, int col) {

		ArchivCfgPartHistAdisJoinObject archivePolicyData = archivePolicyList.get(row);

		switch (col) {
		case 0:
			return archivePolicyData.getArtikel();
		case 1:
			return archivePolicyData.getArtbez();
		case 2:
			return archivePolicyData.getPolicyName();
		case 3:
			return archivePolicyData.getPolicyDesc();
		case 4:
			return archivePolicyData.isArchivCfgPartArchivEnabled();
		case 5:
			return archivePolicyData.getArchivCfgPartFirstArchStamp();
		case 6:
			return archivePolicyData.getArchivCfgPartLastArchStamp();
		case 7:
			return archivePolicyData.getArchivCfgPartCreated();
		case 8:
			return archivePolicyData.getArchivCfgPartChangeComment();
		case 9:
			return archivePolicyData.getArchivCfgPartChangeStamp();
		case 10:
			// The change user id is unboxed with longValue, so every row shown needs one.
			return new PersonCellMarker(MesContext.instance().getFrame(), archivePolicyData.getArchivCfgPartChangeUserId().longValue());
		default:
			return "";
		}
	}	
}
