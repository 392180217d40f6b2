package com.peldato.mes.admin.equipment.presentation;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;

/**
 * Object for search request. This object is built in {@linkplain EquipDataPanel#loadEquipments()}.
 * 
 */
public class EquipSearchObject {

	private String pmNo;
	private String pmNoExt;
	private String partNo;
	private String partDesc;
	private String partGrpNo;
	private String partGrpDesc;
	private EquipmentStateEnum state;
	/**
	 * -1 means no maintenance date filter; the default constructor keeps it.
	 */
	private long dtMaint = -1;;
	/**
	 * 0 means no usage warning threshold; EquipDataPanel sends values from 1 to 100 otherwise.
	 */
	private int used;	
	/**
	 * Holds the PM type code, or null when none is selected.
	 */
	private String pmType;
	private GloPmTypeDO.PMCLASS pmClass;

	public EquipSearchObject() {
	}

	/**
	 * 
	 * @param pmNo
	 * @param partNo
	 * @param partDesc
	 * @param partGrpNo
	 * @param partGrpDesc
	 * @param state
	 * @param dtMaint
	 * @param used
	 * @param pmNoExt
	 * @param pmType
	 * @param pmClass
	 */
	public EquipSearchObject(String pmNo, String partNo, String partDesc, String partGrpNo, String partGrpDesc,
			EquipmentStateEnum state, long dtMaint, int used, String pmNoExt, String pmType, GloPmTypeDO.PMCLASS pmClass) {
		// Values are stored as given; no null or range checks are made.
		super();
		this.pmNo = pmNo;
		this.partNo = partNo;
		this.partDesc = partDesc;
		this.partGrpNo = partGrpNo;
		this.partGrpDesc = partGrpDesc;
		this.state = state;
		this.dtMaint = dtMaint;
		this.used = used;
		this.pmNoExt = pmNoExt;
		this.pmType = pmType;
		this.pmClass = pmClass;
	}

	/**
	 * @return Returns the pmNo.
	 */
	public String getPmNo() {
		return pmNo;
	}

	/**
	 * @return Returns the pmNoExt.
	 */
	public String getPmNoExt() {
		return pmNoExt;
	}
	
	/**
	 * @return Returns the partNo.
	 */
	public String getPartNo() {
		return partNo;
	}

	/**
	 * @return Returns the partDesc.
	 */
	public String getPartDesc() {
		return partDesc;
	}

	/**
	 * @return Returns the partGrpNo.
	 */
	public String getPartGrpNo() {
		return partGrpNo;
	}

	/**
	 * @return Returns the partGrpDesc.
	 */
	public String getPartGrpDesc() {
		return partGrpDesc;
	}

	/**
	 * @return Returns the state.
	 */
	public EquipmentStateEnum getState() {
		return state;
	}

	/**
	 * @return Returns the DateMaint.
	 */
	public long getDateMaint() {
		// Milliseconds since the epoch as from Date.getTime, or -1 for no date.
		return dtMaint;
	}

	/**
	 * @return Returns the used.
	 */
	public int getUsed() {
		return used;
	}

	
	/**
	 * @return Returns the pmType.
	 */
	public String getPmType() {
		return pmType;
	}

	/**
	 * @return Returns the pmClass.
	 */
	public GloPmTypeDO.PMCLASS getPmClass() {
		return pmClass;
	}
	
	/**
	 * @param pmNo
	 *            The pmNo to set.
	 */
	public void setPmNo(String pmNo) {
		this.pmNo = pmNo;
	}
	/**
	 * @param pmNoExt
	 *            The pmNoExt to set.
	 */
	public void setPmNoExt(String pmNoExt) {
		this.pmNoExt = pmNoExt;
	}
	/**
	 * @param partNo
	 *            The partNo to set.
	 */
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	/**
	 * @param partDesc
	 *            The partDesc to set.
	 */
	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
	}

	/**
	 * @param partGrpNo
	 *            The partGrpNo to set.
	 */
	public void setPartGrpNo(String partGrpNo) {
		this.partGrpNo = partGrpNo;
	}

	/**
	 * @param partGrpDesc
	 *            The partGrpDesc to set.
	 */
	public void setPartGrpDesc(String partGrpDesc) {
		this.partGrpDesc = partGrpDesc;
	}

	/**
	 * @param state
	 *            The state to set.
	 */
	public void setState(EquipmentStateEnum state) {
		this.state = state;
	}

	/**
	 * @param maintDate
	 *            The MaintDate to set.
	 */
	public void setDateMaint(long maintDate) {
		this.dtMaint = maintDate;
	}

	/**
	 * @param used
	 *            The used to set.
	 */
	public void setUsed(int used) {
		this.used = used;
	}

	/**
	 * @param pmType
	 *            The pmType to set.
	 */
	public void setPmType(String pmType) {
		this.pmType = pmType;
	}

	/**
	 * @param pmClass The pmClass to set.
	 */
	public void setPmClass(GloPmTypeDO.PMCLASS pmClass) {
		this.pmClass = pmClass;
	}

}
