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
 * History entity of table BDE.PRIORITY_HIST
 */
@Table(name = "PRIORITY_HIST", schema = "BDE")
@Entity
@IdClass(BdePriorityHistDOBranchKey.class)
public class BdePriorityHistDO implements Serializable, HistoryDataObject {
    /**
     * Unique Identifier
     */
    @Transient
    private static final long serialVersionUID = -856157689L;

    /**
     * Enum with column info
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Constructor order is resource id, nullable flag, maximum length, value type. A resource
         * id of 0 means the column has no localized display name, so toString falls back to the
         * constant name.
         */
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        CODE(0, false, 50, String.class),
        PLANT_ID(0, false, 19, Long.class),
        VALUE(0, false, 9, Integer.class),
        NAME(0, true, 1024, String.class),
        INFO1(0, true, 1024, String.class),
        INFO2(0, true, 1024, String.class),
        INFO3(0, true, 1024, String.class),
        MARKED_FOR_DELETE(0, true, 1, Boolean.class),
        HAS_ATTRIBUTES(0, true, 1, Boolean.class),
        /**
         * Only the change columns carry a resource id, so only these four render a localized name
         * in toString. Their lengths of 11 differ from the 14 used for STAMP and CREATED, matching
         * the lengths passed to testFormat in their setters.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * 
         * @param aResourceId resource id of the display name, 0 if none
         * @param isNullable
         * @param aMaxLen
         * @param aType
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /*
         * @see
         * com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return type;
        }

        /*
         * @see
         * com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /*
         * Returns the localized name if a resource id is set, the column name otherwise.
         */
        @Override
        public String toString() {
            // Ids of 0 or below skip the resource lookup, so a constant without a display name
            // never reaches ResourcePool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /*
         * @see
         * com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /*
         * @see
         * com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    };

    /**
     * Element Definitions
     */
    @Column(name = "STAMP",
            nullable = false,
            precision = 3,
            length = 14,
            table = "PRIORITY_HIST")
    @Temporal (TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED",
            nullable = false,
            precision = 3,
            length = 14,
            table = "PRIORITY_HIST")
    @Temporal (TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID",
            nullable = false,
            length = 19,
            table = "PRIORITY_HIST")
    private Long userId;
    /**
     * CODE, PLANT_ID and CHANGE_STAMP together form the key declared by
     * BdePriorityHistDOBranchKey. Their field names and types must stay identical to that class
     * for the IdClass mapping to hold.
     */
    @Id
    @Column(name = "CODE",
            nullable = false,
            length = 50,
            table = "PRIORITY_HIST")
    private String code;
    @Id
    @Column(name = "PLANT_ID",
            nullable = false,
            length = 19,
            table = "PRIORITY_HIST")
    private Long plantId;
    @Column(name = "VALUE",
            nullable = false,
            length = 9,
            table = "PRIORITY_HIST")
    private Integer value;
    @Column(name = "NAME",
            length = 1024,
            table = "PRIORITY_HIST")
    private String name;
    @Column(name = "INFO1",
            length = 1024,
            table = "PRIORITY_HIST")
    private String info1;
    @Column(name = "INFO2",
            length = 1024,
            table = "PRIORITY_HIST")
    private String info2;
    @Column(name = "INFO3",
            length = 1024,
            table = "PRIORITY_HIST")
    private String info3;
    /**
     * The Boolean accessors store this flag as an Integer column of length 1: 1 for true, 0 for
     * false, null for unset.
     */
    @Column(name = "MARKED_FOR_DELETE",
            length = 1,
            table = "PRIORITY_HIST")
    private Integer markedForDelete;
    @Column(name = "HAS_ATTRIBUTES",
            length = 1,
            table = "PRIORITY_HIST")
    private Integer hasAttributes;
    @Id
    @Column(name = "CHANGE_STAMP",
            nullable = false,
            precision = 3,
            length = 11,
            table = "PRIORITY_HIST")
    @Temporal (TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID",
            nullable = false,
            length = 20,
            table = "PRIORITY_HIST")
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT",
            length = 80,
            table = "PRIORITY_HIST")
    private String changeComment;
    @Column(name = "DELETED_STAMP",
            precision = 3,
            length = 11,
            table = "PRIORITY_HIST")
    @Temporal (TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Getter and Setter Methods
     */

    /**
     * Get STAMP value
     * 
     * @return value
     */
    public Date getStamp() {
        // Date is mutable, so a copy is returned. Without it a caller could change the stored
        // timestamp, and with it a key value, behind the entity's back.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set STAMP
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setStamp(Date aValue) {
        // The arguments are value, nullable flag, table, column, length, precision and a final
        // flag that is false in every call. Validation runs before assignment, so a rejected value
        // leaves the field unchanged.
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "STAMP",
                14,
                3,
                false);
        // The incoming Date is copied so later changes by the caller do not reach this entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get CREATED value
     * 
     * @return value
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set CREATED
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "CREATED",
                14,
                3,
                false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get USER_ID value
     * 
     * @return value
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set USER_ID
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "USER_ID",
                19,
                0,
                false);
        userId = aValue;
        return this;
    }

    /**
     * Get CODE value
     * 
     * @return value
     */
    public String getCode() {
        return code;
    }

    /**
     * Set CODE
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "CODE",
                50,
                0,
                false);
        code = aValue;
        return this;
    }

    /**
     * Get PLANT_ID value
     * 
     * @return value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set PLANT_ID
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "PLANT_ID",
                19,
                0,
                false);
        plantId = aValue;
        return this;
    }

    /**
     * Get VALUE value
     * 
     * @return value
     */
    public Integer getValue() {
        return value;
    }

