/*
 * JPA entity for one row of table ML.CS_CHARGE, with named native queries that look rows up by the
 * external charge key, alone or together with manufacturer, object or date code. Callers set
 * fields through chained setters. Each setter passes the value and that column's nullability,
 * length and precision to DataObjectUtility.testFormat before storing it. Date values are copied
 * on the way in and out, so a caller's Date object never becomes the stored one. Identity, both
 * equals and hashCode, rests only on the generated csChargeId. isLocked reads the state code
 * against lock flags defined on MlChargeSnrMatDO.BEASTATUS.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CS_CHARGE", schema = "ML")
@NamedNativeQueries({
		// Each query binds positional parameters in the order of its where clause, so callers must
		// supply cs_charge_ext first, then hersteller_id, then date_code or object_id as named.
		@NamedNativeQuery(name = MlCsChargeDO.FETCH_BY_CHARGE_EXT_HERSTELLER_ID, query = "select * from ml.cs_charge where cs_charge_ext = ? and hersteller_id = ?"),
		@NamedNativeQuery(name = MlCsChargeDO.FETCH_BY_CHARGE_EXT_AND_OBJECT_ID, query = "select * from ml.cs_charge where cs_charge_ext = ? and object_id = ?"),
		@NamedNativeQuery(name = MlCsChargeDO.FETCH_BY_CHARGE_EXT_HERSTELLER_ID_DATECODE, query = "select * from ml.cs_charge where cs_charge_ext = ? and hersteller_id = ? and date_code = ?"),
		@NamedNativeQuery(name = MlCsChargeDO.FETCH_BY_CHARGE_EXT_HERSTELLER_ID_OBJECT_ID, query = "select * from ml.cs_charge where cs_charge_ext = ? and hersteller_id = ? and object_id = ?"),
		@NamedNativeQuery(name = MlCsChargeDO.FETCH_BY_CHARGE_EXT, query = "select * from ml.cs_charge where cs_charge_ext = ?"), })
@UniqueKeys(MlCsChargeUniqueKey1UniqueKey.class)
public class MlCsChargeDO implements Serializable, DO {

	private static final long serialVersionUID = 950549216;

	// These strings are the query names used in the annotations above; a caller looks a query up
	// by the same constant, so renaming one string changes both ends together.
	@Transient
	public static final String FETCH_BY_CHARGE_EXT = "com.peldato.mes.core.domain.entity.MlCsChargeDO.FetchByChargeExt";
	@Transient
	public static final String FETCH_BY_CHARGE_EXT_HERSTELLER_ID = "com.peldato.mes.core.domain.entity.MlCsChargeDO.FetchByChargeExtHersteller";
	@Transient
	public static final String FETCH_BY_CHARGE_EXT_AND_OBJECT_ID = "com.peldato.mes.core.domain.entity.MlCsChargeDO.FetchByChargeExtAndObjectId";
	@Transient
	public static final String FETCH_BY_CHARGE_EXT_HERSTELLER_ID_DATECODE = "com.peldato.mes.core.domain.entity.MlCsChargeDO.FetchByChargeExtHerstellerDateCode";
	@Transient
	public static final String FETCH_BY_CHARGE_EXT_HERSTELLER_ID_OBJECT_ID = "com.peldato.mes.core.domain.entity.MlCsChargeDO.FetchByChargeExtHerstellerObjectId";

	// Per-column metadata for CS_CHARGE, used through the ColumnInfo interface; its nullability
	// and lengths repeat the @Column annotations on the fields below and must be kept in step with
	// them.
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constructor arguments are resourceId, nullable, maxLen, type: CS_CHARGE_EXT(0, true,
		 * 200, String.class) means no display resource, nullable, at most 200 long, mapped to
		 * String.
		 */
		CREATED(0, true, 11, Date.class), CS_CHARGE_BEZ(0, true, 80, String.class), CS_CHARGE_EXT(0, true, 200, String.class), CS_CHARGE_ID(0, false, 19,
				Long.class), DATE_CODE(0, true, 40, String.class), ENDED(0, false, 11, Date.class), HERSTELLER_ID(0, false, 10, Long.class), ME(0, true,
				16, Double.class), OBJECT_ID(0, false, 19, Long.class), STAMP(0, true, 11, Date.class), STARTED(0, false, 11, Date.class), STATE(0,
				true, 1, String.class), USER_ID(0, false, 12, String.class), VALID_FROM(0, true, 11, Date.class), VALID_TO(0, false, 11, Date.class), GESPERRT(
				0, false, 1, Integer.class), LAST_STATE(0, true, 1, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		public Class getType() {
			return this.type;
		}

		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Gives a localized label from ResourcePool when a resource id above zero is set; every
		 * constant here passes 0, so each one prints its enum name, such as "CS_CHARGE_EXT".
		 */
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}

		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return this.resourceId;
		}
	}

	// Defaults to the moment the object is built, as stamp, started and validFrom do, so a new row
	// carries current timestamps unless a setter replaces them.
	@Column(name = "CREATED", precision = 3, length = 11, table = "CS_CHARGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "CS_CHARGE_BEZ", precision = 0, length = 80, table = "CS_CHARGE", nullable = true)
	private String csChargeBez;

	@Column(name = "CS_CHARGE_EXT", precision = 0, length = 200, table = "CS_CHARGE", nullable = true)
	private String csChargeExt;

	// Primary key produced by the persistence provider through generator SEQ_CS_CHARGE; it stays
	// null on a new object until it is persisted or set by hand, and hashCode throws while it is
	// null.
	@Column(name = "CS_CHARGE_ID", precision = 0, length = 19, table = "CS_CHARGE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CS_CHARGE")
	private Long csChargeId;

	@Column(name = "DATE_CODE", precision = 0, length = 40, table = "CS_CHARGE", nullable = true)
	private String dateCode;

	// far-future default marking an open end
	@Column(name = "ENDED", precision = 3, length = 11, table = "CS_CHARGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date ended = new Date(32535212399000L);

	@Column(name = "HERSTELLER_ID", precision = 0, length = 10, table = "CS_CHARGE", nullable = false)
	private Long herstellerId;

	// Quantity column with 4 decimal places in a total length of 16; it starts at 0 rather than
	// null.
	@Column(name = "ME", precision = 4, length = 16, table = "CS_CHARGE", nullable = true)
	private Double me = 0D;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "CS_CHARGE", nullable = false)
	private Long objectId;

	@Column(name = "STAMP", precision = 3, length = 11, table = "CS_CHARGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "STARTED", precision = 3, length = 11, table = "CS_CHARGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date started = new Date();

	// Single-character status code, "C" on a new object; isLocked only looks at its first
	// character.
	@Column(name = "STATE", precision = 0, length = 1, table = "CS_CHARGE", nullable = true)
	private String state = "C";

	// Not-null column, so a new object gets "0" instead of leaving it empty.
	@Column(name = "USER_ID", precision = 0, length = 12, table = "CS_CHARGE", nullable = false)
	private String userId = "0";

	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "CS_CHARGE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date();

	// Starts at the same far-future instant as ended.
	@Column(name = "VALID_TO", precision = 3, length = 11, table = "CS_CHARGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000L);

	// Not-null one-digit column that starts at 0.
	@Column(name = "GESPERRT", precision = 0, length = 1, table = "CS_CHARGE", nullable = false)
	private Integer gesperrt = 0;

	@Column(name = "LAST_STATE", precision = 0, length = 1, table = "CS_CHARGE", nullable = true)
	private String lastState;

	// No-argument constructor needed for the persistence provider; all starting values come from
	// the field initializers.
	public MlCsChargeDO() {
	}

	public Date getCreated() {
		// Hands out a fresh copy, so changing the returned Date does not alter this entity; null
		// stays null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlCsChargeDO setCreated(Date aValue) {
		// The flags match the column: nullable true, length 11, precision 3. The check runs before
		// the assignment, so if testFormat throws, the old value is kept.
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getCsChargeBez() {
		return this.csChargeBez;
	}

	public MlCsChargeDO setCsChargeBez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "CS_CHARGE_BEZ", 80, 0, false);
		this.csChargeBez = aValue;
		return this;
	}

	public String getCsChargeExt() {
		return this.csChargeExt;
	}

	public MlCsChargeDO setCsChargeExt(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "CS_CHARGE_EXT", 200, 0, false);
		this.csChargeExt = aValue;
		return this;
	}

	public Long getCsChargeId() {
		return this.csChargeId;
	}

	public MlCsChargeDO setCsChargeId(Long aValue) {
		// Passing false for nullability rejects a missing key at this point instead of at insert
		// time.
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "CS_CHARGE_ID", 19, 0, false);
		this.csChargeId = aValue;
		return this;
	}

	public String getDateCode() {
		return this.dateCode;
	}

	public MlCsChargeDO setDateCode(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "DATE_CODE", 40, 0, false);
		this.dateCode = aValue;
		return this;
	}

	public Date getEnded() {
		return this.ended != null ? new Date(this.ended.getTime()) : null;
	}

	public MlCsChargeDO setEnded(Date aValue) {
		// Unlike created and stamp, ENDED is checked as not nullable, because its column is
		// declared not null.
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "ENDED", 11, 3, false);
		this.ended = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getHerstellerId() {
		return this.herstellerId;
	}

	public MlCsChargeDO setHerstellerId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "HERSTELLER_ID", 10, 0, false);
		this.herstellerId = aValue;
		return this;
	}

	public Double getMe() {
		return this.me;
	}

	public MlCsChargeDO setMe(Double aValue) {
		// The value is checked against length 16 and 4 decimal places, the same as the column's
		// precision.
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "ME", 16, 4, false);
		this.me = aValue;
		return this;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	public MlCsChargeDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlCsChargeDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStarted() {
		return this.started != null ? new Date(this.started.getTime()) : null;
	}

	public MlCsChargeDO setStarted(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "STARTED", 11, 3, false);
		this.started = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getState() {
		return this.state;
	}

	public MlCsChargeDO setState(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "STATE", 1, 0, false);
		this.state = aValue;
		return this;
	}

	public String getUserId() {
		return this.userId;
	}

	public MlCsChargeDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "USER_ID", 12, 0, false);
		this.userId = aValue;
		return this;
	}

	public Date getValidFrom() {
		return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
	}

	public MlCsChargeDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "VALID_FROM", 11, 3, false);
		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return this.validTo != null ? new Date(this.validTo.getTime()) : null;
	}

	public MlCsChargeDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Integer getGesperrt() {
		return this.gesperrt;
	}

	public MlCsChargeDO setGesperrt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_CHARGE", "GESPERRT", 1, 0, false);
		this.gesperrt = aValue;
		return this;
	}

	public String getLastState() {
		return lastState;
	}

	public MlCsChargeDO setLastState(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_CHARGE", "LAST_STATE", 1, 0, false);
		this.lastState = aValue;
		return this;
	}

	// Equality is decided by csChargeId alone, so two rows with different content but the same id
	// are equal, and two unsaved objects whose ids are both null also compare equal.
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		MlCsChargeDO other = (MlCsChargeDO) aObject;

		// Handles the null id first so that equals never calls a method on a null Long.
		if (this.csChargeId == null) {
			if (other.csChargeId != null) {
				return false;
			}
		} else if (!this.csChargeId.equals(other.csChargeId)) {
			return false;
		}
		return true;
	}

	// Built only from csChargeId, so it matches equals. For an id of 5 the result is 31 * 1 + 5 =
	// 36.
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// An unsaved object has no id, so adding it to a hash-based collection fails here rather
		// than giving a hash that would change after persisting.
		if (this.csChargeId == null) {
			throw new IllegalStateException("Identifier csChargeId is null!");
		}
		hashCode = PRIME * hashCode + this.csChargeId.hashCode();

		return hashCode;
	}

	// Delegates with trace set to true; use toString(false) for the other form from
	// DataObjectUtility.
	public String toString() {
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// True when the state's first character equals the first character of either the LOCKED or
	// QS_LOCKED flag. A null state counts as not locked, while an empty string reaches charAt(0)
	// and throws.
	public boolean isLocked() {
		if (this.state != null) {
			char tempState = this.state.charAt(0);
			// Only the leading character of each flag is compared, so a flag longer than one
			// character still matches a one-character state.
			if (tempState == MlChargeSnrMatDO.BEASTATUS.LOCKED.getFlag().charAt(0) || tempState == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED.getFlag().charAt(0)) {
				return true;
			}
		}
		return false;
	}
}
