/*
 * Maps one row of the BDE.ERP_GRP_REF_ATTRIB_HIST table as a JPA entity whose identity is the four
 * columns ERP_GRP_ID, ATTRIBUTE_CODE_ID, ATTRIBUTE_CLASS_NAME and CHANGE_STAMP, matched field for
 * field by the BdeErpGrpRefAttribHistDOBranchKey id class. Every setter except the
 * validation-failure one first passes its value to DataObjectUtility.testFormat with the
 * nullability, length and precision of its column annotation, then stores it and returns this so
 * calls can be chained. Date values are copied on the way in and out. The nested COLUMN enum
 * carries the same column metadata plus a resource id for a display label, and equality and
 * hashing look only at the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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

@Entity
@Table(name = "ERP_GRP_REF_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeErpGrpRefAttribHistDOBranchKey.class)
public class BdeErpGrpRefAttribHistDO implements Serializable, HistoryDataObject 
{
	@Transient
	private static final long serialVersionUID = -1692594641L;

	@Column(name = "ERP_GRP_ID", precision = 0, length = 10, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	@Id
	private Long erpGrpId;
	
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	@Id
	private Long attributeCodeId;
	
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	@Id
	private String attributeClassName;
	
	@Column(name = "A_DATA", precision = 0, length = 1024, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = true)
	private String data;
	
	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = true)
	private Long attributeClassId;
	
	/**
	 * Held as the integer flag of an AttributeDataObject.ValidationFailure rather than the enum
	 * itself; the getter and setter convert between the two forms.
	 */
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = true)
	private Integer validationFailure;
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	private Long userId;
	
	@Column(name = "STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	/**
	 * Being part of the key, the change timestamp is what keeps several history rows for the same
	 * group, attribute code and class name distinct from one another.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = false)
	private Long changeUserId;
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = true)
	private String changeComment;
	
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	
    public enum COLUMN implements ColumnInfo
    {
        ERP_GRP_ID(0, false, 10, Long.class),
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
        A_DATA(78119, true, 1024, String.class),
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
        /**
         * The declared type is the enum class, although the entity field itself stores an Integer
         * flag.
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Shares its resource id with USER_ID, so both columns show the same label.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
        
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;
        
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
        	maxLen = aMaxLen;
        	nullable = isNullable;
        	type = aType;
            resourceId = aResourceId;
        }
        
        public Class getType()
        {
            return type;
        }
        
        public int getMaxLength()
        {
            return maxLen;
        }
        
        /**
         * A positive resource id yields the label from ResourcePool; a zero id, as on the three
         * leading key columns, ATTRIBUTE_CLASS_ID and VALIDATION_FAILURE, falls back to the
         * constant name, so ERP_GRP_ID prints as "ERP_GRP_ID".
         */
        public String toString()
        {
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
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
    
    public Long getErpGrpId()
	{
		return this.erpGrpId;
	}
    
	public BdeErpGrpRefAttribHistDO setErpGrpId(Long aValue)
	{
		// The arguments repeat the column annotation: not nullable, length 10, precision 0. If the
		// schema changes, the annotation, this call and the COLUMN constant must change together.
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "ERP_GRP_ID", 10, 0, false);
		this.erpGrpId = aValue;
        return this;
	}

	public Long getAttributeCodeId()
	{
		return this.attributeCodeId;
	}
    
	public BdeErpGrpRefAttribHistDO setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
        return this;
	}

	public String getAttributeClassName()
	{
		return this.attributeClassName;
	}
    
	public BdeErpGrpRefAttribHistDO setAttributeClassName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aValue;
        return this;
	}

	public String getData()
	{
		return this.data;
	}
    
	public BdeErpGrpRefAttribHistDO setData(String aValue)
	{
		// The only nullable string column besides CHANGE_COMMENT, with the widest limit of 1024.
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_HIST", "A_DATA", 1024, 0, false);
		this.data = aValue;
        return this;
	}

	public Long getAttributeClassId()
	{
		return this.attributeClassId;
	}
    
	public BdeErpGrpRefAttribHistDO setAttributeClassId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
        return this;
	}

	public AttributeDataObject.ValidationFailure getValidationFailure()
	{
		return AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure);
	}
    
	public BdeErpGrpRefAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
	{
		// A null argument clears the flag, so the column is written as NULL rather than as any
		// flag value.
		if (aValue != null)
		{
			this.validationFailure = aValue.getFlag();
		}
		else
		{
			this.validationFailure = null;
		}
        return this;
	}

	public Long getUserId()
	{
		return this.userId;
	}
    
	public BdeErpGrpRefAttribHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
        return this;
	}

	public Date getStamp()
	{
		// Date is mutable, so a copy is returned; changing the returned object cannot alter the
		// stored stamp.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
    
	public BdeErpGrpRefAttribHistDO setStamp(Date aValue)
	{
		// Timestamp columns pass length 11 and precision 3, matching their @Column settings.
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "STAMP", 11, 3, false);
		// The incoming Date is copied too, so later changes to the caller's object do not reach
		// this entity.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

	public Date getCreated()
	{
		return this.created != null? new Date(this.created.getTime()) : null;
	}
    
	public BdeErpGrpRefAttribHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

	public Date getChangeStamp()
	{
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}
    
	public BdeErpGrpRefAttribHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

	public Long getChangeUserId()
	{
		return this.changeUserId;
	}
    
	public BdeErpGrpRefAttribHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
        return this;
	}

	public String getChangeComment()
	{
		return this.changeComment;
	}
    
	public BdeErpGrpRefAttribHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
        return this;
	}

	public Date getDeletedStamp()
	{
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}
    
	public BdeErpGrpRefAttribHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "ERP_GRP_REF_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
	}

	/**
	 * Only the four key fields are compared, so two rows that differ only in data, users or
	 * comments are equal. Because of the getClass test, an instance of a subclass never equals an
	 * instance of this class.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject)
			return true;
		if(aObject == null)
			return false;
		if(getClass() != aObject.getClass())
			return false;
		final BdeErpGrpRefAttribHistDO other = (BdeErpGrpRefAttribHistDO) aObject;

		// Two null values count as a match here, whereas hashCode throws on a null key field.
		if(erpGrpId == null)
		{
			if(other.erpGrpId != null) return false;
		}
		else if(!erpGrpId.equals(other.erpGrpId))
			return false;

		if(attributeCodeId == null)
		{
			if(other.attributeCodeId != null) return false;
		}
		else if(!attributeCodeId.equals(other.attributeCodeId))
			return false;

		if(attributeClassName == null)
		{
			if(other.attributeClassName != null) return false;
		}
		else if(!attributeClassName.equals(other.attributeClassName))
			return false;

		if(changeStamp == null)
		{
			if(other.changeStamp != null) return false;
		}
		else if(!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}


	/**
	 * Each key field is required here. Any null throws IllegalStateException, so an entity whose
	 * key is not fully set cannot be put into a hash-based collection.
	 */
	@Override
	public int hashCode()
	{
		// Example: erpGrpId 1, attributeCodeId 2, attributeClassName "A" (hash 65) and a
		// changeStamp at epoch zero (hash 0) give 31*1+1=32, 31*32+2=994, 31*994+65=30879, and
		// finally 31*30879+0=957249.
		int hashCode = 1;
		final int PRIME = 31;
		if (erpGrpId == null)
			throw new IllegalStateException("Identifier erpGrpId is null!");
		else
			hashCode = PRIME * hashCode + erpGrpId.hashCode();
		if (attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		else
			hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeClassName == null)
			throw new IllegalStateException("Identifier attributeClassName is null!");
		else
			hashCode = PRIME * hashCode + attributeClassName.hashCode();
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		else
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		// Always asks for trace output.
		return this.toString(true);
	}

	/**
	 * Does nothing else but calling {@link DataObjectUtility#toString(Object, boolean)}
	 *
	 * @param trace specifies if trace elements should be shown
	 *
	 * @return string representation
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
