/*
 * Maps one row of the ML.STORAGE_TYPE table to a JPA entity and exposes it through REST mapping
 * annotations. The COLUMN enum describes each column's nullability, length and type for generic
 * code. The per-column setters pass every new value to DataObjectUtility.testFormat before storing
 * it. The four flag columns are held as Integer 1/0 but read and written as Boolean. The STAMP
 * column is the optimistic-lock version. Through getHistoryDataObjectClass, the entity points to
 * MlStorageTypeHistDO as the class that holds its history rows. DEFAULT_TYPES lists three built-in
 * storage types, each with a code and a localisable description.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Class representing DO's from table STORAGE_TYPE in schema ML,
 * holding the master data of storage types.
 * Mandatory columns are:
 * <ul>
 * <li> ID - Identifier. Used as id. </li><br>
 * <li> STAMP - Timestamp of the entry's last change. Used as Version column. </li><br>
 * <li> CREATED - Creation-date of the record. </li><br>
 * <li> USER_ID - User who created the record. </li><br>
 * <li> CODE - Code of the storage type, unique in a site. </li><br>
 * <li> PLANT_ID - Site of the storage type. </li><br>
 * <li> ACTIVE </li><br>
 * <li> CELL_ASSIGNABLE </li><br>
 * <li> GROUP_ASSIGNABLE </li><br>
 * <li> PLACE_ASSIGNABLE </li><br>
 * </ul><br>
 * Optional columns are:
 * <ul>
 * <li> DESCRIPTION - Description of the StorageType. </li><br>
 * </ul>
 */
@MappedClass(
	name = MlStorageTypeDO.STORAGE_TYPE,
	since = "9.01.00"
)
@UniqueKeys(
	{ MlStorageTypeUniqueUniqueKey.class
	}
)
@Entity()
@Table( name = "STORAGE_TYPE", schema = "ML")
public class MlStorageTypeDO implements java.io.Serializable, HasHistory, OptimisticLockable
{

	@Transient
	private static final long serialVersionUID = 1313758161L;

	//---------------------------------------------------------------------------------------------
	//- Definition of columns
	//---------------------------------------------------------------------------------------------

	/**
	 * Definition of columns in table 'ML.STORAGE_TYPE'.<br>
	 * 
	 * */
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Constructor arguments are, in order: resource id, nullable flag, maximum length and Java
		 * type. Every resource id here is 0, so toString yields the constant's own name.
		 * DESCRIPTION is the only nullable column. The four flag columns report Boolean with
		 * length 1, while the entity fields behind them are Integer.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		CODE(0, false, 40, String.class),
		DESCRIPTION(0, true, 128, String.class),
		PLANT_ID(0, false, 19, Long.class),
		ACTIVE(0, false, 1, Boolean.class),
		CELL_ASSIGNABLE(0, false, 1, Boolean.class),
		GROUP_ASSIGNABLE(0, false, 1, Boolean.class),
		PLACE_ASSIGNABLE(0, false, 1, Boolean.class)
		;
	
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		public Class getType()
		{
			return this.type;
		}

		public int getMaxLength()
		{
			return this.maxLen;
		}
		
		public String toString()
		{
			// A positive resource id is resolved through the ResourcePool singleton. Zero falls
			// back to the enum name, so CODE prints as "CODE".
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			return this.name();
		}

		/**
		 * Returns nullable flag defined in entity.
		 */
		public boolean isNullable()
		{
			return this.nullable;
		}

