/*
 * Maps one row of GLO.QS_PPM_NULLFEHL_B with kapId as its single primary key and ppmIndex as a
 * second column, which GloQsPpmNullfehlBUniqKey1UniqueKey describes as unique. Each setter checks
 * its value through DataObjectUtility.testFormat using the column's nullability, length and
 * precision, then stores it and returns this for chaining. Date fields are copied on the way in
 * and on the way out, so callers never share the stored Date. Identity in equals and hashCode
 * rests on kapId alone, and the nested COLUMN enum lists each column's nullability, length and
 * Java type.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Lists GloQsPpmNullfehlBUniqKey1UniqueKey, whose only part is ppmIndex, as a unique key of this
 * entity.
 */
@UniqueKeys(value = {
		GloQsPpmNullfehlBUniqKey1UniqueKey.class
})
@Entity
@Table(name = "QS_PPM_NULLFEHL_B", schema = "GLO")
public class GloQsPpmNullfehlBDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -146344648L;

	// FIELDS ---------------------------------------------------------------------
	/** column CREATED is nullable
	 table QS_PPM_NULLFEHL_B, sequence - */
	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_PPM_NULLFEHL_B", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/** column KAP_ID is NOT nullable
	 table QS_PPM_NULLFEHL_B, sequence -
	 Primary Key */
	@Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_PPM_NULLFEHL_B", nullable = false)
	@Id
	private Long kapId = 0L;

	/** column PPM_INDEX is nullable
	 table QS_PPM_NULLFEHL_B, sequence SEQ_QS_PPM */
	@Column(name = "PPM_INDEX", precision = 0, length = 10, table = "QS_PPM_NULLFEHL_B", nullable = true)
	@DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_PPM")
	private Long ppmIndex;

	/** column STAMP is nullable
	 table QS_PPM_NULLFEHL_B, sequence - */
	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_PPM_NULLFEHL_B", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/** column USER_ID is NOT nullable
	 table QS_PPM_NULLFEHL_B, sequence - */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_PPM_NULLFEHL_B", nullable = false)
	private Long userId = 0L;

	// GETTERS  -------------------------------------------------------------------
	public Date getCreated() {
		// Returns a fresh copy, so changing the returned Date leaves the stored timestamp
		// untouched; null stays null. created defaults to the time this object was constructed.
		return created != null ? new Date(created.getTime()) : null;
	}

	public Long getKapId() {
		return kapId;
	}

	// ppmIndex starts as null; its annotation names the sequence SEQ_QS_PPM as its generator.
	public Long getPpmIndex() {
		return ppmIndex;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public Long getUserId() {
		return userId;
	}

	// SETTERS --------------------------------------------------------------------
	/** to nullable - created */
	public GloQsPpmNullfehlBDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_B", "CREATED", 11, 3, false);

		// Copies the argument, so later changes to the caller's Date do not alter this entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/** not to nullable - kapId */
	public GloQsPpmNullfehlBDO setKapId(Long aValue) {
		// KAP_ID is checked as non-nullable, with length 10 and precision 0.
		DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_B", "KAP_ID", 10, 0, false);

		kapId = aValue;

		return this;
	}

	/** to nullable - ppmIndex */
	public GloQsPpmNullfehlBDO setPpmIndex(Long aValue) {
		// Unlike kapId, this value is checked with the nullable flag set, matching the nullable
		// PPM_INDEX column.
		DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_B", "PPM_INDEX", 10, 0, false);

		ppmIndex = aValue;

		return this;
	}

	/** to nullable - stamp */
	public GloQsPpmNullfehlBDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_PPM_NULLFEHL_B", "STAMP", 11, 3, false);

		stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/** not to nullable - userId */
	public GloQsPpmNullfehlBDO setUserId(Long aValue) {
		// USER_ID is checked against length 19, wider than the 10 used for KAP_ID and PPM_INDEX.
		DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_B", "USER_ID", 19, 0, false);

		userId = aValue;

		return this;
	}

	// *********************************************************** Overwrite Object ******
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Only an object of exactly the same class can be equal; a subclass instance never
		// matches.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		GloQsPpmNullfehlBDO other = (GloQsPpmNullfehlBDO) aObject;

		// Only kapId decides equality, so two rows with the same kapId are equal even if their
		// ppmIndex, userId or dates differ.
		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		}
		else if (!kapId.equals (other.kapId)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// For the default kapId of 0L the result is 31 * 1 + 0 = 31; after setKapId(null) this
		// method throws IllegalStateException instead.
		final int PRIME = 31;
		int hashCode = 1;

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + (kapId.hashCode());

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	// trace is passed on unchanged; toString() always passes true.
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// INNER ENUMS ----------------------------------------------------------------
	public static enum COLUMN implements ColumnInfo {

		/** column CREATED is NULLABLE
	 	 table QS_PPM_NULLFEHL_B
		*/
		CREATED(
				0,
				true,
				11,
				Date.class),
		/** column KAP_ID is NOT nullable
	 	 table QS_PPM_NULLFEHL_B
		 Primary Key
		*/
		KAP_ID(
				0,
				false,
				10,
				Long.class),
		/** column PPM_INDEX is NULLABLE
	 	 table QS_PPM_NULLFEHL_B
		*/
		PPM_INDEX(
				0,
				true,
				10,
				Long.class),
		/** column STAMP is NULLABLE
	 	 table QS_PPM_NULLFEHL_B
		*/
		STAMP(
				0,
				true,
				11,
				Date.class),
		/** column USER_ID is NOT nullable
	 	 table QS_PPM_NULLFEHL_B
		*/
		USER_ID(
				0,
				false,
				19,
				Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(
		   int aResourceId,
		   boolean isNullable,
		   int aMaxLen,
		   Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class getType(){
			return type;
		}
		
		public int getMaxLength(){
			return maxLen;
		}
		
		@Override
		public String toString() {
			// Every constant in this enum is built with resourceId 0, so toString returns the
			// constant's name, such as PPM_INDEX, rather than a ResourcePool string.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return this.name();
			}
		}
		
		public boolean isNullable() {
			return nullable;
		}
		
		public int getResourceId() {
			return resourceId;
		}
		
	} // End of COLUMN

} // End of GloQsPpmNullfehlBDO
