/*
 * Maps one row of the TRAN.TRAN_WORKORDER table to a mutable JPA entity whose persistent fields
 * are read and written directly by the persistence provider, since the mapping annotations sit on
 * the fields. The nested COLUMN enum describes each column's nullability, length and Java type for
 * code that handles columns generically. Each persistent setter checks the value with
 * DataObjectUtility.testFormat before storing it and returns this, so calls can be chained. Date
 * values are copied on the way in and out. Identity rests on the generated key alone. Several
 * @Transient fields carry related objects and numbers for callers; they are never written to the
 * table.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity for one TRAN_WORKORDER row. Equality and hashing depend only on tranId, and hashCode
 * throws while tranId is null. An instance that has not been given or assigned a key therefore
 * cannot be put into a HashSet or used as a HashMap key. Rows loaded by the provider fill the
 * fields directly, bypassing the setter checks and the Date copies.
 */
@Entity
@Table(name = "TRAN_WORKORDER", schema = "TRAN")
public class TranTranWorkorderDO implements Serializable, DO {

    public enum COLUMN implements ColumnInfo {

        /**
         * Not nullable, which is why the backflush field starts with a default rather than null.
         */
        BACKFLUSH(0, false, 1, String.class),
        BAREBOARD_NO(0, true, 80, String.class),
        BOM_INDEX(0, true, 20, String.class),
        BOM_INFO(0, true, 20, String.class),
        BOM_VERSION_ERP(0, false, 30, String.class),
        CLIENT_NO(0, true, 20, String.class),
        COMPANY_NO(0, true, 20, String.class),
        CONTROLLER(0, true, 20, String.class),
        /**
         * For date columns the length is the declared column length, 11 here and 14 for the APS
         * planning dates, not a character count.
         */
        CREATED(0, true, 11, Date.class),
        DELIVERYDATE(0, false, 11, Date.class),
        DRAWING_NO(0, true, 40, String.class),
        IDOC_ID(0, true, 19, Long.class),
        INFO1(0, true, 512, String.class),
        INFO2(0, true, 512, String.class),
        INFO3(0, true, 512, String.class),
        INFO4(0, true, 512, String.class),
        INFO5(0, true, 512, String.class),
        MATERIAL_NO(0, false, 80, String.class),
        NINFO1(0, true, 19, Long.class),
        NINFO2(0, true, 19, Long.class),
        PARENT_WORKORDER(0, true, 30, String.class),
        PLANT_NO(0, true, 20, String.class),
        SOURCE(0, false, 1, Integer.class),
        STAMP(0, true, 11, Date.class),
        STARTDATE(0, false, 11, Date.class),
        STATUS(0, true, 3, Integer.class),
        /**
         * Marked not nullable even though the field stays null on a new instance until a key is
         * set or generated.
         */
        TRAN_ID(0, false, 19, Long.class),
        UNIT(0, false, 5, String.class),
        WORKORDER_DESC(0, true, 80, String.class),
        WORKORDER_NO(0, false, 80, String.class),
        WORKORDER_NO_EXT(0, true, 40, String.class),
        /**
         * Length 15 matches the column, and the setter passes precision 3 for this quantity.
         */
        WORKORDER_QTY(0, false, 15, Double.class),
        WORKORDER_STATE(0, true, 1, String.class),
        WORKORDER_TYPE(0, false, 5, String.class),
        WORKPLAN_TYPE(0, false, 3, String.class),
        WORKPLAN_VALID_FROM(0, true, 11, Date.class),
        MDA_ID(0, true, 19, Long.class),
        WORKPLAN_VERS_ERP(0, true, 30, String.class),
        APS_PLANNING_STATE(0, true, 9, Integer.class),
        APS_PLANNING_RESULT(0, true, 9, Integer.class),
        APS_PLANNING_END_DATE(0, true, 14, Date.class),
        APS_PLANNING_START_DATE(0, true, 14, Date.class),
        APS_PLANNING_STAMP(0, true, 14, Date.class),
        PARENT_SPLIT_WORKORDER_NUMBER(0, true, 40, String.class),
        PRIORITY_CODE(0, true, 50, String.class),
        /**
         * The declared type is the enum that getApsOrderFixation returns, not the Integer flag
         * actually held in the field.
         */
        APS_ORDER_FIXATION(0, true, 1, BdePpsAuftDO.APSORDERFIXATION.class),
        APS_FIXATION_TYPE(0, true, 1, Integer.class),
        ERP_SPLIT_RM(0, true, 1, Integer.class),
        RESERV_NO(0, true, 20, String.class),
        PHANTOM_ORDER_NO(0, true, 40, String.class),
        ORDER_CLUSTER_NO(0, true, 40, String.class),
        POSITIONS(0, true, 1024, String.class),
        POSITIONS_MIRRORED(0, true, 1024, String.class),
        WORKORDER_SEQUENCE(0, true, 19, Long.class),
        WORKPLAN_ORDER_RELATED(0, true, 1, Integer.class),
        PRODUCT_VERS_NO(0, true, 20, String.class);

