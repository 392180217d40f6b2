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

/**
 * tabela mapped for DO GloNutzenortDO.
 */
@Entity
@Table(name="NUTZENORT", schema="GLO")
@IdClass(GloNutzenortDOBranchKey.class)
public class GloNutzenortDO implements Serializable, DO {
	
	@Transient
	private static final long serialVersionUID = -488988011L;
	
	//  <editor-fold defaultstate="collapsed" desc="enum COLUMN">
	/**
	 * Nested enumerator create as COLUMN meta data information of this DO.
	 */
	public enum COLUMN implements ColumnInfo {
		ACAD_OBJ(0, true, 10, Long.class),
		CREATED(0, true, 11, Date.class),
		EINHEIT(0, true, 10, Long.class),
		/**
		 * LAGE_ZN, OBJECT_ID and POS are the three key columns and the only non-nullable ones
		 * besides USER_ID.
		 */
		LAGE_ZN(0, false, 10, Long.class),
		OBJECT_ID(0, false, 10, Long.class),
		POLY_CODE(0, true, 10, Long.class),
		POS(0, false, 10, Long.class),
		STAMP(0, true, 11, Date.class),
		UNITS(0, true, 126, Double.class),
		USER_ID(0, false, 12, String.class),
		WERK_ID(0, true, 19, Long.class),
		X_SHIFT(0, true, 126, Double.class),
		Y_SHIFT(0, true, 126, Double.class);
		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		private final Class type;
		
		
		/**
		 * The argument order is resource id, nullable, length, type; a swap would compile yet give
		 * wrong metadata because nullable is the only boolean.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
			
		}
		

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// A positive resource id is looked up in the shared ResourcePool for a display label;
			// every constant here passes 0, so the enum name is what is shown.
			return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : name();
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
	//  </editor-fold>
//  <editor-fold defaultstate="collapsed" desc="gloNutzenortDO">
	@Column(name="ACAD_OBJ", precision=0, length=10, table="NUTZENORT", nullable=true)
	private Long acadObj = 0L;

	@Column(name="CREATED", precision=3, length=11, table="NUTZENORT", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="EINHEIT", precision=0, length=10, table="NUTZENORT", nullable=true)
	private Long einheit = 0L;

	/**
	 * lageZn has no default, so a new instance has a null key part until setLageZn is called, and
	 * hashCode throws until then.
	 */
	@Id
	@Column(name="LAGE_ZN", precision=0, length=10, table="NUTZENORT", nullable=false)
	private Long lageZn;

	@Id
	@Column(name="OBJECT_ID", precision=0, length=10, table="NUTZENORT", nullable=false)
	private Long objectId = 0L;

	@Column(name="POLY_CODE", precision=0, length=10, table="NUTZENORT", nullable=true)
	private Long polyCode = 0L;

	/**
	 * pos also starts null, like lageZn; both must be set before the entity goes into a hash-based
	 * collection.
	 */
	@Id
	@Column(name="POS", precision=0, length=10, table="NUTZENORT", nullable=false)
	private Long pos;

	@Column(name="STAMP", precision=3, length=11, table="NUTZENORT", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="UNITS", precision=126, length=126, table="NUTZENORT", nullable=true)
	private Double units = 0.0d;

	/**
	 * USER_ID is a String of up to 12 characters here and defaults to "0", so a fresh instance
	 * passes the non-null check.
	 */
	@Column(name="USER_ID", precision=0, length=12, table="NUTZENORT", nullable=false)
	private String userId = "0";

	/**
	 * WERK_ID is the only Long column with length 19 and starts with a non-zero default of
	 * 3000000.
	 */
	@Column(name="WERK_ID", precision=0, length=19, table="NUTZENORT", nullable=true)
	private Long werkId = 3000000L;

	@Column(name="X_SHIFT", precision=126, length=126, table="NUTZENORT", nullable=true)
	private Double xShift = 0.0d;

	@Column(name="Y_SHIFT", precision=126, length=126, table="NUTZENORT", nullable=true)
	private Double yShift = 0.0d;

	/**
	 * Getter for ACAD_OBJ attribute information.
	 *
	 * @return value of column ACAD_OBJ.
	 */
	public Long getAcadObj() {
		return acadObj;
	}

