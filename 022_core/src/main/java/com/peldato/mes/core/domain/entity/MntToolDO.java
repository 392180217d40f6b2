/*
 * Maps one row of the MNT.TOOL table, identified by EQUIPMENT_ID, and exposes it as the
 * "MaintenanceTool" REST type through the MappedClass and MappedField annotations. The STAMP field
 * is the JPA @Version attribute used for optimistic locking. Bean-validation groups tied to the
 * POST, PUT and DELETE annotation classes decide which fields a request must leave empty or must
 * fill. getHistoryDataObjectClass names MntToolHistDO as the history class paired with this
 * entity. Setters validate through testFormat and return this, and Date fields are copied in both
 * directions.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;

/**
 * This is an object version of the 'MNT.TOOL' table. 
 *
 */
@com.peldato.rest.annotations.MappedClass(name=MntToolDO.MAINTENANCE_TOOL, since="9.20.01")
@Entity
@javax.persistence.Table(name="TOOL", schema="MNT")
public class MntToolDO implements Serializable, com.peldato.util.persistence.HasHistory, com.peldato.util.persistence.OptimisticLockable {

	@javax.persistence.Transient
	private static final long serialVersionUID = -1996846122L;
	
	//
	// Constructors
	//

	/**
	 * Default constructor.
	 */
	public MntToolDO()
	{
		super();
	}


	/**
	 * Package-private name shared by the MappedClass annotation on this class.
	 */
	static final java.lang.String MAINTENANCE_TOOL = "MaintenanceTool";

	//
	// Definitions of enums describing the columns of the table
	//


	/**
	 * This enumeration describes the different columns.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {


		/**
		 * Each constant takes resource id, nullable flag, maximum length and Java type. All four
		 * resource ids are 0, so toString returns the plain constant name.
		 */
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		EQUIPMENT_ID(0, false, 19, Long.class);
		private final int maxLen;
		private final boolean nullable; 
		private final Class type;
		private final int resourceId;
		
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		public Class getType()
		{
			return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			// Only a positive resource id is looked up in ResourcePool; with the constants above,
			// this branch is never taken.
			if (this.resourceId > 0)
			{
				return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);				
			}
			else
			{
				return name();
			}
		}

		public boolean isNullable()
		{
			return nullable;
		}
		
		public int getResourceId()
		{
			return resourceId;
		}
	}
	//
	// Attribute list
	//

	@com.peldato.rest.annotations.MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceTool", since="9.20.01")
	@javax.persistence.Column(name="STAMP", precision=3, length=14,  table="TOOL", nullable=false) 
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@javax.persistence.Version
	@javax.validation.constraints.Null(groups=javax.ws.rs.POST.class)
	@javax.validation.constraints.NotNull(groups={javax.ws.rs.PUT.class, javax.ws.rs.DELETE.class})
	private Date stamp = new Date();

	/**
	 * Starts at construction time. Its validation group requires it to be null in both POST and
	 * PUT requests, so a request body cannot supply it.
	 */
	@com.peldato.rest.annotations.MappedField(name = "created", description = "Creation-date of the MaintenanceTool", since="9.20.01")
	@javax.persistence.Column(name="CREATED", precision=3, length=14,  table="TOOL", nullable=false) 
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@javax.validation.constraints.Null(groups={javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
	private Date created = new Date();

	/**
	 * Must be null in POST and PUT requests, even though the column itself is not nullable.
	 */
	@com.peldato.rest.annotations.MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceTool", since="9.20.01")
	@javax.persistence.Column(name="USER_ID", precision=0, length=19,  table="TOOL", nullable=false) 
	@javax.validation.constraints.Null(groups={javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
	private Long userId;

	@com.peldato.rest.annotations.MappedField(name = "equipmentId", description = "Unique internal Id of the MaintenanceTool", since="9.20.01")
	@javax.persistence.Column(name="EQUIPMENT_ID", precision=0, length=19,  table="TOOL", nullable=false) 
	@javax.persistence.Id
	@javax.validation.constraints.NotNull(groups={javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
	private Long equipmentId;

	
	//
	// Attribute access
	//
	public Class<MntToolHistDO> getHistoryDataObjectClass()
	{
		// Names the history entity class for this table.
		return MntToolHistDO.class;
	}
	public java.util.Date getStamp()
	{
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	public MntToolDO setStamp(final java.util.Date aValue)
	{
		// Validates before storing a copy, with the same lengths as the mapping (14 for the date
		// columns, precision 3).
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TOOL", "STAMP", 14, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getCreated()
	{
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	public MntToolDO setCreated(final java.util.Date aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TOOL", "CREATED", 14, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getUserId()
	{
		return userId;
	}

	public MntToolDO setUserId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TOOL", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public java.lang.Long getEquipmentId()
	{
		return equipmentId;
	}

	public MntToolDO setEquipmentId(final java.lang.Long aValue)
	{
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TOOL", "EQUIPMENT_ID", 19, 0, false);
		equipmentId = aValue;
		return this;
	}

	//
	// Logic
	//

	@Override
	public boolean equals(final Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (aObject == null)
		{
			return false;
		}
		if (getClass() != aObject.getClass())
		{
			return false;
		}
		final MntToolDO other = (MntToolDO)aObject;
	// Equality depends only on equipmentId. Two tools with the same id but a different stamp or
	// creation date are equal.
	if (this.equipmentId == null)
	{
		if (other.equipmentId != null)
		{
			return false;
		}
	}
	else
	{
		if (this.equipmentId.equals(other.equipmentId)==false)
		{
			return false;
		}
	}		return true;
	}

	@Override
	public int hashCode()
	{
		// For equipmentId 7 the result is 31 * 1 + 7 = 38.
		int hashCode = 1;
		final int PRIME = 31;
	if (equipmentId == null)
	{
		// Throws on a null id. A tool must have equipmentId set before it is hashed, for example
		// before it goes into a HashSet.
		throw new IllegalStateException("Identifier equipmentId is null!");
	}
	else
	{
		hashCode = PRIME * hashCode + equipmentId.hashCode();
	}		return hashCode;
	}

	public String toString()
	{
		return this.toString(true);
	}

	public String toString(final boolean trace)
	{
		// Builds the text in DataObjectUtility, passing this instance and the trace flag;
		// toString() always passes true.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
