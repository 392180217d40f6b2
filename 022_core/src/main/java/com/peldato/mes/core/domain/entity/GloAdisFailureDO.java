/*
 * Holds one part failure as a JPA entity on GLO.ADIS_FAILURE, which the REST layer also exposes
 * under the name PartFailure. Each setter first passes the value, with table name, column name,
 * length and precision, to DataObjectUtility.testFormat. It then stores the value and returns
 * this, so calls can be chained. Date fields are copied on the way in and out, so callers never
 * share the stored Date. The scrap flag is kept as an Integer column but read and written as a
 * Boolean, and getHistoryDataObjectClass ties the entity to GloAdisFailureHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Defects
 */
@MappedClass(name = "PartFailure", description = " Part failure in the MES", since = "9.50.00")
@UniqueKeys(GloAdisFailureUniqueUniqueKey.class)
@Entity
@Table(name = "ADIS_FAILURE", schema = "GLO")
public class GloAdisFailureDO implements Serializable, HasHistory, OptimisticLockable {

	/* GENERATOR MARKER default-fields */
	@SuppressWarnings("rawtypes")
	@Transient
	/**
	* serialization-id
	**/
	private static final long serialVersionUID = -1480573609L;

	/**
	 * Column metadata for ColumnInfo users: each constant carries resource id, nullability,
	 * maximum length and Java type, in that constructor order. Every entry here has resource id 0,
	 * so toString falls through to the constant name.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * FAILURE_SCRAP_ENABLE is the only nullable column, and it is typed Boolean here although
		 * the field behind it stores an Integer.
		 */
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), OBJECT_ID(0, false, 19, Long.class), FAILURE_TYPE_ID(0, false, 19, Long.class), FAILURE_SCRAP_ENABLE(0, true, 1, Boolean.class),;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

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
			// Only a positive resource id triggers a ResourcePool lookup; 0 or a negative id
			// returns the enum name.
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

	/**
	 * Primary key filled from the SEQ_ADIS_FAILURE generator. equals and hashCode use only this
	 * field, so hashCode throws IllegalStateException until the entity has an id.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "ADIS_FAILURE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ADIS_FAILURE")
	@MappedField(name = "id", type = Long.class, description = "Id of the failure", since = "9.50.00")
	private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_FAILURE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", type = ClientApiDateTime.class, description = "Last change-stamp of the PartFailure", since = "9.50.00")
    @Version
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_FAILURE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", type = ClientApiDateTime.class, description = "Last change-stamp of the PartFailure", since = "9.50.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_FAILURE", nullable = false)
	@MappedField(name = "userId", type = Long.class, description = "The id of the user editing the failure", since = "9.50.00")
	private Long userId;

	/**
	 * Exposed to the REST layer as partId although the column is OBJECT_ID.
	 */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_FAILURE", nullable = false)
	@MappedField(name = "partId", description = "Id of the part the failure is assigned to", since = "9.50.00")
	private Long objectId;

	@Column(name = "FAILURE_TYPE_ID", precision = 0, length = 19, table = "ADIS_FAILURE", nullable = false)
	@MappedField(name = "failureTypeId", description = "Id of the failure type", since = "9.50.00")
	private Long failureTypeId;

	/**
	 * Stored as 1, 0 or null; setFailureScrapEnable and isFailureScrapEnable translate to and from
	 * Boolean.
	 */
	@Column(name = "FAILURE_SCRAP_ENABLE", precision = 0, length = 1, table = "ADIS_FAILURE", nullable = true)
	@MappedField(name = "failureScrap", type = Boolean.class, description = "failure scrap of the failure", since = "9.50.00")
	private Integer failureScrapEnable;
	/* GENERATOR MARKER default-fields END */

	@Transient
	private GloQsCodeDO qsCodeDO;
	
	/**
	 * constructor
	 */
	public GloAdisFailureDO() {

	}

	/* GENERATOR MARKER default-accessor-methods */
	public Class<GloAdisFailureHistDO> getHistoryDataObjectClass() {
		// Links this entity to GloAdisFailureHistDO, which repeats these columns and adds change
		// data.
		return GloAdisFailureHistDO.class;
	}

	/**
	 * Getter for id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Setter for id
	 */
	public GloAdisFailureDO setId(Long aValue) {
		// The arguments declare ID non-nullable with length 19 and precision 0; the other Long
		// setters follow the same pattern with their own column names.
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}
	/**
	 * Getter for stamp
	 */
	public Date getStamp() {
		// Returns a copy, so callers cannot move the version stamp by mutating the returned Date;
		// null stays null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
	 * Setter for stamp
	 */
	public GloAdisFailureDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
    /**
     * Getter for created
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for created
     */
    public GloAdisFailureDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/**
	 * Getter for userId
	 */
	public Long getUserId() {
		return userId;
	}
	/**
	 * Setter for userId
	 */
	public GloAdisFailureDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	/**
	 * Getter for objectId
	 */
	public Long getObjectId() {
		return objectId;
	}
	/**
	 * Setter for objectId
	 */
	public GloAdisFailureDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}
	/**
	 * Getter for failureTypeId
	 */
	public Long getFailureTypeId() {
		return failureTypeId;
	}
	/**
	 * Setter for failureTypeId
	 */
	public GloAdisFailureDO setFailureTypeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ADIS_FAILURE", "FAILURE_TYPE_ID", 19, 0, false);
		failureTypeId = aValue;
		return this;
	}
	/**
	 * Getter for failureScrapEnable
	 */
	public Boolean isFailureScrapEnable() {
		// Goes through the Integer's String form: a stored 1 is parsed from "1", and a null field
		// reaches ValueParser as the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(failureScrapEnable));
	}
	/**
	 * Setter for failureScrapEnable
	 */
	public GloAdisFailureDO setFailureScrapEnable(Boolean aValue) {
		Integer temp = null;
		// A null argument skips the format check and clears the column. true becomes 1 and false
		// becomes 0 before the check against length 1.
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ADIS_FAILURE", "FAILURE_SCRAP_ENABLE", 1, 0, false);
		}
		failureScrapEnable = temp;
		return this;
	}
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		// validity check
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		// now check the primary key!
		/* GENERATOR MARKER equals-primarykey */
		GloAdisFailureDO other = (GloAdisFailureDO) aObject;
		// Equality rests on id alone, so two instances whose ids are both null compare equal.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		/* GENERATOR MARKER equals-primarykey END */
		return true;
	}
	@Override
	public int hashCode() {
		// Example: id 5 gives 31 * 1 + 5 = 36, since a Long of 5 hashes to 5. A null id throws
		// instead of hashing, so an entity without an id cannot go into a hash-based collection.
		final int PRIME = 31;
		int hashCode = 1;
		/* GENERATOR MARKER hascode-primarykey */
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		/* GENERATOR MARKER hascode-primarykey END */
		return hashCode;
	}
	@Override
	public String toString() {
		// Delegates with trace set to true; what trace changes is decided inside
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	/* GENERATOR MARKER default-accessor-methods END */

	public static final String PARTFAILURE = "PartFailure";
	
	public GloQsCodeDO getQsCodeDO() {
		return qsCodeDO;
	}
	
	public void setQsCodeDO(GloQsCodeDO qsCodeDO) {
		this.qsCodeDO = qsCodeDO;
	}
}
