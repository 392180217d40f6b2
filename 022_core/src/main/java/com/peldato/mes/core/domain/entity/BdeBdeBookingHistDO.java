/*
 * Maps one row of table BDE.BDE_BOOKING_HIST to a JPA entity whose key is the pair id and
 * changeStamp, joined through the BdeBdeBookingHistDOBranchKey id class, so one id can occur in
 * several rows that differ only in changeStamp. The nested COLUMN enum carries per-column metadata
 * (nullability, maximum length, Java type, label resource) for code that handles columns
 * generically. Most persistent setters first hand their value to DataObjectUtility.testFormat with
 * the same nullability, length and precision as the field's @Column annotation, then store it and
 * return this so calls can be chained. Dates are copied on the way in and out, enum-typed columns
 * are kept as their flag values and boolean columns as Integer 0 or 1. Transient fields hold
 * related data objects that callers attach by hand; they are not mapped by JPA and play no part in
 * equals or hashCode.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * This is a class for mapping database table BDE_BOOKING_HIST to an equivalent data object.<br>
 */
@javax.persistence.Entity
@javax.persistence.Table(name = "BDE_BOOKING_HIST", schema = "BDE")
@javax.persistence.IdClass(value = BdeBdeBookingHistDOBranchKey.class)
public class BdeBdeBookingHistDO implements Serializable, HistoryDataObject
{

    @javax.persistence.Transient
    private static final long serialVersionUID = 1489716053L;

    /**
     *
     * Enumeration for accessing the columns of table BDE_BOOKING_HIST programmatically.<br>
     */
    public static enum COLUMN implements ColumnInfo
    {

