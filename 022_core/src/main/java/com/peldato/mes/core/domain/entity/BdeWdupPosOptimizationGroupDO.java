package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@SuppressWarnings("rawtypes")
@Entity
@Table(name="WDUP_POS_OPTIMIZATION_GROUP", schema="BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDOBranchKey.class)
public class BdeWdupPosOptimizationGroupDO implements Serializable, DO
{
	@Transient
	private static final long	serialVersionUID	= -2104117712L;

	/** 
	 * <code>BdeWdupPosOptimizationGroupDO</code> column description
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Column definition for <i>STAMP</i> property<br/>
		 * <i>Datatype</i> DateTime<br/>
		 * <i>Maxsize</i> 14 <br/> 
		 * <i>Nullable</i> false<br/>
		 * <i>Unique</i> false<br/>
		 */
		STAMP(0, false, 14, java.util.Date.class),

		/**
		 * Column definition for <i>CREATED</i> property<br/>
		 * <i>Datatype</i> DateTime<br/>
		 * <i>Maxsize</i> 14 <br/> 
		 * <i>Nullable</i> false<br/>
		 * <i>Unique</i> false<br/>
		 */
		CREATED(0, false, 14, java.util.Date.class),

		/**
		 * Column definition for <i>USER_ID</i> property<br/>
		 * <i>Datatype</i> int<br/>
		 * <i>Maxsize</i> 19 <br/> 
		 * <i>Nullable</i> false<br/>
		 * <i>Unique</i> false<br/>
		 */
		USER_ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column definition for <i>ID</i> property<br/>
		 * <i>Datatype</i> int<br/>
		 * <i>Maxsize</i> 19 <br/> 
		 * <i>Nullable</i> false<br/>
		 * <i>Unique</i> false<br/>
		 */
		ID(0, false, 19, java.lang.Long.class),

		/**
		 * Column definition for <i>OPTIMIZATION_GROUP_CODE</i> property<br/>
		 * <i>Datatype</i> String<br/>
		 * <i>Maxsize</i> 50 <br/> 
		 * <i>Nullable</i> false<br/>
		 * <i>Unique</i> false<br/>
		 */
		OPTIMIZATION_GROUP_CODE(0, false, 50, java.lang.String.class),

		/**
		 * Column definition for <i>OPTIMIZATION_GROUP_TYPE</i> property<br/>
		 * <i>Datatype</i> int<br/>
		 * <i>Maxsize</i> 1 <br/> 
		 * <i>Nullable</i> false<br/>
		 * <i>Unique</i> false<br/>
		 * <i>hasDescription</i> true<br/>
		 * <i>Resource Id</i> 0<br/>
		 */
		OPTIMIZATION_GROUP_TYPE(0, false, 1, com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.class);


		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;


		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
			// Resource id 0 is used by every column here, so each column prints as its constant
			// name.
			if( this.resourceId > 0 ) {
				return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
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

	@Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_OPTIMIZATION_GROUP", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date	stamp = new java.util.Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_OPTIMIZATION_GROUP", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date	created = new java.util.Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_OPTIMIZATION_GROUP", nullable = false)
	private java.lang.Long	userId;

	@Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_OPTIMIZATION_GROUP", nullable = false)
	@Id
	@GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "SEQ_WDUP_POS_OPTIMIZATION_GRP")
	private java.lang.Long	id;

	@Column(name = "OPTIMIZATION_GROUP_CODE", precision = 0, length = 50, table = "WDUP_POS_OPTIMIZATION_GROUP", nullable = false)
	private java.lang.String	optimizationGroupCode;

	@Column(name = "OPTIMIZATION_GROUP_TYPE", precision = 0, length = 1, table = "WDUP_POS_OPTIMIZATION_GROUP", nullable = false)
	@Id
	private Integer			optimizationGroupType;

	/**
	 * Kept only in memory and never written to this table.
	 */
	@javax.persistence.Transient
	private BdeWdupPosDO	wdupPos;

	public BdeWdupPosOptimizationGroupDO() {
		super();
	}

	public java.util.Date getStamp() {
		// Null-tolerant copy, unlike the branch keys, because the entity may hold a null after a
		// null is passed to the setter.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeWdupPosOptimizationGroupDO setStamp(final java.util.Date  aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_OPTIMIZATION_GROUP", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeWdupPosOptimizationGroupDO setCreated(final java.util.Date  aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_OPTIMIZATION_GROUP", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getUserId() {
		return userId;
	}

	public BdeWdupPosOptimizationGroupDO setUserId(final java.lang.Long  aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_OPTIMIZATION_GROUP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public java.lang.Long getId() {
		return id;
	}

	public BdeWdupPosOptimizationGroupDO setId(final java.lang.Long  aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_OPTIMIZATION_GROUP", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public java.lang.String getOptimizationGroupCode() {
		return optimizationGroupCode;
	}

	public BdeWdupPosOptimizationGroupDO setOptimizationGroupCode(final java.lang.String  aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_OPTIMIZATION_GROUP", "OPTIMIZATION_GROUP_CODE", 50, 0, false);
		optimizationGroupCode = aValue;
		return this;
	}

	/** 
	 * possible values for optimizationGroupType<br/>
	 * <i>Does it have a description</i> true<br/>                                     
	 */
	public enum OPTIMIZATIONGROUPTYPE implements FlaggedEnum<OPTIMIZATIONGROUPTYPE,Integer> {
		/** 
		 * <i>DYNAMIC_SETUP</i> value, represented by the integer flag 2
		 * with resource id <i>97773</i>;
		 * represents the Dynamic Setup type
		 */
		DYNAMIC_SETUP(2, 97773), 
		/** 
		 * <i>PARALLEL_USAGE</i> value, represented by the integer flag 4
		 * with resource id <i>97774</i>;
		 * represents the Parallel Usage type
		 */
		PARALLEL_USAGE(4, 97774), 
		/** 
		 * <i>STATIC_SETUP</i> value, represented by the integer flag 1
		 * with resource id <i>97772</i>;
		 * represents the Static Setup type
		 */
		STATIC_SETUP(1, 97772), 
		/** 
		 * <i>UNDEF</i> value, without a fixed flag,
		 * with resource id <i>75008</i>
		 */
		@Deprecated
		UNDEF(null, 75008);
		private final Integer flag;
		private final Integer resourceId;

		private OPTIMIZATIONGROUPTYPE( final Integer aFlag, final Integer aResourceId ) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		/**
		 * This method returns the flag value (the persisted value) for this value
		 */
		@Override
		public Integer getFlag() {
			return flag;
		}

		/**
		 * This method return the string representation of this value, based on the resource id
		 */
		@Override
		public String toString() {
			if( resourceId != null ) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId.intValue());
			} else {
				return this.name();
			}
		}

		/** 
		 * Get the enum value, represented by this flag; an unknown flag yields UNDEF,
		 * whose flag stays null
		 */
		@SuppressWarnings("unchecked")
		public static OPTIMIZATIONGROUPTYPE getForFlag(final Integer aFlag) {
			// Flags are matched against 1, 2 and 4; anything else, null included, falls back to
			// UNDEF.
			return FlaggedEnumUtility.getForFlag(OPTIMIZATIONGROUPTYPE.class, aFlag, UNDEF);
		}
	}

	/** 
	 * optimizationGroupType property information<br/>
	 * <i>Type</i> OPTIMIZATIONGROUPTYPE<br/>
	 * <i>Column Type</i> int<br/>
	 * <i>Maxsize</i> 1<br/>
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>
	 */
	public OPTIMIZATIONGROUPTYPE getOptimizationGroupType() {
		return OPTIMIZATIONGROUPTYPE.getForFlag(optimizationGroupType);
	}

	/** 
	 * optimizationGroupType property setter method information<br/>
	 * <i>Type</i> OPTIMIZATIONGROUPTYPE<br/>
	 * <i>Column Type</i> int<br/>
	 * <i>Maxsize</i> 1<br/>
	 * <i>Nullable</i> false<br/>
	 * <i>Unique</i> false<br/>
	 * @param aValue - The enum value of type OPTIMIZATIONGROUPTYPE
	 */
	public BdeWdupPosOptimizationGroupDO setOptimizationGroupType(final OPTIMIZATIONGROUPTYPE aValue) {
		if( aValue != null ) {
			// The enum flag is stored, not the ordinal: STATIC_SETUP saves 1, DYNAMIC_SETUP 2,
			// PARALLEL_USAGE 4. UNDEF keeps the flag already stored, e.g. a stored 3 stays 3.
			if (aValue != OPTIMIZATIONGROUPTYPE.UNDEF) {
				optimizationGroupType = aValue.getFlag();
			}
		} else {
			optimizationGroupType = null; 
		}
		return this;
	}

	/**
	 * Compare two <code>BdeWdupPosOptimizationGroupDO</code> instances based on following fields: <br/>
	 * <i>ID</i><br/>                                                       
	 * <i>OPTIMIZATIONGROUPTYPE</i><br/>                                                       
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		final BdeWdupPosOptimizationGroupDO other = (BdeWdupPosOptimizationGroupDO)aObject;

		// id
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		// optimizationGroupType
		if (optimizationGroupType == null) {
			if ( other.optimizationGroupType != null ) {
				return false;
			}
		} else if (!optimizationGroupType.equals(other.optimizationGroupType)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		// id
		if (id != null) {
			hashCode = PRIME * hashCode + id.hashCode();
		} else {
			// Throws for a new entity whose generated id is not assigned yet, so do not put
			// unsaved instances into hash-based collections.
			throw new IllegalStateException("Identifier id is null!");
		}

		// optimizationGroupType
		if (optimizationGroupType != null) {
			hashCode = PRIME * hashCode + optimizationGroupType.hashCode();
		} else {
			throw new IllegalStateException("Identifier optimizationGroupType is null!");
		}
		return hashCode;
	}    

	/**
	 * Return the string presentation of the <code>BdeWdupPosOptimizationGroupDO</code> instance
	 */
	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * Return the string presentation of the <code>BdeWdupPosOptimizationGroupDO</code> instance
	 * @param trace - With or without trace
	 */
	public String toString(final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	public BdeWdupPosDO getWdupPos()
	{
		return wdupPos;
	}

	public BdeWdupPosOptimizationGroupDO setWdupPos(BdeWdupPosDO wdupPos)
	{
		this.wdupPos = wdupPos;
		return this;
	}
}
