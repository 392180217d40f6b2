package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * [FART_VER_HIST]<BR>
 * Embedded key of the article version history.
 */
@Embeddable
public class GloFartVerHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1603161403;

	/**
	 * Together with objectId, stkVers and changeStamp this forms the identity; all four must be
	 * non-null before the key is hashed.
	 */
	private Long fart;

	private Long objectId;

	private Long stkVers;

	private Date changeStamp;

	
	/*** Default constructor.
	 */
	public GloFartVerHistDOBranchKey() {
	}

	/**
	 * Constructor
	 * All mandatory Attributes will be set
	 * @param aFart
	 * @param aObjectId
	 * @param aStkVers
	 * @param aChangeStamp
	 */
	public GloFartVerHistDOBranchKey(Long aFart, Long aObjectId,
                                   Long aStkVers, Date aChangeStamp) {
		DataObjectUtility.testFormat(aFart,  false, "FART_VER_HIST", "FART", 10, 0, false);
		this.fart = aFart;
		DataObjectUtility.testFormat(aObjectId,  false, "FART_VER_HIST", "OBJECT_ID", 10, 0, false);
		this.objectId = aObjectId;
		DataObjectUtility.testFormat(aStkVers,  false, "FART_VER_HIST", "STK_VERS", 10, 0, false);
		this.stkVers = aStkVers;
		DataObjectUtility.testFormat(aChangeStamp,  false, "FART_VER_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy so later changes to the caller's Date cannot alter the key; a null stamp
		// throws here.
		this.changeStamp = new Date(aChangeStamp.getTime());
		
	}

	/**
	 * Get Artikel.
	 * @return artikel ,type Long
	 */
	public Long getFart() {
		return fart;
	}

	/**
	 * Set Artikel.
	 * @param aValue to set as Artikel
	 * @return GloFartVerHistDOBranchKey for fluent API
	 */
	public GloFartVerHistDOBranchKey setFart(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "FART_VER_HIST", "FART", 10, 0, false);
		this.fart = aValue;
		return this;
	}

	/**
	 * Get object ID.
	 * @return object ID,type Long
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * Set object ID.
	 * @param aValue to set
	 * @return GloFartVerHistDOBranchKey for fluent API
	 */
	public GloFartVerHistDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "FART_VER_HIST", "OBJECT_ID", 10, 0, false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * Get Stückliste Version.
	 * @return Stückliste Version,type Long
	 */
	public Long getStkVers() {
		return stkVers;
	}

	/**
	 * Set Stückliste Version
	 * @param aValue
	 * @return GloFartVerHistDOBranchKey for fluent API
	 */
	public GloFartVerHistDOBranchKey setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "FART_VER_HIST", "STK_VERS", 10, 0, false);
		this.stkVers = aValue;
		return this;
	}
	/**
	 * Get Änderungszeitstempel.
	 * @return Änderungszeitstempel ,type Date
	 */
	public Date getChangeStamp() {
		// Returns a copy so callers cannot mutate the key in place, or null if changeStamp was
		// never set.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Set Änderungszeitstempel.
	 * @param aValue to set as Änderungszeitstempel
	 * @return GloFartVerHistDOBranchKey for fluent API
	 */
	public GloFartVerHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue,  false, "FART_VER_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied defensively, as in the constructor; a null argument throws NullPointerException.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Throws IllegalStateException if any key part is null, so an instance built with the default
	 * constructor cannot go into a hash set or map until all four parts are set.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		
		if (fart == null)
		{
			throw new IllegalStateException("Identifier fart is null!");
		}
		// Mixes in the parts in a fixed order: fart, objectId, stkVers, changeStamp. Keys with the
		// same values in different fields therefore hash differently.
		hashCode = PRIME * hashCode + fart.hashCode();
		if (objectId == null)
		{
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + objectId.hashCode();
		if (stkVers == null)
		{
			throw new IllegalStateException("Identifier stkVers is null!");
		}
		hashCode = PRIME * hashCode + stkVers.hashCode();

		if (changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Unlike hashCode, this tolerates null parts: two keys are equal when each part is null on
	 * both sides or equal.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Exact class match, so a subclass instance never equals a plain key.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloFartVerHistDOBranchKey other = (GloFartVerHistDOBranchKey) aObject;
		if (fart == null) {
			if (other.fart != null) {
				return false;
			}
		} else if (!fart.equals(other.fart)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (stkVers == null) {
			if (other.stkVers != null) {
				return false;
			}
		} else if (!stkVers.equals(other.stkVers)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}


}
