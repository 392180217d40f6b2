/*
 * Maps one row of ML.STORAGE_TYPE_HIST, a snapshot of a storage type taken at a change. It carries
 * the storage-type columns plus change metadata. A row is identified by the storage type's id
 * together with CHANGE_STAMP, combined through the IdClass MlStorageTypeHistDOBranchKey. Unlike
 * the main entity, it has no generated key, no version column, no REST mapping and no field
 * defaults, so every value is set explicitly through the validating setters. equals and hashCode
 * use both key parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * Class representing DO's from table STORAGE_TYPE_HIST in schema ML,
 * holding the history of {@link MlStorageTypeDO}.
 * Mandatory columns are:
 * <ul>
 * <li> ID - Identifier. For more details see MlStorageTypeDO. </li><br>
 * <li> STAMP - Timestamp of the MlStorageTypeDO's last change. </li><br>
 * <li> CREATED - Creation-date of the record. </li><br>
 * <li> USER_ID - User who created the MlStorageTypeDO. </li><br>
 * <li> CODE - Code of the MlStorageTypeDO. </li><br>
 * <li> PLANT_ID - Site of the MlStorageTypeDO. </li><br>
 * <li> ACTIVE </li><br>
 * <li> CELL_ASSIGNABLE </li><br>
 * <li> GROUP_ASSIGNABLE </li><br>
 * <li> PLACE_ASSIGNABLE </li><br>
 * <li> CHANGE_STAMP - Change-stamp of the history record. Part of the id. </li><br>
 * <li> CHANGE_USER_ID - Internal Id of the user that altered the MlStorageTypeDO. </li><br>
 * </ul><br>
 * Optional columns are:
 * <ul>
 * <li> DESCRIPTION - Description of the MlStorageTypeDO. </li><br>
 * <li> CHANGE_COMMENT - Optional comment on the change. </li><br>
 * <li> DELETED_STAMP - If set, the MlStorageTypeDO was marked as deleted. </li><br>
 * </ul>
 */
@Entity()
@Table( name = "STORAGE_TYPE_HIST", schema = "ML")
@IdClass(MlStorageTypeHistDOBranchKey.class)
public class MlStorageTypeHistDO implements java.io.Serializable, HistoryDataObject
{

	@Transient
	private static final long serialVersionUID = -1383479628L;

	//---------------------------------------------------------------------------------------------
	//- Definition of columns
	//---------------------------------------------------------------------------------------------

