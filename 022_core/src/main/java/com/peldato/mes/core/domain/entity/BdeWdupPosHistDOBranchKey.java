package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Composite key for the WDUP_POS_HIST table made of all four fields; equals and hashCode both
 * cover exactly these four, so a field added here must be added to both.
 */
@Embeddable
public class BdeWdupPosHistDOBranchKey implements Serializable {


	@Transient
	private static final long serialVersionUID = -2027636124L;

	@Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	private Date anlauf;

	private Long id;

	private Long wdupId;

	@Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default constructor of the branch key object
	 */
	public BdeWdupPosHistDOBranchKey() {
		super();
	}

	/**
	 * Constructor of the branch object
	 * @param aAnlauf The value of the {@link BdeWdupPosHistDOBranchKey#anlauf} property
	 * @param aId The value of the {@link BdeWdupPosHistDOBranchKey#id} property
	 * @param aWdupId The value of the {@link BdeWdupPosHistDOBranchKey#wdupId} property
	 * @param aChangeStamp The value of the {@link BdeWdupPosHistDOBranchKey#changeStamp} property
	 */
	public BdeWdupPosHistDOBranchKey(final Date aAnlauf, final Long aId, final Long aWdupId,
			final Date aChangeStamp) {
		super();
		// Each value is checked against its column (nullable false, size and scale) before it is
		// stored, so a rejected value leaves the field unset.
		DataObjectUtility.testFormat(aAnlauf, false, "WDUP_POS_HIST", "ANLAUF", 
				11, 3, false);
		// The Date is copied on the way in because Date is mutable; a caller changing its own
		// instance later cannot alter this key or its hash code.
		anlauf = new Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aId, false, "WDUP_POS_HIST", "ID", 
				19, 0, false);
		id = aId;
		DataObjectUtility.testFormat(aWdupId, false, "WDUP_POS_HIST", "WDUP_ID", 
				10, 0, false);
		wdupId = aWdupId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_POS_HIST", "CHANGE_STAMP", 
				11, 3, false);
		// A null aChangeStamp or aAnlauf fails at the latest on getTime here, so this constructor
		// never builds a key with a null date.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/** 
	 * 'anlauf' property information<br/>
	 * <i>Type</i> DateTime<br/>                
	 * <i>Maxsize</i> 11 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                       
	 * @return The actual date value for anlauf
	 */
	public Date getAnlauf() {
		// A copy is returned so callers cannot shift the stored time; calling this on a key made
		// by the default constructor returns null.
		return anlauf == null ? null : new Date(anlauf.getTime());
	}

	/** 
	 * 'anlauf' property information setter method<br/>
	 * <i>Type</i> DateTime<br/>                 
	 * <i>Maxsize</i> 11 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                      
	 * @param aValue The property date value
	 * @return The actual  <code>BdeWdupPosHistDOBranchKey</code> instance
	 */
	public BdeWdupPosHistDOBranchKey setAnlauf(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "ANLAUF", 
				11, 3, false);
		// Same defensive copy as in the constructor; changing a key that already sits in a hash
		// set or map strands it under its old hash code.
		anlauf = new Date(aValue.getTime());
		return this;
	}

	/** 
	 * 'id' property information<br/>
	 * <i>Type</i> int<br/>                 
	 * <i>Maxsize</i> 19 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                       
	 * @return The actual int value for id
	 */
	public Long getId() {
		return id;
	}

	/** 
	 * 'id' property information setter method<br/>
	 * <i>Type</i> int<br/>                  
	 * <i>Maxsize</i> 19 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                      
	 * @param aValue The property int value
	 * @return The actual  <code>BdeWdupPosHistDOBranchKey</code> instance
	 */
	public BdeWdupPosHistDOBranchKey setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "ID", 
				19, 0, false);
		id = aValue;
		return this;
	}

	/** 
	 * 'wdupId' property information<br/>
	 * <i>Type</i> int<br/>                 
	 * <i>Maxsize</i> 10 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                       
	 * @return The actual int value for wdupId
	 */
	public Long getWdupId() {
		return wdupId;
	}

	/** 
	 * 'wdupId' property information setter method<br/>
	 * <i>Type</i> int<br/>                  
	 * <i>Maxsize</i> 10 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                      
	 * @param aValue The property int value
	 * @return The actual  <code>BdeWdupPosHistDOBranchKey</code> instance
	 */
	public BdeWdupPosHistDOBranchKey setWdupId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "WDUP_ID", 
				10, 0, false);
		wdupId = aValue;
		return this;
	}

	/** 
	 * 'changeStamp' property information<br/>
	 * <i>Type</i> DateTime<br/>                
	 * <i>Maxsize</i> 11 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                       
	 * @return The actual date value for changeStamp
	 */
	public Date getChangeStamp() {
		// Returns a copy, or null while changeStamp is still unset.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/** 
	 * 'changeStamp' property information setter method<br/>
	 * <i>Type</i> DateTime<br/>                 
	 * <i>Maxsize</i> 11 <br/>                     
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>                      
	 * @param aValue The property date value
	 * @return The actual  <code>BdeWdupPosHistDOBranchKey</code> instance
	 */
	public BdeWdupPosHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_HIST", "CHANGE_STAMP", 
				11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Return hash code based on the following fields: <br/>
	 * <i>anlauf</i><br/>
	 * <i>id</i><br/>
	 * <i>wdupId</i><br/>
	 * <i>changeStamp</i><br/>
	 */
	@Override
	public int hashCode() {
		// Standard 31-based combination in the fixed order anlauf, id, wdupId, changeStamp;
		// swapping the order changes every hash code.
		final int PRIME = 31;
		int hashCode = 1;

		// anlauf
		if (anlauf != null) {
			hashCode = PRIME * hashCode + anlauf.hashCode();
		} else {
			// A half-filled key throws here rather than hashing, so a key from the default
			// constructor cannot be put into a hash set or map until all four fields are set.
			throw new IllegalStateException("Identifier anlauf is null!");
		}

		// id
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			throw new IllegalStateException("Identifier id is null!");
		}

		// wdupId
		if (wdupId != null) {
			hashCode = PRIME * hashCode + wdupId.hashCode();
		} else {
			throw new IllegalStateException("Identifier wdupId is null!");
		}

		// changeStamp
		if (changeStamp != null) {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		} else {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}

		return hashCode;

	}

	/**
	 * Compare two <code>BdeWdupPosHistDOBranchKey</code> instances based on following fields: <br/>
	 * <i>anlauf</i><br/>                                                       
	 * <i>id</i><br/>                                                       
	 * <i>wdupId</i><br/>                                                       
	 * <i>changeStamp</i><br/>                                                       
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWdupPosHistDOBranchKey other = (BdeWdupPosHistDOBranchKey)aObject;

		// anlauf
		if (anlauf == null) {
			if (other.anlauf != null) {
				return false;
			}
		} else if (!anlauf.equals(other.anlauf)) {
			return false;
		}

		// id
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		// wdupId
		if (wdupId == null) {
			if (other.wdupId != null) {
				return false;
			}
		} else if (!wdupId.equals(other.wdupId)) {
			return false;
		}

		// changeStamp
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	/**
	 * Return the string presentation of the <code>BdeWdupPosHistDOBranchKey</code> instance
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