        /** Meta data for column BDE_BOOKING_HIST.ID */
        ID(0, false, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.STAMP */
        STAMP(0, false, 14, Date.class),

        /** Meta data for column BDE_BOOKING_HIST.CREATED */
        CREATED(0, false, 14, Date.class),

        /** Meta data for column BDE_BOOKING_HIST.USER_ID */
        USER_ID(0, false, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.FROM_DATE */
        FROM_DATE(0, false, 14, Date.class),

        /** Meta data for column BDE_BOOKING_HIST.TO_DATE */
        TO_DATE(0, false, 14, Date.class),

        /** Meta data for column BDE_BOOKING_HIST.PERS_ID */
        PERS_ID(0, false, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.LOHNART_ID */
        LOHNART_ID(0, false, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.KST_ID */
        KST_ID(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.KST_ID_ORIGIN */
        KST_ID_ORIGIN(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.CHARGE_NR */
        CHARGE_NR(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.AS_NR */
        AS_NR(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.KAP_ID */
        KAP_ID(0, false, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.QUANTITY_PASS */
        QUANTITY_PASS(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.QUANTITY_FAIL */
        QUANTITY_FAIL(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.QUANTITY_SCRAP */
        QUANTITY_SCRAP(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.RELEASE_DATE */
        RELEASE_DATE(0, true, 14, Date.class),

        /** Meta data for column BDE_BOOKING_HIST.ACTIVITY_TYPE */
        ACTIVITY_TYPE(0, true, 1, com.peldato.mes.core.domain.entity.BdeBdeBookingDO.ACTIVITYTYPE.class),

        /** Meta data for column BDE_BOOKING_HIST.CONFIRMATION_STATE */
        CONFIRMATION_STATE(0, false, 1, com.peldato.mes.core.domain.entity.BdeBdeBookingDO.CONFIRMATIONSTATE.class),

        /** Meta data for column BDE_BOOKING_HIST.USER_COMMENT */
        USER_COMMENT(0, true, 2000, String.class),

        /** Meta data for column BDE_BOOKING_HIST.TIME_CONSUMPTION */
        TIME_CONSUMPTION(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.BDE_BOOKING_TXT_ID */
        BDE_BOOKING_TXT_ID(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.FAILURE_ASSIGNED */
        FAILURE_ASSIGNED(0, false, 1, Boolean.class),

        /** Meta data for column BDE_BOOKING_HIST.TRANSFERED */
        TRANSFERED(0, false, 9, com.peldato.mes.core.domain.entity.BdeBdeBookingDO.TRANSFERED.class),

        /** Meta data for column BDE_BOOKING_HIST.BOOK_MODE */
        BOOK_MODE(0, false, 1, com.peldato.mes.core.domain.entity.BdeBdeBookingDO.BOOKMODE.class),

        /** Meta data for column BDE_BOOKING_HIST.TERMINAL */
        TERMINAL(0, false, 200, String.class),

        /** Meta data for column BDE_BOOKING_HIST.A_HOST */
        A_HOST(0, false, 200, String.class),

        /** Meta data for column BDE_BOOKING_HIST.QUANTITY_FIRST_PASS */
        QUANTITY_FIRST_PASS(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.QUANTITY_FIRST_FAIL */
        QUANTITY_FIRST_FAIL(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.QUANTITY_FIRST_SCRAP */
        QUANTITY_FIRST_SCRAP(0, true, 9, Integer.class),

        /** Meta data for column BDE_BOOKING_HIST.BOOK_CODE_EXTERNAL_SYSTEM */
        BOOK_CODE_EXTERNAL_SYSTEM(0, true, 80, String.class),

        /** Meta data for column BDE_BOOKING_HIST.ERP_IMPORTED */
        ERP_IMPORTED(0, true, 1, Boolean.class),

        /** Meta data for column BDE_BOOKING_HIST.DELETED */
        DELETED(0, false, 1, Boolean.class),

        /** Meta data for column BDE_BOOKING_HIST.TRANSFER_INFO */
        TRANSFER_INFO(0, true, 256, String.class),

        /** Meta data for column BDE_BOOKING_HIST.ERP_EXPORTED */
        ERP_EXPORTED(0, false, 1, Boolean.class),

        /** Meta data for column BDE_BOOKING_HIST.MDE_NOTIFICATION_ID */
        MDE_NOTIFICATION_ID(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.BOOKING_GROUP_ID */
        BOOKING_GROUP_ID(0, true, 19, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.WORKSTEP_STATE */
        WORKSTEP_STATE(0, true, 1, String.class),

        /** Meta data for column BDE_BOOKING_HIST.CHANGE_STAMP */
        CHANGE_STAMP(93007, false, 11, Date.class),

        /** Meta data for column BDE_BOOKING_HIST.CHANGE_USER_ID */
        CHANGE_USER_ID(81537, false, 20, Long.class),

        /** Meta data for column BDE_BOOKING_HIST.CHANGE_COMMENT */
        CHANGE_COMMENT(93008, true, 80, String.class),

        /** Meta data for column BDE_BOOKING_HIST.DELETED_STAMP */
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;

        private final boolean nullable;

        /**
         * Key into ResourcePool for a localized column label; zero means no label. Only
         * CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP carry a non-zero id in
         * this enum.
         */
        private final int resourceId;

        /**
         * The type callers see for the column, which is not always the type of the stored field:
         * the four boolean columns report Boolean.class while the entity keeps an Integer, and the
         * four enum-backed columns report a BdeBdeBookingDO enum class while the entity keeps the
         * flag as a String or Integer.
         */
        private final Class type;

        /**
         * Arguments come in the order resource id, nullable, maximum length, type, which differs
         * from the field order above; CHANGE_COMMENT(93008, true, 80, String.class) gives
         * resourceId 93008, nullable true, maxLen 80 and type String.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Returns the raw Class given to the constructor, so callers get no compile-time type and
         * must expect the Boolean and enum cases described on the type field.
         */
        public Class getType() {
            return this.type;
        }

        /**
         * Returns maxLen as supplied at construction, e.g. 1 for the single-character flag columns
         * and 19 for most Long id columns.
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        /** Returns the localized column label if a resource id is set, otherwise the column name. */
        @Override
        public String toString() {
            // USER_COMMENT, with resource id 0, prints as its name "USER_COMMENT", while
            // CHANGE_COMMENT, with 93008, prints the text ResourcePool holds under that id; the
            // lookup is repeated on every call, nothing is cached.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            // Returns the raw id including 0 for unlabelled columns, so callers can apply the same
            // greater-than-zero test that toString uses.
            return this.resourceId;
        }
    }

    @javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = false)
    @javax.persistence.Id
    private Long id;

    /**
     * TemporalType.TIMESTAMP makes JPA read and write date and time together; the Date object
     * itself is never handed out, since getter and setter both copy it.
     */
    @javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "BDE_BOOKING_HIST", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;

    @javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "BDE_BOOKING_HIST", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;

    @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = false)
    private Long userId;

    /**
     * FROM_DATE and TO_DATE are both required timestamps; nothing in this class checks how
     * fromDate and toDate relate to each other.
     */
    @javax.persistence.Column(name = "FROM_DATE", precision = 3, length = 14, table = "BDE_BOOKING_HIST", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date fromDate;

    @javax.persistence.Column(name = "TO_DATE", precision = 3, length = 14, table = "BDE_BOOKING_HIST", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date toDate;

    @javax.persistence.Column(name = "PERS_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = false)
    private Long persId;

    @javax.persistence.Column(name = "LOHNART_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = false)
    private Long lohnartId;

    @javax.persistence.Column(name = "KST_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long kstId;

    @javax.persistence.Column(name = "KST_ID_ORIGIN", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long kstIdOrigin;

    @javax.persistence.Column(name = "CHARGE_NR", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long chargeNr;

    @javax.persistence.Column(name = "AS_NR", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer asNr;

    @javax.persistence.Column(name = "KAP_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = false)
    private Long kapId;

    @javax.persistence.Column(name = "QUANTITY_PASS", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer quantityPass;

    @javax.persistence.Column(name = "QUANTITY_FAIL", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer quantityFail;

    @javax.persistence.Column(name = "QUANTITY_SCRAP", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer quantityScrap;

    @javax.persistence.Column(name = "RELEASE_DATE", precision = 3, length = 14, table = "BDE_BOOKING_HIST", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date releaseDate;

    /**
     * Stored as the flag string of BdeBdeBookingDO.ACTIVITYTYPE rather than the enum;
     * getActivityType and setActivityType translate between the two with getForFlag and getFlag.
     */
    @javax.persistence.Column(name = "ACTIVITY_TYPE", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = true)
    private String activityType;

    /**
     * Flag string of BdeBdeBookingDO.CONFIRMATIONSTATE, translated the same way as activityType.
     */
    @javax.persistence.Column(name = "CONFIRMATION_STATE", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = false)
    private String confirmationState;

    @javax.persistence.Column(name = "USER_COMMENT", precision = 0, length = 2000, table = "BDE_BOOKING_HIST", nullable = true)
    private String userComment;

    @javax.persistence.Column(name = "TIME_CONSUMPTION", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long timeConsumption;

    @javax.persistence.Column(name = "BDE_BOOKING_TXT_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long bdeBookingTxtId;

    /**
     * Boolean column kept as Integer 1 for true and 0 for false, or null when unset;
     * isFailureAssigned and setFailureAssigned do the conversion.
     */
    @javax.persistence.Column(name = "FAILURE_ASSIGNED", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = false)
    private Integer failureAssigned;

    /**
     * Integer flag of BdeBdeBookingDO.TRANSFERED, the only one of the four enum-backed columns
     * stored as a number instead of a String.
     */
    @javax.persistence.Column(name = "TRANSFERED", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = false)
    private Integer transfered;

    @javax.persistence.Column(name = "BOOK_MODE", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = false)
    private String bookMode;

    @javax.persistence.Column(name = "TERMINAL", precision = 0, length = 200, table = "BDE_BOOKING_HIST", nullable = false)
    private String terminal;

    /**
     * The Java name host differs from the column name A_HOST; getHost, setHost and COLUMN.A_HOST
     * all refer to this one value.
     */
    @javax.persistence.Column(name = "A_HOST", precision = 0, length = 200, table = "BDE_BOOKING_HIST", nullable = false)
    private String host;

    @javax.persistence.Column(name = "QUANTITY_FIRST_PASS", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer quantityFirstPass;

    @javax.persistence.Column(name = "QUANTITY_FIRST_FAIL", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer quantityFirstFail;

    @javax.persistence.Column(name = "QUANTITY_FIRST_SCRAP", precision = 0, length = 9, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer quantityFirstScrap;

    @javax.persistence.Column(name = "BOOK_CODE_EXTERNAL_SYSTEM", precision = 0, length = 80, table = "BDE_BOOKING_HIST", nullable = true)
    private String bookCodeExternalSystem;

    @javax.persistence.Column(name = "ERP_IMPORTED", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = true)
    private Integer erpImported;

    @javax.persistence.Column(name = "DELETED", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = false)
    private Integer deleted;

    @javax.persistence.Column(name = "TRANSFER_INFO", precision = 0, length = 256, table = "BDE_BOOKING_HIST", nullable = true)
    private String transferInfo;

    @javax.persistence.Column(name = "ERP_EXPORTED", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = false)
    private Integer erpExported;

    @javax.persistence.Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long mdeNotificationId;

    @javax.persistence.Column(name = "BOOKING_GROUP_ID", precision = 0, length = 19, table = "BDE_BOOKING_HIST", nullable = true)
    private Long bookingGroupId;

    @javax.persistence.Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "BDE_BOOKING_HIST", nullable = true)
    private String workstepState;

    /**
     * Second half of the composite key; rows with the same id are told apart only by this
     * timestamp, so two instances with equal id and equal changeStamp denote the same row.
     */
    @javax.persistence.Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "BDE_BOOKING_HIST", nullable = false)
    @javax.persistence.Id
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;

    @javax.persistence.Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "BDE_BOOKING_HIST", nullable = false)
    private Long changeUserId;

    @javax.persistence.Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "BDE_BOOKING_HIST", nullable = true)
    private String changeComment;

    @javax.persistence.Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "BDE_BOOKING_HIST", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * The transient fields below hold related data objects that JPA neither loads nor stores;
     * nothing in this class fills them from, or checks them against, the matching id fields, e.g.
     * setKstDO leaves kstId as it was.
     */
    @javax.persistence.Transient
    private BdeChargeDO chargeDO;

    @javax.persistence.Transient
    private BdeWdupPosDO wdupPosDO;

    @javax.persistence.Transient
    private BdeLohnartDO lohnart;

    @javax.persistence.Transient
    private BdeKastDO kastDO;

    @javax.persistence.Transient
    private BdeKstDO kstDO;

    @javax.persistence.Transient
    private BdePersStammDO persStammDO;

    /**
     * userPersStammDO and changePersStammDO hold the same type as persStammDO but are separate
     * slots; their setters do not read or change userId or changeUserId.
     */
    @javax.persistence.Transient
    private BdePersStammDO userPersStammDO;

    @javax.persistence.Transient
    private BdePersStammDO changePersStammDO;

    @javax.persistence.Transient
    private BdeMdeNotificationDO notificationDO;

    /**
     * Second BdeKstDO slot, distinct from kstDO, labelled ORIGIN in its section header and set
     * only through setKstOriginDO.
     */
    @javax.persistence.Transient
    private BdeKstDO kstOriginDO;

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.ID</code>
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setId(Long aValue) {
        // testFormat receives the value, nullable false, table and column names, length 19 and
        // precision 0, the same as the @Column annotation; the field is assigned only after this
        // call returns normally, so a failing check leaves the old value in place.
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.STAMP</code>
     */
    public Date getStamp() {
        // Returns a fresh Date with the same millisecond value, so a caller who changes the
        // returned object does not change this entity; null stays null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.STAMP</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "STAMP", 14, 3, false);
        // Copies the argument for the same reason: later changes to the caller's Date object must
        // not reach the stored value.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.CREATED</code>
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.CREATED</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.USER_ID</code>
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.USER_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.FROM_DATE</code>
     */
    public Date getFromDate() {
        return this.fromDate != null ? new Date(this.fromDate.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.FROM_DATE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "FROM_DATE", 14, 3, false);
        this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.TO_DATE</code>
     */
    public Date getToDate() {
        return this.toDate != null ? new Date(this.toDate.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.TO_DATE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "TO_DATE", 14, 3, false);
        this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.PERS_ID</code>
     */
    public Long getPersId() {
        return this.persId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.PERS_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.LOHNART_ID</code>
     */
    public Long getLohnartId() {
        return this.lohnartId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.LOHNART_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setLohnartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "LOHNART_ID", 19, 0, false);
        this.lohnartId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.KST_ID</code>
     */
    public Long getKstId() {
        return this.kstId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.KST_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setKstId(Long aValue) {
        // KST_ID is optional, so nullable is passed as true here, matching nullable = true on the
        // annotation and in COLUMN.KST_ID, unlike the required id columns above.
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "KST_ID", 19, 0, false);
        this.kstId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.KST_ID_ORIGIN</code>
     */
    public Long getKstIdOrigin() {
        return this.kstIdOrigin;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.KST_ID_ORIGIN</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setKstIdOrigin(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "KST_ID_ORIGIN", 19, 0, false);
        this.kstIdOrigin = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.CHARGE_NR</code>
     */
    public Long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.CHARGE_NR</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.AS_NR</code>
     */
    public Integer getAsNr() {
        return this.asNr;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.AS_NR</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.KAP_ID</code>
     */
    public Long getKapId() {
        return this.kapId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.KAP_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.QUANTITY_PASS</code>
     */
    public Integer getQuantityPass() {
        return this.quantityPass;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.QUANTITY_PASS</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setQuantityPass(Integer aValue) {
        // The quantity columns are all optional Integers with length 9 in the annotation, in
        // COLUMN and in these testFormat calls.
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "QUANTITY_PASS", 9, 0, false);
        this.quantityPass = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.QUANTITY_FAIL</code>
     */
    public Integer getQuantityFail() {
        return this.quantityFail;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.QUANTITY_FAIL</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setQuantityFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "QUANTITY_FAIL", 9, 0, false);
        this.quantityFail = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.QUANTITY_SCRAP</code>
     */
    public Integer getQuantityScrap() {
        return this.quantityScrap;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.QUANTITY_SCRAP</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setQuantityScrap(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "QUANTITY_SCRAP", 9, 0, false);
        this.quantityScrap = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.RELEASE_DATE</code>
     */
    public Date getReleaseDate() {
        return this.releaseDate != null ? new Date(this.releaseDate.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.RELEASE_DATE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setReleaseDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "RELEASE_DATE", 14, 3, false);
        this.releaseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.ACTIVITY_TYPE</code>
     */
    public BdeBdeBookingDO.ACTIVITYTYPE getActivityType() {
        // getForFlag maps the stored flag string back to the enum; its result for a null or
        // unknown flag is decided by BdeBdeBookingDO.ACTIVITYTYPE, not here.
        return com.peldato.mes.core.domain.entity.BdeBdeBookingDO.ACTIVITYTYPE.getForFlag(this.activityType);
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.ACTIVITY_TYPE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setActivityType(BdeBdeBookingDO.ACTIVITYTYPE aValue) {
        // null clears the column; UNDEF is skipped entirely, so after setActivityType(X) followed
        // by setActivityType(UNDEF) the stored flag is still that of X. Any other constant stores
        // its getFlag(). No testFormat call is made on any of these paths.
        if (aValue == null) {
            this.activityType = null;
        } else if (aValue != BdeBdeBookingDO.ACTIVITYTYPE.UNDEF) {
            this.activityType = aValue.getFlag();
        }
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.CONFIRMATION_STATE</code>
     */
    public BdeBdeBookingDO.CONFIRMATIONSTATE getConfirmationState() {
        return com.peldato.mes.core.domain.entity.BdeBdeBookingDO.CONFIRMATIONSTATE.getForFlag(this.confirmationState);
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.CONFIRMATION_STATE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setConfirmationState(BdeBdeBookingDO.CONFIRMATIONSTATE aValue) {
        // Same three cases as setActivityType: null stores null, UNDEF leaves the current flag
        // untouched, any other value stores its flag.
        if (aValue == null) {
            this.confirmationState = null;
        } else if (aValue != BdeBdeBookingDO.CONFIRMATIONSTATE.UNDEF) {
            this.confirmationState = aValue.getFlag();
        }
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.USER_COMMENT</code>
     */
    public String getUserComment() {
        return this.userComment;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.USER_COMMENT</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setUserComment(String aValue) {
        // Longest text column: 2000 in the annotation, in COLUMN.USER_COMMENT and in this call.
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "USER_COMMENT", 2000, 0, false);
        this.userComment = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.TIME_CONSUMPTION</code>
     */
    public Long getTimeConsumption() {
        return this.timeConsumption;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.TIME_CONSUMPTION</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setTimeConsumption(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "TIME_CONSUMPTION", 19, 0, false);
        this.timeConsumption = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.BDE_BOOKING_TXT_ID</code>
     */
    public Long getBdeBookingTxtId() {
        return this.bdeBookingTxtId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.BDE_BOOKING_TXT_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setBdeBookingTxtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "BDE_BOOKING_TXT_ID", 19, 0, false);
        this.bdeBookingTxtId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.FAILURE_ASSIGNED</code>
     *
     */
    public Boolean isFailureAssigned() {
        // The Integer is turned into text first: 1 gives "1", 0 gives "0", and a null field gives
        // the string "null" from String.valueOf; ValueParser.format then decides the Boolean from
        // that text.
        return ValueParser.format(Boolean.class, String.valueOf(this.failureAssigned));
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.FAILURE_ASSIGNED</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setFailureAssigned(Boolean aValue) {
        // Starts as null so that a null argument clears the field without any format check.
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false becomes 0, the only values this setter can store besides
            // null.
            temp = aValue ? 1 : 0;
            // The check runs on the converted Integer with length 1, not on the Boolean, so it
            // sees the same value that will be persisted.
            DataObjectUtility.testFormat(temp, false, "BDE_BOOKING_HIST", "FAILURE_ASSIGNED", 1, 0, false);
        }
        this.failureAssigned = temp;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.TRANSFERED</code>
     */
    public BdeBdeBookingDO.TRANSFERED getTransfered() {
        // TRANSFERED's getForFlag takes the Integer field directly, since this flag is numeric.
        return com.peldato.mes.core.domain.entity.BdeBdeBookingDO.TRANSFERED.getForFlag(this.transfered);
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.TRANSFERED</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setTransfered(BdeBdeBookingDO.TRANSFERED aValue) {
        // Same null, UNDEF and flag cases as the other enum setters, but getFlag here yields the
        // Integer stored in transfered.
        if (aValue == null) {
            this.transfered = null;
        } else if (aValue != BdeBdeBookingDO.TRANSFERED.UNDEF) {
            this.transfered = aValue.getFlag();
        }
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.BOOK_MODE</code>
     */
    public BdeBdeBookingDO.BOOKMODE getBookMode() {
        return com.peldato.mes.core.domain.entity.BdeBdeBookingDO.BOOKMODE.getForFlag(this.bookMode);
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.BOOK_MODE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setBookMode(BdeBdeBookingDO.BOOKMODE aValue) {
        if (aValue == null) {
            this.bookMode = null;
        } else if (aValue != BdeBdeBookingDO.BOOKMODE.UNDEF) {
            this.bookMode = aValue.getFlag();
        }
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.TERMINAL</code>
     */
    public String getTerminal() {
        return this.terminal;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.TERMINAL</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setTerminal(String aValue) {
        // TERMINAL and A_HOST are both required and limited to 200, so nullable is passed as false
        // with length 200.
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "TERMINAL", 200, 0, false);
        this.terminal = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.A_HOST</code>
     */
    public String getHost() {
        return this.host;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.A_HOST</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setHost(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "A_HOST", 200, 0, false);
        this.host = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.QUANTITY_FIRST_PASS</code>
     */
    public Integer getQuantityFirstPass() {
        return this.quantityFirstPass;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.QUANTITY_FIRST_PASS</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setQuantityFirstPass(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "QUANTITY_FIRST_PASS", 9, 0, false);
        this.quantityFirstPass = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.QUANTITY_FIRST_FAIL</code>
     */
    public Integer getQuantityFirstFail() {
        return this.quantityFirstFail;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.QUANTITY_FIRST_FAIL</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setQuantityFirstFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "QUANTITY_FIRST_FAIL", 9, 0, false);
        this.quantityFirstFail = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.QUANTITY_FIRST_SCRAP</code>
     */
    public Integer getQuantityFirstScrap() {
        return this.quantityFirstScrap;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.QUANTITY_FIRST_SCRAP</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setQuantityFirstScrap(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "QUANTITY_FIRST_SCRAP", 9, 0, false);
        this.quantityFirstScrap = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.BOOK_CODE_EXTERNAL_SYSTEM</code>
     */
    public String getBookCodeExternalSystem() {
        return this.bookCodeExternalSystem;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.BOOK_CODE_EXTERNAL_SYSTEM</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setBookCodeExternalSystem(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "BOOK_CODE_EXTERNAL_SYSTEM", 80, 0, false);
        this.bookCodeExternalSystem = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.ERP_IMPORTED</code>
     *
     */
    public Boolean isErpImported() {
        // Same text conversion as isFailureAssigned; ERP_IMPORTED is nullable, so a null field is
        // an expected state for this getter.
        return ValueParser.format(Boolean.class, String.valueOf(this.erpImported));
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.ERP_IMPORTED</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setErpImported(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            // Of the four boolean setters, only this one passes nullable as true, matching
            // nullable = true on ERP_IMPORTED.
            DataObjectUtility.testFormat(temp, true, "BDE_BOOKING_HIST", "ERP_IMPORTED", 1, 0, false);
        }
        this.erpImported = temp;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.DELETED</code>
     *
     */
    public Boolean isDeleted() {
        return ValueParser.format(Boolean.class, String.valueOf(this.deleted));
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.DELETED</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setDeleted(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "BDE_BOOKING_HIST", "DELETED", 1, 0, false);
        }
        this.deleted = temp;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.TRANSFER_INFO</code>
     */
    public String getTransferInfo() {
        return this.transferInfo;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.TRANSFER_INFO</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setTransferInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "TRANSFER_INFO", 256, 0, false);
        this.transferInfo = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.ERP_EXPORTED</code>
     *
     */
    public Boolean isErpExported() {
        return ValueParser.format(Boolean.class, String.valueOf(this.erpExported));
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.ERP_EXPORTED</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setErpExported(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "BDE_BOOKING_HIST", "ERP_EXPORTED", 1, 0, false);
        }
        this.erpExported = temp;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.MDE_NOTIFICATION_ID</code>
     */
    public Long getMdeNotificationId() {
        return this.mdeNotificationId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.MDE_NOTIFICATION_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setMdeNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.BOOKING_GROUP_ID</code>
     */
    public Long getBookingGroupId() {
        return this.bookingGroupId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.BOOKING_GROUP_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setBookingGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "BOOKING_GROUP_ID", 19, 0, false);
        this.bookingGroupId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.WORKSTEP_STATE</code>
     */
    public String getWorkstepState() {
        return this.workstepState;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.WORKSTEP_STATE</code>
     *
     * @param aValue
     *            The attributes value
     */
    public BdeBdeBookingHistDO setWorkstepState(String aValue) {
        // WORKSTEP_STATE is a plain String of length 1 with no enum translation, unlike the other
        // single-character flag columns.
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "WORKSTEP_STATE", 1, 0, false);
        this.workstepState = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.CHANGE_STAMP</code>
     */
    @Override
    public Date getChangeStamp() {
        // Returns a copy like the other date getters; because changeStamp is part of the key,
        // mutating the returned Date cannot alter this entity's identity.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.CHANGE_STAMP</code>
     *
     * @param aValue
     *            The attributes value
     */
    @Override
    public BdeBdeBookingHistDO setChangeStamp(Date aValue) {
        // Changing changeStamp changes the composite key and so the equals and hashCode result; an
        // instance already stored in a HashSet or as a HashMap key stays filed under its old hash.
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.CHANGE_USER_ID</code>
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.CHANGE_USER_ID</code>
     *
     * @param aValue
     *            The attributes value
     */
    @Override
    public BdeBdeBookingHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID uses length 20 here, in the annotation and in COLUMN, against 19 for the
        // other Long id columns.
        DataObjectUtility.testFormat(aValue, false, "BDE_BOOKING_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.CHANGE_COMMENT</code>
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.CHANGE_COMMENT</code>
     *
     * @param aValue
     *            The attributes value
     */
    @Override
    public BdeBdeBookingHistDO setChangeComment(String aValue) {
        // CHANGE_COMMENT is optional and limited to 80 in the annotation, in COLUMN and in this
        // call.
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Attribute getter: <code>BDE_BOOKING_HIST.DELETED_STAMP</code>
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Attribute setter: <code>BDE_BOOKING_HIST.DELETED_STAMP</code>
     *
     * @param aValue
     *            The attributes value
     */
    @Override
    public BdeBdeBookingHistDO setDeletedStamp(Date aValue) {
        // The value is copied and may be null, since DELETED_STAMP is nullable; through @Override
        // this setter is also reachable via HistoryDataObject.
        DataObjectUtility.testFormat(aValue, true, "BDE_BOOKING_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Implementation of equals().<br>
     */
    @Override
    public boolean equals(Object aObject) {
        // After this short-cut only the key fields id and changeStamp are compared, so two
        // instances with different changeStamp are unequal even when every other column matches,
        // and equal keys make them equal whatever else differs.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison instead of instanceof, so an instance of any subclass never
        // equals a BdeBdeBookingHistDO.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeBdeBookingHistDO other = (BdeBdeBookingHistDO) aObject;
        // Two null ids count as equal here, so equals still works on instances whose key is
        // incomplete, while hashCode on those same instances throws.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        // Date.equals compares millisecond values, so the copies made by getChangeStamp and
        // setChangeStamp still compare equal.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Implementation of hashCode().<br>
     */
    @Override
    public int hashCode() {
        // Worked example: id 5 gives 31 * 1 + 5 = 36; a changeStamp whose getTime() is 1000 has
        // Date.hashCode 1000, so the result is 31 * 36 + 1000 = 2116.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException instead of hashing null; an instance must have both key
        // fields set before it is put into any hash-based collection.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Long.hashCode folds the two 32-bit halves together, so small non-negative ids hash to
        // themselves.
        hashCode = PRIME * hashCode + (id.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + (changeStamp.hashCode());
        return hashCode;
    }

    /**
     * Implementation of toString().<br>
     *
     * @return The object as formatted string.
     */
    @Override
    public String toString() {
        // Calls the flag variant with trace set to true; what that flag changes in the output is
        // decided by DataObjectUtility.toString.
        return this.toString(true);
    }

    /**
     * Implementation of toString().<br>
     *
     * @param trace
     *            Flag passed on to DataObjectUtility.toString(Object, boolean).
     * @return The object as formatted string.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_CHARGE ) Objekte
********************************************************************************************************************/
    
    public BdeChargeDO getChargeDO() {
		// Returns whatever was last passed to setChargeDO, or null; it is not looked up from
		// chargeNr.
		return chargeDO;
	}
    
    public void setChargeDO(BdeChargeDO chargeDO) {
    	// Plain assignment with no return value, so unlike setLohnartDO it cannot be chained.
    	this.chargeDO = chargeDO;
    }
    
/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_WDUP_POS ) Objekte
********************************************************************************************************************/

	public BdeWdupPosDO getWdupPosDO() {
		// Held exactly as passed to setWdupPosDO, null included; no column of this table is set
		// from it.
		return wdupPosDO;
	}

	public void setWdupPosDO(BdeWdupPosDO wdupPosDO) {
		this.wdupPosDO = wdupPosDO;
	}
 
 /********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_LOHNART ) Objekte
********************************************************************************************************************/

    /**
     * Field getter for a relating 1( BDE_BOOKING_HIST )-->1( BDE_LOHNART ) data object.
     *
     * @return the related data object
     */
    public BdeLohnartDO getLohnartDO() {
        // The backing field is named lohnart, not lohnartDO; it is independent of lohnartId and
        // changes only through setLohnartDO.
        return this.lohnart;
    }

    /**
     * Field setter for a relating 1( BDE_BOOKING_HIST )-->1( BDE_LOHNART ) data object.
     *
     * @param aLohnart
     *            the related data object.
     * @return the data object itself.
     */
    public BdeBdeBookingHistDO setLohnartDO(BdeLohnartDO aLohnart) {
        // Returns this, the only relation setter in this class that allows chaining.
        this.lohnart = aLohnart;
        return this;
    }
        
 /********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_KAST ) Objekte
********************************************************************************************************************/
    
    public BdeKastDO getKastDO() {
		return kastDO;
	}
	
	public void setKastDO(BdeKastDO kastDO) {
		// Stored exactly as passed, null included; no persistent field is touched.
		this.kastDO = kastDO;
	}
    
/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_KST ) Objekte
********************************************************************************************************************/
    
    public BdeKstDO getKstDO() {
		return kstDO;
	}
    
    public void setKstDO(BdeKstDO kstDO) {
    	// Leaves kstId and kstOriginDO untouched; keeping kstDO and kstId in agreement is up to
    	// the caller.
    	this.kstDO = kstDO;
    }
 
/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_PERS_STAMM ) Objekte
********************************************************************************************************************/

	public BdePersStammDO getPersStammDO() {
		return persStammDO;
	}

	public void setPersStammDO(BdePersStammDO persStammDO) {
		// The setter does not read or change persId, so persStammDO and persId can disagree if the
		// caller sets only one.
		this.persStammDO = persStammDO;
	}

/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_PERS_STAMM ) USER Objekte
********************************************************************************************************************/
	
	public BdePersStammDO getUserPersStammDO() {
		return userPersStammDO;
	}

	public void setUserPersStammDO(BdePersStammDO userPersStammDO) {
		// Separate slot from persStammDO even though both hold BdePersStammDO, so the same object
		// may be placed in both.
		this.userPersStammDO = userPersStammDO;
	}

/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )-->1( BDE_PERS_STAMM ) CHANGE_USER Objekte
********************************************************************************************************************/
	
	public BdePersStammDO getChangePersStammDO() {
		return changePersStammDO;
	}

	public void setChangePersStammDO(BdePersStammDO changePersStammDO) {
		// Third BdePersStammDO slot, headed CHANGE_USER; setChangeUserId does not update it, nor
		// does this setter update changeUserId.
		this.changePersStammDO = changePersStammDO;
	}

/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )--> 1(BDE_MDE_NOTIFICATION)
********************************************************************************************************************/
	
	public BdeMdeNotificationDO getNotificationDO() {
		return notificationDO;
	}

	public void setNotificationDO(BdeMdeNotificationDO notificationDO) {
		// notificationDO and mdeNotificationId are set independently; neither setter changes the
		// other.
		this.notificationDO = notificationDO;
	}
/********************************************************************************************************************
* TABLE RELATION 1( BDE_BOOKING_HIST )--> 1(BDE_KST) ORIGIN
********************************************************************************************************************/
	
	public BdeKstDO getKstOriginDO() {
		return kstOriginDO;
	}

	public void setKstOriginDO(BdeKstDO kstDO) {
		// The parameter is named kstDO but only kstOriginDO is assigned; the kstDO field keeps its
		// value.
		this.kstOriginDO = kstDO;
	}
}
