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
 * Jpa annotated Data Object class for the table BDE.DELETE_RULE_HIST. Contains fields representing the columns of the table.
 * 
 * @see BdeDeleteRuleDO
 * @see DataObjectUtility
 */
@Entity
@Table(name = "DELETE_RULE_HIST", schema = "BDE")
@IdClass(BdeDeleteRuleHistDOBranchKey.class)
public class BdeDeleteRuleHistDO
  implements Serializable, HistoryDataObject
{

	/**
	 * Static fields are not persisted anyway; the annotation has no effect on the mapping.
	 */
	@Transient
	private static final long serialVersionUID = -1196042549L;

	/**
	 * Defines all columns of the table BDE.DELETE_RULE_HIST with additional meta data. It is highly discouraged to modify this type.
	 * 
	 * @see #getType()
	 */
	public static enum COLUMN
	  implements ColumnInfo
	{
		/**
		 * Order of constants follows the table columns; callers may rely on ordinal(), so
		 * constants must not be reordered.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PRIORITY(0, false, 9, Integer.class),
		ACTIVE(0, false, 1, Boolean.class),
		A_TYPE(0, false, 50, BdeDeleteRuleDO.TYPE.class),
		DELETE_OFFSET_TYPE(0, false, 20, BdeDeleteRuleDO.DELETEOFFSETTYPE.class),
		DELETE_OFFSET(0, false, 9, Integer.class),
		MAX_RUNTIME(0, false, 9, Integer.class),
		MAX_ROWS(0, false, 9, Integer.class),
		CHUNK_SIZE(0, false, 9, Integer.class),
		AMOUNT_TASKS(0, false, 9, Integer.class),
		PLANT_ID(0, false, 19, Long.class),
		MAX_ID(0, true, 19, Long.class),
		CHUNK_SLEEP_MILLIS(0, false, 19, Long.class),
		/**
		 * A resource id above 0 makes toString return localized text from the ResourcePool instead
		 * of the constant name; the columns with 0 always print their name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Default constructor
		 * 
		 * @param aResourceId internal constant, required to use the ResourcePool via {@link #toString()}
		 * @param isNullable allowed to be <code>null</code> for JPA persistence
		 * @param aMaxLen maximum length of the value to store which depends on the defined {@link #getType()}
		 * @param aType the type of the field
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * The Java type (excluding primitives)
		 */
		@Override
		public Class getType()
		{
			return this.type;
		}

		/**
		 * Answers the maximum {@link String#length()} allowed.
		 * 
		 * @return the maximum length
		 * @see #getType()
		 */
		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		/**
		 * Generates a {@link String} representation of this column. This can be the value provided by {@link #name()} or obtained from the ResourcePool by its resource id: {@link #getResourceId()}
		 */
		@Override
		public String toString()
		{
			// An id of 0 or less has no localized text, so the constant name is used.
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}

		/**
		 * Answers nullable for usage in JPA tables.
		 * 
		 * @return true if <code>null</code> is allowed for this column, else false
		 */
		@Override
		public boolean isNullable()
		{
			return this.nullable;
		}

		/**
		 * Answers the resource id only to access a localized text by {@link ResourcePool#getString(int)}.
		 * 
		 * @return the resourceId
		 */
		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}
	}

	/**
	 * The database column {@link COLUMN#ID}: Unique generated identifier.
	 * 
	 * @see #getId()
	 * @see COLUMN#ID
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "DELETE_RULE_HIST", nullable = false)
	@Id
	private Long id;

	/**
	 * The database column {@link COLUMN#STAMP}: When the record was created in date and time format.
	 * 
	 * @see #getStamp()
	 * @see COLUMN#STAMP
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "DELETE_RULE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * The database column {@link COLUMN#CREATED}: When the record was created in date and time format.
	 * 
	 * @see #getCreated()
	 * @see COLUMN#CREATED
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "DELETE_RULE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * The database column {@link COLUMN#USER_ID}: Identifier from the user who created the record.
	 * 
	 * @see #getUserId()
	 * @see COLUMN#USER_ID
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "DELETE_RULE_HIST", nullable = false)
	private Long userId;

	/**
	 * The database column {@link COLUMN#PRIORITY}.
	 * 
	 * @see #getPriority()
	 * @see COLUMN#PRIORITY
	 */
	@Column(name = "PRIORITY", precision = 0, length = 9, table = "DELETE_RULE_HIST", nullable = false)
	private Integer priority;

	/**
	 * The database column {@link COLUMN#ACTIVE}, stored as 1 or 0.
	 * 
	 * @see #isActive()
	 * @see COLUMN#ACTIVE
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "DELETE_RULE_HIST", nullable = false)
	private Integer active;

	/**
	 * The database column {@link COLUMN#A_TYPE}, stored as the flag of the type.
	 * 
	 * @see #getType()
	 * @see COLUMN#A_TYPE
	 */
	@Column(name = "A_TYPE", precision = 0, length = 50, table = "DELETE_RULE_HIST", nullable = false)
	private String type;

	/**
	 * The database column {@link COLUMN#DELETE_OFFSET_TYPE}, stored as the flag of the offset type.
	 * 
	 * @see #getDeleteOffsetType()
	 * @see COLUMN#DELETE_OFFSET_TYPE
	 */
	@Column(name = "DELETE_OFFSET_TYPE", precision = 0, length = 20, table = "DELETE_RULE_HIST", nullable = false)
	private String deleteOffsetType;

	/**
	 * The database column {@link COLUMN#DELETE_OFFSET}.
	 * 
	 * @see #getDeleteOffset()
	 * @see COLUMN#DELETE_OFFSET
	 */
	@Column(name = "DELETE_OFFSET", precision = 0, length = 9, table = "DELETE_RULE_HIST", nullable = false)
	private Integer deleteOffset;

	/**
	 * The database column {@link COLUMN#MAX_RUNTIME}.
	 * 
	 * @see #getMaxRuntime()
	 * @see COLUMN#MAX_RUNTIME
	 */
	@Column(name = "MAX_RUNTIME", precision = 0, length = 9, table = "DELETE_RULE_HIST", nullable = false)
	private Integer maxRuntime;

	/**
	 * The database column {@link COLUMN#MAX_ROWS}.
	 * 
	 * @see #getMaxRows()
	 * @see COLUMN#MAX_ROWS
	 */
	@Column(name = "MAX_ROWS", precision = 0, length = 9, table = "DELETE_RULE_HIST", nullable = false)
	private Integer maxRows;

	/**
	 * The database column {@link COLUMN#CHUNK_SIZE}.
	 * 
	 * @see #getChunkSize()
	 * @see COLUMN#CHUNK_SIZE
	 */
	@Column(name = "CHUNK_SIZE", precision = 0, length = 9, table = "DELETE_RULE_HIST", nullable = false)
	private Integer chunkSize;

	/**
	 * The database column {@link COLUMN#AMOUNT_TASKS}.
	 * 
	 * @see #getAmountTasks()
	 * @see COLUMN#AMOUNT_TASKS
	 */
	@Column(name = "AMOUNT_TASKS", precision = 0, length = 9, table = "DELETE_RULE_HIST", nullable = false)
	private Integer amountTasks;

	/**
	 * The database column {@link COLUMN#PLANT_ID}.
	 * 
	 * @see #getPlantId()
	 * @see COLUMN#PLANT_ID
	 */
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "DELETE_RULE_HIST", nullable = false)
	private Long plantId;

	/**
	 * The database column {@link COLUMN#MAX_ID}.
	 * 
	 * @see #getMaxId()
	 * @see COLUMN#MAX_ID
	 */
	@Column(name = "MAX_ID", precision = 0, length = 19, table = "DELETE_RULE_HIST", nullable = true)
	private Long maxId;

	/**
	 * The database column {@link COLUMN#CHUNK_SLEEP_MILLIS}.
	 * 
	 * @see #getChunkSleepMillis()
	 * @see COLUMN#CHUNK_SLEEP_MILLIS
	 */
	@Column(name = "CHUNK_SLEEP_MILLIS", precision = 0, length = 19, table = "DELETE_RULE_HIST", nullable = false)
	private Long chunkSleepMillis;

	/**
	 * The database column {@link COLUMN#CHANGE_STAMP}: Stores the date and time of an update which copies the record to the log table.
	 * 
	 * @see #getChangeStamp()
	 * @see COLUMN#CHANGE_STAMP
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "DELETE_RULE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * The database column {@link COLUMN#CHANGE_USER_ID}: Stores the user id which triggered an update and moved the record to the log table.
	 * 
	 * @see #getChangeUserId()
	 * @see COLUMN#CHANGE_USER_ID
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "DELETE_RULE_HIST", nullable = false)
	private Long changeUserId;

	/**
	 * The database column {@link COLUMN#CHANGE_COMMENT}: Reason why a DO was updated - for deletions that contains a comment.
	 * 
	 * @see #getChangeComment()
	 * @see COLUMN#CHANGE_COMMENT
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "DELETE_RULE_HIST", nullable = true)
	private String changeComment;

	/**
	 * The database column {@link COLUMN#DELETED_STAMP}: Stores the date and time when the record was deleted.
	 * 
	 * @see #getDeletedStamp()
	 * @see COLUMN#DELETED_STAMP
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "DELETE_RULE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Returns the database column {@link COLUMN#ID} (Unique generated identifier).
	 * 
	 * @return the property <code>id</code>
	 * @see #id
	 */
	public Long getId()
	{
		return this.id;
	}

	/**
	 * Assigns {@link #id} (see {@link #getId()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setId(Long aValue)
	{
		// Run before assignment, so a value rejected by the check leaves the previous id in place.
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#STAMP} (When the record was created in date and time format).
	 * 
	 * @return the property <code>stamp</code>
	 * @see #stamp
	 */
	public Date getStamp()
	{
		// Returns a copy so callers cannot mutate the stored Date through the returned reference.
		return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
	}

	/**
	 * Assigns {@link #stamp} (see {@link #getStamp()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "STAMP", 14, 3, false);
		// Keeps its own copy of the caller's Date; the null check is needed because the copy is
		// made from getTime.
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#CREATED} (When the record was created in date and time format).
	 * 
	 * @return the property <code>created</code>
	 * @see #created
	 */
	public Date getCreated()
	{
		return (this.created != null ? new Date(this.created.getTime()) : null);
	}

	/**
	 * Assigns {@link #created} (see {@link #getCreated()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "CREATED", 14, 3, false);
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#USER_ID} (Identifier from the user who created the record).
	 * 
	 * @return the property <code>userId</code>
	 * @see #userId
	 */
	public Long getUserId()
	{
		return this.userId;
	}

	/**
	 * Assigns {@link #userId} (see {@link #getUserId()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#PRIORITY}.
	 * 
	 * @return the property <code>priority</code>
	 * @see #priority
	 */
	public Integer getPriority()
	{
		return this.priority;
	}

	/**
	 * Assigns {@link #priority} (see {@link #getPriority()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setPriority(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "PRIORITY", 9, 0, false);
		this.priority = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#ACTIVE}.
	 * 
	 * @return the property <code>active</code>
	 * @see #active
	 */
	public Boolean isActive()
	{
		// A null flag becomes the text "null" before ValueParser reads it, so the result for an
		// unset flag depends on how ValueParser treats that text.
		return ValueParser.format(Boolean.class, String.valueOf(this.active));
	}

	/**
	 * Assigns {@link #active} (see {@link #isActive()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setActive(Boolean aValue)
	{
		// Starts as null so that a null argument clears the flag; the format check runs only on a
		// real 1 or 0, because the check is given false for nullable.
		Integer temp = null;
		if (aValue != null)
		{
			// ACTIVE is stored as a number of length 1: true becomes 1 and false becomes 0.
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "DELETE_RULE_HIST", "ACTIVE", 1, 0, false);
		}
		this.active = temp;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#A_TYPE}.
	 * 
	 * @return the property <code>type</code>
	 * @see #type
	 */
	public BdeDeleteRuleDO.TYPE getType()
	{
		// Only the flag string is persisted in A_TYPE, so mapping back relies on getForFlag
		// knowing every flag written by setType.
		return BdeDeleteRuleDO.TYPE.getForFlag(this.type);
	}

	/**
	 * Assigns {@link #type} (see {@link #getType()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 */
	public BdeDeleteRuleHistDO setType(BdeDeleteRuleDO.TYPE aValue)
	{
		// Unlike the other setters, this one has no format check, so the 50-character limit of
		// A_TYPE is not enforced here and a null type is accepted although the column is not
		// nullable.
		if (aValue == null)
		{
			this.type = null;
		}
		else if (aValue != BdeDeleteRuleDO.TYPE.UNDEF)
		{
			this.type = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#DELETE_OFFSET_TYPE}.
	 * 
	 * @return the property <code>deleteOffsetType</code>
	 * @see #deleteOffsetType
	 */
	public BdeDeleteRuleDO.DELETEOFFSETTYPE getDeleteOffsetType()
	{
		return BdeDeleteRuleDO.DELETEOFFSETTYPE.getForFlag(this.deleteOffsetType);
	}

	/**
	 * Assigns {@link #deleteOffsetType} (see {@link #getDeleteOffsetType()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 */
	public BdeDeleteRuleHistDO setDeleteOffsetType(BdeDeleteRuleDO.DELETEOFFSETTYPE aValue)
	{
		// No format check runs here, so a null offset type is accepted although DELETE_OFFSET_TYPE
		// is declared not nullable.
		if (aValue == null)
		{
			this.deleteOffsetType = null;
		}
		else if (aValue != BdeDeleteRuleDO.DELETEOFFSETTYPE.UNDEF)
		{
			this.deleteOffsetType = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#DELETE_OFFSET}.
	 * 
	 * @return the property <code>deleteOffset</code>
	 * @see #deleteOffset
	 */
	public Integer getDeleteOffset()
	{
		return this.deleteOffset;
	}

	/**
	 * Assigns {@link #deleteOffset} (see {@link #getDeleteOffset()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setDeleteOffset(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "DELETE_OFFSET", 9, 0, false);
		this.deleteOffset = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#MAX_RUNTIME}.
	 * 
	 * @return the property <code>maxRuntime</code>
	 * @see #maxRuntime
	 */
	public Integer getMaxRuntime()
	{
		return this.maxRuntime;
	}

	/**
	 * Assigns {@link #maxRuntime} (see {@link #getMaxRuntime()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setMaxRuntime(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "MAX_RUNTIME", 9, 0, false);
		this.maxRuntime = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#MAX_ROWS}.
	 * 
	 * @return the property <code>maxRows</code>
	 * @see #maxRows
	 */
	public Integer getMaxRows()
	{
		return this.maxRows;
	}

	/**
	 * Assigns {@link #maxRows} (see {@link #getMaxRows()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setMaxRows(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "MAX_ROWS", 9, 0, false);
		this.maxRows = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#CHUNK_SIZE}.
	 * 
	 * @return the property <code>chunkSize</code>
	 * @see #chunkSize
	 */
	public Integer getChunkSize()
	{
		return this.chunkSize;
	}

	/**
	 * Assigns {@link #chunkSize} (see {@link #getChunkSize()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setChunkSize(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "CHUNK_SIZE", 9, 0, false);
		this.chunkSize = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#AMOUNT_TASKS}.
	 * 
	 * @return the property <code>amountTasks</code>
	 * @see #amountTasks
	 */
	public Integer getAmountTasks()
	{
		return this.amountTasks;
	}

	/**
	 * Assigns {@link #amountTasks} (see {@link #getAmountTasks()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setAmountTasks(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "AMOUNT_TASKS", 9, 0, false);
		this.amountTasks = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#PLANT_ID}.
	 * 
	 * @return the property <code>plantId</code>
	 * @see #plantId
	 */
	public Long getPlantId()
	{
		return this.plantId;
	}

	/**
	 * Assigns {@link #plantId} (see {@link #getPlantId()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setPlantId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#MAX_ID}.
	 * 
	 * @return the property <code>maxId</code>
	 * @see #maxId
	 */
	public Long getMaxId()
	{
		return this.maxId;
	}

	/**
	 * Assigns {@link #maxId} (see {@link #getMaxId()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setMaxId(Long aValue)
	{
		// MAX_ID is the only numeric column passed true for nullable, so null is accepted here.
		DataObjectUtility.testFormat(aValue, true, "DELETE_RULE_HIST", "MAX_ID", 19, 0, false);
		this.maxId = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#CHUNK_SLEEP_MILLIS}.
	 * 
	 * @return the property <code>chunkSleepMillis</code>
	 * @see #chunkSleepMillis
	 */
	public Long getChunkSleepMillis()
	{
		return this.chunkSleepMillis;
	}

	/**
	 * Assigns {@link #chunkSleepMillis} (see {@link #getChunkSleepMillis()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	public BdeDeleteRuleHistDO setChunkSleepMillis(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "CHUNK_SLEEP_MILLIS", 19, 0, false);
		this.chunkSleepMillis = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#CHANGE_STAMP} (Stores the date and time of an update which copies the record to the log table).
	 * 
	 * @return the property <code>changeStamp</code>
	 * @see #changeStamp
	 */
	@Override
	public Date getChangeStamp()
	{
		// Returns a copy because changeStamp is part of the primary key, and mutating it in place
		// would change the hash code.
		return (this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null);
	}

	/**
	 * Assigns {@link #changeStamp} (see {@link #getChangeStamp()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	@Override
	public BdeDeleteRuleHistDO setChangeStamp(Date aValue)
	{
		// CHANGE_STAMP uses length 11 with precision 3, while STAMP and CREATED use length 14.
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy so that later changes to the caller's Date cannot alter a key field of
		// this entity.
		this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#CHANGE_USER_ID} (Stores the user id which triggered an update and moved the record to the log table).
	 * 
	 * @return the property <code>changeUserId</code>
	 * @see #changeUserId
	 */
	@Override
	public Long getChangeUserId()
	{
		return this.changeUserId;
	}

	/**
	 * Assigns {@link #changeUserId} (see {@link #getChangeUserId()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	@Override
	public BdeDeleteRuleHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "DELETE_RULE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#CHANGE_COMMENT} (Reason why a DO was updated - for deletions that contains a comment).
	 * 
	 * @return the property <code>changeComment</code>
	 * @see #changeComment
	 */
	@Override
	public String getChangeComment()
	{
		return this.changeComment;
	}

	/**
	 * Assigns {@link #changeComment} (see {@link #getChangeComment()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	@Override
	public BdeDeleteRuleHistDO setChangeComment(String aValue)
	{
		// Nullable, with a length limit of 80 characters checked before the value is stored.
		DataObjectUtility.testFormat(aValue, true, "DELETE_RULE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Returns the database column {@link COLUMN#DELETED_STAMP} (Stores the date and time when the record was deleted).
	 * 
	 * @return the property <code>deletedStamp</code>
	 * @see #deletedStamp
	 */
	public Date getDeletedStamp()
	{
		return (this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null);
	}

	/**
	 * Assigns {@link #deletedStamp} (see {@link #getDeletedStamp()}).
	 * 
	 * @param aValue the property
	 * @return this fluent setter returns the instance of the DO
	 * @exception PersistenceRuntimeException when the value does not match restrictions
	 */
	@Override
	public BdeDeleteRuleHistDO setDeletedStamp(Date aValue)
	{
		// Nullable, so null means no deletion stamp has been recorded.
		DataObjectUtility.testFormat(aValue, true, "DELETE_RULE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Compares this object with the specified object for partial equality, that means comparing primary keys, if the object is of type {@link BdeDeleteRuleHistDO}.
	 * 
	 * @param aObject the object to compare
	 * @see com.peldato.util.persistence.HistoryDataObject#equals(java.lang.Object)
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
		final BdeDeleteRuleHistDO other = (BdeDeleteRuleHistDO) aObject;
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

		// Both id and changeStamp must match, because one id can appear several times in the
		// history, once per change stamp.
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

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#hashCode()
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		// Throws rather than hashing a null part, so an instance may only go into a hash-based
		// collection after both key fields are set; equals on the same instance does not throw.
		if (this.id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		// Builds 31 * (31 * 1 + idHash) + stampHash, the same formula as
		// BdeDeleteRuleHistDOBranchKey, so an entity and its key with equal values give equal hash
		// codes.
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Stringifies this object traced.
	 * 
	 * @see #toString(boolean)
	 * @see com.peldato.util.persistence.HistoryDataObject#toString()
	 */
	@Override
	public String toString()
	{
		// The default string form is the traced variant.
		return toString(true);
	}

	/**
	 * For debugging - gives a String representation of this object.
	 * 
	 * @param trace whether the object is traced
	 * @return depends on param <code>trace</code>
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
