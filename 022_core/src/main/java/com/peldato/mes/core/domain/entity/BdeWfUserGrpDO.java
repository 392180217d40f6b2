package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity for BDE.WF_USER_GRP, identified by the single column ID; equals and hashCode use only id,
 * so two instances with the same id are equal whatever their other fields hold.
 */
@javax.persistence.Entity
@javax.persistence.Table(name = "WF_USER_GRP", schema = "BDE")
public class BdeWfUserGrpDO implements java.io.Serializable, DO {

	/**
	 * Transient has no effect on a static field; the value only ties serialized instances to this
	 * class layout, and changing it makes earlier serialized forms unreadable.
	 */
	@javax.persistence.Transient
	private static final long serialVersionUID = -1565918560L;

	/** Table: BDE.WF_USER_GRP, Columns: CLIENT_ID */
	@javax.persistence.Column(name = "CLIENT_ID", precision = 0, length = 19, table = "WF_USER_GRP", nullable = false)
	private java.lang.Long clientId;

	/** Table: BDE.WF_USER_GRP, Columns: COMPANY_ID */
	@javax.persistence.Column(name = "COMPANY_ID", precision = 0, length = 19, table = "WF_USER_GRP", nullable = false)
	private java.lang.Long companyId;

	/** Table: BDE.WF_USER_GRP, Columns: CREATED */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 11, table = "WF_USER_GRP", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created;

