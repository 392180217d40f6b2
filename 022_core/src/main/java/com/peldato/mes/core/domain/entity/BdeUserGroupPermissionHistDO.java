package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * History row of a user group permission, keyed by id plus changeStamp, so one id can hold many
 * rows, one per recorded change.
 */
@Entity
@Table(name = "USER_GROUP_PERMISSION_HIST", schema = "BDE")
@IdClass(BdeUserGroupPermissionHistDOBranchKey.class)
public class BdeUserGroupPermissionHistDO implements Serializable, HistoryDataObject
{
	/** serialVersionUID */
	@Transient
	private static final long serialVersionUID = 736035002L;

	@Column(name = "STAMP", precision = 3, length = 14, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	private Long userId;

	@Column(name = "USER_GROUP_ID", precision = 0, length = 19, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	private Long userGroupId;

	@Column(name = "PERMITTABLE_NAME", precision = 0, length = 500, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	private String permittableName;

	@Column(name = "ID", precision = 0, length = 19, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	@Id
	private Long id;

	/**
	 * Second half of the composite key; two rows with the same id differ only here, so the value
	 * must be set before the row is stored or hashed.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "USER_GROUP_PERMISSION_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "USER_GROUP_PERMISSION_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "USER_GROUP_PERMISSION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * BdeUserGroupPermissionHistDO.COLUMN
	 */
	public enum COLUMN implements ColumnInfo
	{
		STAMP(0, false,	14				/* precision 3											*/, Date.class),
		CREATED(0, false,	14				/* precision 3											*/, Date.class),
		USER_ID(0, false,	19				/* precision 0											*/, Long.class),
		USER_GROUP_ID(0, false,	19				/* precision 0											*/, Long.class),
		PERMITTABLE_NAME(0, false,	500				/* precision 0											*/, String.class),
		ID(0, false,	19				/* precision 0											*/, Long.class),
		/**
		 * Positive resource ids make toString return a localized label from ResourcePool; zero
		 * falls back to the constant name.
		 */
		CHANGE_STAMP(93007, false,	11				/* precision 3											*/, Date.class),
		CHANGE_USER_ID(81537, false,	20				/* precision 0											*/, Long.class),
		CHANGE_COMMENT(93008, true,	80				/* precision 0											*/, String.class),
		DELETED_STAMP(93009, true,	11				/* precision 3											*/, Date.class);

		private final int	maxLen;
		private final boolean	nullable;
		private final int	resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return this.type;
		}

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		/**
		 * Gives a display label: the localized text when a resource id is set, otherwise the enum
		 * constant name, so changing a name alters the output only for entries with resource id 0.
		 */
		@Override
		public String toString()
		{
			if (this.resourceId > 0) 
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable()
		{
			return this.nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}

	}

	/**
	 * Getter of attribute stamp.
	 * <br>Logical data type: DATE(14,3)
	 *
	 *  	@return Value of attribute stamp.
	 */
	public Date getStamp()
	{
		// Dates are mutable, so getters and setters copy them; a caller changing a returned or
		// passed Date cannot alter the stored stamp or the key.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Setter of attribute stamp.
	 * <br>Logical data type: DATE(14,3)
	 * 
	 * @param aValue New value of attribute stamp.
	 * @return Returns this object.
	 */
	public BdeUserGroupPermissionHistDO setStamp(Date aValue)
	{
		// testFormat takes the value, whether null is allowed, table and column names, length and
		// precision; here null is not allowed, matching nullable = false on the column.
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Getter of attribute created.
	 * <br>Logical data type: DATE(14,3)
	 *
	 *  	@return Value of attribute created.
	 */
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter of attribute created.
	 * <br>Logical data type: DATE(14,3)
	 * 
	 * @param aValue New value of attribute created.
	 * @return Returns this object.
	 */
	public BdeUserGroupPermissionHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Getter of attribute userId.
	 * <br>Logical data type: INTEGER(19,0)
	 *
	 *  	@return Value of attribute userId.
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Setter of attribute userId.
	 * <br>Logical data type: INTEGER(19,0)
	 * 
	 * @param aValue New value of attribute userId.
	 * @return Returns this object.
	 */
	public BdeUserGroupPermissionHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	/**
	 * Getter of attribute userGroupId.
	 * <br>Logical data type: INTEGER(19,0)
	 *
	 *  	@return Value of attribute userGroupId.
	 */
	public Long getUserGroupId()
	{
		return userGroupId;
	}

	/**
	 * Setter of attribute userGroupId.
	 * <br>Logical data type: INTEGER(19,0)
	 * 
	 * @param aValue New value of attribute userGroupId.
	 * @return Returns this object.
	 */
	public BdeUserGroupPermissionHistDO setUserGroupId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aValue;
		return this;
	}
	
	/**
	 * Getter of attribute permittableName.
	 * <br>Logical data type: VARCHAR(500)
	 *
	 *  	@return Value of attribute permittableName.
	 */
	public String getPermittableName()
	{
		return permittableName;
	}

	/**
	 * Setter of attribute permittableName.
	 * <br>Logical data type: VARCHAR(500)
	 * 
	 * @param aValue New value of attribute permittableName.
	 * @return Returns this object.
	 */
	public BdeUserGroupPermissionHistDO setPermittableName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "PERMITTABLE_NAME", 500, 0, false);
		this.permittableName = aValue;
		return this;
	}
	
	/**
	 * Getter of attribute id.
	 * <br>Logical data type: INTEGER(19,0)
	 *
	 *  	@return Value of attribute id.
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Setter of attribute id.
	 * <br>Logical data type: INTEGER(19,0)
	 * 
	 * @param aValue New value of attribute id.
	 * @return Returns this object.
	 */
	public BdeUserGroupPermissionHistDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Getter of attribute changeStamp.
	 * <br>Logical data type: DATE(11,3)
	 *
	 *  	@return Value of attribute changeStamp.
	 */
	@Override
	public Date getChangeStamp()
	{
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Setter of attribute changeStamp.
	 * <br>Logical data type: DATE(11,3)
	 * 
	 * @param aValue New value of attribute changeStamp.
	 * @return Returns this object.
	 */
	@Override
	public BdeUserGroupPermissionHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Getter of attribute changeUserId.
	 * <br>Logical data type: INTEGER(20,0)
	 *
	 *  	@return Value of attribute changeUserId.
	 */
	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	/**
	 * Setter of attribute changeUserId.
	 * <br>Logical data type: INTEGER(20,0)
	 * 
	 * @param aValue New value of attribute changeUserId.
	 * @return Returns this object.
	 */
	@Override
	public BdeUserGroupPermissionHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_PERMISSION_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}
	
	/**
	 * Getter of attribute changeComment.
	 * <br>Logical data type: VARCHAR(80)
	 *
	 *  	@return Value of attribute changeComment.
	 */
	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	/**
	 * Setter of attribute changeComment.
	 * <br>Logical data type: VARCHAR(80)
	 * 
	 * @param aValue New value of attribute changeComment.
	 * @return Returns this object.
	 */
	@Override
	public BdeUserGroupPermissionHistDO setChangeComment(String aValue)
	{
		// Passes true for nullable, so a null comment is accepted, in line with the nullable
		// column.
		DataObjectUtility.testFormat(aValue, true, "USER_GROUP_PERMISSION_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}
	
	/**
	 * Getter of attribute deletedStamp.
	 * <br>Logical data type: DATE(11,3)
	 *
	 *  	@return Value of attribute deletedStamp.
	 */
	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Setter of attribute deletedStamp.
	 * <br>Logical data type: DATE(11,3)
	 * 
	 * @param aValue New value of attribute deletedStamp.
	 * @return Returns this object.
	 */
	@Override
	public BdeUserGroupPermissionHistDO setDeletedStamp(Date aValue)
	{
		// Null is allowed here: a row without a deleted stamp is a valid history entry.
		DataObjectUtility.testFormat(aValue, true, "USER_GROUP_PERMISSION_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Equality uses only the key fields id and changeStamp; two rows with the same key but
	 * different payload compare equal.
	 */
	@Override
	public boolean equals(Object aObject)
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
		BdeUserGroupPermissionHistDO other = (BdeUserGroupPermissionHistDO) aObject;
		// Two null ids count as equal here, although hashCode throws for the same state.
		if (id == null)
		{
			if (other.id != null)
				return false;
		}
		else if (!id.equals(other.id))
			return false;
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * Throws IllegalStateException while id or changeStamp is null, so a fresh row must get both
	 * key fields before it goes into a HashSet or HashMap. Example with id 5: 31 * (31 * 1 + 5) +
	 * changeStamp.hashCode() = 1116 + changeStamp.hashCode().
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * When true, trace is passed to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

}
