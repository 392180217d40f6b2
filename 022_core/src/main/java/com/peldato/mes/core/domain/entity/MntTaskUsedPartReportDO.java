package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * This class is an entity for the table "TASK_USED_PART_REPORT".
 *
 */
@Entity
@Table(name = "TASK_USED_PART_REPORT", schema = "MNT")
@MappedClass(name = "MaintenanceTaskUsedPartReport",
    since = "9.20.01")
public class MntTaskUsedPartReportDO implements Serializable, HasHistory,  OptimisticLockable
{
    @Transient
    private static final long serialVersionUID = 355286454L;

    /* Persistent fields ** generated start ** */
    /** Known columns of the table. Holds the column name, the Java-type, the lengths and the flag if NULL values are allowed.
     * @generated                */
    @SuppressWarnings("rawtypes")
    public enum COLUMN implements ColumnInfo {
        /** Identifier column. Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        ID(0, false, 19, Long.class),
        /** Timestamp when last change was done. Persistent in table "TASK_USED_PART_REPORT" of type java.util.Date. */
        STAMP(0, false, 14, Date.class),
        /** The creation date timestamp. Persistent in table "TASK_USED_PART_REPORT" of type java.util.Date. */
        CREATED(0, false, 14, Date.class),
        /** The user who has done the creation. Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        USER_ID(0, false, 19, Long.class),
        /** The site where the entity has been created. Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        SITE_ID(0, false, 19, Long.class),
        /** TaskReport Id as Returned by task create Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        TASK_REPORT_ID(0, false, 19, Long.class),
        /** Quantity of the part used Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Double. */
        QUANTITY(0, true, 19, Double.class),
        /** The units for the quantity, as in MES Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        UNIT(0, true, 80, String.class),
        /** Unique internal Id of the  Part Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        PART_ID(0, true, 19, Long.class),
        /** Part Number Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        PART_NUMBER(0, true, 80, String.class),
        /** Unique internal Id of the  Container Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        CONTAINER_ID(0, true, 19, Long.class),
        /** The Number of the Container Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        CONTAINER_NUMBER(0, true, 80, String.class),
        /** The serial Number of the Part used Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        SERIAL_NUMBER_INSERTED(0, true, 80, String.class),
        /** The serial Number of the Part replaced Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        SERIAL_NUMBER_REPLACED(0, true, 80, String.class),
        /** The order number for this used part report Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        ORDER_NUMBER(0, false, 80, String.class),
        /** Unique internal Id of the  Order for this used part report Persistent in table "TASK_USED_PART_REPORT" of type java.lang.Long. */
        ORDER_ID(0, false, 19, Long.class),
        /** Description for the part Persistent in table "TASK_USED_PART_REPORT" of type java.lang.String. */
        PART_DESC(0, true, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        public Class getType() {
            return type;
        }

        /** {@inheritDoc} */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /** {@inheritDoc} */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /** {@inheritDoc} */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /** Identifier field.<br>
     *  Unique internal Id of the MaintenanceTaskUsedPartReport<br>
     *  Since: 9.20.01<br>
     * @generated                */
    @Id   
    @GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_TASK_USED_PART_REPORT")
    @Column(name="ID", nullable=false, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "Id", description = "Unique internal Id of the MaintenanceTaskUsedPartReport", since = "9.20.01")
    @NotNull(groups= {PUT.class})
    @Null(groups= {POST.class})
    private java.lang.Long id;

    @Column(name="STAMP", nullable=false, precision=3, length=14, table="TASK_USED_PART_REPORT")
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceTaskUsedPartReport", since = "9.20.01")
    @Null(groups= {POST.class})
    @NotNull(groups= {PUT.class, DELETE.class})
    private java.util.Date stamp = new java.util.Date();

    @Column(name="CREATED", nullable=false, precision=3, length=14, table="TASK_USED_PART_REPORT")
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the MaintenanceTaskUsedPartReport", since = "9.20.01")
    @Null(groups= {POST.class, PUT.class})
    private java.util.Date created = new java.util.Date();

    @Column(name="USER_ID", nullable=false, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceTaskUsedPartReport", since = "9.20.01")
    @Null(groups= {POST.class, PUT.class})
    private java.lang.Long userId;

    @Column(name="SITE_ID", nullable=false, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "siteId", description = "Unique internal Id of the MaintenanceTaskUsedPartReport's site", since = "9.20.01")
    @Null(groups= {POST.class, PUT.class})
    private java.lang.Long siteId;

    @Column(name="TASK_REPORT_ID", nullable=false, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "taskReportId", description = "TaskReport Id as Returned by task create", since = "9.20.01")
    @NotNull(groups= {POST.class})
    private java.lang.Long taskReportId;

    @Column(name="QUANTITY", nullable=true, precision=5, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "quantity", description = "Quantity of the part used", since = "9.20.01")
    private java.lang.Double quantity;

    @Column(name="UNIT", nullable=true, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "unit", description = "The units for the quantity, as in MES", since = "9.20.01")
    private java.lang.String unit;

    @Column(name="PART_ID", nullable=true, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "partId", description = "Unique internal Id of the  Part", since = "9.20.01")
    @NotNull(groups= {POST.class})
    private java.lang.Long partId;

    @Column(name="PART_NUMBER", nullable=true, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "partNumber", description = "Part Number", since = "9.20.01")
    private java.lang.String partNumber;

    @Column(name="CONTAINER_ID", nullable=true, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "containerId", description = "Unique internal Id of the  Container", since = "9.20.01")
    private java.lang.Long containerId;

    @Column(name="CONTAINER_NUMBER", nullable=true, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "containerNumber", description = "The Number of the Container", since = "9.20.01")
    private java.lang.String containerNumber;

    @Column(name="SERIAL_NUMBER_INSERTED", nullable=true, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "serialNumberInserted", description = "The serial Number of the Part used", since = "9.20.01")
    private java.lang.String serialNumberInserted;

    @Column(name="SERIAL_NUMBER_REPLACED", nullable=true, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "serialNumberReplaced", description = "The serial Number of the Part replaced", since = "9.20.01")
    private java.lang.String serialNumberReplaced;

    @Column(name="ORDER_NUMBER", nullable=false, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "orderNumber", description = "The order number for this used part report", since = "9.20.01")
    private java.lang.String orderNumber;

    @Column(name="ORDER_ID", nullable=false, precision=0, length=19, table="TASK_USED_PART_REPORT")
    @MappedField(name = "orderId", description = "Unique internal Id of the  Order for this used part report", since = "9.20.01")
    private java.lang.Long orderId;

    @Column(name="PART_DESC", nullable=true, precision=0, length=80, table="TASK_USED_PART_REPORT")
    @MappedField(name = "partDesc", description = "Description for the part", since = "9.20.01")
    private java.lang.String partDesc;

    /* Persistent fields ** generated end ** */

    /** Constructs an instance of MntTaskUsedPartReportDO without any pre-defined attributes*/
    public MntTaskUsedPartReportDO() {
    }

    /** Returns the history data object class of this entity.
     * @generated                */
    public Class<MntTaskUsedPartReportHistDO> getHistoryDataObjectClass() {
        return MntTaskUsedPartReportHistDO.class;
    }

    /** Returns the field id.
     * @return the field id (type: java.lang.Long)
     */
    public java.lang.Long getId() {
        return this.id;
    }

    /** Sets the field id to the given value.
     * @param aValue the new field id
     * @return this object.
     */
    public MntTaskUsedPartReportDO setId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** Returns the field stamp.
     * @return the field stamp (type: java.util.Date)
     */
    public java.util.Date getStamp() {
        return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    /** Sets the field stamp to the given value.
     * @param aValue the new field stamp
     * @return this object.
     */
    public MntTaskUsedPartReportDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /** Returns the field created.
     * @return the field created (type: java.util.Date)
     */
    public java.util.Date getCreated() {
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    /** Sets the field created to the given value.
     * @param aValue the new field created
     * @return this object.
     */
    public MntTaskUsedPartReportDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "CREATED", 14, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /** Returns the field userId.
     * @return the field userId (type: java.lang.Long)
     */
    public java.lang.Long getUserId() {
        return this.userId;
    }

    /** Sets the field userId to the given value.
     * @param aValue the new field userId
     * @return this object.
     */
    public MntTaskUsedPartReportDO setUserId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /** Returns the field siteId.
     * @return the field siteId (type: java.lang.Long)
     */
    public java.lang.Long getSiteId() {
        return this.siteId;
    }

    /** Sets the field siteId to the given value.
     * @param aValue the new field siteId
     * @return this object.
     */
    public MntTaskUsedPartReportDO setSiteId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /** Returns the field taskReportId.
     * @return the field taskReportId (type: java.lang.Long)
     */
    public java.lang.Long getTaskReportId() {
        return this.taskReportId;
    }

    /** Sets the field taskReportId to the given value.
     * @param aValue the new field taskReportId
     * @return this object.
     */
    public MntTaskUsedPartReportDO setTaskReportId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "TASK_REPORT_ID", 19, 0, false);
        this.taskReportId = aValue;
        return this;
    }

    /** Returns the field quantity.
     * @return the field quantity (type: java.lang.Double)
     */
    public java.lang.Double getQuantity() {
        return this.quantity;
    }

    /** Sets the field quantity to the given value.
     * @param aValue the new field quantity
     * @return this object.
     */
    public MntTaskUsedPartReportDO setQuantity(final java.lang.Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "QUANTITY", 19, 5, false);
        this.quantity = aValue;
        return this;
    }

    /** Returns the field unit.
     * @return the field unit (type: java.lang.String)
     */
    public java.lang.String getUnit() {
        return this.unit;
    }

    /** Sets the field unit to the given value.
     * @param aValue the new field unit
     * @return this object.
     */
    public MntTaskUsedPartReportDO setUnit(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "UNIT", 80, 0, false);
        this.unit = aValue;
        return this;
    }

