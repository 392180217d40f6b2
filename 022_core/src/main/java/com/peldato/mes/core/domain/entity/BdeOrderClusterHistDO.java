/*
 * Holds one history row of BDE.ORDER_CLUSTER_HIST as a JPA entity: a copy of an order cluster's
 * columns, plus the change stamp, change user, change comment and deleted stamp that the
 * HistoryDataObject interface exposes. The row is keyed by id together with changeStamp through
 * BdeOrderClusterHistDOBranchKey, so one id can appear in many rows that differ by change time.
 * Every setter returns this for chaining. Most setters first pass the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision; the enum
 * setters instead store the enum's flag string, and the mirrored-board setter stores 0 or 1. The
 * nested COLUMN enum repeats the column metadata for code that works on columns generically.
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
 * DomainObject of entity <code>BDE.ORDER_CLUSTER_HIST</code>
 * 
 */
@Entity
@Table(name="ORDER_CLUSTER_HIST", schema="BDE")
@IdClass(value=BdeOrderClusterHistDOBranchKey.class)
public class BdeOrderClusterHistDO
	implements Serializable, HistoryDataObject
{
	@Transient
	private static final long serialVersionUID = 1930236215L;
	
	@Column(name="ID", precision=0, length=19, table="ORDER_CLUSTER_HIST", nullable=false)
	@Id
	private Long id; //PK
	
	/**
	 * The getters and setters of this and every other Date field copy the instance, so a caller
	 * that later mutates its own Date does not change the entity.
	 */
	@Column(name="STAMP", precision=3, length=14, table="ORDER_CLUSTER_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name="CREATED", precision=3, length=14, table="ORDER_CLUSTER_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name="USER_ID", precision=0, length=19, table="ORDER_CLUSTER_HIST", nullable=false)
	private Long userId;
	
	@Column(name="NAME", precision=0, length=40, table="ORDER_CLUSTER_HIST", nullable=false)
	private String name;
	
	@Column(name="DESCRIPTION", precision=0, length=255, table="ORDER_CLUSTER_HIST", nullable=true)
	private String description;
	
	/**
	 * Holds the flag string of a BdeOrderClusterDO.TYPE, not the enum itself; getType turns it
	 * back with TYPE.getForFlag.
	 */
	@Column(name="A_TYPE", precision=0, length=2, table="ORDER_CLUSTER_HIST", nullable=false)
	private String type; //Flag null value not allowed!
	
	@Column(name="PLANT_ID", precision=0, length=19, table="ORDER_CLUSTER_HIST", nullable=false)
	private Long plantId;
	
	@Column(name="QUANTITY", precision=0, length=9, table="ORDER_CLUSTER_HIST", nullable=false)
	private Integer quantity;
	
	@Column(name="ITEM_COUNT", precision=0, length=9, table="ORDER_CLUSTER_HIST", nullable=false)
	private Integer itemCount;
	
	/**
	 * Holds the flag string of a BdeChargeDO.BEASTATUS; getWorkorderState turns it back with
	 * BEASTATUS.getForFlag.
	 */
	@Column(name="WORKORDER_STATE", precision=0, length=1, table="ORDER_CLUSTER_HIST", nullable=false)
	private String workorderState; //Flag null value not allowed!
	
	@Column(name="A_COMMENT", precision=0, length=2000, table="ORDER_CLUSTER_HIST", nullable=true)
	private String comment;
	
	/**
	 * Holds the flag string of a BdeOrderClusterDO.CLUSTERSTATE; getClusterState turns it back
	 * with CLUSTERSTATE.getForFlag.
	 */
	@Column(name="CLUSTER_STATE", precision=0, length=1, table="ORDER_CLUSTER_HIST", nullable=false)
	private String clusterState; //Flag null value not allowed!
	
	@Column(name="ERP_GRP_ID", precision=0, length=19, table="ORDER_CLUSTER_HIST", nullable=true)
	private Long erpGrpId;
	
	@Column(name="IS_MIRRORED_BOARD", precision=0, length=1, table="ORDER_CLUSTER_HIST", nullable=false)
	private Integer isMirroredBoard; //stored as 0/1, exposed as Boolean
	
	
	/**
	 * Second key field; different change times separate successive history rows of the same id.
	 */
	@Column(name="CHANGE_STAMP", precision=3, length=11, table="ORDER_CLUSTER_HIST", nullable=false)
	@Id //* PK
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	@Column(name="CHANGE_USER_ID", precision=0, length=20, table="ORDER_CLUSTER_HIST", nullable=false)
	private Long changeUserId;
	
	@Column(name="CHANGE_COMMENT", precision=0, length=80, table="ORDER_CLUSTER_HIST", nullable=true)
	private String changeComment;
	
	/**
	 * Nullable, unlike changeStamp, so a history row may carry no deletion time.
	 */
	@Column(name="DELETED_STAMP", precision=3, length=11, table="ORDER_CLUSTER_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	/**
	 * Each constant carries a resource id, nullability, maximum length and the Java type that
	 * callers see. For the flag columns that type is the enum class, and for IS_MIRRORED_BOARD it
	 * is Boolean, rather than the String or Integer actually stored in the field.
	 */
	public enum COLUMN
		implements ColumnInfo
	{
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 40, String.class),
		DESCRIPTION(0, true, 255, String.class),
		A_TYPE(0, false, 2, BdeOrderClusterDO.TYPE.class),
		PLANT_ID(0, false, 19, Long.class),
		QUANTITY(0, false, 9, Integer.class),
		ITEM_COUNT(0, false, 9, Integer.class),
		WORKORDER_STATE(0, false, 1, BdeChargeDO.BEASTATUS.class),
		A_COMMENT(0, true, 2000, String.class),
		CLUSTER_STATE(0, false, 1, BdeOrderClusterDO.CLUSTERSTATE.class),
		ERP_GRP_ID(0, true, 19, Long.class),
		IS_MIRRORED_BOARD(0, false, 1, Boolean.class),
		/**
		 * Only the four change columns have a nonzero resource id, so toString shows pooled text
		 * for them and the constant name for all others.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
		;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		
		/**
		 * Parameters come in the order resource id, nullability, max length, type, which differs
		 * from the field order above; the constant argument lists follow this parameter order.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override
		public Class<?> getType()
		{
			return this.type;
		}
		
		@Override
		public final int getMaxLength()
		{
			return this.maxLen;
		}
		
		@Override
		public String toString()
		{
			// A resourceId of 0, as on ID through IS_MIRRORED_BOARD, falls through to name(), so
			// ID prints as "ID"; a positive id prints whatever ResourcePool returns for it.
			if(this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}
		
		@Override
		public final boolean isNullable()
		{
			return this.nullable;
		}
		
		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}
	}
	
	public Long getId()
	{
		return this.id;
	}
	
	public BdeOrderClusterHistDO setId(final Long aValue)
	{
	    // The arguments mirror the @Column of id: not nullable, length 19, precision 0; the other
	    // scalar setters pass their own column's values the same way.
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	public Date getStamp()
	{
		return (this.stamp != null)? new Date(this.stamp.getTime()) : null;
	}
	
	public BdeOrderClusterHistDO setStamp(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "STAMP", 14, 3, false);
		// A null value is kept as null; any other value is stored as a new Date with the same
		// millisecond value.
		this.stamp =  (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated()
	{
		return (this.created != null)? new Date(this.created.getTime()) : null;
	}
	
	public BdeOrderClusterHistDO setCreated(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "CREATED", 14, 3, false);
		this.created =  (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getUserId()
	{
		return this.userId;
	}
	
	public BdeOrderClusterHistDO setUserId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public BdeOrderClusterHistDO setName(final String aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "NAME", 40, 0, false);
		this.name = aValue;
		return this;
	}
	
	public String getDescription()
	{
		return this.description;
	}
	
	public BdeOrderClusterHistDO setDescription(final String aValue)
	{
	    // Passes true as the nullable argument to match the nullable DESCRIPTION column;
	    // setComment, setErpGrpId, setChangeComment and setDeletedStamp do the same.
	    DataObjectUtility.testFormat(aValue,true,"ORDER_CLUSTER_HIST", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}
	
	public BdeOrderClusterDO.TYPE getType()
	{
		// What comes back for a null or unknown flag is decided by TYPE.getForFlag.
		return BdeOrderClusterDO.TYPE.getForFlag(this.type);
	}
	
	public BdeOrderClusterHistDO setType(final BdeOrderClusterDO.TYPE aValue)
	{
		// Three cases: null clears the flag, UNDEF leaves the current flag unchanged, and any
		// other value stores its getFlag(). For example, a row holding a flag still holds it after
		// setType(UNDEF). No testFormat call is made on this path.
		if(aValue == null) {
			this.type = null;
		} else if(aValue != BdeOrderClusterDO.TYPE.UNDEF) {
			this.type = aValue.getFlag();
		}
		return this;
	}
	
	public Long getPlantId()
	{
		return this.plantId;
	}
	
	public BdeOrderClusterHistDO setPlantId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}
	
	public Integer getQuantity()
	{
		return this.quantity;
	}
	
	public BdeOrderClusterHistDO setQuantity(final Integer aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "QUANTITY", 9, 0, false);
		this.quantity = aValue;
		return this;
	}
	
	public Integer getItemCount()
	{
		return this.itemCount;
	}
	
	public BdeOrderClusterHistDO setItemCount(final Integer aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "ITEM_COUNT", 9, 0, false);
		this.itemCount = aValue;
		return this;
	}
	
	public BdeChargeDO.BEASTATUS getWorkorderState()
	{
		return BdeChargeDO.BEASTATUS.getForFlag(this.workorderState);
	}
	
	public BdeOrderClusterHistDO setWorkorderState(final BdeChargeDO.BEASTATUS aValue)
	{
		// Follows the same three-way rule as setType: null clears, UNDEF keeps the stored flag,
		// and any other value stores its flag.
		if(aValue == null) {
			this.workorderState = null;
		} else if(aValue != BdeChargeDO.BEASTATUS.UNDEF) {
			this.workorderState = aValue.getFlag();
		}
		return this;
	}
	
	public String getComment()
	{
		return this.comment;
	}
	
	public BdeOrderClusterHistDO setComment(final String aValue)
	{
	    DataObjectUtility.testFormat(aValue,true,"ORDER_CLUSTER_HIST", "A_COMMENT", 2000, 0, false);
		this.comment = aValue;
		return this;
	}
	
	public BdeOrderClusterDO.CLUSTERSTATE getClusterState()
	{
		return BdeOrderClusterDO.CLUSTERSTATE.getForFlag(this.clusterState);
	}
	
	public BdeOrderClusterHistDO setClusterState(final BdeOrderClusterDO.CLUSTERSTATE aValue)
	{
		// Follows the same three-way rule as setType: null clears, UNDEF keeps the stored flag,
		// and any other value stores its flag.
		if(aValue == null) {
			this.clusterState = null;
		} else if(aValue != BdeOrderClusterDO.CLUSTERSTATE.UNDEF) {
			this.clusterState = aValue.getFlag();
		}
		return this;
	}
	
	public Long getErpGrpId()
	{
		return this.erpGrpId;
	}
	
	public BdeOrderClusterHistDO setErpGrpId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,true,"ORDER_CLUSTER_HIST", "ERP_GRP_ID", 19, 0, false);
		this.erpGrpId = aValue;
		return this;
	}
	
	public Boolean isIsMirroredBoard()
	{
		// String.valueOf turns the Integer into text, so 1 becomes "1", 0 becomes "0" and a null
		// field becomes "null"; ValueParser then parses that text as a Boolean.
		return ValueParser.format(Boolean.class,String.valueOf(this.isMirroredBoard));
	}
	
	public BdeOrderClusterHistDO setIsMirroredBoard(final Boolean aValue)
	{
		// true maps to 1 and false to 0; null skips the format check and stores null.
		Integer temp = null;
		if(aValue != null) {
			temp = ((aValue.booleanValue())?1:0);
		    DataObjectUtility.testFormat(temp,false,"ORDER_CLUSTER_HIST", "IS_MIRRORED_BOARD", 1, 0, false);
		}
		this.isMirroredBoard = temp;
		return this;
	}
	
	@Override
	public Date getChangeStamp()
	{
		// This getter and the change setters implement HistoryDataObject, so code typed against
		// that interface can read and set the change metadata on this entity.
		return (this.changeStamp != null)? new Date(this.changeStamp.getTime()) : null;
	}
	
	@Override
	public BdeOrderClusterHistDO setChangeStamp(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp =  (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Long getChangeUserId()
	{
		return this.changeUserId;
	}
	
	@Override
	public BdeOrderClusterHistDO setChangeUserId(final Long aValue)
	{
	    DataObjectUtility.testFormat(aValue,false,"ORDER_CLUSTER_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}
	
	@Override
	public String getChangeComment()
	{
		return this.changeComment;
	}
	
	@Override
	public BdeOrderClusterHistDO setChangeComment(final String aValue)
	{
	    DataObjectUtility.testFormat(aValue,true,"ORDER_CLUSTER_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}
	
	public Date getDeletedStamp()
	{
		return (this.deletedStamp != null)? new Date(this.deletedStamp.getTime()) : null;
	}
	
	@Override
	public BdeOrderClusterHistDO setDeletedStamp(final Date aValue)
	{		DataObjectUtility.testFormat(aValue,true,"ORDER_CLUSTER_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp =  (aValue != null)? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public boolean equals(final Object aObject) {
		
		// Compares only the two key fields, id then changeStamp, and treats null as equal to null.
		// All other columns are ignored, so two rows with the same key but different names are
		// equal.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		
		BdeOrderClusterHistDO other = (BdeOrderClusterHistDO)aObject;
		
		if(this.id == null)
		{
			if(other.id != null)
			{
				return false;
			}
		}
		else if(!this.id.equals(other.id))
		{
			return false;
		}
		
		if(this.changeStamp == null)
		{
			if(other.changeStamp != null)
			{
				return false;
			}
		}
		else if(!this.changeStamp.equals(other.changeStamp))
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		
		// Computes 31 * (31 + id.hashCode()) + changeStamp.hashCode(). Unlike equals, it throws
		// IllegalStateException when either field is null, so both keys must be set before the
		// instance goes into a hash-based collection.
		int hashCode = 1;
		final int PRIME = 31;
		
		if(id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}
	
	@Override
	public String toString()
	{
		// Delegates to DataObjectUtility with trace set to true.
		return this.toString(true);
	}
	
	public String toString(final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
