/*
 * Maps one row of BDE.EWPRIVILEGE: a privilege id, key, name and type, a parent privilege id, an
 * order number, a default-enabled flag, two timestamps (CREATED and STAMP) and a user id. PRIV_ID
 * alone is the primary key and the only field used by equals and hashCode;
 * BdeEwprivilegeuniqkey1UniqueKey is listed as a further unique key. Each setter checks its value
 * with DataObjectUtility.testFormat, using the column's nullable flag, length and precision, then
 * stores it and returns the entity for chaining. The Date getters and setters copy their values.
 * The nested COLUMN enum repeats the column metadata for code that works through ColumnInfo.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys({BdeEwprivilegeuniqkey1UniqueKey.class})
@Entity
@Table(schema="BDE", name="EWPRIVILEGE")
public class BdeEwprivilegeDO implements java.io.Serializable,DO {
	@Transient
	private static final long serialVersionUID = 1114307996;

	/**
	 * Metadata of all columns.
	 */
    public static enum COLUMN implements ColumnInfo {
        /**
         * Only the columns flagged true here (DEF_ENABLED, PRIV_KEY, PRIV_NAME, PRIV_TYP) are
         * nullable; their setters are the ones that pass true as the nullable argument to
         * testFormat.
         */
        CREATED        ( 0, false,   11, java.util.Date.class),
        /**
         * Max length 1 matches length=1 on the defEnabled field; the Java type is Integer, not
         * Boolean.
         */
        DEF_ENABLED    ( 0, true,     1, java.lang.Integer.class),
        ORDER_NUM      ( 0, false,   19, java.lang.Long.class),
        PARENT_PRIV_ID ( 0, false,   19, java.lang.Long.class),
        PRIV_ID        ( 0, false,   19, java.lang.Long.class),
        PRIV_KEY       ( 0, true,    80, java.lang.String.class),
        PRIV_NAME      ( 0, true,    80, java.lang.String.class),
        PRIV_TYP       ( 0, true,    40, java.lang.String.class),
        STAMP          ( 0, false,   11, java.util.Date.class),
        USER_ID        ( 0, false,   19, java.lang.Long.class);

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
        	// All constants have resource id 0, so the lookup never runs and, e.g.,
        	// PRIV_KEY.toString() returns PRIV_KEY.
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

    // Initialized at construction, like stamp below, so a new entity has both times without setter
    // calls; they are two separate Date objects.
    @Column(name="CREATED", nullable=false, precision=3, length=11, table="EWPRIVILEGE")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();
    // Defaults to 0, although the column allows null and setDefEnabled passes null through the
    // nullable check.
    @Column(name="DEF_ENABLED", nullable=true, precision=0, length=1, table="EWPRIVILEGE")
    private java.lang.Integer defEnabled = 0;
    // orderNum and userId both start at 0, so an entity built with the no-argument constructor
    // already holds values for these non-null columns.
    @Column(name="ORDER_NUM", nullable=false, precision=0, length=19, table="EWPRIVILEGE")
    private java.lang.Long orderNum = 0L;
    // A new entity carries 0 here until setParentPrivId is called.
    @Column(name="PARENT_PRIV_ID", nullable=false, precision=0, length=19, table="EWPRIVILEGE")
    private java.lang.Long parentPrivId = 0L;
    // The only @Id field and the only input to equals and hashCode; it has no default, so it must
    // be set before the entity is hashed.
    @Column(name="PRIV_ID", nullable=false, precision=0, length=19, table="EWPRIVILEGE")
    @Id
    private java.lang.Long privId;
    // The three text columns have no default and stay null until set; their setters pass true for
    // nullable and limit length to 80, 80 and 40.
    @Column(name="PRIV_KEY", nullable=true, precision=0, length=80, table="EWPRIVILEGE")
    private java.lang.String privKey;
    @Column(name="PRIV_NAME", nullable=true, precision=0, length=80, table="EWPRIVILEGE")
    private java.lang.String privName;
    @Column(name="PRIV_TYP", nullable=true, precision=0, length=40, table="EWPRIVILEGE")
    private java.lang.String privTyp;
    @Column(name="STAMP", nullable=false, precision=3, length=11, table="EWPRIVILEGE")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();
    @Column(name="USER_ID", nullable=false, precision=0, length=19, table="EWPRIVILEGE")
    private java.lang.Long userId = 0L;

    public BdeEwprivilegeDO() { }

    // Returns a fresh copy on each call, so callers cannot change the stored time; getStamp works
    // the same way.
    public java.util.Date getCreated() {
    	return (created != null) ? new Date(created.getTime()) : null;
    }

	// The Date is copied before it is stored, so later changes to the caller's object do not reach
	// the entity.
	public BdeEwprivilegeDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGE", "CREATED", 11, 3, false);
    	this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Integer getDefEnabled() {
        return this.defEnabled;
    }

    // The only numeric setter that passes true as the nullable flag; the Long setters all pass
    // false.
    public BdeEwprivilegeDO setDefEnabled(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "EWPRIVILEGE", "DEF_ENABLED", 1, 0, false);
        this.defEnabled = aValue;
        return this;
    }

    public java.lang.Long getOrderNum() {
        return this.orderNum;
    }

    public BdeEwprivilegeDO setOrderNum(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGE", "ORDER_NUM", 19, 0, false);
        this.orderNum = aValue;
        return this;
    }

    public java.lang.Long getParentPrivId() {
        return this.parentPrivId;
    }

    public BdeEwprivilegeDO setParentPrivId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGE", "PARENT_PRIV_ID", 19, 0, false);
        this.parentPrivId = aValue;
        return this;
    }

    public java.lang.Long getPrivId() {
        return this.privId;
    }

    // Changing privId changes equals and hashCode, so avoid it while the entity is held in a
    // hash-based collection.
    public BdeEwprivilegeDO setPrivId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGE", "PRIV_ID", 19, 0, false);
        this.privId = aValue;
        return this;
    }

    public java.lang.String getPrivKey() {
        return this.privKey;
    }

    public BdeEwprivilegeDO setPrivKey(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EWPRIVILEGE", "PRIV_KEY", 80, 0, false);
        this.privKey = aValue;
        return this;
    }

    public java.lang.String getPrivName() {
        return this.privName;
    }

    public BdeEwprivilegeDO setPrivName(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EWPRIVILEGE", "PRIV_NAME", 80, 0, false);
        this.privName = aValue;
        return this;
    }

    public java.lang.String getPrivTyp() {
        return this.privTyp;
    }

    public BdeEwprivilegeDO setPrivTyp(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EWPRIVILEGE", "PRIV_TYP", 40, 0, false);
        this.privTyp = aValue;
        return this;
    }

    public java.util.Date getStamp() {
    	return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

	// Copies the value in the same way as setCreated; the stored Date is never the caller's
	// object.
	public BdeEwprivilegeDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGE", "STAMP", 11, 3, false);
    	this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return this.userId;
    }

    public BdeEwprivilegeDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    // Only privId is compared, so two objects for the same privilege are equal even if their name,
    // key or timestamps differ; two objects that both lack an id are equal too.
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final BdeEwprivilegeDO other = (BdeEwprivilegeDO) aObject;
        if (this.privId == null) {
        	if (other.privId != null)
        		return false;
        } else if (!this.privId.equals(other.privId))
        	return false;
        return true;
    }

    // Example: privId 4 gives 1*31+4 = 35; a null privId throws IllegalStateException instead of
    // producing a hash.
    @Override
    public int hashCode() {
    	int hashCode = 1;
        final int PRIME = 31;
        if (this.privId == null) throw new IllegalStateException("Identifier " + "privId" + " is null!");
        hashCode = hashCode * PRIME +  (this.privId.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
    	return toString(true);
    }

    // Passes the given trace flag to DataObjectUtility.toString; the no-argument toString passes
    // true.
    public String toString(boolean trace) {
		return DataObjectUtility.toString ( this, trace);
    }

}
