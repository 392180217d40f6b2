/*
 * Supplies the rows of a read-only table of part group archive history, backed by a list of joined
 * history and policy records. Callers replace the list through setData, which fires a full
 * data-changed event so attached views reload. getValueAt maps each of eleven column indexes to
 * one field of the record in that row.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.admin.archiv.domain.ArchivCfgPartGrpHistPolicyJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ArchiveCfgPartGrpHistTableModel extends EasyWorksDefaultTableModel {


	private static final long serialVersionUID = -403764816541454570L;
	/**
	 * May be null; getRowCount then reports zero rows.
	 */
	private List<ArchivCfgPartGrpHistPolicyJoinObject> archivePolicyList = null;

	public ArchiveCfgPartGrpHistTableModel(List<ArchivCfgPartGrpHistPolicyJoinObject> archivePolicyList) {
		super("ArchiveCfgPartGrpHistTableModel");
		LogHandler.debug("Calling ArchiveCfgPartGrpHistTableModel");
		this.archivePolicyList = archivePolicyList;
	}

	/**
	 * Swaps in the new list reference without copying it and tells listeners that every row may
	 * have changed.
	 */
	public void setData(List<ArchivCfgPartGrpHistPolicyJoinObject> archivePolicyList) {
		LogHandler.debug("ArchiveCfgPartGrpHistTableModel.setData()");
		this.archivePolicyList = archivePolicyList;
		this.fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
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

	public ArchivCfgPartGrpHistPolicyJoinObject getRecord(int row) {
		// Returns null for -1, the usual no-selection index, and for indexes at or past the end of
		// the list.
		if(row!=-1 && row<archivePolicyList.size()){
			return archivePolicyList.get(row);
		}
		else{
			return null;
		}
	}
	
	public List<ArchivCfgPartGrpHistPolicyJoinObject> getArchivePolicyList(){
		return archivePolicyList;
	}

	@Override
	public Object getValueAt(int row, int col) {

		ArchivCfgPartGrpHistPolicyJoinObject archivePolicyData = archivePolicyList.get(row);

		switch (col) {
		case 0:
			return archivePolicyData.getArtgrp();
		case 1:
			return archivePolicyData.getBezeichnung();
		case 2:
			return archivePolicyData.getPolicyName();
		case 3:
			return archivePolicyData.getPolicyDesc();
		case 4:
			return archivePolicyData.isArchivCfgPartgrpArchivEnabled();
		case 5:
			return archivePolicyData.getArchivCfgPartgrpFirstArchStamp();
		case 6:
			return archivePolicyData.getArchivCfgPartgrpLastArchStamp();
		case 7:
			return archivePolicyData.getArchivCfgPartgrpCreated();
		case 8:
			return archivePolicyData.getArchivCfgPartgrpChangeComment();
		case 9:
			return archivePolicyData.getArchivCfgPartgrpChangeStamp();
		case 10:
			// Builds a fresh PersonCellMarker on each call from the application frame and the
			// change user id. The id is unboxed with longValue, so each row needs a non-null
			// change user id.
			return new PersonCellMarker(MesContext.instance().getFrame(), archivePolicyData.getArchivCfgPartgrpChangeUserId().longValue());
		default:
			return "";
		}
	}	
}
