/*
 * Maps one row of table SCHICHT_KALENDER in schema BDE, whose primary key is the six @Id fields
 * kapId, lineId, maGrpId, persId, tag and werkId, matched field for field by the key class named
 * in @IdClass. Every setter passes its value, with the column's nullability, length and precision,
 * to DataObjectUtility.testFormat before storing it, and returns this so calls can be chained.
 * Each Date getter and setter copies the value, so a caller's Date instance is not shared with the
 * entity. The COLUMN enum repeats each column's nullability, maximum length and Java type for code
 * that handles columns generically, while equals and hashCode look only at the six key fields.
 */
package com.peldato.mes.core.domain.entity;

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

/**
 * System DO for BDE table SCHICHT_KALENDER
 */
@Entity
@Table(name = "SCHICHT_KALENDER", schema = "BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeSchichtKalenderDOBranchKey.class)
public class BdeSchichtKalenderDO implements Serializable, DO {

	/**
	 * Static serialization version for Serializable; being static it is not one of the mapped
	 * columns.
	 */
	@Transient
	private static final long serialVersionUID = 2033789961l;

	/**
	 * Column enum for BDE table SCHICHT_KALENDER
	 */
    public enum COLUMN implements ColumnInfo {

		/**  Column CREATED
		 */
		CREATED(0, true, 11, java.util.Date.class),

		/**  Column KAP_ID
		 */
		KAP_ID(0, false, 19, java.lang.Long.class),

		/**  Column LINE_ID
		 */
		LINE_ID(0, false, 19, java.lang.Long.class),

		/**  Column MA_GRP_ID
		 */
		MA_GRP_ID(0, false, 19, java.lang.Long.class),

		/**  Column PERS_ID
		 */
		PERS_ID(0, false, 19, java.lang.Long.class),

		/**  Column STAMP
		 */
		STAMP(0, true, 11, java.util.Date.class),

		/**  Column TAG
		 */
		TAG(0, false, 11, java.util.Date.class),

		/**  Column TAG_SCHICHT_ID
		 */
		TAG_SCHICHT_ID(0, false, 19, java.lang.Long.class),

		/**  Column USER_ID
		 */
		USER_ID(0, false, 19, java.lang.Long.class),

		/**  Column WERK_ID
		 */
		WERK_ID(0, false, 19, java.lang.Long.class),

		/**  Column WOCHEN_TAG
		 */
		WOCHEN_TAG(0, false, 1, java.lang.Integer.class);

		private final Class type;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		/**
		 * Arguments arrive as resource id, nullable, max length, type, an order different from the
		 * field declarations; for example KAP_ID(0, false, 19, Long.class) gives a non-nullable
		 * Long column of length 19.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() { return type; }

		public int getMaxLength() { return maxLen; }

		public String toString() {

			// Only a positive id leads to the ResourcePool lookup; every constant above passes 0,
			// so each one prints its own constant name, for example "WOCHEN_TAG".
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			}

			return name();
		}

		public boolean isNullable() { return nullable; }

		public int getResourceId() { return resourceId; }
	}



	/**
	 * Starts as the construction time, as does stamp; these two are the only columns declared
	 * nullable, which matches the true flag of CREATED and STAMP in COLUMN.
	 */
	@Column(name="CREATED", table="SCHICHT_KALENDER", nullable=true, length=11, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="KAP_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	@Id
	private Long kapId = 0l;

	@Column(name="LINE_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	@Id
	private Long lineId = 0l;

	@Column(name="MA_GRP_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	@Id
	private Long maGrpId = 0l;

	@Column(name="PERS_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	@Id
	private Long persId = 0l;

	@Column(name="STAMP", table="SCHICHT_KALENDER", nullable=true, length=11, precision=3)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * The one key field with no default: it stays null until setTag is called, so hashCode on a
	 * new instance throws IllegalStateException, while the other key fields start at 0.
	 */
	@Column(name="TAG", table="SCHICHT_KALENDER", nullable=false, length=11, precision=3)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date tag;

	/**
	 * Not part of the key; it starts null, as does wochenTag.
	 */
	@Column(name="TAG_SCHICHT_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	private Long tagSchichtId;

	@Column(name="USER_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	private Long userId = 0l;

	@Column(name="WERK_ID", table="SCHICHT_KALENDER", nullable=false, length=19, precision=0)
	@Id
	private Long werkId = 0l;

	@Column(name="WOCHEN_TAG", table="SCHICHT_KALENDER", nullable=false, length=1, precision=0)
	private Integer wochenTag;


	/**  Property access method for column created
	 */
	public Date getCreated() {
		// Returns a copy, so changing the returned Date leaves the entity unchanged; a null field
		// gives null.
		return (created != null) ? new java.util.Date(created.getTime()) : null;
	}

	/**  Property access method for column created
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setCreated(Date aValue) {
		// Validation runs before assignment; true marks the column as nullable, and 11 and 3 are
		// the length and precision from its @Column.
		DataObjectUtility.testFormat(aValue, true, "SCHICHT_KALENDER", "CREATED", 11, 3, false);
		// Copied so later changes to the caller's Date do not reach the stored value.
		created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**  Property access method for column kapId
	 */
	public Long getKapId() {
		return kapId;
	}

	/**  Property access method for column kapId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setKapId(Long aValue) {
		// Long is immutable, so unlike the Date setters no copy is taken; kapId is a key field, so
		// changing it changes the results of equals and hashCode.
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	/**  Property access method for column lineId
	 */
	public Long getLineId() {
		return lineId;
	}

	/**  Property access method for column lineId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setLineId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "LINE_ID", 19, 0, false);
		lineId = aValue;
		return this;
	}

	/**  Property access method for column maGrpId
	 */
	public Long getMaGrpId() {
		return maGrpId;
	}

	/**  Property access method for column maGrpId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "MA_GRP_ID", 19, 0, false);
		maGrpId = aValue;
		return this;
	}

	/**  Property access method for column persId
	 */
	public Long getPersId() {
		return persId;
	}

	/**  Property access method for column persId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	/**  Property access method for column stamp
	 */
	public Date getStamp() {
		return (stamp != null) ? new java.util.Date(stamp.getTime()) : null;
	}

	/**  Property access method for column stamp
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SCHICHT_KALENDER", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**  Property access method for column tag
	 */
	public Date getTag() {
		return (tag != null) ? new java.util.Date(tag.getTime()) : null;
	}

	/**  Property access method for column tag
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setTag(Date aValue) {
		// Passes false for nullable, unlike created and stamp, matching the nullable=false @Column
		// of this key field.
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "TAG", 11, 3, false);
		tag = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**  Property access method for column tagSchichtId
	 */
	public Long getTagSchichtId() {
		return tagSchichtId;
	}

	/**  Property access method for column tagSchichtId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setTagSchichtId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "TAG_SCHICHT_ID", 19, 0, false);
		tagSchichtId = aValue;
		return this;
	}

	/**  Property access method for column userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**  Property access method for column userId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**  Property access method for column werkId
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**  Property access method for column werkId
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**  Property access method for column wochenTag
	 */
	public Integer getWochenTag() {
		return wochenTag;
	}

	/**  Property access method for column wochenTag
	 */
	public com.peldato.mes.core.domain.entity.BdeSchichtKalenderDO setWochenTag(Integer aValue) {
		// WOCHEN_TAG is checked against length 1 and precision 0, the same length
		// COLUMN.WOCHEN_TAG reports.
		DataObjectUtility.testFormat(aValue, false, "SCHICHT_KALENDER", "WOCHEN_TAG", 1, 0, false);
		wochenTag = aValue;
		return this;
	}


	/**
	 * Compares only the six key fields, so two instances with the same key but different created,
	 * stamp, userId, tagSchichtId or wochenTag are equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) return true;

		if (aObject == null) return false;

		// getClass rather than instanceof, so an instance of a subclass never equals a plain
		// BdeSchichtKalenderDO.
		if (getClass() != aObject.getClass()) return false;

		final BdeSchichtKalenderDO other = (BdeSchichtKalenderDO) aObject;

		// Null-safe per field: both null counts as a match, and exactly one null is a mismatch.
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

		// Date.equals compares millisecond values, so two distinct Date objects for the same
		// instant match.
		if (tag == null) {
			if (other.tag != null) return false;
		} else if (!tag.equals(other.tag)) return false;

		if (werkId == null) {
			if (other.werkId != null) return false;
		} else if (!werkId.equals(other.werkId)) return false;

		return true;
	}

	/**
	 * Folds the key fields in the order kapId, lineId, maGrpId, persId, tag, werkId with factor
	 * 31; for example kapId 1 gives 31*1+1 = 32, then lineId 2 gives 31*32+2 = 994, and int
	 * overflow wraps silently.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

        // Unlike equals, this does not accept null key fields: hashing an instance with any of
        // them null throws IllegalStateException.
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
		hashCode = PRIME * hashCode + tag.hashCode();

        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
		hashCode = PRIME * hashCode + werkId.hashCode();

		return hashCode;
	}


	/**
	 * Delegates with aTrace true to DataObjectUtility.toString, which decides what the flag
	 * changes.
	 */
	public String toString() {
		return toString(true);
	}


	public String toString(boolean aTrace) {
		return DataObjectUtility.toString(this, aTrace);
	}
}
