/*
 * Holds the composite primary key of GLO.ADVICE_CONFIRMATION: adviceId, stamp and userId, with the
 * same names and types as the @Id fields of GloAdviceConfirmationDO, which names this class as its
 * IdClass. Values come either from the three-argument constructor or from the chaining setters,
 * and both run DataObjectUtility.testFormat with the same arguments the entity uses. equals and
 * hashCode follow the entity's rules for these three fields, so a key and the entity agree on
 * identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdviceConfirmationDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -453544628L;

	/**
	 * Leaves all three fields null; hashCode throws until every one of them is set.
	 */
	public GloAdviceConfirmationDOBranchKey() {}
	public GloAdviceConfirmationDOBranchKey(Long aAdviceId, Date aStamp, Long aUserId) {
		DataObjectUtility.testFormat(aAdviceId, false, "ADVICE_CONFIRMATION", "ADVICE_ID", 19, 0, false);  
		this.adviceId = aAdviceId; 
		DataObjectUtility.testFormat(aStamp, false, "ADVICE_CONFIRMATION", "STAMP", 11, 3, false);  
		// The stamp is copied through getTime(), so a null stamp never reaches the field: if
		// testFormat lets it pass, a NullPointerException is thrown here.
		this.stamp = new Date(aStamp.getTime()); 
		DataObjectUtility.testFormat(aUserId, false, "ADVICE_CONFIRMATION", "USER_ID", 19, 0, false);  
		this.userId = aUserId; 
		
	}

	private Long adviceId;
	private Date stamp;
	private Long userId;

	public Long getAdviceId() { return adviceId; }
	/**
	 * Same check and chaining as the entity's setter, so a key built here passes the same rules as
	 * the entity's own fields.
	 */
	public GloAdviceConfirmationDOBranchKey setAdviceId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "ADVICE_ID", 19, 0, false);  
		adviceId = aValue; 
		return this; 
	}
	/**
	 * Returns a copy so the key's stamp can't be changed from outside after it is used in a hash.
	 */
	public Date getStamp() { return stamp == null ? null : new Date(stamp.getTime()); }
	public GloAdviceConfirmationDOBranchKey setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "STAMP", 11, 3, false);  
		// Also dereferences aValue, so unlike the entity's setStamp this never stores null.
		stamp = new Date(aValue.getTime()); 
		return this; 
	}
	public Long getUserId() { return userId; }
	public GloAdviceConfirmationDOBranchKey setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADVICE_CONFIRMATION", "USER_ID", 19, 0, false);  
		userId = aValue; 
		return this; 
	}

	/**
	 * Same formula as the entity's hashCode; for example adviceId 1, userId 2 and stamp hash h
	 * give (992 + h) * 31 + 2.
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
	    hashCode = PRIME * hashCode + userId.hashCode();
	    return hashCode;
	}

	/**
	 * Null fields count as equal when both sides are null, while hashCode on such a key throws.
	 */
	@Override
	public boolean equals(Object aObject) {
	    if (this == aObject) return true;
	    if (aObject == null) return false;
	    if (getClass() != aObject.getClass()) return false;
	    final GloAdviceConfirmationDOBranchKey other = (GloAdviceConfirmationDOBranchKey) aObject;
	    if (adviceId == null) { if (other.adviceId != null) return false; } 
	    else if (!adviceId.equals(other.adviceId)) return false;
	    if (stamp == null) { if (other.stamp != null) return false; } 
	    else if (!stamp.equals(other.stamp)) return false;
	    if (userId == null) { if (other.userId != null) return false; } 
	    else if (!userId.equals(other.userId)) return false;
	    return true;
	}

	/** A short string description of this object */
	@Override public String toString() { return DataObjectUtility.toString(this,true); }

}
