/*
 * Maps rows of the ML.CS_MERGE_MAT table to a JPA entity keyed by the pair snrMatId and
 * snrMatIdMerge, with MlCsMergeMatDOBranchKey as its IdClass. It follows the same pattern as
 * MlCsMergeDO. The COLUMN enum exposes nullability, length and type per column. Setters validate
 * through DataObjectUtility.testFormat before assigning and return this for chaining. Dates are
 * copied in and out, and only the two key fields take part in equals and hashCode. Unlike
 * MlCsMergeDO it declares no named queries, and it stores userId as a Long.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Table Object.
 */
@Entity
@Table(name="CS_MERGE_MAT",schema="ML")
@IdClass(MlCsMergeMatDOBranchKey.class)
public class MlCsMergeMatDO implements java.io.Serializable, DO {

    /** Key defined for SerializableId.
     */
	@Transient
    private static final long serialVersionUID = -1234833543L;


	/** 
	 * Column enumeration for CS_MERGE_MAT.
	 */
	public static enum COLUMN implements ColumnInfo {
		/** Definition for CHARGE_NR. */	
		CHARGE_NR(0, false, 19, Long.class), 
		/** Definition for CHARGE_NR_MERGE. */	
		CHARGE_NR_MERGE(0, false, 19, Long.class), 
		/** Definition for CREATED. */	
		CREATED(0, true, 11, java.util.Date.class), 
		/** Definition for KAP_ID. */	
		KAP_ID(0, false, 19, Long.class), 
		/** Definition for SNR_MAT_ID. */	
		SNR_MAT_ID(0, false, 19, Long.class), 
		/** Definition for SNR_MAT_ID_MERGE. */	
		SNR_MAT_ID_MERGE(0, false, 19, Long.class), 
		/** Definition for STAMP. */	
		STAMP(0, true, 11, java.util.Date.class), 
		/** Definition for USER_ID. */	
		USER_ID(0, false, 19, Long.class);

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
	        // Every constant passes resource id 0, so the ResourcePool lookup is never reached and
	        // the constant name is returned.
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




    /**
     * Each column's length and nullability also appear in COLUMN and in the setter's testFormat
     * call, so keep all three in step when a column changes.
     */
    @Column(name="CHARGE_NR", precision=0, length=19, table="CS_MERGE_MAT", nullable = false)
	private Long chargeNr;
    @Column(name="CHARGE_NR_MERGE", precision=0, length=19, table="CS_MERGE_MAT", nullable = false)
	private Long chargeNrMerge;
    /**
     * Defaults to the construction time, as stamp does, so both are filled even when no setter is
     * called.
     */
    @Column(name="CREATED", precision=3, length=11, table="CS_MERGE_MAT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
    @Column(name="KAP_ID", precision=0, length=19, table="CS_MERGE_MAT", nullable = false)
	private Long kapId;
    @Column(name="SNR_MAT_ID", precision=0, length=19, table="CS_MERGE_MAT", nullable = false)
	@Id
	private Long snrMatId;
    @Column(name="SNR_MAT_ID_MERGE", precision=0, length=19, table="CS_MERGE_MAT", nullable = false)
	@Id
	private Long snrMatIdMerge;
    @Column(name="STAMP", precision=3, length=11, table="CS_MERGE_MAT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();
    /**
     * A Long that starts at 0, where MlCsMergeDO uses a String that starts at "0"; code copying
     * values between the two entities has to convert.
     */
    @Column(name="USER_ID", precision=0, length=19, table="CS_MERGE_MAT", nullable = false)
	private Long userId = 0L;
    
    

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
	public MlCsMergeMatDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE_MAT", "CHARGE_NR", 19, 0, false);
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
	public MlCsMergeMatDO setChargeNrMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE_MAT", "CHARGE_NR_MERGE", 19, 0, false);
		this.chargeNrMerge = aValue;
		return this;
	}
	/** 
	 * Getter for: 'created' <bold>(nullable)</bold>
	 *
	 */
	public java.util.Date getCreated() {
		// Returns a copy so callers cannot change the stored Date; null stays null.
		return (created != null ? new java.util.Date(created.getTime()) : null);
	}
	
	/** 
	 * Setter for: 'created' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeMatDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE_MAT", "CREATED", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date leave this field untouched.
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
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
	public MlCsMergeMatDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE_MAT", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}
	/** 
	 * Getter for: 'snrMatId' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getSnrMatId() {
		return snrMatId;
	}
	/** 
	 * Setter for: 'snrMatId' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeMatDO setSnrMatId(Long aValue) {
		// Validated before assignment, so a failed check leaves the old value in place. Changing a
		// key part changes the hash, so do not rekey an object held in a hash-based collection.
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE_MAT", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}
	/** 
	 * Getter for: 'snrMatIdMerge' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getSnrMatIdMerge() {
		return snrMatIdMerge;
	}
	/** 
	 * Setter for: 'snrMatIdMerge' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeMatDO setSnrMatIdMerge(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE_MAT", "SNR_MAT_ID_MERGE", 19, 0, false);
		this.snrMatIdMerge = aValue;
		return this;
	}
	/** 
	 * Getter for: 'stamp' <bold>(nullable)</bold>
	 *
	 */
	public java.util.Date getStamp() {
		// Copy-on-read, as in getCreated.
		return (stamp != null ? new java.util.Date(stamp.getTime()) : null);
	}
	
	/** 
	 * Setter for: 'stamp' <bold>(nullable)</bold>
	 *
	 */
	public MlCsMergeMatDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_MERGE_MAT", "STAMP", 11, 3, false);
		// Copy-on-write, as in setCreated.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
	/** 
	 * Getter for: 'userId' <bold>(not nullable)</bold>
	 *
	 */
	public java.lang.Long getUserId() {
		return userId;
	}
	/** 
	 * Setter for: 'userId' <bold>(not nullable)</bold>
	 *
	 */
	public MlCsMergeMatDO setUserId(Long aValue) {
		// USER_ID is checked here with length 19 as a not-nullable numeric column.
		DataObjectUtility.testFormat(aValue, false, "CS_MERGE_MAT", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Compares only the two key fields and accepts nulls in them; all other columns are ignored.
	 * The getClass check rules out equality with subclass instances.
	 */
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
        final MlCsMergeMatDO other = (MlCsMergeMatDO) aObject;

        if(this.snrMatId == null) {
			if(other.snrMatId != null) {
				return false;
			}
        } else if(!this.snrMatId.equals(other.snrMatId)) {
    		return false;
        }
        if(this.snrMatIdMerge == null) {
			if(other.snrMatIdMerge != null) {
				return false;
			}
        } else if(!this.snrMatIdMerge.equals(other.snrMatIdMerge)) {
    		return false;
        }

        return true;
	}

	/**
	 * Hashes the key parts in the order equals compares them; for example, snrMatId 3 and
	 * snrMatIdMerge 4 give 31*1+3 = 34, then 31*34+4 = 1058.
	 */
	public int hashCode()
    {
    	int result = 1;
        final int PRIME = 31;

        // Throws IllegalStateException on a null key part, so both parts must be set before the
        // object is hashed.
        if(this.snrMatId == null) {
            throw new IllegalStateException("Identifier snrMatId is null!");
       }
       result = PRIME * result + this.snrMatId.hashCode();
        if(this.snrMatIdMerge == null) {
            throw new IllegalStateException("Identifier snrMatIdMerge is null!");
       }
       result = PRIME * result + this.snrMatIdMerge.hashCode();
    	return result;
    }

	/**
	 * Delegates with trace set to true; the flag's effect lies in DataObjectUtility.
	 */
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