        private final int maxLen;

        private final boolean nullable;

        /**
         * Positive values select a text from ResourcePool in toString; zero falls back to the
         * constant name.
         */
        private final int resourceId;

        private final Class type;

        /**
         * Parameters arrive in the order resource id, nullable, length, type, while the fields are
         * assigned in a different order.
         */
        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the type given in the constant, which can differ from the field's stored type,
         * as APS_ORDER_FIXATION shows.
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * Returns the declared column length, for example 11 for CREATED and 512 for INFO1.
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Chooses between a resource lookup and the enum name. Every constant is built with
         * resource id 0, so the ResourcePool branch is never taken here;
         * COLUMN.WORKORDER_NO.toString() yields "WORKORDER_NO".
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * True when the column accepts null, matching the flag the setter passes to testFormat.
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Zero for every constant declared here.
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Fixed serial version for Java serialization of this Serializable entity. Being static, it is
     * not a mapped field anyway.
     */
    @Transient
    private static final long serialVersionUID = -1535710490L;

    /**
     * Starts as "0" so a new instance already satisfies the non-null column without a setter call.
     */
    @Column(name = "BACKFLUSH", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = false)
    private String backflush = "0";

    @Column(name = "BAREBOARD_NO", precision = 0, length = 80, table = "TRAN_WORKORDER", nullable = true)
    private String bareboardNo;

