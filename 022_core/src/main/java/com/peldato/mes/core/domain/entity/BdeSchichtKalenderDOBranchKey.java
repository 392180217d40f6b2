/*
 * Holds the six primary-key values of a SCHICHT_KALENDER row in one object, as the @IdClass of
 * BdeSchichtKalenderDO, with fields named like that entity's @Id fields. Values enter through the
 * member constructor or the chaining setters, each of which first hands the value to
 * DataObjectUtility.testFormat with the same length and precision the entity uses. tag is copied
 * whenever it is stored or returned. equals and hashCode use all six fields in the same order and
 * manner as the entity, so a key and its entity hash alike for equal values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key class BdeSchichtKalenderDOBranchKey for BDE table SCHICHT_KALENDER
 */
@Embeddable
public class BdeSchichtKalenderDOBranchKey implements Serializable {

	/**
	 * Static serialization version; not one of the key's fields.
	 */
	@Transient
	private static final long serialVersionUID = -475685446l;


	/**
	 * No defaults, unlike the entity's 0 values: after the default constructor every key field is
	 * null.
	 */
	private Long kapId;


	private Long lineId;


	private Long maGrpId;


	private Long persId;


	private Date tag;


	private Long werkId;


	/** Default constructor */
	public BdeSchichtKalenderDOBranchKey() {
	}

	/** Member constructor */
	@SuppressWarnings("all")
	public BdeSchichtKalenderDOBranchKey(Long aKapId, Long aLineId, Long aMaGrpId, Long aPersId, Date aTag, Long aWerkId) {

		// Each argument is validated before it is assigned, in the same field order that hashCode
		// uses.
		DataObjectUtility.testFormat(aKapId, false, "SCHICHT_KALENDER", "KAP_ID", 19, 0, false);
		kapId = aKapId;

		DataObjectUtility.testFormat(aLineId, false, "SCHICHT_KALENDER", "LINE_ID", 19, 0, false);
		lineId = aLineId;

		DataObjectUtility.testFormat(aMaGrpId, false, "SCHICHT_KALENDER", "MA_GRP_ID", 19, 0, false);
		maGrpId = aMaGrpId;

		DataObjectUtility.testFormat(aPersId, false, "SCHICHT_KALENDER", "PERS_ID", 19, 0, false);
		persId = aPersId;

		DataObjectUtility.testFormat(aTag, false, "SCHICHT_KALENDER", "TAG", 11, 3, false);
		// A null aTag throws NullPointerException here from getTime; otherwise the Date is copied,
		// so the caller's instance is not shared.
		tag = new java.util.Date(aTag.getTime());

		DataObjectUtility.testFormat(aWerkId, false, "SCHICHT_KALENDER", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
	}


	/**  Property access method for column KAP_ID
	 */
	public Long getKapId() {
		return kapId;
	}

	/**  Property access method for column KAP_ID
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey setKapId(Long aValue) {
		// Key values stay mutable through these setters; changing one after the key is placed in a
		// hash-based collection changes its hashCode.
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}


	/**  Property access method for column LINE_ID
	 */
	public Long getLineId() {
		return lineId;
	}

	/**  Property access method for column LINE_ID
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey setLineId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "LINE_ID", 19, 0, false);
		lineId = aValue;
		return this;
	}


	/**  Property access method for column MA_GRP_ID
	 */
	public Long getMaGrpId() {
		return maGrpId;
	}

	/**  Property access method for column MA_GRP_ID
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "MA_GRP_ID", 19, 0, false);
		maGrpId = aValue;
		return this;
	}


	/**  Property access method for column PERS_ID
	 */
	public Long getPersId() {
		return persId;
	}

	/**  Property access method for column PERS_ID
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}


	/**  Property access method for column TAG
	 */
	public Date getTag() {
		// The returned copy protects the key from outside change. A null tag makes this getter
		// return null.
		return tag == null ? null : new java.util.Date(tag.getTime());
	}

	/**  Property access method for column TAG
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey setTag(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "TAG", 11, 3, false);
		// Like the constructor, this copies the Date and therefore needs a non-null aValue.
		tag = new java.util.Date(aValue.getTime());
		return this;
	}


	/**  Property access method for column WERK_ID
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**  Property access method for column WERK_ID
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}


    /**
     * A key from the default constructor has all fields null and throws IllegalStateException at
     * the first check; otherwise the fields combine as in the entity, for example kapId 1 then
     * lineId 2 gives 994 after two steps.
     */
    @Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
		hashCode = PRIME * hashCode + kapId.hashCode();

        if (lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        }
		hashCode = PRIME * hashCode + lineId.hashCode();

        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
		hashCode = PRIME * hashCode + maGrpId.hashCode();

        if (persId == null) {
            throw new IllegalStateException("Identifier persId is null!");
        }
		hashCode = PRIME * hashCode + persId.hashCode();

        if (tag == null) {
            throw new IllegalStateException("Identifier tag is null!");
        }
		// tag contributes Date.hashCode, which is derived from its millisecond value.
		hashCode = PRIME * hashCode + tag.hashCode();

        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
		hashCode = PRIME * hashCode + werkId.hashCode();

		return hashCode;
	}


	/**
	 * Null-safe comparison of all six key fields; comparing getClass keeps subclass instances
	 * unequal.
	 */
	@Override
    public boolean equals(Object aObject) {
		if (this == aObject) return true;

		if (aObject == null) return false;

		if (getClass() != aObject.getClass()) return false;

		final BdeSchichtKalenderDOBranchKey other = (BdeSchichtKalenderDOBranchKey) aObject;

        if (kapId == null) {
            if (other.kapId != null) return false;
        } else if (!kapId.equals(other.kapId)) return false;

        if (lineId == null) {
            if (other.lineId != null) return false;
        } else if (!lineId.equals(other.lineId)) return false;

        if (maGrpId == null) {
            if (other.maGrpId != null) return false;
        } else if (!maGrpId.equals(other.maGrpId)) return false;

        if (persId == null) {
            if (other.persId != null) return false;
        } else if (!persId.equals(other.persId)) return false;

        if (tag == null) {
            if (other.tag != null) return false;
        } else if (!tag.equals(other.tag)) return false;

        if (werkId == null) {
            if (other.werkId != null) return false;
        } else if (!werkId.equals(other.werkId)) return false;

		return true;
	}


	/**
	 * Always passes true as the trace flag to DataObjectUtility.toString.
	 */
	@Override
    public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
