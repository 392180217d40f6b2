/*
 * Maps rows of the ML.CS_MERGE table to a JPA entity whose key is the pair snrId and snrIdMerge,
 * declared through MlCsMergeDOBranchKey. The nested COLUMN enum gives per-column metadata
 * (nullability, maximum length, Java type) through ColumnInfo. Each setter checks its value with
 * DataObjectUtility.testFormat, passing the column's nullability, length and precision, before it
 * assigns the field, and returns this so calls can be chained. Date fields are copied on the way
 * in and on the way out. Equality and hashing use only the two key fields, and two named native
 * queries fetch rows by either key column alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Table Object.
 */
@Entity
@Table(name="CS_MERGE",schema="ML")
@IdClass(MlCsMergeDOBranchKey.class)
@NamedNativeQueries({
	// Both queries are native SQL with one positional parameter bound to a single key column.
	// Because the key spans two columns, each query can return several rows: one for each row that
	// shares the given value. Their names are the FETCH_BY_* constants below, which callers pass
	// when they create the query.
	@NamedNativeQuery(name = MlCsMergeDO.FETCH_BY_SNR_ID_MERGE,
            query = "SELECT * FROM ML.CS_MERGE WHERE snr_id_merge = ?"),
    @NamedNativeQuery(name = MlCsMergeDO.FETCH_BY_SNR_ID,
            query = "SELECT * FROM ML.CS_MERGE WHERE snr_id = ?"),
})
public class MlCsMergeDO implements java.io.Serializable, DO {

    /** Key defined for SerializableId.
     */
	@Transient
    private static final long serialVersionUID = 1986026822L;


	/** 
	 * Column enumeration for CS_MERGE.
	 */
	public static enum COLUMN implements ColumnInfo {
		/** Definition for AS_NR. */	
		AS_NR(0, false, 19, Long.class), 
		/** Definition for CHARGE_NR. */	
		CHARGE_NR(0, false, 19, Long.class), 
		/** Definition for CHARGE_NR_MERGE. */	
		CHARGE_NR_MERGE(0, false, 19, Long.class), 
		/** Definition for CREATED. */	
		CREATED(0, true, 11, java.util.Date.class), 
		/** Definition for INFO. */	
		INFO(0, true, 512, String.class), 
		/** Definition for KAP_ID. */	
		KAP_ID(0, false, 19, Long.class), 
		/** Definition for KOMP_ART. */	
		KOMP_ART(0, true, 19, Long.class), 
		/** Definition for KOMP_NAME. */	
		KOMP_NAME(0, true, 50, String.class), 
		/** Definition for POS. */	
		POS(0, false, 19, Long.class), 
		/** Definition for QS_HAUPT_ID_MERGE. */	
		QS_HAUPT_ID_MERGE(0, true, 19, Long.class), 
		/** Definition for SNR_ID. */	
		SNR_ID(0, false, 19, Long.class), 
		/** Definition for SNR_ID_MERGE. */	
		SNR_ID_MERGE(0, false, 19, Long.class), 
		/** Definition for STAMP. */	
		STAMP(0, true, 11, java.util.Date.class), 
		/** Definition for STK_POS. */	
		STK_POS(0, true, 19, Long.class), 
		/** Definition for TRANS_STATUS. */	
		TRANS_STATUS(0, true, 3, Integer.class), 
		/** Definition for TXT_CODE. */	
		TXT_CODE(0, true, 19, Long.class), 
		/** Definition for USER_ID. */	
		USER_ID(0, false, 12, String.class), 
		/** Definition for MAT_TRANS_STAMP. */	
		MAT_TRANS_STAMP(0, true, 14, java.util.Date.class);

	    /** The resource ID for this column. */	
	    private final int resourceId;
	    private final int maxLen;
	    @SuppressWarnings("rawtypes")
		private final Class type;
	    private final boolean nullable;

	    @SuppressWarnings("rawtypes")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
	    	this.maxLen = aMaxLen;
	    	this.nullable = isNullable;
	    	this.type = aType;
	        this.resourceId = aResourceId;
	    }

