/*
 * Defines the persisted form of a time-account content record as an abstract JPA entity. It holds
 * the owning time account, algorithm and processing-set item ids, a from/to period, a result value
 * and a processed-record count, plus optional person, team, station, work order, cost center, wage
 * type and part references with their names. Every column setter first calls
 * DataObjectUtility.testFormat with that column's nullability, length and precision, then assigns
 * and returns this for chaining. Dates are copied on the way in and out, and the ERP flag is
 * stored as an Integer but exposed as a Boolean. Identity rests on id alone, and the transient
 * fields hold related objects that are kept apart from the id columns.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedField;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Abstract, so only subclasses are instantiated; with TABLE_PER_CLASS each concrete subclass is
 * mapped to its own table carrying all of these inherited columns.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeTimeAccountContentBaseDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1815448449;

    @Transient
    public static final String FETCH_BY_WA_NR = "com.peldato.mes.core.domain.entity.BdePpsAuftHistDO.FETCH_BY_WA_NR";

    /**
     * Primary key generated by the persistence provider through the named generator; equals and
     * hashCode both depend on it, so it must be set, by the provider or by setId, before hashing.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TIME_ACCOUNT_CONTENT")
    @MappedField(name = "id", description = "Unique internal Id of the TimeAccountContent", since = "9.10.00")
    Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the TimeAccountContent", since = "9.10.00")
    @Version
    Date stamp = new Date();

    /**
     * Defaults to construction time. Under the POST and PUT validation groups it must be null, so
     * a client body may not supply it.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the TimeAccountContent", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    Date created = new Date();

    /**
     * Same rule as created: null is required under the POST and PUT validation groups, so the
     * value comes from the server side.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the TimeAccountContent", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    Long userId;

    /**
     * Required only under the POST group, so an update validated under PUT may leave it out. The
     * column itself is non-nullable, so a persisted row always has a value.
     */
    @Column(name = "TIME_ACCOUNT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "timeAccountId", description = "ID of the TimeAccount", since = "9.10.00")
    @NotNull(groups = POST.class)
    Long timeAccountId;

    @Column(name = "PERS_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "timeAccountContentUserId", description = "ID of the User", since = "9.10.00")
    Long persId;

    @Column(name = "BDE_USERID", precision = 0, length = 50, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "userName", description = "Internal name of the user", since = "9.10.00")
    String bdeUserid;

    @Column(name = "FIRST_NAME", precision = 0, length = 40, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "firstName", description = "first name of the user", since = "9.10.00")
    String firstName;

    @Column(name = "LAST_NAME", precision = 0, length = 40, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "lastName", description = "last name of the user", since = "9.10.00")
    String lastName;

    @Column(name = "TEAM_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "teamId", description = "Internal id of the team", since = "9.10.00")
    Long teamId;

    @Column(name = "TEAM_NR", precision = 0, length = 20, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "teamName", description = "Name of the team", since = "9.10.00")
    String teamNr;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "stationId", description = "Internal id of the Station", since = "9.10.00")
    Long kapId;

    @Column(name = "KAP_NR", precision = 0, length = 20, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "stationNumber", description = "Number of the station", since = "9.10.00")
    String kapNr;

    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "workorderId", description = "Internal id of the workorder", since = "9.10.00")
    Long chargeNr;

    @Column(name = "CHARGE_EXT", precision = 0, length = 80, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "workorderNumber", description = "Number of the workorder", since = "9.10.00")
    String chargeExt;

    @Column(name = "AS_NR", precision = 0, length = 9, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "workstepNumber", description = "Number of the workstep", since = "9.10.00")
    Integer asNr;

    @Column(name = "WDUP_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "workplanId", description = "Internal id of the workplan", since = "9.10.00")
    Long wdupId;

    /**
     * From and to are both required under POST and PUT. The shown code does not check that
     * fromDate lies before toDate.
     */
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "dateFrom", description = "From Date", since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    Date fromDate;

    @Column(name = "TO_DATE", precision = 3, length = 14, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "dateTo", description = "To Date", since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    Date toDate;

    @Column(name = "KST_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "costCenterId", description = "Internal Id of the costcenter", since = "9.10.00")
    Long kstId;

    @Column(name = "KST_NR", precision = 0, length = 20, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "costCenterName", description = "Name Id of the costcenter", since = "9.10.00")
    String kstNr;

    @Column(name = "LOHNART_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "wageTypeId", description = "Internal Id of the wagetype", since = "9.10.00")
    Long lohnartId;

    @Column(name = "LA_KA_NR", precision = 0, length = 80, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "wageTypeName", description = "Name of the wagetype", since = "9.10.00")
    String laKaNr;

    @Column(name = "LA_KA_TYP", precision = 0, length = 1, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "wageTypeType", description = "Type of the wagetype", since = "9.10.00")
    String laKaTyp;

    /**
     * Precision 5 on a length of 19 is the same pair passed to testFormat in setResult, so the two
     * must be changed together.
     */
    @Column(name = "RESULT", precision = 5, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "result", description = "Result of the timeaccountcontent", since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    Double result;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "partId", description = "Internal Id of the Part", since = "9.10.00")
    Long objectId;

    @Column(name = "ARTIKEL", precision = 0, length = 80, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "partNumber", description = "Number of the Part", since = "9.10.00")
    String artikel;

    /**
     * Count of records behind this result; required under POST and PUT and non-nullable in the
     * table.
     */
    @Column(name = "RECORDS_PROCESSED", precision = 0, length = 9, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "processedRecords", description = "Processed Records", since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    Integer recordsProcessed;

    /**
     * Required only when validated under POST, like timeAccountId and timeAccountProcSetItemId.
     */
    @Column(name = "TIME_ACCOUNT_ALGORITHM_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "timeAccountAlgorithmId", description = "Internal Id of the Algorithm", since = "9.10.00")
    @NotNull(groups = POST.class)
    Long timeAccountAlgorithmId;

    @Column(name = "INFO", precision = 0, length = 4000, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = true)
    @MappedField(name = "info", description = "Info", since = "9.10.00")
    String info;

    @Column(name = "ERP_TRANSFERED", precision = 0, length = 1, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "erpTransfer", type = Boolean.class, description = "Transfered to ERP", since = "9.10.00")
    @NotNull(groups = {POST.class, PUT.class})
    Integer erpTransfered = 0;

    /**
     * Links the record to a processing-set item; required under POST and non-nullable in the
     * table.
     */
    @Column(name = "TIME_ACCOUNT_PROC_SET_ITEM_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_CONTENT_BASE", nullable = false)
    @MappedField(name = "timeAccountProcessingSetItemId", description = "Internal Id of the timeaccountprocessingitem", since = "9.10.00")
    @NotNull(groups = POST.class)
    Long timeAccountProcSetItemId;

    /**
     * This and the following transient fields hold related objects for callers and are neither
     * persisted nor compared. Their setters do not update the matching id columns, so
     * timeAccountDO and timeAccountId can disagree unless the caller keeps them in step.
     */
    @Transient
    private BdeTimeAccountDO timeAccountDO;

    @Transient
    private BdePersStammDO persStammDO;

    @Transient
    private BdeTeamDO teamDO;

    @Transient
    private BdeKastDO kastDO;

    @Transient
    private BdeChargeDO chargeDO;

    @Transient
    private BdeKstDO kstDO;

    @Transient
    private BdeLohnartDO lohnartDO;

    @Transient
    private GloAdisDO adisDO;

    @Transient
    private BdeTimeAccountAlgorithmDO timeAccountAlgorithmDO;

    @Transient
    private BdeTimeAccountProcSetItemDO timeAccountProcSetItemDO;

    private final static String TIME_ACCOUNT_CONTENT = "TimeAccountContent";

    public Long getId() {
        return id;
    }

    public BdeTimeAccountContentBaseDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a fresh Date, because java.util.Date is mutable; a caller changing the returned
        // object cannot alter the version stamp held here.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * A caller may overwrite the version stamp here. The persistence provider compares it against
     * the stored row when optimistic locking applies.
     */
    public BdeTimeAccountContentBaseDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "STAMP", 14, 3, false);
        // Copies the argument for the same reason the getter copies. Null is passed through as
        // null, and testFormat is called with the non-nullable flag.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeTimeAccountContentBaseDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeTimeAccountContentBaseDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getTimeAccountId() {
        return timeAccountId;
    }

    public BdeTimeAccountContentBaseDO setTimeAccountId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "TIME_ACCOUNT_ID", 19, 0, false);
        this.timeAccountId = aValue;
        return this;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeTimeAccountContentBaseDO setPersId(Long aValue) {
        // Optional columns pass true as the second argument, matching nullable = true on PERS_ID;
        // the non-null ID, USER_ID, TIME_ACCOUNT_ID, RESULT and the other required columns pass
        // false.
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    public String getBdeUserid() {
        return bdeUserid;
    }

    public BdeTimeAccountContentBaseDO setBdeUserid(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "BDE_USERID", 50, 0, false);
        this.bdeUserid = aValue;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public BdeTimeAccountContentBaseDO setFirstName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "FIRST_NAME", 40, 0, false);
        this.firstName = aValue;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public BdeTimeAccountContentBaseDO setLastName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "LAST_NAME", 40, 0, false);
        this.lastName = aValue;
        return this;
    }

    public Long getTeamId() {
        return teamId;
    }

    public BdeTimeAccountContentBaseDO setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    public String getTeamNr() {
        return teamNr;
    }

    public BdeTimeAccountContentBaseDO setTeamNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "TEAM_NR", 20, 0, false);
        this.teamNr = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public BdeTimeAccountContentBaseDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public String getKapNr() {
        return kapNr;
    }

    public BdeTimeAccountContentBaseDO setKapNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "KAP_NR", 20, 0, false);
        this.kapNr = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public BdeTimeAccountContentBaseDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public String getChargeExt() {
        return chargeExt;
    }

    public BdeTimeAccountContentBaseDO setChargeExt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "CHARGE_EXT", 80, 0, false);
        this.chargeExt = aValue;
        return this;
    }

    public Integer getAsNr() {
        return asNr;
    }

    public BdeTimeAccountContentBaseDO setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public BdeTimeAccountContentBaseDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    public Date getFromDate() {
        return fromDate != null ? new Date(fromDate.getTime()) : null;
    }

    public BdeTimeAccountContentBaseDO setFromDate(Date aValue) {
        // Like every date setter, this runs testFormat with length 14 and precision 3, the same
        // values as the FROM_DATE column, and then stores a copy.
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "FROM_DATE", 14, 3, false);
        this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getToDate() {
        return toDate != null ? new Date(toDate.getTime()) : null;
    }

    public BdeTimeAccountContentBaseDO setToDate(Date aValue) {
        // The to date gets the same check and copy as the from date; the two setters are
        // independent and may be called in either order.
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "TO_DATE", 14, 3, false);
        this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getKstId() {
        return kstId;
    }

    public BdeTimeAccountContentBaseDO setKstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "KST_ID", 19, 0, false);
        this.kstId = aValue;
        return this;
    }

    public String getKstNr() {
        return kstNr;
    }

    public BdeTimeAccountContentBaseDO setKstNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "KST_NR", 20, 0, false);
        this.kstNr = aValue;
        return this;
    }

    public Long getLohnartId() {
        return lohnartId;
    }

    public BdeTimeAccountContentBaseDO setLohnartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "LOHNART_ID", 19, 0, false);
        this.lohnartId = aValue;
        return this;
    }

    public String getLaKaNr() {
        return laKaNr;
    }

    public BdeTimeAccountContentBaseDO setLaKaNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "LA_KA_NR", 80, 0, false);
        this.laKaNr = aValue;
        return this;
    }

    public String getLaKaTyp() {
        return laKaTyp;
    }

    public BdeTimeAccountContentBaseDO setLaKaTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "LA_KA_TYP", 1, 0, false);
        this.laKaTyp = aValue;
        return this;
    }

    public Double getResult() {
        return result;
    }

    public BdeTimeAccountContentBaseDO setResult(Double aValue) {
        // RESULT is the only column checked with a non-zero scale (19, 5); a Double with more
        // fractional digits is handed to testFormat unchanged.
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "RESULT", 19, 5, false);
        this.result = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeTimeAccountContentBaseDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getArtikel() {
        return artikel;
    }

    public BdeTimeAccountContentBaseDO setArtikel(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "ARTIKEL", 80, 0, false);
        this.artikel = aValue;
        return this;
    }

    public Integer getRecordsProcessed() {
        return recordsProcessed;
    }

    public BdeTimeAccountContentBaseDO setRecordsProcessed(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "RECORDS_PROCESSED", 9, 0, false);
        this.recordsProcessed = aValue;
        return this;
    }

    public Long getTimeAccountAlgorithmId() {
        return timeAccountAlgorithmId;
    }

    public BdeTimeAccountContentBaseDO setTimeAccountAlgorithmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "TIME_ACCOUNT_ALGORITHM_ID", 19, 0, false);
        this.timeAccountAlgorithmId = aValue;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public BdeTimeAccountContentBaseDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_CONTENT_BASE", "INFO", 4000, 0, false);
        this.info = aValue;
        return this;
    }

    /**
     * Turns the stored integer into its decimal text (1 becomes "1", 0 becomes "0", null becomes
     * "null") and lets ValueParser.format convert that text to a Boolean.
     */
    public Boolean isErpTransfered() {
        return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfered));
    }

    /**
     * Maps true to 1 and false to 0 before the one-character format check, so the column only ever
     * receives 0, 1 or null from this setter.
     */
    public BdeTimeAccountContentBaseDO setErpTransfered(Boolean aValue) {
        Integer temp = null;
        // A null argument skips testFormat entirely and stores null, even though the column is
        // declared non-nullable; only the non-null path is validated.
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "TIME_ACCOUNT_CONTENT_BASE", "ERP_TRANSFERED", 1, 0, false);
        }
        this.erpTransfered = temp;
        return this;
    }

    public Long getTimeAccountProcSetItemId() {
        return timeAccountProcSetItemId;
    }

    public BdeTimeAccountContentBaseDO setTimeAccountProcSetItemId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_CONTENT_BASE", "TIME_ACCOUNT_PROC_SET_ITEM_ID", 19, 0, false);
        this.timeAccountProcSetItemId = aValue;
        return this;
    }

    /**
     * Equality by id only. Two instances of the same concrete class with equal ids are equal even
     * if every other field differs, and two with null ids are also equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same runtime class, so two different subclasses sharing an id value
        // are never equal, and a proxy subclass does not match either.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        BdeTimeAccountContentBaseDO other = (BdeTimeAccountContentBaseDO) aObject;
        // Null-safe id comparison: both null counts as equal, one null as unequal, otherwise
        // Long.equals decides.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 * 1 + id.hashCode(), for example id 5 gives 36, so it agrees with equals for any
     * instance whose id is set.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // An instance without an id cannot be hashed. Adding a freshly built record to a HashSet
        // or using it as a HashMap key throws here until the id is assigned.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        return hashCode;
    }

    /**
     * Delegates to the trace variant with true, so the default string form is whatever
     * DataObjectUtility.toString produces in trace mode.
     */
    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * The trace flag is passed straight to DataObjectUtility.toString; the output format is
     * decided there.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Returns whatever was last set, or null; nothing in this class loads the related time account
     * from timeAccountId.
     */
    public BdeTimeAccountDO getTimeAccountDO() {
        return timeAccountDO;
    }

    /**
     * Relation setters return void and run no format check, unlike the column setters, so they
     * cannot be chained.
     */
    public void setTimeAccountDO(BdeTimeAccountDO timeAccountDO) {
        this.timeAccountDO = timeAccountDO;
    }

    public BdePersStammDO getPersStammDO() {
        return persStammDO;
    }

    public void setPersStammDO(BdePersStammDO persStammDO) {
        this.persStammDO = persStammDO;
    }

    public BdeTeamDO getTeamDO() {
        return teamDO;
    }

    public void setTeamDO(BdeTeamDO teamDO) {
        this.teamDO = teamDO;
    }

    /**
     * Holds the related station object; kapId and kapNr are not derived from it.
     */
    public BdeKastDO getKastDO() {
        return kastDO;
    }

    public void setKastDO(BdeKastDO kastDO) {
        this.kastDO = kastDO;
    }

    /**
     * Holds the related work order object; chargeNr and chargeExt are kept separately.
     */
    public BdeChargeDO getChargeDO() {
        return chargeDO;
    }

    public void setChargeDO(BdeChargeDO chargeDO) {
        this.chargeDO = chargeDO;
    }

    public BdeKstDO getKstDO() {
        return kstDO;
    }

    public void setKstDO(BdeKstDO kstDO) {
        this.kstDO = kstDO;
    }

    public BdeLohnartDO getLohnartDO() {
        return lohnartDO;
    }

    public void setLohnartDO(BdeLohnartDO lohnartDO) {
        this.lohnartDO = lohnartDO;
    }

    /**
     * The adisDO relation has no id column of its own in this class.
     */
    public GloAdisDO getAdisDO() {
        return adisDO;
    }

    public void setAdisDO(GloAdisDO adisDO) {
        this.adisDO = adisDO;
    }

    public BdeTimeAccountAlgorithmDO getTimeAccountAlgorithmDO() {
        return timeAccountAlgorithmDO;
    }

    public void setTimeAccountAlgorithmDO(BdeTimeAccountAlgorithmDO timeAccountAlgorithmDO) {
        this.timeAccountAlgorithmDO = timeAccountAlgorithmDO;
    }

    /**
     * Returns the related processing-set item, if a caller set one; timeAccountProcSetItemId is
     * the persisted link.
     */
    public BdeTimeAccountProcSetItemDO getTimeAccountProcSetItemDO() {
        return timeAccountProcSetItemDO;
    }

    /**
     * Replaces the transient reference only; the persisted timeAccountProcSetItemId stays as it
     * was and must be set through its own setter.
     */
    public void setTimeAccountProcSetItemDO(BdeTimeAccountProcSetItemDO timeAccountProcSetItemDO) {
        this.timeAccountProcSetItemDO = timeAccountProcSetItemDO;
    }

}
