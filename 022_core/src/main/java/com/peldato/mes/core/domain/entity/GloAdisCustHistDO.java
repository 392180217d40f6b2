/*
 * Maps one row of GLO.ADIS_CUST_HIST, a recorded state of an ADIS_CUST row. It repeats every
 * column of GloAdisCustDO and adds changeStamp, changeUserId, changeComment and deletedStamp. The
 * key extends the entity's three key fields with changeStamp, so several history rows for the same
 * artikel, custId and objectId are told apart by the time of change; GloAdisCustHistDOBranchKey is
 * the id class. Setters validate through DataObjectUtility.testFormat and chain like the entity's,
 * and the transfer mode reuses GloAdisCustDO.SCTTRANSFERMODE. Unlike the entity, no field has a
 * default value.
 */
package com.peldato.mes.core.domain.entity;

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
@Table(name = "ADIS_CUST_HIST", schema = "GLO")
@IdClass(value = GloAdisCustHistDOBranchKey.class)
public class GloAdisCustHistDO implements Serializable, com.peldato.util.persistence.HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 161374349L;
	@Column(name = "ARTBEZ", precision = 0, length = 80, table = "ADIS_CUST_HIST", nullable = false)
	private String artbez;
	@Column(name = "ARTIKEL", precision = 0, length = 80, table = "ADIS_CUST_HIST", nullable = false)
	@Id
	private String artikel;

	/**
	 * The first nine constants match GloAdisCustDO.COLUMN. The four change columns carry non-zero
	 * resource ids, so toString returns a ResourcePool label for them. CHANGE_COMMENT and
	 * DELETED_STAMP are the only nullable columns, and CHANGE_USER_ID allows length 20 against 19
	 * for the other ids.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		ARTBEZ(0, false, 80, String.class), ARTIKEL(0, false, 80, String.class), CREATED(0, false, 11, Date.class), CUST_ID(
				0, false, 19, Long.class), OBJECT_ID(0, false, 19, Long.class), STAMP(0, false, 11, Date.class), USER_ID(
				0, false, 19, Long.class), SCT_OFFSET(0, false, 9, Integer.class), SCT_TRANSFER_MODE(0, false, 2,
				com.peldato.mes.core.domain.entity.GloAdisCustDO.SCTTRANSFERMODE.class), CHANGE_STAMP(93007, false, 11,
				Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80,
				String.class), DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * CHANGE_STAMP, with a positive id, gets its label from ResourcePool; ARTBEZ, with id 0,
		 * returns "ARTBEZ".
		 */
		public String toString() {
			if (this.resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * There is no initializer here or on any field below, so a new history object is all null.
	 * Every non-null column, including the four key fields that hashCode needs, has to be set
	 * explicitly.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_CUST_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "CUST_ID", precision = 0, length = 19, table = "ADIS_CUST_HIST", nullable = false)
	@Id
	private Long custId;
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_CUST_HIST", nullable = false)
	@Id
	private Long objectId;
	@Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_CUST_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_CUST_HIST", nullable = false)
	private Long userId;
	@Column(name = "SCT_OFFSET", precision = 0, length = 9, table = "ADIS_CUST_HIST", nullable = false)
	private Integer sctOffset;
	@Column(name = "SCT_TRANSFER_MODE", precision = 0, length = 2, table = "ADIS_CUST_HIST", nullable = false)
	private String sctTransferMode;
	/**
	 * The fourth key part: when the other three key parts are equal, two history rows differ only
	 * in this timestamp, held at precision 3.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_CUST_HIST", nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_CUST_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_CUST_HIST", nullable = true)
	private String changeComment;
	/**
	 * Nullable, as is changeComment; the setters pass true as testFormat's nullable argument for
	 * these two fields only.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_CUST_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public String getArtbez() {
		return artbez;
	}

	public GloAdisCustHistDO setArtbez(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "ARTBEZ", 80, 0, false);
		artbez = aValue;
		return this;
	}

	public String getArtikel() {
		return artikel;
	}

	public GloAdisCustHistDO setArtikel(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "ARTIKEL", 80, 0, false);
		artikel = aValue;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloAdisCustHistDO setCreated(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "CREATED", 11, 3,
				false);
		// Stores a copy, so later changes to the caller's Date do not reach this object.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getCustId() {
		return custId;
	}

	public GloAdisCustHistDO setCustId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "CUST_ID", 19, 0,
				false);
		custId = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public GloAdisCustHistDO setObjectId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "OBJECT_ID", 19, 0,
				false);
		objectId = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloAdisCustHistDO setStamp(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloAdisCustHistDO setUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "USER_ID", 19, 0,
				false);
		userId = aValue;
		return this;
	}

	public Integer getSctOffset() {
		return sctOffset;
	}

	public GloAdisCustHistDO setSctOffset(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "SCT_OFFSET", 9, 0,
				false);
		sctOffset = aValue;
		return this;
	}

	public GloAdisCustDO.SCTTRANSFERMODE getSctTransferMode() {
		// Reads the flag through the entity's enum, so the same fallback to UNDEF applies to
		// history rows.
		return GloAdisCustDO.SCTTRANSFERMODE.getForFlag(sctTransferMode);
	}

	public GloAdisCustHistDO setSctTransferMode(GloAdisCustDO.SCTTRANSFERMODE aValue) {
		// Same rule as GloAdisCustDO.setSctTransferMode: null clears the flag, and UNDEF leaves it
		// as it was.
		if (aValue == null) {
			sctTransferMode = null;
		} else if (aValue != GloAdisCustDO.SCTTRANSFERMODE.UNDEF) {
			sctTransferMode = aValue.getFlag();
		}
		return this;
	}

	public Date getChangeStamp() {
		// Copied like the other dates, so a caller cannot alter the key timestamp through the
		// returned object.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	public GloAdisCustHistDO setChangeStamp(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "CHANGE_STAMP", 11, 3,
				false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChangeUserId() {
		return changeUserId;
	}

	public GloAdisCustHistDO setChangeUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST_HIST", "CHANGE_USER_ID", 20,
				0, false);
		changeUserId = aValue;
		return this;
	}

	public String getChangeComment() {
		return changeComment;
	}

	public GloAdisCustHistDO setChangeComment(String aValue) {
		// The second argument is true here, unlike for the not-null columns, matching nullable =
		// true on CHANGE_COMMENT.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ADIS_CUST_HIST", "CHANGE_COMMENT", 80,
				0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	public GloAdisCustHistDO setDeletedStamp(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "ADIS_CUST_HIST", "DELETED_STAMP", 11, 3,
				false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares the four key fields, changeStamp included, with null-safe checks; two rows for the
	 * same entity at different change times are unequal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final com.peldato.mes.core.domain.entity.GloAdisCustHistDO other = (com.peldato.mes.core.domain.entity.GloAdisCustHistDO) aObject;
		if (artikel == null) {
			if (other.artikel != null)
				return false;
		} else if (!artikel.equals(other.artikel))
			return false;
		if (custId == null) {
			if (other.custId != null)
				return false;
		} else if (!custId.equals(other.custId))
			return false;
		if (objectId == null) {
			if (other.objectId != null)
				return false;
		} else if (!objectId.equals(other.objectId))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * Extends the entity's formula by one step. After artikel, custId and objectId the value
	 * equals GloAdisCustDO's hash h, and the result is 31*h + changeStamp.hashCode().
	 * IllegalStateException is thrown if any of the four parts is null.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (artikel == null) {
			throw new IllegalStateException("Identifier artikel is null!");
		}
		hashCode = PRIME * hashCode + artikel.hashCode();
		if (custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = PRIME * hashCode + custId.hashCode();
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + objectId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * Delegates to DataObjectUtility.toString with the given trace flag; toString() passes true.
	 */
	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
