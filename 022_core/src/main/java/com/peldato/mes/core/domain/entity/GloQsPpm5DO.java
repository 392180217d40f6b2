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
 * Entity for table GLO.QS_PPM5, identified by the four-column key KAP_ID, KOMP_ART, KOMP_NAME,
 * OBJECT_ID; equals and hashCode use only those four fields, so two instances differing only in
 * STAMP, TXT_CODE or USER_ID are equal.
 */
@Entity
@Table(name = "QS_PPM5", schema = "GLO")
@IdClass(GloQsPpm5DOBranchKey.class)
public class GloQsPpm5DO implements Serializable, DO {

	// CONSTANTS ------------------------------------------------------------------
	@Transient
	private static final long serialVersionUID = 520284024L;

	// FIELDS ---------------------------------------------------------------------
	/** column CREATED is nullable
	 table QS_PPM5, sequence - */
	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_PPM5", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/** column KAP_ID is NOT nullable
	 table QS_PPM5, sequence -
	 key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	@Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_PPM5", nullable = false)
	@Id
	private Long kapId;

	/** column KOMP_ART is NOT nullable
	 table QS_PPM5, sequence -
	 key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	@Column(name = "KOMP_ART", precision = 0, length = 10, table = "QS_PPM5", nullable = false)
	@Id
	private Long kompArt = 0L;

	/** column KOMP_NAME is NOT nullable
	 table QS_PPM5, sequence -
	 key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	@Column(name = "KOMP_NAME", precision = 0, length = 50, table = "QS_PPM5", nullable = false)
	@Id
	private String kompName;

	/** column OBJECT_ID is NOT nullable
	 table QS_PPM5, sequence -
	 key KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID */
	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "QS_PPM5", nullable = false)
	@Id
	private Long objectId;

	/** column STAMP is nullable
	 table QS_PPM5, sequence - */
	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_PPM5", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/** column TXT_CODE is nullable
	 table QS_PPM5, sequence - */
	@Column(name = "TXT_CODE", precision = 0, length = 10, table = "QS_PPM5", nullable = true)
	private Long txtCode = 0L;

	/** column USER_ID is NOT nullable
	 table QS_PPM5, sequence - */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_PPM5", nullable = false)
	private Long userId = 0L;

	// GETTERS  -------------------------------------------------------------------
	public Date getCreated() {
		// Returns a copy, so callers that mutate the returned Date do not change the stored
		// timestamp; null stays null.
		return created != null ? new Date(created.getTime()) : null;
	}

	public Long getKapId() {
		return kapId;
	}

	public Long getKompArt() {
		return kompArt;
	}

	public String getKompName() {
		return kompName;
	}

	public Long getObjectId() {
		return objectId;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public Long getTxtCode() {
		return txtCode;
	}

	public Long getUserId() {
		return userId;
	}

	// SETTERS --------------------------------------------------------------------
	/** to nullable - created */
	public GloQsPpm5DO setCreated(Date aValue) {
		// Validation runs before assignment, so a value rejected by testFormat leaves the field
		// unchanged.
		DataObjectUtility.testFormat(aValue, true, "QS_PPM5", "CREATED", 11, 3, false);

		// Stores a copy of the caller's Date, so later changes to the argument do not reach this
		// entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/** not to nullable - kapId */
	public GloQsPpm5DO setKapId(Long aValue) {
		// Key column: passed false for nullable, the same as the other three key setters.
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "KAP_ID", 10, 0, false);

		kapId = aValue;

		return this;
	}

	/** not to nullable - kompArt */
	public GloQsPpm5DO setKompArt(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "KOMP_ART", 10, 0, false);

		kompArt = aValue;

		return this;
	}

	/** not to nullable - kompName */
	public GloQsPpm5DO setKompName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "KOMP_NAME", 50, 0, false);

		kompName = aValue;

		return this;
	}

	/** not to nullable - objectId */
	public GloQsPpm5DO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "OBJECT_ID", 10, 0, false);

		objectId = aValue;

		return this;
	}

	/** to nullable - stamp */
	public GloQsPpm5DO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_PPM5", "STAMP", 11, 3, false);

		stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/** to nullable - txtCode */
	public GloQsPpm5DO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_PPM5", "TXT_CODE", 10, 0, false);

		txtCode = aValue;

		return this;
	}

	/** not to nullable - userId */
	public GloQsPpm5DO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_PPM5", "USER_ID", 19, 0, false);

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
		if (getClass() != aObject.getClass()) {
			return false;
		}

		GloQsPpm5DO other = (GloQsPpm5DO) aObject;

		// Nulls compare equal to each other here, even though hashCode throws on a null key field.
		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		}
		else if (!kapId.equals (other.kapId)) {
			return false;
		}

		if (kompArt == null) {
			if (other.kompArt != null) {
				return false;
			}
		}
		else if (!kompArt.equals (other.kompArt)) {
			return false;
		}

		if (kompName == null) {
			if (other.kompName != null) {
				return false;
			}
		}
		else if (!kompName.equals (other.kompName)) {
			return false;
		}

		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		}
		else if (!objectId.equals (other.objectId)) {
			return false;
		}

		return true;
	}

	/**
	 * Throws IllegalStateException while any key field is null, so an instance must have all four
	 * keys set before it goes into a HashSet or HashMap; kompArt defaults to 0L but kapId,
	 * kompName and objectId start null.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		// Standard 31-multiplier combination in key order; reordering these steps changes every
		// hash value.
		hashCode = PRIME * hashCode + (kapId.hashCode());

		if (kompArt == null) {
			throw new IllegalStateException("Identifier kompArt is null!");
		}
		hashCode = PRIME * hashCode + (kompArt.hashCode());

		if (kompName == null) {
			throw new IllegalStateException("Identifier kompName is null!");
		}
		hashCode = PRIME * hashCode + (kompName.hashCode());

		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + (objectId.hashCode());

		return hashCode;
	}

	/**
	 * Always asks DataObjectUtility for the traced form; use toString(false) for the other form.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// INNER ENUMS ----------------------------------------------------------------
	public static enum COLUMN implements ColumnInfo {

		/** column CREATED is NULLABLE
	 	 table QS_PPM5
		*/
		CREATED(
				0,
				true,
				11,
				Date.class),
		/** column KAP_ID is NOT nullable
	 	 table QS_PPM5
		 KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID
		*/
		KAP_ID(
				0,
				false,
				10,
				Long.class),
		/** column KOMP_ART is NOT nullable
	 	 table QS_PPM5
		 KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID
		*/
		KOMP_ART(
				0,
				false,
				10,
				Long.class),
		/** column KOMP_NAME is NOT nullable
	 	 table QS_PPM5
		 KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID
		*/
		KOMP_NAME(
				0,
				false,
				50,
				String.class),
		/** column OBJECT_ID is NOT nullable
	 	 table QS_PPM5
		 KAP_ID, KOMP_ART, KOMP_NAME, OBJECT_ID
		*/
		OBJECT_ID(
				0,
				false,
				10,
				Long.class),
		/** column STAMP is NULLABLE
	 	 table QS_PPM5
		*/
		STAMP(
				0,
				true,
				11,
				Date.class),
		/** column TXT_CODE is NULLABLE
	 	 table QS_PPM5
		*/
		TXT_CODE(
				0,
				true,
				10,
				Long.class),
		/** column USER_ID is NOT nullable
	 	 table QS_PPM5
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

		/**
		 * Argument order is resourceId, nullable, maxLen, type, which differs from the field
		 * declaration order.
		 */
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
		
		/**
		 * With resourceId 0, as for every constant here, the display text is the enum name, e.g.
		 * "KOMP_NAME"; only a positive id looks up a localized string.
		 */
		@Override
		public String toString() {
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

} // End of GloQsPpm5DO