		/**
		 * Resource Id if defined, otherwise 0 so that the name is used.
		 */
		public int getResourceId()
		{
			return this.resourceId;
		}
	}

	//---------------------------------------------------------------------------------------------
	//- Variable fields
	//---------------------------------------------------------------------------------------------

	@Column(name = "ID", precision = 0, length = 19, table = "STORAGE_TYPE", nullable = false)
	@Id()
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STORAGE_TYPE")
	@MappedField(
		name = "Id",
		description = "Unique internal Id of the StorageType",
		since = "9.01.00"
	)
	private java.lang.Long id;
	
	// As the @Version column, STAMP lets JPA detect concurrent updates. The validation groups
	// require it to be absent when creating (POST) and present when updating (PUT). A PUT
	// therefore has to send back the stamp it last read.
	@Column(name = "STAMP", precision = 3, length = 14, table = "STORAGE_TYPE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Version()
	@MappedField(
		name = "stamp",
		description = "Last change-stamp of the StorageType",
		since = "9.01.00"
	)
	@Null(groups=POST.class)
	@NotNull(groups=PUT.class)
	private java.util.Date stamp = new java.util.Date();
	
	// Clients may not supply this value on create or update. The field starts at the moment the
	// object is constructed.
	@Column(name = "CREATED", precision = 3, length = 14, table = "STORAGE_TYPE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(
		name = "created",
		description = "Creation-date of the StorageType",
		since = "9.01.00"
	)
	@Null(groups={POST.class, PUT.class})
	private java.util.Date created = new java.util.Date();
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "userId",
		description = "Internal Id of the user that created the StorageType",
		since = "9.01.00"
	)
	@Null(groups={POST.class, PUT.class})
	private java.lang.Long userId;
	
	// The code must be given on create and may not be sent on update. Once created, it therefore
	// cannot be changed through a PUT. Both @Size and the setter check limit it to 40 characters.
	@Column(name = "CODE", precision = 0, length = 40, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "code",
		description = "A storageType's code is unique in a site",
		since = "9.01.00"
	)
	@NotNull(groups=POST.class)
	@Null(groups=PUT.class)
	@Size(max = 40)
	private java.lang.String code;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 128, table = "STORAGE_TYPE", nullable = true)
	@MappedField(
		name = "description",
		description = "Description of the ",
		since = "9.01.00"
	)
	@Size(max = 128)
	private java.lang.String description;
	
	// Exposed to REST clients as "siteId", while the column and Java field use the plant name.
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "siteId",
		description = "Unique internal Id of the StorageType's site",
		since = "9.01.00"
	)
	private java.lang.Long plantId;
	
	// Stored as the integer 1 or 0 in a length-1 column and mapped as Boolean for clients. It
	// defaults to 1, so a new storage type starts out active.
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "active",
		type = Boolean.class,
		since = "9.01.00"
	)
	private java.lang.Integer active = 1;
	
	// This and the next two flags default to 1. Like code, they are required on create and
	// forbidden on update.
	@Column(name = "CELL_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "storageCellAssignable",
		type = Boolean.class,
		since = "9.01.00"
	)
	@Null(groups=PUT.class)
	@NotNull(groups=POST.class)
	private java.lang.Integer cellAssignable = 1;
	
	@Column(name = "GROUP_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "storageGroupAssignable",
		type = Boolean.class,
		since = "9.01.00"
	)
	@Null(groups=PUT.class)
	@NotNull(groups=POST.class)
	private java.lang.Integer groupAssignable = 1;

	@Column(name = "PLACE_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_TYPE", nullable = false)
	@MappedField(
		name = "storageAssignable",
		type = Boolean.class,
		since = "9.01.00"
	)
	@Null(groups=PUT.class)
	@NotNull(groups=POST.class)
	private java.lang.Integer placeAssignable = 1;

	// Package-visible name used as the REST mapping name in @MappedClass.
	static final String STORAGE_TYPE = "StorageType";

	//---------------------------------------------------------------------------------------------
	//- From HasHistory interface
	//---------------------------------------------------------------------------------------------
	
	public Class<MlStorageTypeHistDO> getHistoryDataObjectClass()
	{
		// Tells generic history handling which entity class represents rows of STORAGE_TYPE_HIST
		// for this type.
		return MlStorageTypeHistDO.class;
	}

	//---------------------------------------------------------------------------------------------
	//- Accessors
	//---------------------------------------------------------------------------------------------

	public java.lang.Long getId()
	{
		return this.id;
	}

	public MlStorageTypeDO setId(java.lang.Long aValue)
	{
	    // The arguments are the nullable flag, table, column, length 19 and precision 0, matching
	    // COLUMN.ID. The check runs before the assignment, so if it throws, the field keeps its
	    // previous value.
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "ID", 19, 0, false); 
	    
		this.id = aValue;
		return this;
	}

	public java.util.Date getStamp()
	{
		// Both getter and setter copy the Date, so callers can never mutate the entity's timestamp
		// through a shared reference.
		return this.stamp!=null ? new java.util.Date(this.stamp.getTime()):null;
	}

	public MlStorageTypeDO setStamp(java.util.Date aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "STAMP", 14, 3, false); 
	    
		this.stamp = aValue!=null ? new java.util.Date(aValue.getTime()):null;
		return this;
	}

	public java.util.Date getCreated()
	{
		return this.created!=null ? new java.util.Date(this.created.getTime()):null;
	}

	public MlStorageTypeDO setCreated(java.util.Date aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "CREATED", 14, 3, false); 
	    
		this.created = aValue!=null ? new java.util.Date(aValue.getTime()):null;
		return this;
	}

	public java.lang.Long getUserId()
	{
		return this.userId;
	}

	public MlStorageTypeDO setUserId(java.lang.Long aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "USER_ID", 19, 0, false); 
	    
		this.userId = aValue;
		return this;
	}

	public java.lang.String getCode()
	{
		return this.code;
	}

	public MlStorageTypeDO setCode(java.lang.String aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "CODE", 40, 0, false); 
	    
		this.code = aValue;
		return this;
	}

	public java.lang.String getDescription()
	{
		return this.description;
	}

	public MlStorageTypeDO setDescription(java.lang.String aValue)
	{
	    DataObjectUtility.testFormat(aValue, true, "STORAGE_TYPE", "DESCRIPTION", 128, 0, false); 
	    
		this.description = aValue;
		return this;
	}

	public java.lang.Long getPlantId()
	{
		return this.plantId;
	}

	public MlStorageTypeDO setPlantId(java.lang.Long aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE", "PLANT_ID", 19, 0, false); 
	    
		this.plantId = aValue;
		return this;
	}

	// The Integer is turned into its string form and parsed to Boolean by ValueParser. For
	// example, the stored 1 is passed as "1".
	public java.lang.Boolean isActive()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.active));
	}

	public MlStorageTypeDO setActive(java.lang.Boolean aValue)
	{
		// A null argument stays null and skips the format check. true is stored as 1 and false as
		// 0 before validation.
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE", "ACTIVE", 1, 0, false); 
		}
		this.active = temp;
		return this;
	}

	public java.lang.Boolean isCellAssignable()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.cellAssignable));
	}

	public MlStorageTypeDO setCellAssignable(java.lang.Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE", "CELL_ASSIGNABLE", 1, 0, false); 
		}
		this.cellAssignable = temp;
		return this;
	}

	public java.lang.Boolean isGroupAssignable()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.groupAssignable));
	}

	public MlStorageTypeDO setGroupAssignable(java.lang.Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE", "GROUP_ASSIGNABLE", 1, 0, false); 
		}
		this.groupAssignable = temp;
		return this;
	}

	public java.lang.Boolean isPlaceAssignable()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.placeAssignable));
	}

	public MlStorageTypeDO setPlaceAssignable(java.lang.Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE", "PLACE_ASSIGNABLE", 1, 0, false); 
		}
		this.placeAssignable = temp;
		return this;
	}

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
		if (this.getClass() != aObject.getClass())
		{
			return false;
		}
		final MlStorageTypeDO other = (MlStorageTypeDO) aObject;
		// Equality depends on id alone, so two unsaved instances, both with null id, compare equal
		// whatever their other fields hold.
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(other.id))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// hashCode refuses a null id, so an entity must have an id before it is placed in a
		// hash-based collection. Otherwise an IllegalStateException is thrown.
		if (this.id == null)
		{	
			throw new IllegalStateException("Identifier id is null!");
		}
		// Worked example: id 5 gives 31 * 1 + Long.hashCode(5) = 36.
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
	   // The no-argument form always passes trace = true to DataObjectUtility.toString.
	   return toString(true);
	}
	
	public String toString(boolean trace)
	{
	   return DataObjectUtility.toString(this, trace);
	}
	
	//---------------------------------------------------------------------------------------------
	//- Constants regarding default types
	//---------------------------------------------------------------------------------------------
	
	public static enum DEFAULT_TYPES
	{
		/**
		 * Constructor arguments are the code, a fallback description and a resource id.
		 */
		STANDARD("M", "Standard Stock",86194),
		BLOCKING("S", "Blocking Stock",100265),
		QUALITY("Q", "Quality Stock",100266)
		;
		
		private final String code;
		private final String description;
		private final int resource;
		
		private DEFAULT_TYPES(String code, String description, int resource)
		{
			this.code = code;
			this.description = description;
			this.resource = resource;
		}
		
		public String getCode()
		{
			return this.code;
		}

		public String getDescription()
		{
			// Every constant here has a positive resource, so the text comes from ResourcePool.
			// The literal description is used only when the resource is 0 or less.
			if (this.resource > 0)
				return ResourcePool.getInstance().getString(this.resource);
			return this.description;
		}
		
		public int getResource()
		{
			return this.resource;
		}
	}

}
