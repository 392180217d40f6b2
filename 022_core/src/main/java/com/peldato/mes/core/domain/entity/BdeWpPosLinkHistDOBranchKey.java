/*
 * Holds the five identifying values of a WP_POS_LINK_HIST row as a separate key object, the type
 * BdeWpPosLinkHistDO names in @IdClass. The full constructor and each setter run
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing,
 * and changeStamp is stored as a copy. hashCode uses the same field order and formula as the
 * entity, so a key and an entity holding the same five values return the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class BdeWpPosLinkHistDOBranchKey implements Serializable {

    @Transient
	private static final long serialVersionUID = -1573344944L;

	private Long wdupId; 
	private Long wdupIdLinked; 
	private Long wdupPosId; 
	private Long wdupPosIdLinked; 
	private Date changeStamp; 

	/**
	 * No-argument constructor for the persistence provider. It leaves every field null, so
	 * hashCode fails until the fields are set.
	 */
	public BdeWpPosLinkHistDOBranchKey () {

	}

    /**
     * Checks and stores each value in key order; changeStamp is copied, so later changes to the
     * caller's Date do not reach the key.
     */
    public BdeWpPosLinkHistDOBranchKey (Long aWdupId, Long aWdupIdLinked,
            Long aWdupPosId, Long aWdupPosIdLinked, Date aChangeStamp) {
        DataObjectUtility.testFormat(aWdupId, false, "WP_POS_LINK_HIST", "WDUP_ID", 19, 0, false);
		wdupId = aWdupId;
        DataObjectUtility.testFormat(aWdupIdLinked, false, "WP_POS_LINK_HIST", "WDUP_ID_LINKED", 19, 0, false);
		wdupIdLinked = aWdupIdLinked;
        DataObjectUtility.testFormat(aWdupPosId, false, "WP_POS_LINK_HIST", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aWdupPosId;
        DataObjectUtility.testFormat(aWdupPosIdLinked, false, "WP_POS_LINK_HIST", "WDUP_POS_ID_LINKED", 19, 0, false);
		wdupPosIdLinked = aWdupPosIdLinked;
        DataObjectUtility.testFormat(aChangeStamp, false, "WP_POS_LINK_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());
	}

    public Long getWdupId() {
        return wdupId;
    }

    public BdeWpPosLinkHistDOBranchKey setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_ID", 19, 0, false);
		wdupId = aValue;
        return this;
	}

    public Long getWdupIdLinked() {
        return wdupIdLinked;
    }

    public BdeWpPosLinkHistDOBranchKey setWdupIdLinked(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_ID_LINKED", 19, 0, false);
		wdupIdLinked = aValue;
        return this;
	}

    public Long getWdupPosId() {
        return wdupPosId;
    }

    public BdeWpPosLinkHistDOBranchKey setWdupPosId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_POS_ID", 19, 0, false);
		wdupPosId = aValue;
        return this;
	}

    public Long getWdupPosIdLinked() {
        return wdupPosIdLinked;
    }

    public BdeWpPosLinkHistDOBranchKey setWdupPosIdLinked(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "WDUP_POS_ID_LINKED", 19, 0, false);
		wdupPosIdLinked = aValue;
        return this;
	}

    /**
     * Copies the stored Date, or returns null while changeStamp is unset, for
     * example after the no-argument constructor.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Stores a copy, and getChangeStamp hands out another, so outside code cannot alter the key's
     * timestamp through a shared Date.
     */
    public BdeWpPosLinkHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
        return this;
	}

	/**
	 * Same fold as the entity's hashCode: any null key field throws IllegalStateException, so a
	 * key from the no-argument constructor cannot be hashed until all five setters have run.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

        if (wdupId == null)
			throw new IllegalStateException("Identifier wdupId is null!");

		hashCode = PRIME * hashCode + wdupId.hashCode();

        if (wdupIdLinked == null)
			throw new IllegalStateException("Identifier wdupIdLinked is null!");

		hashCode = PRIME * hashCode + wdupIdLinked.hashCode();

        if (wdupPosId == null)
			throw new IllegalStateException("Identifier wdupPosId is null!");

		hashCode = PRIME * hashCode + wdupPosId.hashCode();

        if (wdupPosIdLinked == null)
			throw new IllegalStateException("Identifier wdupPosIdLinked is null!");

		hashCode = PRIME * hashCode + wdupPosIdLinked.hashCode();

        if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");

		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * Compares field by field with null matching null; because of the getClass test a key equals
	 * only another BdeWpPosLinkHistDOBranchKey, never an entity holding the same values.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		final BdeWpPosLinkHistDOBranchKey other = (BdeWpPosLinkHistDOBranchKey) aObject;

		if (wdupId == null) {
			if (other.wdupId != null)
				return false;
		} else if (!wdupId.equals(other.wdupId))
			return false;

		if (wdupIdLinked == null) {
			if (other.wdupIdLinked != null)
				return false;
		} else if (!wdupIdLinked.equals(other.wdupIdLinked))
			return false;

		if (wdupPosId == null) {
			if (other.wdupPosId != null)
				return false;
		} else if (!wdupPosId.equals(other.wdupPosId))
			return false;

		if (wdupPosIdLinked == null) {
			if (other.wdupPosIdLinked != null)
				return false;
		} else if (!wdupPosIdLinked.equals(other.wdupPosIdLinked))
			return false;

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

    /**
     * Passes true as the trace flag, as the entity's no-argument toString does.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
