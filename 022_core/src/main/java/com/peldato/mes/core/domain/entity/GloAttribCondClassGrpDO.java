/*
 * Maps one row of the GLO.ATTRIB_COND_CLASS_GRP table as a JPA entity whose identity is the triple
 * of attribute code, attribute condition and attribute class ids, with that key spelled out by
 * GloAttribCondClassGrpDOBranchKey. The nested COLUMN enum repeats each column's length,
 * nullability and Java type for code that works from ColumnInfo rather than from the annotations.
 * Every setter hands its value to DataObjectUtility.testFormat, with the same table, column,
 * length and nullability as the matching @Column, before storing it, and returns this so calls can
 * be chained. equals and hashCode look only at the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "ATTRIB_COND_CLASS_GRP", schema = "GLO")
@IdClass(GloAttribCondClassGrpDOBranchKey.class)
public class GloAttribCondClassGrpDO implements Serializable, HasHistory {
	@Transient
	private static final long serialVersionUID = 93919776;

	/**
	 * Sammlung der Spalten-Infos der Tabelle ATTRIB_COND_CLASS_GRP.
	 */
	public enum COLUMN implements ColumnInfo {
		/** TIMESTAMP */ STAMP (0, false, 14, Date.class),
		/** TIMESTAMP */ CREATED (0, false, 14, Date.class),
		/** Benutzer */ USER_ID (0, false, 19, Long.class),
		/** ID des Attribut-Codes */ ATTRIB_CODE_ID (0, false, 19, Long.class),
		/** Id des Attribut-Conditions */ ATTRIB_CONDITION_ID (0, false, 19, Long.class),
		/** ID der Attribut-Klasse */ ATTRIBUTE_CLASS_ID (0, false, 19, Long.class),
		/** Minimum Wert */ MIN_VAL (0, true, 1024, String.class),
		/** Maximum Wert */ MAX_VAL (0, true, 1024, String.class),
		/** Werte Liste */ VALUE_LIST (0, true, 2048, String.class),
		/** Beschreibung */ DESCRIPTION (0, true, 120, String.class)
			;

		/**
		 * Column length as listed in the enum constant, for example 14 for the timestamps and 19
		 * for the ids.
		 */
		private final int maxLen;

		private final boolean nullable;

		/**
		 * Text id that toString looks up in ResourcePool; every constant here passes 0, so no
		 * lookup happens.
		 */
		private final int resourceId;

		private final Class type;

		/**
		 * Arguments come in the order resource id, nullable, length, type; for example MIN_VAL (0,
		 * true, 1024, String.class) describes a nullable String column of length 1024.
		 */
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

		@Override
		public String toString() {
			// Only a positive id is looked up, so with 0, as for every constant here, STAMP prints
			// as "STAMP".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	} // COLUMN

	/**
	 * TIMESTAMP
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIB_COND_CLASS_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * TIMESTAMP
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIB_COND_CLASS_GRP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Benutzer
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP", nullable = false)
	private Long userId;

	/**
	 * ID des Attribut-Codes
	 */
	@Column(name = "ATTRIB_CODE_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP", nullable = false)
	@Id
	private Long attribCodeId;

	/**
	 * Id des Attribut-Conditions
	 */
	@Column(name = "ATTRIB_CONDITION_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP", nullable = false)
	@Id
	private Long attribConditionId;

	/**
	 * ID der Attribut-Klasse
	 */
	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP", nullable = false)
	@Id
	private Long attributeClassId;

	/**
	 * Minimum Wert
	 */
	@Column(name = "MIN_VAL", precision = 0, length = 1024, table = "ATTRIB_COND_CLASS_GRP", nullable = true)
	private String minVal;

	/**
	 * Maximum Wert
	 */
	@Column(name = "MAX_VAL", precision = 0, length = 1024, table = "ATTRIB_COND_CLASS_GRP", nullable = true)
	private String maxVal;

	/**
	 * Werte Liste
	 */
	@Column(name = "VALUE_LIST", precision = 0, length = 2048, table = "ATTRIB_COND_CLASS_GRP", nullable = true)
	private String valueList;

	/**
	 * Beschreibung
	 */
	@Column(name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIB_COND_CLASS_GRP", nullable = true)
	private String description;


	/**
	 * Satisfies HasHistory by returning the class object of GloAttribCondClassGrpHistDO; the value
	 * is fixed and does not depend on this row's state.
	 */
	public Class<GloAttribCondClassGrpHistDO> getHistoryDataObjectClass() {
		return GloAttribCondClassGrpHistDO.class;
	}

	/**
	 * TIMESTAMP
	 * @return the stamp
	 */
	public Date getStamp() {
		// Returns a copy, so changing the returned Date does not alter this entity; a null field
		// is returned as null.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * TIMESTAMP
	 * @param aValue the stamp to set
	 */
	public GloAttribCondClassGrpDO setStamp(Date aValue) {
		// Passes the table, column name, length 14, precision 3 and the non-nullable flag, the
		// same values as the @Column mapping of this field.
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "STAMP", 14, 3, false);
        // Stores a copy, so the caller can later change its own Date without affecting the entity.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * TIMESTAMP
	 * @return the created
	 */
	public Date getCreated() {
		// Same copy-on-read as getStamp, for the creation time.
		return (created != null) ? new Date(created.getTime()) : null;
	}

	/**
	 * TIMESTAMP
	 * @param aValue the created to set
	 */
	public GloAttribCondClassGrpDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Benutzer
	 * @return the userId
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Benutzer
	 * @param aValue the userId to set
	 */
	public GloAttribCondClassGrpDO setUserId(Long aValue) {
		// The user and the three ids all use length 19 and precision 0, the same values as their
		// @Column mappings.
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * ID des Attribut-Codes
	 * @return the attribCodeId
	 */
	public Long getAttribCodeId() {
		return this.attribCodeId;
	}

	/**
	 * ID des Attribut-Codes
	 * @param aValue the attribCodeId to set
	 */
	public GloAttribCondClassGrpDO setAttribCodeId(Long aValue) {
		// This is a key field that hashCode reads, so changing it while the entity sits in a hash
		// set or map would leave it under the wrong hash.
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "ATTRIB_CODE_ID", 19, 0, false);
		this.attribCodeId = aValue;
		return this;
	}

	/**
	 * Id des Attribut-Conditions
	 * @return the attribConditionId
	 */
	public Long getAttribConditionId() {
		return this.attribConditionId;
	}

	/**
	 * Id des Attribut-Conditions
	 * @param aValue the attribConditionId to set
	 */
	public GloAttribCondClassGrpDO setAttribConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "ATTRIB_CONDITION_ID", 19, 0, false);
		this.attribConditionId = aValue;
		return this;
	}

	/**
	 * ID der Attribut-Klasse
	 * @return the attributeClassId
	 */
	public Long getAttributeClassId() {
		return this.attributeClassId;
	}

	/**
	 * ID der Attribut-Klasse
	 * @param aValue the attributeClassId to set
	 */
	public GloAttribCondClassGrpDO setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
		return this;
	}

	/**
	 * Minimum Wert
	 * @return the minVal
	 */
	public String getMinVal() {
		return this.minVal;
	}

	/**
	 * Minimum Wert
	 * @param aValue the minVal to set
	 */
	public GloAttribCondClassGrpDO setMinVal(String aValue) {
		// Nullable columns pass true as the second argument, matching nullable = true in their
		// @Column.
		DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP", "MIN_VAL", 1024, 0, false);
		this.minVal = aValue;
		return this;
	}

	/**
	 * Maximum Wert
	 * @return the maxVal
	 */
	public String getMaxVal() {
		return this.maxVal;
	}

	/**
	 * Maximum Wert
	 * @param aValue the maxVal to set
	 */
	public GloAttribCondClassGrpDO setMaxVal(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP", "MAX_VAL", 1024, 0, false);
		this.maxVal = aValue;
		return this;
	}

	/**
	 * Werte Liste
	 * @return the valueList
	 */
	public String getValueList() {
		return this.valueList;
	}

	/**
	 * Werte Liste
	 * @param aValue the valueList to set
	 */
	public GloAttribCondClassGrpDO setValueList(String aValue) {
		// VALUE_LIST allows 2048, twice the 1024 of the min and max value columns.
		DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP", "VALUE_LIST", 2048, 0, false);
		this.valueList = aValue;
		return this;
	}

	/**
	 * Beschreibung
	 * @return the description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Beschreibung
	 * @param aValue the description to set
	 */
	public GloAttribCondClassGrpDO setDescription(String aValue) {
		// Description is the shortest text column, at length 120.
		DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP", "DESCRIPTION", 120, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Two entities are equal when all three key ids match, with null matching only null; stamp,
	 * user, min, max, value list and description are never compared, so rows that differ only in
	 * those count as equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Requires the exact same class rather than instanceof, so an instance of a subclass is
		// never equal to an instance of this class.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		GloAttribCondClassGrpDO other = (GloAttribCondClassGrpDO) aObject;
		if (attribCodeId == null) {
			if (other.attribCodeId != null) {
				return false;
			}
		} else if (!attribCodeId.equals(other.attribCodeId)) {
			return false;
		}
		if (attribConditionId == null) {
			if (other.attribConditionId != null) {
				return false;
			}
		} else if (!attribConditionId.equals(other.attribConditionId)) {
			return false;
		}
		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}

		return true;
	}

	/**
	 * All three ids must be set before this is called, or it throws IllegalStateException, so give
	 * an entity its full key before putting it into a hash-based collection. Ids 1, 2 and 3 give
	 * 31*1+1 = 32, then 32*31+2 = 994, then 994*31+3 = 30817.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (null == attribCodeId) {
			throw new IllegalStateException("Identifier attribCodeId is null!");
		}
		// The result depends on the order code, condition, class; the key class mixes its ids in
		// the same order.
		hashCode = PRIME * hashCode + attribCodeId.hashCode();
		if (null == attribConditionId) {
			throw new IllegalStateException("Identifier attribConditionId is null!");
		}
		hashCode = PRIME * hashCode + attribConditionId.hashCode();
		if (null == attributeClassId) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		}
		hashCode = PRIME * hashCode + attributeClassId.hashCode();
		return hashCode;
	}

	/**
	 * Calls toString(true); use toString(false) to get the DataObjectUtility output with the trace
	 * flag off.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


}
