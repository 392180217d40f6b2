package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The three native queries read the GLO.CHARGE_SNR_ATTRIB table directly; their names must match
 * the FETCH_* constants below character for character, or lookups by constant fail.
 */
@NamedNativeQueries({
	@NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO.FETCH_ATTRIBUTES_FOR_SNR_ID", query = "SELECT * FROM glo.charge_snr_attrib " +
					"WHERE snr_id = ? order by stamp" ),
  @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO.FetchForAttribNr", query = "SELECT * FROM glo.charge_snr_attrib " +
					"WHERE attrib_nr = ?" ),
  @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO.FetchForAttribNrAndData", query = "SELECT * FROM glo.charge_snr_attrib " +
					"WHERE attrib_nr = ? and data = ?" )
})
@AttributeFor(GloChargeSnrDO.class)
@Entity @Table(name = "CHARGE_SNR_ATTRIB", schema = "GLO") @IdClass(GloChargeSnrAttribDOBranchKey.class) public class GloChargeSnrAttribDO implements Serializable, HasHistory, AttributeDataObject<GloChargeSnrAttribCodeDO, GloChargeSnrAttribDO, GloAttributeClassDO>
{
	// History rows for this entity are written as GloChargeSnrAttribHistDO instances.
	public Class<GloChargeSnrAttribHistDO> getHistoryDataObjectClass()
	{
		return GloChargeSnrAttribHistDO.class;
	}

    // Changing this value makes instances serialized with the old value unreadable.
    @Transient private static final long serialVersionUID = 850654338L;

    // The query bound to this name takes the attribute number first and the data value second,
    // matching the order of the placeholders.
    @Transient public static final String FETCH_FOR_ATTRIB_NR_AND_DATA = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO.FetchForAttribNrAndData";

    // Rows come back ordered by stamp, so the oldest attribute of a serial number is first.
    @Transient public static final String FETCH_ATTRIBUTES_FOR_SNR_ID = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO.FETCH_ATTRIBUTES_FOR_SNR_ID";

    @Transient public static final String FETCH_FOR_ATTRIB_NR = "com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO.FetchForAttribNr";

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.lang.Long
     */
    @Column(name = "ATTRIB_NR", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB", nullable = false) @Id
    private Long attribNr;

    /**
     * Permits access to the names of the columns in this data object.<br>
     * These names refer to the names in the data object definition, and thus have the
     * canonical (java) casing, rather than all upper as stored in the database.
     * @see ColumnInfo
     */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * No support for validation here.
         * The type is [bigint]. 
         */
        ATTRIB_NR(0, false, 19, Long.class),
        /**
         * No support for validation here.
         * The type is [datetime3]. 
         */
        CREATED(0, false, 11, Date.class),
        /**
         * No support for validation here.
         * The type is [varchar]. 
         */
        DATA(0, true, 1024, String.class),
        /**
         * No support for validation here.
         * The type is [bigint]. 
         */
        SNR_ID(0, false, 19, Long.class),
        /**
         * No support for validation here.
         * The type is [datetime3]. 
         */
        STAMP(0, false, 11, Date.class),
        /**
         * No support for validation here.
         * The type is [bigint]. 
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * No support for validation here.
         * The type is [int]. 
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
        /**
         * No support for validation here.
         * The type is [bigint]. 
         */
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
        /**
         * No support for validation here.
         * The type is [varchar]. 
         */
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class);

        /**
         * A raw Class is kept so that enum types such as ValidationFailure can be described as
         * well as plain wrappers.
         */
        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() { return type; }

        @Override
        public int getMaxLength() { return maxLen; }
        
        @Override
        public String toString()
        {
            // Every constant here uses resource id 0, so toString always falls back to the
            // constant name unless an id above zero is given.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            
            return name();
        }
        
        @Override
        public boolean isNullable() { return nullable; }

