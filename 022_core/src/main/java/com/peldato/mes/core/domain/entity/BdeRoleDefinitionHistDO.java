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
 * History row of a ROLE_DEFINITION record, keyed by ID plus CHANGE_STAMP, so one role definition
 * can have many rows, one per recorded change.
 */
@Entity
@Table(name = "ROLE_DEFINITION_HIST", schema = "BDE")
@IdClass(BdeRoleDefinitionHistDOBranchKey.class)
public class BdeRoleDefinitionHistDO implements Serializable, HistoryDataObject {

	/** Metadata Class Version, used for serialization */
	@Transient
	private static final long serialVersionUID = 1412709647L;

	/**
	 * Column metadata for this table. Each constant carries a resource id for its display label (0
	 * means none), whether the column is nullable, its maximum length and its Java type.
	 */
	public enum COLUMN
	implements ColumnInfo {

		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PLANT_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		DESCRIPTION(0, true, 250, String.class),
		PRIORITY(0, false, 9, Integer.class),
		/**
		 * The Java type here is the ROLETYPE enum although the ROLE_TYPE column and field hold a
		 * String flag; getRoleType and setRoleType convert between them.
		 */
		ROLE_TYPE(0, false, 50, BdeRoleDefinitionDO.ROLETYPE.class),
		/**
		 * The change columns carry nonzero resource ids, so toString shows a localized label for
		 * them instead of the constant name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		/**
		 * DELETED_STAMP is nullable, unlike CHANGE_STAMP; a row without it carries no deletion
		 * time.
		 */
		DELETED_STAMP(93009, true, 11, Date.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class<?> getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// A resource id of 0 falls through to the enum constant name, so only CHANGE_STAMP,
			// CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP get localized labels.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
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
	 * ID alone is not the key here: together with changeStamp it forms the composite key declared
	 * by the IdClass, and their field names must match those in BdeRoleDefinitionHistDOBranchKey.
	 */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "ROLE_DEFINITION_HIST", nullable = false)
	@Id
	private Long id;
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "ROLE_DEFINITION_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "ROLE_DEFINITION_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "ROLE_DEFINITION_HIST", nullable = false)
	private Long userId;
	@javax.persistence.Column(name = "PLANT_ID", precision = 0, length = 19, table = "ROLE_DEFINITION_HIST", nullable = false)
	private Long plantId;
	@javax.persistence.Column(name = "NAME", precision = 0, length = 80, table = "ROLE_DEFINITION_HIST", nullable = false)
	private String name;
	@javax.persistence.Column(name = "DESCRIPTION", precision = 0, length = 250, table = "ROLE_DEFINITION_HIST", nullable = true)
	private String description;
	@javax.persistence.Column(name = "PRIORITY", precision = 0, length = 9, table = "ROLE_DEFINITION_HIST", nullable = false)
	private Integer priority;
	/**
	 * Stored as the enum's flag string, not as the enum constant; only the accessors expose
	 * ROLETYPE.
	 */
	@javax.persistence.Column(name = "ROLE_TYPE", precision = 0, length = 50, table = "ROLE_DEFINITION_HIST", nullable = false)
	private String roleType;
	/**
	 * Second part of the composite key; it must be set before hashCode is called.
	 */
	@javax.persistence.Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ROLE_DEFINITION_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@javax.persistence.Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ROLE_DEFINITION_HIST", nullable = false)
	private Long changeUserId;
	@javax.persistence.Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ROLE_DEFINITION_HIST", nullable = true)
	private String changeComment;
	@javax.persistence.Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ROLE_DEFINITION_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Field id.
	 * -> Column 'ID' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.Long
	 * @category ColumnGetter
	 */
	public Long getId() { return id; }

