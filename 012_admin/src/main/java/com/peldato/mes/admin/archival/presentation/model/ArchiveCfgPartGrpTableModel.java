/*
 * Supplies rows for a read-only table of part group archive configurations joined with their
 * policies. setData replaces the backing list and fires a full data-changed event. getValueAt maps
 * nine column indexes to fields of the row's record, turning the last column into an
 * ArchivePolicyCellMarker.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpPolicyJoinObject;
import com.peldato.mes.admin.archival.presentation.view.ArchivePolicyCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ArchiveCfgPartGrpTableModel extends EasyWorksDefaultTableModel {


	private static final long serialVersionUID = 7070701632180876706L;
	private List<ArchivCfgPartGrpPolicyJoinObject> archivePolicyList;

	public ArchiveCfgPartGrpTableModel(List<ArchivCfgPartGrpPolicyJoinObject> archivePolicyList) {
		super("ArchiveCfgPartGrpTableModel");
		LogHandler.debug("Calling ArchiveCfgPartGrpTableModel");
		this.archivePolicyList = archivePolicyList;
	}

	public void setData(List<ArchivCfgPartGrpPolicyJoinObject> anArchivePolicyList) {
		LogHandler.debug("ArchiveCfgPartGrpTableModel.setData()");
		this.archivePolicyList = anArchivePolicyList;
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		// Must match the nine columns ArchiveCfgPartGrpTableColumnModel adds.
		return 9;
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

	public ArchivCfgPartGrpPolicyJoinObject getRecord(int row) {
		// Treats -1, the usual no-selection index, and any index at or past the list size as no
		// record and returns null.
		if(row!=-1 && row<archivePolicyList.size()){
			return archivePolicyList.get(row);
		}
		else{
			return null;
		}
	}
	
	public List<ArchivCfgPartGrpPolicyJoinObject> getArchivePolicyList(){
		return archivePolicyList;
	}
	
	
	@Override
	public Object getValueAt(int row, int col) {

		// Unlike getRowCount, this reads the list directly, so it needs a list to be set.
		ArchivCfgPartGrpPolicyJoinObject archiveCfgPartData = archivePolicyList.get(row);

		switch (col) {
		case 0:
			return archiveCfgPartData.getArtgrp();
		case 1:
			return archiveCfgPartData.getBezeichnung();
		case 2:
			return archiveCfgPartData.getPolicyName();
		case 3:
			return archiveCfgPartData.getPolicyDesc();
		case 4:
			return archiveCfgPartData.isArchivCfgPartgrpArchivEnabled();
		case 5:
			return archiveCfgPartData.getArchivCfgPartgrpFirstArchStamp();
		case 6:
			return archiveCfgPartData.getArchivCfgPartgrpLastArchStamp();
		case 7:
			return archiveCfgPartData.getArchivCfgPartgrpCreated();
		case 8:
			// A new marker is made on each call from the record's policy id, with null as the
			// second argument.
			return new ArchivePolicyCellMarker(
					archiveCfgPartData.getArchivCfgPartgrpArchivPolicyId(), null);
		default:
			return "";
		}
	}	
}