	    /* (non-Javadoc)
	     * @see com.peldato.util.persistence.ColumnInfo#getType()
	     */
	    public Class getType() {
	    	return type;
	    }

	    /* (non-Javadoc)
	     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
	     */
	    public int getMaxLength() {
	        return maxLen;
	    }

	    /* (non-Javadoc)
	     * @see java.lang.Enum#toString()
	     */
	    @Override
	    public String toString() {
	        // A positive id looks up a display string in ResourcePool. Every constant here passes
	        // 0, so this returns the constant name, for example "SNR_ID".
	        if (resourceId > 0) {
	            return ResourcePool.getInstance().getString(resourceId);
	        }
	        return name();
	    }

	    /* (non-Javadoc)
	     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
	     */
	    public boolean isNullable() {
	        return nullable;
	    }

	    /* (non-Javadoc)
	     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
	     */
	    public int getResourceId() {
	        return this.resourceId;
	    }
	}

	/** string value for NamedNativeQuery FETCH_BY_SNR_ID_MERGE */
    @Transient
	public static final String FETCH_BY_SNR_ID_MERGE = "com.peldato.mes.core.domain.entity.MlCsMergeDO.fetchBySnrIdMerge";

    /** string value for NamedNativeQuery FETCH_BY_SNR_ID */
    @Transient
	public static final String FETCH_BY_SNR_ID = "com.peldato.mes.core.domain.entity.MlCsMergeDO.fetchBySnrId";




    // Length and nullability of each column are written in three places: here, in COLUMN, and in
    // the setter's testFormat call. A change to a column has to be made in all three to keep them
    // consistent.
    @Column(name="AS_NR", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long asNr;
    @Column(name="CHARGE_NR", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long chargeNr;
    @Column(name="CHARGE_NR_MERGE", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long chargeNrMerge;
    // Initialized to the construction time, so a new object carries a timestamp even if setCreated
    // is never called; stamp works the same way.
    @Column(name="CREATED", precision=3, length=11, table="CS_MERGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
    @Column(name="INFO", precision=0, length=512, table="CS_MERGE", nullable = true)
	private String info;
    @Column(name="KAP_ID", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long kapId;
    @Column(name="KOMP_ART", precision=0, length=19, table="CS_MERGE", nullable = true)
	private Long kompArt;
    @Column(name="KOMP_NAME", precision=0, length=50, table="CS_MERGE", nullable = true)
	private String kompName;
    // Where a non-key column has a default (pos, qsHauptIdMerge, transStatus, txtCode, userId), a
    // fresh object holds 0 or "0" rather than null until a setter changes it.
    @Column(name="POS", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long pos = 0L;
    @Column(name="QS_HAUPT_ID_MERGE", precision=0, length=19, table="CS_MERGE", nullable = true)
	private Long qsHauptIdMerge = 0L;
    // The two @Id fields together form the key. JPA matches them by name and type to the fields of
    // MlCsMergeDOBranchKey, so renaming either one here needs the same rename there.
    @Id // PrimaryKey
	@Column(name="SNR_ID", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long snrId;
    @Id // PrimaryKey
	@Column(name="SNR_ID_MERGE", precision=0, length=19, table="CS_MERGE", nullable = false)
	private Long snrIdMerge;
    @Column(name="STAMP", precision=3, length=11, table="CS_MERGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();
    @Column(name="STK_POS", precision=0, length=19, table="CS_MERGE", nullable = true)
	private Long stkPos;
    @Column(name="TRANS_STATUS", precision=0, length=3, table="CS_MERGE", nullable = true)
	private Integer transStatus = 0;
    @Column(name="TXT_CODE", precision=0, length=19, table="CS_MERGE", nullable = true)
	private Long txtCode = 0L;
    // Held as a String of at most 12 characters, unlike the Long userId of MlCsMergeMatDO.
    @Column(name="USER_ID", precision=0, length=12, table="CS_MERGE", nullable = false)
	private String userId = "0";
    // Declared with length 14, where the other two timestamp columns use 11. It has no initial
    // value, so it stays null until it is set.
    @Column(name="MAT_TRANS_STAMP", precision=3, length=14, table="CS_MERGE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private java.util.Date matTransStamp;
    
    // Although AS_NR is not nullable in the table, this returns null on an object whose value was
    // never set.
    public java.lang.Long getAsNr() {
		return asNr;
	}

	// Validates against the not-nullable AS_NR rules before assigning, so if testFormat throws,
	// asNr keeps its old value. Like every setter it returns this, which allows chains such as new
	// MlCsMergeDO().setSnrId(1L).setSnrIdMerge(2L).
	public MlCsMergeDO setAsNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "AS_NR", 19, 0, false);
		this.asNr = aValue;
		return this;
	}

	/** 
	 * Getter for: 'chargeNr' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getChargeNr() {
		return chargeNr;
	}
	/** 
	 * Setter for: 'chargeNr' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}
	/** 
	 * Getter for: 'chargeNrMerge' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getChargeNrMerge() {
		return chargeNrMerge;
	}
	/** 
	 * Setter for: 'chargeNrMerge' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setChargeNrMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "CHARGE_NR_MERGE", 19, 0, false);
		this.chargeNrMerge = aValue;
		return this;
	}
	/** 
	 * Getter for: 'created' <bold>(nullable)</bold>
	 *
	 */
	public java.util.Date getCreated() {
		// Returns a copy, so a caller that changes the returned Date cannot alter this object;
		// null stays null.
		return (created != null ? new java.util.Date(created.getTime()) : null);
	}
	
	/** 
	 * Setter for: 'created' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "CREATED", 11, 3, false);
		// Copies the argument for the same reason: later changes to the caller's Date do not reach
		// this field.
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	/** 
	 * Getter for: 'info' <bold>(nullable)</bold>
	 *
	 */
	public String getInfo() {
		return info;
	}
	/** 
	 * Setter for: 'info' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "INFO", 512, 0, false);
		this.info = aValue;
		return this;
	}
	/** 
	 * Getter for: 'kapId' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getKapId() {
		return kapId;
	}
	/** 
	 * Setter for: 'kapId' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}
	/** 
	 * Getter for: 'kompArt' <bold>(nullable)</bold>
	 *
	 */
	public java.lang.Long getKompArt() {
		return kompArt;
	}
	/** 
	 * Setter for: 'kompArt' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setKompArt(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "KOMP_ART", 19, 0, false);
		this.kompArt = aValue;
		return this;
	}
	/** 
	 * Getter for: 'kompName' <bold>(nullable)</bold>
	 *
	 */
	public String getKompName() {
		return kompName;
	}
	/** 
	 * Setter for: 'kompName' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setKompName(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}
	/** 
	 * Getter for: 'pos' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getPos() {
		return pos;
	}
	/** 
	 * Setter for: 'pos' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setPos(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "POS", 19, 0, false);
		this.pos = aValue;
		return this;
	}
	/** 
	 * Getter for: 'qsHauptIdMerge' <bold>(nullable)</bold>
	 *
	 */
	public java.lang.Long getQsHauptIdMerge() {
		return qsHauptIdMerge;
	}
	/** 
	 * Setter for: 'qsHauptIdMerge' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setQsHauptIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "QS_HAUPT_ID_MERGE", 19, 0, false);
		this.qsHauptIdMerge = aValue;
		return this;
	}
	/** 
	 * Getter for: 'snrId' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getSnrId() {
		return snrId;
	}
	/** 
	 * Setter for: 'snrId' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setSnrId(Long aValue) {
		// Changing a key field changes equals and hashCode, so an object should not be rekeyed
		// while it sits in a hash-based collection.
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "SNR_ID", 19, 0, false);
		this.snrId = aValue;
		return this;
	}
	/** 
	 * Getter for: 'snrIdMerge' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getSnrIdMerge() {
		return snrIdMerge;
	}
	/** 
	 * Setter for: 'snrIdMerge' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setSnrIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "SNR_ID_MERGE", 19, 0, false);
		this.snrIdMerge = aValue;
		return this;
	}
	/** 
	 * Getter for: 'stamp' <bold>(nullable)</bold>
	 *
	 */
	public java.util.Date getStamp() {
		// Same copy-on-read as getCreated.
		return (stamp != null ? new java.util.Date(stamp.getTime()) : null);
	}
	
	/** 
	 * Setter for: 'stamp' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "STAMP", 11, 3, false);
		// Same copy-on-write as setCreated.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	/** 
	 * Getter for: 'stkPos' <bold>(nullable)</bold>
	 *
	 */
	public java.lang.Long getStkPos() {
		return stkPos;
	}
	/** 
	 * Setter for: 'stkPos' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setStkPos(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "STK_POS", 19, 0, false);
		this.stkPos = aValue;
		return this;
	}
	/** 
	 * Getter for: 'transStatus' <bold>(nullable)</bold>
	 *
	 */
	public java.lang.Integer getTransStatus() {
		return transStatus;
	}
	/** 
	 * Setter for: 'transStatus' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setTransStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "TRANS_STATUS", 3, 0, false);
		this.transStatus = aValue;
		return this;
	}
	/** 
	 * Getter for: 'txtCode' <bold>(nullable)</bold>
	 *
	 */
	public java.lang.Long getTxtCode() {
		return txtCode;
	}
	/** 
	 * Setter for: 'txtCode' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "TXT_CODE", 19, 0, false);
		this.txtCode = aValue;
		return this;
	}
	/** 
	 * Getter for: 'userId' <bold>(not nullable)</bold>
	 *
	 */
	public String getUserId() {
		return userId;
	}
	/** 
	 * Setter for: 'userId' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeDO setUserId(String aValue) {
		// Checked against the 12-character limit of USER_ID, with null passed as not allowed.
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}
	/** 
	 * Getter for: 'matTransStamp' <bold>(nullable)</bold>
	 *
	 */
	public java.util.Date getMatTransStamp() {
		return (matTransStamp != null ? new java.util.Date(matTransStamp.getTime()) : null);
	}
	
	/** 
	 * Setter for: 'matTransStamp' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeDO setMatTransStamp(java.util.Date aValue) {
		// Passes length 14 and precision 3, matching this column's declaration, and copies the
		// Date as setStamp does.
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE", "MAT_TRANS_STAMP", 14, 3, false);
		this.matTransStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	// Equality rests only on snrId and snrIdMerge and ignores every other column. Two objects with
	// the same pair are equal even if, for example, info differs. The getClass check makes an
	// instance of a subclass unequal to a MlCsMergeDO.
	public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlCsMergeDO other = (MlCsMergeDO) aObject;

        // The key comparison accepts nulls, so two unset keys count as equal here, while hashCode
        // throws for them.
        if(this.snrId == null) {
			if(other.snrId != null) {
				return false;
			}
        } else if(!this.snrId.equals(other.snrId)) {
    		return false;
        }
        if(this.snrIdMerge == null) {
			if(other.snrIdMerge != null) {
				return false;
			}
        } else if(!this.snrIdMerge.equals(other.snrIdMerge)) {
    		return false;
        }

        return true;
	}

	// Combines the key hashes in the same order that equals checks them, so equal objects get
	// equal hashes. For example, snrId 1 and snrIdMerge 2 give 31*1+1 = 32, then 31*32+2 = 994.
	public int hashCode()
    {
    	int result = 1;
        final int PRIME = 31;

        // Throws IllegalStateException instead of hashing a null key part. Both key fields must
        // therefore be set before the object goes into a HashSet or serves as a HashMap key.
        if(this.snrId == null) {
            throw new IllegalStateException("Identifier snrId is null!");
       }
       result = PRIME * result + this.snrId.hashCode();
        if(this.snrIdMerge == null) {
            throw new IllegalStateException("Identifier snrIdMerge is null!");
       }
       result = PRIME * result + this.snrIdMerge.hashCode();
    	return result;
    }

	// Delegates with trace set to true; what that flag changes is decided in DataObjectUtility.
	public String toString() {
		return toString(true);
	}

	/** 
	 * Method to return a DO string.
	 *
	 * @param trace boolean Passed on to DataObjectUtility.
	 * @return String The string.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
