package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The mapped name comes from the MAINTENANCE_SCHEME_EXEC constant, so renaming that string changes
 * the name exposed to mapping clients.
 */
@MappedClass(name = MntSchemeExecDO.MAINTENANCE_SCHEME_EXEC, since = "9.20.01")
@Entity
@Table(name = "SCHEME_EXEC", schema = "MNT")
public class MntSchemeExecDO implements Serializable, HasHistory, OptimisticLockable {

	@Transient
	private static final long serialVersionUID = -186513548L;

	/**
	 * Pairs this entity with its history entity; MntSchemeExecHistDO must keep the same data
	 * columns for history rows to line up.
	 */
	public Class<MntSchemeExecHistDO> getHistoryDataObjectClass() {
		return MntSchemeExecHistDO.class;
	}

	/**
	 * Enumeration of all column infos in the data object
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Entries follow the field order below; only WORKORDER_ID is nullable, matching its column
		 * and the true flag passed to testFormat in setWorkorderId.
		 */
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(
				0, false, 19, Long.class), SCHEME_ID(0, false, 19,
						Long.class), RESULT_ID(0, false, 19, Long.class), WORKORDER_ID(0, true, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Private constructor with meta-data of the column
		 *
		 * @param aResourceId
		 *            the resource-id to use as column-name (pass 0 for technical columns)
		 * @param isNullable
		 *            is the underlying column of a transient attribute nullable
		 * @param aMaxLen
		 *            the maximum length of the column (or the maximum digits for float columns)
		 * @param aType
		 *            the Java-Class of the underlying attribute
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * If a resource-id was specified, the string corresponding to this id will be returned; otherwise the name of
		 * the key.
		 *
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// A resource id of 0 marks a technical column, so its enum name is used as the label
			// instead of a resource string.
			if (this.resourceId > 0) {
				// Get the associated resourcestring from the resourcepool
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name();
			}
		}

		/**
		 * Is this Transient Field nullable in database?
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * Returns the resource ID assigned to this enumeration element
		 *
		 * @return The resource ID assigned to this enumeration element
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}

	}

	/**
	 * ID must be null on POST so the SEQ_SCHEME_EXEC generator assigns it, and must be set on PUT
	 * so the row to update is known.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "SCHEME_EXEC", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SCHEME_EXEC")
	@MappedField(name = "Id", description = "Unique internal Id of the MaintenanceSchemeExec", since = "9.20.01")
	@NotNull(groups = PUT.class)
	@Null(groups = POST.class)
	private Long id; // ID Data column: ID

	/**
	 * STAMP is the JPA version column; each update compares and replaces it, so a PUT carrying an
	 * older stamp fails the optimistic lock check.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_EXEC", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	@MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceSchemeExec", since = "9.20.01")
	@Null(groups = POST.class)
	private Date stamp = new Date(); // OLCheckColumn Assigned at all changes: STAMP

	/**
	 * CREATED and USER_ID are rejected on both POST and PUT, so clients can never supply them
	 * through the mapped interface.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_EXEC", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the MaintenanceSchemeExec", since = "9.20.01")
	@Null(groups = { POST.class, PUT.class })
	private Date created = new Date(); // Noorderfield Assigned on creation: CREATED

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_EXEC", nullable = false)
	@MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceSchemeExec", since = "9.20.01")
	@Null(groups = { POST.class, PUT.class })
	private Long userId; // Noorderfield Assigned on creation: USER_ID

	@Column(name = "SCHEME_ID", precision = 0, length = 19, table = "SCHEME_EXEC", nullable = false)
	@MappedField(name = "schemeId", description = "The scheme of the MaintenanceSchemeExec", since = "9.20.01")
	@NotNull(groups = POST.class)
	private Long schemeId; // Noorderfield Data column: SCHEME_ID

	@Column(name = "RESULT_ID", precision = 0, length = 19, table = "SCHEME_EXEC", nullable = false)
	@MappedField(name = "resultId", description = "The result of the MaintenanceSchemeExec", since = "9.20.01")
	@NotNull(groups = POST.class)
	private Long resultId; // Noorderfield Data column: RESULT_ID

	/**
	 * The column is nullable, yet POST still requires a value, so only rows written outside the
	 * mapped POST path can lack a workorder.
	 */
	@Column(name = "WORKORDER_ID", precision = 0, length = 19, table = "SCHEME_EXEC", nullable = true)
	@MappedField(name = "workorderId", description = "The workorder of the MaintenanceSchemeExec", since = "9.20.01")
	@NotNull(groups = POST.class)
	private Long workorderId; // Data column: WORKORDER_ID

