/*
 * Maps one row of the GLO.QS_FAILURE_MAP table, which links a station (KAP_ID) to a failure class,
 * a failure type and a failure cause, and exposes that row to the REST layer under the names given
 * in the MappedField annotations. The four @Id fields form the composite key, which
 * GloQsFailureMapDOBranchKey mirrors through @IdClass, and equals and hashCode compare only those
 * four fields. Each persistent setter hands its value to DataObjectUtility.testFormat with the
 * column's name, length and precision before storing it, and returns this so calls can be chained.
 * The @Transient fields carry code numbers, descriptions, origin and weight next to the row and
 * are not mapped to any column.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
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
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "StationFailureImageTypeCause", description = "Failure image_type_cause in the MES", since = "9.50.00")
@Entity
@Table(name = "QS_FAILURE_MAP", schema = "GLO")
@IdClass(GloQsFailureMapDOBranchKey.class)
public class GloQsFailureMapDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1807686943L;

	/**
	 * Column metadata for the ColumnInfo interface, with each constant holding a resource id,
	 * nullability, maximum length and Java type in constructor order. Every constant here is
	 * non-nullable, with length 14 for the two timestamps and 19 for the numeric ids.
	 */
	public enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		KAP_ID(0, false, 19, Long.class),
		FEHLART(0, false, 19, Long.class),
		FEHLURS(0, false, 19, Long.class),
		FAILURE_CLASS(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * A positive resource id is resolved through ResourcePool. Every constant here passes 0,
		 * so toString falls back to the constant name: KAP_ID.toString() returns "KAP_ID".
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "STAMP", precision = 3, length = 14, table = "QS_FAILURE_MAP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", type = ClientApiDateTime.class, description = "Last change-stamp of the StationFailureImageTypeCause", since = "9.50.00")
	@Null(groups = {POST.class, PUT.class})
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "QS_FAILURE_MAP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", type = ClientApiDateTime.class, description = "Creation-date of the StationFailureImageTypeCause", since = "9.50.00")
	@Null(groups = {POST.class, PUT.class})
	private Date created = new Date();

	/**
	 * The editing user is stored but is not part of the key, so two rows that differ only in user
	 * still compare equal.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_FAILURE_MAP", nullable = false)
	@MappedField(name = "userId", type = Long.class, description = "The id of the user editing the failure image_type_cause", since = "9.50.00")
	private Long userId;

	@Column(name = "KAP_ID", precision = 0, length = 19, table = "QS_FAILURE_MAP", nullable = false)
	@Id
	@MappedField(name = "stationId", description = "Id of the station the failure image_type_cause are assigned to", since = "9.50.00")
	private Long kapId;

	@Column(name = "FEHLART", precision = 0, length = 19, table = "QS_FAILURE_MAP", nullable = false)
	@Id
	@MappedField(name = "failureTypeId", description = "Id of the failure type", since = "9.50.00")
	private Long fehlart;

	/**
	 * This is the only key field with a default, so a new object starts with cause 0 while the
	 * other three key fields are null.
	 */
	@Column(name = "FEHLURS", precision = 0, length = 19, table = "QS_FAILURE_MAP", nullable = false)
	@Id
	@MappedField(name = "failureCauseId", description = "Id of the failure cause", since = "9.50.00")
	private Long fehlurs = 0L;

	@Column(name = "FAILURE_CLASS", precision = 0, length = 19, table = "QS_FAILURE_MAP", nullable = false)
	@Id
	@MappedField(name = "failureImageId", description = "Id of the failure image", since = "9.50.00")
	private Long failureClass;

	/**
	 * Display data only, not mapped to columns and not read by equals or hashCode. The origin and
	 * weight fields below take their enum types from GloQsCodeDO.
	 */
	@Transient
	private String kapNr;

	@Transient
	private String failureClassCodeNo;

	@Transient
	private String failureTypeCodeNo;

	@Transient
	private String failureCauseCodeNo;

	@Transient
	private String failureClassCodeDesc;

	@Transient
	private String failureTypeCodeDesc;

	@Transient
	private String failureCauseCodeDesc;

	@Transient
	private GloQsCodeDO.FAILUREORIGIN failureOrigin;

	@Transient
	private GloQsCodeDO.FAILUREWEIGHT failureWeight;

	public static final String STATION_FAILUREIMAGETYPECAUSE = "StationFailureImageTypeCause";

	/**
	 * Returns a copy, so changing the returned Date does not alter the stored timestamp; a null
	 * value stays null.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public GloQsFailureMapDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public GloQsFailureMapDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	/**
	 * Each id setter passes its column name with 19 and 0 to testFormat before assigning. The Long
	 * is stored as given, which is enough because Long is immutable.
	 */
	public GloQsFailureMapDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getKapId() {
		return kapId;
	}

	public GloQsFailureMapDO setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "KAP_ID", 19, 0, false);
		kapId = aValue;
		return this;
	}

	public Long getFehlart() {
		return fehlart;
	}

	public GloQsFailureMapDO setFehlart(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "FEHLART", 19, 0, false);
		fehlart = aValue;
		return this;
	}

	public Long getFehlurs() {
		return fehlurs;
	}

	public GloQsFailureMapDO setFehlurs(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "FEHLURS", 19, 0, false);
		fehlurs = aValue;
		return this;
	}

	public Long getFailureClass() {
		return failureClass;
	}

	public GloQsFailureMapDO setFailureClass(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_FAILURE_MAP", "FAILURE_CLASS", 19, 0, false);
		failureClass = aValue;
		return this;
	}

	/**
	 * Compares the four key fields in declaration order, and two nulls count as equal. Objects
	 * with the same key but different stamps, user or transient data are therefore equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final GloQsFailureMapDO other = (GloQsFailureMapDO) aObject;
		if (kapId == null) {
			if (other.kapId != null)
				return false;
		} else if (!kapId.equals(other.kapId))
			return false;
		if (fehlart == null) {
			if (other.fehlart != null)
				return false;
		} else if (!fehlart.equals(other.fehlart))
			return false;
		if (fehlurs == null) {
			if (other.fehlurs != null)
				return false;
		} else if (!fehlurs.equals(other.fehlurs))
			return false;
		if (failureClass == null) {
			if (other.failureClass != null)
				return false;
		} else if (!failureClass.equals(other.failureClass))
			return false;
		return true;
	}

	/**
	 * Uses the usual 31-multiplier scheme over the key fields but throws IllegalStateException if
	 * any of them is null, so an object can go into a hash-based collection only once all four are
	 * set. Example: kapId 1, fehlart 2, fehlurs 0 and failureClass 3 give 31+1=32, then
	 * 32*31+2=994, then 994*31+0=30814, then 30814*31+3=955237.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (kapId == null)
			throw new IllegalStateException("Identifier kapId is null!");
		hashCode = PRIME * hashCode + kapId.hashCode();
		if (fehlart == null)
			throw new IllegalStateException("Identifier fehlart is null!");
		hashCode = PRIME * hashCode + fehlart.hashCode();
		if (fehlurs == null)
			throw new IllegalStateException("Identifier fehlurs is null!");
		hashCode = PRIME * hashCode + fehlurs.hashCode();
		if (failureClass == null)
			throw new IllegalStateException("Identifier failureClass is null!");
		hashCode = PRIME * hashCode + failureClass.hashCode();
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * Delegates to DataObjectUtility.toString; the no-argument toString passes trace=true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public String getFailureCauseCodeNo() {
		return failureCauseCodeNo;
	}

	public void setFailureCauseCodeNo(String failureCauseCodeNo) {
		this.failureCauseCodeNo = failureCauseCodeNo;
	}

	public String getFailureClassCodeNo() {
		return failureClassCodeNo;
	}

	public void setFailureClassCodeNo(String failureClassCodeNo) {
		this.failureClassCodeNo = failureClassCodeNo;
	}

	public GloQsCodeDO.FAILUREORIGIN getFailureOrigin() {
		return failureOrigin;
	}

	public void setFailureOrigin(GloQsCodeDO.FAILUREORIGIN failureOrigin) {
		this.failureOrigin = failureOrigin;
	}

	public String getFailureTypeCodeNo() {
		return failureTypeCodeNo;
	}

	public void setFailureTypeCodeNo(String failureTypeCodeNo) {
		this.failureTypeCodeNo = failureTypeCodeNo;
	}

	public GloQsCodeDO.FAILUREWEIGHT getFailureWeight() {
		return failureWeight;
	}

	public void setFailureWeight(GloQsCodeDO.FAILUREWEIGHT failureWeight) {
		this.failureWeight = failureWeight;
	}

	public String getKapNr() {
		return kapNr;
	}

	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}

	public String getFailureCauseCodeDesc() {
		return failureCauseCodeDesc;
	}

	public void setFailureCauseCodeDesc(String failureCauseCodeDesc) {
		this.failureCauseCodeDesc = failureCauseCodeDesc;
	}

	public String getFailureClassCodeDesc() {
		return failureClassCodeDesc;
	}

	public void setFailureClassCodeDesc(String failureClassCodeDesc) {
		this.failureClassCodeDesc = failureClassCodeDesc;
	}

	public String getFailureTypeCodeDesc() {
		return failureTypeCodeDesc;
	}

	public void setFailureTypeCodeDesc(String failureTypeCodeDesc) {
		this.failureTypeCodeDesc = failureTypeCodeDesc;
	}
}
