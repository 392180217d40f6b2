/*
 * Maps one row of ML.PRE_SETUP_SECTION_ITEM_COMP, a row whose identity is the triple
 * preSetupSectionItemId, objectId and csLogKompId, declared through
 * MlPreSetupSectionItemCompDOBranchKey. The nested COLUMN enum gives generic code each column's
 * nullability, maximum length and type. The setters check values with DataObjectUtility.testFormat
 * against the same figures before storing them. Besides the persisted columns, the object can
 * carry a transient list of MlCsLogKompDO objects filled by addCsLogKomps, which is never written
 * to the table.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.mes.core.domain.entity.MlCsLogKompDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(schema = "ML", name = "PRE_SETUP_SECTION_ITEM_COMP")
@IdClass(MlPreSetupSectionItemCompDOBranchKey.class)
public class MlPreSetupSectionItemCompDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -90936897L;

	/**
	 * Every constant has resource id 0, so toString always returns the constant name, and none of
	 * these columns is nullable.
	 */
	public static enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PRE_SETUP_SECTION_ITEM_ID(0, false, 19, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		CS_LOG_KOMP_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("unchecked")
		private final Class type;

		@SuppressWarnings("unchecked")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@SuppressWarnings("unchecked")
		@Override
		public Class getType() {
			return type;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return name();
			}
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Stamp and created start as the construction time, so a new object already has values for
	 * these non-null columns; rows loaded by JPA overwrite them.
	 */
	@Column(table = "PRE_SETUP_SECTION_ITEM_COMP", name = "STAMP", precision = 3, length = 14, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(table = "PRE_SETUP_SECTION_ITEM_COMP", name = "CREATED", precision = 3, length = 14, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(table = "PRE_SETUP_SECTION_ITEM_COMP", name = "USER_ID", precision = 0, length = 19, nullable = false)
	@SuppressWarnings("unused")
	private Long userId;
	@Column(table = "PRE_SETUP_SECTION_ITEM_COMP", name = "PRE_SETUP_SECTION_ITEM_ID", precision = 0, length = 19, nullable = false)
	@SuppressWarnings("unchecked")
	@Id
	private Long preSetupSectionItemId;
	@Column(table = "PRE_SETUP_SECTION_ITEM_COMP", name = "OBJECT_ID", precision = 0, length = 19, nullable = false)
	@SuppressWarnings("unchecked")
	@Id
	private Long objectId;
	@Column(table = "PRE_SETUP_SECTION_ITEM_COMP", name = "CS_LOG_KOMP_ID", precision = 0, length = 19, nullable = false)
	@SuppressWarnings("unchecked")
	@Id
	private Long csLogKompId;

	/**
	 * Not mapped to a column. It is null until the first addCsLogKomps call and takes no part in
	 * equals or hashCode.
	 */
	@Transient
	private List<MlCsLogKompDO> csLogKomps;

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	@SuppressWarnings("unchecked")
	public MlPreSetupSectionItemCompDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "STAMP", 14, 3, false);
		// A copy is stored so that later changes to the caller's Date do not show up in this
		// object.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	@SuppressWarnings("unchecked")
	public MlPreSetupSectionItemCompDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	@SuppressWarnings("unchecked")
	public MlPreSetupSectionItemCompDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	@SuppressWarnings("unchecked")
	public Long getPreSetupSectionItemId() {
		return preSetupSectionItemId;
	}

	@SuppressWarnings("unchecked")
	public MlPreSetupSectionItemCompDO setPreSetupSectionItemId(Long aValue) {
		// Key setters check with nullable=false and length 19, matching the @Column mapping.
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "PRE_SETUP_SECTION_ITEM_ID", 19, 0, false);
		preSetupSectionItemId = aValue;
		return this;
	}

	@SuppressWarnings("unchecked")
	public Long getObjectId() {
		return objectId;
	}

	@SuppressWarnings("unchecked")
	public MlPreSetupSectionItemCompDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	@SuppressWarnings("unchecked")
	public Long getCsLogKompId() {
		return csLogKompId;
	}

	@SuppressWarnings("unchecked")
	public MlPreSetupSectionItemCompDO setCsLogKompId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "CS_LOG_KOMP_ID", 19, 0, false);
		csLogKompId = aValue;
		return this;
	}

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
		// Equality compares only the three key fields; the stamps, the user and the transient list
		// are ignored.
		MlPreSetupSectionItemCompDO other = (MlPreSetupSectionItemCompDO) aObject;
		if (preSetupSectionItemId == null) {
			if (other.preSetupSectionItemId != null) {
				return false;
			}
		}
		else if (!preSetupSectionItemId.equals(other.preSetupSectionItemId)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		}
		else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (csLogKompId == null) {
			if (other.csLogKompId != null) {
				return false;
			}
		}
		else if (!csLogKompId.equals(other.csLogKompId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Worked example with keys 1, 2, 3: 31*1+1 = 32, 32*31+2 = 994, 994*31+3 = 30817. Any null
		// key part throws IllegalStateException instead of being hashed.
		int hashCode = 1;
		final int PRIME = 31;
		if (preSetupSectionItemId == null) {
			throw new IllegalStateException("Identifier preSetupSectionItemId is null!");
		}
		hashCode = PRIME * hashCode + preSetupSectionItemId.hashCode();
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + objectId.hashCode();
		if (csLogKompId == null) {
			throw new IllegalStateException("Identifier csLogKompId is null!");
		}
		hashCode = PRIME * hashCode + csLogKompId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Returns the live list rather than a copy, or null if nothing has been added yet.
	 */
	public List<MlCsLogKompDO> getCsLogKomps() {
		return csLogKomps;
	}

	public MlPreSetupSectionItemCompDO addCsLogKomps(MlCsLogKompDO csLogKomp) {
		// Creates the list on first use. Duplicates and null entries are added as given, since
		// ArrayList accepts both.
		if (csLogKomps == null) {
			csLogKomps = new ArrayList<MlCsLogKompDO>();
		}
		csLogKomps.add(csLogKomp);
		return this;
	}
}
