/*
 * Maps one LOHNART_TYPE row, keyed by code and plant id through BdeLohnartTypeDOBranchKey, and
 * exposes it through MappedClass and MappedField names. The COLUMN enum describes each column's
 * nullability, length and Java type for ColumnInfo callers. Setters validate through
 * DataObjectUtility.testFormat before storing, and Date values are copied on the way in and out so
 * callers cannot change the entity's timestamps. Validation groups separate POST from PUT: the
 * server-filled fields must be absent on both, stamp must be absent on POST and present on PUT,
 * and description works the other way round.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The BdeLohnartTypeDO
 */
@SuppressWarnings("unused")
@Entity
@MappedClass(name = "WageTypeCategory", since = "9.10.00")
@Table(name = "LOHNART_TYPE", schema = "BDE")
@IdClass(BdeLohnartTypeDOBranchKey.class)
public class BdeLohnartTypeDO implements Serializable, DO, OptimisticLockable {
	@Transient
	private static final long serialVersionUID = -107383701L;

	/**
	 * ColumnInfo enum
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Every entry has resource id 0, so toString returns the enum name rather than a
		 * ResourcePool text.
		 */
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		CODE(0, false, 1, String.class),
		DESCRIPTION(0, true, 200, String.class),
		PLANT_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/** Constructor */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A positive resource id looks up display text in the ResourcePool singleton; zero or
			// negative falls back to the constant's name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Version
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", precision = 3, length = 14, table = "LOHNART_TYPE", nullable = false)
	@MappedField(name = "stamp", since = "9.01.00")
	@Null(groups = POST.class)
	@NotNull(groups = PUT.class)
	private Date stamp = new Date();
	/**
	 * created and userId are rejected in both POST and PUT groups, so a client can never supply
	 * them.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATED", precision = 3, length = 14, table = "LOHNART_TYPE", nullable = false)
	@MappedField(name = "created", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Date created = new Date();
	@Column(name = "USER_ID", precision = 0, length = 19, table = "LOHNART_TYPE", nullable = false)
	@MappedField(name = "userId", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Long userId;
	@Id // PK
	@Column(name = "CODE", precision = 0, length = 1, table = "LOHNART_TYPE", nullable = false)
	@MappedField(name = "Id", since = "9.01.00")
	private String code;
	/**
	 * Required on POST but forbidden on PUT, so the description can only be given when the row is
	 * created. It is limited to 200 characters.
	 */
	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "LOHNART_TYPE", nullable = true)
	@MappedField(name = "description", since = "9.01.00")
	@NotNull(groups = POST.class)
	@Null(groups = PUT.class)
	@Size(max = 200)
	private String description;
	/**
	 * Exposed to clients as siteId, while code is exposed as Id.
	 */
	@Id // PK
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "LOHNART_TYPE", nullable = false)
	@MappedField(name = "siteId", since = "9.01.00")
	@Null(groups = { POST.class, PUT.class })
	private Long plantId;

	/** Standard constructor */
	public BdeLohnartTypeDO() {
		super();
	}

	public Date getStamp() {
		// A copy is returned so the caller cannot change the stored timestamp through the returned
		// Date.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeLohnartTypeDO setStamp(Date aValue) {
		// Precision 3 is passed here, matching the column's millisecond timestamp precision.
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeLohnartTypeDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeLohnartTypeDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public String getCode() {
		return code;
	}

	public BdeLohnartTypeDO setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "CODE", 1, 0, false);
		this.code = aValue;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public BdeLohnartTypeDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "LOHNART_TYPE", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public BdeLohnartTypeDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
	/**
	 * Each constant is one character long, which fits the length 1 given for CODE.
	 */
	public static final String OVERRUN_COST = "M";
	public static final String OVERHEAD_COST = "G";
	public static final String MANUFACTORING_COST = "F";
// <editor-fold defaultstate="collapsed" desc="Generated members">

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// The getClass comparison means an instance of a subclass is never equal to a plain
		// BdeLohnartTypeDO.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeLohnartTypeDO other = (BdeLohnartTypeDO) aObject;

		if (this.code == null) {
			if (other.code != null) {
				return false;
			}
		} else if (!this.code.equals(other.code)) {
			return false;
		}
		if (this.plantId == null) {
			if (other.plantId != null) {
				return false;
			}
		} else if (!this.plantId.equals(other.plantId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Throws if either key part is unset. Example: code "M" (hash 77) and plantId 1 give
		// 31*1+77=108, then 31*108+1=3349.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + this.code.hashCode();
		if (this.plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + this.plantId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace set to true, so toString() matches toString(true).
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
// </editor-fold>

}
