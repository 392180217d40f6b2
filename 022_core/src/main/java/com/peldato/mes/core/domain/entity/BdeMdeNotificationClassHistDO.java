/*
 * A JPA entity for table BDE.MDE_NOTIFICATION_CLASS_HIST in which each row is one version of a
 * notification class, keyed by the pair id and changeStamp through the id class
 * BdeMdeNotificationClassHistDOBranchKey. Setters check the value with
 * DataObjectUtility.testFormat, using the table name, the column name, the nullability, the
 * maximum length and the precision, before storing it, and they return this so that calls can be
 * chained. Date values are copied on the way in and on the way out. Originator, mdeType and level4
 * are stored as raw flags or codes and exposed as enums. Both equals and hashCode use only the two
 * key fields.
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

/**
 * The class 'BdeMdeNotificationClassHistDO's object stores historized values
 * of {@link com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO} object.
 * Every instance of 'BdeMdeNotificationClassDO' has one ore more history values
 * inside 'BdeMdeNotificationClassHistDO'. With the field 'changeStamp' it is
 * possibe to define a list of different versions of one instance of 'BdeMdeNotificationClassDO'.
 */
@Entity
@Table(name = "MDE_NOTIFICATION_CLASS_HIST",schema="BDE")
@IdClass(BdeMdeNotificationClassHistDOBranchKey.class)
public class BdeMdeNotificationClassHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -1602183350L;
    /**
     * The first half of the composite key. JPA pairs this field by name with the id field of
     * BdeMdeNotificationClassHistDOBranchKey, so renaming either side breaks the mapping.
     */
    @Column(name="ID", precision=0, length=19, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    @Id
    private Long id;
    @Column(name="STAMP", precision=3, length=14, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name="CREATED", precision=3, length=14, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name="USER_ID", precision=0, length=19, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    private Long userId;
    @Column(name="CLASS_NAME", precision=0, length=256, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    private String className;
    @Column(name="CLASS_DESC", precision=0, length=256, table="MDE_NOTIFICATION_CLASS_HIST", nullable=true)
    private String classDesc;
    /**
     * Stored as the raw code string. It is read and written only through getLevel4 and setLevel4,
     * which convert it to and from BdeMdeNotificationClassDO.LEVEL_4.
     */
    @Column(name="LEVEL_4", precision=0, length=20, table="MDE_NOTIFICATION_CLASS_HIST", nullable=true)
    private String level4;
    @Column(name="COLOR", precision=0, length=10, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    private Integer color;
    /**
     * Holds the flag string of a BdeMdeNotificationClassDO.ORIGINATOR constant, at most 3
     * characters, rather than the enum itself.
     */
    @Column(name="ORIGINATOR", precision=0, length=3, table="MDE_NOTIFICATION_CLASS_HIST", nullable=true)
    private String originator;
    /**
     * Holds the integer flag of a BdeMdeNotificationDO.MDETYPE constant, converted by getMdeType
     * and setMdeType.
     */
    @Column(name="MDE_TYPE", precision=0, length=9, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    private Integer mdeType;
    @Column(name="PLANT_ID", precision=0, length=19, table="MDE_NOTIFICATION_CLASS_HIST", nullable=false)
    private Long plantId;
    /**
     * The second half of the composite key. Rows with the same id but different changeStamp values
     * are different versions of one notification class.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MDE_NOTIFICATION_CLASS_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MDE_NOTIFICATION_CLASS_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MDE_NOTIFICATION_CLASS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * enum class of column of table: MDE_NOTIFICATION_CLASS_HIST
     */
    public static enum COLUMN implements ColumnInfo {
        /**
         * The arguments are the resource id for the label, the nullable flag, the maximum length
         * and the value type. They mirror the arguments that the setters pass to testFormat, so a
         * change to a column must be made in both places.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        CLASS_NAME(0, false, 256, String.class),
        CLASS_DESC(0, true, 256, String.class),
        /**
         * The type here is the LEVEL_4 enum class, not String, even though the mapped field holds
         * the code string. ORIGINATOR and MDE_TYPE follow the same pattern.
         */
        LEVEL_4(0, true, 20, BdeMdeNotificationClassDO.LEVEL_4.class),
        COLOR(0, false, 10, Integer.class),
        ORIGINATOR(0, true, 3, BdeMdeNotificationClassDO.ORIGINATOR.class),
        MDE_TYPE(0, false, 9, BdeMdeNotificationDO.MDETYPE.class),
        PLANT_ID(0, false, 19, Long.class),
        /**
         * Only the four change-tracking columns have a nonzero resource id. They alone get a label
         * from ResourcePool, and the other columns fall back to their constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        //------------- private fields ----------------------

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        //------------- Constructor of enum class COLUMN ----------------------

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        //------------- public methods of enum class COLUMN ----------------------

        /**
         *  This method gives the type of the column.
         *
         *  @return Type of the column.
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         *  This method gives the maximum length of the column.
         *
         *  @return Length of the column
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         *  This method gives the description of the column.
         *
         *  @return Description of the column.
         */
        @Override
        public String toString() {
            // A positive resource id is looked up in the ResourcePool singleton. For example,
            // CHANGE_STAMP resolves id 93007, while CLASS_NAME has id 0 and returns "CLASS_NAME".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return name();
            }
        }

        /**
         *  Checks if the column is nullable.
         *
         *  @return Nullable flag.
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         *  Gives the resource id of the column.
         *
         *  @return Resource id of the column.
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    public Long getId() {
        return id;
    }

    public BdeMdeNotificationClassHistDO setId(Long aValue) {
        // The arguments match COLUMN.ID: not nullable, maximum length 19 and precision 0. The
        // field is assigned only after the check returns.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a new Date so that a caller mutating the result cannot change the stored
        // timestamp. All the Date getters here do the same.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeMdeNotificationClassHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "STAMP", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date object do not reach this entity.
        stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeMdeNotificationClassHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "CREATED", 14, 3, false);
        created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeMdeNotificationClassHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public BdeMdeNotificationClassHistDO setClassName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "CLASS_NAME", 256, 0, false);
        className = aValue;
        return this;
    }

    public String getClassDesc() {
        return classDesc;
    }

    public BdeMdeNotificationClassHistDO setClassDesc(String aValue) {
        // Passes true as the nullable flag, in line with COLUMN.CLASS_DESC and the nullable=true
        // column, so null is accepted here.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_HIST", "CLASS_DESC", 256, 0, false);
        classDesc = aValue;
        return this;
    }


    public Integer getColor() {
        return color;
    }

    public BdeMdeNotificationClassHistDO setColor(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "COLOR", 10, 0, false);
        color = aValue;
        return this;
    }

    public BdeMdeNotificationClassDO.ORIGINATOR getOriginator() {
        // Converts the stored flag back to the enum with ORIGINATOR.getForFlag. The enum decides
        // what a null or unknown flag maps to.
        return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(originator);
    }

    public BdeMdeNotificationClassHistDO setOriginator(BdeMdeNotificationClassDO.ORIGINATOR aValue) {
        // There are three cases: null clears the field, UNDEF falls through both branches and
        // leaves the previous flag in place, and any other constant stores its flag. For example,
        // calling setOriginator(UNDEF) after setting a real originator keeps that originator.
        if (aValue == null) {
            originator = null;
        } else if (aValue != BdeMdeNotificationClassDO.ORIGINATOR.UNDEF) {
            originator = aValue.getFlag();
        }
        return this;
    }

    public BdeMdeNotificationDO.MDETYPE getMdeType() {
        return BdeMdeNotificationDO.MDETYPE.getForFlag(mdeType);
    }

    /**
     * Follows the same three cases as setOriginator: null clears the field, MDETYPE.UNDEF leaves
     * the stored flag unchanged, and any other constant stores getFlag().
     */
    public BdeMdeNotificationClassHistDO setMdeType(BdeMdeNotificationDO.MDETYPE aValue) {
        if (aValue == null) {
            mdeType = null;
        } else if (aValue != BdeMdeNotificationDO.MDETYPE.UNDEF) {
            mdeType = aValue.getFlag();
        }
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeMdeNotificationClassHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * The change-tracking accessors implement HistoryDataObject, so generic history code can read
     * and write the version key without knowing this class.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeMdeNotificationClassHistDO setChangeStamp(Date aValue) {
        // Validated with length 11 and precision 3, matching COLUMN.CHANGE_STAMP, whereas STAMP
        // and CREATED use length 14.
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeMdeNotificationClassHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeMdeNotificationClassHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeMdeNotificationClassHistDO setDeletedStamp(Date aValue) {
        // Passes true as the nullable flag, so null is accepted and clears the deletion timestamp.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_CLASS_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

/**
 * Unlike the other setters it returns void, so it cannot be used in a call chain. UNDEF leaves the
 * previous code unchanged, and null clears it.
 */
public void setLevel4(BdeMdeNotificationClassDO.LEVEL_4 aLevel4) {
    if (aLevel4 == null) {
        this.level4 = null;
    } else if (aLevel4 != BdeMdeNotificationClassDO.LEVEL_4.UNDEF) {
        this.level4 = aLevel4.getCode();
    }
}

/**
 * Maps the stored code string back to the enum with LEVEL_4.getForCode.
 */
public BdeMdeNotificationClassDO.LEVEL_4 getLevel4() {
           return BdeMdeNotificationClassDO.LEVEL_4.getForCode(this.level4);
}

    /**
     * Algorithm for determining the <tt>equality</tt> of two database <tt>Objects</tt> of 
     * the class {@link com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO BdeMdeNotificationClassHistDO}
     *
     * @param aObject
     */

    @Override
    public boolean equals(Object aObject) {
        // Compares only id and changeStamp. Two instances whose keys match are equal even if
        // className, color or any other column differs.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeMdeNotificationClassHistDO other = (BdeMdeNotificationClassHistDO) aObject;
        // A null key field equals only a null key field, so two instances with no key set compare
        // equal.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Calculates hash code walking through the primary key fields of the class
     * {@link com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO BdeMdeNotificationClassHistDO}
     */


    @Override
    public int hashCode() {
        // Combines the two key fields as 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode().
        // For example, with id 5, whose Long hash is 5, the result is 1116 +
        // changeStamp.hashCode().
        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, this throws IllegalStateException when a key field is null. An instance
        // therefore needs both id and changeStamp set before it goes into a HashSet or is used as
        // a HashMap key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        else {
            hashCode = (PRIME * hashCode) + id.hashCode();
        }

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        else {
            hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        }

        return hashCode;
    }

    /**
     * @see BdeMdeNotificationClassHistDO#toString(boolean)
     * @return The value of a string representation of a {@link BdeMdeNotificationClassHistDO} Objekt.
     */
    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }

    /**
     * Passes the trace flag to DataObjectUtility.toString, which builds the text from this object.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
