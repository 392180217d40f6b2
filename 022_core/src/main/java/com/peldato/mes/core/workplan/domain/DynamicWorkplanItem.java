/*
 * Serializable view of one workplan position that bundles the joined position object with its
 * machine assignments, test assignments, BdeKast entries and station assignments, plus two counts.
 * The full constructor also derives four values from that data: the APS start date and workstep
 * state from the position's APS record, and the first non-empty APS job id and job id sequence
 * found in the machine assignment list. These derived values are computed only at construction, so
 * later setter calls on the lists do not recompute them.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosApsDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosWithBdeErpGrpRefJoinObject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DynamicWorkplanItem implements Serializable{
	
	private static final long serialVersionUID = 3501577623605682117L;

	private BdeWdupPosWithBdeErpGrpRefJoinObject bdeWdupPosWithBdeErpGrpRefDO = null;
	private int numberOfMDAElements = 0;
	private int numberOfEquipmentSetupGroups = 0;
	private String workstepState = "";
	private Date activateDate = null;
	private List<BdeMaschBelegtDO> bdeMaschBelegtDOList = null;
	private List<BdeMaschBelegtTestDO> bdeMaschBelegtTestDOList = null;
	private List<BdeKastDO> bdeKastDOList = null;
	private List<BdeMaschBelegtStationDO> bdeMaschBelegtStationList = null;
	/**
	 * These two are package-private, unlike the other fields; both stay empty strings when no
	 * machine assignment supplies a non-empty value.
	 */
	String apsJobIdParValue = "";
	String apsJobIdSeqValue = "";

	/**
	 * The joined object and its getBdeWdupPosDO() result must be non-null, and each machine
	 * assignment must return a non-null getWdupPosApsDO(); otherwise a NullPointerException
	 * follows. The lists are stored as given, not copied.
	 */
	public DynamicWorkplanItem(BdeWdupPosWithBdeErpGrpRefJoinObject aBdeWdupPosWithBdeErpGrpRefDO, 
																			List<BdeMaschBelegtTestDO> aBdeMaschBelegtTestDOList,
																			List<BdeMaschBelegtDO> aBdeMaschBelegtDOList,
																			List<BdeKastDO> aBdeKastDOList,
																			int aNumberOfMDAHeaders,
																			int aNumberOfEquipmentSetupGroups,
																			List<BdeMaschBelegtStationDO> aBdeMaschBelegtStationList) {
		bdeMaschBelegtTestDOList = aBdeMaschBelegtTestDOList;
		bdeMaschBelegtDOList = aBdeMaschBelegtDOList;
		bdeKastDOList = aBdeKastDOList;
		bdeWdupPosWithBdeErpGrpRefDO = aBdeWdupPosWithBdeErpGrpRefDO;
		numberOfEquipmentSetupGroups = aNumberOfEquipmentSetupGroups;
		numberOfMDAElements = aNumberOfMDAHeaders;
		bdeMaschBelegtStationList = aBdeMaschBelegtStationList;
		// Without an APS record, activateDate stays null and workstepState stays the empty string;
		// with a record but a null state, only the date is set.
		if (aBdeWdupPosWithBdeErpGrpRefDO.getBdeWdupPosDO().getBdeWdupPosAps() != null) {
			BdeWdupPosApsDO bdeWdupPosAps = aBdeWdupPosWithBdeErpGrpRefDO.getBdeWdupPosDO().getBdeWdupPosAps();
			activateDate = bdeWdupPosAps.getStartDate();
			if (bdeWdupPosAps.getWorkstepState() != null) {
				workstepState = bdeWdupPosAps.getWorkstepState().toString();
			}
		}
		// first non-empty APS job id of the machine assignments
		if (this.bdeMaschBelegtDOList != null) {
			for (BdeMaschBelegtDO mb : bdeMaschBelegtDOList) {
				if (mb.getWdupPosApsDO().getApsJobId() != null && mb.getWdupPosApsDO().getApsJobId().length() > 0) {
					apsJobIdParValue = mb.getWdupPosApsDO().getApsJobId();
					break;
				}
			}
		}
		// This scan runs separately from the job id scan, so the two values may come from
		// different assignments: for [A(jobId "", seq "3"), B(jobId "J7", seq "")] the result is
		// par "J7" and seq "3".
		if (this.bdeMaschBelegtDOList != null) {
			for (BdeMaschBelegtDO mb : bdeMaschBelegtDOList) {
				if (mb.getWdupPosApsDO().getApsJobIdSeq() != null && mb.getWdupPosApsDO().getApsJobIdSeq().length() > 0) {
					apsJobIdSeqValue = mb.getWdupPosApsDO().getApsJobIdSeq();
					break;
				}
			}
		}
	}
	
	/**
	 * Leaves the joined object, the date and all lists null, both counts 0 and the three strings
	 * empty; callers must fill it through the setters.
	 */
	public DynamicWorkplanItem() {
	}


	public BdeWdupPosWithBdeErpGrpRefJoinObject getBdeWdupPosWithBdeErpGrpRefDO() {
		return bdeWdupPosWithBdeErpGrpRefDO;
	}
	public void setBdeWdupPosWithBdeErpGrpRefDO(BdeWdupPosWithBdeErpGrpRefJoinObject bdeWdupPosWithBdeErpGrpRefDO) {
		this.bdeWdupPosWithBdeErpGrpRefDO = bdeWdupPosWithBdeErpGrpRefDO;
	}
	public String getWorkstepState() {
		return workstepState;
	}
	public void setWorkstepState(String workstepState) {
		this.workstepState = workstepState;
	}
	public Date getActivateDate() {
		return activateDate;
	}
	public void setActivateDate(Date activateDate) {
		this.activateDate = activateDate;
	}

	public void setNumberOfEquipmentSetupGroups(int numberOfEquipmentSetupGroups) {
		this.numberOfEquipmentSetupGroups = numberOfEquipmentSetupGroups;
	}
	public void setBdeMaschBelegtDOList(List<BdeMaschBelegtDO> bdeMaschBelegtDOList) {
		this.bdeMaschBelegtDOList = bdeMaschBelegtDOList;
	}
	public void setBdeMaschBelegtTestDOList(List<BdeMaschBelegtTestDO> bdeMaschBelegtTestDOList) {
		this.bdeMaschBelegtTestDOList = bdeMaschBelegtTestDOList;
	}
	public void setBdeKastDOList(List<BdeKastDO> bdeKastDOList) {
		this.bdeKastDOList = bdeKastDOList;
	}
	public List<BdeMaschBelegtDO> getBdeMaschBelegtDOList() {
		return bdeMaschBelegtDOList;
	}
	public List<BdeMaschBelegtTestDO> getBdeMaschBelegtTestDOList() {
		return bdeMaschBelegtTestDOList;
	}
	public List<BdeKastDO> getBdeKastDOList() {
		return bdeKastDOList;
	}
	/**
	 * Returns the same field as getBdeWdupPosWithBdeErpGrpRefDO.
	 */
	public BdeWdupPosWithBdeErpGrpRefJoinObject getBdeWdupPosWithBdeErpGrpRefJoinObject() {
		return bdeWdupPosWithBdeErpGrpRefDO;
	}
	public int getNumberOfEquipmentSetupGroups() {
		return numberOfEquipmentSetupGroups;
	}

	public int getNumberOfMDAElements() {
		return numberOfMDAElements;
	}
	public void setNumberOfMDAElements(int count) {
		this.numberOfMDAElements = count;
	}

	public String getApsJobIdParValue() {
		return apsJobIdParValue;
	}

	/**
	 * Overrides the value derived in the constructor; nothing recomputes it from the machine
	 * assignment list.
	 */
	public void setApsJobIdParValue(String apsJobIdParValue) {
		this.apsJobIdParValue = apsJobIdParValue;
	}

	public String getApsJobIdSeqValue() {
		return apsJobIdSeqValue;
	}

	public void setApsJobIdSeqValue(String apsJobIdSeqValue) {
		this.apsJobIdSeqValue = apsJobIdSeqValue;
	}

	public List<BdeMaschBelegtStationDO> getBdeMaschBelegtStationList() {
		return bdeMaschBelegtStationList;
	}

	public void setBdeMaschBelegtStationList(List<BdeMaschBelegtStationDO> bdeMaschBelegtStationList) {
		this.bdeMaschBelegtStationList = bdeMaschBelegtStationList;
	}


}
