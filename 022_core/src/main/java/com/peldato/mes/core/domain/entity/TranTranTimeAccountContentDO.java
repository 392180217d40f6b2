/*
 * Maps one row of table TRAN_TIME_ACCOUNT_CONTENT in schema TRAN onto a JPA entity keyed by the
 * generated TRAN_ID. Each setter first hands its value to DataObjectUtility.testFormat, together
 * with the column's nullable flag, length and precision, then stores it and returns this so that
 * calls can be chained. The Date setters and getters copy the value, so no caller shares the
 * stored instance. The nested COLUMN enum repeats each column's nullability, maximum length and
 * Java type for code that handles columns generically. Equality and hashing rest on tranId alone,
 * so an instance can be hashed only after that identifier has been assigned.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.DO;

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
 * The unique-key definition sits in the referenced class, but this entity's own identity in equals
 * and hashCode is still tranId alone.
 */
@UniqueKeys(com.peldato.mes.core.domain.entity.TranTranTimeAccountContentUkUniqueKey.class)
@Entity
@Table(name = "TRAN_TIME_ACCOUNT_CONTENT", schema = "TRAN")
public class TranTranTimeAccountContentDO implements Serializable, DO {

    /**
     * Serialization version for the Serializable contract; changing it stops previously serialized
     * instances from deserializing. Being static, it is never a persistent field, whatever the
     * Transient marker says.
     */
    @Transient
    private static final long serialVersionUID = 1327120803;

    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * Primary key column, not nullable, length 19 and mapped to Long, like IDOC_ID below.
         */
        TRAN_ID (0, false, 19, Long.class),
        IDOC_ID (0, false, 19, Long.class),
        TIME_ACCOUNT_NAME (0, false, 80, String.class),
        USER_NAME (0, true, 50, String.class),
        TEAM_NUMBER (0, true, 20, String.class),
        TEAM_DESC (0, true, 200, String.class),
        STATION_NO (0, true, 20, String.class),
        WORKORDER_NUMBER (0, true, 80, String.class),
        WORKSTEP_NUMBER (0, true, 9, Integer.class),
        DATE_FROM (0, false, 14, java.util.Date.class),
        DATE_TO (0, false, 14, java.util.Date.class),
        COST_CENTER_NUMBER (0, true, 20, String.class),
        COST_CENTER_NUMBER_ORIGIN (0, true, 20, String.class),
        COST_CENTER_EXTERNAL (0, true, 40, String.class),
        COST_CENTER_EXT_ORIGIN (0, true, 40, String.class),
        WAGE_TYPE_NUMBER (0, true, 80, String.class),
        WAGE_TYPE_ERP (0, true, 10, String.class),
        WAGE_TYPE_EXTERNAL_SYSTEM (0, true, 10, String.class),
        WAGE_TYPE_CATEGORY (0, true, 1, String.class),
        /**
         * RESULT is the only floating-point column; its precision of 5 lives in the mapping and in
         * setResult, not here.
         */
        RESULT (0, false, 19, Double.class),
        CREATED (0, false, 14, java.util.Date.class),
        STAMP (0, false, 14, java.util.Date.class),
        PART_NUMBER (0, true, 80, String.class),
        ALGORITHM_NAME (0, false, 80, String.class),
        /**
         * INFO allows up to 4000 characters, the longest column of the table.
         */
        INFO (0, true, 4000, String.class),
        TIME_ACC_PROC_SET_NAME (0, false, 80, String.class),
        /**
         * SOURCE and STATUS are required integer codes of length 9; no meaning for their values is
         * defined in this class.
         */
        SOURCE (0, false, 9, Integer.class),
        STATUS (0, false, 9, Integer.class),
        /**
         * The three organisational keys at the end are all non-nullable with length 20.
         */
        COMPANY_NO (0, false, 20, String.class),
        CLIENT_NO (0, false, 20, String.class),
        PLANT_NO (0, false, 20, String.class);