        @Override
        public int getResourceId() { return resourceId; }
    }

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.util.Date
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB", nullable = false) @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date( );

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.lang.String
     */
    @Column(name = "DATA", precision = 0, length = 1024, table = "CHARGE_SNR_ATTRIB", nullable = true)
    private String data;

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.lang.Long
     */
    @Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB", nullable = false) @Id
    private Long snrId;

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.util.Date
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_SNR_ATTRIB", nullable = false) @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date( );

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.lang.Long
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB", nullable = false)
    private Long userId;

    /**
     * Database column definition<br>
     * No support for validation here.
     * Integer, maps to the com.peldato.util.persistence.AttributeDataObject.ValidationFailure enumerated type.
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "CHARGE_SNR_ATTRIB", nullable = true)
    private Integer validationFailure;

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.lang.Long
     */
    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "CHARGE_SNR_ATTRIB", nullable = true)
    private Long attributeClassId;

    /**
     * Database column definition<br>
     * No support for validation here.
     * java.lang.String
     */
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "CHARGE_SNR_ATTRIB", nullable = false) @Id
    private String attributeClassName = "-";

	@Transient
	private GloChargeSnrAttribCodeDO attribCode;

	@Transient
	private GloAttributeClassDO  attribClass;

    /**
     * Getter method for attribNr<br>
     * No support for validation in getters.
     * @return java.lang.Long
     */
    public Long getAttribNr()
    {
        return attribNr;
    }

    /**
     * Name: attribNr<br>
     * Setter method for attribNr<br>
     * @param aValue This parameter must not be null, as the column does not support nulls.
     */
    public GloChargeSnrAttribDO setAttribNr( Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "ATTRIB_NR", 19, 0, false);
        attribNr = aValue;
		return this;
    }

    /**
     * Name: created<br>
     * Getter method for created<br>
     * No support for validation in getters.
     * @return java.util.Date
     */
    public Date getCreated()
    {
        // A copy is returned so that callers cannot change the stored timestamp through the
        // returned Date.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Name: created<br>
     * Setter method for created<br>
     * @param aValue This parameter must not be null, as the column does not support nulls.
     */
    @Override
	public GloChargeSnrAttribDO setCreated( Date aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "CREATED", 11, 3, false);
        // The value is copied on the way in as well, so later changes to the caller's Date do not
        // reach this object.
        created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
    }

    /**
     * Getter method for data<br>
     * No support for validation in getters.
     * @return java.lang.String
     */
    @Override
	public String getData()
    {
        return data;
    }

    /**
     * Name: data<br>
     * Setter method for data<br>
     * @param aValue This parameter *may* be null.
     */
    @Override
	public GloChargeSnrAttribDO setData( String aValue)
    {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB", "DATA", 1024, 0, false);
        data = aValue;
		return this;
    }

    /**
     * Getter method for snrId<br>
     * No support for validation in getters.
     * @return java.lang.Long
     */
    public Long getSnrId()
    {
        return snrId;
    }

    /**
     * Name: snrId<br>
     * Setter method for snrId<br>
     * @param aValue This parameter must not be null, as the column does not support nulls.
     */
    public GloChargeSnrAttribDO setSnrId( Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "SNR_ID", 19, 0, false);
        snrId = aValue;
		return this;
    }

    /**
     * Name: stamp<br>
     * Getter method for stamp<br>
     * No support for validation in getters.
     * @return java.util.Date
     */
    @Override
	public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Name: stamp<br>
     * Setter method for stamp<br>
     * @param aValue This parameter must not be null, as the column does not support nulls.
     */
    @Override
	public GloChargeSnrAttribDO setStamp( Date aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
    }

    /**
     * Getter method for userId<br>
     * No support for validation in getters.
     * @return java.lang.Long
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Name: userId<br>
     * Setter method for userId<br>
     * @param aValue This parameter must not be null, as the column does not support nulls.
     */
    @Override
	public GloChargeSnrAttribDO setUserId( Long aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "USER_ID", 19, 0, false);
        userId = aValue;
		return this;
    }

    /**
     * Getter method for validationFailure<br>
     * No support for validation in getters.
     * @return com.peldato.util.persistence.AttributeDataObject.ValidationFailure
     */
    @Override
	public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        // The stored Integer flag is turned back into the enum here; a null column is passed to
        // getForFlag as it is.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    /**
     * Name: validationFailure<br>
     * Setter method for validationFailure<br>
     * @param aValue This parameter *may* be null.
     */
    @Override
	public GloChargeSnrAttribDO setValidationFailure( AttributeDataObject.ValidationFailure aValue)
    {
        // Only the integer flag is persisted, so a null enum clears the column instead of storing
        // a flag.
        if (aValue != null)
        {
            validationFailure = aValue.getFlag();
        }
        else
        {
            validationFailure = null;
        }
		return this;
    }

    /**
     * Getter method for attributeClassId<br>
     * No support for validation in getters.
     * @return java.lang.Long
     */
    public Long getAttributeClassId()
    {
        return attributeClassId;
    }

    /**
     * Name: attributeClassId<br>
     * Setter method for attributeClassId<br>
     * @param aValue This parameter *may* be null.
     */
    @Override
	public GloChargeSnrAttribDO setAttributeClassId( Long aValue)
    {
		DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aValue;
		return this;
    }

    /**
     * Getter method for attributeClassName<br>
     * No support for validation in getters.
     * @return java.lang.String
     */
    @Override
	public String getAttributeClassName()
    {
        return attributeClassName;
    }

    /**
     * Name: attributeClassName<br>
     * Setter method for attributeClassName<br>
     * @param aValue This parameter must not be null, as the column does not support nulls.
     */
    @Override
	public GloChargeSnrAttribDO setAttributeClassName( String aValue)
    {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aValue;
		return this;
    }

    /**
     * Standard implementation of equals()<br>
     * <br>NOTE: This method implements field-by-field comparison between the invoking object and the specified one.
     * If the invoking object happens to have one or more identifiers missing, this method might deliver surprising
     * results, in that it can indicate equality when in fact there is none.
     * @param aObject The reference object with which to compare.
     * @return <code>true</code> if this object is the same as the aObject argument; <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        // Only the three key fields attribNr, snrId and attributeClassName are compared; two rows
        // with equal keys but different data are equal.
        final GloChargeSnrAttribDO other = (GloChargeSnrAttribDO) aObject;
        {
            if (attribNr == null)
            {
                if (other.attribNr != null)
                    return false;
            }
            else
                if (!attribNr.equals(other.attribNr))
                    return false;
            if (snrId == null)
            {
                if (other.snrId != null)
                    return false;
            }
            else
                if (!snrId.equals(other.snrId))
                    return false;
            if (attributeClassName == null)
            {
                if (other.attributeClassName != null)
                    return false;
            }
            else
                if (!attributeClassName.equals(other.attributeClassName))
                    return false;
        }
        return true;
    }

    /**
     * Standard implementation of hashCode()<br>
     * <br>NOTE: This method implements field-by-field inclusion of the results of the contributing properties' hashCodes.
     * If the invoking object has one or more identifiers missing, an IllegalStateException is thrown.
     * @return An integer-valued hash code.
     */
    @Override
    public int hashCode( )
    {
        final int PRIME = 31;
        int hashCodeue = 1;
        {
            // Unlike equals, hashCode throws if any key field is null, so an instance must be
            // fully keyed before it goes into a hash-based collection.
            if (attribNr == null)
            {
                throw new IllegalStateException("Identifier attribNr is null!");
            }
            // Standard 31-based combination; with every hash at 0 the result is 31*31*31 = 29791.
            hashCodeue = PRIME * hashCodeue + attribNr.hashCode( );
            if (snrId == null)
            {
                throw new IllegalStateException("Identifier snrId is null!");
            }
            hashCodeue = PRIME * hashCodeue + snrId.hashCode( );
            if (attributeClassName == null)
            {
                throw new IllegalStateException("Identifier attributeClassName is null!");
            }
            hashCodeue = PRIME * hashCodeue + attributeClassName.hashCode( );
        }
        return hashCodeue;
    }

    /**
     * Standard implementation of toString()
     * @return A string representation of the invoking object.
     */
    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * Standard implementation of toString()
     * @param inclId true if the identifier is to be included in the image.
     * @return A string representation of the invoking object.
     */
    public String toString(boolean inclId)
    {
        return DataObjectUtility.toString(this, inclId);
    }



	// Writes the same attribNr field as setAttribNr but skips its null and format check, so null
	// can be set this way.
	@Override
	public GloChargeSnrAttribDO setAttributeCodeId(Long aAttributeCodeId) {
		attribNr = aAttributeCodeId;
		return this;
	}

	// The attribute code id and attribNr are one and the same value.
	@Override
	public Long getAttributeCodeId() {
		return this.attribNr;
	}
	
	// The code object is transient and is not persisted; it only caches the related code for
	// callers.
	@Override
	public GloChargeSnrAttribDO setAttributeCodeDataObject(GloChargeSnrAttribCodeDO aAttributeCodeDataObject) {
		this.attribCode = aAttributeCodeDataObject;
		return this;
	}
	
	@Override
	public GloChargeSnrAttribCodeDO getAttributeCodeDataObject() {
		return this.attribCode;
	}

	// Like the code object, the attribute class is held only in memory and is never written with
	// the row.
	@Override
	public GloChargeSnrAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass) {
		this.attribClass = aAttributeClass;
		return this;
	}

	@Override
	public GloAttributeClassDO getAttributeClass() {
		return this.attribClass;
	}
}
