/*
 * Maps one row of BDE.EWMODULGRP_ITEMS, which links a GRP_ID to a MODUL_ID and carries a sequence
 * number (LFD_NR), a creation time and a user id. The pair GRP_ID and MODUL_ID forms the primary
 * key through BdeEwmodulgrpItemsDOBranchKey. GRP_ID with LFD_NR is a second key, described by
 * BdeEwmodulgrpItemsUnique1UniqueKey. Two named native queries read all rows in group and sequence
 * order, and delete one whole group. Every setter checks its value with
 * DataObjectUtility.testFormat, using the column's length and precision, then stores it and
 * returns the entity so calls can be chained.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@NamedNativeQueries({
    @NamedNativeQuery(
        name  = "com.peldato.mes.core.domain.entity.BdeEwmodulgrpItemsDO.selectMapping()",
        query = "SELECT * FROM BDE.EWMODULGRP_ITEMS ORDER BY GRP_ID,LFD_NR"
    ),
    @NamedNativeQuery(
        name  = "com.peldato.mes.core.domain.entity.BdeEwmodulgrpItemsDO.deleteGroup(?)",
        query = "DELETE FROM BDE.EWMODULGRP_ITEMS WHERE GRP_ID=?"
    )
})

@UniqueKeys({BdeEwmodulgrpItemsUnique1UniqueKey.class})
@Entity
@Table(schema="BDE", name="EWMODULGRP_ITEMS")
@IdClass(value=BdeEwmodulgrpItemsDOBranchKey.class)
public class BdeEwmodulgrpItemsDO implements java.io.Serializable,DO {
	@Transient
	private static final long serialVersionUID = 1329048739;

    // Name under which the select query above is registered; callers use this constant instead of
    // retyping the string, so it must stay identical to the annotation's name.
    @Transient
    public static final String SELECT_ITEMS = "com.peldato.mes.core.domain.entity.BdeEwmodulgrpItemsDO.selectMapping()";

    // The ? in the registered name marks the single positional parameter, which the DELETE binds
    // to GRP_ID, so every item of that group is removed in one statement.
    @Transient
    public static final String DELETE_GROUP = "com.peldato.mes.core.domain.entity.BdeEwmodulgrpItemsDO.deleteGroup(?)";

	/**
	 * Metadata of all columns.
	 */
    public static enum COLUMN implements ColumnInfo {
        CREATED( 0, false,   11, java.util.Date.class),
        GRP_ID ( 0, false,   19, java.lang.Long.class),
        LFD_NR ( 0, false,   10, java.lang.Long.class),
        MODUL_ID( 0, false,   19, java.lang.Long.class),
        USER_ID ( 0, false,   19, java.lang.Long.class);

        private final int maxLen;
        private final boolean nullable;
		private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
        	maxLen      = aMaxLen;
        	nullable    = isNullable;
            type        = aType;
            resourceId  = aResourceId;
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
         * Get Key of Resourcebundle. If not set, return name().
         * @return resourceId String
         */
        @Override
        public String toString() {
        	// Every constant in this enum has resource id 0, so the resource lookup never runs and
        	// toString yields the constant name, e.g. GRP_ID.
        	if (resourceId > 0)
        		return ResourcePool.getInstance().getString(resourceId);
        	else
        		return name();
        }
        /**
         * Feld darf null sein?
         * @return true: Feld darf null sein, onst false
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Get the related Field(name) from properties(used for exception/
         * error messages).
         *
         * @return resource-id
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // Defaults to the time the object is constructed, so a new row has a creation time without a
    // setter call.
    @Column(name="CREATED", nullable=false, precision=3, length=11, table="EWMODULGRP_ITEMS")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
    // Together with modulId this forms the primary key; both fields must keep the names used in
    // BdeEwmodulgrpItemsDOBranchKey, because an @IdClass is matched to the entity by field name.
    @Column(name="GRP_ID", nullable=false, precision=0, length=19, table="EWMODULGRP_ITEMS")
    @Id
    private java.lang.Long grpId;
    // Sequence number within a group; it is not part of the primary key, but it is part of the
    // second key and is the second sort column of the select query.
    @Column(name="LFD_NR", nullable=false, precision=0, length=10, table="EWMODULGRP_ITEMS")
    private java.lang.Long lfdNr;
    @Column(name="MODUL_ID", nullable=false, precision=0, length=19, table="EWMODULGRP_ITEMS")
    @Id
    private java.lang.Long modulId;
    // Starts at 0 rather than null, so a row built without calling setUserId still has a value for
    // this non-null column.
    @Column(name="USER_ID", nullable=false, precision=0, length=19, table="EWMODULGRP_ITEMS")
    private java.lang.Long userId = 0L;

    public BdeEwmodulgrpItemsDO() { }

    // Returns a copy, so changing the returned Date cannot alter the stored time; null stays null.
    public java.util.Date getCreated() {
    	return (created != null) ? new Date(created.getTime()) : null;
    }

	public BdeEwmodulgrpItemsDO setCreated(java.util.Date aValue) {
        // The check runs before the assignment, so if it rejects the value by throwing, the
        // previous time is kept; what gets stored is a copy of the caller's Date.
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "CREATED", 11, 3, false);
    	this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getGrpId() {
        return this.grpId;
    }

    // Changing a key field changes equals and hashCode, so don't call this on an entity already
    // held in a HashSet or used as a map key.
    public BdeEwmodulgrpItemsDO setGrpId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "GRP_ID", 19, 0, false);
        this.grpId = aValue;
        return this;
    }

    public java.lang.Long getLfdNr() {
        return this.lfdNr;
    }

    public BdeEwmodulgrpItemsDO setLfdNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "LFD_NR", 10, 0, false);
        this.lfdNr = aValue;
        return this;
    }

    public java.lang.Long getModulId() {
        return this.modulId;
    }

    public BdeEwmodulgrpItemsDO setModulId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "MODUL_ID", 19, 0, false);
        this.modulId = aValue;
        return this;
    }

    public java.lang.Long getUserId() {
        return this.userId;
    }

    public BdeEwmodulgrpItemsDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWMODULGRP_ITEMS", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    // Only the two key fields are compared, so objects with the same group and module are equal
    // even if lfdNr, userId or created differ; an object of another class, a subclass included, is
    // never equal.
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final BdeEwmodulgrpItemsDO other = (BdeEwmodulgrpItemsDO) aObject;
        if (this.grpId == null) {
        	if (other.grpId != null)
        		return false;
        } else if (!this.grpId.equals(other.grpId))
        	return false;
        if (this.modulId == null) {
        	if (other.modulId != null)
        		return false;
        } else if (!this.modulId.equals(other.modulId))
        	return false;
        return true;
    }

    // Example: grpId 2 and modulId 5 give (1*31+2)*31+5 = 1028, because a Long's hash equals its
    // value for small non-negative numbers.
    @Override
    public int hashCode() {
    	int hashCode = 1;
        final int PRIME = 31;
        // Equals accepts null ids, but hashCode throws IllegalStateException here, so both ids
        // must be set before the object goes into any hash-based collection.
        if (this.grpId == null) throw new IllegalStateException("Identifier " + "grpId" + " is null!");
        hashCode = hashCode * PRIME +  (this.grpId.hashCode());
        if (this.modulId == null) throw new IllegalStateException("Identifier " + "modulId" + " is null!");
        hashCode = hashCode * PRIME +  (this.modulId.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
    	return toString(true);
    }

    // The trace flag goes straight to DataObjectUtility.toString; the no-argument toString always
    // passes true.
    public String toString(boolean trace) {
		return DataObjectUtility.toString ( this, trace);
    }

}
