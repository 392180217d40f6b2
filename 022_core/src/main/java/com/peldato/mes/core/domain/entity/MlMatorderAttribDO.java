package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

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
 * This class is a DataObject for the MATORDER_ATTRIB table.
 * <BR/><BR/>
 * Table MATORDER_ATTRIB Attributes :<BR/>
 * MATORDER_ID - NUMBER(19) NOT NULL - ID of Work Order<BR/>
 * ATTRIBUTE_CODE_ID - NUMBER(19) NOT NULL - ID of Attribute Code<BR/>
 * ATTRIBUTE_CLASS_NAME - VARCHAR2(80 CHAR) NOT NULL - Qualified classname of the corresponding data object<BR/>
 * A_DATA - VARCHAR2(1024 CHAR) NULL - Attribute Data<BR/>
 * ATTRIBUTE_CLASS_ID - NUMBER(19) NULL - ID of Referenced Class.<BR/>
 * VALIDATION_FAILURE - NUMBER(9) NULL - Flag for the failure of data validation<BR/>
 * USER_ID - NUMBER(19) NOT NULL - ID of User<BR/>
 * STAMP - DATETIME(3) NOT NULL - Time of Change - changed automatically on UPDATE<BR/>
 * CREATED - DATETIME(3) NOT NULL - Timestamp of creation<BR/>
 */
