/*
 * Maps one row of ML.WE_POS_TEST_RESULT: the pass and fail counts, acceptance and refusal limits
 * and sampling data for one tested position, plus in-memory lists of its variable and attributive
 * results. The column setters check each value against its column's nullability, length and
 * precision, and return the entity so calls can be chained. Callers load the matching rcData or
 * tpaData object before adding results. Each add or alter call records the result, moves qtyPass
 * or qtyFail, and then runs calculateQsState. That method turns the counts into a QS state using a
 * single sample or, when needed, a second doubled sample.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.util.math.DataStateUtility;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * JPA entity with a generated id, a unique-key description and ImsApiKey mappings on the
 * result-related fields; the transient fields below are never persisted and only support the
 * in-memory result workflow.
 */
@UniqueKeys({MlWePosTestResultUniqueUniqueKey.class})
@Entity
@Table(name = "WE_POS_TEST_RESULT", schema = "ML")
public class MlWePosTestResultDO
implements Serializable, DO, ImsApiKeyMapper {
    @Transient
    private static final long serialVersionUID = 547203313L;

    // Row timestamp, initialised to construction time; getter and setter copy the Date so callers
    // cannot mutate the stored instance.
    @Column(name="STAMP", nullable=false, length=14, precision=3, table="WE_POS_TEST_RESULT")
    @Temporal(value=TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name="CREATED", nullable=false, length=14, precision=3, table="WE_POS_TEST_RESULT")
    @Temporal(value=TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name="USER_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long userId;

    @Column(name="WE_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long weId;

    @Column(name="WE_POS", nullable=false, length=9, precision=0, table="WE_POS_TEST_RESULT")
    private Integer wePos;

    @Column(name="OBJECT_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long objectId;

    @Column(name="HERST_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long herstId;

    // Id of the variable test definition; addTestResult(double, Date) requires both this and the
    // transient rcData to be non-null.
    @Column(name="RC_DATA_ID", nullable=true, length=19, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.TPV_TEST_ID)
    private Long rcDataId;

    // Id of the attributive test definition; addTestResult(GloTpaDataValueDO, Date) requires both
    // this and the transient tpaData to be non-null.
    @Column(name="TPA_DATA_ID", nullable=true, length=19, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.TPA_TEST_ID)
    private Long tpaDataId;

    // Stored as a one-character flag and exposed as GloSampleDefinitionEventDO.SAMPLETYPE through
    // getForFlag.
    @Column(name="SAMPLE_TYPE", nullable=false, length=1, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.SAMPLE_TYPE)
    private String sampleType = "S";

    // Starts at 0 so the arithmetic in calculateQsState and getNumberOfOpenTests works on a fresh
    // entity, even though the column itself allows null.
    @Column(name="QTY_PASS", nullable=true, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.QUANTITY_PASS)
    private Integer qtyPass = 0;

    @Column(name="QTY_FAIL", nullable=false, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.QUANTITY_FAIL)
    private Integer qtyFail = 0;

    // Stored as a two-character flag and exposed as MlWePosDO.QSSTATE; calculateQsState overwrites
    // it on every result change.
    @Column(name="QS_STATE", nullable=false, length=2, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.QUALITY_STATE)
    private String qsState = "QR";

    // Acceptance number for the first sample: the lot is accepted once qtyPass >= sampleSize -
    // acceptC1.
    @Column(name="ACCEPT_C1", nullable=false, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.ACCEPT_C)
    private Integer acceptC1;

    // Acceptance number for the second sample; it may be null, but calculateQsState throws if the
    // first sample ends undecided while this is null.
    @Column(name="ACCEPT_C2", nullable=true, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.ACCEPT_D)
    private Integer acceptC2;

    // Refusal number for the first sample: the lot is refused once qtyFail >= refuseD1. This check
    // runs before the acceptance check.
    @Column(name="REFUSE_D1", nullable=false, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.REFUSE_C)
    private Integer refuseD1;

    // Refusal number for the second sample; like acceptC2, it must be set before the first sample
    // can move on to the second.
    @Column(name="REFUSE_D2", nullable=true, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.REFUSE_D)
    private Integer refuseD2;

    @Column(name="SAMPLE_DEFINTION_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long sampleDefintionId;

    @Column(name="CHARGE_NR", nullable=true, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long chargeNr;

    // Number of tests required for the current sample; calculateQsState doubles it when it moves
    // on to the second sample.
    @Column(name="SAMPLE_SIZE", nullable=false, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.SAMPLE_SIZE)
    private Integer sampleSize;

    // Which sample is active: 1 for the first, 2 for the second. calculateQsState throws for any
    // other value.
    @Column(name="SAMPLE_NUMBER", nullable=false, length=9, precision=0, table="WE_POS_TEST_RESULT")
    @KeyParameter(key = ImsApiKey.SAMPLE_NUMBER)
    private Integer sampleNumber = 1;

    // Primary key, filled from the SEQ_WE_POS_TEST_RESULT generator; equals and hashCode are based
    // on it alone.
    @Column(name="ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WE_POS_TEST_RESULT")
    private Long id;

    @Column(name="WDUP_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long wdupId;

    @Column(name="WDUP_POS_ID", nullable=false, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long wdupPosId;

    @Column(name="MAT_TEST_ID", nullable=true, length=19, precision=0, table="WE_POS_TEST_RESULT")
    private Long matTestId;

    // Member for optimizing access to qs-messdat-instance 
    @Transient
    private GloRcDataDO rcData;
    
    // Container for variable-TestResult
    @Transient
    List<MlWePosTpvResultDO> variableTestResults;

    // Member for optimizing access to TpaData-instance
    @Transient
    private GloTpaDataDO tpaData;
    
    // Container for attributive-TestResult
    @Transient
    List<MlWePosTpaResultDO> attributiveTestResults;

    // Transient name held only for getPVOName/setPVOName; nothing else in the class reads it.
    @Transient
    private String pvoName;


    public Date getStamp() {
        // Returns a defensive copy, or null if no stamp is set.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlWePosTestResultDO setStamp(Date aValue) {
        // The arguments to testFormat match this column's mapping: non-nullable, length 14,
        // precision 3. Validation runs before the field is assigned.
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "STAMP", 14, 3, false);
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlWePosTestResultDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "CREATED", 14, 3, false);
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public MlWePosTestResultDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getWeId() {
        return this.weId;
    }

    public MlWePosTestResultDO setWeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "WE_ID", 19, 0, false);
        this.weId = aValue;
        return this;
    }

    public Integer getWePos() {
        return this.wePos;
    }

    public MlWePosTestResultDO setWePos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "WE_POS", 9, 0, false);
        this.wePos = aValue;
        return this;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public MlWePosTestResultDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getHerstId() {
        return this.herstId;
    }

    public MlWePosTestResultDO setHerstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "HERST_ID", 19, 0, false);
        this.herstId = aValue;
        return this;
    }

    public Long getRcDataId() {
        return this.rcDataId;
    }

    public MlWePosTestResultDO setRcDataId(Long aValue) {
        // Passes true as the nullable argument, matching the nullable RC_DATA_ID column, so null
        // is passed on to the field.
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "RC_DATA_ID", 19, 0, false);
        this.rcDataId = aValue;
        return this;
    }

    public Long getTpaDataId() {
        return this.tpaDataId;
    }

    public MlWePosTestResultDO setTpaDataId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "TPA_DATA_ID", 19, 0, false);
        this.tpaDataId = aValue;
        return this;
    }

    public GloSampleDefinitionEventDO.SAMPLETYPE getSampleType() {
        // Converts the stored flag back to the enum on every call; the stored value is the flag
        // string, not the enum.
        return GloSampleDefinitionEventDO.SAMPLETYPE.getForFlag(this.sampleType);
    }

    public MlWePosTestResultDO setSampleType(GloSampleDefinitionEventDO.SAMPLETYPE aValue) {
        // A null argument clears the flag, UNDEF leaves the current flag unchanged, and any other
        // constant stores its flag. No testFormat check is done here.
        if (aValue == null) {
            this.sampleType = null;
        }
        else if (aValue != GloSampleDefinitionEventDO.SAMPLETYPE.UNDEF) {
            this.sampleType = aValue.getFlag();
        }
        return this;
    }

    public Integer getQtyPass() {
        return this.qtyPass;
    }

    public MlWePosTestResultDO setQtyPass(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "QTY_PASS", 9, 0, false);
        this.qtyPass = aValue;
        return this;
    }

    public Integer getQtyFail() {
        return this.qtyFail;
    }

    public MlWePosTestResultDO setQtyFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "QTY_FAIL", 9, 0, false);
        this.qtyFail = aValue;
        return this;
    }

    public MlWePosDO.QSSTATE getQsState() {
        return MlWePosDO.QSSTATE.getForFlag(this.qsState);
    }

    public MlWePosTestResultDO setQsState(MlWePosDO.QSSTATE aValue) {
        // Same three-way rule as setSampleType: null clears the flag, UNDEF is ignored, and any
        // other value stores its flag. calculateQsState depends on the UNDEF case leaving the
        // state as it is.
        if (aValue == null) {
            this.qsState = null;
        }
        else if (aValue != MlWePosDO.QSSTATE.UNDEF) {
            this.qsState = aValue.getFlag();
        }
        return this;
    }

    public Integer getAcceptC1() {
        return this.acceptC1;
    }

    public MlWePosTestResultDO setAcceptC1(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "ACCEPT_C1", 9, 0, false);
        this.acceptC1 = aValue;
        return this;
    }

    public Integer getAcceptC2() {
        return this.acceptC2;
    }

    public MlWePosTestResultDO setAcceptC2(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "ACCEPT_C2", 9, 0, false);
        this.acceptC2 = aValue;
        return this;
    }

    public Integer getRefuseD1() {
        return this.refuseD1;
    }

    public MlWePosTestResultDO setRefuseD1(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "REFUSE_D1", 9, 0, false);
        this.refuseD1 = aValue;
        return this;
    }

    public Integer getRefuseD2() {
        return this.refuseD2;
    }

    public MlWePosTestResultDO setRefuseD2(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "REFUSE_D2", 9, 0, false);
        this.refuseD2 = aValue;
        return this;
    }

    public Long getSampleDefintionId() {
        return this.sampleDefintionId;
    }

    public MlWePosTestResultDO setSampleDefintionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "SAMPLE_DEFINTION_ID", 19, 0, false);
        this.sampleDefintionId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public MlWePosTestResultDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Integer getSampleSize() {
        return this.sampleSize;
    }

    public MlWePosTestResultDO setSampleSize(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "SAMPLE_SIZE", 9, 0, false);
        this.sampleSize = aValue;
        return this;
    }

    public Integer getSampleNumber() {
        return this.sampleNumber;
    }

    public MlWePosTestResultDO setSampleNumber(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "SAMPLE_NUMBER", 9, 0, false);
        this.sampleNumber = aValue;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public MlWePosTestResultDO setId(Long aValue) {
        // Validates the id as non-nullable, so null cannot be assigned through this setter.
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getWdupId() {
        return this.wdupId;
    }

    public MlWePosTestResultDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    public Long getWdupPosId() {
        return this.wdupPosId;
    }

    public MlWePosTestResultDO setWdupPosId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WE_POS_TEST_RESULT", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aValue;
        return this;
    }

    public Long getMatTestId() {
        return this.matTestId;
    }

    public MlWePosTestResultDO setMatTestId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WE_POS_TEST_RESULT", "MAT_TEST_ID", 19, 0, false);
        this.matTestId = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Equality depends only on the class and the id, so two instances with equal ids are equal
        // even if all other columns differ. Two instances whose ids are both null also compare as
        // equal.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        MlWePosTestResultDO other = (MlWePosTestResultDO)aObject;
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException while id is null, so an unsaved entity cannot be put into a
        // hash-based collection. For id 7 the result is 31 * 1 + 7 = 38.
        if (this.id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = 31 * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace enabled; the output format is decided by
        // DataObjectUtility.toString.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }



    // Column metadata in field declaration order; each constant gives the Java type, the maximum
    // length and, optionally, nullability and a resource id.
    public enum COLUMN implements ColumnInfo {
        STAMP(Date.class, 14),
        CREATED(Date.class, 14),
        USER_ID(Long.class, 19),
        WE_ID(Long.class, 19),
        WE_POS(Integer.class, 9),
        OBJECT_ID(Long.class, 19),
        HERST_ID(Long.class, 19),
        /**
         * Uses the four-argument constructor to mark a nullable column; every constant here passes
         * resource id 0.
         */
        RC_DATA_ID(Long.class, 19, true, 0),
        TPA_DATA_ID(Long.class, 19, true, 0),
        SAMPLE_TYPE(GloSampleDefinitionEventDO.SAMPLETYPE.class, 1),
        QTY_PASS(Integer.class, 9, true, 0),
        QTY_FAIL(Integer.class, 9),
        QS_STATE(MlWePosDO.QSSTATE.class, 2),
        ACCEPT_C1(Integer.class, 9),
        ACCEPT_C2(Integer.class, 9, true, 0),
        REFUSE_D1(Integer.class, 9),
        REFUSE_D2(Integer.class, 9, true, 0),
        SAMPLE_DEFINTION_ID(Long.class, 19),
        CHARGE_NR(Long.class, 19, true, 0),
        SAMPLE_SIZE(Integer.class, 9),
        SAMPLE_NUMBER(Integer.class, 9),
        ID(Long.class, 19),
        WDUP_ID(Long.class, 19),
        WDUP_POS_ID(Long.class, 19),
        MAT_TEST_ID(Long.class, 19, true, 0),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(Class aType, int aMaxLen) {
            // The two-argument form declares a non-nullable column with no resource id.
            this(aType, aMaxLen, false, 0);
        }

        private COLUMN(Class aType, int aMaxLen, boolean isNullable, int aResourceId) {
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
            // Uses a localised name from ResourcePool only for a positive resource id; every
            // constant in this enum has 0, so they all return name().
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    
    /* unmapped fields */

    /**
     * @return the number of open tests (Prüfmerkmalserfassungen) = QS-Sample-Size - sum(testResults)
     */
    public int getNumberOfOpenTests() {
        // Returns sampleSize minus the results counted so far, but never less than 0. With
        // sampleSize 5, 3 passes and 1 fail it returns 1; with 4 passes and 3 fails, 5 - 7 = -2 is
        // clamped to 0.
        return Math.max(0, sampleSize - (qtyFail + qtyPass));
    }
    
    /**
     * @return the rcData
     */
    public GloRcDataDO getRcData() {
        // Transient reference used by DataStateUtility.getState to classify variable values; set
        // it before adding or altering variable results.
        return this.rcData;
    }

    
    /**
     * @param rcData the rcData to set
     */
    public void setRcData(GloRcDataDO rcData) {
        this.rcData = rcData;
    }

    
    /**
     * @return the variableTestResults
     */
    public List<MlWePosTpvResultDO> getVariableTestResults() {
        // Returns the live list, not a copy; it stays null until the first variable result is
        // added or a list is set.
        return this.variableTestResults;
    }

    
    /**
     * @param variableTestResults the variableTestResults to set
     */
    public void setVariableTestResults(List<MlWePosTpvResultDO> variableTestResults) {
        // Stores the caller's list as-is; later add and alter calls change this same list.
        this.variableTestResults = variableTestResults;
    }


    /**
     * Adds the given test result to this DO.<br>
     * Throws an exception if called for a Pos which does not hold a variableTestStep
     * 
     * @param aValue
     * @param bookDate
     * @return the created TestResult
     * @throws ItacMesException
     */
    public MlWePosTpvResultDO addTestResult(double aValue, Date bookDate) throws ItacMesException {
        // Both the persisted id and the loaded rcData are required; otherwise the call logs an
        // error and throws without changing any state.
        if (rcDataId != null && rcData != null) {
            // Init testResults container
            if (variableTestResults == null) {
                // Creates the container lazily on the first result.
                variableTestResults = new ArrayList<MlWePosTpvResultDO>();
            }

            // create new TpvResult... with the given result
            GloQsMessdatDO.DATASTATE state = DataStateUtility.getState(aValue, rcData);
            MlWePosTpvResultDO newResult = new MlWePosTpvResultDO(this, aValue, state, bookDate);
            variableTestResults.add(newResult);
            
            // update the corresponding counter
            if (state.equals(GloQsMessdatDO.DATASTATE.GOOD)) {
                addTestResultPass();
            } else {
                addTestResultFail();
            }

            // Runs after the result has been added and counted. If it throws, the new result stays
            // in the list and the counter stays incremented.
            calculateQsState();
            return newResult;
        } else {
            LogHandler.error("MlWePosTestResultDO.addTestResult:This IncomingGood is not for this variable Teststeps! ");
            throw new ItacMesException(Module.CORE, 20080028);
        }
    }

    /**
     * @param aTestResultIndex
     * @param aValue
     * @return the altered testResult
     * @throws ItacMesException
     */
    public MlWePosTpvResultDO alterTestResult(int aTestResultIndex, double aValue) throws ItacMesException {
        // init return value
        MlWePosTpvResultDO alteredResult = null;

        // A null list skips the update and returns null, but calculateQsState below still runs.
        if (variableTestResults != null) {
            if (variableTestResults.isEmpty()) {
                LogHandler.debug("MlWePosTestResultDO.removeTestResult: variableTestResults is already empty!");
            } else if (variableTestResults.size() <= aTestResultIndex) {
                LogHandler.debug("MlWePosTestResultDO.removeTestResult: Given Index " + aTestResultIndex + " is not withing variableTestResults-bounds! (size = " + variableTestResults.size() + ")");
            } else {
                // just grab the the reference to the result at given index
                alteredResult = variableTestResults.get(aTestResultIndex);
                
                // get current and new state of the alteredResult
                GloQsMessdatDO.DATASTATE currentState = DataStateUtility.getState(alteredResult.getValue(), rcData);
                GloQsMessdatDO.DATASTATE newState = DataStateUtility.getState(aValue, rcData);
                
                // decrement counters accourding to state
                if (currentState.equals(GloQsMessdatDO.DATASTATE.GOOD)) {
                    // Takes the old result out of the counters before adding the new one, so the
                    // total stays the same and only the split between pass and fail can change.
                    // For example, going from fail to pass with pass 3 and fail 2 gives pass 4 and
                    // fail 1.
                    qtyPass--;
                } else {
                    qtyFail--;
                }
                
                // increment counters accourding to newState
                if (newState.equals(GloQsMessdatDO.DATASTATE.GOOD)) {
                    addTestResultPass();
                } else {
                    addTestResultFail();
                }
                
                // set new values to alteredResult
                alteredResult.setValue(aValue);
                alteredResult.setPass(newState.equals(GloQsMessdatDO.DATASTATE.GOOD));
                alteredResult.setChanged();
                // Stores the same reference at the same index; the result object itself has
                // already been updated in place.
                variableTestResults.set(aTestResultIndex, alteredResult);
            }
        }
        
        // update the qs-state
        calculateQsState();
        return alteredResult;
    }

    
    /**
     * @return the tpaData
     */
    public GloTpaDataDO getTpaData() {
        // Transient reference that must be set, together with tpaDataId, before attributive
        // results can be added.
        return this.tpaData;
    }

    
    /**
     * @param tpaData the tpaData to set
     */
    public void setTpaData(GloTpaDataDO tpaData) {
        this.tpaData = tpaData;
    }

    
    /**
     * @return the attributiveTestResults
     */
    public List<MlWePosTpaResultDO> getAttributiveTestResults() {
        // Returns the live list, not a copy; it stays null until the first attributive result is
        // added or a list is set.
        return this.attributiveTestResults;
    }

    
    /**
     * @param attributiveTestResults the attributiveTestResults to set
     */
    public void setAttributiveTestResults(List<MlWePosTpaResultDO> attributiveTestResults) {
        this.attributiveTestResults = attributiveTestResults;
    }

    
    /** 
     * Adds the given test result to this DO.<br>
     * Throws an exception if called for a Pos which does not hold a attributiveTestStep
     * 
     * @param aValue
     * @return the created TestResult
     * @throws ItacMesException 
     */
    public MlWePosTpaResultDO addTestResult(GloTpaDataValueDO aValue, Date bookdate) throws ItacMesException {
        // Both the persisted id and the loaded tpaData are required; otherwise the call logs an
        // error and throws without changing any state.
        if (tpaDataId != null && tpaData != null) {
            // Init testResults container
            if (attributiveTestResults == null) {
                attributiveTestResults = new ArrayList<MlWePosTpaResultDO>();
            }

            // create new TpaResult... with the given result
            MlWePosTpaResultDO newResult = new MlWePosTpaResultDO(this, aValue, bookdate);
            attributiveTestResults.add(newResult);
            
            // update the corresponding counter
            if (aValue.getTpaResult().isPass()) {
                addTestResultPass();
            } else {
                addTestResultFail();
            }

            // Runs after the result has been added and counted, so an exception from the QS check
            // leaves both changes in place.
            calculateQsState();
            return newResult;
        } else {
            LogHandler.error("MlWePosTestResultDO.addTestResult:This IncomingGood is not for this attribuitive Teststeps! ");
            throw new ItacMesException(Module.CORE, 20080028);
        }
    }

    /**
     * @param aTestResultIndex
     * @param aValue
     * @return the altered testResult
     * @throws ItacMesException
     */
    public MlWePosTpaResultDO alterTestResult(int aTestResultIndex, GloTpaDataValueDO aValue) throws ItacMesException {
        // init return value
        MlWePosTpaResultDO alteredResult = null;

        // Index handling matches the variable overload: a null list, an empty list or an
        // out-of-range index leaves the counters unchanged and returns null.
        if (attributiveTestResults != null) {
            if (attributiveTestResults.isEmpty()) {
                LogHandler.debug("MlWePosTestResultDO.removeTestResult: attributiveTestResults is already empty!");
            } else if (attributiveTestResults.size() <= aTestResultIndex) {
                LogHandler.debug("MlWePosTestResultDO.removeTestResult: Given Index " + aTestResultIndex + " is not withing attributiveTestResults-bounds! (size = " + attributiveTestResults.size() + ")");
            } else {
                // just grab the the reference to the result at given index
                alteredResult = attributiveTestResults.get(aTestResultIndex);
                
                // decrement counters accourding to state
                if (alteredResult.isPass()) {
                    qtyPass--;
                } else {
                    qtyFail--;
                }
                
                // increment counters accourding to newState
                if (aValue.getTpaResult().isPass()) {
                    addTestResultPass();
                } else {
                    addTestResultFail();
                }
                
                // set new values to alteredResult
                alteredResult.setTpaDataValue(aValue);
                // Keeps the result's pass flag in step with the counters, so a later alter call
                // undoes the correct counter.
                alteredResult.setPass(aValue.getTpaResult().isPass());
                alteredResult.setChanged();
                attributiveTestResults.set(aTestResultIndex, alteredResult);
            }
        }

        // update the qs-state
        calculateQsState();
        return alteredResult;
    }
    
    /**     
     * increment qtyPass
     */
    protected void addTestResultPass() {
        // Protected so subclasses can change the counting step; each add and alter path calls this
        // method instead of incrementing qtyPass directly.
        qtyPass++;
    }
    
    /**
     * increment qtyFail
     */
    protected void addTestResultFail() {
        // Counterpart of addTestResultPass for qtyFail; every failed or non-GOOD result is counted
        // through here.
        qtyFail++;
    }

    /**
     * Automatically sets the new QS-State
     * 
     * @return the new QS-State for the given qtypass, qtyfail and current samplenumber<br>
     * @throws ItacMesException if samplesize reached and state could not be calculated
     */
    public MlWePosDO.QSSTATE calculateQsState() throws ItacMesException {
        // check for any tests were done
        int testsDone = qtyFail + qtyPass;
        // With no counted results the state goes back to QS_READY; otherwise it is first set to
        // QS_STARTED and then possibly replaced by a verdict.
        if (testsDone > 0) {
            // set as QS_STARTED if testResults none empty
            setQsState(MlWePosDO.QSSTATE.QS_STARTED);

            // check accourding sample-number
            switch (getSampleNumber()) {
            case 1:
                // Refusal is checked before acceptance, so if both limits are reached the result
                // is REFUSED. For example, with sampleSize 5, acceptC1 0 and refuseD1 2, two fails
                // refuse the lot, and five passes with no fail accept it because 5 >= 5 - 0.
                if (qtyFail >= refuseD1) {
                    setQsState(MlWePosDO.QSSTATE.REFUSED);
                } else if (qtyPass >= sampleSize - acceptC1) {
                    setQsState(MlWePosDO.QSSTATE.ACCEPTED);
                }
                
                // check for sample-size to be reached
                if (getNumberOfOpenTests() == 0 && getQsState().equals(MlWePosDO.QSSTATE.QS_STARTED)) {
                    LogHandler.debug("MlWePosTestResultDO.calculateQsState: SampleSize reached and QsState not set -> switching to Second-Pass of Double-Sample");
                    // no second sample defined -> invalid sample
                    if (getAcceptC2() == null || refuseD2 == null) {
                        LogHandler.error("MlWePosTestResultDO.calculateQsState:Invalid Sample, unable to calculate qs-state! " + this);
                        throw new ItacMesException(Module.CORE, 20080028);
                    }
                    
                    // set second pass
                    setSampleNumber(2);
                    
                    // update sample-size to double size
                    setSampleSize(getSampleSize() * 2);
                }
                break;
            case 2:
                // double sample -> no further pass available -> determine qsstate
                if (qtyFail >= refuseD2) {
                    setQsState(MlWePosDO.QSSTATE.REFUSED);
                } else if (qtyPass >= sampleSize - acceptC2) {
                    setQsState(MlWePosDO.QSSTATE.ACCEPTED);
                }
                break;
            default:
                // Any sample number other than 1 or 2 throws after the state has already been set
                // to QS_STARTED.
                LogHandler.error("MlWePosTestResultDO.calculateQsState: MultipleSamples not supported!");
                throw new ItacMesException(Module.CORE, 20080028);
            }
        } else {
            // back to ready when all zero
            setQsState(MlWePosDO.QSSTATE.QS_READY);
        }

        // Reads back the stored flag, so the returned value is exactly what is persisted.
        return getQsState();
    }

    public void cancel() {
        // Removes only results flagged as new from both lists; results that are not new stay in
        // place.
        if (attributiveTestResults != null && !attributiveTestResults.isEmpty()) {
            // Iterates backwards so that removing index i does not shift the elements still to be
            // visited.
            for (int i = attributiveTestResults.size() - 1; i >= 0; i--) {
                MlWePosTpaResultDO d = attributiveTestResults.get(i);
                if (d.isNew()) {
                    attributiveTestResults.remove(i);
                }
            }
        }

        // Same backward removal of new results, applied to the variable list.
        if (variableTestResults != null && !variableTestResults.isEmpty()) {
            for (int i = variableTestResults.size() - 1; i >= 0; i--) {
                MlWePosTpvResultDO d = variableTestResults.get(i);
                if (d.isNew()) {
                    variableTestResults.remove(i);
                }
            }
        }
    }

    // Plain accessor for the transient name; nothing in this class uses the value.
    public String getPVOName() {
        return pvoName;
    }

    public void setPVOName(String aPVOName) {
        pvoName = aPVOName;
    }

}
