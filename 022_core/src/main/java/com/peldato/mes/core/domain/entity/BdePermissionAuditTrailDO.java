/*
 * Maps one row of BDE.PERMISSION_AUDIT_TRAIL as a JPA entity. The row has a generated id, a user
 * id, an editing user id, FROM_DATE and TO_DATE timestamps, a creation timestamp and an optional
 * description. The nested COLUMN enum repeats each column's type, maximum length and nullability
 * for code that works through ColumnInfo, so it must stay in step with the @Column annotations.
 * Each setter passes its value and those limits to DataObjectUtility.testFormat, stores the value
 * and returns this for chaining. Identity in equals and hashCode rests on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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

@UniqueKeys(BdePermissionAuditTrailUniqueUniqueKey.class)
@Entity
@Table(name = "PERMISSION_AUDIT_TRAIL", schema = "BDE")
public class BdePermissionAuditTrailDO implements Serializable, DO {

    /**
     * SerializableID
     */
    @Transient
    private static final long serialVersionUID = -866955157L;

    /**
     * Each constant takes, in order, a resource id, a nullable flag, a maximum length and a Java
     * type.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        EDIT_USER_ID(0, false, 19, Long.class),
        DESCRIPTION(0, true, 500, String.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) { // NOSONAR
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

        /**
         * Every constant here has resource id 0, so toString returns the constant's name. A
         * positive id would instead fetch a string from ResourcePool.
         */
        @Override
        public String toString() {
            if (0 < resourceId) {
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
    }

    /**
     * The persistence provider fills the id from the named generator when the entity is persisted,
     * so a new instance has a null id until then unless setId is called.
     */
    @Column(name = "ID", precision = 0, length = 19, nullable = false, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PERMISSION_AUDIT_TRAIL")
    private java.lang.Long id;
    /**
     * Defaults to the moment the object is constructed, not the moment it is stored. Precision 3
     * and length 14 are the limits that setCreated passes to testFormat.
     */
    @Column(name = "CREATED", precision = 3, length = 14, nullable = false, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();
    @Column(name = "USER_ID", precision = 0, length = 19, nullable = false, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    private java.lang.Long userId;
    @Column(name = "FROM_DATE", precision = 3, length = 14, nullable = false, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date fromDate = new java.util.Date();
    /**
     * fromDate defaults to the time of construction, but toDate defaults to a fixed constant
     * instant.
     */
    @Column(name = "TO_DATE", precision = 3, length = 14, nullable = false, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date toDate = new java.util.Date(32535212399000L);
    @Column(name = "EDIT_USER_ID", precision = 0, length = 19, nullable = false, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    private java.lang.Long editUserId;
    @Column(name = "DESCRIPTION", precision = 0, length = 500, nullable = true, table = "PERMISSION_AUDIT_TRAIL") // NOSONAR
    private java.lang.String description;

    public java.lang.Long getId() {
        return id;
    }

    public BdePermissionAuditTrailDO setId(java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "ID", 19, 0, false); // NOSONAR
        this.id = aValue;
        return this;
    }

    public java.util.Date getCreated() {
        // Returns a copy, so a caller who changes the returned Date leaves the entity's timestamp
        // as it was. fromDate and toDate are copied the same way.
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdePermissionAuditTrailDO setCreated(java.util.Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "CREATED", 14, 3, false); // NOSONAR
        // Stores a copy of the argument, so later changes to the caller's Date do not reach the
        // entity.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public BdePermissionAuditTrailDO setUserId(java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "USER_ID", 19, 0, false); // NOSONAR
        this.userId = aValue;
        return this;
    }

    public java.util.Date getFromDate() {
        return fromDate != null ? new java.util.Date(fromDate.getTime()) : null;
    }

    public BdePermissionAuditTrailDO setFromDate(java.util.Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "FROM_DATE", 14, 3, false); // NOSONAR
        this.fromDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getToDate() {
        return toDate != null ? new java.util.Date(toDate.getTime()) : null;
    }

    public BdePermissionAuditTrailDO setToDate(java.util.Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "TO_DATE", 14, 3, false); // NOSONAR
        this.toDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getEditUserId() {
        return editUserId;
    }

    public BdePermissionAuditTrailDO setEditUserId(java.lang.Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "EDIT_USER_ID", 19, 0, false); // NOSONAR
        this.editUserId = aValue;
        return this;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public BdePermissionAuditTrailDO setDescription(java.lang.String aValue) {

        // DESCRIPTION is the only column passed to testFormat as nullable (true).
        DataObjectUtility.testFormat(aValue, true, "PERMISSION_AUDIT_TRAIL", "DESCRIPTION", 500, 0, false); // NOSONAR
        this.description = aValue;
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
        final BdePermissionAuditTrailDO other = (BdePermissionAuditTrailDO) aObject; // NOSONAR
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends only on id, which matches equals. For id 5 the result is 31 * 1 + 5 = 36. An
        // entity whose id is still null throws IllegalStateException here, so it cannot go into a
        // HashSet or serve as a HashMap key before id is set.
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * With trace false the same DataObjectUtility formatter is called. toString() always passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
