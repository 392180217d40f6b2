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
 * History Data Object for
 * {@link BdeProductionAreaAssignDO}.<br>
 *
 * <br>Table Name: PRODUCTION_AREA_ASSIGN_HIST
 *
 */
@Entity
@Table(name = "PRODUCTION_AREA_ASSIGN_HIST", schema = "BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeProductionAreaAssignHistDOBranchKey.class)
public class BdeProductionAreaAssignHistDO implements Serializable, HistoryDataObject {

    /**
     * Column-Information for <b>com.peldato.mes.core.domain.entity.ProductionAreaAssign</b> (History)<br>
     */
    @SuppressWarnings("PMD")
    public static enum COLUMN implements ColumnInfo {
        /*
         * Historytable has 'restricted column names': Change...
         * Columns are:
         * - identical to original column names!
         * - CHANGE_STAMP
         * - CHANGE_USER_ID
         * - CHANGE_COMMENT (optional)
         */
        /**
         * Copy of column: <b>ID</b><br>
         * @serial
         */
        ID(0, false, 19, Long.class),
        /**
         * Copy of column: <b>STAMP</b><br>
         * @serial
         */
        STAMP(0, false, 14, Date.class),
        /**
         * Copy of column: <b>CREATED</b><br>
         * @serial
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Copy of column: <b>USER_ID</b><br>
         * @serial
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * Copy of column: <b>PRODUCTION_AREA_ID</b><br>
         * @serial
         */
        PRODUCTION_AREA_ID(0, false, 19, Long.class),
        /**
         * Copy of column: <b>OBJECT_TYPE</b><br>
         * @serial
         */
        OBJECT_TYPE(0, false, 9, BdeProductionAreaAssignDO.OBJECTTYPE.class),
        /**
         * Copy of column: <b>OBJECT_NUMBER</b><br>
         * @serial
         */
        OBJECT_NUMBER(0, false, 100, String.class),
        /**
         * Copy of column: <b>OBJECT_DETAIL</b><br>
         * @serial
         */
        OBJECT_DETAIL(0, true, 40, String.class),
        /**
         * Copy of column: <b>OBJECT_ID</b><br>
         * @serial
         */
        OBJECT_ID(0, false, 19, Long.class),

        /*
         * History-Columns (intercepted data).
         */
        /**
         * <b>CHANGE_STAMP</b><br>
         * @serial
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * <b>CHANGE_USER_ID</b><br>
         * @serial
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        /**
         * <b>CHANGE_COMMENT</b><br>
         * @serial
         */
        CHANGE_COMMENT(93008, true, 80, String.class),
        /**
         * <b>DELETED_STAMP</b><br>
         * @serial
         */
        DELETED_STAMP(93009, true, 11, Date.class),;

        private final Class  type;
        private final int    maxLen;
        private final int    resourceId;
        private final boolean nullable;

        /**
         * Argument order is resource id, nullable, max length, type, which differs from field
         * order; a swapped call still compiles when the types match.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // The change columns carry resource ids for localized labels; the copied columns use 0
            // and show their names.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = 907704179L;

    /**
     * Attribut <b>id:Long</b> (IDENTIFIER, MANDATORY).<br>
     */
    @Column(
            name = "ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    @Id
    @SuppressWarnings("PMD.ShortVariable")
    private Long id;

    /**
     * Gets attribute <b>id</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets attribute<b>id</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public BdeProductionAreaAssignHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Attribut <b>stamp:java.util.Date</b> (MANDATORY).<br>
     */
    @Column(
            name = "STAMP",
            precision = 3,
            length = 14,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Gets attribute <b>stamp</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets attribute<b>stamp</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    public BdeProductionAreaAssignHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribut <b>created:java.util.Date</b> (MANDATORY).<br>
     */
    @Column(
            name = "CREATED",
            precision = 3,
            length = 14,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Gets attribute <b>created</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets attribute<b>created</b>:
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    public BdeProductionAreaAssignHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribut <b>userId:Long</b> (MANDATORY).<br>
     */
    @Column(
            name = "USER_ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    private Long userId;

    /**
     * Gets attribute <b>userId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets attribute<b>userId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public BdeProductionAreaAssignHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Attribut <b>productionAreaId:Long</b> (MANDATORY).<br>
     */
    @Column(
            name = "PRODUCTION_AREA_ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    private Long productionAreaId;

    /**
     * Gets attribute <b>productionAreaId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public Long getProductionAreaId() {
        return productionAreaId;
    }

    /**
     * Sets attribute<b>productionAreaId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public BdeProductionAreaAssignHistDO setProductionAreaId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "PRODUCTION_AREA_ID", 19, 0, false);
        productionAreaId = aValue;
        return this;
    }

    /**
     * Attribut <b>objectType:Integer</b> (MANDATORY).<br>
     */
    @Column(
            name = "OBJECT_TYPE",
            precision = 0,
            length = 9,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    private Integer objectType;

    /**
     * Gets attribute <b>objectType</b>.
     */
    public BdeProductionAreaAssignDO.OBJECTTYPE getObjectType() {
        // Shares the main entity's enum, so the same flag mapping applies to history rows.
        return BdeProductionAreaAssignDO.OBJECTTYPE.getForFlag(objectType);
    }

    /**
     * Sets attribute<b>objectType</b>.
     */
    public BdeProductionAreaAssignHistDO setObjectType(final BdeProductionAreaAssignDO.OBJECTTYPE aValue) {
        // A null value stores a null flag despite the not-null column, and UNDEF keeps the stored
        // flag, as in the main entity.
        if (aValue == null) {
            this.objectType = null;
        } else if (aValue != BdeProductionAreaAssignDO.OBJECTTYPE.UNDEF) {
            this.objectType = aValue.getFlag();
        }
        return this;
    }

    /**
     * Attribut <b>objectNumber:String</b> (MANDATORY).<br>
     */
    @Column(
            name = "OBJECT_NUMBER",
            precision = 0,
            length = 100,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    private String objectNumber;

    /**
     * Gets attribute <b>objectNumber</b>:
     *
     * <br>String of length 100.
     *
     */
    public String getObjectNumber() {
        return objectNumber;
    }

    /**
     * Sets attribute<b>objectNumber</b>:
     *
     * <br>String of length 100.
     *
     */
    public BdeProductionAreaAssignHistDO setObjectNumber(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "OBJECT_NUMBER", 100, 0, false);
        objectNumber = aValue;
        return this;
    }

    /**
     * Attribut <b>objectDetail:String</b>.<br>
     */
    @Column(
            name = "OBJECT_DETAIL",
            precision = 0,
            length = 40,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = true)
    private String objectDetail;

    /**
     * Gets attribute <b>objectDetail</b>:
     *
     * <br>String of length 40.
     *
     */
    public String getObjectDetail() {
        return objectDetail;
    }

    /**
     * Sets attribute<b>objectDetail</b>:
     *
     * <br>String of length 40.
     *
     */
    public BdeProductionAreaAssignHistDO setObjectDetail(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_ASSIGN_HIST", "OBJECT_DETAIL", 40, 0, false);
        objectDetail = aValue;
        return this;
    }

    /**
     * Attribut <b>objectId:Long</b> (MANDATORY).<br>
     */
    @Column(
            name = "OBJECT_ID",
            precision = 0,
            length = 19,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    private Long objectId;

    /**
     * Gets attribute <b>objectId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * Sets attribute<b>objectId</b>:
     *
     * <br>Length: 19 digits without decimal point.
     *
     */
    public BdeProductionAreaAssignHistDO setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Attribut <b>changeStamp:java.util.Date</b> (IDENTIFIER, MANDATORY, SYSTEM_COLUMN).<br>
     * The <b>CHANGE_STAMP</b> for the current change of the original row.
     */
    @Column(
            name = "CHANGE_STAMP",
            precision = 3,
            length = 11,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Gets attribute <b>changeStamp</b>:
     *
     * <br>The <b>CHANGE_STAMP</b> for the current change of the original row.
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Sets attribute<b>changeStamp</b>:
     *
     * <br>The <b>CHANGE_STAMP</b> for the current change of the original row.
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    @Override
    public BdeProductionAreaAssignHistDO setChangeStamp(final Date aValue) {
        // Validated with length 11 and precision 3, matching this column rather than the 14 used
        // for STAMP.
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribut <b>changeUserId:Long</b> (MANDATORY, SYSTEM_COLUMN).<br>
     * The <b>CHANGE_USER_ID</b> user id of the user that did the change.
     */
    @Column(
            name = "CHANGE_USER_ID",
            precision = 0,
            length = 20,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = false)
    private Long changeUserId;

    /**
     * Gets attribute <b>changeUserId</b>:
     *
     * <br>The <b>CHANGE_USER_ID</b> user id of the user that did the change.
     *
     * <br>Length: 20 digits without decimal point.
     *
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Sets attribute<b>changeUserId</b>:
     *
     * <br>The <b>CHANGE_USER_ID</b> user id of the user that did the change.
     *
     * <br>Length: 20 digits without decimal point.
     *
     */
    @Override
    public BdeProductionAreaAssignHistDO setChangeUserId(final Long aValue) {
        // Length 20 here is one digit wider than the copied USER_ID column of 19.
        DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Attribut <b>changeComment:String</b> (SYSTEM_COLUMN).<br>
     * Optional user entered <b>CHANGE_COMMENT</b> for the current change.
     */
    @Column(
            name = "CHANGE_COMMENT",
            precision = 0,
            length = 80,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = true)
    private String changeComment;

    /**
     * Gets attribute <b>changeComment</b>:
     *
     * <br>Optional user entered <b>CHANGE_COMMENT</b> for the current change.
     *
     * <br>String of length 80.
     *
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Sets attribute<b>changeComment</b>:
     *
     * <br>Optional user entered <b>CHANGE_COMMENT</b> for the current change.
     *
     * <br>String of length 80.
     *
     */
    @Override
    public BdeProductionAreaAssignHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_ASSIGN_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Attribut <b>deletedStamp:java.util.Date</b>.<br>
     * If the current change-row represents a delete,<br>
     * here the <b>CHANGE_STAMP</b> of the deleted row is stored.
     */
    @Column(
            name = "DELETED_STAMP",
            precision = 3,
            length = 11,
            table = "PRODUCTION_AREA_ASSIGN_HIST",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Gets attribute <b>deletedStamp</b>:
     *
     * <br>If the current change-row represents a delete,<br>
     * here the <b>CHANGE_STAMP</b> of the deleted row is stored.
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    public Date getDeletedStamp() {
        // A null value means this history row is not a delete record.
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Sets attribute<b>deletedStamp</b>:
     *
     * <br>If the current change-row represents a delete,<br>
     * here the <b>CHANGE_STAMP</b> of the deleted row is stored.
     *
     * <br>Oracle data type: TIMESTAMP(3)
     *
     */
    @Override
    public BdeProductionAreaAssignHistDO setDeletedStamp(final Date aValue) {
        // Nullable, since only delete rows set it; the Date is copied on the way in like the other
        // timestamps.
        DataObjectUtility.testFormat(aValue, true, "PRODUCTION_AREA_ASSIGN_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares the identifier of the current instance
     * with that of the passed object.
     *
     * @param aObject
     *           The <code>Object</code> to check!
     * @return <code>true</code> if <code>aObject</code>
     *         is equal to 'this'.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeProductionAreaAssignHistDO other =  (BdeProductionAreaAssignHistDO) aObject;
        // Rows compare by id and changeStamp; two rows with both fields null are equal.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Date.equals compares milliseconds, so a stamp read back with coarser precision will not
        // match an unsaved one.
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
     * Calculates the hash-code for this object.<br>
     * This method only uses the <b>identifier</b> of the <br>data
     * object to generate the hash-code.
     *
     * @return hashCode The hash-code for the current object.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;

        @SuppressWarnings("checkstyle:MagicNumber")
        final int PRIME = 31;
        // Both key parts must be set before hashing, or this throws; an unsaved history row cannot
        // be used as a hash key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is"
                    + " null!");
        }
        hashCode = PRIME * hashCode + (id.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is"
                    + " null!");
        }
        // Example: id 5 and a stamp hashing to 7 give 31 * (31 + 5) + 7 = 1123.
        hashCode = PRIME * hashCode + (changeStamp.hashCode());
        return hashCode;
    }

    /**
     * <b>String</b> representation of 'this' data-object. The representation
     * consists of the names and values of all data-object
     * fields (class variables). For sub-objects the <b>identifier</b>
     * fields
     * are written.
     *
     * @return Textual-representation of the data-object
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * <b>String</b> representation of 'this' data-object. Optionally the data
     * object fields of an aggregated data object can be included.
     *
     * @param trace when set to <code>true</code>,
     *              the contents of sub-data-objects
     *              will also
     *              be included. This parameter avoids infinite recursions
     *              (e.g. when a
     *              'parent.getChilds' and the child-objects 'get the
     *              parent') and involuntarely large result sizes.
     *
     * @return Textual-representation of the data-object
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
