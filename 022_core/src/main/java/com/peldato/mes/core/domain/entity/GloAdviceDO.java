/*
 * Maps one row of GLO.ADVICE to a JPA entity identified by a single adviceId drawn from the
 * SEQ_ADVICE_ID generator. The COLUMN enum lists each column's nullability, length and type, and
 * each setter passes the same values to DataObjectUtility.testFormat before storing the value and
 * returning this for chaining. Through HasHistory it names GloAdviceHistDO as its history class,
 * and @UniqueKeys names GloAdviceUk1UniqueKey. Date fields are copied in and out, and identity in
 * equals and hashCode rests on adviceId alone, so two instances with the same id are equal
 * whatever their other fields hold.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys (GloAdviceUk1UniqueKey.class)
@Entity
@Table(name ="ADVICE", schema="GLO")
public class GloAdviceDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -1310357382L;

	// Column metadata in table order by name; each constant's nullable flag and maximum length
	// match the arguments the matching setter gives to testFormat, for example ADVICE_NAME false
	// and 80.
	public enum COLUMN implements ColumnInfo {
		ACTIVE (0, false, 1, Integer.class),
		ADVICE_ID (0, false, 19, Long.class),
		ADVICE_NAME (0, false, 80, String.class),
		ADVICE_TYPE (0, true, 2, Integer.class),
		ARTGRP_ID (0, true, 19, Long.class),
		CHARGE_NR (0, true, 10, Long.class),
		ERP_GRP_ID (0, true, 10, Long.class),
		KAP_ID (0, true, 19, Long.class),
		LINE_ID (0, true, 19, Long.class),
		MA_GRP_ID (0, true, 19, Long.class),
		MDA_ROOT_KEY_ID (0, true, 19, Long.class),
		OBJECT_ID (0, true, 19, Long.class),
		REMINDER_TYPE (0, true, 2, Integer.class),
		SNR_ID (0, true, 19, Long.class),
		STAMP (0, false, 11, Date.class),
		TXT_CODE (0, true, 10, Long.class),
		USER_ID (0, false, 19, Long.class),
		VALID_FROM (0, false, 11, Date.class),
		VALID_TO (0, false, 11, Date.class),
		WDUP_ID (0, true, 19, Long.class),
		WDUP_POS_ID (0, true, 10, Long.class),
		WERK_ID (0, true, 19, Long.class), 
		;
		private final int     maxLen;
		private final boolean nullable;
		private final Class   type;
		private final int resourceId;
    	COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) { maxLen = aMaxLen; nullable = isNullable; type = aType; resourceId = aResourceId;}
    	@Override public Class getType() { return type; }
    	@Override public int getMaxLength() { return maxLen; }
    	/**
    	 * All resource ids here are 0, so each constant prints as its own name.
    	 */
    	@Override public String toString() { return resourceId>0?ResourcePool.getInstance().getString(resourceId):name();}
    	@Override public boolean isNullable() { return nullable; }
    	@Override public int getResourceId() { return resourceId; }
	}

	// Tells code that handles HasHistory which data object class stores past versions of this
	// entity.
	@Override
	public Class<GloAdviceHistDO> getHistoryDataObjectClass() { return GloAdviceHistDO.class; }

	@Column(name="ACTIVE", precision=0, length=1, table="ADVICE", nullable=false)
	private Integer active;

	// The only key field; it is filled by the generator named SEQ_ADVICE_ID with the AUTO
	// strategy, so a new entity usually has a null id until the persistence layer assigns it.
	@Column(name="ADVICE_ID", precision=0, length=19, table="ADVICE", nullable=false)
	@Id
	@GeneratedValue(strategy= GenerationType.AUTO, generator="SEQ_ADVICE_ID")
	private Long adviceId;

	@Column(name="ADVICE_NAME", precision=0, length=80, table="ADVICE", nullable=false)
	private String adviceName;

	@Column(name="ADVICE_TYPE", precision=0, length=2, table="ADVICE", nullable=true)
	private Integer adviceType;

	@Column(name="ARTGRP_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long artgrpId;

	@Column(name="CHARGE_NR", precision=0, length=10, table="ADVICE", nullable=true)
	private Long chargeNr;

	@Column(name="ERP_GRP_ID", precision=0, length=10, table="ADVICE", nullable=true)
	private Long erpGrpId;

	@Column(name="KAP_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long kapId;

	@Column(name="LINE_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long lineId;

	@Column(name="MA_GRP_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long maGrpId;

	@Column(name="MDA_ROOT_KEY_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long mdaRootKeyId;

	@Column(name="OBJECT_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long objectId;

	@Column(name="REMINDER_TYPE", precision=0, length=2, table="ADVICE", nullable=true)
	private Integer reminderType;

	@Column(name="SNR_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long snrId;

	// Defaults to the time the object is built, so a fresh instance already has a value for this
	// non-null column.
	@Column(name="STAMP", precision=3, length=11, table="ADVICE", nullable=false)
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	@Column(name="TXT_CODE", precision=0, length=10, table="ADVICE", nullable=true)
	private Long txtCode;

	@Column(name="USER_ID", precision=0, length=19, table="ADVICE", nullable=false)
	private Long userId;

	// validFrom and validTo both default to the construction time, so a new entity starts with a
	// zero-length window until the setters move at least validTo.
	@Column(name="VALID_FROM", precision=3, length=11, table="ADVICE", nullable=false)
	@Temporal( TemporalType.TIMESTAMP )
	private Date validFrom = new Date();

	@Column(name="VALID_TO", precision=3, length=11, table="ADVICE", nullable=false)
	@Temporal( TemporalType.TIMESTAMP )
	private Date validTo = new Date();

	@Column(name="WDUP_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long wdupId;

	@Column(name="WDUP_POS_ID", precision=0, length=10, table="ADVICE", nullable=true)
	private Long wdupPosId;

	@Column(name="WERK_ID", precision=0, length=19, table="ADVICE", nullable=true)
	private Long werkId;

	public Integer getActive() { return active; }
	// Pattern shared by every setter below: testFormat gets the value, the column's nullable flag,
	// the table and column names, the maximum length and the precision (3 for dates, 0 otherwise),
	// and only then is the field assigned.
	public GloAdviceDO setActive(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "ACTIVE", 1, 0, false);  
		active = aValue; 
		return this; 
	}
	public Long getAdviceId() { return adviceId; }
	public GloAdviceDO setAdviceId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "ADVICE_ID", 19, 0, false);  
		adviceId = aValue; 
		return this; 
	}
	public String getAdviceName() { return adviceName; }
	public GloAdviceDO setAdviceName(String aValue) {
		// The only String column; its limit of 80 matches ADVICE_NAME in the enum and in @Column.
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "ADVICE_NAME", 80, 0, false);  
		adviceName = aValue; 
		return this; 
	}
	public Integer getAdviceType() { return adviceType; }
	public GloAdviceDO setAdviceType(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "ADVICE_TYPE", 2, 0, false);  
		adviceType = aValue; 
		return this; 
	}
	public Long getArtgrpId() { return artgrpId; }
	public GloAdviceDO setArtgrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "ARTGRP_ID", 19, 0, false);  
		artgrpId = aValue; 
		return this; 
	}
	public Long getChargeNr() { return chargeNr; }
	public GloAdviceDO setChargeNr(Long aValue) {
		// CHARGE_NR, ERP_GRP_ID, TXT_CODE and WDUP_POS_ID are checked against a length of 10,
		// while the other id columns use 19.
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "CHARGE_NR", 10, 0, false);  
		chargeNr = aValue; 
		return this; 
	}
	public Long getErpGrpId() { return erpGrpId; }
	public GloAdviceDO setErpGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "ERP_GRP_ID", 10, 0, false);  
		erpGrpId = aValue; 
		return this; 
	}
	public Long getKapId() { return kapId; }
	public GloAdviceDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "KAP_ID", 19, 0, false);  
		kapId = aValue; 
		return this; 
	}
	public Long getLineId() { return lineId; }
	public GloAdviceDO setLineId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "LINE_ID", 19, 0, false);  
		lineId = aValue; 
		return this; 
	}
	public Long getMaGrpId() { return maGrpId; }
	public GloAdviceDO setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "MA_GRP_ID", 19, 0, false);  
		maGrpId = aValue; 
		return this; 
	}
	public Long getMdaRootKeyId() { return mdaRootKeyId; }
	public GloAdviceDO setMdaRootKeyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "MDA_ROOT_KEY_ID", 19, 0, false);  
		mdaRootKeyId = aValue; 
		return this; 
	}
	public Long getObjectId() { return objectId; }
	public GloAdviceDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "OBJECT_ID", 19, 0, false);  
		objectId = aValue; 
		return this; 
	}
	public Integer getReminderType() { return reminderType; }
	public GloAdviceDO setReminderType(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "REMINDER_TYPE", 2, 0, false);  
		reminderType = aValue; 
		return this; 
	}
	public Long getSnrId() { return snrId; }
	public GloAdviceDO setSnrId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "SNR_ID", 19, 0, false);  
		snrId = aValue; 
		return this; 
	}
	// Returns a copy so the caller can't alter the stored timestamp.
	public Date getStamp() { return stamp!=null?new Date(stamp.getTime()):null; }
	public GloAdviceDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "STAMP", 11, 3, false);  
		// A null passed here is stored as null, after testFormat has seen it with nullable false.
		stamp = aValue != null ? new Date(aValue.getTime()) : null; 
		return this; 
	}
	public Long getTxtCode() { return txtCode; }
	public GloAdviceDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "TXT_CODE", 10, 0, false);  
		txtCode = aValue; 
		return this; 
	}
	public Long getUserId() { return userId; }
	public GloAdviceDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "USER_ID", 19, 0, false);  
		userId = aValue; 
		return this; 
	}
	// Returns a copy; validFrom and validTo are handled the same way as stamp.
	public Date getValidFrom() { return validFrom!=null?new Date(validFrom.getTime()):null; }
	public GloAdviceDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "VALID_FROM", 11, 3, false);  
		validFrom = aValue != null ? new Date(aValue.getTime()) : null; 
		return this; 
	}
	public Date getValidTo() { return validTo!=null?new Date(validTo.getTime()):null; }
	public GloAdviceDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE", "VALID_TO", 11, 3, false);  
		validTo = aValue != null ? new Date(aValue.getTime()) : null; 
		return this; 
	}
	public Long getWdupId() { return wdupId; }
	public GloAdviceDO setWdupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "WDUP_ID", 19, 0, false);  
		wdupId = aValue; 
		return this; 
	}
	public Long getWdupPosId() { return wdupPosId; }
	public GloAdviceDO setWdupPosId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "WDUP_POS_ID", 10, 0, false);  
		wdupPosId = aValue; 
		return this; 
	}
	public Long getWerkId() { return werkId; }
	// This is the setter for werkId and carries the suffix _2; callers must use this name to
	// change that field.
	public GloAdviceDO setWerkId_2(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE", "WERK_ID", 19, 0, false);  
		werkId = aValue; 
		return this; 
	}

	// Only adviceId is compared, so two unsaved instances whose ids are both still null count as
	// equal, and a loaded and a changed copy of the same row count as equal too.
	@Override
	public boolean equals(Object aObject) {
	    if (this == aObject) return true;
	    if (aObject == null) return false;
	    if (getClass() != aObject.getClass()) return false;
	    final GloAdviceDO other = (GloAdviceDO) aObject;
	    if (adviceId == null) { if (other.adviceId != null) return false; } 
	    else if (!adviceId.equals(other.adviceId)) return false;
	    return true;
	}

	// Throws while adviceId is null, so an entity that has not yet received its generated id can't
	// be put into a hash-based collection.
	@Override
	public int hashCode() {
	    final int PRIME = 31;
	    int hashCode = 1;
	    if (adviceId == null) { throw new IllegalStateException("Identifier adviceId is null!"); }  
	    // Worked number: adviceId 7 gives 31 * 1 + 7 = 38, since a Long's hash is its own value
	    // for small non-negative numbers.
	    hashCode = PRIME * hashCode + adviceId.hashCode();
	    return hashCode;
	}

	/** A short string description of this object */
	@Override public String toString() { return this.toString(true); }
	
	/** A string description of this object */
	public String toString(boolean trace) { return DataObjectUtility.toString(this,trace); }
}
