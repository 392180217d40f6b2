/*
 * Maps one row of MNT.TASK_REQ_PART, a part and quantity required by a maintenance task, for JPA
 * and, through the @MappedField names, for the REST layer. Each setter first passes the value to
 * DataObjectUtility.testFormat together with its column's nullability, length and precision. It
 * then stores the value and returns this, so calls can be chained. Validation groups keyed by the
 * JAX-RS POST, PUT and DELETE annotations decide which fields a request must or must not carry.
 * The COLUMN enum repeats the columns as metadata, and getHistoryDataObjectClass links the entity
 * to MntTaskReqPartHistDO, whose rows are keyed by id plus a change stamp.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Entity for the table MNT.TASK_REQ_PART (part required by a maintenance task).
 */
@MappedClass(name = "MaintenanceTaskReqPart", since = "9.20.01")
@UniqueKeys(MntTaskReqPartUniqueUniqueKey.class)
@Entity
@Table(name = "TASK_REQ_PART", schema = "MNT")
public class MntTaskReqPartDO implements Serializable, HasHistory, OptimisticLockable
{
	@Transient
	private static final long serialVersionUID = 1390111355L;

    /**
     * Required by HasHistory; the returned class repeats this entity's ten columns and adds the
     * change audit columns.
     */
    public Class<MntTaskReqPartHistDO> getHistoryDataObjectClass() {
        return MntTaskReqPartHistDO.class;
    }

    /**
     * Enumeration of all columns of the entity
     */
    public static enum COLUMN implements ColumnInfo
    {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        TASK_ID(0, false, 19, Long.class),
        SITE_ID(0, false, 19, Long.class),
        QUANTITY(0, false, 19, Double.class),
        UNIT(0, true, 80, String.class),
        PART_ID(0, false, 19, Long.class),
        PART_NUMBER(0, true, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Every constant here has resource id 0, so the test fails and the column name itself is
         * returned, e.g. "PART_NUMBER"; only a positive id would trigger a ResourcePool lookup.
         */
        public String toString() {
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * JPA needs a no-argument constructor to instantiate entities it loads.
     */
    public MntTaskReqPartDO() {
    }


    /**
     * Unique internal Id of the MaintenanceTaskReqPart
     *
     */
    @Column(name = "ID", precision = 0, length = 19, table = "TASK_REQ_PART", nullable = false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_TASK_REQUIRED_PART")
    @MappedField(name = "Id", description = "Unique internal Id of the MaintenanceTaskReqPart", since = "9.20.01")
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
    private Long id;

    public Long getId() {
        return this.id;
    }

    public MntTaskReqPartDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Last change-stamp of the MaintenanceTaskReqPart
     *
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TASK_REQ_PART", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceTaskReqPart", since = "9.20.01")
    @Null(groups = POST.class)
    @NotNull(groups = {PUT.class, DELETE.class})
    private Date stamp = new Date();

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MntTaskReqPartDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Creation-date of the MaintenanceTaskReqPart
     *
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TASK_REQ_PART", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the MaintenanceTaskReqPart", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

    /**
     * Starts as the construction time and is copied in and out like stamp; a POST or PUT request
     * must leave it null.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MntTaskReqPartDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Internal Id of the user that created the MaintenanceTaskReqPart
     *
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TASK_REQ_PART", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceTaskReqPart", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;

    public Long getUserId() {
        return this.userId;
    }

    /**
     * A POST or PUT request must leave userId null, so the value does not come from the request
     * body.
     */
    public MntTaskReqPartDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Unique ID from DXQe.m
     *
     */
    @Column(name = "TASK_ID", precision = 0, length = 19, table = "TASK_REQ_PART", nullable = false)
    @MappedField(name = "taskId", description = "Unique ID from DXQe.m", since = "9.20.01")
    @NotNull(groups = POST.class)
    private Long taskId;

    public Long getTaskId() {
        return this.taskId;
    }

    /**
     * Required on POST; PUT puts no constraint on it.
     */
    public MntTaskReqPartDO setTaskId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "TASK_ID", 19, 0, false);
        this.taskId = aValue;
        return this;
    }

    /**
     * Unique internal Id of the MaintenanceTaskReqPart's site
     *
     */
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "TASK_REQ_PART", nullable = false)
    @MappedField(name = "siteId", description = "Unique internal Id of the MaintenanceTaskReqPart's site", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Long siteId;

    public Long getSiteId() {
        return this.siteId;
    }

    /**
     * Like userId, siteId must be null in POST and PUT requests.
     */
    public MntTaskReqPartDO setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    /**
     * Quantity required of the part
     *
     */
    @Column(name = "QUANTITY", precision = 5, length = 19, table = "TASK_REQ_PART", nullable = false)
    @MappedField(name = "quantity", description = "Quantity required of the part", since = "9.20.01")
    private Double quantity;

    public Double getQuantity() {
        return this.quantity;
    }

    public MntTaskReqPartDO setQuantity(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "QUANTITY", 19, 5, false);
        this.quantity = aValue;
        return this;
    }

    /**
     * Units used for the quantity
     *
     */
    @Column(name = "UNIT", precision = 0, length = 80, table = "TASK_REQ_PART", nullable = true)
    @MappedField(name = "unit", description = "Units used for the quantity", since = "9.20.01")
    @NotNull(groups = POST.class)
    @Size(max = 80)
    private String unit;

    public String getUnit() {
        return this.unit;
    }

    public MntTaskReqPartDO setUnit(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REQ_PART", "UNIT", 80, 0, false);
        this.unit = aValue;
        return this;
    }

    /**
     * Id of the Part to be used in this task
     *
     */
    @Column(name = "PART_ID", precision = 0, length = 19, table = "TASK_REQ_PART", nullable = false)
    @MappedField(name = "partId", description = "Id of the Part to be used in this task", since = "9.20.01")
    @NotNull(groups = POST.class)
    private Long partId;

    public Long getPartId() {
        return this.partId;
    }

    /**
     * Required on POST together with partNumber.
     */
    public MntTaskReqPartDO setPartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART", "PART_ID", 19, 0, false);
        this.partId = aValue;
        return this;
    }

    /**
     * Name of the Part to be used in this task
     *
     */
    @Column(name = "PART_NUMBER", precision = 0, length = 80, table = "TASK_REQ_PART", nullable = true)
    @MappedField(name = "partNumber", description = "Name of the Part to be used in this task", since = "9.20.01")
    @NotNull(groups = POST.class)
    private String partNumber;

    public String getPartNumber() {
        return this.partNumber;
    }

    /**
     * Nullable in the column and in testFormat, but still required on POST.
     */
    public MntTaskReqPartDO setPartNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REQ_PART", "PART_NUMBER", 80, 0, false);
        this.partNumber = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject)
    {
        // Identity rests on id alone: two instances with the same id but different quantities are
        // equal, and two instances whose ids are both null are also equal. Classes are compared
        // exactly, so an instance of a subclass never equals one of this class.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        MntTaskReqPartDO other = (MntTaskReqPartDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // With id 5, Long.hashCode gives 5 and the result is 31 * 1 + 5 = 36. An instance without
        // an id throws IllegalStateException, so it needs an id before it goes into a hash-based
        // collection.
        int hashCode = 1;
        final int PRIME = 31;

        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier id is null!");
        }

        return hashCode;
    }

    public String toString()
    {
        return toString(true);
    }

    /**
     * The no-argument toString passes true for trace.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
	static final String MAINTENANCE_TASK_REQ_PART = "MaintenanceTaskReqPart";
}