    @Column(name = "BOM_INDEX", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String bomIndex;

    @Column(name = "BOM_INFO", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String bomInfo;

    @Column(name = "BOM_VERSION_ERP", precision = 0, length = 30, table = "TRAN_WORKORDER", nullable = false)
    private String bomVersionErp;

    /**
     * New instances default to "01" for both client and company number.
     */
    @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String clientNo = "01";

    @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String companyNo = "01";

    @Column(name = "CONTROLLER", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String controller;

    /**
     * Defaults to the moment the object is constructed, so a new row gets a creation time without
     * a setter call; a loaded row has it replaced by the stored value.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_WORKORDER", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Non-null column without a default, so setDeliverydate must run before the row is persisted.
     */
    @Column(name = "DELIVERYDATE", precision = 3, length = 11, table = "TRAN_WORKORDER", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deliverydate;

    @Column(name = "DRAWING_NO", precision = 0, length = 40, table = "TRAN_WORKORDER", nullable = true)
    private String drawingNo;

    @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WORKORDER", nullable = true)
    private Long idocId;

    @Column(name = "INFO1", precision = 0, length = 512, table = "TRAN_WORKORDER", nullable = true)
    private String info1;

    @Column(name = "INFO2", precision = 0, length = 512, table = "TRAN_WORKORDER", nullable = true)
    private String info2;

    @Column(name = "INFO3", precision = 0, length = 512, table = "TRAN_WORKORDER", nullable = true)
    private String info3;

    @Column(name = "INFO4", precision = 0, length = 512, table = "TRAN_WORKORDER", nullable = true)
    private String info4;

    @Column(name = "INFO5", precision = 0, length = 512, table = "TRAN_WORKORDER", nullable = true)
    private String info5;

    /**
     * Non-null without a default; a value must be set before persisting.
     */
    @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_WORKORDER", nullable = false)
    private String materialNo;

    @Column(name = "NINFO1", precision = 0, length = 19, table = "TRAN_WORKORDER", nullable = true)
    private Long ninfo1;

    @Column(name = "NINFO2", precision = 0, length = 19, table = "TRAN_WORKORDER", nullable = true)
    private Long ninfo2;

    @Column(name = "PARENT_WORKORDER", precision = 0, length = 30, table = "TRAN_WORKORDER", nullable = true)
    private String parentWorkorder;

    @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String plantNo;

    /**
     * Non-null Integer without a default, so it must be set before persisting.
     */
    @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = false)
    private Integer source;

    /**
     * Like created, starts at construction time.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_WORKORDER", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Non-null with no default, so a start date must be supplied before persisting.
     */
    @Column(name = "STARTDATE", precision = 3, length = 11, table = "TRAN_WORKORDER", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date startdate;

    /**
     * New instances start with status 0.
     */
    @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_WORKORDER", nullable = true)
    private Integer status = 0;

    /**
     * Primary key, produced by the persistence provider through the generator named
     * SEQ_TRANWORKORDER when no value is present. Until then it is null, and equals and hashCode
     * depend on it.
     */
    @Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_WORKORDER", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_TRANWORKORDER")
    private Long tranId;

    /**
     * Unit, work order number, type, plan type and quantity are all non-null columns without
     * defaults; each needs a value before persisting.
     */
    @Column(name = "UNIT", precision = 0, length = 5, table = "TRAN_WORKORDER", nullable = false)
    private String unit;

    @Column(name = "WORKORDER_DESC", precision = 0, length = 80, table = "TRAN_WORKORDER", nullable = true)
    private String workorderDesc;

    @Column(name = "WORKORDER_NO", precision = 0, length = 80, table = "TRAN_WORKORDER", nullable = false)
    private String workorderNo;

    @Column(name = "WORKORDER_NO_EXT", precision = 0, length = 40, table = "TRAN_WORKORDER", nullable = true)
    private String workorderNoExt;

    @Column(name = "WORKORDER_QTY", precision = 3, length = 15, table = "TRAN_WORKORDER", nullable = false)
    private Double workorderQty;

    /**
     * New instances start with the state "F".
     */
    @Column(name = "WORKORDER_STATE", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = true)
    private String workorderState = "F";

    @Column(name = "WORKORDER_TYPE", precision = 0, length = 5, table = "TRAN_WORKORDER", nullable = false)
    private String workorderType;

    @Column(name = "WORKPLAN_TYPE", precision = 0, length = 3, table = "TRAN_WORKORDER", nullable = false)
    private String workplanType;

    @Column(name = "WORKPLAN_VALID_FROM", precision = 3, length = 11, table = "TRAN_WORKORDER", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date workplanValidFrom;

    @Column(name = "MDA_ID", precision = 0, length = 19, table = "TRAN_WORKORDER", nullable = true)
    private Long mdaId;

    @Column(name = "WORKPLAN_VERS_ERP", precision = 0, length = 30, table = "TRAN_WORKORDER", nullable = true)
    private String workplanVersErp;

    @Column(name = "APS_PLANNING_STATE", precision = 0, length = 9, table = "TRAN_WORKORDER", nullable = true)
    private Integer apsPlanningState;

    @Column(name = "APS_PLANNING_RESULT", precision = 0, length = 9, table = "TRAN_WORKORDER", nullable = true)
    private Integer apsPlanningResult;

    @Column(name = "APS_PLANNING_END_DATE", precision = 3, length = 14, table = "TRAN_WORKORDER", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date apsPlanningEndDate;

    @Column(name = "APS_PLANNING_START_DATE", precision = 3, length = 14, table = "TRAN_WORKORDER", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date apsPlanningStartDate;

    @Column(name = "APS_PLANNING_STAMP", precision = 3, length = 14, table = "TRAN_WORKORDER", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date apsPlanningStamp;

    @Column(name = "PARENT_SPLIT_WORKORDER_NUMBER", precision = 0, length = 40, table = "TRAN_WORKORDER", nullable = true)
    private String parentSplitWorkorderNumber;

    @Column(name = "PRIORITY_CODE", precision = 0, length = 50, table = "TRAN_WORKORDER", nullable = true)
    private String priorityCode;

    /**
     * Stores the fixation flag as a plain Integer; callers see it only through the
     * BdePpsAuftDO.APSORDERFIXATION enum via the getter and setter below.
     */
    @Column(name = "APS_ORDER_FIXATION", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = true)
    private Integer apsOrderFixation;

    @Column(name = "APS_FIXATION_TYPE", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = true)
    private Integer apsFixationType;

    @Column(name = "ERP_SPLIT_RM", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = true)
    private Integer erpSplitRm;

    @Column(name = "RESERV_NO", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String reservNo;

    @Column(name = "PHANTOM_ORDER_NO", precision = 0, length = 40, table = "TRAN_WORKORDER", nullable = true)
    private String phantomOrderNo;

    @Column(name = "ORDER_CLUSTER_NO", precision = 0, length = 40, table = "TRAN_WORKORDER", nullable = true)
    private String orderClusterNo;

    /**
     * Both position columns allow up to 1024 characters, the widest in this table.
     */
    @Column(name = "POSITIONS", precision = 0, length = 1024, table = "TRAN_WORKORDER", nullable = true)
    private String positions;

    @Column(name = "POSITIONS_MIRRORED", precision = 0, length = 1024, table = "TRAN_WORKORDER", nullable = true)
    private String positionsMirrored;

    @Column(name = "WORKORDER_SEQUENCE", precision = 0, length = 19, table = "TRAN_WORKORDER", nullable = true)
    private Long workorderSequence;

    @Column(name = "WORKPLAN_ORDER_RELATED", precision = 0, length = 1, table = "TRAN_WORKORDER", nullable = true)
    private Integer workplanOrderRelated;

    @Column(name = "PRODUCT_VERS_NO", precision = 0, length = 20, table = "TRAN_WORKORDER", nullable = true)
    private String productVersNo;

    // Getter/Setter
    // ---------------------------------------------------------------------------------------------------------------

    public String getBackflush() {
        return backflush;
    }

    /**
     * Validates against the non-null, length-1 rule before assigning. Because the assignment
     * follows the check, an exception from testFormat leaves the old value in place. The method
     * returns this for chaining.
     */
    public TranTranWorkorderDO setBackflush(final String aValue) {
        // The arguments repeat the column metadata: nullable false, table and column name, length
        // 1, precision 0.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "BACKFLUSH", 1, 0, false);
        backflush = aValue;
        return this;
    }

    public String getBareboardNo() {
        return bareboardNo;
    }

    public TranTranWorkorderDO setBareboardNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "BAREBOARD_NO", 80, 0, false);
        bareboardNo = aValue;
        return this;
    }

    public String getBomIndex() {
        return bomIndex;
    }

    public TranTranWorkorderDO setBomIndex(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "BOM_INDEX", 20, 0, false);
        bomIndex = aValue;
        return this;
    }

    public String getBomInfo() {
        return bomInfo;
    }

    public TranTranWorkorderDO setBomInfo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "BOM_INFO", 20, 0, false);
        bomInfo = aValue;
        return this;
    }

    public String getBomVersionErp() {
        return bomVersionErp;
    }

    public TranTranWorkorderDO setBomVersionErp(final String aValue) {
        // Passes nullable false, so a null BOM ERP version is checked as a non-null column value.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "BOM_VERSION_ERP", 30, 0, false);
        bomVersionErp = aValue;
        return this;
    }

    public String getClientNo() {
        return clientNo;
    }

    public TranTranWorkorderDO setClientNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "CLIENT_NO", 20, 0, false);
        clientNo = aValue;
        return this;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public TranTranWorkorderDO setCompanyNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "COMPANY_NO", 20, 0, false);
        companyNo = aValue;
        return this;
    }