@Entity
@Table(schema = "ML", name = "MATORDER_ATTRIB")
@AttributeFor(MlMatorderDO.class)
@IdClass(MlMatorderAttribDOBranchKey.class)
public class MlMatorderAttribDO implements Serializable, AttributeDataObject<MlMatorderAttribCodeDO, MlMatorderAttribDO, GloAttributeClassDO>
    {

    /**
     * Serialization constant; changing it breaks reading instances serialized earlier.
     */
    @Transient
    private static final long serialVersionUID = -829189257L;

    /**
     * Enumeration for the Columns of the Table
     */
    public static enum COLUMN implements ColumnInfo
        {
            /**
             * MATORDER_ID
             */
            MATORDER_ID ( /* I18n */0 /*I18n*/, false, 19, Long.class/*getter:java.lang.Long*/),
            /**
             * ATTRIBUTE_CODE_ID
             */
            ATTRIBUTE_CODE_ID ( /* I18n */0 /*I18n*/, false, 19, Long.class/*getter:java.lang.Long*/),
            /**
             * ATTRIBUTE_CLASS_NAME
             */
            ATTRIBUTE_CLASS_NAME ( /* I18n */0 /*I18n*/, false, 80, String.class/*getter:java.lang.String*/),
            /**
             * A_DATA
             */
            A_DATA ( /* I18n */78119 /*I18n*/, true, 1024, String.class/*getter:java.lang.String*/),
            /**
             * ATTRIBUTE_CLASS_ID
             */
            ATTRIBUTE_CLASS_ID ( /* I18n */0 /*I18n*/, true, 19, Long.class/*getter:java.lang.Long*/),
            /**
             * VALIDATION_FAILURE : stored as the flag of AttributeDataObject.ValidationFailure
             */
            VALIDATION_FAILURE ( /* I18n */0 /*I18n*/, true, 9, AttributeDataObject.ValidationFailure.class/*getter:com.peldato.util.persistence.AttributeDataObject$ValidationFailure*/),
            /**
             * USER_ID
             */
            USER_ID ( /* I18n */81537 /*I18n*/, false, 19, Long.class/*getter:java.lang.Long*/),
            /**
             * STAMP
             */
            STAMP ( /* I18n */79790 /*I18n*/, false, 11, Date.class/*getter:java.util.Date*/),
            /**
             * CREATED
             */
            CREATED ( /* I18n */77851 /*I18n*/, false, 11, Date.class/*getter:java.util.Date*/);

        /**
         * Maximum column length: 80 for the class name, 1024 for A_DATA, 9 for the validation
         * flag.
         */
        private final int maxLen;
        /**
         * True for A_DATA, ATTRIBUTE_CLASS_ID and VALIDATION_FAILURE, the only columns that allow
         * null.
         */
        private final boolean nullable;
        /**
         * Zero means toString shows the constant name rather than a translated label.
         */
        private final int resourceId;
        /**
         * For VALIDATION_FAILURE this is the enum type the getter returns, not the Integer the
         * column stores.
         */
        private final Class type;

        /**
         * The argument order is resource ID, nullability, maximum length, type.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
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

        /**
         * Translated label when a positive resource ID exists, else the constant name, for example
         * "MATORDER_ID".
         */
        @Override
        public String toString()
            {
                // Only positive IDs are looked up in ResourcePool.
                if (resourceId > 0)
                    {
                        return ResourcePool.getInstance().getString(resourceId);
                    }
                return name();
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
     * Names the entity class that holds history rows for this attribute table.
     */
    public Class<MlMatorderAttribHistDO> getHistoryDataObjectClass()
        {
            return MlMatorderAttribHistDO.class;
        }

    /**
     * here PK Columns
     */

    /**
     * MATORDER_ID - NUMBER(19) - ID of Work Order
     */
    @Id
    @Column(name = "MATORDER_ID", length = 19, table = "MATORDER_ATTRIB", nullable = false, precision = 0)
    private Long matorderId /* NOT NULL */;

    /**
     * ATTRIBUTE_CODE_ID - NUMBER(19) - ID of Attribute Code
     */
    @Id
    @Column(name = "ATTRIBUTE_CODE_ID", length = 19, table = "MATORDER_ATTRIB", nullable = false, precision = 0)
    private Long attributeCodeId /* NOT NULL */;

    /**
     * ATTRIBUTE_CLASS_NAME -  - Qualified classname of the corresponding data object
     */
    @Id
    @Column(name = "ATTRIBUTE_CLASS_NAME", length = 80, table = "MATORDER_ATTRIB", nullable = false, precision = 0)
    private String attributeClassName /* NOT NULL */ = "-";

    /**
     * Other Columns
     */

    /**
     * A_DATA -  - Attribute Data
     */
    @Column(name = "A_DATA", length = 1024, table = "MATORDER_ATTRIB", nullable = true, precision = 0)
    private String data /* NULL */;

    /**
     * ATTRIBUTE_CLASS_ID - NUMBER(19) - ID of Referenced Class.
     */
    @Column(name = "ATTRIBUTE_CLASS_ID", length = 19, table = "MATORDER_ATTRIB", nullable = true, precision = 0)
    private Long attributeClassId /* NULL */;

    /**
     * VALIDATION_FAILURE - NUMBER(9) - Flag for the failure of data validation
     */
    @Column(name = "VALIDATION_FAILURE", length = 9, table = "MATORDER_ATTRIB", nullable = true, precision = 0)
    private Integer validationFailure /* NULL */;

    /**
     * USER_ID - NUMBER(19) - ID of User
     */
    @Column(name = "USER_ID", length = 19, table = "MATORDER_ATTRIB", nullable = false, precision = 0)
    private Long userId /* NOT NULL */ = 0L;

    /**
     * STAMP - DATETIME(3) - Time of Change - changed automatically on UPDATE
     */
    @Column(name = "STAMP", length = 11, table = "MATORDER_ATTRIB", nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp /* NOT NULL */ = new Date();

    /**
     * CREATED - DATETIME(3) - Timestamp of creation
     */
    @Column(name = "CREATED", length = 11, table = "MATORDER_ATTRIB", nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created /* NOT NULL */ = new Date();

    /**
     * Returns the MATORDER_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of Work Order)
     * @return Returns a Long object.
     */
    public Long getMatorderId()
        {
            // Part of the composite key together with attributeCodeId and attributeClassName.
            return matorderId;
        }

    /**
     * Sets the MATORDER_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of Work Order)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB.MATORDER_ID
     * @return Returns MlMatorderAttribDO (=this).
     */
    public MlMatorderAttribDO setMatorderId(Long aValue)
        {
            // Rejects null and values over 19 digits before assigning; changing a key field of an
            // object already in a hash collection strands it under its old hash.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB", "MATORDER_ID", 19, 0, false);
            matorderId = aValue;
            return this;
        }

    /**
     * Returns the ATTRIBUTE_CODE_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of Attribute Code)
     * @return Returns a Long object.
     */
    @Override
    public Long getAttributeCodeId()
        {
            return attributeCodeId;
        }

    /**
     * Sets the ATTRIBUTE_CODE_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of Attribute Code)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB.ATTRIBUTE_CODE_ID
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setAttributeCodeId(Long aValue)
        {
            // Key column; the same check applies as for MATORDER_ID.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
            attributeCodeId = aValue;
            return this;
        }

    /**
     * Returns the ATTRIBUTE_CLASS_NAME of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Qualified classname of the corresponding data object)
     * @return Returns a String object.
     */
    @Override
    public String getAttributeClassName()
        {
            // Part of the key; defaults to "-" when the object is built, so a new object never has
            // a null class name.
            return attributeClassName;
        }

    /**
     * Sets the ATTRIBUTE_CLASS_NAME of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Qualified classname of the corresponding data object)
     * <BR/>
     * @param aValue Type String of MATORDER_ATTRIB.ATTRIBUTE_CLASS_NAME
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setAttributeClassName(String aValue)
        {
            // Not null and at most 80 characters; this is a key column, so a change alters
            // equality.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
            attributeClassName = aValue;
            return this;
        }

    /**
     * Returns the A_DATA of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Attribute Data)
     * @return Returns a String object.
     */
    @Override
    public String getData()
        {
            // May be null; the column is nullable.
            return data;
        }

    /**
     * Sets the A_DATA of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Attribute Data)
     * <BR/>
     * @param aValue Type String of MATORDER_ATTRIB.A_DATA
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setData(String aValue)
        {
            // Nullable column: null is accepted, and text longer than 1024 characters is rejected.
            DataObjectUtility.testFormat(aValue, true /*is aValue nullable?*/, "MATORDER_ATTRIB", "A_DATA", 1024, 0, false);
            data = aValue;
            return this;
        }

    /**
     * Returns the ATTRIBUTE_CLASS_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of Referenced Class.)
     * @return Returns a Long object.
     */
    public Long getAttributeClassId()
        {
            // May be null; it is a plain column and not part of the key.
            return attributeClassId;
        }

    /**
     * Sets the ATTRIBUTE_CLASS_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of Referenced Class.)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB.ATTRIBUTE_CLASS_ID
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setAttributeClassId(Long aValue)
        {
            // Nullable, at most 19 digits.
            DataObjectUtility.testFormat(aValue, true /*is aValue nullable?*/, "MATORDER_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
            attributeClassId = aValue;
            return this;
        }

    /**
     * Returns the VALIDATION_FAILURE of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Flag for the failure of data validation)
     * @return Returns the AttributeDataObject.ValidationFailure for the stored flag.
     */
    @Override
    public AttributeDataObject.ValidationFailure getValidationFailure()
        {
            // The stored Integer flag is turned back into the enum by
            // ValidationFailure.getForFlag, which also receives null when no flag is stored.
            return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
        }

    /**
     * Sets the VALIDATION_FAILURE of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Flag for the failure of data validation)
     * <BR/>
     * @param aValue Type AttributeDataObject.ValidationFailure, stored as its flag in MATORDER_ATTRIB.VALIDATION_FAILURE
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
        {
            // Stores only the enum's flag integer; null clears the column. No testFormat check is
            // made because the flag comes from the enum.
            if (aValue != null)
                validationFailure = aValue.getFlag();
            else
                validationFailure = null;
            // Returns this so calls can be chained.
            return this;
        }

    /**
     * Returns the USER_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of User)
     * @return Returns a Long object.
     */
    public Long getUserId()
        {
            // Starts at 0L for a new object rather than null.
            return userId;
        }

    /**
     * Sets the USER_ID of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (ID of User)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB.USER_ID
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setUserId(Long aValue)
        {
            // Rejects null because the column is NOT NULL.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB", "USER_ID", 19, 0, false);
            userId = aValue;
            return this;
        }

    /**
     * Returns the STAMP of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Time of Change - changed automatically on UPDATE)
     * @return Returns a Date object.
     */
    @Override
    public Date getStamp()
        {
            // Copy on read, because Date is mutable.
            return stamp != null ? new Date(stamp.getTime()) : null;
        }

    /**
     * Sets the STAMP of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Time of Change - changed automatically on UPDATE)
     * <BR/>
     * @param aValue Type Date of MATORDER_ATTRIB.STAMP
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setStamp(Date aValue)
        {
            // Checked against DATETIME(3); the column is described as updated on UPDATE, so the
            // stored value may be replaced when the row is written.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB", "STAMP", 11, 3, false);
            stamp = aValue != null ? new Date(aValue.getTime()) : null;
            return this;
        }

    /**
     * Returns the CREATED of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Timestamp of creation)
     * @return Returns a Date object.
     */
    public Date getCreated()
        {
            // Copy on read. Unlike the condition-group table, created here is not part of the key.
            return created != null ? new Date(created.getTime()) : null;
        }

    /**
     * Sets the CREATED of the MATORDER_ATTRIB.
     * <BR/><BR/>
     * (Timestamp of creation)
     * <BR/>
     * @param aValue Type Date of MATORDER_ATTRIB.CREATED
     * @return Returns MlMatorderAttribDO (=this).
     */
    @Override
    public MlMatorderAttribDO setCreated(Date aValue)
        {
            // Not null, DATETIME(3).
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB", "CREATED", 11, 3, false);
            // Stores a copy so the caller's Date stays independent.
            created = aValue != null ? new Date(aValue.getTime()) : null;
            return this;
        }

    /**
     * Transients
     */
    @Transient
    @I18nTranslatable
    private MlMatorderAttribCodeDO attribCodeDataObject;

    /**
     * Transient: held only in memory, never written to the table, and not part of equals or
     * hashCode.
     */
    @Transient
    private GloAttributeClassDO attribClass;

    /**
     * Caches the attribute code object in memory only; nothing here checks that it matches
     * attributeCodeId.
     */
    @Override
    public MlMatorderAttribDO setAttributeCodeDataObject(MlMatorderAttribCodeDO aAttributeCodeDataObject)
        {
            attribCodeDataObject = aAttributeCodeDataObject;
            return this;
        }

    @Override
    public MlMatorderAttribCodeDO getAttributeCodeDataObject()
        {
            return attribCodeDataObject;
        }

    /**
     * Caches the class object in memory only; nothing here checks that it matches
     * attributeClassId.
     */
    @Override
    public MlMatorderAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass)
        {
            attribClass = aAttributeClass;
            return this;
        }

    @Override
    public GloAttributeClassDO getAttributeClass()
        {
            return attribClass;
        }

    /**
     * equals compares two Objects of type MlMatorderAttribDO.
     * <BR/><BR/>
     * Only the primary key-attributes are considered for comparison.
     * <BR/><BR/>
     * @param aObject Type Object must be MlMatorderAttribDO
     * @return true if this.primary key-attributes = aObject.primary key-attributes, else false.
     */
    @Override
    public boolean equals(Object aObject)
        {

            // Same instance is always equal.
            if (this == aObject)
                return true;
            if (aObject == null)
                return false;
            // Exact class match, not instanceof, keeps equality symmetric.
            if (getClass() != aObject.getClass())
                return false;
            final MlMatorderAttribDO other = (MlMatorderAttribDO)aObject;
            // Two null IDs count as equal, while hashCode throws for a null ID.
            if (matorderId == null)
                {
                    if (other.matorderId != null)
                        return false;
                }
            else if (!matorderId.equals(other.matorderId))
                return false;
            if (attributeCodeId == null)
                {
                    if (other.attributeCodeId != null)
                        return false;
                }
            else if (!attributeCodeId.equals(other.attributeCodeId))
                return false;
            // String comparison is case-sensitive.
            if (attributeClassName == null)
                {
                    if (other.attributeClassName != null)
                        return false;
                }
            else if (!attributeClassName.equals(other.attributeClassName))
                return false;
            // Equality uses only the three key fields; data, flags, user and timestamps are
            // ignored.
            return true;
        }

    /**
     * hashCode code for this Object.
     * <BR/><BR/>
     * Only the primary key-attributes are considered, so make sure to load these before
     * working with database collections using hashCode, eg. HashMaps.<BR/>
     * @return hashCode for this Object.
     */
    @Override
    public int hashCode()
        {
            // 31-multiplier combination in the order order ID, code ID, class name, the same
            // fields equals compares.
            int hashCode = 1;
            final int PRIME = 31;
            // Throws IllegalStateException instead of hashing a partial key; set all key fields
            // before putting the object in a hash-based collection.
            if (matorderId == null)
                throw new IllegalStateException("Identifier matorderId is null!");
            hashCode = PRIME * hashCode + matorderId.hashCode();
            if (attributeCodeId == null)
                throw new IllegalStateException("Identifier attributeCodeId is null!");
            hashCode = PRIME * hashCode + attributeCodeId.hashCode();
            // Never fires for a new object because attributeClassName starts as "-"; only an
            // explicit null would trigger it.
            if (attributeClassName == null)
                throw new IllegalStateException("Identifier attributeClassName is null!");
            hashCode = PRIME * hashCode + attributeClassName.hashCode();
            return hashCode;
        }

    /**
     * toString overwrites the basic Object.toString().
     * @return a String build from this Object.
     */
    @Override
    public String toString()
        {
            // Delegates with trace set to true.
            return toString(true);
        }

    /**
     * Builds a String from this Object via DataObjectUtility.
     * @param trace passed on to DataObjectUtility.toString
     * @return a String build from this Object.
     */
    public String toString(final boolean trace)
        {
            return DataObjectUtility.toString(this, trace);
        }
    }
