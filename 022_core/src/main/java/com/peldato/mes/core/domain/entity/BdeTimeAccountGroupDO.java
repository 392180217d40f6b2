package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Exposed as the mapped type "TimeAccountGroup"; instances are told apart by the generated id,
 * while the name is declared as the unique key through BdeTimeAccountGroupUniqueUniqueKey.
 */
@MappedClass(name = "TimeAccountGroup", since="9.10.00", description = "A timeaccountgroup in MES")
@UniqueKeys(BdeTimeAccountGroupUniqueUniqueKey.class)
@Entity
@Table(name = "TIME_ACCOUNT_GROUP", schema = "BDE")
public class BdeTimeAccountGroupDO implements Serializable, DO, OptimisticLockable {

	@Transient
	private static final long serialVersionUID = -1765639912L;

	/**
	 * Column metadata kept in the same order and with the same lengths as the mapped fields, so
	 * callers can look up type, maximum length and nullability without reflection on the
	 * annotations.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Every entry passes resource id 0, so toString always yields the constant name here; only
		 * DESCRIPTION is nullable, matching the one setter that passes true to testFormat.
		 */
		ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), NAME(0, false, 80, String.class), DESCRIPTION(0, true, 200, String.class), PLANT_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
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
			// A positive resource id means a localized label exists in the ResourcePool; zero or
			// negative falls back to the enum constant name, for example "PLANT_ID".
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

	}

	/**
	 * the Id of the TimeAccountGroup
	 */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "TIME_ACCOUNT_GROUP", nullable = false)
	@Id
	@javax.persistence.GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TIME_ACCOUNT_GROUP")
	@MappedField(name="id", 
		description="Unique internal Id of the TimeAccountGroup",
		since="9.10.00")
	private Long id;


	/**
	 * the timestamp of the TimeAccountGroup
	 */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT_GROUP", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(name="stamp", 
		description="Last change-stamp of the TimeAccountGroup",
		since="9.10.00")
	@javax.persistence.Version
	private java.util.Date stamp = new java.util.Date();


	/**
	 * the creation date of the TimeAccountGroup
	 */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT_GROUP", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(name="created", 
		description="Creation-date of the TimeAccountGroup",
		since="9.10.00")
	@javax.validation.constraints.Null(groups = {POST.class, PUT.class})
	private java.util.Date created = new java.util.Date();


	/**
	 * the internal Id of the user that created the TimeAccountGroup
	 */
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_GROUP", nullable = false)
	@MappedField(name="userId", 
		description="Internal Id of the user that created the TimeAccountGroup",
		since="9.10.00")
	@javax.validation.constraints.Null(groups = {POST.class, PUT.class})
	private Long userId;


	/**
	 * the name of the TimeAccountGroup
	 */
	@javax.persistence.Column(name = "NAME", precision = 0, length = 80, table = "TIME_ACCOUNT_GROUP", nullable = false)
	@MappedField(name="name", 
		description="Name of the TimeAccountGroup",
		since="9.10.00")
	@javax.validation.constraints.NotNull(groups = {POST.class})
	@javax.validation.constraints.Size(min=1, max=80)
	private String name;


	/**
	 * the description of the TimeAccountGroup
	 */
	@javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TIME_ACCOUNT_GROUP", nullable = true)
	@MappedField(name="description", 
		description="Description of the TimeAccountGroup",
		since="9.10.00")
	@javax.validation.constraints.Size(max=200)
	private String description;


	/**
	 * the site for this TimeAccountGroup
	 */
	@javax.persistence.Column(name = "PLANT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_GROUP", nullable = false)
	@MappedField(name="siteId", 
		description="Unique internal Id of the TimeAccountGroup's site",
		since="9.10.00")
	@javax.validation.constraints.Null(groups = {PUT.class, POST.class})
	private Long plantId;

    /**
     * Holds the mapped type name as a constant; the shown code does not read it.
     */
    private static final String TIME_ACCOUNT_GROUP = "TimeAccountGroup";
	/**
	 * Not persisted: the list of time accounts is filled and read by callers only, and stays null
	 * until setTimeAccountList is called.
	 */
	@javax.persistence.Transient
    private List<BdeTimeAccountDO> timeAccountList;

	/**
	 * standard constructor
	 */
	public BdeTimeAccountGroupDO() {
	}

	/**
	 * standard getter for <code>id</code><br/>
	 * Managed field 'id' of TIME_ACCOUNT_GROUP
	 */
	public Long getId() {
		return id;
	}


	/**
	 * standard setter for <code>id</code><br/>
	 * Managed field 'id' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setId(Long aValue) {
		// Checks the value against the column rules before assigning, with nullable false, length
		// 19 and scale 0, so a failing check leaves the old id in place.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "ID", 19, 0, false);
		id=aValue;
		return this;
	}


	/**
	 * standard getter for <code>stamp</code><br/>
	 * Managed field 'stamp' of TIME_ACCOUNT_GROUP
	 */
	public Date getStamp() {
		// Returns a copy because Date is mutable; changing the returned object must not move the
		// version stamp used for optimistic locking.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}


	/**
	 * standard setter for <code>stamp</code><br/>
	 * Managed field 'stamp' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setStamp(Date aValue) {
		// Checked with length 14 and precision 3, the same values as the STAMP column mapping,
		// before the copy is stored.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "STAMP", 14, 3, false);
		// Stores a copy so that a caller who later changes its own Date cannot change this
		// entity's version value.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * standard getter for <code>created</code><br/>
	 * Managed field 'created' of TIME_ACCOUNT_GROUP
	 */
	public Date getCreated() {
		// Returns a copy so that callers cannot change the creation date in place.
		return created != null ? new Date(created.getTime()) : null;
	}


	/**
	 * standard setter for <code>created</code><br/>
	 * Managed field 'created' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "CREATED", 14, 3, false);
		// Stores a copy of the caller's Date, for the same reason as the stamp setter.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * standard getter for <code>userId</code><br/>
	 * Managed field 'user_id' of TIME_ACCOUNT_GROUP
	 */
	public Long getUserId() {
		return userId;
	}


	/**
	 * standard setter for <code>userId</code><br/>
	 * Managed field 'user_id' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setUserId(Long aValue) {
		// The user id is validated as a non-null 19-digit number; REST create and update requests
		// must leave it empty, so it is set on the server side.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "USER_ID", 19, 0, false);
		userId=aValue;
		return this;
	}


	/**
	 * standard getter for <code>name</code><br/>
	 * Managed field 'name' of TIME_ACCOUNT_GROUP
	 */
	public String getName() {
		return name;
	}


	/**
	 * standard setter for <code>name</code><br/>
	 * Managed field 'name' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setName(String aValue) {
		// Rejects null and values longer than 80 characters, the NAME column length; the same
		// check guards the unique key built from this name.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "NAME", 80, 0, false);
		name=aValue;
		return this;
	}


	/**
	 * standard getter for <code>description</code><br/>
	 * Managed field 'description' of TIME_ACCOUNT_GROUP
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * standard setter for <code>description</code><br/>
	 * Managed field 'description' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setDescription(String aValue) {
		// Passes true for nullable, so only this setter accepts null, matching the nullable
		// DESCRIPTION column; the length limit given here is 200.
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_GROUP", "DESCRIPTION", 200, 0, false);
		description=aValue;
		return this;
	}


	/**
	 * standard getter for <code>plantId</code><br/>
	 * Managed field 'plant_id' of TIME_ACCOUNT_GROUP
	 */
	public Long getPlantId() {
		return plantId;
	}


	/**
	 * standard setter for <code>plantId</code><br/>
	 * Managed field 'plant_id' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupDO setPlantId(Long aValue) {
		// The plant id is exposed to REST as "siteId" and must be null in create and update
		// requests, so only server-side code is expected to set it.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "PLANT_ID", 19, 0, false);
		plantId=aValue;
		return this;
	}


	/**
	 * standard equals method - returns boolean, if all identifiers of both objects are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality depends only on id; two unsaved instances, both with a null id, count as equal
		// here.
		if(this == aObject) return true;
		if(aObject == null) return false;
		// Compares exact classes rather than instanceof, so a subclass instance is never equal to
		// a plain instance.
		if (getClass() != aObject.getClass()) return false;
		BdeTimeAccountGroupDO other = (BdeTimeAccountGroupDO)aObject;
		if (id == null) {
			if (other.id != null) return false;
		}
		else if (!id.equals(other.id)) return false;
		return true;
	}


	/**
	 * standard hashCode method - returns the hashcode of all identifiers of this in a 31-based algorithm.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Hashing needs a persisted id: an instance whose id is still null throws instead of
		// returning a hash, so it must not go into a hash-based collection before it has an id.
		if (id == null) throw new IllegalStateException("Identifier id is null!");
		// With the start value 1 and factor 31, an id of 5 gives 31 * 1 + 5 = 36.
		hashCode = PRIME * hashCode + (id.hashCode());
		return hashCode;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag is passed through unchanged; the plain toString always uses true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

    /**
     * 
     * @return the timeAccountList
     */
    public List<BdeTimeAccountDO> getTimeAccountList() {
        return this.timeAccountList;
    }

    
    /**
     * @param timeAccountList the timeAccountList to set
     */
    public void setTimeAccountList(List<BdeTimeAccountDO> timeAccountList) {
        this.timeAccountList = timeAccountList;
    }

	
}
