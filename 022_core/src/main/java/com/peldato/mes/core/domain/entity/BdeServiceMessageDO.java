/*
 * Maps one row of the BDE.SERVICE_MESSAGE table as a JPA entity, with a named native query that
 * fetches rows by service message number. Every setter first passes the value, a nullable flag,
 * the table and column names, a length and a precision to DataObjectUtility.testFormat, then
 * stores it and returns this so calls can be chained. Date fields are copied on the way in and
 * out, so callers never share a mutable Date with the entity. The nested COLUMN enum repeats each
 * column's nullability, length and Java type for code that works with columns generically.
 * Equality and hashing rest only on the generated id.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@NamedNativeQueries({
        // The single positional parameter is compared with LIKE, so the caller supplies any
        // wildcards; passing "SM1%" matches every number starting with SM1, while a plain value
        // behaves like an exact match.
        @NamedNativeQuery(name = BdeServiceMessageDO.FETCH_BY_SM_NO, query = "select * from bde.service_message where sm_no like ?")
})
@UniqueKeys(value = {BdeServiceMessageUk1UniqueKey.class})
@Entity
@Table(schema = "BDE", name="SERVICE_MESSAGE")
@SuppressWarnings("unchecked")
public class BdeServiceMessageDO implements java.io.Serializable, DO {

    @Transient
    private static final long serialVersionUID = -927102169;

    // One constant per mapped column, in alphabetical order, each holding a resource id, a
    // nullable flag, a maximum length and the Java type; the flags and lengths match the @Column
    // annotations below, so a change to a column has to be made in both places.
    public enum COLUMN implements ColumnInfo {
        CREATED(0, true, 11, java.util.Date.class),
        CUST_ID(0, true, 19, java.lang.Long.class),
        DELIVERY_ID(0, true, 19, java.lang.Long.class),
        END_DATE(0, true, 11, java.util.Date.class),
        ERP_TXT_ID(0, false, 19, java.lang.Long.class),
        ID(0, false, 19, java.lang.Long.class),
        SM_DESC(0, false, 80, java.lang.String.class),
        SM_NO(0, false, 20, java.lang.String.class),
        STAMP(0, true, 11, java.util.Date.class),
        START_DATE(0, true, 11, java.util.Date.class),
        STATE(0, false, 1, java.lang.String.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        USR_TXT_ID(0, false, 19, java.lang.Long.class),
        WERK_ID(0, false, 19, java.lang.Long.class);
        private final boolean nullable;
        private final int maxLen;
        private final Class type;
        private final int resourceId;
        /**
         * The argument order here (resource id, nullable, length, type) differs from the field
         * declaration order, which matters when adding constants.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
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
            // Every constant is declared with resource id 0, so this currently always falls
            // through to name(); a positive id would make the label come from ResourcePool
            // instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
        public boolean isNullable() {
            return nullable;
        }
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }
    @Transient
    public static final String FETCH_BY_SM_NO = "com.peldato.mes.core.domain.entity.BdeServiceMessageDO.FETCH_BY_SM_NO"; 

    // Timestamp columns use length 11 with precision 3, and the same numbers are passed to
    // testFormat in the matching setters.
    @Column(name="CREATED"
        , nullable=true
        , length=11
        , precision=3
        , table="SERVICE_MESSAGE"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new java.util.Date();

    @Column(name="CUST_ID"
        , nullable=true
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long custId = 0L;

    @Column(name="DELIVERY_ID"
        , nullable=true
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long deliveryId = 0L;

    @Column(name="END_DATE"
        , nullable=true
        , length=11
        , precision=3
        , table="SERVICE_MESSAGE"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    @Column(name="ERP_TXT_ID"
        , nullable=false
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long erpTxtId = 0L;

    // Null until the persistence provider assigns it from the SEQ_SERVICE_MESSAGE generator or a
    // caller uses setId; equals and hashCode depend on it.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_SERVICE_MESSAGE")
    @Column(name="ID"
        , nullable=false
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long id;

    // No default, so a new instance holds null here even though the column is declared not
    // nullable.
    @Column(name="SM_DESC"
        , nullable=false
        , length=80
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private String smDesc;

    @Column(name="SM_NO"
        , nullable=false
        , length=20
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private String smNo;

    @Column(name="STAMP"
        , nullable=true
        , length=11
        , precision=3
        , table="SERVICE_MESSAGE"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new java.util.Date();

    @Column(name="START_DATE"
        , nullable=true
        , length=11
        , precision=3
        , table="SERVICE_MESSAGE"
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;

    @Column(name="STATE"
        , nullable=false
        , length=1
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private String state = "C";

    @Column(name="USER_ID"
        , nullable=false
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long userId;

    @Column(name="USR_TXT_ID"
        , nullable=false
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long usrTxtId = 0L;

    @Column(name="WERK_ID"
        , nullable=false
        , length=19
        , precision=0
        , table="SERVICE_MESSAGE"
    )
    private Long werkId;

    /* Column CREATED, java.util.Date */
    public Date getCreated() {
        // Returns a fresh copy, so changing the returned Date has no effect on the entity.
        return created!=null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeServiceMessageDO setCreated(Date aValue) {
        // The second argument true marks the column as nullable; the value is checked before the
        // field is touched, so a failing check leaves the old value in place.
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE", "CREATED", 11, 3, false);
        // Stores a copy, so the caller may keep reusing its own Date object afterwards.
        this.created = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /* Column CUST_ID, java.lang.Long */
    public Long getCustId() {
        return custId;
    }

    public BdeServiceMessageDO setCustId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE", "CUST_ID", 19, 0, false);
        this.custId = aValue;
        return this;
    }

    /* Column DELIVERY_ID, java.lang.Long */
    public Long getDeliveryId() {
        return deliveryId;
    }

    public BdeServiceMessageDO setDeliveryId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE", "DELIVERY_ID", 19, 0, false);
        this.deliveryId = aValue;
        return this;
    }

    /* Column END_DATE, java.util.Date */
    public Date getEndDate() {
        return endDate!=null ? new java.util.Date(endDate.getTime()) : null;
    }

    public BdeServiceMessageDO setEndDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE", "END_DATE", 11, 3, false);
        this.endDate = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /* Column ERP_TXT_ID, java.lang.Long */
    public Long getErpTxtId() {
        return erpTxtId;
    }

    public BdeServiceMessageDO setErpTxtId(Long aValue) {
        // Passes false for nullability, matching the NOT NULL column, even though the field's
        // default is 0L rather than null.
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "ERP_TXT_ID", 19, 0, false);
        this.erpTxtId = aValue;
        return this;
    }

    /* Column ID, java.lang.Long */
    public Long getId() {
        return id;
    }

    public BdeServiceMessageDO setId(Long aValue) {
        // Changing the id also changes equality and the hash code, so an instance should not be
        // re-keyed while it sits in a hash-based collection.
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /* Column SM_DESC, java.lang.String */
    public String getSmDesc() {
        return smDesc;
    }

    public BdeServiceMessageDO setSmDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "SM_DESC", 80, 0, false);
        this.smDesc = aValue;
        return this;
    }

    /* Column SM_NO, java.lang.String */
    public String getSmNo() {
        return smNo;
    }

    public BdeServiceMessageDO setSmNo(String aValue) {
        // Length 20 matches the SM_NO column and the COLUMN.SM_NO metadata.
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "SM_NO", 20, 0, false);
        this.smNo = aValue;
        return this;
    }

    /* Column STAMP, java.util.Date */
    public Date getStamp() {
        return stamp!=null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeServiceMessageDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE", "STAMP", 11, 3, false);
        this.stamp = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /* Column START_DATE, java.util.Date */
    public Date getStartDate() {
        return startDate!=null ? new java.util.Date(startDate.getTime()) : null;
    }

    public BdeServiceMessageDO setStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SERVICE_MESSAGE", "START_DATE", 11, 3, false);
        this.startDate = aValue!=null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /* Column STATE, java.lang.String */
    public String getState() {
        return state;
    }

    public BdeServiceMessageDO setState(String aValue) {
        // Length 1 matches the single-character state code such as the default "C".
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "STATE", 1, 0, false);
        this.state = aValue;
        return this;
    }

    /* Column USER_ID, java.lang.Long */
    public Long getUserId() {
        return userId;
    }

    public BdeServiceMessageDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /* Column USR_TXT_ID, java.lang.Long */
    public Long getUsrTxtId() {
        return usrTxtId;
    }

    public BdeServiceMessageDO setUsrTxtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "USR_TXT_ID", 19, 0, false);
        this.usrTxtId = aValue;
        return this;
    }

    /* Column WERK_ID, java.lang.Long */
    public Long getWerkId() {
        return werkId;
    }

    public BdeServiceMessageDO setWerkId(Long aValue) {
        // Like USER_ID, this has no default, so it must be set before saving a new message.
        DataObjectUtility.testFormat(aValue, false, "SERVICE_MESSAGE", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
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
        // Requires the exact same runtime class; an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeServiceMessageDO other = (BdeServiceMessageDO) aObject;
        /* identifier id */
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
        final int PRIME = 31;
        int hashCode = 1;
        // Unlike equals, this refuses a null id and throws IllegalStateException, so an instance
        // must have its id assigned before being added to a HashSet or used as a HashMap key.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // For id 5 the result is 31 * 1 + Long.hashCode(5) = 36.
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form always passes trace as true.
        return toString(true);
    }

    public String toString(boolean trace) {
        // The text is produced by DataObjectUtility from this object, with the trace flag passed
        // through unchanged.
        return DataObjectUtility.toString(this, trace);
    }

}
