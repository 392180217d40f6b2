/*
 * Maps one row of the BDE.WDUP_REF_ATTRIB_CODE_HIST table through JPA. Each row holds a snapshot
 * of an attribute code together with who changed it, when, and an optional change comment. Each
 * validating setter passes the value, with the column's nullability and length, to
 * DataObjectUtility.testFormat before storing it. Every setter returns the object so calls can be
 * chained. Flag columns are stored as 0/1 Integers but exposed as Booleans, and TYP and
 * EDITABLE_BY are stored as flag strings but exposed as enums. A row is identified by id plus
 * changeStamp, which BdeWdupRefAttribCodeHistDOBranchKey mirrors as the IdClass and which equals
 * and hashCode use.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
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

@Entity
@Table( name = "WDUP_REF_ATTRIB_CODE_HIST", schema = "BDE" )
@IdClass( BdeWdupRefAttribCodeHistDOBranchKey.class )
public class BdeWdupRefAttribCodeHistDO implements Serializable,AttributeCodeHistDataObject
{
	  @Transient
	  private final static long serialVersionUID = 678929022L;

      /**
       * First part of the composite key; because changeStamp is the second part, several rows may
       * share one id as long as their change stamps differ.
       */
      @Column( name = "ID", nullable = false, length = 19, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      @Id
      private Long id;

      @Column( name = "A_CODE", nullable = false, length = 100, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private String code;

      @Column( name = "DESCRIPTION", nullable = true, length = 256, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private String description;

      /**
       * Stored as a 0/1 Integer; setUnique and isUnique convert to and from Boolean, and the other
       * length-1 Integer flag fields below follow the same pattern.
       */
      @Column( name = "A_UNIQUE", nullable = false, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Integer unique;

      @Column( name = "USER_ID", nullable = false, length = 19, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Long userId;

      @Column( name = "PLANT_ID", nullable = false, length = 19, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Long plantId;

      @Column( name = "CREATED", nullable = false, length = 11, table = "WDUP_REF_ATTRIB_CODE_HIST", precision = 3 )
      @Temporal( TemporalType.TIMESTAMP )
      private Date created;

      @Column( name = "STAMP", nullable = false, length = 11, table = "WDUP_REF_ATTRIB_CODE_HIST", precision = 3 )
      @Temporal( TemporalType.TIMESTAMP )
      private Date stamp;

      @Column( name = "ARCHIV_STAMP", nullable = true, length = 11, table = "WDUP_REF_ATTRIB_CODE_HIST", precision = 3 )
      @Temporal( TemporalType.TIMESTAMP )
      private Date archivStamp;

      @Column( name = "ERP_TRANSFER", nullable = true, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST", precision = 0 )
      private Integer erpTransfer;

      /**
       * Holds the flag string of an AttributeData.Typ rather than the enum itself; getTyp and
       * setTyp do the conversion.
       */
      @Column( name = "TYP", nullable = true, length = 10, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private String typ;

      @Column( name = "APS_TRANSFER", nullable = true, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Integer apsTransfer;

      @Column( name = "SCT_TRANSFER", nullable = true, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Integer sctTransfer;

      @Column( name = "ATTRIBUTE_CODE_CATALOG_ID", nullable = true, length = 19, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Long attributeCodeCatalogId;

      @Column( name = "ATTRIBUTE_CLASS_MEMBER", nullable = true, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Integer attributeClassMember;

      @Column( name = "CONDITION_GROUP_MEMBER", nullable = true, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Integer conditionGroupMember;

      /**
       * Holds the flag string of an AttributeEditableBy; setEditableBy shows how null and UNDEF
       * are handled on the way in.
       */
      @Column( name = "EDITABLE_BY", nullable = false, length = 10, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private String editableBy;

      @Column( name = "PUB_SUB_MESSAGE_SENDER", nullable = true, length = 1, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Integer pubSubMessageSender;

      /**
       * Second part of the composite key, mapped with precision 3 like every other timestamp
       * column in this entity.
       */
      @Column( name = "CHANGE_STAMP", nullable = false, length = 11, table = "WDUP_REF_ATTRIB_CODE_HIST", precision = 3 )
      @Id
      @Temporal( TemporalType.TIMESTAMP )
      private Date changeStamp;

      @Column( name = "CHANGE_USER_ID", nullable = false, length = 20, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private Long changeUserId;

      @Column( name = "CHANGE_COMMENT", nullable = true, length = 80, table = "WDUP_REF_ATTRIB_CODE_HIST" )
      private String changeComment;

      @Column( name = "DELETED_STAMP", nullable = true, length = 11, table = "WDUP_REF_ATTRIB_CODE_HIST", precision = 3 )
      @Temporal( TemporalType.TIMESTAMP )
      private Date deletedStamp;

    //-----------------------------------------------------------------------------------------------------------------

    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Each constant gives, in order, a ResourcePool string id for a display label, whether the
         * column is nullable, its maximum length, and the Java type callers see. For flag columns
         * that type is Boolean and for TYP and EDITABLE_BY it is the enum, not the Integer or
         * String actually stored in the field.
         */
        ID(  0 , false, 19, Long.class),
        A_CODE( 73525 , false, 100, String.class),
        DESCRIPTION( 68162 , true, 256, String.class),
        A_UNIQUE( 78187 , false, 1, Boolean.class),
        USER_ID( 81537 , false, 19, Long.class),
        PLANT_ID( 77914 , false, 19, Long.class),
        CREATED( 77851 , false, 11, Date.class),
        STAMP( 79790 , false, 11, Date.class),
        ARCHIV_STAMP( 77850 , true, 11, Date.class),
        ERP_TRANSFER( 74187 , true, 1, Boolean.class),
        TYP( 93345 , true, 10, AttributeData.Typ.class),
        /**
         * A resource id of 0 makes toString fall back to the constant name, so APS_TRANSFER prints
         * as the text APS_TRANSFER.
         */
        APS_TRANSFER( 0 , true, 1, Boolean.class),
        SCT_TRANSFER( 0 , true, 1, Boolean.class),
        ATTRIBUTE_CODE_CATALOG_ID( 0 , true, 19, Long.class),
        ATTRIBUTE_CLASS_MEMBER( 0 , true, 1, Boolean.class),
        CONDITION_GROUP_MEMBER( 0 , true, 1, Boolean.class),
        EDITABLE_BY( 0 , false, 10, AttributeEditableBy.class),
        PUB_SUB_MESSAGE_SENDER( 0 , true, 1, Boolean.class),
        CHANGE_STAMP( 93007 , false, 11, Date.class),
        CHANGE_USER_ID( 81537 , false, 20, Long.class),
        CHANGE_COMMENT( 93008 , true, 80, String.class),
        DELETED_STAMP( 93009 , true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // Only positive ids are looked up in ResourcePool; zero, and any negative value, use
            // name() instead.
            if ( resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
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

    //-----------------------------------------------------------------------------------------------------------------

    public BdeWdupRefAttribCodeHistDO()
    {

	  super();

    }

	/*
	 *  ID
	 */

    public Long getId()
    {
        return id;
    }

    public BdeWdupRefAttribCodeHistDO setId(Long aValue)
    {
        // The arguments repeat the column mapping (nullable false, length 19, scale 0); keep them
        // in step with the @Column on id if that mapping changes.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

	/*
	 *  A_CODE
	 */

    public String getCode()
    {
        return code;
    }

    public BdeWdupRefAttribCodeHistDO setCode(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

	/*
	 *  DESCRIPTION
	 */

    public String getDescription()
    {
        return description;
    }

    public BdeWdupRefAttribCodeHistDO setDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE_HIST",
                "DESCRIPTION", 256, 0, false);
        this.description = aValue;
        return this;
    }

	/*
	 *  A_UNIQUE
	 */

    public Boolean isUnique()
    {
        // String.valueOf turns the Integer into "1", "0" or, when unset, "null", and
        // ValueParser.format parses that text into a Boolean; each is-getter for a flag below
        // works the same way.
        return ValueParser.format(Boolean.class, String.valueOf(this.unique));
    }

    public BdeWdupRefAttribCodeHistDO setUnique(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            // true becomes 1 and false 0; a null argument skips the format check entirely and
            // clears the field.
            temp = (aValue == true ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "WDUP_REF_ATTRIB_CODE_HIST",
                    "A_UNIQUE", 1, 0, false);
        }
       this.unique = temp;
       return this;
    }

	/*
	 *  USER_ID
	 */

    public Long getUserId()
    {
        return userId;
    }

    public BdeWdupRefAttribCodeHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

	/*
	 *  PLANT_ID
	 */

    public Long getPlantId()
    {
        return plantId;
    }

    public BdeWdupRefAttribCodeHistDO setPlantId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

	/*
	 *  CREATED
	 */

    public Date getCreated()
    {
        // Returns a fresh Date built from the stored milliseconds, so changing the returned object
        // leaves this entity unchanged; the setter copies on the way in for the same reason.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWdupRefAttribCodeHistDO setCreated(Date aValue)
    {
        // Checked with length 11 and scale 3, the values on the CREATED @Column; the other
        // timestamp setters use the same length and scale and differ only in nullability.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/*
	 *  STAMP
	 */

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWdupRefAttribCodeHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/*
	 *  ARCHIV_STAMP
	 */

    public Date getArchivStamp()
    {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    public BdeWdupRefAttribCodeHistDO setArchivStamp(Date aValue)
    {
        // Passed to testFormat as nullable, and a null argument is stored as null instead of being
        // copied.
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE_HIST",
                "ARCHIV_STAMP", 11, 3, false);
        this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/*
	 *  ERP_TRANSFER
	 */

    public Boolean isErpTransfer()
    {
        return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
    }

    public BdeWdupRefAttribCodeHistDO setErpTransfer(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue == true ? 1 : 0);
            // Same 0/1 conversion as setUnique, but the check is made with nullable true to match
            // ERP_TRANSFER.
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE_HIST",
                    "ERP_TRANSFER", 1, 0, false);
        }
       this.erpTransfer = temp;
       return this;
    }

	/*
	 *  TYP
	 */

    public AttributeData.Typ getTyp()
    {
        // Converts the stored flag string back through AttributeData.Typ.getForFlag, so what comes
        // back for null or an unknown flag depends on that method.
        return AttributeData.Typ.getForFlag(this.typ);
    }

    public BdeWdupRefAttribCodeHistDO setTyp(AttributeData.Typ aValue)
    {
        // Stores the enum's flag string without any testFormat check; null clears the column.
        if(aValue != null)
        {
            this.typ = aValue.getFlag();
        }
        else
        {
            this.typ = null;
        }
        return this;
    }

	/*
	 *  APS_TRANSFER
	 */

    public Boolean isApsTransfer()
    {
        return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
    }

    public BdeWdupRefAttribCodeHistDO setApsTransfer(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue == true ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE_HIST",
                    "APS_TRANSFER", 1, 0, false);
        }
       this.apsTransfer = temp;
       return this;
    }

	/*
	 *  SCT_TRANSFER
	 */

    public Boolean isSctTransfer()
    {
        return ValueParser.format(Boolean.class, String.valueOf(this.sctTransfer));
    }

    public BdeWdupRefAttribCodeHistDO setSctTransfer(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue == true ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE_HIST",
                    "SCT_TRANSFER", 1, 0, false);
        }
       this.sctTransfer = temp;
       return this;
    }

	/*
	 *  ATTRIBUTE_CODE_CATALOG_ID
	 */

    public Long getAttributeCodeCatalogId()
    {
        return attributeCodeCatalogId;
    }

    public BdeWdupRefAttribCodeHistDO setAttributeCodeCatalogId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE_HIST",
                "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
        this.attributeCodeCatalogId = aValue;
        return this;
    }

	/*
	 *  ATTRIBUTE_CLASS_MEMBER
	 */

    public Boolean isAttributeClassMember()
    {
        return ValueParser.format(Boolean.class, String.valueOf(this.attributeClassMember));
    }

    public BdeWdupRefAttribCodeHistDO setAttributeClassMember(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue == true ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE_HIST",
                    "ATTRIBUTE_CLASS_MEMBER", 1, 0, false);
        }
       this.attributeClassMember = temp;
       return this;
    }

	/*
	 *  CONDITION_GROUP_MEMBER
	 */

    public Boolean isConditionGroupMember()
    {
        return ValueParser.format(Boolean.class, String.valueOf(this.conditionGroupMember));
    }

    public BdeWdupRefAttribCodeHistDO setConditionGroupMember(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue == true ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE_HIST",
                    "CONDITION_GROUP_MEMBER", 1, 0, false);
        }
       this.conditionGroupMember = temp;
       return this;
    }

	/*
	 *  EDITABLE_BY
	 */

    public AttributeEditableBy getEditableBy()
    {
        return AttributeEditableBy.getForFlag(this.editableBy);
    }

    public BdeWdupRefAttribCodeHistDO setEditableBy(AttributeEditableBy aValue)
    {
        // null clears the field, UNDEF leaves whatever flag was stored before, and any other value
        // stores its flag string. For example, after storing some value and then passing UNDEF,
        // getEditableBy still returns the first value.
        if(aValue == null)
        {
            this.editableBy = null;
        }
        else if(aValue != AttributeEditableBy.UNDEF)
        {
            this.editableBy = aValue.getFlag();
        }
        return this;
    }

	/*
	 *  PUB_SUB_MESSAGE_SENDER
	 */

    public Boolean isPubSubMessageSender()
    {
        return ValueParser.format(Boolean.class, String.valueOf(this.pubSubMessageSender));
    }

    public BdeWdupRefAttribCodeHistDO setPubSubMessageSender(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null)
        {
            temp = (aValue == true ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_ATTRIB_CODE_HIST",
                    "PUB_SUB_MESSAGE_SENDER", 1, 0, false);
        }
       this.pubSubMessageSender = temp;
       return this;
    }

	/*
	 *  CHANGE_STAMP
	 */

    @Override
    public Date getChangeStamp()
    {
        // The change-stamp, change-user and change-comment accessors implement
        // AttributeCodeHistDataObject, so callers typed against that interface reach these fields
        // too.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeWdupRefAttribCodeHistDO setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

	/*
	 *  CHANGE_USER_ID
	 */

    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    @Override
    public BdeWdupRefAttribCodeHistDO setChangeUserId(Long aValue)
    {
        // Checked with length 20, one more than the other id columns, matching the @Column on
        // changeUserId.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE_HIST",
                "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

	/*
	 *  CHANGE_COMMENT
	 */

    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    @Override
    public BdeWdupRefAttribCodeHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE_HIST",
                "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

	/*
	 *  DELETED_STAMP
	 */

    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeWdupRefAttribCodeHistDO setDeletedStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_CODE_HIST",
                "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


	//=========================================================================

	/**
     * Technische/Fachliche-Pseudo-PK = id + changeStamp
     */
    @Override
	public boolean equals( Object aObject )
    {
		// Equality rests only on the composite key: two rows with the same id and changeStamp are
		// equal even if code, description or flags differ. Date.equals compares the millisecond
		// values, and a null key field matches only another null.
		if ( this == aObject )
		{
			return true;
		}

        if ( aObject == null )
        {
			return false;
        }

        // Exact class comparison, so an instance of a subclass never equals an instance of this
        // class.
        if ( getClass() != aObject.getClass() )
        {
			return false;
        }

		final BdeWdupRefAttribCodeHistDO other = (BdeWdupRefAttribCodeHistDO) aObject;

        if ( this.id == null )
        {
            if ( other.id != null )
            {
                return false;
            }
        }
        else if ( !this.id.equals(other.id))
        {
            return false;
        }

        if ( this.changeStamp == null )
        {
            if ( other.changeStamp != null )
            {
                return false;
            }
        }
        else if ( !this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
	}

	//=========================================================================

	/**
     * Technische/Fachliche-Pseudo-PK = id + changeStamp
     */
    @Override
	public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // Unlike equals, this throws IllegalStateException when id or changeStamp is null, so both
        // must be set before the object is used as a HashSet element or HashMap key.
        if ( this.id == null )
        {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        else
        {
            // For id 5 and a changeStamp at epoch millisecond 0: 31*1+5 = 36, then 31*36+0 = 1116.
            hashCode = PRIME * hashCode + this.id.hashCode();
        }

        if ( this.changeStamp == null )
        {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        else
        {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }

        return hashCode;
	}

	//=========================================================================

	@Override
	public String toString()
	{
		// Uses trace true; toString(false) passes the other setting to DataObjectUtility.toString,
		// which builds the text from this object.
		return toString( true );
	}

	//=========================================================================

	public String toString( boolean trace )
    {
		return DataObjectUtility.toString(
				this,
				trace
		);
	}

} // BdeWdupRefAttribCodeHistDO
