/*
 * Maps one row of the BDE.ORDER_TYPE_HIST table: a history row that copies an order type's columns
 * and adds the structured-audit columns CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and
 * DELETED_STAMP. Its identity is the pair id plus changeStamp, declared through
 * BdeOrderTypeHistDOBranchKey as the id class, and equals and hashCode look only at that pair.
 * Each setter passes its value to DataObjectUtility.testFormat with the column's nullable flag,
 * length and precision before storing it, then returns this so calls can be chained. Every Date
 * field is copied on the way in and on the way out, so a caller never shares a mutable Date with
 * the entity. The nested COLUMN enum describes the same columns as ColumnInfo metadata.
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
@Table(
        name = "ORDER_TYPE_HIST",
        schema = "BDE"
)
@IdClass(BdeOrderTypeHistDOBranchKey.class)
public class BdeOrderTypeHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -13671890L;
        
    public static enum COLUMN implements ColumnInfo 
    {
        COLOR_RGB(0, true, 9, Integer.class)
        ,
        CREATED(0, true, 11, Date.class)
        ,
        ID(0, false, 19, Long.class)
        ,
        STAMP(0, true, 11, Date.class)
        ,
        TYPE_CODE(0, false, 10, String.class)
        ,
        TYPE_DESC(0, true, 80, String.class)
        ,
        USER_ID(0, false, 19, Long.class)
        ,
        WERK_ID(0, false, 19, Long.class)
        ,
        /**
         * Only the four audit constants carry a non-zero resource id, so only they get a label
         * from ResourcePool in toString; the others print their constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class)
        ,
        CHANGE_USER_ID(81537, false, 20, Long.class)
        ,
        CHANGE_COMMENT(93008, true, 80, String.class)
        ,
        DELETED_STAMP(93009, true, 11, Date.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A resource id of zero or below is treated as having no label. For example, ID prints
            // as "ID", while CHANGE_STAMP prints the string that ResourcePool returns for its
            // resource id.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    };





    @Column(
            name = "COLOR_RGB",
            precision = 0,
            length = 9,
            table = "ORDER_TYPE_HIST",
            nullable = true
    )
    private Integer colorRgb;

    @Column(
            name = "CREATED",
            precision = 3,
            length = 11,
            table = "ORDER_TYPE_HIST",
            nullable = true
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(
            name = "ID",
            precision = 0,
            length = 19,
            table = "ORDER_TYPE_HIST",
            nullable = false
    )
    @Id
    private Long id;

    @Column(
            name = "STAMP",
            precision = 3,
            length = 11,
            table = "ORDER_TYPE_HIST",
            nullable = true
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(
            name = "TYPE_CODE",
            precision = 0,
            length = 10,
            table = "ORDER_TYPE_HIST",
            nullable = false
    )
    private String typeCode;

    @Column(
            name = "TYPE_DESC",
            precision = 0,
            length = 80,
            table = "ORDER_TYPE_HIST",
            nullable = true
    )
    private String typeDesc;

    @Column(
            name = "USER_ID",
            precision = 0,
            length = 19,
            table = "ORDER_TYPE_HIST",
            nullable = false
    )
    private Long userId;

    @Column(
            name = "WERK_ID",
            precision = 0,
            length = 19,
            table = "ORDER_TYPE_HIST",
            nullable = false
    )
    private Long werkId;

    /* FIELDS FOR STRUCTURED AUDIT */
    @Column(
            name = "CHANGE_STAMP",
            precision = 3,
            length = 11,
            table = "ORDER_TYPE_HIST",
            nullable = false
    )
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(
            name = "CHANGE_USER_ID",
            precision = 0,
            length = 20,
            table = "ORDER_TYPE_HIST",
            nullable = false
    )
    private Long changeUserId;

    @Column(
            name = "CHANGE_COMMENT",
            precision = 0,
            length = 80,
            table = "ORDER_TYPE_HIST",
            nullable = true
    )
    private String changeComment;

    @Column(
            name = "DELETED_STAMP",
            precision = 3,
            length = 11,
            table = "ORDER_TYPE_HIST",
            nullable = true
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;
    /* END FIELDS FOR STRUCTURED AUDIT */

    public Integer getColorRgb() {
        return colorRgb;
    }

    /**
     * Validation runs before the assignment, so if testFormat rejects the value by throwing, the
     * field keeps its previous value. Every setter below follows the same order.
     */
    public BdeOrderTypeHistDO setColorRgb(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE_HIST", "COLOR_RGB", 9, 0, false);
        colorRgb = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not alter the entity; a null field
        // gives null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeOrderTypeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE_HIST", "CREATED", 11, 3, false);
        // Stores a copy of the caller's Date, so later changes to that object do not leak into the
        // entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getId() {
        return id;
    }

    public BdeOrderTypeHistDO setId(Long aValue) {
        // Checked as non-nullable because id is half of the primary key, and hashCode throws while
        // it is null.
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeOrderTypeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE_HIST", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public BdeOrderTypeHistDO setTypeCode(String aValue) {
        // TYPE_CODE is limited to 10 characters and may not be null, the same limits
        // BdeOrderTypeUkUniqueKey checks for ORDER_TYPE.
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "TYPE_CODE", 10, 0, false);
        typeCode = aValue;
        return this;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public BdeOrderTypeHistDO setTypeDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE_HIST", "TYPE_DESC", 80, 0, false);
        typeDesc = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeOrderTypeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeOrderTypeHistDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }
    /* FIELDS FOR STRUCTURED AUDIT */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeOrderTypeHistDO setChangeStamp(Date aValue) {
        // Checked as non-nullable, yet the assignment still maps null to null rather than
        // dereferencing it. changeStamp is the second key field, so hashCode throws while it is
        // null.
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeOrderTypeHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    } 

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeOrderTypeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    } 

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeOrderTypeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_TYPE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 
    /* END FIELDS FOR STRUCTURED AUDIT*/
    @Override
    public boolean equals(Object aObject) {
        // Compares only the key pair id and changeStamp. Other columns such as typeCode are
        // ignored, so two history rows with the same key but different data are equal. Two
        // instances whose key fields are both null also compare equal, although hashCode throws
        // for them.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same class rather than instanceof, so an instance of a subclass is
        // never equal to a plain instance.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeOrderTypeHistDO other = (BdeOrderTypeHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            // Date.equals compares millisecond values, so the stamps must agree to the
            // millisecond.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fails fast with IllegalStateException when either key field is null, so a new entity
        // needs both id and changeStamp before it goes into a HashSet or HashMap. Example: id 2
        // and changeStamp new Date(0) give 31*1 + 2 = 33, then 33*31 + 0 = 1023, since the hash of
        // a Date at time 0 is 0.
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Uses trace set to true; the flag is handed unchanged to DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
} // End class BdeOrderTypeHistDO
