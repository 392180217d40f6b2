/*
 * Maps one row of the ML.CUST_BUCHKREIS table as a JPA entity whose identity is the triple
 * clientId, companyId and custId, with MlCustBuchkreisDOBranchKey as its id class. Each setter
 * passes the value, together with table name, column name, length and precision, to
 * DataObjectUtility.testFormat before storing it, and returns this so calls can be chained. The
 * nested COLUMN enum repeats the same column metadata for code that works on columns generically.
 * Equality and hashing use only the three key fields, so a new instance needs companyId and custId
 * set before it is hashed.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent DO-Object is analogous to the database-table {@literal ML.CUST_BUCHKREIS}.<br/>
 * A {@link MlCustBuchkreisDO} describes all columns of that table.<br/>
 *
 */
@Entity
@Table(name = "CUST_BUCHKREIS", schema = "ML")
@IdClass(MlCustBuchkreisDOBranchKey.class)
public class MlCustBuchkreisDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = +2_140_623_342L;

    public enum COLUMN implements ColumnInfo {

        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, false, 11, Date.class),
        CUST_ID(0, false, 19, Long.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, false, 19, Long.class);

        private final Class type;
        private final int maxLen;
        private final int resourceId;
        private final boolean nullable;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // A positive resource id would be looked up in the ResourcePool singleton; every
            // constant here passes 0, so the lookup is skipped and name() is returned, e.g.
            // CUST_ID prints as "CUST_ID".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * ClientID (clientId)
     */
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CUST_BUCHKREIS", nullable = false)
    @Id
    private Long clientId = +1L;

    /**
     * CompanyID (companyId)
     */
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "CUST_BUCHKREIS", nullable = false)
    @Id
    private Long companyId;

    /**
     * Created (created)
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "CUST_BUCHKREIS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * CustId (custId)
     */
    @Column(name = "CUST_ID", precision = 0, length = 19, table = "CUST_BUCHKREIS", nullable = false)
    @Id
    private Long custId;

    /**
     * Stamp (stamp)
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "CUST_BUCHKREIS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * UserId (userId)
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "CUST_BUCHKREIS", nullable = false)
    private Long userId = +0L;

    /**
     * @return the clientId
     */
    public Long getClientId() {
        // Starts at 1 unless set, so a fresh instance already has a non-null clientId, while
        // companyId and custId start as null.
        return clientId;
    }

    /**
     * @param aValue the clientId to set
     */
    public MlCustBuchkreisDO setClientId(final Long aValue) {
        // The field is assigned only after testFormat returns, and the branch key passes the same
        // arguments for this column, so both classes apply one check per column.
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * @return the companyId
     */
    public Long getCompanyId() {
        return companyId;
    }

    /**
     * @param aValue the companyId to set
     */
    public MlCustBuchkreisDO setCompanyId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        // A copy is returned so a caller that mutates the Date cannot change the stored timestamp;
        // null stays null.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * @param aValue the created to set
     */
    public MlCustBuchkreisDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "CREATED", 11, 3, false);

        // Storing a copy keeps the caller's Date instance detached from this entity, the
        // counterpart of the copy made in the getter.
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return the custId
     */
    public Long getCustId() {
        return custId;
    }

    /**
     * @param aValue the custId to set
     */
    public MlCustBuchkreisDO setCustId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "CUST_ID", 19, 0, false);
        this.custId = aValue;
        return this;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * @param aValue the stamp to set
     */
    public MlCustBuchkreisDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "STAMP", 11, 3, false);

        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        // Defaults to 0 when never set; unlike the ids, it takes no part in equals or hashCode.
        return userId;
    }

    /**
     * @param aValue the userId to set
     */
    public MlCustBuchkreisDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }

        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        // Only the three @Id fields are compared; created, stamp and userId are ignored, so two
        // instances with the same key are equal even if their timestamps or user differ.
        final MlCustBuchkreisDO other = (MlCustBuchkreisDO) aObject;

        // Each key field is compared null-safely: two nulls match, a null against a value does
        // not.
        if (this.clientId == null) {
            if (other.clientId != null) {
                return false;
            }
        } else if (!this.clientId.equals(other.clientId)) {
            return false;
        }

        if (this.companyId == null) {
            if (other.companyId != null) {
                return false;
            }
        } else if (!this.companyId.equals(other.companyId)) {
            return false;
        }

        if (this.custId == null) {
            if (other.custId != null) {
                return false;
            }
        } else if (!this.custId.equals(other.custId)) {
            return false;
        }
        return true;
    }

    /*
    * (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
    @Override
    public int hashCode() {
        // Example: clientId 1, companyId 2, custId 3 gives 31*1+1 = 32, then 32*31+2 = 994, then
        // 994*31+3 = 30817, the same result the branch key computes for those values.
        int hashCode = 1;
        final int PRIME = 31;

        // Unlike equals, hashing rejects a missing key part: a fresh instance, whose companyId and
        // custId start null, throws IllegalStateException when added to a HashSet or used as a
        // HashMap key before those setters are called.
        if (this.clientId == null) {
            throw new IllegalStateException("Identifier clientId is null!");
        }
        hashCode = PRIME * hashCode + this.clientId.hashCode();

        if (this.companyId == null) {
            throw new IllegalStateException("Identifier companyId is null!");
        }
        hashCode = PRIME * hashCode + this.companyId.hashCode();

        if (this.custId == null) {
            throw new IllegalStateException("Identifier custId is null!");
        }
        hashCode = PRIME * hashCode + this.custId.hashCode();
        return hashCode;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Always formats with trace enabled; toString(false) gives the other form.
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
