package com.peldato.mes.admin.archival.presentation.control;

/**
 * Search criteria for parts assigned to an archiving policy: part number and description.
 */
public class ArchiveAssignmentPartSearchParams {

	private String partNo;
	private String partDesc;

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getPartDesc() {
		return partDesc;
	}

	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}
}