	/** Table: BDE.WF_USER_GRP, Columns: DESCRIPTION */
	@javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 80, table = "WF_USER_GRP", nullable = true)
	private java.lang.String description;

	/** Table: BDE.WF_USER_GRP, Columns: ID */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "WF_USER_GRP", nullable = false)
	@javax.persistence.Id
	@javax.persistence.GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_WF_USER_GRP")
	private java.lang.Long id;

	/** Table: BDE.WF_USER_GRP, Columns: NAME */
	@javax.persistence.Column(name = "NAME", precision = 0, length = 40, table = "WF_USER_GRP", nullable = false)
	private java.lang.String name;

	/** Table: BDE.WF_USER_GRP, Columns: STAMP */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 11, table = "WF_USER_GRP", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/** Table: BDE.WF_USER_GRP, Columns: USER_ID */
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "WF_USER_GRP", nullable = false)
	private java.lang.Long userId;

	/** Table: BDE.WF_USER_GRP, Columns: WERK_ID */
	@javax.persistence.Column(name = "WERK_ID", precision = 0, length = 19, table = "WF_USER_GRP", nullable = false)
	private java.lang.Long werkId;

	/** Table: BDE.WF_USER_GRP, Columns: WF_TXT_ID */
	@javax.persistence.Column(name = "WF_TXT_ID", precision = 0, length = 19, table = "WF_USER_GRP", nullable = true)
	@TextReference(table = BdeWfTxtDO.class)
	private java.lang.Long wfTxtId;

	public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

		/**
		 * Arguments are resource id, nullable, max length and Java type; every resource id is 0,
		 * so toString of each constant falls back to the constant name.
		 */
		CLIENT_ID(0, false, 19, java.lang.Long.class), COMPANY_ID(0, false, 19, java.lang.Long.class), CREATED(0, false,
				11, java.util.Date.class), DESCRIPTION(0, true, 80, java.lang.String.class), ID(0, false, 19,
				java.lang.Long.class), NAME(0, false, 40, java.lang.String.class), STAMP(0, false, 11,
				java.util.Date.class), USER_ID(0, false, 19, java.lang.Long.class), WERK_ID(0, false, 19,
				java.lang.Long.class), WF_TXT_ID(0, true, 19, java.lang.Long.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final java.lang.Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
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
			// Only positive resource ids are looked up in the ResourcePool; 0 or negative yields
			// the plain column name.
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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

	/**
	 * Sets the non-nullable numeric columns to 0 and both timestamps to the current time, so a new
	 * instance passes those checks; id, name and userId stay null and must be set before
	 * persisting or hashing.
	 */
	public BdeWfUserGrpDO() {
		super();
		clientId = 0l;
		companyId = 0l;
		created = new java.util.Date();
		stamp = new java.util.Date();
		werkId = 0l;
		// WF_TXT_ID is nullable, yet it starts at 0 here rather than null; a caller who wants no
		// text reference must set null explicitly.
		wfTxtId = 0l;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: CLIENT_ID
	 */
	public java.lang.Long getClientId() {
		return clientId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: CLIENT_ID
	 */
	public BdeWfUserGrpDO setClientId(java.lang.Long aValue) {
		// Arguments are value, nullable flag, table, column, max length, precision and a final
		// flag; the nullable flag false matches nullable = false on the column.
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: COMPANY_ID
	 */
	public java.lang.Long getCompanyId() {
		return companyId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: COMPANY_ID
	 */
	public BdeWfUserGrpDO setCompanyId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: CREATED
	 */
	public java.util.Date getCreated() {
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: CREATED
	 */
	public BdeWfUserGrpDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "CREATED", 11, 3, false);
		// Stores a copy so later changes to the caller's Date do not reach this entity.
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: DESCRIPTION
	 */
	public java.lang.String getDescription() {
		return description;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: DESCRIPTION
	 */
	public BdeWfUserGrpDO setDescription(java.lang.String aValue) {
		// DESCRIPTION is checked against 80 characters and, unlike NAME, may be null.
		DataObjectUtility.testFormat(aValue, true, "WF_USER_GRP", "DESCRIPTION", 80, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: ID
	 */
	public java.lang.Long getId() {
		return id;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: ID
	 */
	public BdeWfUserGrpDO setId(java.lang.Long aValue) {
		// Id is generated through SEQ_WF_USER_GRP on persist; setting it by hand changes the
		// identity used by equals and hashCode.
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: NAME
	 */
	public java.lang.String getName() {
		return name;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: NAME
	 */
	public BdeWfUserGrpDO setName(java.lang.String aValue) {
		// NAME is limited to 40 characters and may not be null.
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "NAME", 40, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: STAMP
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: STAMP
	 */
	public BdeWfUserGrpDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: USER_ID
	 */
	public java.lang.Long getUserId() {
		return userId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: USER_ID
	 */
	public BdeWfUserGrpDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: WERK_ID
	 */
	public java.lang.Long getWerkId() {
		return werkId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: WERK_ID
	 */
	public BdeWfUserGrpDO setWerkId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WF_USER_GRP", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Getter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: WF_TXT_ID
	 */
	public java.lang.Long getWfTxtId() {
		return wfTxtId;
	}

	/**
	 * Setter:
	 * <p>
	 * Table: BDE.WF_USER_GRP, Columns: WF_TXT_ID
	 */
	public BdeWfUserGrpDO setWfTxtId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "WF_USER_GRP", "WF_TXT_ID", 19, 0, false);
		this.wfTxtId = aValue;
		return this;
	}

	/**
	 * Equality:
	 * <p>
	 * Checks of this object is the same as given object.
	 * <p>
	 * 
	 * @param aObject
	 *            The object that must be checked.
	 * @return true if the given objects is the same as this otherwise false.
	 */
	@Override
	public boolean equals(java.lang.Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		com.peldato.mes.core.domain.entity.BdeWfUserGrpDO other = (com.peldato.mes.core.domain.entity.BdeWfUserGrpDO) aObject;
		// Two instances that both have a null id are equal, even though hashCode throws for them.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashing:
	 * <p>
	 * Returns the hash number of this object.
	 * 
	 * @return The hash number of this object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Hashing an unsaved instance fails, so it must not be put into a hash-based collection
		// before its id is assigned.
		if (this.id == null) {
			throw new java.lang.IllegalStateException("Identifier id is null!");
		} else {
			// With result starting at 1 this is 31 + id.hashCode(); for id 5 the hash is 36.
			result = PRIME * result + this.id.hashCode();
		}
		return result;
	}

	/**
	 * Short-cut: By default tracing is ON.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * To-String:
	 * <p>
	 * Returns the string that represents this object.
	 * <p>
	 * 
	 * @param trace
	 *            The tracing flag passed on to DataObjectUtility.
	 * @return The string representing this object.
	 */
	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not mapped to a column; the list of group items is filled by callers, never by persistence.
	 */
	@javax.persistence.Transient
	private List<BdeWfUserGrpItemDO> userGrpItems = new ArrayList<BdeWfUserGrpItemDO>();

	public List<BdeWfUserGrpItemDO> getUserGrpItems() {
		// Returns the live list, so changes made by the caller alter this entity's list.
		return userGrpItems;
	}

	public com.peldato.mes.core.domain.entity.BdeWfUserGrpDO setUserGrpItems(List<BdeWfUserGrpItemDO> aUserGrpItems) {
		// Stores the given list as-is; passing null makes getUserGrpItems return null.
		this.userGrpItems = aUserGrpItems;
		return this;
	}

}
