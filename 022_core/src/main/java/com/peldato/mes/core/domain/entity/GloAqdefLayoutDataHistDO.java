/*
 * Maps one row of the GLO.AQDEF_LAYOUT_DATA_HIST table as a JPA entity. Its identity is the triple
 * of layout head id, AQDEF key and change stamp, which GloAqdefLayoutDataHistDOBranchKey holds
 * through @IdClass. Each setter first passes its value to DataObjectUtility.testFormat, together
 * with the column's nullable flag, table and column name, length and precision; it then stores the
 * value and returns this, so calls can be chained. Date values are copied on the way in and out,
 * so callers never share the stored Date instance. The COLUMN enum repeats each column's
 * nullability, maximum length and Java type as ColumnInfo metadata, while equals and hashCode look
 * only at the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
@Table(name = "AQDEF_LAYOUT_DATA_HIST",
       schema = "GLO")
@IdClass(value = GloAqdefLayoutDataHistDOBranchKey.class)
public class GloAqdefLayoutDataHistDO implements Serializable, HistoryDataObject {
               @Transient
    private static final   long serialVersionUID =    216875726L;

               @Column(name = "STAMP", precision = 3, length =   14, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
                         @Temporal(TemporalType.TIMESTAMP)
    private                Date stamp;
               @Column(name = "CREATED", precision = 3, length =   14, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
                         @Temporal(TemporalType.TIMESTAMP)
    private                Date created;
               @Column(name = "USER_ID", precision = 0, length =   19, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
    private                Long userId;
               @Column(name = "AQDEF_LAYOUT_HEAD_ID", precision = 0, length =   19, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
                         @Id
    private                Long aqdefLayoutHeadId;
               @Column(name = "AQDEF_KEY", precision = 0, length =  200, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
                         @Id
    private                String aqdefKey;
               @Column(name = "AQDEF_MES_KEY", precision = 0, length =  200, table = "AQDEF_LAYOUT_DATA_HIST", nullable = true)
    private                String aqdefMesKey;
               /**
                * Holds the enum's flag string, not the enum itself; getAttributeType and
                * setAttributeType convert between the two forms.
                */
               @Column(name = "ATTRIBUTE_TYPE", precision = 0, length =   20, table = "AQDEF_LAYOUT_DATA_HIST", nullable = true)
    private                String attributeType;          //Enum -> GloAqdefLayoutDataDO.ATTRIBUTETYPE
               @Column(name = "ATTRIBUTE_CODE", precision = 0, length =  200, table = "AQDEF_LAYOUT_DATA_HIST", nullable = true)
    private                String attributeCode;
               @Column(name = "DEFAULT_VALUE", precision = 0, length =  200, table = "AQDEF_LAYOUT_DATA_HIST", nullable = true)
    private                String defaultValue;
               /**
                * Part of the key: two history rows with the same head id and AQDEF key differ only
                * in this stamp, so it must be set before the object is hashed.
                */
               @Column(name = "CHANGE_STAMP", precision = 3, length =   11, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
                         @Id
                         @Temporal(TemporalType.TIMESTAMP)
    private                Date changeStamp;
               @Column(name = "CHANGE_USER_ID", precision = 0, length =   20, table = "AQDEF_LAYOUT_DATA_HIST", nullable = false)
    private                Long changeUserId;
               @Column(name = "CHANGE_COMMENT", precision = 0, length =   80, table = "AQDEF_LAYOUT_DATA_HIST", nullable = true)
    private                String changeComment;
               @Column(name = "DELETED_STAMP", precision = 3, length =   11, table = "AQDEF_LAYOUT_DATA_HIST", nullable = true)
                         @Temporal(TemporalType.TIMESTAMP)
    private                Date deletedStamp;

    @SuppressWarnings("rawtypes")
    public enum COLUMN implements ColumnInfo {
        STAMP(                0, false,      14, Date.class),
        CREATED(              0, false,      14, Date.class),
        USER_ID(              0, false,      19, Long.class),
        AQDEF_LAYOUT_HEAD_ID( 0, false,      19, Long.class),
        AQDEF_KEY(            0, false,     200, String.class),
        AQDEF_MES_KEY(        0,  true,     200, String.class),
        /**
         * The type is the enum class rather than String, matching what getAttributeType returns
         * and not the stored flag string.
         */
        ATTRIBUTE_TYPE(       0,  true,      20, GloAqdefLayoutDataDO.ATTRIBUTETYPE.class),
        ATTRIBUTE_CODE(       0,  true,     200, String.class),
        DEFAULT_VALUE(        0,  true,     200, String.class),
        /**
         * A nonzero first argument is a resource id, which makes toString show a text from
         * ResourcePool instead of the constant name.
         */
        CHANGE_STAMP(         93007, false , 11, Date.class),
        CHANGE_USER_ID(       81537, false , 20, Long.class),
        CHANGE_COMMENT(       93008, true  , 80, String.class),
        DELETED_STAMP(        93009, true  , 11, Date.class);

        private final int     maxLen;
        private final boolean nullable;
        private final Class   type;
        private final int            resourceId;

        /**
         * Arguments arrive as resource id, nullable, length, type, which is not the order of the
         * field declarations; the constant table above must follow this constructor order.
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A positive id, as held only by the last four constants, yields the text ResourcePool
            // holds for it; a zero id, as for STAMP, falls back to name() and gives "STAMP".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Get the value of stamp
     */
    public Date getStamp() {
        // Returns a fresh copy so a caller that modifies the Date cannot alter the entity; a
        // missing stamp stays null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Set the value to stamp
     */
    public GloAqdefLayoutDataHistDO setStamp(final Date aValue) {
       // The second argument is the nullable flag, false here as in the column mapping; if
       // testFormat throws, the assignment below never runs and the old stamp stays.
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "STAMP", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach the entity.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of created
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Set the value to created
     */
    public GloAqdefLayoutDataHistDO setCreated(final Date aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set the value to userId
     */
    public GloAqdefLayoutDataHistDO setUserId(final Long aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Get the value of aqdefLayoutHeadId
     */
    public Long getAqdefLayoutHeadId() {
        return this.aqdefLayoutHeadId;
    }

    /**
     * Set the value to aqdefLayoutHeadId
     */
    public GloAqdefLayoutDataHistDO setAqdefLayoutHeadId(final Long aValue) {
       // This is a key field, so changing it changes equals and hashCode; do not change it while
       // the object sits in a hash-based collection.
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);
        this.aqdefLayoutHeadId = aValue;
        return this;
    }

    /**
     * Get the value of aqdefKey
     */
    public String getAqdefKey() {
        return this.aqdefKey;
    }

    /**
     * Set the value to aqdefKey
     */
    public GloAqdefLayoutDataHistDO setAqdefKey(final String aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_KEY", 200, 0, false);
        this.aqdefKey = aValue;
        return this;
    }

    /**
     * Get the value of aqdefMesKey
     */
    public String getAqdefMesKey() {
        return this.aqdefMesKey;
    }

    /**
     * Set the value to aqdefMesKey
     */
    public GloAqdefLayoutDataHistDO setAqdefMesKey(final String aValue) {
       // Passes true as the nullable flag, matching nullable = true on the column.
       DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_MES_KEY", 200, 0, false);
        this.aqdefMesKey = aValue;
        return this;
    }

    /**
     * Get the value of attributeType
     */
    public GloAqdefLayoutDataDO.ATTRIBUTETYPE getAttributeType() {
        // Converts the stored flag back to the enum through getForFlag; what a null or unknown
        // flag yields depends on that method.
        return GloAqdefLayoutDataDO.ATTRIBUTETYPE.getForFlag(this.attributeType);
    }

    /**
     * Set the value to attributeType
     */
    public GloAqdefLayoutDataHistDO setAttributeType(final GloAqdefLayoutDataDO.ATTRIBUTETYPE aValue) {
        // A null argument clears the column, any value other than UNDEF stores its flag, and UNDEF
        // leaves the field as it was: setAttributeType(X) followed by setAttributeType(UNDEF)
        // keeps X's flag. Unlike the other setters, this one makes no testFormat call.
        if (aValue == null) {
            this.attributeType = null;
        } else if (aValue != GloAqdefLayoutDataDO.ATTRIBUTETYPE.UNDEF) {
            this.attributeType = aValue.getFlag();
        }
        return this;
    }

    /**
     * Get the value of attributeCode
     */
    public String getAttributeCode() {
        return this.attributeCode;
    }

    /**
     * Set the value to attributeCode
     */
    public GloAqdefLayoutDataHistDO setAttributeCode(final String aValue) {
       DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA_HIST", "ATTRIBUTE_CODE", 200, 0, false);
        this.attributeCode = aValue;
        return this;
    }

    /**
     * Get the value of defaultValue
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Set the value to defaultValue
     */
    public GloAqdefLayoutDataHistDO setDefaultValue(final String aValue) {
       DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA_HIST", "DEFAULT_VALUE", 200, 0, false);
        this.defaultValue = aValue;
        return this;
    }

    /**
     * Get the value of changeStamp
     */
   @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Set the value to changeStamp
     */
   @Override
    public GloAqdefLayoutDataHistDO setChangeStamp(final Date aValue) {
       // Length 11 and precision 3 are the same limits that the key class passes for this column,
       // so entity and key check the stamp alike.
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the value of changeUserId
     */
   @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Set the value to changeUserId
     */
   @Override
    public GloAqdefLayoutDataHistDO setChangeUserId(final Long aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Get the value of changeComment
     */
   @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Set the value to changeComment
     */
   @Override
    public GloAqdefLayoutDataHistDO setChangeComment(final String aValue) {
       DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Get the value of deletedStamp
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Set the value to deletedStamp
     */
   @Override
    public GloAqdefLayoutDataHistDO setDeletedStamp(final Date aValue) {
       // Among the date setters only this one passes true as the nullable flag, matching its
       // nullable column.
       DataObjectUtility.testFormat(aValue, true, "AQDEF_LAYOUT_DATA_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {          // Virker, da den kun tester referencen !!! Det er et problem hvis man sammenligner med en proxy
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof makes an instance of any subclass
        // unequal to an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAqdefLayoutDataHistDO other = (GloAqdefLayoutDataHistDO)aObject;
        // Only the three key fields are compared, each tolerating null, so two objects with equal
        // keys but different data or user ids are equal.
        if (this.aqdefLayoutHeadId == null) {
            if (other.aqdefLayoutHeadId != null) {
                return false;
            }
        } else if (!this.aqdefLayoutHeadId.equals(other.aqdefLayoutHeadId)) {
            return false;
        }
        if (this.aqdefKey == null) {
            if (other.aqdefKey != null) {
                return false;
            }
        } else if (!this.aqdefKey.equals(other.aqdefKey)) {
            return false;
        }
        // Date.equals compares millisecond values, so stamps that differ only in milliseconds are
        // unequal.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the key hashes as 31*(31*(31*1+h1)+h2)+h3; with hashes 5, 7 and 11 the steps
        // give 36, then 1123, then 34824.
        int result = 1;
        final int prime = 31;
        // Unlike equals, hashing does not tolerate a null key field: an entity whose key is not
        // yet filled in throws IllegalStateException once hashed, for example when added to a
        // HashSet.
        if (this.aqdefLayoutHeadId == null) {
            throw new IllegalStateException("Identifier aqdefLayoutHeadId is null!");
        }
        result = prime * result + this.aqdefLayoutHeadId.hashCode();
        if (this.aqdefKey == null) {
            throw new IllegalStateException("Identifier aqdefKey is null!");
        }
        result = prime * result + this.aqdefKey.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = prime * result + this.changeStamp.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The no-argument form always asks for indented output.
        return toString(true);
    }

    public String toString(boolean aIndent) {
            // Formatting is left wholly to DataObjectUtility.toString, which gets the indent flag
            // as given.
            return DataObjectUtility.toString(this,aIndent);
    }

}
