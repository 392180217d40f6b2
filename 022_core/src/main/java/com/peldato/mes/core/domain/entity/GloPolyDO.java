/*
 * Maps one row of the GLO.POLY table: an X and a Y value plus creation and stamp dates and a user
 * id, identified by the pair POLY_CODE and POLY_LFD, which GloPolyDOBranchKey mirrors as the
 * composite key. Each setter hands its value with that column's limits to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * nested COLUMN enum repeats the per-column nullability, length and Java type for callers that
 * work through ColumnInfo. Identity for equals and hashCode rests only on the two key fields.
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
@Table(name = "POLY", schema = "GLO")
@IdClass(GloPolyDOBranchKey.class)
public class GloPolyDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 2119241447L;

	public static enum COLUMN implements ColumnInfo {
		CREATED((0), true, 11, Date.class), POLY_CODE((0), false, 10,
				Long.class), POLY_LFD((0), false, 10, Long.class), POLY_X((0),
				true, 126, Double.class), POLY_Y((0), true, 126, Double.class), STAMP(
				(0), true, 11, Date.class), USER_ID((0), false, 12, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		COLUMN(final int aResourceId, final boolean isNullable,
				final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
			// Every constant is declared with resource id 0, so this branch is skipped and the
			// constant name, such as "POLY_X", is returned; only a positive id would fetch a
			// string from ResourcePool.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}

	/**
	 * Defaults to the time the object is built, as does stamp; polyX, polyY and userId also start
	 * non-null, while the two key fields start null and must be set before hashCode is used.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "POLY", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "POLY_CODE", precision = 0, length = 10, table = "POLY", nullable = false)
	@Id
	private Long polyCode;

	@Column(name = "POLY_LFD", precision = 0, length = 10, table = "POLY", nullable = false)
	@Id
	private Long polyLfd;

	@Column(name = "POLY_X", precision = 126, length = 126, table = "POLY", nullable = true)
	private Double polyX = 0.0;

	@Column(name = "POLY_Y", precision = 126, length = 126, table = "POLY", nullable = true)
	private Double polyY = 0.0;

	@Column(name = "STAMP", precision = 3, length = 11, table = "POLY", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "USER_ID", precision = 0, length = 12, table = "POLY", nullable = false)
	private String userId = "0";

	/**
	 * Returns a copy so callers cannot change the stored timestamp through the returned Date; the
	 * setter copies its argument for the same reason, and null stays null.
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloPolyDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "POLY", "CREATED", 11, 3,
				false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getPolyCode() {
		return this.polyCode;
	}

	/**
	 * Like setUserId, the key setters pass false as the nullable flag, matching nullable = false
	 * on those columns, while the coordinate and date setters pass true.
	 */
	public GloPolyDO setPolyCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "POLY", "POLY_CODE", 10, 0,
				false);
		this.polyCode = aValue;
		return this;
	}

	public Long getPolyLfd() {
		return this.polyLfd;
	}

	public GloPolyDO setPolyLfd(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "POLY", "POLY_LFD", 10, 0,
				false);
		this.polyLfd = aValue;
		return this;
	}

	public Double getPolyX() {
		return this.polyX;
	}

	public GloPolyDO setPolyX(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "POLY", "POLY_X", 126, 126,
				false);
		this.polyX = aValue;
		return this;
	}

	public Double getPolyY() {
		return this.polyY;
	}

	public GloPolyDO setPolyY(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "POLY", "POLY_Y", 126, 126,
				false);
		this.polyY = aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloPolyDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "POLY", "STAMP", 11, 3,
				false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getUserId() {
		return this.userId;
	}

	public GloPolyDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "POLY", "USER_ID", 12, 0,
				false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Equal when both key fields match, with null equal to null; coordinates, user and dates are
	 * ignored, so rows that differ only in data compare equal.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final GloPolyDO other = (GloPolyDO) aObject;

		if (this.polyCode == null) {
			if (other.polyCode != null) {
				return false;
			}
		} else if (!this.polyCode.equals(other.polyCode)) {
			return false;
		}
		if (this.polyLfd == null) {
			if (other.polyLfd != null) {
				return false;
			}
		} else if (!this.polyLfd.equals(other.polyLfd)) {
			return false;
		}
		return true;
	}

	/**
	 * Unlike equals, this rejects an unset key with IllegalStateException, so both key fields must
	 * be set before the object goes into a hash-based collection. Example: polyCode 5 and polyLfd
	 * 2 give 31*1+5 = 36, then 31*36+2 = 1118.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.polyCode != null) {
			result = PRIME * result + this.polyCode.hashCode();
		} else {
			throw new IllegalStateException("Identifier polyCode is null!");
		}
		if (this.polyLfd != null) {
			result = PRIME * result + this.polyLfd.hashCode();
		} else {
			throw new IllegalStateException("Identifier polyLfd is null!");
		}
		return result;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * The flag goes unchanged to DataObjectUtility.toString; the no-argument toString passes true.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