        /**
         * Key for a localized label; every constant above passes 0, so toString falls back to the
         * constant name for all of them.
         */
        private final int resourceId;
        private final boolean nullable;
        private final int maxLen;
        private final java.lang.Class type;

        /**
         * Only stores the four values; the constants never change afterwards, so the metadata is
         * fixed for the life of the JVM.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public java.lang.Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A localized label is fetched from ResourcePool only when the resource id is positive;
         * with 0, as for every constant here, STATION_NO prints as "STATION_NO" and ResourcePool
         * is never touched.
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * The persistence provider assigns this value through the generator named
     * SEQ_TRAN_TIME_ACCOUNT_CONTENT when the entity is persisted; until then it is null, and
     * hashCode throws for such an instance.
     */
    @Id
	@Column(name = "TRAN_ID", unique = false, nullable = false, precision = 0, length = 19, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_TIME_ACCOUNT_CONTENT")
    private Long tranId;

	/**
	 * Required Long reference stored as-is; nothing in this class checks that it points at an
	 * existing row.
	 */
	@Column(name = "IDOC_ID", unique = false, nullable = false, precision = 0, length = 19, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private Long idocId;

	@Column(name = "TIME_ACCOUNT_NAME", unique = false, nullable = false, precision = 0, length = 80, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String timeAccountName;

	@Column(name = "USER_NAME", unique = false, nullable = true, precision = 0, length = 50, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String userName;

	@Column(name = "TEAM_NUMBER", unique = false, nullable = true, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String teamNumber;

	@Column(name = "TEAM_DESC", unique = false, nullable = true, precision = 0, length = 200, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String teamDesc;

	@Column(name = "STATION_NO", unique = false, nullable = true, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String stationNo;

	@Column(name = "WORKORDER_NUMBER", unique = false, nullable = true, precision = 0, length = 80, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String workorderNumber;

	@Column(name = "WORKSTEP_NUMBER", unique = false, nullable = true, precision = 0, length = 9, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private Integer workstepNumber;

	/**
	 * Start of the period; the TIMESTAMP mapping keeps the time of day along with the date.
	 */
	@Column(name = "DATE_FROM", unique = false, nullable = false, precision = 3, length = 14, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date dateFrom;

	/**
	 * Neither the mapping nor setDateTo compares this value with dateFrom, so keeping the two in
	 * order is left to callers.
	 */
	@Column(name = "DATE_TO", unique = false, nullable = false, precision = 3, length = 14, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date dateTo;

	@Column(name = "COST_CENTER_NUMBER", unique = false, nullable = true, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String costCenterNumber;

	@Column(name = "COST_CENTER_NUMBER_ORIGIN", unique = false, nullable = true, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String costCenterNumberOrigin;

	@Column(name = "COST_CENTER_EXTERNAL", unique = false, nullable = true, precision = 0, length = 40, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String costCenterExternal;

	@Column(name = "COST_CENTER_EXT_ORIGIN", unique = false, nullable = true, precision = 0, length = 40, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String costCenterExtOrigin;

	@Column(name = "WAGE_TYPE_NUMBER", unique = false, nullable = true, precision = 0, length = 80, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String wageTypeNumber;

	@Column(name = "WAGE_TYPE_ERP", unique = false, nullable = true, precision = 0, length = 10, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String wageTypeErp;

	@Column(name = "WAGE_TYPE_EXTERNAL_SYSTEM", unique = false, nullable = true, precision = 0, length = 10, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String wageTypeExternalSystem;

	/**
	 * Optional single-character column, so its setter passes a length limit of 1.
	 */
	@Column(name = "WAGE_TYPE_CATEGORY", unique = false, nullable = true, precision = 0, length = 1, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String wageTypeCategory;

	/**
	 * Required floating-point result stored with precision 5 per the mapping.
	 */
	@Column(name = "RESULT", unique = false, nullable = false, precision = 5, length = 19, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private Double result;

	/**
	 * Defaults to the moment of construction, so a new instance already satisfies this NOT NULL
	 * column without a setter call; with field mapping, loading an existing row overwrites it.
	 */
	@Column(name = "CREATED", unique = false, nullable = false, precision = 3, length = 14, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

	/**
	 * Gets the same construction-time default as created; nothing in this class refreshes it
	 * later, so a newer value has to be set explicitly.
	 */
	@Column(name = "STAMP", unique = false, nullable = false, precision = 3, length = 14, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

	@Column(name = "PART_NUMBER", unique = false, nullable = true, precision = 0, length = 80, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String partNumber;

	@Column(name = "ALGORITHM_NAME", unique = false, nullable = false, precision = 0, length = 80, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String algorithmName;

	/**
	 * Optional free-text column with the largest length limit of the table.
	 */
	@Column(name = "INFO", unique = false, nullable = true, precision = 0, length = 4000, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String info;

	@Column(name = "TIME_ACC_PROC_SET_NAME", unique = false, nullable = false, precision = 0, length = 80, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String timeAccProcSetName;

	/**
	 * Required integer code; being an Integer, it is null until set, although the column is NOT
	 * NULL.
	 */
	@Column(name = "SOURCE", unique = false, nullable = false, precision = 0, length = 9, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private Integer source;

	@Column(name = "STATUS", unique = false, nullable = false, precision = 0, length = 9, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private Integer status;

	/**
	 * Company, client and plant numbers are all required, so a row cannot be built without the
	 * full set.
	 */
	@Column(name = "COMPANY_NO", unique = false, nullable = false, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String companyNo;

	@Column(name = "CLIENT_NO", unique = false, nullable = false, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String clientNo;

	@Column(name = "PLANT_NO", unique = false, nullable = false, precision = 0, length = 20, insertable = true, updatable = true, table = "TRAN_TIME_ACCOUNT_CONTENT")
    private String plantNo;

    public Long getTranId() {
        return this.tranId;
    }

    /**
     * Every setter follows this shape: validate through testFormat with the table, column, length
     * and precision of the mapping, store the value, then return this so calls chain, as in new
     * TranTranTimeAccountContentDO().setIdocId(7L).setStatus(1). The nullable argument here is
     * false, matching the NOT NULL primary key.
     */
    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setTranId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "TRAN_ID", 19, 0, false);
        this.tranId = aValue;
        return this;
    }
    public Long getIdocId() {
        return this.idocId;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setIdocId(Long aValue) {
        // Passes false as the nullable flag and 19 as the length, the same as the IDOC_ID mapping
        // and COLUMN entry.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "IDOC_ID", 19, 0, false);
        this.idocId = aValue;
        return this;
    }
    public String getTimeAccountName() {
        return this.timeAccountName;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setTimeAccountName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "TIME_ACCOUNT_NAME", 80, 0, false);
        this.timeAccountName = aValue;
        return this;
    }
    public String getUserName() {
        return this.userName;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setUserName(String aValue) {
        // Passes true as the nullable flag, so USER_NAME is one of the optional columns; the
        // length handed over is 50.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "USER_NAME", 50, 0, false);
        this.userName = aValue;
        return this;
    }
    public String getTeamNumber() {
        return this.teamNumber;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setTeamNumber(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "TEAM_NUMBER", 20, 0, false);
        this.teamNumber = aValue;
        return this;
    }
    public String getTeamDesc() {
        return this.teamDesc;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setTeamDesc(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "TEAM_DESC", 200, 0, false);
        this.teamDesc = aValue;
        return this;
    }
    public String getStationNo() {
        return this.stationNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setStationNo(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "STATION_NO", 20, 0, false);
        this.stationNo = aValue;
        return this;
    }
    public String getWorkorderNumber() {
        return this.workorderNumber;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setWorkorderNumber(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WORKORDER_NUMBER", 80, 0, false);
        this.workorderNumber = aValue;
        return this;
    }
    public Integer getWorkstepNumber() {
        return this.workstepNumber;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setWorkstepNumber(Integer aValue) {
        // Integer column checked with length 9 and precision 0, the values used for SOURCE and
        // STATUS as well.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WORKSTEP_NUMBER", 9, 0, false);
        this.workstepNumber = aValue;
        return this;
    }
    public java.util.Date getDateFrom() {
        // Returns a copy, so a caller changing the returned Date cannot alter the stored value;
        // null stays null.
        return (this.dateFrom != null ? new java.util.Date(this.dateFrom.getTime()) : null);
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setDateFrom(Date aValue) {
        // Validation sees the caller's own instance; only afterwards is a copy stored, so later
        // changes the caller makes to aValue do not reach this entity.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "DATE_FROM", 14, 3, false);
        this.dateFrom =  (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }
    public java.util.Date getDateTo() {
        // Same copying rule as getDateFrom: a fresh Date built from the stored milliseconds, or
        // null.
        return (this.dateTo != null ? new java.util.Date(this.dateTo.getTime()) : null);
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setDateTo(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "DATE_TO", 14, 3, false);
        this.dateTo =  (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }
    public String getCostCenterNumber() {
        return this.costCenterNumber;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setCostCenterNumber(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_NUMBER", 20, 0, false);
        this.costCenterNumber = aValue;
        return this;
    }
    public String getCostCenterNumberOrigin() {
        return this.costCenterNumberOrigin;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setCostCenterNumberOrigin(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_NUMBER_ORIGIN", 20, 0, false);
        this.costCenterNumberOrigin = aValue;
        return this;
    }
    public String getCostCenterExternal() {
        return this.costCenterExternal;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setCostCenterExternal(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_EXTERNAL", 40, 0, false);
        this.costCenterExternal = aValue;
        return this;
    }
    public String getCostCenterExtOrigin() {
        return this.costCenterExtOrigin;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setCostCenterExtOrigin(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "COST_CENTER_EXT_ORIGIN", 40, 0, false);
        this.costCenterExtOrigin = aValue;
        return this;
    }
    public String getWageTypeNumber() {
        return this.wageTypeNumber;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setWageTypeNumber(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_NUMBER", 80, 0, false);
        this.wageTypeNumber = aValue;
        return this;
    }
    public String getWageTypeErp() {
        return this.wageTypeErp;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setWageTypeErp(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_ERP", 10, 0, false);
        this.wageTypeErp = aValue;
        return this;
    }
    public String getWageTypeExternalSystem() {
        return this.wageTypeExternalSystem;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setWageTypeExternalSystem(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_EXTERNAL_SYSTEM", 10, 0, false);
        this.wageTypeExternalSystem = aValue;
        return this;
    }
    public String getWageTypeCategory() {
        return this.wageTypeCategory;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setWageTypeCategory(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "WAGE_TYPE_CATEGORY", 1, 0, false);
        this.wageTypeCategory = aValue;
        return this;
    }
    public Double getResult() {
        return this.result;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setResult(Double aValue) {
        // The precision argument of 5 matches the RESULT mapping; whether a value with more
        // decimal digits is rejected or accepted is up to testFormat.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "RESULT", 19, 5, false);
        this.result = aValue;
        return this;
    }
    public java.util.Date getCreated() {
        return (this.created != null ? new java.util.Date(this.created.getTime()) : null);
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setCreated(Date aValue) {
        // Passing null is checked against the non-nullable flag first; if testFormat lets it
        // through, the stored value becomes null rather than a copy.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "CREATED", 14, 3, false);
        this.created =  (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }
    public java.util.Date getStamp() {
        return (this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null);
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setStamp(Date aValue) {
        // Copies on the way in just like setCreated, so the stored stamp is never shared with the
        // caller.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "STAMP", 14, 3, false);
        this.stamp =  (aValue != null ? new java.util.Date(aValue.getTime()) : null);
        return this;
    }
    public String getPartNumber() {
        return this.partNumber;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setPartNumber(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "PART_NUMBER", 80, 0, false);
        this.partNumber = aValue;
        return this;
    }
    public String getAlgorithmName() {
        return this.algorithmName;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setAlgorithmName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "ALGORITHM_NAME", 80, 0, false);
        this.algorithmName = aValue;
        return this;
    }
    public String getInfo() {
        return this.info;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setInfo(String aValue) {
        // Checked against the 4000 limit of the INFO column, so longer text goes to testFormat for
        // the same check as any shorter value.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_ACCOUNT_CONTENT", "INFO", 4000, 0, false);
        this.info = aValue;
        return this;
    }
    public String getTimeAccProcSetName() {
        return this.timeAccProcSetName;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setTimeAccProcSetName(String aValue) {
        // Required column, so the nullable flag is false and the length limit 80 matches the
        // mapping.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "TIME_ACC_PROC_SET_NAME", 80, 0, false);
        this.timeAccProcSetName = aValue;
        return this;
    }
    public Integer getSource() {
        return this.source;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setSource(Integer aValue) {
        // SOURCE is required, so the flag passed is false, unlike the optional WORKSTEP_NUMBER
        // integer.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "SOURCE", 9, 0, false);
        this.source = aValue;
        return this;
    }
    public Integer getStatus() {
        return this.status;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setStatus(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "STATUS", 9, 0, false);
        this.status = aValue;
        return this;
    }
    public String getCompanyNo() {
        return this.companyNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setCompanyNo(String aValue) {
        // Company, client and plant setters all pass false and 20, matching their three NOT NULL
        // mappings.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "COMPANY_NO", 20, 0, false);
        this.companyNo = aValue;
        return this;
    }
    public String getClientNo() {
        return this.clientNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setClientNo(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "CLIENT_NO", 20, 0, false);
        this.clientNo = aValue;
        return this;
    }
    public String getPlantNo() {
        return this.plantNo;
    }

    public com.peldato.mes.core.domain.entity.TranTranTimeAccountContentDO setPlantNo(String aValue) {
        // Last setter, following the same validate, store and return-this sequence as all the
        // others.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_ACCOUNT_CONTENT", "PLANT_NO", 20, 0, false);
        this.plantNo = aValue;
        return this;
    }
    /**
     * Two instances are equal when they are of exactly the same class and hold equal tranId
     * values; every other field is ignored, so two objects with different content but the same id
     * compare equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even with the same tranId.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final TranTranTimeAccountContentDO other = (TranTranTimeAccountContentDO) aObject;
        // Two instances whose tranId are both still null count as equal here, while hashCode
        // throws for them; unsaved objects therefore compare equal yet cannot be stored in
        // hash-based collections.
        if (this.tranId == null) {
            if (other.tranId != null) {
                return false;
            }
        }
        else if (!this.tranId.equals(other.tranId)) {
            return false;
        }
        return true;
    }

    /**
     * Depends only on tranId, consistent with equals once ids are assigned. Example: tranId 42
     * gives 31 * 1 + Long.valueOf(42).hashCode() = 31 + 42 = 73.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throwing here means an entity without an identifier cannot enter a HashMap or HashSet at
        // all; a hash computed before persist would differ from the one computed after the id is
        // generated.
        if (this.tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        hashCode = PRIME * hashCode + this.tranId.hashCode();
        return hashCode;
    }

    /**
     * Defaults to trace output by passing true to the overload below.
     */
    public String toString() {
        return toString(true);
    }

    /**
     * All formatting is delegated to DataObjectUtility, which receives this entity and the trace
     * flag unchanged.
     */
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
