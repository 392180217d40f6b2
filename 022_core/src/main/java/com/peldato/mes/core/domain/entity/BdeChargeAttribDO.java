package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity

@Table(name = "CHARGE_ATTRIB",

schema = "BDE")


@NamedNativeQueries({
    // The query names below must match the FETCH_* constants exactly, because callers look the
    // queries up by these strings. Only FETCH_ATTRIBUTES_FOR_CHARGE_NR orders its rows (by STAMP);
    // FETCH_BY_CHARGE_NR returns the same rows in whatever order the database gives.
    @NamedNativeQuery(name = BdeChargeAttribDO.FETCH_FOR_ATTRIB_NR,
        query = "select * from bde.charge_attrib where attrib_nr = ?"),
    @NamedNativeQuery(name = BdeChargeAttribDO.FETCH_ATTRIBUTES_FOR_CHARGE_NR,
        query = "select * from bde.charge_attrib where charge_nr = ? order by stamp"),
    @NamedNativeQuery(name = BdeChargeAttribDO.FETCH_BY_CHARGE_NR,
        query = "SELECT * FROM BDE.CHARGE_ATTRIB WHERE charge_nr = ?")

})

@AttributeFor(BdeChargeDO.class)
@UniqueKeys(BdeChargeAttribUkUniqueKey.class)
public class BdeChargeAttribDO
    implements Serializable, HasHistory,
        AttributeDataObject<BdeChargeAttribCodeDO, BdeChargeAttribDO, GloAttributeClassDO>
{
    /**
     * Serial Version
     */
    @Transient
    private static final long serialVersionUID = 2047430629l;

    /** The name of the named native query FetchForAttribNr */
    @Transient
    public static final String FETCH_FOR_ATTRIB_NR = "com.peldato.mes.core.domain.entity.BdeChargeAttribDO.FetchForAttribNr";

    /** The name of the named native query FETCH_ATTRIBUTES_FOR_CHARGE_NR */
    @Transient
    public static final String FETCH_ATTRIBUTES_FOR_CHARGE_NR = "com.peldato.mes.core.domain.entity.BdeChargeAttribDO.FETCH_ATTRIBUTES_FOR_CHARGE_NR";

    /** The name of the named native query FETCH_BY_CHARGE_NR */
    @Transient
    public static final String FETCH_BY_CHARGE_NR = "com.peldato.persistence.dataobject.BdeChargeAttribDO.FETCH_BY_CHARGE_NR";

    /**
     * ColumnInfo enumeration for the database table BDE.CHARGE_ATTRIB.
     */
    public enum COLUMN implements ColumnInfo
    {
        ATTRIB_NR(0, false, 19, Long.class),
        ATTRIB_TYP_ID(0, true, 19, Long.class),
        CHARGE_NR(0, false, 19, Long.class),
        CREATED(0, false, 11, Date.class),
        DATA(0, true, 1024, String.class),
        ID(0, false, 19, Long.class),
        OBJECT_ID(0, true, 19, Long.class),
        OBJECT_KEY(0, true, 40, String.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, false, 19, Long.class),
        VALUE_DESC(0, true, 80, String.class),
        /**
         * This column holds an integer flag, but the declared type is ValidationFailure. Callers
         * see the enum, and the setter and getter convert between the two.
         */
        VALIDATION_FAILURE(0, true, 9, ValidationFailure.class),
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class)
        ;

        /**
         * Creates a new instance of COLUMN.
         *
         * @param aResourceId  Optional ResourceId for localisation.
         * @param isNullable   true, if nullable.
         * @param aMaxLen      maximum length.
         * @param aType        Database type.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the database type.
         *
         * @return Database type.
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * Returns the maximum length.
         *
         * @return maximum length.
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * Returns the name or the i18n resource.
         *
         * @return name or the i18n resource.
         */
        @Override
        public String toString()
        {
            // Every entry is declared with resourceId 0, so this branch is not taken for them.
            // toString therefore returns the constant name, such as "CHARGE_NR". A positive id
            // switches the display to the localised text from ResourcePool.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        /**
         * Checks if the column is nullable.
         *
         * @return true, if nullable.
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * Returns the optional resource id.
         *
         * @return Optional resource id for the column name.
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }

        private final int maxLen;
        private final Class type;
        private final boolean nullable;
        private final int resourceId;
    }

    @Column(name = "ATTRIB_NR", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = false)
    private Long attribNr;

    // ATTRIB_TYP_ID and OBJECT_ID are nullable in the table, but a new instance starts them at 0
    // rather than null.
    @Column(name = "ATTRIB_TYP_ID", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = true)
    private Long attribTypId = 0L;

    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = false)
    private Long chargeNr;

    // CREATED and STAMP default to the moment of construction. This keeps them non-null, as their
    // non-nullable columns require, even if a caller never sets them.
    @Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "DATA", precision = 0, length = 1024, table = "CHARGE_ATTRIB", nullable = true)
    private String data;

    // The id comes from the SEQ_CHARGE_ATTRIB generator when the row is persisted. Until then it
    // is null, which matters for equals and hashCode below.
    @Column(name = "ID", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHARGE_ATTRIB")
    private Long id;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = true)
    private Long objectId = 0L;

    @Column(name = "OBJECT_KEY", precision = 0, length = 40, table = "CHARGE_ATTRIB", nullable = true)
    private String objectKey;

    @Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_ATTRIB", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = false)
    private Long userId;

    @Column(name = "VALUE_DESC", precision = 0, length = 80, table = "CHARGE_ATTRIB", nullable = true)
    private String valueDesc;

    /**
     *  Flag of the validation failure, stored as integer.
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "CHARGE_ATTRIB", nullable = true)
    private Integer validationFailure;

    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "CHARGE_ATTRIB", nullable = true)
    private Long attributeClassId;

    /**
     * Name of the attribute class that determined the data object to be valid/invalid.
     */
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "CHARGE_ATTRIB", nullable = false)
    private String attributeClassName = "-";

    /**
     * attribute code data object
     */
    @Transient
    @I18nTranslatable
    private BdeChargeAttribCodeDO attribCode;

    @Transient
    private BdeAttribTypDO attribTyp;

    @Transient
    private GloAdisDO part;

    /**
     * Is object key a valid part number (AdisNr)
     */
    @Transient
    private boolean isObjectKeyValidPartNumber;

    @Transient
    private GloAttributeClassDO attribClass;


    /**
     * Creates a new instance of BdeChargeAttribDO.
     * All fields that are annotated with direct default values in the database are initialized with that value.
     */
    public BdeChargeAttribDO()
    {
    }

    /**
     * {@inheritDoc}.
     */
    public Class<BdeChargeAttribHistDO> getHistoryDataObjectClass()
    {
        // History rows for this entity are kept as BdeChargeAttribHistDO.
        return BdeChargeAttribHistDO.class;
    }

    /**
     * Returns the value for the database column ATTRIB_NR.
     * @return  Value of the database column ATTRIB_NR.
     */
    public Long getAttribNr()
    {
        return this.attribNr;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column ATTRIB_NR.
     */
    public BdeChargeAttribDO setAttribNr(Long aValue)
    {
        // Each setter checks its value against the column rules before assigning: nullability,
        // maximum length and precision. For ATTRIB_NR that means not null and at most 19 digits. A
        // value that fails the check is never stored.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "ATTRIB_NR", 19, 0, false);
        this.attribNr = aValue;
        return this;
    }

    /**
     * Returns the value for the database column ATTRIB_TYP_ID.
     * @return  Value of the database column ATTRIB_TYP_ID.
     */
    public Long getAttribTypId()
    {
        return this.attribTypId;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column ATTRIB_TYP_ID.
     */
    public BdeChargeAttribDO setAttribTypId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "ATTRIB_TYP_ID", 19, 0, false);
        this.attribTypId = aValue;
        return this;
    }

    /**
     * Returns the value for the database column CHARGE_NR.
     * @return  Value of the database column CHARGE_NR.
     */
    public Long getChargeNr()
    {
        return this.chargeNr;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column CHARGE_NR.
     */
    public BdeChargeAttribDO setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Returns the value for the database column CREATED.
     * @return  Value of the database column CREATED.
     */
    public Date getCreated()
    {
        // This returns a copy, because Date is mutable. Changing the returned object does not
        // alter the stored timestamp.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column CREATED.
     */
    @Override
    public BdeChargeAttribDO setCreated(Date aValue)
    {
        // The check uses length 11 with precision 3, matching the TIMESTAMP column. The value may
        // not be null.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "CREATED", 11, 3, false);

        // The value is copied, so a caller who later changes its own Date does not change this
        // row.
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value for the database column DATA.
     * @return  Value of the database column DATA.
     */
    @Override
    public String getData()
    {
        return this.data;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column DATA.
     */
    @Override
    public BdeChargeAttribDO setData(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "DATA", 1024, 0, false);
        this.data = aValue;
        return this;
    }

    /**
     * Returns the value for the database column ID.
     * @return  Value of the database column ID.
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Set the value for the database column ID.
     * @param aValue Value for the database column ID.
     */
    public BdeChargeAttribDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns the value for the database column OBJECT_ID.
     * @return  Value of the database column OBJECT_ID.
     */
    public Long getObjectId()
    {
        return this.objectId;
    }

    /**
     * Set the value for the database column OBJECT_ID.
     * @param aValue Value for the database column OBJECT_ID.
     */
    public BdeChargeAttribDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Returns the value for the database column OBJECT_KEY.
     * @return  Value of the database column OBJECT_KEY.
     */
    public String getObjectKey()
    {
        return this.objectKey;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column OBJECT_KEY.
     */
    public BdeChargeAttribDO setObjectKey(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "OBJECT_KEY", 40, 0, false);
        this.objectKey = aValue;
        return this;
    }

    /**
     * Returns the value for the database column STAMP.
     * @return  Value of the database column STAMP.
     */
    @Override
    public Date getStamp()
    {
        // This returns a copy, for the same reason as getCreated.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column STAMP.
     */
    @Override
    public BdeChargeAttribDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "STAMP", 11, 3, false);

        // The value is copied, for the same reason as setCreated.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value for the database column USER_ID.
     * @return  Value of the database column USER_ID.
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column USER_ID.
     */
    @Override
    public BdeChargeAttribDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * @return value of the column VALUE_DESC
     */
    public String getValueDesc()
    {
        return valueDesc;
    }

    /**
     * Sets the value of the column VALUE_DESC.
     */
    public BdeChargeAttribDO setValueDesc(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "VALUE_DESC", 80, 0, false);
        this.valueDesc = aValue;
        return this;
    }

    @Override
    public ValidationFailure getValidationFailure()
    {
        // The stored flag may be null. Whatever getForFlag returns for null is what callers
        // receive.
        return ValidationFailure.getForFlag(this.validationFailure);
    }

    /**
     * Sets the validation failure.
     */
    @Override
    public BdeChargeAttribDO setValidationFailure(ValidationFailure aValue)
    {
        // Only the enum's flag is stored. Passing null clears the column, which is allowed because
        // it is nullable.
        if (aValue != null)
            this.validationFailure = aValue.getFlag();
        else
            this.validationFailure = null;

        return this;
    }

    /**
     * @return the attributeClassId
     */
    public Long getAttributeClassId()
    {
        return this.attributeClassId;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column ATTRIBUTE_CLASS_ID.
     */
    @Override
    public BdeChargeAttribDO setAttributeClassId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }

    /**
     * @return the attributeClassName
     */
    @Override
    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }

    /**
     * Changes the database column value.
     * @param aValue New value of the database column ATTRIBUTE_CLASS_NAME.
     */
    @Override
    public BdeChargeAttribDO setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }

     /**
     * {@inheritDoc}.
     */
    @Override
    public boolean equals(Object aObject)
    {
        // Identity is based on id alone. Two instances that both have a null id (neither yet
        // persisted) compare equal, whatever their other fields hold.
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

        BdeChargeAttribDO other = (BdeChargeAttribDO) aObject;

        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }

        }
        else if (!id.equals(other.id))
        {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // hashCode throws for an instance whose id is still null. An unpersisted object must
        // therefore not be put into a hash-based collection or used as a map key. Once id is set,
        // the hash is 31 + id.hashCode(); for example, id 5 gives 36.
        if (this.id == null)
            throw new IllegalStateException("Identifier id is null!");
        else
            hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString()
    {
        // The textual form is delegated to DataObjectUtility with tracing switched on.
        return toString(true);
    }

    /**
     * {@inheritDoc}.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    // This writes the same field as setAttribNr, but without the testFormat check. A null or
    // out-of-range number is accepted here.
    @Override
    public BdeChargeAttribDO setAttributeCodeId(Long aAttributeCodeId)
    {
        this.attribNr = aAttributeCodeId;
        return this;
    }

    // The generic attribute code id is the ATTRIB_NR column.
    @Override
    public Long getAttributeCodeId()
    {
        return this.attribNr;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public BdeChargeAttribDO setAttributeCodeDataObject(BdeChargeAttribCodeDO aAttributeCodeDataObject)
    {
        // Only the in-memory reference is kept. ATTRIB_NR is not updated to match the code object,
        // so the two are kept consistent by the caller.
        this.attribCode = aAttributeCodeDataObject;
        return this;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public BdeChargeAttribCodeDO getAttributeCodeDataObject()
    {
        return this.attribCode;
    }

    // The attribute type, part, part-number flag and attribute class are transient helpers that
    // are filled in by callers. None of them is loaded or saved together with the row.
    public BdeAttribTypDO getAttribTyp()
    {
        return this.attribTyp;
    }

    public void setAttribTyp(BdeAttribTypDO aAttribTyp)
    {
        this.attribTyp = aAttribTyp;
    }

    public GloAdisDO getPart()
    {
        return this.part;
    }

    public void setPart(GloAdisDO aPart)
    {
        this.part = aPart;
    }

    /**
     * @return the isValidPartNumber
     */
    public boolean isObjectKeyValidPartNumber()
    {
        return isObjectKeyValidPartNumber;
    }

    /**
     * @param isValidPartNumber the isValidPartNumber to set
     */
    public void setIsObjectKeyValidPartNumber(boolean isValidPartNumber)
    {
        this.isObjectKeyValidPartNumber = isValidPartNumber;
    }

    // This sets only the transient object. ATTRIBUTE_CLASS_ID and ATTRIBUTE_CLASS_NAME are
    // separate columns and are not changed here.
    @Override
    public BdeChargeAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass)
    {
        this.attribClass = aAttributeClass;
        return this;
    }

    @Override
    public GloAttributeClassDO getAttributeClass()
    {
        return this.attribClass;
    }
}