	/**
	 * Definition of columns in table 'ML.STORAGE_TYPE_HIST'.<br>
	 * 
	 * */
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * The first eleven constants mirror the main entity's columns with resource id 0. The four
		 * change columns carry positive resource ids, so toString returns their ResourcePool text
		 * instead of the name.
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
		PLACE_ASSIGNABLE(0, false, 1, Boolean.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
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
			// For example, CODE prints as "CODE". CHANGE_STAMP prints whatever string ResourcePool
			// holds for its resource id.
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

	@Column(name = "ID", precision = 0, length = 19, table = "STORAGE_TYPE_HIST", nullable = false)
	@Id()
	private java.lang.Long id;
	
	@Column(name = "STAMP", precision = 3, length = 14, table = "STORAGE_TYPE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	
	@Column(name = "CREATED", precision = 3, length = 14, table = "STORAGE_TYPE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Long userId;
	
	@Column(name = "CODE", precision = 0, length = 40, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.String code;
	
	@Column(name = "DESCRIPTION", precision = 0, length = 128, table = "STORAGE_TYPE_HIST", nullable = true)
	private java.lang.String description;
	
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Long plantId;
	
	/**
	 * The flags are stored as 1/0 Integers, as in the main entity. They have no default, so a
	 * freshly built history object holds null until set.
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Integer active;
	
	@Column(name = "CELL_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Integer cellAssignable;
	
	@Column(name = "GROUP_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Integer groupAssignable;
	
	@Column(name = "PLACE_ASSIGNABLE", precision = 0, length = 1, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Integer placeAssignable;
	
	/**
	 * Second half of the composite key alongside id. Neither part is generated, so both must be
	 * set before the row is persisted or hashed.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "STORAGE_TYPE_HIST", nullable = false)
	@Id()
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;
	
	/**
	 * Its declared length is 20, one more than USER_ID's 19. The setter passes that same 20 to
	 * testFormat.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "STORAGE_TYPE_HIST", nullable = false)
	private java.lang.Long changeUserId;
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "STORAGE_TYPE_HIST", nullable = true)
	private java.lang.String changeComment;
	
	/**
	 * Nullable, so a snapshot without a deletion mark keeps null here.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "STORAGE_TYPE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;
	

	//---------------------------------------------------------------------------------------------
	//- Accessors
	//---------------------------------------------------------------------------------------------

	public java.lang.Long getId()
	{
		return this.id;
	}

	public MlStorageTypeHistDO setId(java.lang.Long aValue)
	{
	    // Validation runs before the assignment. If testFormat throws, the previous id is left
	    // unchanged.
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "ID", 19, 0, false); 
	    
		this.id = aValue;
		return this;
	}

	public java.util.Date getStamp()
	{
		// Getter and setter copy the Date, so the snapshot cannot be altered through a reference
		// held elsewhere.
		return this.stamp!=null ? new java.util.Date(this.stamp.getTime()):null;
	}

	public MlStorageTypeHistDO setStamp(java.util.Date aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "STAMP", 14, 3, false); 
	    
		this.stamp = aValue!=null ? new java.util.Date(aValue.getTime()):null;
		return this;
	}

	public java.util.Date getCreated()
	{
		return this.created!=null ? new java.util.Date(this.created.getTime()):null;
	}

	public MlStorageTypeHistDO setCreated(java.util.Date aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "CREATED", 14, 3, false); 
	    
		this.created = aValue!=null ? new java.util.Date(aValue.getTime()):null;
		return this;
	}

	public java.lang.Long getUserId()
	{
		return this.userId;
	}

	public MlStorageTypeHistDO setUserId(java.lang.Long aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "USER_ID", 19, 0, false); 
	    
		this.userId = aValue;
		return this;
	}

	public java.lang.String getCode()
	{
		return this.code;
	}

	public MlStorageTypeHistDO setCode(java.lang.String aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "CODE", 40, 0, false); 
	    
		this.code = aValue;
		return this;
	}

	public java.lang.String getDescription()
	{
		return this.description;
	}

	public MlStorageTypeHistDO setDescription(java.lang.String aValue)
	{
	    DataObjectUtility.testFormat(aValue, true, "STORAGE_TYPE_HIST", "DESCRIPTION", 128, 0, false); 
	    
		this.description = aValue;
		return this;
	}

	public java.lang.Long getPlantId()
	{
		return this.plantId;
	}

	public MlStorageTypeHistDO setPlantId(java.lang.Long aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "PLANT_ID", 19, 0, false); 
	    
		this.plantId = aValue;
		return this;
	}

	public java.lang.Boolean isActive()
	{
		// The Integer is converted to a string, such as "1" or "0", and parsed to Boolean by
		// ValueParser.
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.active));
	}

	public MlStorageTypeHistDO setActive(java.lang.Boolean aValue)
	{
		// null is stored as null without a format check. true becomes 1 and false becomes 0 before
		// validation.
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE_HIST", "ACTIVE", 1, 0, false); 
		}
		this.active = temp;
		return this;
	}

	public java.lang.Boolean isCellAssignable()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.cellAssignable));
	}

	public MlStorageTypeHistDO setCellAssignable(java.lang.Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE_HIST", "CELL_ASSIGNABLE", 1, 0, false); 
		}
		this.cellAssignable = temp;
		return this;
	}

	public java.lang.Boolean isGroupAssignable()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.groupAssignable));
	}

	public MlStorageTypeHistDO setGroupAssignable(java.lang.Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE_HIST", "GROUP_ASSIGNABLE", 1, 0, false); 
		}
		this.groupAssignable = temp;
		return this;
	}

	public java.lang.Boolean isPlaceAssignable()
	{
		return ValueParser.format(java.lang.Boolean.class,
				String.valueOf(this.placeAssignable));
	}

	public MlStorageTypeHistDO setPlaceAssignable(java.lang.Boolean aValue)
	{
		Integer temp = null;
		if (aValue != null)
		{
			temp = (aValue.booleanValue() ? 1 : 0);
			
			//Validate the new value
			DataObjectUtility.testFormat(temp, false, "STORAGE_TYPE_HIST", "PLACE_ASSIGNABLE", 1, 0, false); 
		}
		this.placeAssignable = temp;
		return this;
	}

	public java.util.Date getChangeStamp()
	{
		return this.changeStamp!=null ? new java.util.Date(this.changeStamp.getTime()):null;
	}

	public MlStorageTypeHistDO setChangeStamp(java.util.Date aValue)
	{
	    // Passes length 11 and precision 3, matching COLUMN.CHANGE_STAMP's length rather than
	    // STAMP's 14.
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "CHANGE_STAMP", 11, 3, false); 
	    
		this.changeStamp = aValue!=null ? new java.util.Date(aValue.getTime()):null;
		return this;
	}

	public java.lang.Long getChangeUserId()
	{
		return this.changeUserId;
	}

	public MlStorageTypeHistDO setChangeUserId(java.lang.Long aValue)
	{
	    DataObjectUtility.testFormat(aValue, false, "STORAGE_TYPE_HIST", "CHANGE_USER_ID", 20, 0, false); 
	    
		this.changeUserId = aValue;
		return this;
	}

	public java.lang.String getChangeComment()
	{
		return this.changeComment;
	}

	public MlStorageTypeHistDO setChangeComment(java.lang.String aValue)
	{
	    DataObjectUtility.testFormat(aValue, true, "STORAGE_TYPE_HIST", "CHANGE_COMMENT", 80, 0, false); 
	    
		this.changeComment = aValue;
		return this;
	}

	public java.util.Date getDeletedStamp()
	{
		return this.deletedStamp!=null ? new java.util.Date(this.deletedStamp.getTime()):null;
	}

	public MlStorageTypeHistDO setDeletedStamp(java.util.Date aValue)
	{
	    // The nullable flag is true here, so clearing the deletion mark with null is accepted.
	    DataObjectUtility.testFormat(aValue, true, "STORAGE_TYPE_HIST", "DELETED_STAMP", 11, 3, false); 
	    
		this.deletedStamp = aValue!=null ? new java.util.Date(aValue.getTime()):null;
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
		final MlStorageTypeHistDO other = (MlStorageTypeHistDO) aObject;
		// Both key parts must match. Two snapshots of the same storage type with different change
		// stamps are different objects.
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
		if (this.changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			}
		}
		else if (!this.changeStamp.equals(other.changeStamp))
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
		// Either key part being null raises IllegalStateException, so both id and changeStamp must
		// be set before hashing.
		if (this.id == null)
		{	
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		
		if (this.changeStamp == null)
		{	
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Worked example: id 5 gives 36 after the first step. The result is then 31 * 36 +
		// changeStamp.hashCode() = 1116 + the stamp's hash, where overflow wraps as usual for int.
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
	   // Delegates with trace = true, like the main entity.
	   return toString(true);
	}
	
	public String toString(boolean trace)
	{
	   return DataObjectUtility.toString(this, trace);
	}

}