	/**
	 * Set-method for Field id.
	 * -> Column 'ID' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.Long
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setId(Long aValue)
	{
		// Checks the value against the non-null, 19-digit column rule before it is stored, so a
		// bad value never reaches the field.
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Field stamp.
	 * -> Column 'STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.util.Date
	 * @category ColumnGetter
	 */
	public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }

	/**
	 * Set-method for Field stamp.
	 * -> Column 'STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.util.Date
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "STAMP", 14, 3, false);
		// Stores a copy so the caller's later changes to its Date cannot alter this record; the
		// getter returns a copy for the same reason.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field created.
	 * -> Column 'CREATED' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.util.Date
	 * @category ColumnGetter
	 */
	public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }

	/**
	 * Set-method for Field created.
	 * -> Column 'CREATED' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.util.Date
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field userId.
	 * -> Column 'USER_ID' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.Long
	 * @category ColumnGetter
	 */
	public Long getUserId() { return userId; }

	/**
	 * Set-method for Field userId.
	 * -> Column 'USER_ID' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.Long
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Field plantId.
	 * -> Column 'PLANT_ID' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.Long
	 * @category ColumnGetter
	 */
	public Long getPlantId() { return plantId; }

	/**
	 * Set-method for Field plantId.
	 * -> Column 'PLANT_ID' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.Long
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Field name.
	 * -> Column 'NAME' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.String
	 * @category ColumnGetter
	 */
	public String getName() { return name; }

	/**
	 * Set-method for Field name.
	 * -> Column 'NAME' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.String
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Field description.
	 * -> Column 'DESCRIPTION' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.String
	 * @category ColumnGetter
	 */
	public String getDescription() { return description; }

	/**
	 * Set-method for Field description.
	 * -> Column 'DESCRIPTION' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.String
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ROLE_DEFINITION_HIST", "DESCRIPTION", 250, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Field priority.
	 * -> Column 'PRIORITY' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.Integer
	 * @category ColumnGetter
	 */
	public Integer getPriority() { return priority; }

	/**
	 * Set-method for Field priority.
	 * -> Column 'PRIORITY' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.Integer
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setPriority(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "PRIORITY", 9, 0, false);
		this.priority = aValue;
		return this;
	}

	/**
	 * Field roleType.
	 * -> Column 'ROLE_TYPE' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.String/Hibernate-Dereference/BdeRoleDefinitionDO.ROLETYPE
	 * @category ColumnGetter
	 */
	public BdeRoleDefinitionDO.ROLETYPE getRoleType() { return BdeRoleDefinitionDO.ROLETYPE.getForFlag(roleType); }

	/**
	 * Set-method for Field roleType.
	 * -> Column 'ROLE_TYPE' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.String/Hibernate-Dereference/BdeRoleDefinitionDO.ROLETYPE
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDO setRoleType(BdeRoleDefinitionDO.ROLETYPE aValue)
	{
		// Unlike the other setters, this one runs no format check, and null is stored as a null
		// flag even though the column is not nullable.
		if (aValue == null) {
			this.roleType = null;
		} else if (aValue != BdeRoleDefinitionDO.ROLETYPE.UNDEF) {
			this.roleType = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Field changeStamp.
	 * -> Column 'CHANGE_STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.util.Date
	 * @category ColumnGetter
	 */
	@Override
	public Date getChangeStamp() { return changeStamp != null ? new Date(changeStamp.getTime()) : null; }

	/**
	 * Set-method for Field changeStamp.
	 * -> Column 'CHANGE_STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.util.Date
	 * @category ColumnSetter
	 */
	@Override
	public BdeRoleDefinitionHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Field changeUserId.
	 * -> Column 'CHANGE_USER_ID' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.Long
	 * @category ColumnGetter
	 */
	@Override
	public Long getChangeUserId() { return changeUserId; }

	/**
	 * Set-method for Field changeUserId.
	 * -> Column 'CHANGE_USER_ID' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.Long
	 * @category ColumnSetter
	 */
	@Override
	public BdeRoleDefinitionHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Field changeComment.
	 * -> Column 'CHANGE_COMMENT' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.String
	 * @category ColumnGetter
	 */
	@Override
	public String getChangeComment() { return changeComment; }

	/**
	 * Set-method for Field changeComment.
	 * -> Column 'CHANGE_COMMENT' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.String
	 * @category ColumnSetter
	 */
	@Override
	public BdeRoleDefinitionHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ROLE_DEFINITION_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Field deletedStamp.
	 * -> Column 'DELETED_STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.util.Date
	 * @category ColumnGetter
	 */
	public Date getDeletedStamp() { return deletedStamp != null ? new Date(deletedStamp.getTime()) : null; }

	/**
	 * Set-method for Field deletedStamp.
	 * -> Column 'DELETED_STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.util.Date
	 * @category ColumnSetter
	 */
	@Override
	public BdeRoleDefinitionHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ROLE_DEFINITION_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality uses only the composite key, ID and CHANGE_STAMP; two rows with the same key but
	 * different content are equal.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeRoleDefinitionHistDO other = (BdeRoleDefinitionHistDO) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	/**
	 * Throws instead of hashing a null key part, so an instance whose ID or CHANGE_STAMP is unset
	 * must not go into a hash-based collection. Example: with id 5 and changeStamp hash h, the
	 * result is 31 * (31 * 1 + 5) + h = 1116 + h.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * With trace set to false, the same helper is asked for a shorter form; toString() always
	 * passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
