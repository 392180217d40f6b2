package com.peldato.mes.core.domain.entity;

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
 * Store history data of a wdupPosAttrib data object.
 */
@Entity
@Table(name = "WDUP_POS_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeWdupPosAttribHistDOBranchKey.class)
public class BdeWdupPosAttribHistDO implements Serializable, com.peldato.util.persistence.HistoryDataObject {
	
	/**
	 * Changing this value makes previously serialized instances of this class unreadable.
	 */
	@Transient
	private static final long serialVersionUID = -1507573407L;
	
	/* ******************************************************************************
	 * Query names
	 */
	 
	 /**
	 * Query name to fetch all active workstep instances.
	 */
	@Transient
	public final static String FETCH_ACTIVE_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEPS";

    /**
     * Query name to fetch the active workstep instance for avo.
     */    
	@Transient
	public final static String FETCH_ACTIVE_WORKSTEP_FOR_AVO = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEP_FOR_AVO";

	/**
	 * Query name to fetch all active WO workstep instances.
	 */
	@Transient
	public final static String FETCH_ACTIVE_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WO_WORKSTEPS";
	
    /**
     * Query name to fetch active dynamic wo workstep instances.
     */    
	@Transient
	public final static String FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS";
	
	/**
	 * Query name to fetch worksteps by active flag, position id and id.
	 */
	@Transient
	public final static String FETCH_BY_ACTIVE_AND_POS_ID_AND_ID = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByActiveAndPosIdAndId";

	/**
	 * Query name to fetch a workstep by number.
	 */
	@Transient
	public final static String FETCH_BY_NUMBER = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByNumber";

    /**
     * Query name to fetch a workstep instance by ERP code.
     */	
	@Transient
	public final static String FETCH_BY_ERP = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByERP";

    /**
     * ID of the attribute code.
     */	
	@Column(name="ATTRIBUTE_CODE_ID", precision=0, scale=0, length=19, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	@Id
	private Long attributeCodeId;

    /**
     * Attribute data as text.
     */    
	@Column(name="A_DATA", precision=0, scale=0, length=1024, table="WDUP_POS_ATTRIB_HIST", nullable=true, insertable=true, updatable=true, unique=false)	
	private String data;
	
	
    /**
     * User ID of the record.
     */    
	@Column(name="USER_ID", precision=0, scale=0, length=19, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	private Long userId;
	
	
    /**
     * When record was created.
     */    
	@Column(name="CREATED", precision=3, scale=0, length=14, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	
	/**
     * When record was changed.
     */    
	@Column(name="STAMP", precision=3, scale=0, length=14, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

    /**
     * ID of the WDUP position.
     */
	@Column(name="ID", precision=0, scale=0, length=19, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
    @Id	
	private Long id;	

    /**
     * ID of the WDUP.
     */
	@Column(name="WDUP_ID", precision=0, scale=0, length=19, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	@Id
	private Long wdupId;
	
	/**
     * Flag of the validation failure, see AttributeDataObject.ValidationFailure.
    */   
    @Column(name="VALIDATION_FAILURE", precision=0, scale=0, length=9, table="WDUP_POS_ATTRIB_HIST", nullable=true, insertable=true, updatable=true, unique=false)	
	private Integer validationFailure;
					
    /**
     * ID of the attribute class.
     */	
	@Column(name="ATTRIBUTE_CLASS_ID", precision=0, scale=0, length=19, table="WDUP_POS_ATTRIB_HIST", nullable=true, insertable=true, updatable=true, unique=false)	
	private Long attributeClassId;
	
	/**
	 * Name of the attribute class.
	 */
	@Column(name="ATTRIBUTE_CLASS_NAME", precision=0, scale=0, length=80, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	@Id
	private String attributeClassName;
	
	/**
	 * When the change was made.
	 */
	@Column(name="CHANGE_STAMP", precision=3, scale=0, length=11, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	@Id	
	@Temporal(TemporalType.TIMESTAMP)	
	private Date changeStamp;

	/**
     * ID of the user who made the change.
     */
	@Column(name="CHANGE_USER_ID", precision=0, scale=0, length=20, table="WDUP_POS_ATTRIB_HIST", nullable=false, insertable=true, updatable=true, unique=false)	
	private Long changeUserId;
	
	/**
     * Comment on the change.
     */    
	@Column(name="CHANGE_COMMENT", precision=0, scale=0, length=80, table="WDUP_POS_ATTRIB_HIST", nullable=true, insertable=true, updatable=true, unique=false)	
	private String changeComment;
	
	/**
	 * When record was deleted.
	 */    
	@Column(name="DELETED_STAMP", precision=3, scale=0, length=11, table="WDUP_POS_ATTRIB_HIST", nullable=true, insertable=true, updatable=true, unique=false)	
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	/* ******************************************************************************
	 * Enums
	 */
	public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo
	{
		// resource id, nullable, max length, type
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		A_DATA(0, true, 1024, String.class),
		USER_ID(0, false, 19, Long.class),
		CREATED(0, false, 14, java.util.Date.class),
		STAMP(0, false, 14, java.util.Date.class),
		ID(0, false, 19, Long.class),
		WDUP_ID(0, false, 19, Long.class),
		/**
		 * The column stores an Integer flag, but the declared type is the ValidationFailure enum
		 * that the getter and setter convert to and from.
		 */
		VALIDATION_FAILURE(0, true, 9, com.peldato.util.persistence.AttributeDataObject.ValidationFailure.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		/**
		 * Only these four entries carry a resource id above zero, so only they get a looked-up
		 * display name from toString.
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);
	
	
		/**
		 * These values are fixed per constant and exposed through the ColumnInfo getters.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
	
		/**
		 * The argument order (resource id, nullable, length, type) differs from the field
		 * declaration order, so keep the enum entries in this order.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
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
		
		@Override
		public String toString()
		{
			// A resource id of zero or below falls back to the constant name. toString is
			// therefore a display label and not a stable key; use name() when a fixed identifier
			// is needed.
			if(resourceId > 0)
			{
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return super.name();
			}
		}
		
		@Override
		public boolean isNullable()
		{
			return nullable;
		}
	
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
		
	}

	/**
	 * Returns attributeCodeId.
	 *
	 * @return Returns attributeCodeId.
	 */
	public Long getAttributeCodeId() 
	{
		return this.attributeCodeId;
	}

	/**
	 * Sets attributeCodeId to the specified value.
	 *
	 * @param aValue The attributeCodeId to set.
	 */
	public BdeWdupPosAttribHistDO setAttributeCodeId(Long aValue) 
	{
        // The nullable argument is false here, matching the NOT NULL column. The 19 and 0 repeat
        // the @Column length and scale.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}
	
	/**
	 * Returns data.
	 *
	 * @return Returns data.
	 */
	public String getData() 
	{
		return this.data;
	}

	/**
	 * Sets data to the specified value.
	 *
	 * @param aValue The data to set.
	 */
	public BdeWdupPosAttribHistDO setData(String aValue) 
	{
        // The nullable argument is true and the length is 1024, matching the optional A_DATA
        // column.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_HIST", "A_DATA", 1024, 0, false);
		this.data = aValue;
		return this;
	}
	
	/**
	 * Returns userId.
	 *
	 * @return Returns userId.
	 */
	public Long getUserId() 
	{
		return this.userId;
	}

	/**
	 * Sets userId to the specified value.
	 *
	 * @param aValue The userId to set.
	 */
	public BdeWdupPosAttribHistDO setUserId(Long aValue) 
	{
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns created.
	 *
	 * @return Returns created.
	 */
	public Date getCreated() 
	{
		// Date is mutable, so a copy is returned. Callers cannot alter the stored timestamp
		// through the result.
		return ((this.created != null) ? new Date(created.getTime()) : null);
	}

	/**
	 * Sets created to the specified value.
	 *
	 * @param aValue The created to set.
	 */
	public BdeWdupPosAttribHistDO setCreated(Date aValue) 
	{
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "CREATED", 14, 3, false);
		// The input is copied so later changes to the caller's Date do not reach this entity. Null
		// is kept as null.
		this.created = ((aValue != null) ? new Date(aValue.getTime()) : null);
		return this;
	}
	
	/**
	 * Returns stamp.
	 *
	 * @return Returns stamp.
	 */
	public Date getStamp() 
	{
		return ((this.stamp != null) ? new Date(stamp.getTime()) : null);
	}

	/**
	 * Sets stamp to the specified value.
	 *
	 * @param aValue The stamp to set.
	 */
	public BdeWdupPosAttribHistDO setStamp(Date aValue) 
	{
        // The scale of 3 matches the @Column precision of 3 for this timestamp.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "STAMP", 14, 3, false);
		this.stamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Returns id.
	 *
	 * @return Returns id.
	 */
	public Long getId() 
	{
		return this.id;
	}

	/**
	 * Sets id to the specified value.
	 *
	 * @param aValue The id to set.
	 */
	public BdeWdupPosAttribHistDO setId(Long aValue) 
	{
        // id is one of the five identifier fields. Changing it changes equals and hashCode.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Returns wdupId.
	 *
	 * @return Returns wdupId.
	 */
	public Long getWdupId() 
	{
		return this.wdupId;
	}

	/**
	 * Sets wdupId to the specified value.
	 *
	 * @param aValue The wdupId to set.
	 */
	public BdeWdupPosAttribHistDO setWdupId(Long aValue) 
	{
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}

	/**
	 * Returns validationFailure.
	 *
	 * @return Returns validationFailure.
	 */
	public com.peldato.util.persistence.AttributeDataObject.ValidationFailure getValidationFailure() 
	{
		// The field holds the raw integer flag. Conversion back to the enum is done on every read.
		return com.peldato.util.persistence.AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure);
	}

	/**
	 * Sets validationFailure to the specified value.
	 *
	 * @param aValue The validationFailure to set.
	 */
	public BdeWdupPosAttribHistDO setValidationFailure(com.peldato.util.persistence.AttributeDataObject.ValidationFailure aValue) 
	{
		// A null enum clears the column. Otherwise only the enum's flag value is stored.
		if (aValue != null)
		{
			this.validationFailure = (aValue.getFlag());
		}
		else
		{
			this.validationFailure = null;
		}
		return this;
	}

	/**
	 * Returns attributeClassId.
	 *
	 * @return Returns attributeClassId.
	 */
	public Long getAttributeClassId() 
	{
		return this.attributeClassId;
	}

	/**
	 * Sets attributeClassId to the specified value.
	 *
	 * @param aValue The attributeClassId to set.
	 */
	public BdeWdupPosAttribHistDO setAttributeClassId(Long aValue) 
	{
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
		return this;
	}
	
	/**
	 * Returns attributeClassName.
	 *
	 * @return Returns attributeClassName.
	 */
	public String getAttributeClassName() 
	{
		return this.attributeClassName;
	}

	/**
	 * Sets attributeClassName to the specified value.
	 *
	 * @param aValue The attributeClassName to set.
	 */
	public BdeWdupPosAttribHistDO setAttributeClassName(String aValue) 
	{
        // attributeClassName is part of the identifier, so it is validated as non-null with a
        // maximum length of 80.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
		return this;
	}	
	
	/**
	 * Returns changeStamp.
	 *
	 * @return Returns changeStamp.
	 */
	@Override
	public Date getChangeStamp() 
	{
		return ((this.changeStamp != null) ? new Date(changeStamp.getTime()) : null);
	}

	/**
	 * Sets changeStamp to the specified value.
	 *
	 * @param aValue The changeStamp to set.
	 */
	@Override
	public BdeWdupPosAttribHistDO setChangeStamp(Date aValue) 
	{
        // changeStamp is part of the composite identifier, checked with length 11 and scale 3.
        // Distinct history rows for the same position and attribute differ by this value.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
		return this;
	}	

	/**
	 * Returns changeUserId.
	 *
	 * @return Returns changeUserId.
	 */
	@Override
	public Long getChangeUserId() 
	{
		return this.changeUserId;
	}

	/**
	 * Sets changeUserId to the specified value.
	 *
	 * @param aValue The changeUserId to set.
	 */
	@Override
	public BdeWdupPosAttribHistDO setChangeUserId(Long aValue) 
	{
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}
	
	/**
	 * Returns changeComment.
	 *
	 * @return Returns changeComment.
	 */
	@Override
	public String getChangeComment() 
	{
		return this.changeComment;
	}

	/**
	 * Sets changeComment to the specified value.
	 *
	 * @param aValue The changeComment to set.
	 */
	@Override
	public BdeWdupPosAttribHistDO setChangeComment(String aValue) 
	{
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Returns deletedStamp.
	 *
	 * @return Returns deletedStamp.
	 */
	public Date getDeletedStamp() 
	{
		return ((this.deletedStamp != null) ? new Date(deletedStamp.getTime()) : null);
	}

	/**
	 * Sets deletedStamp to the specified value.
	 *
	 * @param aValue The deletedStamp to set.
	 */
	@Override
	public BdeWdupPosAttribHistDO setDeletedStamp(Date aValue) 
	{
        // deletedStamp is the only nullable timestamp here, so the nullable argument is true.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
		return this;
	}

	/* ******************************************************************************
	 * Service methods
	 */

	/**
	 * Checks equality.
	 *
	 * @param aObject
	 * @return
	 *      true if and only if this object is equal to the specified object
	 *      otherwise false.
	 */
	@Override
	public boolean equals(final Object aObject)
	{
		// Equality uses only the five @Id fields, the same set as BdeWdupPosAttribHistDOBranchKey.
		// Data, user and stamp columns are ignored.
		if(this == aObject) return true;
		if(null == aObject) return false;
		if(getClass() != aObject.getClass()) return false;
		BdeWdupPosAttribHistDO other = (BdeWdupPosAttribHistDO)aObject;
		{
			// Two nulls in the same identifier field count as equal here, even though hashCode
			// rejects null.
			if(null == attributeCodeId)
			{
				if(null != other.attributeCodeId) return false;
			}
			else if(!attributeCodeId.equals(other.attributeCodeId)) return false;
		}
		{
			if(null == id)
			{
				if(null != other.id) return false;
			}
			else if(!id.equals(other.id)) return false;
		}
		{
			if(null == wdupId)
			{
				if(null != other.wdupId) return false;
			}
			else if(!wdupId.equals(other.wdupId)) return false;
		}
		{
			if(null == attributeClassName)
			{
				if(null != other.attributeClassName) return false;
			}
			else if(!attributeClassName.equals(other.attributeClassName)) return false;
		}
		{
			if(null == changeStamp)
			{
				if(null != other.changeStamp) return false;
			}
			else if(!changeStamp.equals(other.changeStamp)) return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{

		final int PRIME = 31;
		int hashCode = 1;
		{
			// hashCode throws IllegalStateException while any identifier is null. Set all five
			// before placing the object in a hash-based collection.
			if(attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
			// Each step multiplies by 31 and adds the next field's hash. For example, with
			// attributeCodeId hash 5 and id hash 7, the value after two steps is 31*(31*1+5)+7 =
			// 1123.
			hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		}
		{
			if(id == null) throw new IllegalStateException("Identifier id is null!");
			hashCode = PRIME * hashCode + id.hashCode();
		}
		{
			if(wdupId == null) throw new IllegalStateException("Identifier wdupId is null!");
			hashCode = PRIME * hashCode + wdupId.hashCode();
		}
		{
			if(attributeClassName == null) throw new IllegalStateException("Identifier attributeClassName is null!");
			hashCode = PRIME * hashCode + attributeClassName.hashCode();
		}
		{
			if(changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}

		return hashCode;
	}

	/**
	 * Returns a string representation of this object, including relations.
	 *
	 * @return string representing the object
	 */
	@Override
	public String toString()
	{
		// The no-argument form always includes relations.
		return toString(true);
	}

	/**
	 * Returns a string representation of this object built by DataObjectUtility.
	 *
	 * @param
	 *      printRelations - passed on to DataObjectUtility
	 * @return
	 *      string representing the object
	 */
	public String toString(boolean printRelations)
	{
		// The string is built by DataObjectUtility, so its format is not defined in this class.
		return com.peldato.util.persistence.DataObjectUtility.toString(this, printRelations);
	}
}
