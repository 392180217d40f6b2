/*
 * Maps one maintenance scheme state row of table MNT.SCHEME_STATE for persistence and for the REST
 * layer, with the validation groups deciding which fields a POST or PUT payload may carry. Each
 * fluent setter first passes the value to DataObjectUtility.testFormat with the column's
 * nullability, length and precision, then stores it and returns the object so calls can be
 * chained. Date fields are copied on the way in and out, so callers never share the internal Date
 * instance. STAMP is the JPA version column for optimistic locking. Changes are snapshotted into
 * MntSchemeStateHistDO, and the code column is the business unique key described by
 * MntSchemeStateUniqueUniqueKey.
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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "MaintenanceSchemeState", since = "9.20.01")
@UniqueKeys(MntSchemeStateUniqueUniqueKey.class)
@Entity
@Table(name = "SCHEME_STATE", schema = "MNT")
/**
 * Status of Maintenance Plan
 **/
public class MntSchemeStateDO implements Serializable, HasHistory, OptimisticLockable {

    /**
     * Per-column metadata: resource id for a display label, nullability, maximum length and Java
     * type. Every constant here has resource id 0, so toString always falls back to the constant
     * name.
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class), 
        STAMP(0, false, 14, Date.class), 
        CREATED(0, false, 14, Date.class), 
        USER_ID(0, false, 19, Long.class), 
        CODE(0, false, 30, String.class), 
        DESCR(0, false, 250, String.class), 
        ;        

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // A positive id is looked up in ResourcePool for a label; otherwise the name is used,
            // e.g. CODE prints "CODE".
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

    @Transient
    private static final long serialVersionUID = -855242019L;

    /**
     * A create (POST) payload must leave the id null so the "SEQ_PLAN_STATE" generator can assign
     * it, while an update (PUT) must name the row to change.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SCHEME_STATE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PLAN_STATE")
    @MappedField(name = "Id", description = "Unique internal Id of the MaintenanceSchemeState", since = "9.20.01")
    @NotNull(groups = PUT.class)
    @Null(groups = POST.class)
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_STATE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceSchemeState", since = "9.20.01")
    @Null(groups = POST.class)
    private Date stamp = new Date();

    /**
     * Both validation groups require null here, so neither a create nor an update payload can set
     * the creation date or the creating user.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_STATE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the MaintenanceSchemeState", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_STATE", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceSchemeState", since = "9.20.01")
    @Null(groups = {POST.class, PUT.class})
    private Long userId;

    /**
     * The code is required on create and update. Its 30-character limit matches the column length
     * and the unique key's check.
     */
    @Column(name = "CODE", precision = 0, length = 30, table = "SCHEME_STATE", nullable = false)
    @MappedField(name = "code", description = "The code of the MaintenanceSchemeState", since = "9.20.01")
    @NotNull(groups = {POST.class, PUT.class})
    @Size(max = 30)
    private String code;

    @Column(name = "DESCR", precision = 0, length = 250, table = "SCHEME_STATE", nullable = false)
    @MappedField(name = "descr", description = "Description of the MaintenanceSchemeState", since = "9.20.01")
    @Size(max = 250)
    private String descr;

    static final String MAINTENANCE_SCHEME_STATE = "MaintenanceSchemeState";

    public MntSchemeStateDO() {
    }

    /**
     * Tells the history mechanism which entity class receives snapshots of this row.
     */
    public Class<MntSchemeStateHistDO> getHistoryDataObjectClass() {
        return MntSchemeStateHistDO.class;
    }

    public Long getId() {
        return id;
    }

    /**
     * The id is checked as non-nullable with 19 digits and 0 precision before it is assigned.
     */
    public MntSchemeStateDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not alter the version value JPA
        // compares.
        return this.stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MntSchemeStateDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(created.getTime()) : null;
    }

    public MntSchemeStateDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MntSchemeStateDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getCode() {
        return code;
    }

    public MntSchemeStateDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "CODE", 30, 0, false);
        this.code = aValue;
        return this;
    }

    public String getDescr() {
        return descr;
    }

    public MntSchemeStateDO setDescr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "DESCR", 250, 0, false);
        this.descr = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        MntSchemeStateDO other = (MntSchemeStateDO) aObject;

        // Equality rests only on id, so two unsaved instances whose ids are both null compare
        // equal even when their codes differ.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Unlike equals, hashing refuses a null id, so an instance must have an id before it goes
        // into a HashSet or HashMap. With id 5: 31 * 1 + 5 = 36.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // Uses the traced form of DataObjectUtility's rendering by default.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
