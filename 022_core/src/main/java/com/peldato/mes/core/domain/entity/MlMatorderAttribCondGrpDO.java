package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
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
 * This class is a DataObject for the MATORDER_ATTRIB_COND_GRP table.
 * <BR/><BR/>
 * Table MATORDER_ATTRIB_COND_GRP Attributes :<BR/>
 * ATTRIBUTE_CODE_ID - NUMBER(19) NOT NULL - ID of Attribute Code<BR/>
 * ATTRIBUTE_CONDITION_ID - NUMBER(19) NOT NULL - ID of Attribute Condition<BR/>
 * VALID_FROM - DATETIME(3) NOT NULL - Start of Validity<BR/>
 * VALID_TO - DATETIME(3) NOT NULL - End of Validity<BR/>
 * CREATED - DATETIME(3) NOT NULL - Timestamp of creation<BR/>
 * STAMP - DATETIME(3) NOT NULL - Time of Change - changed automatically on UPDATE<BR/>
 * USER_ID - NUMBER(19) NOT NULL - ID of User<BR/>
 */
@Entity
@Table(schema = "ML", name = "MATORDER_ATTRIB_COND_GRP")
@IdClass(MlMatorderAttribCondGrpDOBranchKey.class)
public class MlMatorderAttribCondGrpDO implements Serializable, AttributeConditionGroup<MlMatorderAttribCondGrpDO>
    {

    /**
     * Constant for Java serialization; changing it makes previously serialized instances of this
     * class unreadable.
     */
    @Transient
    private static final long serialVersionUID = -1897909112L;

    /**
     * Enumeration for the Columns of the Table
     */
    public static enum COLUMN implements ColumnInfo
        {
            /**
             * ATTRIBUTE_CODE_ID
             */
            ATTRIBUTE_CODE_ID ( /* I18n */0 /*I18n*/, false, 19, Long.class/*getter:java.lang.Long*/),
            /**
             * ATTRIBUTE_CONDITION_ID
             */
            ATTRIBUTE_CONDITION_ID ( /* I18n */73525 /*I18n*/, false, 19, Long.class/*getter:java.lang.Long*/),
            /**
             * VALID_FROM
             */
            VALID_FROM ( /* I18n */77851 /*I18n*/, false, 11, Date.class/*getter:java.util.Date*/),
            /**
             * VALID_TO
             */
            VALID_TO ( /* I18n */77851 /*I18n*/, false, 11, Date.class/*getter:java.util.Date*/),
            /**
             * CREATED
             */
            CREATED ( /* I18n */77851 /*I18n*/, false, 11, Date.class/*getter:java.util.Date*/),
            /**
             * STAMP
             */
            STAMP ( /* I18n */79790 /*I18n*/, false, 11, Date.class/*getter:java.util.Date*/),
            /**
             * USER_ID
             */
            USER_ID ( /* I18n */73525 /*I18n*/, false, 19, Long.class/*getter:java.lang.Long*/);

        /**
         * Largest length this column accepts; Date columns use 11 and numeric IDs use 19.
         */
        private final int maxLen;
        /**
         * True only for columns that may hold null; every column of this table is declared not
         * nullable.
         */
        private final boolean nullable;
        /**
         * Key into ResourcePool for the display name; zero or a negative value means no translated
         * name exists.
         */
        private final int resourceId;
        /**
         * Java type that the matching getter returns, so generic code can handle column values
         * without knowing the entity.
         */
        private final Class type;

        /**
         * The argument order is resource ID, nullability, maximum length, type; the enum constants
         * above follow this order.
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
         * Returns the translated column label when a resource ID is set, otherwise the enum
         * constant name, so ATTRIBUTE_CODE_ID with ID 0 prints as "ATTRIBUTE_CODE_ID".
         */
        @Override
        public String toString()
            {
                // Only positive IDs are looked up; zero skips the ResourcePool call entirely.
                if (resourceId > 0)
                    {
                        return ResourcePool.getInstance().getString(resourceId);
                    }
                // Fallback label is the constant name exactly as declared, not the Java field
                // name.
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
     * here PK Columns
     */

    /**
     * ATTRIBUTE_CODE_ID - NUMBER(19) - ID of Attribute Code
     */
    @Id
    @Column(name = "ATTRIBUTE_CODE_ID", length = 19, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 0)
    private Long attributeCodeId /* NOT NULL */;

    /**
     * ATTRIBUTE_CONDITION_ID - NUMBER(19) - ID of Attribute Condition
     */
    @Id
    @Column(name = "ATTRIBUTE_CONDITION_ID", length = 19, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 0)
    private Long attributeConditionId /* NOT NULL */;

    /**
     * Other Columns
     */

    /**
     * VALID_FROM - DATETIME(3) - Start of Validity
     */
    @Column(name = "VALID_FROM", length = 11, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom /* NOT NULL */ = new Date();

    /**
     * VALID_TO - DATETIME(3) - End of Validity
     */
    @Column(name = "VALID_TO", length = 11, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo /* NOT NULL */ = new Date(32535212399000L);

    /**
     * CREATED - DATETIME(3) - Timestamp of creation
     */
    @Id
    @Column(name = "CREATED", length = 11, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created /* NOT NULL */ = new Date();

    /**
     * STAMP - DATETIME(3) - Time of Change - changed automatically on UPDATE
     */
    @Column(name = "STAMP", length = 11, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp /* NOT NULL */ = new Date();

    /**
     * USER_ID - NUMBER(19) - ID of User
     */
    @Column(name = "USER_ID", length = 19, table = "MATORDER_ATTRIB_COND_GRP", nullable = false, precision = 0)
    private Long userId /* NOT NULL */;

    /**
     * Returns the ATTRIBUTE_CODE_ID of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (ID of Attribute Code)
     * @return Returns a Long object.
     */
    public Long getAttributeCodeId()
        {
            // Returned as the same Long instance; Long is immutable, so no copy is needed.
            return attributeCodeId;
        }

    /**
     * Sets the ATTRIBUTE_CODE_ID of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (ID of Attribute Code)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB_COND_GRP.ATTRIBUTE_CODE_ID
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setAttributeCodeId(Long aValue)
        {
            // The check runs before assignment, so a value that fails the not-null or 19-digit
            // rule leaves the old value in place. Part of the key, so changing it on an object
            // stored in a hash-based collection strands it under its old hash.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
            attributeCodeId = aValue;
            return this;
        }

    /**
     * Returns the ATTRIBUTE_CONDITION_ID of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (ID of Attribute Condition)
     * @return Returns a Long object.
     */
    public Long getAttributeConditionId()
        {
            // Part of the composite key, together with attributeCodeId and created.
            return attributeConditionId;
        }

    /**
     * Sets the ATTRIBUTE_CONDITION_ID of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (ID of Attribute Condition)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB_COND_GRP.ATTRIBUTE_CONDITION_ID
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setAttributeConditionId(Long aValue)
        {
            // Key column; the same not-null and 19-digit rule applies as for ATTRIBUTE_CODE_ID.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
            attributeConditionId = aValue;
            return this;
        }

    /**
     * Returns the VALID_FROM of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (Start of Validity)
     * @return Returns a Date object.
     */
    public Date getValidFrom()
        {
            // Hands out a copy because Date is mutable; changing the result does not alter this
            // entity.
            return validFrom != null ? new Date(validFrom.getTime()) : null;
        }

    /**
     * Sets the VALID_FROM of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (Start of Validity)
     * <BR/>
     * @param aValue Type Date of MATORDER_ATTRIB_COND_GRP.VALID_FROM
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setValidFrom(Date aValue)
        {
            // Checked against 11 digits with 3 fractional places, matching DATETIME(3).
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
            // Stores a copy so the caller can keep using and changing its own Date without
            // affecting this entity.
            validFrom = aValue != null ? new Date(aValue.getTime()) : null;
            return this;
        }

    /**
     * Returns the VALID_TO of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (End of Validity)
     * @return Returns a Date object.
     */
    public Date getValidTo()
        {
            // Copy on read; the field's default is a fixed far-future instant, set when the object
            // is built.
            return validTo != null ? new Date(validTo.getTime()) : null;
        }

    /**
     * Sets the VALID_TO of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (End of Validity)
     * <BR/>
     * @param aValue Type Date of MATORDER_ATTRIB_COND_GRP.VALID_TO
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setValidTo(Date aValue)
        {
            // Same not-null and DATETIME(3) check as VALID_FROM; nothing here compares VALID_TO
            // against VALID_FROM.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
            validTo = aValue != null ? new Date(aValue.getTime()) : null;
            return this;
        }

    /**
     * Returns the CREATED of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (Timestamp of creation)
     * @return Returns a Date object.
     */
    public Date getCreated()
        {
            // Copy on read; created is part of the key, so handing out the field itself would let
            // callers change the identity.
            return created != null ? new Date(created.getTime()) : null;
        }

    /**
     * Sets the CREATED of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (Timestamp of creation)
     * <BR/>
     * @param aValue Type Date of MATORDER_ATTRIB_COND_GRP.CREATED
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setCreated(Date aValue)
        {
            // created is a key column, so changing it alters equals and hashCode for this object.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
            // The value is copied, so later changes to the caller's Date cannot shift the key.
            created = aValue != null ? new Date(aValue.getTime()) : null;
            return this;
        }

    /**
     * Returns the STAMP of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (Time of Change - changed automatically on UPDATE)
     * @return Returns a Date object.
     */
    public Date getStamp()
        {
            // Copy on read, like the other Date getters.
            return stamp != null ? new Date(stamp.getTime()) : null;
        }

    /**
     * Sets the STAMP of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (Time of Change - changed automatically on UPDATE)
     * <BR/>
     * @param aValue Type Date of MATORDER_ATTRIB_COND_GRP.STAMP
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setStamp(Date aValue)
        {
            // The column is described as updated on UPDATE, so a value set here may be replaced
            // when the row is written.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
            stamp = aValue != null ? new Date(aValue.getTime()) : null;
            return this;
        }

    /**
     * Returns the USER_ID of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (ID of User)
     * @return Returns a Long object.
     */
    public Long getUserId()
        {
            // Starts out null here; the column is NOT NULL, so the value must be set before
            // persisting.
            return userId;
        }

    /**
     * Sets the USER_ID of the MATORDER_ATTRIB_COND_GRP.
     * <BR/><BR/>
     * (ID of User)
     * <BR/>
     * @param aValue Type Long of MATORDER_ATTRIB_COND_GRP.USER_ID
     * @return Returns MlMatorderAttribCondGrpDO (=this).
     */
    @Override
    public MlMatorderAttribCondGrpDO setUserId(Long aValue)
        {
            // Rejects null and values longer than 19 digits before the field is touched.
            DataObjectUtility.testFormat(aValue, false /*is aValue nullable?*/, "MATORDER_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
            userId = aValue;
            return this;
        }

    /**
     * equals compares two Objects of type MlMatorderAttribCondGrpDO.
     * <BR/><BR/>
     * Only the primary key-attributes are considered for comparison.
     * <BR/><BR/>
     * @param aObject Type Object must be MlMatorderAttribCondGrpDO
     * @return true if this.primary key-attributes = aObject.primary key-attributes, else false.
     */
    @Override
    public boolean equals(Object aObject)
        {

            // Same instance is always equal, which skips the field checks.
            if (this == aObject)
                return true;
            if (aObject == null)
                return false;
            // Exact class match, not instanceof, so a subclass instance never equals this class
            // and the relation stays symmetric.
            if (getClass() != aObject.getClass())
                return false;
            final MlMatorderAttribCondGrpDO other = (MlMatorderAttribCondGrpDO)aObject;
            // Two null IDs count as equal here, while hashCode throws for a null ID.
            if (attributeCodeId == null)
                {
                    if (other.attributeCodeId != null)
                        return false;
                }
            else if (!attributeCodeId.equals(other.attributeCodeId))
                return false;
            if (attributeConditionId == null)
                {
                    if (other.attributeConditionId != null)
                        return false;
                }
            else if (!attributeConditionId.equals(other.attributeConditionId))
                return false;
            // Date.equals compares to the millisecond, so two rows whose creation times differ by
            // 1 ms are different keys.
            if (created == null)
                {
                    if (other.created != null)
                        return false;
                }
            else if (!created.equals(other.created))
                return false;
            // Only the three key fields are compared; validity, stamp and user do not affect
            // equality.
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
            // Standard 31-multiplier combination over the key fields in the fixed order code ID,
            // condition ID, created; the order must match equals' field set.
            int hashCode = 1;
            final int PRIME = 31;
            // Throws IllegalStateException rather than hashing a null key, so an entity must have
            // its whole key set before it goes into a HashMap or HashSet.
            if (attributeCodeId == null)
                throw new IllegalStateException("Identifier attributeCodeId is null!");
            hashCode = PRIME * hashCode + attributeCodeId.hashCode();
            if (attributeConditionId == null)
                throw new IllegalStateException("Identifier attributeConditionId is null!");
            hashCode = PRIME * hashCode + attributeConditionId.hashCode();
            if (created == null)
                throw new IllegalStateException("Identifier created is null!");
            // Date.hashCode derives from the millisecond value, consistent with Date.equals above.
            hashCode = PRIME * hashCode + created.hashCode();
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
            // The output format comes entirely from DataObjectUtility.
            return DataObjectUtility.toString(this, trace);
        }
    }