	/**
	 * Validated setter for ACAD_OBJ attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setAcadObj(Long aValue) {
		// testFormat checks the value against the column's nullability, length and precision
		// before it is stored; the field stays unchanged if it throws.
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "ACAD_OBJ", 10, 0, false);
		acadObj = aValue;
		return this;
	}

	/**
	 * Getter for CREATED attribute information.
	 *
	 * @return value of column CREATED.
	 */
	public Date getCreated() {
		// Date is mutable, so both getter and setter copy it; a caller changing its Date does not
		// change the stored timestamp.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Validated setter for CREATED attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "CREATED", 11, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for EINHEIT attribute information.
	 *
	 * @return value of column EINHEIT.
	 */
	public Long getEinheit() {
		return einheit;
	}

	/**
	 * Validated setter for EINHEIT attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setEinheit(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "EINHEIT", 10, 0, false);
		einheit = aValue;
		return this;
	}

	/**
	 * Getter for LAGE_ZN attribute information.
	 *
	 * @return value of column LAGE_ZN.
	 */
	public Long getLageZn() {
		return lageZn;
	}

	/**
	 * Validated setter for LAGE_ZN attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setLageZn(Long aValue) {
		// Key setters pass false for nullability, so null is rejected here even though the field
		// itself starts null.
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "LAGE_ZN", 10, 0, false);
		lageZn = aValue;
		return this;
	}

	/**
	 * Getter for OBJECT_ID attribute information.
	 *
	 * @return value of column OBJECT_ID.
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * Validated setter for OBJECT_ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "OBJECT_ID", 10, 0, false);
		objectId = aValue;
		return this;
	}

	/**
	 * Getter for POLY_CODE attribute information.
	 *
	 * @return value of column POLY_CODE.
	 */
	public Long getPolyCode() {
		return polyCode;
	}

	/**
	 * Validated setter for POLY_CODE attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setPolyCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "POLY_CODE", 10, 0, false);
		polyCode = aValue;
		return this;
	}

	/**
	 * Getter for POS attribute information.
	 *
	 * @return value of column POS.
	 */
	public Long getPos() {
		return pos;
	}

	/**
	 * Validated setter for POS attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setPos(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "POS", 10, 0, false);
		pos = aValue;
		return this;
	}

	/**
	 * Getter for STAMP attribute information.
	 *
	 * @return value of column STAMP.
	 */
	public Date getStamp() {
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Validated setter for STAMP attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "STAMP", 11, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for UNITS attribute information.
	 *
	 * @return value of column UNITS.
	 */
	public Double getUnits() {
		return units;
	}

	/**
	 * Validated setter for UNITS attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setUnits(Double aValue) {
		// Floating columns use 126 for both length and precision, which matches the UNITS metadata
		// in the enum.
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "UNITS", 126, 126, false);
		units = aValue;
		return this;
	}

	/**
	 * Getter for USER_ID attribute information.
	 *
	 * @return value of column USER_ID.
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Validated setter for USER_ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "NUTZENORT", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Getter for WERK_ID attribute information.
	 *
	 * @return value of column WERK_ID.
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * Validated setter for WERK_ID attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "WERK_ID", 19, 0, false);
		werkId = aValue;
		return this;
	}

	/**
	 * Getter for X_SHIFT attribute information.
	 *
	 * @return value of column X_SHIFT.
	 */
	public Double getXShift() {
		return xShift;
	}

	/**
	 * Validated setter for X_SHIFT attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setXShift(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "X_SHIFT", 126, 126, false);
		xShift = aValue;
		return this;
	}

	/**
	 * Getter for Y_SHIFT attribute information.
	 *
	 * @return value of column Y_SHIFT.
	 */
	public Double getYShift() {
		return yShift;
	}

	/**
	 * Validated setter for Y_SHIFT attribute information.
	 * @param aValue
	 * @return this Object for method chaining
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public GloNutzenortDO setYShift(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "NUTZENORT", "Y_SHIFT", 126, 126, false);
		yShift = aValue;
		return this;
	}
//  </editor-fold>
	// ------------------------- O V E R R I D E N -----------------------------------------------------
	@Override
	public boolean equals(Object aObject) {
		
		if (this == aObject) {
			return true;
		}
		
		if (aObject == null) {
			return false;
		}
		
		// Class equality, not instanceof, so a subclass or a persistence proxy of this class is
		// never equal to a plain instance.
		if (getClass() != aObject.getClass()) return false;
		
		final GloNutzenortDO other = (GloNutzenortDO) aObject;
		
		
		// Equality uses only the three key fields; two rows with the same key but different data
		// compare equal.
		if (lageZn == null) {
			if (other.lageZn != null) return false;
		} else if (!lageZn.equals(other.lageZn)) {
			return false;
		}
		
		if (objectId == null) {
			if (other.objectId != null) return false;
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		
		if (pos == null) {
			if (other.pos != null) return false;
		} else if (!pos.equals(other.pos)) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// Unlike equals, which accepts null keys, hashCode throws on any null key part, so an
		// unkeyed entity cannot be put in a HashSet or used as a HashMap key.
		if (lageZn == null) {
			throw new IllegalStateException("Identifier lageZn is null!");
		} else {
			// Standard 31-based combination of the key fields in order, e.g. keys 1, 2, 3 give
			// ((31+1)*31+2)*31+3 = 30817.
			hashCode = PRIME * hashCode + lageZn.hashCode();
		}
		
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		} else {
			hashCode = PRIME * hashCode + objectId.hashCode();
		}
		
		if (pos == null) {
			throw new IllegalStateException("Identifier pos is null!");
		} else {
			hashCode = PRIME * hashCode + pos.hashCode();
		}
		
		return hashCode;
	}

	@Override
	public String toString() {
		// Defaults to traced output; toString(false) gives the shorter form from
		// DataObjectUtility.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
}
