/*
 * Maps one row of GLO.PM_SNR_ASSIGN as a JPA entity with ten persistent columns, plus a set of
 * related objects held only in memory. Each column setter passes its value to testFormat with
 * table, column, length, precision and the same nullability its Column annotation declares, then
 * stores it and returns this for chaining. The COLUMN enum restates every column's length,
 * nullability and Java type for code that works through ColumnInfo rather than the fields.
 * Identity in equals and hashCode rests on the generated id alone, while the UniqueKeys annotation
 * points at GloPmSnrAssignUniqueUniqueKey for the key of pmId, snrIdAssign, dateFrom and dateTo.
 */
package com.peldato.mes.core.domain.entity;

import static com.peldato.util.persistence.DataObjectUtility.testFormat;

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

@Entity
@Table(name = "PM_SNR_ASSIGN", schema = "GLO")
@UniqueKeys(GloPmSnrAssignUniqueUniqueKey.class)
@SuppressWarnings("nls")
public class GloPmSnrAssignDO implements Serializable, DO {

    @Transient
    private static final long  serialVersionUID = 1189982488L;

    /**
     * Constants are declared in the same order as the persistent fields; their maxLen of 19 for
     * Long and 14 for Date columns equals each Column annotation's length, and only PM_ID_TOP is
     * nullable.
     */
    public enum COLUMN
    implements ColumnInfo {
        ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(
          0, false,
          14, Date.class), USER_ID(0, false, 19, Long.class), PM_ID_TOP(0,
            true, 19, Long.class), PM_ID(0, false, 19, Long.class), SNR_ID_ASSIGN(
              0, false,
              19, Long.class), KAP_ID(0, false, 19, Long.class), DATE_FROM(0, false,
                14, Date.class),
        DATE_TO(0, false, 14, Date.class), ;

        private final int     maxLen;

        private final boolean nullable;

        private final Class   type;

        private final int     resourceId;


        /**
         * Arguments arrive as resourceId, nullable, maxLen, type, an order that differs from the
         * field assignments, so a new constant must list its resource id first.
         */
        COLUMN(final int aResourceId, final boolean isNullable,
                final int aMaxLen, final Class aType) {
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
         * A positive resourceId switches the label to a string looked up in ResourcePool; every
         * constant here passes 0, so each one prints its enum name, e.g. KAP_ID.
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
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
     * The id is filled from the SEQ_PM_SNR_ASSIGN generator with the AUTO strategy, so it stays
     * null on a new instance until the provider assigns it or setId is called.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_SNR_ASSIGN")
    @Column(name = "ID", nullable = false, precision = 0, length = 19, table = "PM_SNR_ASSIGN")
    private Long id;

    /**
     * stamp, created and dateFrom default to the moment the object is constructed, so a new row
     * has values for these non-nullable timestamps even if no setter runs.
     */
    @Column(name = "STAMP", nullable = false, precision = 3, length = 14, table = "PM_SNR_ASSIGN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp   = new Date();

    @Column(name = "CREATED", nullable = false, precision = 3, length = 14, table = "PM_SNR_ASSIGN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "PM_SNR_ASSIGN")
    private Long userId;

    @Column(name = "PM_ID_TOP", nullable = true, precision = 0, length = 19, table = "PM_SNR_ASSIGN")
    private Long pmIdTop;

    @Column(name = "PM_ID", nullable = false, precision = 0, length = 19, table = "PM_SNR_ASSIGN")
    private Long pmId;

    @Column(name = "SNR_ID_ASSIGN", nullable = false, precision = 0, length = 19, table = "PM_SNR_ASSIGN")
    private Long snrIdAssign;

    @Column(name = "KAP_ID", nullable = false, precision = 0, length = 19, table = "PM_SNR_ASSIGN")
    private Long kapId;

    @Column(name = "DATE_FROM", nullable = false, precision = 3, length = 14, table = "PM_SNR_ASSIGN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateFrom = new Date();

    /**
     * Unlike the other dates, dateTo starts at the fixed instant given by this literal, not at
     * construction time.
     */
    @Column(name = "DATE_TO", nullable = false, precision = 3, length = 14, table = "PM_SNR_ASSIGN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateTo   = new Date(32535212399000L);


    /**
     * Default constructor.
     */
    public GloPmSnrAssignDO() {}


    public Long getId() {
        return id;
    }


    public GloPmSnrAssignDO setId(final Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "ID", 19, 0, false);
        id = aValue;
        return this;
    }


    /**
     * Returns a copy, so callers cannot change the stored timestamp by mutating the returned Date;
     * the other Date getters do the same.
     */
    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }


    /**
     * A null value is stored as null instead of failing at getTime, unlike the unique key's
     * setters; whether null gets past testFormat depends on that method, since its nullable flag
     * is false here.
     */
    public GloPmSnrAssignDO setStamp(final Date aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "STAMP", 14, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }


    public GloPmSnrAssignDO setCreated(final Date aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "CREATED", 14, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getUserId() {
        return userId;
    }


    public GloPmSnrAssignDO setUserId(final Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }


    public Long getPmIdTop() {
        return pmIdTop;
    }


    /**
     * PM_ID_TOP is the only column checked with true as testFormat's nullable flag, matching
     * nullable = true on its annotation.
     */
    public GloPmSnrAssignDO setPmIdTop(final Long aValue) {
        testFormat(aValue, true, "PM_SNR_ASSIGN", "PM_ID_TOP", 19, 0, false);
        pmIdTop = aValue;
        return this;
    }


    public Long getPmId() {
        return pmId;
    }


    public GloPmSnrAssignDO setPmId(final Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    }


    public Long getSnrIdAssign() {
        return snrIdAssign;
    }


    public GloPmSnrAssignDO setSnrIdAssign(final Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "SNR_ID_ASSIGN", 19, 0, false);
        snrIdAssign = aValue;
        return this;
    }


    public Long getKapId() {
        return kapId;
    }


    public GloPmSnrAssignDO setKapId(final Long aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }


    public Date getDateFrom() {
        return (dateFrom != null) ? new Date(dateFrom.getTime()) : null;
    }


    public GloPmSnrAssignDO setDateFrom(final Date aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "DATE_FROM", 14, 3, false);
        dateFrom = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getDateTo() {
        return (dateTo != null) ? new Date(dateTo.getTime()) : null;
    }


    public GloPmSnrAssignDO setDateTo(final Date aValue) {
        testFormat(aValue, false, "PM_SNR_ASSIGN", "DATE_TO", 14, 3, false);
        dateTo = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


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

        // Only id takes part: two instances with equal ids are equal whatever their other columns
        // hold, and two instances whose ids are both null also compare equal.
        GloPmSnrAssignDO other = (GloPmSnrAssignDO) aObject;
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

        final int PRIME = 31;
        int hashCode = 1;

        // hashCode throws IllegalStateException while id is null, so an entity needs its id before
        // it is added to a HashSet or used as a HashMap key.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");

        }

        // With id 5 the result is 31 * 1 + Long.valueOf(5).hashCode() = 31 + 5 = 36.
        hashCode = (PRIME * hashCode) + id.hashCode();

        return hashCode;
    }


    @Override
    public String toString() {
        return toString(true);
    }


    /**
     * toString() delegates here with trace set to true; calling this directly with false is the
     * only way to get DataObjectUtility's output with that flag off.
     */
    @SuppressWarnings("hiding")
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }


    /**
     * These related objects are marked Transient, so JPA neither loads nor stores them; they are
     * filled only through their setters, which do no checks, and they take no part in equals or
     * hashCode.
     */
    @Transient
    private GloArtgrpDO partGroup;

    @Transient
    private GloAdisDO part;

    @Transient
    private GloPmRefDO pmRef;

    @Transient
    private GloPmRefDO pmRefTop;

    @Transient
    private BdeKastDO kast;

    @Transient
    private GloChargeSnrDO chargeSnr;

    @Transient
    private BdeChargeDO charge;

    @Transient
    private GloAdisDO chargePart;

    @Transient
    private MlLagerortDO storage;

    @Transient
    private MlLagerGrpDO storageGroup;

    @Transient
    private MlStorageCellDO storageCell;

    @Transient
    private GloPmRefHistDO pmRefHist;


    public GloArtgrpDO getPartGroup() {
        return partGroup;
    }


    public GloPmSnrAssignDO setPartGroup(GloArtgrpDO partGroup) {
        this.partGroup = partGroup;

        return this;
    }


    public GloAdisDO getPart() {
        return part;
    }


    public GloPmSnrAssignDO setPart(GloAdisDO part) {
        this.part = part;

        return this;
    }


    public GloPmRefDO getPmRef() {
        return pmRef;
    }


    public GloPmSnrAssignDO setPmRef(GloPmRefDO pmRef) {
        this.pmRef = pmRef;

        return this;
    }


    public GloPmRefDO getPmRefTop() {
        return pmRefTop;
    }


    public GloPmSnrAssignDO setPmRefTop(GloPmRefDO pmRefTop) {
        this.pmRefTop = pmRefTop;

        return this;
    }


    public BdeKastDO getKast() {
        return kast;
    }


    public GloPmSnrAssignDO setKast(BdeKastDO kast) {
        this.kast = kast;

        return this;
    }


    public GloChargeSnrDO getChargeSnr() {
        return chargeSnr;
    }


    public GloPmSnrAssignDO setChargeSnr(GloChargeSnrDO chargeSnr) {
        this.chargeSnr = chargeSnr;

        return this;
    }


    public BdeChargeDO getCharge() {
        return charge;
    }


    public GloAdisDO getChargePart() {
        return chargePart;
    }


    public GloPmSnrAssignDO setChargePart(GloAdisDO chargePart) {
        this.chargePart = chargePart;

        return this;
    }


    public GloPmSnrAssignDO setCharge(BdeChargeDO charge) {
        this.charge = charge;

        return this;
    }


    public MlLagerortDO getStorage() {
        return storage;
    }


    public GloPmSnrAssignDO setStorage(MlLagerortDO storage) {
        this.storage = storage;

        return this;
    }


    public MlLagerGrpDO getStorageGroup() {
        return storageGroup;
    }


    public GloPmSnrAssignDO setStorageGroup(MlLagerGrpDO storageGroup) {
        this.storageGroup = storageGroup;

        return this;
    }


    public MlStorageCellDO getStorageCell() {
        return storageCell;
    }


    public GloPmSnrAssignDO setStorageCell(MlStorageCellDO storageCell) {
        this.storageCell = storageCell;

        return this;
    }


    public GloPmRefHistDO getPmRefHist() {
        return pmRefHist;
    }


    /**
     * As with the other relation setters, the caller's own object is stored by reference, so later
     * changes to it show through this entity.
     */
    public GloPmSnrAssignDO setPmRefHist(GloPmRefHistDO pmRefHist) {
        this.pmRefHist = pmRefHist;

        return this;
    }

}
