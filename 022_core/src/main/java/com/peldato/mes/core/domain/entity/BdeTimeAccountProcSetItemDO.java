/*
 * Maps one row of BDE.TIME_ACCOUNT_PROC_SET_ITEM to a JPA entity whose fluent setters pass each
 * value, along with that column's table, column name, nullability, length and precision, to
 * DataObjectUtility.testFormat before storing it. Date fields are copied when read and when
 * written, so the entity never shares a mutable Date with its callers. The ERP flag is stored as
 * an Integer 1/0 but read and written as a Boolean. The COLUMN enum repeats the column metadata
 * for generic callers. Equality and hashing rest only on the generated id, while the declared
 * unique key is the pair timeAccountProcSetId and fromDate.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * DataObject for table BDE.TIME_ACCOUNT_PROC_SET_ITEM.
 * A timeaccountprocessingsetitem in MES.
 *
 */
@MappedClass(name = "TimeAccountProcessingSetItem", since = "9.10.00",
             description = "A timeaccountprocessingsetitem in MES")
@UniqueKeys(BdeTimeAccountProcSetItemUkUniqueKey.class)
@Entity
@Table(name = "TIME_ACCOUNT_PROC_SET_ITEM", schema = "BDE")
@SuppressWarnings("squid:S00115")
public class BdeTimeAccountProcSetItemDO implements Serializable, DO, OptimisticLockable {
    @Transient
    private static final long serialVersionUID = 758401001L;

