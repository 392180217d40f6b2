/*
 * JPA entity for the BDE.MDE_NOTIFICATION_KST table, identified by the pair mdeNotificationId and
 * kstId through BdeMdeNotificationKstDOBranchKey. A named native query reads the rows that belong
 * to one notification id. The nested COLUMN enum records the type, maximum length and nullability
 * of each column for code that works through ColumnInfo. Setters validate through
 * DataObjectUtility.testFormat and return this, so calls can be chained. equals and hashCode use
 * only the two id fields, so userId and stamp never affect identity.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MDE_NOTIFICATION_KST" , schema = "BDE" )
@NamedNativeQueries(@NamedNativeQuery(name = BdeMdeNotificationKstDO.FETCH_BY_MDE_NOTIFICATION_ID, query = "SELECT * FROM BDE.MDE_NOTIFICATION_KST WHERE mde_notification_id = ?"))
@IdClass(BdeMdeNotificationKstDOBranchKey.class)
public class BdeMdeNotificationKstDO implements Serializable, DO {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = 1861343696L;

    /**
     * Name used to look up the native query declared on the class; the query takes one positional
     * parameter, the mde_notification_id to match.
     */
    @Transient
    public static final String FETCH_BY_MDE_NOTIFICATION_ID = "com.peldato.mes.core.domain.entity.BdeMdeNotificationKstDO.getNotificationKst";

    /**
     * Constructor arguments are, in order, resource id, nullable flag, maximum length and Java
     * type; all four columns are non-nullable and have resource id 0.
     */
    public enum COLUMN implements ColumnInfo {
        MDE_NOTIFICATION_ID(0, false, 19, Long.class),
        KST_ID(0, false, 19, Long.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class);

        private final Class type;
        private final int   maxLen;
        private final boolean nullable;
        private final int resourceId;


        /**
         * Stores the arguments unchanged; the getters below only return them.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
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
            // A positive resource id is looked up in ResourcePool as display text; otherwise the
            // constant's name is returned. Every constant here has id 0, so KST_ID, for example,
            // prints as "KST_ID".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return super.toString();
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

    @Column(name = "MDE_NOTIFICATION_ID", length = 19, precision = 0, table = "MDE_NOTIFICATION_KST" , nullable = false)
    @Id
    private Long mdeNotificationId;

    @Column(name = "KST_ID", length = 19, precision = 0, table = "MDE_NOTIFICATION_KST" , nullable = false)
    @Id
    private Long kstId;

    /**
     * Starts at 0L, so a new entity already holds a value for this non-nullable column before
     * setUserId is called.
     */
    @Column(name = "USER_ID", length = 19, precision = 0, table = "MDE_NOTIFICATION_KST" , nullable = false)
    private Long userId = 0L;

    /**
     * Starts at the time the object was created, so a value exists even if setStamp is never
     * called.
     */
    @Column(name = "STAMP", length = 14, precision = 3, table = "MDE_NOTIFICATION_KST" , nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp= new Date();

    public BdeMdeNotificationKstDO() {
        super();
    }

    public Long getMdeNotificationId() {
        return this.mdeNotificationId;
    }

    /**
     * @param aValue mdeNotificationId to set
     */
    public BdeMdeNotificationKstDO setMdeNotificationId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_KST", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }

    public Long getKstId() {
        return this.kstId;
    }

    /**
     * @param aValue kstId to set
     */
    public BdeMdeNotificationKstDO setKstId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_KST", "KST_ID", 19, 0, false);
        this.kstId = aValue;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * @param aValue userId to set
     */
    public BdeMdeNotificationKstDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_KST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so changing the result does not change the entity.
        return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    /**
     * @param aValue stamp to set
     */
    public BdeMdeNotificationKstDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_KST", "STAMP", 14, 3, false);
        // Unlike the branch key's setters, this one accepts null without dereferencing it, as long
        // as testFormat lets null through.
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        // Only the two id fields are compared, so two instances for the same row with different
        // userId or stamp values count as equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass())
            return false;

        final BdeMdeNotificationKstDO other = (BdeMdeNotificationKstDO) aObject;
        if (this.mdeNotificationId == null) {
            if(other.mdeNotificationId != null)
                return false;
        } else if(!mdeNotificationId.equals(other.mdeNotificationId))
            return false;
        if (this.kstId == null) {
            if (other.kstId != null)
                return false;
        } else if(!kstId.equals(other.kstId))
            return false;

        return true;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Throws while either id is null, which keeps new entities without ids out of hash-based
        // collections. Ids 10 and 3 give 31*1+10=41, then 31*41+3=1274.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.mdeNotificationId == null)
            throw new IllegalStateException("Identifier mdeNotificationId is null!");
        hashCode = PRIME * hashCode + mdeNotificationId.hashCode();
        if (this.kstId == null)
            throw new IllegalStateException("Identifier kstId is null!");
        hashCode = PRIME * hashCode + kstId.hashCode();
        return hashCode;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Uses the traced form of toString(boolean).
        return this.toString(true);
    }

    /**
     * @param trace trace flag passed on to DataObjectUtility.toString
     * @return string representation of this entity
     */
    public String toString(final boolean trace) {
        // Passes the flag through unchanged to DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }
}