    public String getController() {
        return controller;
    }

    public TranTranWorkorderDO setController(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "CONTROLLER", 20, 0, false);
        controller = aValue;
        return this;
    }

    /**
     * Returns a new Date, so callers changing the result cannot alter the stored timestamp; null
     * stays null.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public TranTranWorkorderDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "CREATED", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date object do not reach this entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getDeliverydate() {
        return deliverydate != null ? new Date(deliverydate.getTime()) : null;
    }

    public TranTranWorkorderDO setDeliverydate(final Date aValue) {
        // Checks against nullable false, then copies the value the same way as the other date
        // setters.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "DELIVERYDATE", 11, 3, false);
        deliverydate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getDrawingNo() {
        return drawingNo;
    }

    public TranTranWorkorderDO setDrawingNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "DRAWING_NO", 40, 0, false);
        drawingNo = aValue;
        return this;
    }

    public Long getIdocId() {
        return idocId;
    }

    public TranTranWorkorderDO setIdocId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "IDOC_ID", 19, 0, false);
        idocId = aValue;
        return this;
    }

    public String getInfo1() {
        return info1;
    }

    public TranTranWorkorderDO setInfo1(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "INFO1", 512, 0, false);
        info1 = aValue;
        return this;
    }

    public String getInfo2() {
        return info2;
    }

    public TranTranWorkorderDO setInfo2(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "INFO2", 512, 0, false);
        info2 = aValue;
        return this;
    }

    public String getInfo3() {
        return info3;
    }

    public TranTranWorkorderDO setInfo3(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "INFO3", 512, 0, false);
        info3 = aValue;
        return this;
    }

    public String getInfo4() {
        return info4;
    }

    public TranTranWorkorderDO setInfo4(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "INFO4", 512, 0, false);
        info4 = aValue;
        return this;
    }

    public String getInfo5() {
        return info5;
    }

    public TranTranWorkorderDO setInfo5(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "INFO5", 512, 0, false);
        info5 = aValue;
        return this;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public TranTranWorkorderDO setMaterialNo(final String aValue) {
        // Passes nullable false, matching the non-null material number column.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "MATERIAL_NO", 80, 0, false);
        materialNo = aValue;
        return this;
    }

    public Long getNinfo1() {
        return ninfo1;
    }

    public TranTranWorkorderDO setNinfo1(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "NINFO1", 19, 0, false);
        ninfo1 = aValue;
        return this;
    }

    public Long getNinfo2() {
        return ninfo2;
    }

    public TranTranWorkorderDO setNinfo2(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "NINFO2", 19, 0, false);
        ninfo2 = aValue;
        return this;
    }

    public String getParentWorkorder() {
        return parentWorkorder;
    }

    public TranTranWorkorderDO setParentWorkorder(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "PARENT_WORKORDER", 30, 0, false);
        parentWorkorder = aValue;
        return this;
    }

    public String getPlantNo() {
        return plantNo;
    }

    public TranTranWorkorderDO setPlantNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "PLANT_NO", 20, 0, false);
        plantNo = aValue;
        return this;
    }

    public Integer getSource() {
        return source;
    }

    public TranTranWorkorderDO setSource(final Integer aValue) {
        // Passes nullable false and length 1 for the source column.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "SOURCE", 1, 0, false);
        source = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public TranTranWorkorderDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStartdate() {
        return startdate != null ? new Date(startdate.getTime()) : null;
    }

    public TranTranWorkorderDO setStartdate(final Date aValue) {
        // Checks against nullable false before copying the start date.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "STARTDATE", 11, 3, false);
        startdate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public TranTranWorkorderDO setStatus(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "STATUS", 3, 0, false);
        status = aValue;
        return this;
    }

    public Long getTranId() {
        return tranId;
    }

    /**
     * Allows the key to be set by hand. Changing it changes equals and hashCode, so it must not be
     * changed while the instance sits in a hashed collection.
     */
    public TranTranWorkorderDO setTranId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "TRAN_ID", 19, 0, false);
        tranId = aValue;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public TranTranWorkorderDO setUnit(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "UNIT", 5, 0, false);
        unit = aValue;
        return this;
    }

    public String getWorkorderDesc() {
        return workorderDesc;
    }

    public TranTranWorkorderDO setWorkorderDesc(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKORDER_DESC", 80, 0, false);
        workorderDesc = aValue;
        return this;
    }

    public String getWorkorderNo() {
        return workorderNo;
    }

    public TranTranWorkorderDO setWorkorderNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "WORKORDER_NO", 80, 0, false);
        workorderNo = aValue;
        return this;
    }

    public String getWorkorderNoExt() {
        return workorderNoExt;
    }

    public TranTranWorkorderDO setWorkorderNoExt(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKORDER_NO_EXT", 40, 0, false);
        workorderNoExt = aValue;
        return this;
    }

    public Double getWorkorderQty() {
        return workorderQty;
    }

    public TranTranWorkorderDO setWorkorderQty(final Double aValue) {
        // Passes length 15 and precision 3, the only non-date column checked with a nonzero
        // precision.
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "WORKORDER_QTY", 15, 3, false);
        workorderQty = aValue;
        return this;
    }

    public String getWorkorderState() {
        return workorderState;
    }

    public TranTranWorkorderDO setWorkorderState(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKORDER_STATE", 1, 0, false);
        workorderState = aValue;
        return this;
    }

    public String getWorkorderType() {
        return workorderType;
    }

    public TranTranWorkorderDO setWorkorderType(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "WORKORDER_TYPE", 5, 0, false);
        workorderType = aValue;
        return this;
    }

    public String getWorkplanType() {
        return workplanType;
    }

    public TranTranWorkorderDO setWorkplanType(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRAN_WORKORDER", "WORKPLAN_TYPE", 3, 0, false);
        workplanType = aValue;
        return this;
    }

    public Date getWorkplanValidFrom() {
        return workplanValidFrom != null ? new Date(workplanValidFrom.getTime()) : null;
    }

    public TranTranWorkorderDO setWorkplanValidFrom(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKPLAN_VALID_FROM", 11, 3, false);
        workplanValidFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getMdaId() {
        return mdaId;
    }

    public TranTranWorkorderDO setMdaId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "MDA_ID", 19, 0, false);
        mdaId = aValue;
        return this;
    }

    public String getWorkplanVersErp() {
        return workplanVersErp;
    }

    public TranTranWorkorderDO setWorkplanVersErp(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKPLAN_VERS_ERP", 30, 0, false);
        workplanVersErp = aValue;
        return this;
    }

    public Integer getApsPlanningState() {
        return apsPlanningState;
    }

    public TranTranWorkorderDO setApsPlanningState(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "APS_PLANNING_STATE", 9, 0, false);
        apsPlanningState = aValue;
        return this;
    }

    public Integer getApsPlanningResult() {
        return apsPlanningResult;
    }

    public TranTranWorkorderDO setApsPlanningResult(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "APS_PLANNING_RESULT", 9, 0, false);
        apsPlanningResult = aValue;
        return this;
    }

    public Date getApsPlanningEndDate() {
        return apsPlanningEndDate != null ? new Date(apsPlanningEndDate.getTime()) : null;
    }

    public TranTranWorkorderDO setApsPlanningEndDate(final Date aValue) {
        // APS planning dates are checked with length 14 rather than the 11 used for the other date
        // columns.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "APS_PLANNING_END_DATE", 14, 3, false);
        apsPlanningEndDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getApsPlanningStartDate() {
        return apsPlanningStartDate != null ? new Date(apsPlanningStartDate.getTime()) : null;
    }

    public TranTranWorkorderDO setApsPlanningStartDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "APS_PLANNING_START_DATE", 14, 3, false);
        apsPlanningStartDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getApsPlanningStamp() {
        return apsPlanningStamp != null ? new Date(apsPlanningStamp.getTime()) : null;
    }

    public TranTranWorkorderDO setApsPlanningStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "APS_PLANNING_STAMP", 14, 3, false);
        apsPlanningStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getParentSplitWorkorderNumber() {
        return parentSplitWorkorderNumber;
    }

    public TranTranWorkorderDO setParentSplitWorkorderNumber(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "PARENT_SPLIT_WORKORDER_NUMBER", 40, 0, false);
        parentSplitWorkorderNumber = aValue;
        return this;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public TranTranWorkorderDO setPriorityCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "PRIORITY_CODE", 50, 0, false);
        priorityCode = aValue;
        return this;
    }

    /**
     * Converts the stored Integer flag back to the enum through getForFlag.
     */
    public BdePpsAuftDO.APSORDERFIXATION getApsOrderFixation() {
        return BdePpsAuftDO.APSORDERFIXATION.getForFlag(apsOrderFixation);
    }

    /**
     * Not validated by testFormat. Null clears the stored flag, UNDEF leaves the current flag
     * unchanged, and any other constant stores its getFlag() value. So passing UNDEF after a flag
     * has been set keeps the earlier flag.
     */
    public TranTranWorkorderDO setApsOrderFixation(final BdePpsAuftDO.APSORDERFIXATION aValue) {
        if (aValue == null) {
            apsOrderFixation = null;
        } else if (aValue != BdePpsAuftDO.APSORDERFIXATION.UNDEF) {
            apsOrderFixation = aValue.getFlag();
        }
        return this;
    }

    public Integer getErpSplitRm(){
        return erpSplitRm;
    }

    /**
     * Same validate-then-assign pattern, with nullable true and length 1.
     */
    public TranTranWorkorderDO  setErpSplitRm(final Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "ERP_SPLIT_RM", 1, 0, false);
        erpSplitRm = aValue;
        return this;
    }

    public String getReservNo() {
        return reservNo;
    }

    public TranTranWorkorderDO setReservNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "RESERV_NO", 20, 0, false);
        reservNo = aValue;
        return this;
    }

    public String getPhantomOrderNo() {
        return phantomOrderNo;
    }

    public TranTranWorkorderDO setPhantomOrderNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "PHANTOM_ORDER_NO", 40, 0, false);
        phantomOrderNo = aValue;
        return this;
    }

    public String getOrderClusterNo() {
        return orderClusterNo;
    }

    public TranTranWorkorderDO setOrderClusterNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "ORDER_CLUSTER_NO", 40, 0, false);
        orderClusterNo = aValue;
        return this;
    }

    public String getPositions() {
        return positions;
    }

    public TranTranWorkorderDO setPositions(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "POSITIONS", 1024, 0, false);
        positions = aValue;
        return this;
    }

    public String getPositionsMirrored() {
        return positionsMirrored;
    }

    public TranTranWorkorderDO setPositionsMirrored(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "POSITIONS_MIRRORED", 1024, 0, false);
        positionsMirrored = aValue;
        return this;
    }

    public Long getWorkorderSequence() {
        return workorderSequence;
    }

    public TranTranWorkorderDO setWorkorderSequence(final Long aValue) {
        // Nullable Long checked with length 19, as for the other Long columns.
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKORDER_SEQUENCE", 19, 0, false);
        workorderSequence = aValue;
        return this;
    }

    public Integer getWorkplanOrderRelated() {
        return workplanOrderRelated;
    }

    public TranTranWorkorderDO setWorkplanOrderRelated(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "WORKPLAN_ORDER_RELATED", 1, 0, false);
        workplanOrderRelated = aValue;
        return this;
    }

    public String getProductVersNo() {
        return productVersNo;
    }

    public TranTranWorkorderDO setProductVersNo(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRAN_WORKORDER", "PRODUCT_VERS_NO", 20, 0, false);
        productVersNo = aValue;
        return this;
    }

    /**
     * Two objects are equal when they are the same class and their tranId values are equal.
     * Because of the exact class comparison, an instance of a subclass is never equal to a plain
     * instance.
     */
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
        TranTranWorkorderDO other = (TranTranWorkorderDO) aObject;
        // Two instances that both have a null tranId count as equal, so two new unsaved work
        // orders compare equal.
        if (tranId == null) {
            if (other.tranId != null) {
                return false;
            }
        } else if (!tranId.equals(other.tranId)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * 1 + tranId.hashCode(). For tranId 5L, Long.hashCode gives 5, so the result is
     * 36.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException rather than hashing a null key, so hashing fails on any
        // instance whose tranId is null, such as a new, unsaved one.
        if (tranId == null) {
            throw new IllegalStateException("Identifier tranId is null!");
        }
        hashCode = PRIME * hashCode + tranId.hashCode();
        return hashCode;
    }

    /**
     * Uses the trace variant with true.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Delegates all formatting to DataObjectUtility.toString, passing the trace flag unchanged.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    @Transient
    long plantId;
    @Transient
    long clientId;
    @Transient
    long companyId;
    @Transient
    int errorCode;
    @Transient
    long objectId;
    /**
     * Related data objects attached by callers; nothing in this class loads or keeps them in step
     * with the mapped columns.
     */
    @Transient
    BdeChargeDO chargeDO;
    @Transient
    BdePpsAuftDO ppsAuftDO;
    @Transient
    long chargeNr;
    @Transient
    long waNr;
    @Transient
    String chargeExt;
    @Transient
    String parentChargeExt;
    /**
     * Unlike the package-private transient fields above, these three are private and their setters
     * return this for chaining.
     */
    @Transient
    private BdeWdupRefDO wdupRefDO;
    @Transient
    private BdeProductionVersionDO productionVersionDO;
    @Transient
    private TranTranBomHeadDO tranBomHeadDO;

    public String getChargeExt() {
        return chargeExt;
    }

    /**
     * Plain assignment with no testFormat check, like every transient setter.
     */
    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    /**
     * Stores a primitive, so there is no null state; 0 is the unset value.
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public String getParentChargeExt() {
        return parentChargeExt;
    }

    public void setParentChargeExt(String parentChargeExt) {
        this.parentChargeExt = parentChargeExt;
    }

    public long getWaNr() {
        return waNr;
    }

    public void setWaNr(long waNr) {
        this.waNr = waNr;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Error code carried for callers; nothing in this class reads it.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public long getPlantId() {
        return plantId;
    }

    public void setPlantId(long plantId) {
        this.plantId = plantId;
    }

    public long getObjectId() {
        return objectId;
    }

    /**
     * Plain store, returning nothing, so it cannot be chained like the persistent setters.
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public BdeChargeDO getChargeDO() {
        return chargeDO;
    }

    /**
     * Stores the reference as given, without copying it.
     */
    public void setChargeDO(BdeChargeDO chargeDO) {
        this.chargeDO = chargeDO;
    }

    public BdePpsAuftDO getPpsAuftDO() {
        return ppsAuftDO;
    }

    public void setPpsAuftDO(BdePpsAuftDO ppsAuftDO) {
        this.ppsAuftDO = ppsAuftDO;
    }

    public BdeWdupRefDO getWdupRefDO() {
        return wdupRefDO;
    }

    /**
     * Returns this so it can be chained with the persistent setters.
     */
    public TranTranWorkorderDO setWdupRefDO(BdeWdupRefDO wdupRefDO) {
        this.wdupRefDO = wdupRefDO;
        return this;
    }

    public BdeProductionVersionDO getProductionVersionDO() {
        return productionVersionDO;
    }

    /**
     * Keeps the passed reference as is; the productVersNo column is not updated from it here.
     */
    public TranTranWorkorderDO setProductionVersionDO(BdeProductionVersionDO productionVersionDO) {
        this.productionVersionDO = productionVersionDO;
        return this;
    }

    public TranTranBomHeadDO getTranBomHeadDO() {
        return tranBomHeadDO;
    }

    /**
     * Stores the reference as given without copying it, and returns this for chaining.
     */
    public TranTranWorkorderDO setTranBomHeadDO(TranTranBomHeadDO tranBomHeadDO) {
        this.tranBomHeadDO = tranBomHeadDO;
        return this;
    }
}