    public static enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        TIME_ACCOUNT_PROC_SET_ID(0, false, 19, Long.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        /**
         * This is the only constant marked nullable, which matches the true nullable argument in
         * setPreviousTimeAccProcSetId.
         */
        PREVIOUS_TIME_ACC_PROC_SET_ID(0, true, 19, Long.class),
        /**
         * The column type is given as Boolean with length 1, while the field itself holds an
         * Integer 1 or 0.
         */
        ERP_TRANSFERED(0, false, 1, Boolean.class)
        ;
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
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
            // A positive resource id gives a localized label from ResourcePool; every constant
            // here passes 0, so the constant name, such as "FROM_DATE", is returned.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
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
    
    /**
     * The id is null until the persistence provider assigns it from the named sequence generator,
     * and hashCode depends on it being set.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TIME_ACCOUNT_PROC_SET_ITEM")
    @MappedField(name = "id", description = "Unique internal Id of the TimeAccountProcessingSetItem",
                 since = "9.10.00")
    private Long id;

     /**
     * getter for id.
     * @return the value
     */
    public Long getId() {
        return id;
    }

    /**
     * setter for id.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setId(final Long aValue) {
        // The arguments repeat the column definition: not nullable, table and column name, length
        // 19 and precision 0.
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "ID",
                19, 0, false);
        this.id = aValue;
        return this;
    }

    @Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the TimeAccountProcessingSetItem",
                 since = "9.10.00")
    @Version
    private Date stamp = new Date();

     /**
     * getter for stamp.
     * @return the value
     */
    public Date getStamp() {
        // A copy is returned so that a caller changing the Date cannot alter the version value the
        // entity holds; null stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * setter for stamp.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "STAMP",
                14, 3, false);
        // The incoming Date is copied, so later changes to the caller's object do not reach the
        // entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the TimeAccountProcessingSetItem",
                 since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

     /**
     * getter for created.
     * @return the value
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * setter for created.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "CREATED",
                14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Like created, userId must be absent in POST and PUT payloads, although the column itself is
     * not nullable.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the TimeAccountProcessingSetItem",
                 since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;

     /**
     * getter for userId.
     * @return the value
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * setter for userId.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "USER_ID",
                19, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name = "TIME_ACCOUNT_PROC_SET_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @MappedField(name = "timeAccountProcessingSetId", description = "Internal Id of the timeaccountprocessingset",
                 since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    private Long timeAccountProcSetId;

     /**
     * getter for timeAccountProcSetId.
     * @return the value
     */
    public Long getTimeAccountProcSetId() {
        return timeAccountProcSetId;
    }

    /**
     * setter for timeAccountProcSetId.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setTimeAccountProcSetId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "TIME_ACCOUNT_PROC_SET_ID",
                19, 0, false);
        this.timeAccountProcSetId = aValue;
        return this;
    }

    /**
     * fromDate has no default value, so it must be set before validation in the POST or PUT group.
     * It is the second part of the unique key.
     */
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "dateFrom", description = "From date of the timeaccountprocessingsetitem",
                 since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    private Date fromDate;

     /**
     * getter for fromDate.
     * @return the value
     */
    public Date getFromDate() {
        return fromDate != null ? new Date(fromDate.getTime()) : null;
    }

    /**
     * setter for fromDate.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setFromDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "FROM_DATE",
                14, 3, false);
        this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * toDate also has no default and is required in the POST and PUT groups; nothing in this class
     * compares it with fromDate.
     */
    @Column(name = "TO_DATE", precision = 3, length = 14, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "dateTo", description = "To date of the timeaccountprocessingsetitem",
                 since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    private Date toDate;

     /**
     * getter for toDate.
     * @return the value
     */
    public Date getToDate() {
        return toDate != null ? new Date(toDate.getTime()) : null;
    }

    /**
     * setter for toDate.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setToDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_ITEM", "TO_DATE",
                14, 3, false);
        this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * This is the only optional column here, and it has no validation constraint for POST or PUT.
     */
    @Column(name = "PREVIOUS_TIME_ACC_PROC_SET_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = true)
    @MappedField(name = "previousTimeAccountProcessingSetId", description = "Internal Id of the previous timeaccountprocessingset",
                 since = "9.10.00")
    private Long previousTimeAccProcSetId;

     /**
     * getter for previousTimeAccProcSetId.
     * @return the value
     */
    public Long getPreviousTimeAccProcSetId() {
        return previousTimeAccProcSetId;
    }

    /**
     * setter for previousTimeAccProcSetId.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setPreviousTimeAccProcSetId(final Long aValue) {
        // The second argument is true here, unlike in every other setter, so a null value is
        // accepted as valid for this column.
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_ITEM", "PREVIOUS_TIME_ACC_PROC_SET_ID",
                19, 0, false);
        this.previousTimeAccProcSetId = aValue;
        return this;
    }

    /**
     * The REST mapping exposes this Integer field as a Boolean named erpTransfer.
     */
    @Column(name = "ERP_TRANSFERED", precision = 0, length = 1, table = "TIME_ACCOUNT_PROC_SET_ITEM", nullable = false)
    @MappedField(name = "erpTransfer", type = Boolean.class,
                 description = "Transfer to ERP",
                 since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    private Integer erpTransfered = Boolean.FALSE ? 1 : 0;

    /**
     * Get erpTransfered.
     * @return erpTransfered as Boolean
     */
    public Boolean isErpTransfered() {
       // The stored Integer is turned into text, so 1 becomes "1" and null becomes "null", and
       // ValueParser.format parses that text into a Boolean.
       return ValueParser.format(Boolean.class, String.valueOf(erpTransfered));
    }

    /**
     * Set erpTransfered.
     * @param aValue erpTransfered to set as Boolean
     * @return this instance
     */
    public BdeTimeAccountProcSetItemDO setErpTransfered(final Boolean aValue) {
       // A null argument skips testFormat and stores null; the @NotNull constraint for POST and
       // PUT then applies at validation time.
       Integer temp = null;
       if (aValue != null) {
          // For example, true is stored as 1 and false as 0, and testFormat checks the result
          // against length 1 and precision 0.
          temp = aValue ? 1 : 0;
          DataObjectUtility.testFormat(temp, false, "TIME_ACCOUNT_PROC_SET_ITEM",
                "ERP_TRANSFERED", 1, 0,
                false);
       }
       this.erpTransfered = temp;
       return this;
    }


    private static final String TIME_ACCOUNT_PROCESSING_SET_ITEM = "TimeAccountProcessingSetItem";

    /**
     * Equality depends only on id, so two unsaved instances whose ids are both null compare as
     * equal.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeTimeAccountProcSetItemDO other = (BdeTimeAccountProcSetItemDO)aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is built from id alone, so it agrees with equals for all saved entities.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            // An unsaved entity with a null id throws IllegalStateException here, so it must not
            // be put into a hash-based collection before it has an id.
            throw new IllegalStateException("Identifier id is null!");
        }
        // For example, id 5 gives 31 * 1 + Long.hashCode(5) = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The plain toString always passes the traceability flag as true.
        return toString(true);
    }

    /**
     * build a string for this instance.
     * @param aTracable the traceability-flag
     * @return the string for this instance
     */
    public String toString(final boolean aTracable) {
        return DataObjectUtility.toString(this, aTracable);
    }
 }
