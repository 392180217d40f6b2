/*
 * Maps one row of GLO.PM_CAVITY_ASSIGN as a JPA entity, with one field per column; its unique keys
 * are GloPmCavityAssignUk2UniqueKey and GloPmCavityAssignUk1UniqueKey, as listed in @UniqueKeys.
 * Each column setter passes the value, with its nullable flag, table, column, length and
 * precision, to DataObjectUtility.testFormat before storing it, then returns this so calls can be
 * chained. Date fields are copied on the way in and out, so callers never share a Date instance
 * with the entity. The COLUMN enum describes the same columns for generic code, and the @Transient
 * fields carry related objects that are not persisted. Identity in equals and hashCode rests on id
 * alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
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

/**
 * Data object for database entity: GLO.PM_CAVITY_ASSIGN
 *
 */
@UniqueKeys({GloPmCavityAssignUk2UniqueKey.class, GloPmCavityAssignUk1UniqueKey.class})
@Entity
@Table(name = "PM_CAVITY_ASSIGN", schema = "GLO")
public class GloPmCavityAssignDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 511924344;
    // Filled from the SEQ_PM_CAVITY_ASSIGN generator with GenerationType.AUTO, so it stays null on
    // a new instance until it is persisted or set; hashCode throws while it is null.
    @Column(name = "ID", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_CAVITY_ASSIGN")
    private Long id;

    // Column metadata exposed through ColumnInfo. Each constant's constructor takes the resource
    // id, nullable flag, maximum length and Java type, in that order. Max lengths follow each
    // field's @Column length (19 for Long, 14 for dates, 9 for Integer). CAVITY_ACTIVE reports
    // Boolean with length 1, matching isCavityActive and setCavityActive, while its field holds an
    // Integer.
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PM_ID(0, false, 19, Long.class),
        PM_ID_CAVITY(0, false, 19, Long.class),
        DATE_FROM(0, false, 14, Date.class),
        DATE_TO(0, false, 14, Date.class),
        CAVITY_POSITION(0, false, 9, Integer.class),
        WORKORDER_ID(0, true, 19, Long.class),
        KAP_ID(0, true, 19, Long.class),
        CAVITY_ACTIVE(0, false, 1, Boolean.class),
        CNT_START_FAIL_SUM(0, false, 19, Long.class),
        CNT_START_TOTAL_SUM(0, false, 19, Long.class),
        CNT_USAGE_FAIL(0, false, 19, Long.class),
        CNT_USAGE_TOTAL(0, false, 19, Long.class),
        ORDER_CLUSTER_POSITION(0, true, 9, Integer.class),
        ORDER_CLUSTER_ID(0, true, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        @SuppressWarnings("rawtypes")
        private final Class type;
        /**
         * Every constant here passes 0, so toString always falls back to the constant name for
         * this enum.
         */
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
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
            // Only a positive resource id is looked up in ResourcePool; a zero or negative id uses
            // the enum name, so ID prints as "ID".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }

            return this.name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

    // Defaults to the construction time, so a new instance already has a value for this non-null
    // column; created gets its own new Date() the same way.
    @Column(name = "STAMP", precision = 3, length = 14, table = "PM_CAVITY_ASSIGN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "PM_CAVITY_ASSIGN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long userId;

    @Column(name = "PM_ID", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long pmId;

    @Column(name = "PM_ID_CAVITY", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long pmIdCavity;

    // PM_ID, CAVITY_POSITION and DATE_FROM are the three fields held by
    // GloPmCavityAssignUk1UniqueKey.
    @Column(name = "DATE_FROM", precision = 3, length = 14, table = "PM_CAVITY_ASSIGN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateFrom;

    @Column(name = "DATE_TO", precision = 3, length = 14, table = "PM_CAVITY_ASSIGN", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateTo;

    @Column(name = "CAVITY_POSITION", precision = 0, length = 9, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Integer cavityPosition;

    @Column(name = "WORKORDER_ID", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = true)
    private Long workorderId;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = true)
    private Long kapId;

    // Holds the active flag as an Integer, 1 or 0 as written by setCavityActive, and starts at 1;
    // it is read only through isCavityActive.
    @Column(name = "CAVITY_ACTIVE", precision = 0, length = 1, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Integer cavityActive = 1;

    // Unlike the usage counters below, both start counters have no default and stay null until
    // set, although their columns are declared not nullable.
    @Column(name = "CNT_START_FAIL_SUM", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long cntStartFailSum;

    @Column(name = "CNT_START_TOTAL_SUM", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long cntStartTotalSum;

    // Starts at zero, as cntUsageTotal does, so a new instance carries both usage counters without
    // further calls.
    @Column(name = "CNT_USAGE_FAIL", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long cntUsageFail = 0l;

    @Column(name = "CNT_USAGE_TOTAL", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = false)
    private Long cntUsageTotal = 0l;

    @Column(name = "ORDER_CLUSTER_POSITION", precision = 0, length = 9, table = "PM_CAVITY_ASSIGN", nullable = true)
    private Integer orderClusterPosition;

    @Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "PM_CAVITY_ASSIGN", nullable = true)
    private Long orderClusterId;

    // The @Transient fields below hold related objects for callers. They are not persisted, take
    // no part in equals or hashCode, and their setters store the reference as given without any
    // format check.
    @Transient
    private GloPmRefDO pmRef;

    @Transient
    private GloPmRefDO pmRefCavity;
    
    @Transient
    private GloAdisDO adis;

    @Transient
    private GloAdisDO adisCavity;
    
    @Transient
    private BdeChargeDO charge;
    
    @Transient
    private BdeOrderClusterDO orderCluster;

    @Transient
    private BdeOrderClusterItemDO orderClusterItem;
   
    @Transient
    private GloPmLogDO pmLog;

    public Long getId() {
        return id;
    }

    // The check is given nullable false, length 19 and precision 0; the field is assigned only if
    // the call returns normally.
    public GloPmCavityAssignDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a new Date on each call, so changing the result does not alter the entity; a
        // null field yields null.
        return stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloPmCavityAssignDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "STAMP", 14, 3, false);

        // The copy keeps later changes to the caller's Date from reaching this entity; a null that
        // passes the check is stored as null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(this.created.getTime()) : null;
    }

    public GloPmCavityAssignDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloPmCavityAssignDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    public Long getPmId() {
        return pmId;
    }

    public GloPmCavityAssignDO setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "PM_ID", 19, 0, false);

        this.pmId = aValue;
        return this;
    }

    public Long getPmIdCavity() {
        return pmIdCavity;
    }

    public GloPmCavityAssignDO setPmIdCavity(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "PM_ID_CAVITY", 19, 0, false);

        this.pmIdCavity = aValue;
        return this;
    }

    public Date getDateFrom() {
        return dateFrom != null ? new Date(this.dateFrom.getTime()) : null;
    }

    public GloPmCavityAssignDO setDateFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "DATE_FROM", 14, 3, false);

        this.dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getDateTo() {
        return dateTo != null ? new Date(this.dateTo.getTime()) : null;
    }

    public GloPmCavityAssignDO setDateTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "DATE_TO", 14, 3, false);

        this.dateTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getCavityPosition() {
        return cavityPosition;
    }

    public GloPmCavityAssignDO setCavityPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CAVITY_POSITION", 9, 0, false);

        this.cavityPosition = aValue;
        return this;
    }

    public Long getWorkorderId() {
        return workorderId;
    }

    public GloPmCavityAssignDO setWorkorderId(Long aValue) {
        // Passes true as the nullable flag, matching the nullable WORKORDER_ID column; KAP_ID and
        // the two ORDER_CLUSTER columns do the same.
        DataObjectUtility.testFormat(aValue, true, "PM_CAVITY_ASSIGN", "WORKORDER_ID", 19, 0, false);

        this.workorderId = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloPmCavityAssignDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_CAVITY_ASSIGN", "KAP_ID", 19, 0, false);

        this.kapId = aValue;
        return this;
    }

    public Boolean isCavityActive() {
        // String.valueOf turns the stored Integer into text, so 1 becomes "1" and a null field
        // becomes the text "null"; ValueParser.format then converts that text to a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.cavityActive));
    }

    public GloPmCavityAssignDO setCavityActive(Boolean aValue) {
        // A null argument skips the check and clears the field. Otherwise true is stored as 1 and
        // false as 0, and that Integer is checked against the one-digit column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PM_CAVITY_ASSIGN", "CAVITY_ACTIVE", 1, 0, false);
        }
        this.cavityActive = temp;
        return this;
    }

    public Long getCntStartFailSum() {
        return cntStartFailSum;
    }

    public GloPmCavityAssignDO setCntStartFailSum(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CNT_START_FAIL_SUM", 19, 0, false);

        this.cntStartFailSum = aValue;
        return this;
    }

    public Long getCntStartTotalSum() {
        return cntStartTotalSum;
    }

    public GloPmCavityAssignDO setCntStartTotalSum(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CNT_START_TOTAL_SUM", 19, 0, false);

        this.cntStartTotalSum = aValue;
        return this;
    }

    public Long getCntUsageFail() {
        return cntUsageFail;
    }

    public GloPmCavityAssignDO setCntUsageFail(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CNT_USAGE_FAIL", 19, 0, false);

        this.cntUsageFail = aValue;
        return this;
    }

    public Long getCntUsageTotal() {
        return cntUsageTotal;
    }

    public GloPmCavityAssignDO setCntUsageTotal(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_CAVITY_ASSIGN", "CNT_USAGE_TOTAL", 19, 0, false);

        this.cntUsageTotal = aValue;
        return this;
    }

    public Integer getOrderClusterPosition() {
        return orderClusterPosition;
    }

    public GloPmCavityAssignDO setOrderClusterPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_CAVITY_ASSIGN", "ORDER_CLUSTER_POSITION", 9, 0, false);

        this.orderClusterPosition = aValue;
        return this;
    }

    public Long getOrderClusterId() {
        return orderClusterId;
    }

    public GloPmCavityAssignDO setOrderClusterId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_CAVITY_ASSIGN", "ORDER_CLUSTER_ID", 19, 0, false);

        this.orderClusterId = aValue;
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
        // This is an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        // Only id is compared: two rows with the same id are equal whatever their other fields
        // hold, and two instances whose id is still null are equal to each other.
        final GloPmCavityAssignDO other = (GloPmCavityAssignDO) aObject;
        // Compare id attribute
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
        final int PRIME = 31;
        int hashCode = 1;
        // Unlike equals, this rejects a null id, so an entity needs its id before it is placed in
        // a HashSet or used as a HashMap key. With id 5 the result is 31 * 1 + 5 = 36.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;

    }

    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }

    // Passes the trace flag on to DataObjectUtility.toString, which builds the text for this
    // instance.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public GloPmRefDO getPmRef() {
        return pmRef;
    }

    // Like the other relation setters below, this stores the reference unchanged and returns this
    // for chaining.
    public GloPmCavityAssignDO setPmRef(GloPmRefDO pmRef) {
        this.pmRef = pmRef;
        return this;
    }

    public GloPmRefDO getPmRefCavity() {
        return pmRefCavity;
    }

    public GloPmCavityAssignDO setPmRefCavity(GloPmRefDO pmRefCavity) {
        this.pmRefCavity = pmRefCavity;
        return this;
    }

    public GloAdisDO getAdis() {
        return adis;
    }

    public GloPmCavityAssignDO setAdis(GloAdisDO adis) {
        this.adis = adis;
        return this;
    }
 
    public GloAdisDO getAdisCavity() {
        return adisCavity;
    }

    public GloPmCavityAssignDO setAdisCavity(GloAdisDO adisCavity) {
        this.adisCavity = adisCavity;
        return this;
    }

 
    public BdeChargeDO getCharge() {
        return charge;
    }

    public GloPmCavityAssignDO setCharge(BdeChargeDO aCharge) {
        this.charge = aCharge;
        return this;
    }
    
    public BdeOrderClusterDO getOrderCluster() {
        return orderCluster;
    }

    public GloPmCavityAssignDO setOrderCluster(BdeOrderClusterDO aOrderCluster) {
        this.orderCluster = aOrderCluster;
        return this;
    }
    
    
    public BdeOrderClusterItemDO getOrderClusterItem() {
        return orderClusterItem;
    }

    public GloPmCavityAssignDO setOrderClusterItem(BdeOrderClusterItemDO aOrderClusterItem) {
        this.orderClusterItem = aOrderClusterItem;
        return this;
    }
    
    public GloPmLogDO getPmLog() {
        return pmLog;
    }

    public GloPmCavityAssignDO setPmLog(GloPmLogDO aPmLog) {
        this.pmLog = aPmLog;
        return this;
    }
}
