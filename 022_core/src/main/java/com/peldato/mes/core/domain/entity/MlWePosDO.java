/*
 * JPA entity that maps one row of table ML.WE_POS, identified by the pair weId and wePos through
 * the @IdClass key class. Each persisted column has a private field, a getter, and a chaining
 * setter that returns this. Most setters first pass the value to DataObjectUtility.testFormat with
 * the same nullability, length and precision as the @Column annotation, then store it. QS_STATE
 * and IG_TEST_EXECUTION are kept as short flag strings and exposed as enums, and HAS_ATTRIBUTES is
 * kept as an Integer and exposed as a Boolean. Transient fields hold loaded related objects that
 * are not persisted; setUnit and setProducer also copy the related object's key into the matching
 * column field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@MappedClass(name = "IncomingGoodPosition", since = "9.10.01")
@Entity
@Table(schema = "ML", name = "WE_POS")
@AttributeClass(attributeClass = MlWePosAttribDO.class, attributeCodeClass = MlWePosAttribCodeDO.class)
@IdClass(MlWePosDOBranchKey.class)
public class MlWePosDO implements Serializable, HasAttributes<MlWePosAttribDO, MlWePosAttribCodeDO, MlWePosDO>, HasHistory {

    /**
     * Fixed serial id: if it changes, instances serialized before the change can no longer be
     * deserialized.
     */
    private static final long serialVersionUID = 1505068737L;

    public static enum COLUMN implements ColumnInfo {
        ARTIKEL(83379, false, 80, String.class),
        BEWEGART(0, false, 10, Long.class),
        CREATED(77851, true, 11, Date.class),
        ECCN_NO(83381, true, 25, String.class),
        INFO(0, true, 40, String.class),
        INVMOVE_STATUS(0, true, 2, Integer.class),
        LIEFER_STATUS(0, false, 1, String.class),
        MATORDER_ID(0, true, 19, Long.class),
        ME(83382, true, 16, Double.class),
        MEH(83383, true, 10, Long.class),
        OBJECT_ID(0, false, 19, Long.class),
        PURORDITEM(0, true, 20, String.class),
        PURORDNUM(0, true, 30, String.class),
        PURORDTYPE(0, true, 3, String.class),
        STAMP(0, true, 11, Date.class),
        STAT_WE_GRP(0, true, 15, String.class),
        TRANSFER_STATUS(0, true, 1, Integer.class),
        USER_ID(0, false, 12, String.class),
        VALID(0, true, 1, Integer.class),
        WE_ID(0, false, 19, Long.class),
        WE_POS(83378, false, 5, Integer.class),
        HERST_ID(0, true, 19, Long.class),
        CHARGE_NR(83380, true, 19, Long.class),
        /**
         * The reported type is the enum class, while the field behind this column holds the enum's
         * flag string.
         */
        QS_STATE(0, false, 2, MlWePosDO.QSSTATE.class),
        LOT_QTY(0, true, 9, Integer.class),
        LOCK_GRP_ID(0, true, 19, Long.class),
        TP_HEAD_ID(0, true, 19, Long.class),
        MDA_ELEMENT_CNT(0, true, 9, Integer.class),
        ME_ACCEPTED(0, true, 19, Double.class),
        IG_TEST_EXECUTION(0, true, 2, GloTpHeadVersionDO.IGTESTEXECUTION.class),
        /**
         * Reported as Boolean, although the backing field stores the value as an Integer 0 or 1.
         */
        HAS_ATTRIBUTES(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The arguments come in the order resource id, nullable, length, type, which differs from
         * the order of the field declarations, so new constants must follow the constructor's
         * order.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
         * Only a positive resource id is looked up for a label; with id 0 the constant's own name
         * is returned. For example, ARTIKEL resolves resource 83379, while BEWEGART yields the
         * text "BEWEGART".
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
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
     * Named by HasHistory, so code working through that interface can find the history entity
     * class for this table.
     */
    public Class<MlWePosHistDO> getHistoryDataObjectClass() {
        return MlWePosHistDO.class;
    }

    /**
     * Each column field repeats its nullable and length settings in the COLUMN enum and in the
     * testFormat call of its setter, and all three must agree.
     */
    @Column(table = "WE_POS", name = "ARTIKEL", nullable = false, length = 80)
    private String artikel;

    @Column(table = "WE_POS", name = "BEWEGART", nullable = false, length = 10)
    private Long bewegart;

    @Column(table = "WE_POS", name = "CREATED", nullable = true, length = 11, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(table = "WE_POS", name = "ECCN_NO", nullable = true, length = 25)
    private String eccnNo;

    @Column(table = "WE_POS", name = "INFO", nullable = true, length = 40)
    private String info;

    @Column(table = "WE_POS", name = "INVMOVE_STATUS", nullable = true, length = 2)
    private Integer invmoveStatus;

    @Column(table = "WE_POS", name = "LIEFER_STATUS", nullable = false, length = 1)
    private String lieferStatus;

    @Column(table = "WE_POS", name = "MATORDER_ID", nullable = true, length = 19)
    private Long matorderId;

    @Column(table = "WE_POS", name = "ME", nullable = true, length = 16, precision = 4)
    private Double me;

    @Column(table = "WE_POS", name = "MEH", nullable = true, length = 10)
    private Long meh;

    @Column(table = "WE_POS", name = "OBJECT_ID", nullable = false, length = 19)
    private Long objectId;

    @Column(table = "WE_POS", name = "PURORDITEM", nullable = true, length = 20)
    private String purorditem;

    @Column(table = "WE_POS", name = "PURORDNUM", nullable = true, length = 30)
    private String purordnum;

    @Column(table = "WE_POS", name = "PURORDTYPE", nullable = true, length = 3)
    private String purordtype;

    @Column(table = "WE_POS", name = "STAMP", nullable = true, length = 11, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(table = "WE_POS", name = "STAT_WE_GRP", nullable = true, length = 15)
    private String statWeGrp;

    @Column(table = "WE_POS", name = "TRANSFER_STATUS", nullable = true, length = 1)
    private Integer transferStatus;

    @Column(table = "WE_POS", name = "USER_ID", nullable = false, length = 12)
    private String userId;

    @Column(table = "WE_POS", name = "VALID", nullable = true, length = 1)
    private Integer valid;

    /**
     * weId and wePos together form the primary key, and hashCode throws if either one is null.
     */
    @Column(table = "WE_POS", name = "WE_ID", nullable = false, length = 19)
    @Id
    private Long weId;

    @Column(table = "WE_POS", name = "WE_POS", nullable = false, length = 5)
    @Id
    private Integer wePos;

    @Column(table = "WE_POS", name = "HERST_ID", nullable = true, length = 19)
    private Long herstId;

    @Column(table = "WE_POS", name = "CHARGE_NR", nullable = true, length = 19)
    private Long chargeNr;

    /**
     * Holds the QSSTATE flag such as "QS", not the enum; read and write it only through getQsState
     * and setQsState.
     */
    @Column(table = "WE_POS", name = "QS_STATE", nullable = false, length = 2)
    private String qsState;

    @Column(table = "WE_POS", name = "LOT_QTY", nullable = true, length = 9)
    private Integer lotQty;

    @Column(table = "WE_POS", name = "LOCK_GRP_ID", nullable = true, length = 19)
    private Long lockGrpId;

    @Column(table = "WE_POS", name = "TP_HEAD_ID", nullable = true, length = 19)
    private Long tpHeadId;

    @Column(table = "WE_POS", name = "MDA_ELEMENT_CNT", nullable = true, length = 9)
    private Integer mdaElementCnt;

    @Column(table = "WE_POS", name = "ME_ACCEPTED", nullable = true, length = 19, precision = 5)
    private Double meAccepted;

    @Column(table = "WE_POS", name = "IG_TEST_EXECUTION", nullable = true, length = 2)
    private String igTestExecution;

    /**
     * Stores 1, 0 or null and is converted to a Boolean by isHasAttributes and setHasAttributes.
     */
    @Column(table = "WE_POS", name = "HAS_ATTRIBUTES", nullable = true, length = 1)
    private Integer hasAttributes;

    /**
     * Attribute values grouped first by attribute code and then by a String key; marked transient,
     * so the entity itself does not persist them.
     */
    @Transient
    private Map<MlWePosAttribCodeDO, Map<String, MlWePosAttribDO>> attributes;

    /**
     * The transient related objects below are filled by callers and are not written to the table;
     * only their copied keys (meh, herstId) are persisted.
     */
    @Transient
    private GloMengeneinheitDO unit;

    @Transient
    private MlCustHerstDO producer;

    @Transient
    private GloAdisDO part;

    @Transient
    private List<MlWePosTestResultDO> incomingGoodTestResult;

    @Transient
    private Double meRest;

    @Transient
    private MlWareneingangDO weDO;

    /**
     * Gives most non-nullable columns a starting value, and sets weId and wePos so that hashCode
     * does not throw on a new instance. artikel and qsState are not set here, although both
     * columns are declared non-nullable, so callers set them before the row is persisted.
     */
    public MlWePosDO() {
        bewegart = 100L;
        created = new Date();
        invmoveStatus = 0;
        lieferStatus = "T";
        me = 0.0;
        meh = Long.valueOf(11002);
        objectId = 0L;
        stamp = new Date();
        transferStatus = 0;
        userId = "0";
        valid = 1;
        // weId 0 with wePos 1 means every freshly built position has the same key, so equals
        // treats them as equal until real key values are set.
        weId = 0L;
        wePos = 1;
        lotQty = 0;
        mdaElementCnt = 0;
        meAccepted = 0d;
        hasAttributes = 0;
    }

    public String getArtikel() {
        return artikel;
    }

    public MlWePosDO setArtikel(String aValue) {
        // The check runs before the assignment, so if testFormat rejects the value by throwing,
        // the field keeps its previous value. The arguments are the value, whether null is
        // allowed, table, column, length and decimal precision.
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "ARTIKEL", 80, 0, false);
        this.artikel = aValue;
        return this;
    }

    public Long getBewegart() {
        return bewegart;
    }

    public MlWePosDO setBewegart(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "BEWEGART", 10, 0, false);
        this.bewegart = aValue;
        return this;
    }

    /**
     * Returns a copy, so a caller that changes the returned Date does not change the entity's
     * timestamp.
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlWePosDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "CREATED", 11, 3, false);
        // Stores a copy of the caller's Date so that later changes to the argument do not reach
        // the entity; null is kept as null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getEccnNo() {
        return eccnNo;
    }

    public MlWePosDO setEccnNo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "ECCN_NO", 25, 0, false);
        this.eccnNo = aValue;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public MlWePosDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "INFO", 40, 0, false);
        this.info = aValue;
        return this;
    }

    public Integer getInvmoveStatus() {
        return invmoveStatus;
    }

    public MlWePosDO setInvmoveStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "INVMOVE_STATUS", 2, 0, false);
        this.invmoveStatus = aValue;
        return this;
    }

    public String getLieferStatus() {
        return lieferStatus;
    }

    public MlWePosDO setLieferStatus(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "LIEFER_STATUS", 1, 0, false);
        this.lieferStatus = aValue;
        return this;
    }

    public Long getMatorderId() {
        return matorderId;
    }

    public MlWePosDO setMatorderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "MATORDER_ID", 19, 0, false);
        this.matorderId = aValue;
        return this;
    }

    public Double getMe() {
        return me;
    }

    public MlWePosDO setMe(Double aValue) {
        // Checked with length 16 and 4 decimals, matching the precision in the ME column
        // annotation.
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "ME", 16, 4, false);
        this.me = aValue;
        return this;
    }

    public Long getMeh() {
        return meh;
    }

    public MlWePosDO setMeh(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "MEH", 10, 0, false);
        this.meh = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public MlWePosDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getPurorditem() {
        return purorditem;
    }

    public MlWePosDO setPurorditem(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "PURORDITEM", 20, 0, false);
        this.purorditem = aValue;
        return this;
    }

    public String getPurordnum() {
        return purordnum;
    }

    public MlWePosDO setPurordnum(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "PURORDNUM", 30, 0, false);
        this.purordnum = aValue;
        return this;
    }

    public String getPurordtype() {
        return purordtype;
    }

    public MlWePosDO setPurordtype(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "PURORDTYPE", 3, 0, false);
        this.purordtype = aValue;
        return this;
    }

    public Date getStamp() {
        // Defensive copy, as in getCreated.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlWePosDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "STAMP", 11, 3, false);
        // Copied on the way in, as in setCreated.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getStatWeGrp() {
        return statWeGrp;
    }

    public MlWePosDO setStatWeGrp(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "STAT_WE_GRP", 15, 0, false);
        this.statWeGrp = aValue;
        return this;
    }

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public MlWePosDO setTransferStatus(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "TRANSFER_STATUS", 1, 0, false);
        this.transferStatus = aValue;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public MlWePosDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    public Integer getValid() {
        return valid;
    }

    public MlWePosDO setValid(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "VALID", 1, 0, false);
        this.valid = aValue;
        return this;
    }

    public Long getWeId() {
        return weId;
    }

    public MlWePosDO setWeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "WE_ID", 19, 0, false);
        this.weId = aValue;
        return this;
    }

    public Integer getWePos() {
        return wePos;
    }

    public MlWePosDO setWePos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS", "WE_POS", 5, 0, false);
        this.wePos = aValue;
        return this;
    }

    public Long getHerstId() {
        return herstId;
    }

    public MlWePosDO setHerstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "HERST_ID", 19, 0, false);
        this.herstId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public MlWePosDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Quality-check states stored in the QS_STATE column by their one- or two-character flag,
     * which fits the column's length of 2. UNDEF has a null flag and serves as the fallback in
     * getForFlag.
     */
    public static enum QSSTATE implements FlaggedEnum<QSSTATE, String> {
        ACCEPTED("A", 83281),
        INIT("I", 81832),
        NO_QS("NQ", 83280),
        QS_FAILED("QF", 83353),
        QS_FAILED_ADJUST_MAN("QM", 83417),
        QS_FAILED_BUT_ACEPTED("QA", 83354),
        QS_FAILED_PRE_RELEASE("QP", 104264),
        QS_LOCKED("QL", 83279),
        QS_READY("QR", 83283),
        QS_STARTED("QS", 83284),
        QS_TESTS_OK("QT", 95824),
        REFUSED("R", 83282),
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        private QSSTATE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        /**
         * Every constant has a resource id, so each one returns its resource text rather than its
         * name.
         */
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * Lookup is delegated to FlaggedEnumUtility, with UNDEF passed as the fallback value. For
         * example, the stored flag "QP" maps to QS_FAILED_PRE_RELEASE.
         */
        public static MlWePosDO.QSSTATE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(MlWePosDO.QSSTATE.class, aFlag, UNDEF);
        }

    }

    /**
     * The enum is rebuilt from the stored flag on every call; no enum instance is cached.
     */
    public MlWePosDO.QSSTATE getQsState() {
        return MlWePosDO.QSSTATE.getForFlag(qsState);
    }
    /**
     * null clears the column, and UNDEF is ignored so the previous flag stays. For example, with
     * "QS" stored, setQsState(UNDEF) leaves "QS". Unlike the plain setters, no testFormat check
     * runs here.
     */
    public MlWePosDO setQsState(MlWePosDO.QSSTATE aValue) {
        if(aValue == null) {
            this.qsState = null;
        }  else if(aValue != MlWePosDO.QSSTATE.UNDEF) {
            this.qsState = aValue.getFlag();
        }
        return this;
    }

    public Integer getLotQty() {
        return lotQty;
    }

    public MlWePosDO setLotQty(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "LOT_QTY", 9, 0, false);
        this.lotQty = aValue;
        return this;
    }

    public Long getLockGrpId() {
        return lockGrpId;
    }

    public MlWePosDO setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "LOCK_GRP_ID", 19, 0, false);
        this.lockGrpId = aValue;
        return this;
    }

    public Long getTpHeadId() {
        return tpHeadId;
    }

    public MlWePosDO setTpHeadId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aValue;
        return this;
    }

    public Integer getMdaElementCnt() {
        return mdaElementCnt;
    }

    public MlWePosDO setMdaElementCnt(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "MDA_ELEMENT_CNT", 9, 0, false);
        this.mdaElementCnt = aValue;
        return this;
    }

    public Double getMeAccepted() {
        return meAccepted;
    }

    public MlWePosDO setMeAccepted(Double aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS", "ME_ACCEPTED", 19, 5, false);
        this.meAccepted = aValue;
        return this;
    }

    /**
     * Same flag-to-enum conversion as getQsState, using the enum declared in GloTpHeadVersionDO.
     */
    public GloTpHeadVersionDO.IGTESTEXECUTION getIgTestExecution() {
        return GloTpHeadVersionDO.IGTESTEXECUTION.getForFlag(igTestExecution);
    }
    /**
     * Same rules as setQsState: null clears the flag and UNDEF leaves the stored flag unchanged.
     */
    public MlWePosDO setIgTestExecution(GloTpHeadVersionDO.IGTESTEXECUTION aValue) {
        if(aValue == null) {
            this.igTestExecution = null;
        }  else if(aValue != GloTpHeadVersionDO.IGTESTEXECUTION.UNDEF) {
            this.igTestExecution = aValue.getFlag();
        }
        return this;
    }

    /**
     * The Integer is turned into text with String.valueOf and then parsed by ValueParser, so a
     * null field is passed on as the text "null".
     */
    public Boolean isHasAttributes() {
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }
    /**
     * true is stored as 1 and false as 0; null stores null and skips the format check.
     */
    @Override
    public MlWePosDO setHasAttributes(Boolean aValue) {
        Integer temp = null;
        if(aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WE_POS", "HAS_ATTRIBUTES", 1, 0, false);
        }
        this.hasAttributes = temp;
        return this;
    }


    /**
     * Keeps the caller's map reference as it is, so later changes to that map are seen through
     * getAttributes.
     */
    @Override
    public MlWePosDO setAttributes(Map<MlWePosAttribCodeDO, Map<String, MlWePosAttribDO>> aAttributeMap) {
        attributes = aAttributeMap;
        return this;
    }

    public Map<MlWePosAttribCodeDO, Map<String, MlWePosAttribDO>> getAttributes() {
        return attributes;
    }


    /**
     * Equality depends only on the key pair weId and wePos, so two positions with the same key but
     * different quantities or states are equal. The exact class comparison makes instances of
     * subclasses unequal to this class.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        MlWePosDO other = (MlWePosDO) aObject;
        if (weId == null) {
            if (other.weId != null) {
                return false;
            }
        } else if (!weId.equals(other.weId)) {
            return false;
        }
        if (wePos == null) {
            if (other.wePos != null) {
                return false;
            }
        } else if (!wePos.equals(other.wePos)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException when either key is null, so a position must have both keys set
     * before it goes into a hash-based collection. Example: weId 5 and wePos 2 give 31*1+5 = 36,
     * then 36*31+2 = 1118.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (weId == null) {
            throw new IllegalStateException("Identifier weId is null!");
        }
        hashCode = PRIME * hashCode + weId.hashCode();
        if (wePos == null) {
            throw new IllegalStateException("Identifier wePos is null!");
        }
        hashCode = PRIME * hashCode + wePos.hashCode();
        return hashCode;
    }

    /**
     * Delegates to the flag version with trace set to true.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public GloMengeneinheitDO getUnit() {
        return unit;
    }

    /**
     * A non-null unit copies its code into meh without a testFormat check; a null unit clears the
     * reference but leaves meh unchanged.
     */
    public void setUnit(GloMengeneinheitDO unit) {
        this.unit = unit;
        if (this.unit != null) {
            this.meh = unit.getCode();
        }
    }

    public MlCustHerstDO getProducer() {
        return producer;
    }

    /**
     * Keeps herstId in step with the producer reference, clearing it when the producer is null.
     */
    public void setProducer(MlCustHerstDO producer) {
        this.producer = producer;
        if (producer != null) {
            this.herstId = producer.getCustHerstId();
        } else {
            this.herstId = null;
        }
    }

    public GloAdisDO getPart() {
        return part;
    }

    /**
     * Stores only the reference; artikel is not derived from the part.
     */
    public void setPart(GloAdisDO part) {
        this.part = part;
    }

    public List<MlWePosTestResultDO> getIncomingGoodTestResult() {
        return incomingGoodTestResult;
    }

    public void setIncomingGoodTestResult(List<MlWePosTestResultDO> incomingGoodTestResult) {
        this.incomingGoodTestResult = incomingGoodTestResult;
    }

    /**
     * Transient quantity set by callers; nothing in this class computes it.
     */
    public Double getMeRest() {
        return meRest;
    }

    public void setMeRest(Double meRest) {
        this.meRest = meRest;
    }

    public MlWareneingangDO getWeDO() {
        return weDO;
    }

    public void setWeDO(MlWareneingangDO weDO) {
        this.weDO = weDO;
    }

    /**
     * Transient counter that starts at 0 through its initializer, not through the constructor, and
     * is never written to the table.
     */
    @Transient
    private Integer addLotQty = 0;

    public Integer getAddLotQty() {
        return addLotQty;
    }

    public void setAddLotQty(Integer addLotQty) {
        this.addLotQty = addLotQty;
    }
}