    /** Returns the field partId.
     * @return the field partId (type: java.lang.Long)
     */
    public java.lang.Long getPartId() {
        return this.partId;
    }

    /** Sets the field partId to the given value.
     * @param aValue the new field partId
     * @return this object.
     */
    public MntTaskUsedPartReportDO setPartId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "PART_ID", 19, 0, false);
        this.partId = aValue;
        return this;
    }

    /** Returns the field partNumber.
     * @return the field partNumber (type: java.lang.String)
     */
    public java.lang.String getPartNumber() {
        return this.partNumber;
    }

    /** Sets the field partNumber to the given value.
     * @param aValue the new field partNumber
     * @return this object.
     */
    public MntTaskUsedPartReportDO setPartNumber(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "PART_NUMBER", 80, 0, false);
        this.partNumber = aValue;
        return this;
    }

    /** Returns the field containerId.
     * @return the field containerId (type: java.lang.Long)
     */
    public java.lang.Long getContainerId() {
        return this.containerId;
    }

    /** Sets the field containerId to the given value.
     * @param aValue the new field containerId
     * @return this object.
     */
    public MntTaskUsedPartReportDO setContainerId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "CONTAINER_ID", 19, 0, false);
        this.containerId = aValue;
        return this;
    }

    /** Returns the field containerNumber.
     * @return the field containerNumber (type: java.lang.String)
     */
    public java.lang.String getContainerNumber() {
        return this.containerNumber;
    }

    /** Sets the field containerNumber to the given value.
     * @param aValue the new field containerNumber
     * @return this object.
     */
    public MntTaskUsedPartReportDO setContainerNumber(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "CONTAINER_NUMBER", 80, 0, false);
        this.containerNumber = aValue;
        return this;
    }

    /** Returns the field serialNumberInserted.
     * @return the field serialNumberInserted (type: java.lang.String)
     */
    public java.lang.String getSerialNumberInserted() {
        return this.serialNumberInserted;
    }

    /** Sets the field serialNumberInserted to the given value.
     * @param aValue the new field serialNumberInserted
     * @return this object.
     */
    public MntTaskUsedPartReportDO setSerialNumberInserted(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "SERIAL_NUMBER_INSERTED", 80, 0, false);
        this.serialNumberInserted = aValue;
        return this;
    }

    /** Returns the field serialNumberReplaced.
     * @return the field serialNumberReplaced (type: java.lang.String)
     */
    public java.lang.String getSerialNumberReplaced() {
        return this.serialNumberReplaced;
    }

    /** Sets the field serialNumberReplaced to the given value.
     * @param aValue the new field serialNumberReplaced
     * @return this object.
     */
    public MntTaskUsedPartReportDO setSerialNumberReplaced(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "SERIAL_NUMBER_REPLACED", 80, 0, false);
        this.serialNumberReplaced = aValue;
        return this;
    }

    /** Returns the field orderNumber.
     * @return the field orderNumber (type: java.lang.String)
     */
    public java.lang.String getOrderNumber() {
        return this.orderNumber;
    }

    /** Sets the field orderNumber to the given value.
     * @param aValue the new field orderNumber
     * @return this object.
     */
    public MntTaskUsedPartReportDO setOrderNumber(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "ORDER_NUMBER", 80, 0, false);
        this.orderNumber = aValue;
        return this;
    }

    /** Returns the field orderId.
     * @return the field orderId (type: java.lang.Long)
     */
    public java.lang.Long getOrderId() {
        return this.orderId;
    }

    /** Sets the field orderId to the given value.
     * @param aValue the new field orderId
     * @return this object.
     */
    public MntTaskUsedPartReportDO setOrderId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_USED_PART_REPORT",
            "ORDER_ID", 19, 0, false);
        this.orderId = aValue;
        return this;
    }

    /** Returns the field partDesc.
     * @return the field partDesc (type: java.lang.String)
     */
    public java.lang.String getPartDesc() {
        return this.partDesc;
    }

    /** Sets the field partDesc to the given value.
     * @param aValue the new field partDesc
     * @return this object.
     */
    public MntTaskUsedPartReportDO setPartDesc(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_USED_PART_REPORT",
            "PART_DESC", 80, 0, false);
        this.partDesc = aValue;
        return this;
    }

    /** Compares this instance to <em>aObject</em>. The result is <em>true</em> if and only if the argument is not <em>null</em>, is of
     * exactly the same class and its identifier field is equal.
     * @param aObject The object to compare this to.
     * @return <em>true</em> if this object is equal to <em>aObject</em>, otherwise <em>false</em>.
     * @generated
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

        final MntTaskUsedPartReportDO other = (MntTaskUsedPartReportDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /** Returns the hash-code of this object (based on the identifier field).
     * @return The calculated hash-code (int).
     * @throws IllegalStateException if the identifier is not set.
     * @generated
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /** Returns a String representation of this object, built by DataObjectUtility.
     * @return The field values as String.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /** Returns a String representation of this object, built by DataObjectUtility.
     * @param trace the trace flag passed on to DataObjectUtility.
     * @return The field values as String.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    static final String MAINTENANCE_TASK_USED_PART_REPORT = "MaintenanceTaskUsedPartReport";

}