	static final String MAINTENANCE_SCHEME_EXEC = "MaintenanceSchemeExec";

	/**
	 * Can be null
	 *
	 * Unique internal Id of the MaintenanceSchemeExec
	 */
	public Long getId() {
		return id;
	}

	/**
	 * testFormat receives nullable=false, length 19 and precision 0 for ID, the same limits as the
	 * ID column annotation.
	 */
	public MntSchemeExecDO setId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 *
	 * Last change-stamp of the MaintenanceSchemeExec
	 */
	public Date getStamp() {
		// Returns a copy so callers cannot change the version stamp in place and bypass the
		// optimistic lock check.
		return null != this.stamp ? new Date(this.stamp.getTime()) : null;
	}

	public MntSchemeExecDO setStamp(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC", "STAMP", 14, 3, false);
		// Stores a copy of the caller's Date; later changes to the argument do not reach the
		// entity.
		this.stamp = null != aValue ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Cannot be null
	 *
	 * Creation-date of the MaintenanceSchemeExec
	 */
	public Date getCreated() {
		return null != this.created ? new Date(this.created.getTime()) : null;
	}

	public MntSchemeExecDO setCreated(Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC", "CREATED", 14, 3, false);
		this.created = null != aValue ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Cannot be null
	 *
	 * Internal Id of the user that created the MaintenanceSchemeExec
	 */
	public Long getUserId() {
		return userId;
	}

	public MntSchemeExecDO setUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 *
	 * The scheme of the MaintenanceSchemeExec
	 */
	public Long getSchemeId() {
		return schemeId;
	}

	public MntSchemeExecDO setSchemeId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC", "SCHEME_ID", 19, 0,
				false);
		this.schemeId = aValue;
		return this;
	}

	/**
	 * Cannot be null
	 *
	 * The result of the MaintenanceSchemeExec
	 */
	public Long getResultId() {
		return resultId;
	}

	public MntSchemeExecDO setResultId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC", "RESULT_ID", 19, 0,
				false);
		this.resultId = aValue;
		return this;
	}

	/**
	 * Can be null
	 *
	 * The workorder of the MaintenanceSchemeExec
	 */
	public Long getWorkorderId() {
		return workorderId;
	}

	public MntSchemeExecDO setWorkorderId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "SCHEME_EXEC", "WORKORDER_ID", 19, 0,
				false);
		this.workorderId = aValue;
		return this;
	}

	/**
	 * Tests the equality of this object to another object. equality is only tested based on his fields used for the
	 * primary identity.
	 *
	 * @param aObject
	 *            the second object to be tested
	 * @return true if the objects are equal, false if they ain't
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality uses only id, so two unsaved objects with null ids compare equal whatever their
		// other fields hold.
		if (this == aObject) {
			return true;
		}

		// pay attention on using instanceof operator here, since this method has be symmetric
		if (null == aObject) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		MntSchemeExecDO other = (MntSchemeExecDO) aObject;

		if (null == this.id) {
			if (null != other.id) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the hashcode of this object
	 *
	 * @return the hashcode based on his identity-fields.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// calculate value for non-null fields, throw an exception if a null-field are used for the identity
		if (null == this.id) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// With id 5 this gives 1 * 31 + 5 = 36.
		hashCode = hashCode * PRIME + this.id.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a string representation of this DataObject.
	 *
	 * @param trace
	 *            sets the level of detail
	 *
	 * @return the string
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
