/*
 * Value object for a unique key over five columns of the PRE_SETUP_CONSUMER table (not the history
 * table): PRE_SETUP_ID, CHARGE_ID, OBJECT_ID, PROCESS_LAYER and WORKSTEP_NO. The full constructor
 * and the setters check each value with testFormat, using that column's nullable flag and length.
 * Unlike the history key classes, equals and hashCode accept null fields, so a key with some
 * columns unset can still be hashed and compared.
 */
package com.peldato.mes.ml.domain.entity;

public class MlPreSetupConsumerUniqueUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {
	@javax.persistence.Transient
	private static final long serialVersionUID = 1824785824L;

	/**
	 * preSetupId and objectId are checked as NOT NULL; the other three columns may be null. All
	 * five stay null after the empty constructor.
	 */
	private java.lang.Long preSetupId;
	private java.lang.Long chargeId;
	private java.lang.Long objectId;
	private java.lang.Integer processLayer;
	private java.lang.Integer workstepNo;


	/**
	* Empty constructor
	*/
	public MlPreSetupConsumerUniqueUniqueKey() {
	}

	/**
	* Constructor for feed the current unique key.
	*/
	public MlPreSetupConsumerUniqueUniqueKey(Long aPreSetupId, Long aChargeId, Long aObjectId, Integer aProcessLayer, Integer aWorkstepNo) {
		// Each value is checked before it is assigned, in column order, so a rejected value leaves
		// the fields after it unset.
		super();
		com.peldato.util.persistence.DataObjectUtility.testFormat(aPreSetupId, false, "PRE_SETUP_CONSUMER", "PRE_SETUP_ID", 19, 0, false);
		this.preSetupId = aPreSetupId;
		// CHARGE_ID, PROCESS_LAYER and WORKSTEP_NO pass true, so null is a valid part of this key.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aChargeId, true, "PRE_SETUP_CONSUMER", "CHARGE_ID", 19, 0, false);
		this.chargeId = aChargeId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aObjectId, false, "PRE_SETUP_CONSUMER", "OBJECT_ID", 19, 0, false);
		this.objectId = aObjectId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aProcessLayer, true, "PRE_SETUP_CONSUMER", "PROCESS_LAYER", 9, 0, false);
		this.processLayer = aProcessLayer;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aWorkstepNo, true, "PRE_SETUP_CONSUMER", "WORKSTEP_NO", 9, 0, false);
		this.workstepNo = aWorkstepNo;
	}


	public Long getPreSetupId() {
		return this.preSetupId;
	} 

	/**
	 * Setters repeat the constructor's checks and return this, so a key can be built step by step
	 * from the empty constructor.
	 */
	public MlPreSetupConsumerUniqueUniqueKey setPreSetupId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER", "PRE_SETUP_ID", 19, 0, false);
		this.preSetupId = aValue;
		return this;
	} 

	public Long getChargeId() {
		return this.chargeId;
	} 

	public MlPreSetupConsumerUniqueUniqueKey setChargeId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER", "CHARGE_ID", 19, 0, false);
		this.chargeId = aValue;
		return this;
	} 

	public Long getObjectId() {
		return this.objectId;
	} 

	public MlPreSetupConsumerUniqueUniqueKey setObjectId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	} 

	public Integer getProcessLayer() {
		return this.processLayer;
	} 

	public MlPreSetupConsumerUniqueUniqueKey setProcessLayer(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER", "PROCESS_LAYER", 9, 0, false);
		this.processLayer = aValue;
		return this;
	} 

	public Integer getWorkstepNo() {
		return this.workstepNo;
	} 

	public MlPreSetupConsumerUniqueUniqueKey setWorkstepNo(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER", "WORKSTEP_NO", 9, 0, false);
		this.workstepNo = aValue;
		return this;
	} 


	@Override
	public int hashCode() {
		// A null field contributes 0. With all fields null the result is 7*37^5 = 485407699; with
		// only preSetupId = 1 it is (7*37+1)*37^4 = 260*1874161 = 487281860.
		int hash = 7;
		hash = 37 * hash + (this.preSetupId != null ? this.preSetupId.hashCode() : 0);
		hash = 37 * hash + (this.chargeId != null ? this.chargeId.hashCode() : 0);
		hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
		hash = 37 * hash + (this.processLayer != null ? this.processLayer.hashCode() : 0);
		hash = 37 * hash + (this.workstepNo != null ? this.workstepNo.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (this.getClass() != aObject.getClass()) return false;

		MlPreSetupConsumerUniqueUniqueKey other = (MlPreSetupConsumerUniqueUniqueKey)aObject;
		// Objects.equals treats two nulls as equal, so keys that both lack a CHARGE_ID match on
		// the remaining fields.
		if(!java.util.Objects.equals(this.preSetupId, other.preSetupId)) return false;
		if(!java.util.Objects.equals(this.chargeId, other.chargeId)) return false;
		if(!java.util.Objects.equals(this.objectId, other.objectId)) return false;
		if(!java.util.Objects.equals(this.processLayer, other.processLayer)) return false;
		if(!java.util.Objects.equals(this.workstepNo, other.workstepNo)) return false;
		return true;
	}

	@Override
	public String toString() {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}
}
