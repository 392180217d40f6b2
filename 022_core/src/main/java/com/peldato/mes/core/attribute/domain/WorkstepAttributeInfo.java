/*
 * Holds the identity of a work-step attribute: the work step number and AVO copied from a
 * BdeWdupPosDO, with the attribute type always set to the work-step type. Both constructors set
 * that type id first and then copy getAsNr and getAvo. The first also passes the attribute data
 * object to the superclass, while the second only stores the given attribute code. equals and
 * hashCode look only at workstepNo and avo, so superclass fields such as the attribute code never
 * affect equality.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeWdupPosAttribCodeDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosAttribDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.persistence.AttributeDataObject;

import java.util.Objects;

/**
 * Attribute of a work step, identified by work step number and AVO.
 */
public class WorkstepAttributeInfo extends AttributeInfo {

	private static final long serialVersionUID = 3132303557402687343L;

	@KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
	private Integer workstepNo;

	@KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
	private String avo;

	/**
	 * Leaves both workstepNo and avo null and sets no attribute type.
	 */
	public WorkstepAttributeInfo() {
	}

	public WorkstepAttributeInfo(
			BdeWdupPosDO aWdupPos,
			AttributeDataObject<BdeWdupPosAttribCodeDO, BdeWdupPosAttribDO, GloAttributeClassDO> aAttributeDataObject) {
		super(aAttributeDataObject);
		
		super.setAttribTypeId(MesAttributeType.WORKSTEP.getImsApiObjectKey());

		this.workstepNo = aWdupPos.getAsNr();
		// Concatenation turns whatever getAvo returns into its string form, so a null reference
		// would be stored as the text "null" rather than as null.
		this.avo = aWdupPos.getAvo() + "";
	}

	/**
	 * Runs the superclass no-argument constructor, so no attribute data object is attached; only
	 * the type id and the code are set on the superclass.
	 */
	public WorkstepAttributeInfo(BdeWdupPosDO aWdupPos, String aAttributeCode) {
		super.setAttribTypeId(MesAttributeType.WORKSTEP.getImsApiObjectKey());
		super.setAttribCode(aAttributeCode);

		this.workstepNo = aWdupPos.getAsNr();
		this.avo = aWdupPos.getAvo() + "";
	}

	/**
	 * @return the workstepNo
	 */
	public Integer getWorkstepNo() {
		return workstepNo;
	}

	/**
	 * @return the avo
	 */
	public String getAvo() {
		return avo;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Objects.hashCode gives 0 for null, so both keys null yields 37 * 7 = 259, then 259 * 37
		// = 9583; with workstepNo 1 and avo null the result is (259 + 1) * 37 = 9620.
		hash = 37 * hash + Objects.hashCode(this.workstepNo);
		hash = 37 * hash + Objects.hashCode(this.avo);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison means an instance of a subclass is never equal to a
		// WorkstepAttributeInfo, even with the same keys.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final WorkstepAttributeInfo other = (WorkstepAttributeInfo) obj;
		if (!Objects.equals(this.avo, other.avo)) {
			return false;
		}
		if (!Objects.equals(this.workstepNo, other.workstepNo)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "WorkstepAttributeInfo{" + "workstepNo=" + workstepNo + ", avo=" + avo + '}';
	}

}
