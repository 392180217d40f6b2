/*
 * Maps one row of BDE.MDE_LINE_NOTIFICATION, holding a generated ID, two timestamps, a user ID and
 * a line ID, to a JPA entity. The nested COLUMN enum gives generic code each column's Java type,
 * maximum length and nullability through ColumnInfo. The fluent setters hand every new value, with
 * its column rules, to DataObjectUtility.testFormat before storing it. Identity rests on the ID
 * alone: equals compares IDs, and hashCode throws until an ID is set, so the entity needs an ID
 * before it goes into a hash-based collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

/**
 * Data object for table 'BDE.MDE_LINE_NOTIFICATION'.
 */
@Entity
@Table(name="MDE_LINE_NOTIFICATION", schema="BDE")
public class BdeMdeLineNotificationDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 399827039L;


/**
     * Columns of table 'BDE.MDE_LINE_NOTIFICATION'.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Every constant passes resource ID 0, so the toString below returns the constant name,
         * such as ID, rather than a text from ResourcePool.
         */
        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        LINE_ID(0, false, 19, Long.class);


    
        private final int maxLen;
        private final Class type;
        private final boolean nullable;
        private final int resourceId;

        /**
         * Arguments arrive in the order resource ID, nullability, length, type, which is the order
         * of each constant's argument list above.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive resource ID is looked up; 0 or a negative value falls back to the
            // enum name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return super.toString();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    ;    
    }

    @Column(name="ID", precision = 0, length = 19, table="MDE_LINE_NOTIFICATION", nullable=false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_LINE_NOTIFICATION")
    private Long id;

    /**
     * Stamp and created have no initializer, so on a new object both are null until set or loaded,
     * though both columns are declared not nullable.
     */
    @Column(name="STAMP", precision = 3, length = 14, table="MDE_LINE_NOTIFICATION", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name="CREATED", precision = 3, length = 14, table="MDE_LINE_NOTIFICATION", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="USER_ID", precision = 0, length = 19, table="MDE_LINE_NOTIFICATION", nullable=false)
    private Long userId;

    @Column(name="LINE_ID", precision = 0, length = 19, table="MDE_LINE_NOTIFICATION", nullable=false)
    private Long lineId;

    
    /*
     * Constructors
     *****************************************************/

/**
     * Default constructor.
     */
    public BdeMdeLineNotificationDO() {
    }

/**
     * Getter of 'ID'.
     *
     * @return value of 'ID'
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter of 'ID'.
     *
     * @param aValue the value for 'ID'
     * @return returns this for method chaining
     */
    public BdeMdeLineNotificationDO setId(Long aValue) {
        // The column rules go to testFormat before the assignment, so if that call throws, the
        // field keeps its previous value and the chain stops.
        DataObjectUtility.testFormat(aValue, false, "MDE_LINE_NOTIFICATION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter of 'STAMP'.
     *
     * @return value of 'STAMP'
     */
    public Date getStamp() {
        // Returns a copy, so a caller changing the Date cannot alter the entity's timestamp; a
        // null stamp stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter of 'STAMP'.
     *
     * @param aValue the value for 'STAMP'
     * @return returns this for method chaining
     */
    public BdeMdeLineNotificationDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_LINE_NOTIFICATION", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date for the same reason; null is stored unchanged once
        // the format check has run.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of 'CREATED'.
     *
     * @return value of 'CREATED'
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter of 'CREATED'.
     *
     * @param aValue the value for 'CREATED'
     * @return returns this for method chaining
     */
    public BdeMdeLineNotificationDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_LINE_NOTIFICATION", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of 'USER_ID'.
     *
     * @return value of 'USER_ID'
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter of 'USER_ID'.
     *
     * @param aValue the value for 'USER_ID'
     * @return returns this for method chaining
     */
    public BdeMdeLineNotificationDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_LINE_NOTIFICATION", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter of 'LINE_ID'.
     *
     * @return value of 'LINE_ID'
     */
    public Long getLineId() {
        return lineId;
    }

    /**
     * Setter of 'LINE_ID'.
     *
     * @param aValue the value for 'LINE_ID'
     * @return returns this for method chaining
     */
    public BdeMdeLineNotificationDO setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_LINE_NOTIFICATION", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }
    /*
     * Overridden methods
     *****************************************************/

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
        final BdeMdeLineNotificationDO other = (BdeMdeLineNotificationDO) aObject;
        // Two instances whose IDs are both null count as equal here, which covers two objects not
        // yet persisted.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Without an ID there is no hash, so adding an unsaved entity to a HashSet or using it as
        // a HashMap key fails with this exception.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // For an ID of 5 the result is 31 * 1 + 5 = 36; equal IDs always give equal hashes, as
        // equals requires.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * The no-argument toString passes trace as true; all formatting is left to DataObjectUtility.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
    
  
}
