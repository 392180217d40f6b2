/*
 * Maps one row of GLO.ADVICE_CONFIRMATION to a JPA entity whose identity is the triple adviceId,
 * stamp and userId, declared through GloAdviceConfirmationDOBranchKey as its IdClass. Each setter
 * first passes the value to DataObjectUtility.testFormat with the column's nullability, length and
 * precision, then stores it and returns this so calls can be chained. Date fields are copied on
 * the way in and out, so a caller's Date and the entity's never share one object. equals and
 * hashCode look only at the three key fields, and hashCode needs all three to be non-null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name ="ADVICE_CONFIRMATION", schema="GLO")
@IdClass(GloAdviceConfirmationDOBranchKey.class)
public class GloAdviceConfirmationDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1538481592L;

	/**
	 * Column metadata for this table: each constant carries a resource id, a nullable flag, a
	 * maximum length and the Java type of its field, and these match the flags and lengths the
	 * setters pass to testFormat.
	 */
	public enum COLUMN implements ColumnInfo {
		ADVICE_ID (0, false, 19, Long.class),
		STAMP (0, false, 11, Date.class),
		STATE (0, false, 1, Integer.class),
		TXT_CODE (0, true, 10, Long.class),
		USER_ID (0, false, 19, Long.class),
		RESET (0, true, 14, Date.class), 
		;
		private final int     maxLen;
		private final boolean nullable;
		private final Class   type;
		private final int resourceId;
    	COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) { maxLen = aMaxLen; nullable = isNullable; type = aType; resourceId = aResourceId;}
    	@Override public Class getType() { return type; }
    	@Override public int getMaxLength() { return maxLen; }
    	/**
    	 * Every constant here has resource id 0, so this returns the constant's name, for example
    	 * "TXT_CODE"; only a positive id would look up a text in ResourcePool.
    	 */
    	@Override public String toString() { return resourceId>0?ResourcePool.getInstance().getString(resourceId):name();}
    	@Override public boolean isNullable() { return nullable; }
    	@Override public int getResourceId() { return resourceId; }
	}

	@Column(name="ADVICE_ID", precision=0, length=19, table="ADVICE_CONFIRMATION", nullable=false)
	@Id
	private Long adviceId;

	/**
	 * Part of the key and set to the construction time by default, so a new confirmation gets a
	 * distinct key per millisecond unless setStamp overrides it.
	 */
	@Column(name="STAMP", precision=3, length=11, table="ADVICE_CONFIRMATION", nullable=false)
	@Id
	@Temporal( TemporalType.TIMESTAMP )
	private Date stamp = new Date();

	@Column(name="STATE", precision=0, length=1, table="ADVICE_CONFIRMATION", nullable=false)
	private Integer state;

	@Column(name="TXT_CODE", precision=0, length=10, table="ADVICE_CONFIRMATION", nullable=true)
	private Long txtCode;

	@Column(name="USER_ID", precision=0, length=19, table="ADVICE_CONFIRMATION", nullable=false)
	@Id
	private Long userId;

	/**
	 * Defaults to a fixed instant given in epoch milliseconds rather than null, although the
	 * column allows null.
	 */
	@Column(name="RESET", precision=3, length=14, table="ADVICE_CONFIRMATION", nullable=true)
	@Temporal( TemporalType.TIMESTAMP )
	private Date reset = new Date(32535212399000L);

	public Long getAdviceId() { return adviceId; }
	public GloAdviceConfirmationDO setAdviceId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "ADVICE_ID", 19, 0, false);  
		adviceId = aValue; 
		return this; 
	}
	/**
	 * Returns a fresh Date, so changing the returned object does not change the stored stamp.
	 */
	public Date getStamp() { return stamp!=null?new Date(stamp.getTime()):null; }
	public GloAdviceConfirmationDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "STAMP", 11, 3, false);  
		// Stores a copy, so later changes to the caller's Date don't leak into the entity.
		stamp = aValue != null ? new Date(aValue.getTime()) : null; 
		return this; 
	}
	public Integer getState() { return state; }
	public GloAdviceConfirmationDO setState(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "STATE", 1, 0, false);  
		state = aValue; 
		return this; 
	}
	public Long getTxtCode() { return txtCode; }
	public GloAdviceConfirmationDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE_CONFIRMATION", "TXT_CODE", 10, 0, false);  
		txtCode = aValue; 
		return this; 
	}
	public Long getUserId() { return userId; }
	public GloAdviceConfirmationDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "USER_ID", 19, 0, false);  
		userId = aValue; 
		return this; 
	}
	public Date getReset() { return reset!=null?new Date(reset.getTime()):null; }
	public GloAdviceConfirmationDO setReset(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ADVICE_CONFIRMATION", "RESET", 14, 3, false);  
		reset = aValue != null ? new Date(aValue.getTime()) : null; 
		return this; 
	}

	/**
	 * Compares the three key fields only; state, txtCode and reset are ignored, and getClass()
	 * rather than instanceof keeps a subclass from ever being equal.
	 */
	@Override
	public boolean equals(Object aObject) {
	    if (this == aObject) return true;
	    if (aObject == null) return false;
	    if (getClass() != aObject.getClass()) return false;
	    final GloAdviceConfirmationDO other = (GloAdviceConfirmationDO) aObject;
	    if (adviceId == null) { if (other.adviceId != null) return false; } 
	    else if (!adviceId.equals(other.adviceId)) return false;
	    if (stamp == null) { if (other.stamp != null) return false; } 
	    else if (!stamp.equals(other.stamp)) return false;
	    if (userId == null) { if (other.userId != null) return false; } 
	    else if (!userId.equals(other.userId)) return false;
	    return true;
	}

	/**
	 * Unlike equals, this throws IllegalStateException when any key field is null, so an entity
	 * must have all three keys set before it goes into a HashSet or HashMap.
	 */
	@Override
	public int hashCode() {
	    final int PRIME = 31;
	    int hashCode = 1;
	    if (adviceId == null) { throw new IllegalStateException("Identifier adviceId is null!"); }  
	    hashCode = PRIME * hashCode + adviceId.hashCode();
	    if (stamp == null) { throw new IllegalStateException("Identifier stamp is null!"); }  
	    hashCode = PRIME * hashCode + stamp.hashCode();
	    if (userId == null) { throw new IllegalStateException("Identifier userId is null!"); }  
	    // Worked number: adviceId 1, userId 2 and a stamp whose hash is h give ((31 + 1) * 31 + h)
	    // * 31 + 2, that is (992 + h) * 31 + 2.
	    hashCode = PRIME * hashCode + userId.hashCode();
	    return hashCode;
	}

	/** A short string description of this object */
	@Override public String toString() { return this.toString(true); }
	
	/** A string description of this object */
	public String toString(boolean trace) { return DataObjectUtility.toString(this,trace); }
}
