/*
 * Maps one row of the GLO.ADIS_CUST table, identified by the three @Id fields artikel, custId and
 * objectId, which GloAdisCustDOBranchKey mirrors as the JPA id class. Each plain setter first
 * passes its value to DataObjectUtility.testFormat, together with the column's nullability, table,
 * column name, length and precision, then stores it and returns this so calls can be chained.
 * Dates are copied on the way in and out, so callers never share the stored Date instance. The
 * transfer mode is kept as its short flag string and converted to and from SCTTRANSFERMODE in its
 * accessors.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;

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
@Table(name = "ADIS_CUST", schema = "GLO")
@IdClass(value = GloAdisCustDOBranchKey.class)
public class GloAdisCustDO implements Serializable, com.peldato.util.persistence.HasHistory {

	/**
	 * Returns the history entity class required by HasHistory; GloAdisCustHistDO carries every
	 * column of this class plus the change columns, and its key adds changeStamp.
	 */
	public Class<GloAdisCustHistDO> getHistoryDataObjectClass() {
		return GloAdisCustHistDO.class;
	}

	@Transient
	private static final long serialVersionUID = 1571379093L;
	@Column(name = "ARTBEZ", precision = 0, length = 80, table = "ADIS_CUST", nullable = false)
	private String artbez;
	@Column(name = "ARTIKEL", precision = 0, length = 80, table = "ADIS_CUST", nullable = false)
	@Id
	private String artikel;

	/**
	 * Metadata per column: resource id, nullability, maximum length and Java type. Every constant
	 * here has resource id 0 and nullable false. SCT_TRANSFER_MODE reports the enum class as its
	 * type, although the field holds the flag string.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		ARTBEZ(0, false, 80, String.class), ARTIKEL(0, false, 80, String.class), CREATED(0, false, 11, Date.class), CUST_ID(
				0, false, 19, Long.class), OBJECT_ID(0, false, 19, Long.class), STAMP(0, false, 11, Date.class), USER_ID(
				0, false, 19, Long.class), SCT_OFFSET(0, false, 9, Integer.class), SCT_TRANSFER_MODE(0, false, 2,
				SCTTRANSFERMODE.class);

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
		 * A positive resource id is looked up in ResourcePool for a display label; with id 0, as
		 * on every constant here, the constant name such as ARTBEZ is returned.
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
	 * Defaults to the construction time, as does stamp below, so a new object already carries
	 * non-null timestamps.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_CUST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created = new Date();
	/**
	 * The numeric key parts default to 0L, but artikel starts null, so hashCode throws on a new
	 * object until setArtikel is called.
	 */
	@Column(name = "CUST_ID", precision = 0, length = 19, table = "ADIS_CUST", nullable = false)
	@Id
	private Long custId = 0L;
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_CUST", nullable = false)
	@Id
	private Long objectId = 0L;
	@Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_CUST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_CUST", nullable = false)
	private Long userId = 0L;
	@Column(name = "SCT_OFFSET", precision = 0, length = 9, table = "ADIS_CUST", nullable = false)
	private Integer sctOffset = 0;
	/**
	 * A new row starts in DEACTIVE mode, stored as that constant's flag.
	 */
	@Column(name = "SCT_TRANSFER_MODE", precision = 0, length = 2, table = "ADIS_CUST", nullable = false)
	private String sctTransferMode = SCTTRANSFERMODE.DEACTIVE.getFlag();

	public String getArtbez() {
		return artbez;
	}

	public GloAdisCustDO setArtbez(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "ARTBEZ", 80, 0, false);
		artbez = aValue;
		return this;
	}

	public String getArtikel() {
		return artikel;
	}

	public GloAdisCustDO setArtikel(String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "ARTIKEL", 80, 0, false);
		artikel = aValue;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloAdisCustDO setCreated(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getCustId() {
		return custId;
	}

	public GloAdisCustDO setCustId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "CUST_ID", 19, 0, false);
		custId = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public GloAdisCustDO setObjectId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloAdisCustDO setStamp(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public GloAdisCustDO setUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Integer getSctOffset() {
		return sctOffset;
	}

	public GloAdisCustDO setSctOffset(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "ADIS_CUST", "SCT_OFFSET", 9, 0, false);
		sctOffset = aValue;
		return this;
	}

	/**
	 * Each mode pairs the flag stored in SCT_TRANSFER_MODE with a resource id for its display
	 * label; UNDEF has a null flag and is the fallback for flags that match no constant.
	 */
	public enum SCTTRANSFERMODE implements com.peldato.util.persistence.FlaggedEnum<SCTTRANSFERMODE, String> {
		DEACTIVE("D", 77931), SHIP_CLOSE("SC", 85972), SHIP_SEND("SS", 85973), WORKSTEP("WS", 85971), @Deprecated UNDEF(
				null, 75008);

		private final String flag;

		private final Integer resourceId;

		SCTTRANSFERMODE(String aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		/**
		 * Returns the flag.
		 * 
		 * @return flag.
		 */
		public String getFlag() {
			return flag;
		}

		/**
		 * Every constant has a non-null resource id, so the label comes from ResourcePool; name()
		 * is the fallback for a null id.
		 */
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return name();
		}

		/**
		 * Unknown flags, including null, map to UNDEF.
		 */
		public static SCTTRANSFERMODE getForFlag(String aFlag) {
			return com.peldato.util.persistence.FlaggedEnumUtility.getForFlag(SCTTRANSFERMODE.class, aFlag,
					UNDEF);
		}
	}

	public SCTTRANSFERMODE getSctTransferMode() {
		// Converts the stored flag on each call: "SC" yields SHIP_CLOSE, while null or an unknown
		// flag yields UNDEF.
		return SCTTRANSFERMODE.getForFlag(sctTransferMode);
	}

	public GloAdisCustDO setSctTransferMode(SCTTRANSFERMODE aValue) {
		// Null clears the stored flag; UNDEF has no flag to store, so passing it leaves the
		// current value unchanged.
		if (aValue == null) {
			sctTransferMode = null;
		} else if (aValue != SCTTRANSFERMODE.UNDEF) {
			sctTransferMode = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Compares only the three key fields, each null-safe, so two null values count as equal;
	 * artbez, dates, user, offset and mode are ignored.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final com.peldato.mes.core.domain.entity.GloAdisCustDO other = (com.peldato.mes.core.domain.entity.GloAdisCustDO) aObject;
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
		return true;
	}

	/**
	 * Combines the same three key fields as equals, but throws IllegalStateException if any is
	 * null. For artikel a, custId c and objectId o the result is
	 * 31*(31*(31+a.hashCode())+c.hashCode())+o.hashCode(), with int overflow wrapping.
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

		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag is passed through unchanged to DataObjectUtility.toString; the no-argument
	 * form uses true.
	 */
	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