    /**
     * Set VALUE
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setValue(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "VALUE",
                9,
                0,
                false);
        value = aValue;
        return this;
    }

    /**
     * Get NAME value
     * 
     * @return value
     */
    public String getName() {
        return name;
    }

    /**
     * Set NAME
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue,
                true,
                "PRIORITY_HIST",
                "NAME",
                1024,
                0,
                false);
        name = aValue;
        return this;
    }

    /**
     * Get INFO1 value
     * 
     * @return value
     */
    public String getInfo1() {
        return info1;
    }

    /**
     * Set INFO1
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue,
                true,
                "PRIORITY_HIST",
                "INFO1",
                1024,
                0,
                false);
        info1 = aValue;
        return this;
    }

    /**
     * Get INFO2 value
     * 
     * @return value
     */
    public String getInfo2() {
        return info2;
    }

    /**
     * Set INFO2
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue,
                true,
                "PRIORITY_HIST",
                "INFO2",
                1024,
                0,
                false);
        info2 = aValue;
        return this;
    }

    /**
     * Get INFO3 value
     * 
     * @return value
     */
    public String getInfo3() {
        return info3;
    }

    /**
     * Set INFO3
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue,
                true,
                "PRIORITY_HIST",
                "INFO3",
                1024,
                0,
                false);
        info3 = aValue;
        return this;
    }

    /**
     * Get MARKED_FOR_DELETE value
     * 
     * @return value
     */
    public Boolean isMarkedForDelete() {
        // String.valueOf turns a null field into the text "null" before parsing, so the result for
        // an unset flag depends on how ValueParser handles that text.
        return ValueParser.format(Boolean.class, String.valueOf(markedForDelete));
    }

    /**
     * Set MARKED_FOR_DELETE
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setMarkedForDelete(Boolean aValue) {
        // A null argument skips validation and clears the column, leaving the flag unset rather
        // than false.
        Integer temp = null;
        if (aValue != null) {
            // Converted before validation because the column is checked as a one-digit integer,
            // not as a Boolean.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp,
                    true,
                    "PRIORITY_HIST",
                    "MARKED_FOR_DELETE",
                    1,
                    0,
                    false);
        }
        markedForDelete = temp;
        return this;
    }

    /**
     * Get HAS_ATTRIBUTES value
     * 
     * @return value
     */
    public Boolean isHasAttributes() {
        // As with MARKED_FOR_DELETE, a null field reaches ValueParser as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    /**
     * Set HAS_ATTRIBUTES
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    public BdePriorityHistDO setHasAttributes(Boolean aValue) {
        // A null argument clears the column without validation.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp,
                    true,
                    "PRIORITY_HIST",
                    "HAS_ATTRIBUTES",
                    1,
                    0,
                    false);
        }
        hasAttributes = temp;
        return this;
    }

    /**
     * Get the field CHANGE_STAMP value
     * 
     * @return value
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Set the field CHANGE_STAMP
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    @Override
    public BdePriorityHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "CHANGE_STAMP",
                11,
                3,
                false);
        // The copied Date is part of the identity used by equals and hashCode.
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get the field CHANGE_USER_ID value
     * 
     * @return value
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Set the field CHANGE_USER_ID
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    @Override
    public BdePriorityHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                false,
                "PRIORITY_HIST",
                "CHANGE_USER_ID",
                20,
                0,
                false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Get the field CHANGE_COMMENT value
     * 
     * @return value
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Set the field CHANGE_COMMENT
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    @Override
    public BdePriorityHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue,
                true,
                "PRIORITY_HIST",
                "CHANGE_COMMENT",
                80,
                0,
                false);
        changeComment = aValue;
        return this;
    }

    /**
     * Get the field DELETED_STAMP value
     * 
     * @return value
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Set the field DELETED_STAMP
     * 
     * @param aValue
     * @return reference to this instance
     * @exception if value's format is not valid
     */
    @Override
    public BdePriorityHistDO setDeletedStamp(Date aValue) {
        // This is the only Date setter that passes true for nullable, so it accepts null.
        DataObjectUtility.testFormat(aValue,
                true,
                "PRIORITY_HIST",
                "DELETED_STAMP",
                11,
                3,
                false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares the identifier fields
     * 
     * @return true if equal to the specified object, false otherwise
     * @param aObject object to compare with
     */
    @Override
    public boolean equals(Object aObject) {
        // Only the three key fields are compared. Two history rows with the same code, plant and
        // change stamp are equal even when their other columns differ.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdePriorityHistDO other = (BdePriorityHistDO)aObject;
        if (code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!code.equals(other.code)) {
            return false;
        }
        if (plantId == null) {
            if (other.plantId != null) {
                return false;
            }
        } else if (!plantId.equals(other.plantId)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Get the hash code
     * 
     * @return hash code value
     */
    @Override
    public int hashCode() {
        // Unlike equals, which tolerates null keys, hashing an entity with any null key field
        // throws. Populate code, plantId and changeStamp before putting the object into a
        // hash-based collection.
        int hashCode = 1;
        final int PRIME = 31;
        if (code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        // Standard 31-based combination in the same field order as equals. Reordering the fields
        // changes the hash values but keeps them consistent with equals.
        hashCode = PRIME * hashCode + code.hashCode();
        if (plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        }
        hashCode = PRIME * hashCode + plantId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The flag is passed through unchanged to DataObjectUtility.toString. The no-argument toString
     * always uses true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
