/*
 * Carries one test-plan result definition and its latest measurement as a flat, mutable bean. Each
 * field is tagged through @KeyParameter with an ImsApiKey constant of the ImsApiKeyMapper contract
 * the class implements. Each limit kind (plain, action and scrap, lower and upper) and each Cp/Cpk
 * check has a limit text, a formula id, a fail-code reference and an untagged list of
 * TpResultFailData. Most accessors plainly read or write a field. Weighting, distribution type,
 * confidence interval and duty documentation are stored as int flags and turned into enums on
 * read, and the type code is normalized to a TYP flag on both write and read.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.GloRcDataBaseDO.CLEANUPMODE;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO.TYP;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;
import java.util.List;

/**
 * Nothing here is synchronized and nothing is filled in by a constructor, so an instance holds
 * only what callers have set one field at a time, and no method checks that related fields agree.
 */
public class TpvResultData
    implements ImsApiKeyMapper
{
    private static final long serialVersionUID = 7814324758729704300L;

    /**
     * The fields from here down to the last-measurement block have no access modifier, so code in
     * the same package can read and write them directly and skip the accessors.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.STATION_NUMBER)
    String stationNr;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.WORKSTEP_NUMBER)
    int workstepNumber;
    /**
     * Each FailcodeArrayReference is a plain int that reads 0 until set; nothing in this class
     * ties it to the matching FailDatas list or checks its range.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_LIMIT_FAILCODE_REFERENCE)
    int lowerLimitFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_LIMIT_FAILCODE_REFERENCE)
    int upperLimitFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_ACTION_LIMIT_FAILCODE_REFERENCE)
    int lowerActionLimitFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_ACTION_LIMIT_FAILCODE_REFERENCE)
    int upperActionLimitFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_SCRAP_LIMIT_FAILCODE_REFERENCE)
    int lowerScrapLimitFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_SCRAP_LIMIT_FAILCODE_REFERENCE)
    int upperScrapLimitFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CP_VIOLATION_FAILCODE_REFERENCE)
    int cpViolationFailcodeArrayReference;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CPK_VIOLATION_FAILCODE_REFERENCE)
    int cpkViolationFailcodeArrayReference;
    /**
     * measureSeries is a plain int that reads 0 when never set, and its setter stores any value
     * without a check.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.MEASURE_SERIE)
    int measureSeries;
    /**
     * The formula ids are boxed Long, so an unset id stays null and is kept apart from 0, unlike
     * the int fail-code references above.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.FORMULA_ID)
    Long formulaId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_FORMULA_ID)
    Long lowerFormulaId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_FORMULA_ID)
    Long upperFormulaId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_ACTION_FORMULA_ID)
    Long lowerActionFormulaId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_ACTION_FORMULA_ID)
    Long upperActionFormulaId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_SCRAP_FORMULA_ID)
    Long lowerScrapFormulaId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_SCRAP_FORMULA_ID)
    Long upperScrapFormulaId;
    
    
    /**
     * Sampling settings are stored exactly as given; nothing here checks that the count is
     * positive or that the due date lies ahead.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.SAMPLE_MODE)
    int sampleMode;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.SAMPLE_NAME)
    String sampleName;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.SAMPLE_TYPE)
    String sampleType;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.SAMPLE_REASON)
    String sampleReason;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.SAMPLE_NUMBER_OF_TESTS_TO_BE_DONE)
    int numberOfTestsToBeDone;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.SAMPLE_TO_BE_DONE_UNTIL)
    Date testsToBeDoneUntil;
    // Data of the last measurement
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LAST_MEASUREMENT_VALUE)
    String lastMeasurementValue;
    /**
     * Value, data state, station and date of the latest measurement are separate fields, and each
     * setter updates only its own field, so callers must set all of them together to keep them in
     * step.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.DATA_STATE)
    String lastMeasurementDataState;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.TEST_STEP_ID)
    Long testStepId;
    /**
     * The field is named rcRevId but is tagged with the RECIPE_VERSION_ID key, and its accessors
     * keep the rcRevId name.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.RECIPE_VERSION_ID)
    Long rcRevId;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LAST_MEASUREMENT_STATION)
    String lastMeasurementStation;
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LAST_MEASUREMENT_DATE)
    Date lastMeasurementDate;

    /**
     * The eight fail-data lists carry no key tag, so they are reached only through their
     * accessors, and each stays null until a setter runs, since nothing creates them.
     */
    private List<TpResultFailData> lowerLimitFailDatas;

    private List<TpResultFailData> lowerActionLimitFailDatas;

    private List<TpResultFailData> lowerScrapLimitFailDatas;

    private List<TpResultFailData> upperLimitFailDatas;

    private List<TpResultFailData> upperActionLimitFailDatas;

    private List<TpResultFailData> upperScrapLimitFailDatas;

    private List<TpResultFailData> cpViolationFailDatas;

    private List<TpResultFailData> cpkViolationFailDatas;

    /**
     * Function and step names and descriptions are private and tagged, so outside code reaches
     * them only through the accessors below.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.FUNCTION)
    private String functionName;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.FUNCTION_DESC)
    private String functionDesc;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.FUNCTION_STEP)
    private String functionStepName;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.FUNCTION_STEP_DESC)
    private String functionStepDesc;

    /**
     * Holds the raw type flag string; setType and getType both rewrite codes that TYP does not
     * accept, so read it through getType rather than directly.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.TYPE)
    private String type;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.REMARK)
    private String remark;

    /**
     * Limits, nominal and tolerance are kept as text, so no number parsing and no check that a
     * lower value lies below its upper value happens in this class.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_LIMIT)
    private String lowerLimit;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_LIMIT)
    private String upperLimit;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.NOMINAL)
    private String nominal;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.TOLERANCE)
    private String tolerance;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UNIT)
    private String unit;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.MEASURE_TYPE)
    private String measureType;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.VISIBLE)
    private String visible;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_ACTION_LIMIT)
    private String lowerActionLimit;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_ACTION_LIMIT)
    private String upperActionLimit;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.LOWER_SCRAP_LIMIT)
    private String lowerScrapLimit;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.UPPER_SCRAP_LIMIT)
    private String upperScrapLimit;

    /**
     * weighting, distributionType and confidenceInterval hold the int flag of their enum; an unset
     * field holds 0, and only the enum's getForFlag decides what 0 means.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.WEIGHTING)
    private int weighting;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.DISTRIBUTION_TYPE)
    private int distributionType;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CONFIDENCE_INTERVAL)
    private int confidenceInterval;

    /**
     * dutyDocumentation holds a CLEANUPMODE flag as an int, read back through
     * CLEANUPMODE.getForFlag.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.DUTY_DOCUMENTATION)
    private int dutyDocumentation;

    /**
     * Noise figure and the Cp/Cpk green and red thresholds are boxed Double, so they are null
     * until set and a caller that unboxes them must handle that.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.NOISE_FIGURE)
    private Double noisefigure;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CP_GREEN)
    private Double cpGreen;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CP_RED)
    private Double cpRed;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CPK_GREEN)
    private Double cpkGreen;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.CPK_RED)
    private Double cpkRed;

    /**
     * These three fields are protected, so subclasses and package code share them;
     * sequentialNumber is a double, so fractional step numbers such as 1.5 can be stored.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.TEST_STEP_NUMBER)
    protected double sequentialNumber;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.MEASURE_NAME)
    protected String measurementName;

    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.MEASURE_VALUE)
    protected String value;
    
    /**
     * The field and its accessors keep the spelling tpCritera.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.TP_CRITERIA)
    private String tpCritera;
    
    /**
     * tpCriterionGroupId is the only non-static scalar field without a key tag.
     */
    private Long tpCriterionGroupId;
    
    /**
     * A Boolean, so there are three states: true, false, and null for not set.
     */
    @KeyParameter(key = com.peldato.util.constants.imsapi.ImsApiKey.HAS_MDA)
    private Boolean mdaAttached;
    
    

    public int getMeasureSeries()
    {
        return measureSeries;
    }

    public void setMeasureSeries(int aMeasureSeries)
    {
        this.measureSeries = aMeasureSeries;
    }

    public int getSampleMode()
    {
        return sampleMode;
    }

    public void setSampleMode(int sampleMode)
    {
        this.sampleMode = sampleMode;
    }

    public String getStationNr()
    {
        return stationNr;
    }

    public void setStationNr(String stationNr)
    {
        this.stationNr = stationNr;
    }

    public int getWorkstepNumber()
    {
        return workstepNumber;
    }

    public void setWorkstepNumber(int workstepNumber)
    {
        this.workstepNumber = workstepNumber;
    }

    /**
     * Returns the stored list reference itself, which is null when no list was set.
     */
    public List<TpResultFailData> getCpViolationFailDatas()
    {
        return cpViolationFailDatas;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show through this getter; all the fail-data setters below work the same way.
     */
    public void setCpViolationFailDatas(List<TpResultFailData> cpViolationFailDatas)
    {
        this.cpViolationFailDatas = cpViolationFailDatas;
    }

    public List<TpResultFailData> getCpkViolationFailDatas()
    {
        return cpkViolationFailDatas;
    }

    public void setCpkViolationFailDatas(List<TpResultFailData> cpkViolationFailDatas)
    {
        this.cpkViolationFailDatas = cpkViolationFailDatas;
    }

    public List<TpResultFailData> getLowerActionLimitFailDatas()
    {
        return lowerActionLimitFailDatas;
    }

    public void setLowerActionLimitFailDatas(List<TpResultFailData> lowerActionLimitFailDatas)
    {
        this.lowerActionLimitFailDatas = lowerActionLimitFailDatas;
    }

    public List<TpResultFailData> getLowerLimitFailDatas()
    {
        return lowerLimitFailDatas;
    }

    public void setLowerLimitFailDatas(List<TpResultFailData> lowerLimitFailDatas)
    {
        this.lowerLimitFailDatas = lowerLimitFailDatas;
    }

    public List<TpResultFailData> getLowerScrapLimitFailDatas()
    {
        return lowerScrapLimitFailDatas;
    }

    public void setLowerScrapLimitFailDatas(List<TpResultFailData> lowerScrapLimitFailDatas)
    {
        this.lowerScrapLimitFailDatas = lowerScrapLimitFailDatas;
    }

    public List<TpResultFailData> getUpperActionLimitFailDatas()
    {
        return upperActionLimitFailDatas;
    }

    public void setUpperActionLimitFailDatas(List<TpResultFailData> upperActionLimitFailDatas)
    {
        this.upperActionLimitFailDatas = upperActionLimitFailDatas;
    }

    public List<TpResultFailData> getUpperLimitFailDatas()
    {
        return upperLimitFailDatas;
    }

    public void setUpperLimitFailDatas(List<TpResultFailData> upperLimitFailDatas)
    {
        this.upperLimitFailDatas = upperLimitFailDatas;
    }

    public List<TpResultFailData> getUpperScrapLimitFailDatas()
    {
        return upperScrapLimitFailDatas;
    }

    public void setUpperScrapLimitFailDatas(List<TpResultFailData> upperScrapLimitFailDatas)
    {
        this.upperScrapLimitFailDatas = upperScrapLimitFailDatas;
    }

    public int getNumberOfTestsToBeDone()
    {
        return numberOfTestsToBeDone;
    }

    /**
     * Stores any int, including zero or negatives, and never compares it with testsToBeDoneUntil.
     */
    public void setNumberOfTestsToBeDone(int numberOfTestsToBeDone)
    {
        this.numberOfTestsToBeDone = numberOfTestsToBeDone;
    }

    public String getSampleName()
    {
        return sampleName;
    }

    public void setSampleName(String sampleName)
    {
        this.sampleName = sampleName;
    }

    public String getSampleReason()
    {
        return sampleReason;
    }

    public void setSampleReason(String sampleReason)
    {
        this.sampleReason = sampleReason;
    }

    public String getSampleType()
    {
        return sampleType;
    }

    public void setSampleType(String sampleType)
    {
        this.sampleType = sampleType;
    }

    public Date getTestsToBeDoneUntil()
    {
        return testsToBeDoneUntil;
    }

    /**
     * Keeps the caller's Date object itself, and Date is mutable, so changing that object later
     * also changes what getTestsToBeDoneUntil returns.
     */
    public void setTestsToBeDoneUntil(Date testsToBeDoneUntil)
    {
        this.testsToBeDoneUntil = testsToBeDoneUntil;
    }

    /**
     * The fail-code reference getters below return the raw int, which is 0 when never set.
     */
    public int getCpViolationFailcodeArrayReference()
    {
        return cpViolationFailcodeArrayReference;
    }

    public void setCpViolationFailcodeArrayReference(int cpViolationFailcodeArrayReference)
    {
        this.cpViolationFailcodeArrayReference = cpViolationFailcodeArrayReference;
    }

    public int getCpkViolationFailcodeArrayReference()
    {
        return cpkViolationFailcodeArrayReference;
    }

    public void setCpkViolationFailcodeArrayReference(int cpkViolationFailcodeArrayReference)
    {
        this.cpkViolationFailcodeArrayReference = cpkViolationFailcodeArrayReference;
    }

    public int getLowerActionLimitFailcodeArrayReference()
    {
        return lowerActionLimitFailcodeArrayReference;
    }

    public void setLowerActionLimitFailcodeArrayReference(int lowerActionLimitFailcodeArrayReference)
    {
        this.lowerActionLimitFailcodeArrayReference = lowerActionLimitFailcodeArrayReference;
    }

    public int getLowerLimitFailcodeArrayReference()
    {
        return lowerLimitFailcodeArrayReference;
    }

    public void setLowerLimitFailcodeArrayReference(int lowerLimitFailcodeArrayReference)
    {
        this.lowerLimitFailcodeArrayReference = lowerLimitFailcodeArrayReference;
    }

    public int getLowerScrapLimitFailcodeArrayReference()
    {
        return lowerScrapLimitFailcodeArrayReference;
    }

    public void setLowerScrapLimitFailcodeArrayReference(int lowerScrapLimitFailcodeArrayReference)
    {
        this.lowerScrapLimitFailcodeArrayReference = lowerScrapLimitFailcodeArrayReference;
    }

    public int getUpperActionLimitFailcodeArrayReference()
    {
        return upperActionLimitFailcodeArrayReference;
    }

    public void setUpperActionLimitFailcodeArrayReference(int upperActionLimitFailcodeArrayReference)
    {
        this.upperActionLimitFailcodeArrayReference = upperActionLimitFailcodeArrayReference;
    }

    public int getUpperLimitFailcodeArrayReference()
    {
        return upperLimitFailcodeArrayReference;
    }

    public void setUpperLimitFailcodeArrayReference(int upperLimitFailcodeArrayReference)
    {
        this.upperLimitFailcodeArrayReference = upperLimitFailcodeArrayReference;
    }

    public int getUpperScrapLimitFailcodeArrayReference()
    {
        return upperScrapLimitFailcodeArrayReference;
    }

    public void setUpperScrapLimitFailcodeArrayReference(int upperScrapLimitFailcodeArrayReference)
    {
        this.upperScrapLimitFailcodeArrayReference = upperScrapLimitFailcodeArrayReference;
    }

    public String getLastMeasurementValue()
    {
        return lastMeasurementValue;
    }

    public void setLastMeasurementValue(String lastMeasurementValue)
    {
        this.lastMeasurementValue = lastMeasurementValue;
    }

    public String getLastMeasurementDataState()
    {
        return lastMeasurementDataState;
    }

    public void setLastMeasurementDataState(String lastMeasurementDataState)
    {
        this.lastMeasurementDataState = lastMeasurementDataState;
    }

    public Long getTestStepId()
    {
        return testStepId;
    }

    /**
     * Accepts null, which then reads back as null from getTestsStepId.
     */
    public void setTestStepId(Long testStepId)
    {
        this.testStepId = testStepId;
    }

    public Long getRcRevId()
    {
        return rcRevId;
    }

    public void setRcRevId(Long rcRevId)
    {
        this.rcRevId = rcRevId;
    }

    public String getLastMeasurementStation()
    {
        return lastMeasurementStation;
    }

    public void setLastMeasurementStation(String lastMeasurementStation)
    {
        this.lastMeasurementStation = lastMeasurementStation;
    }

    public Date getLastMeasurementDate()
    {
        return lastMeasurementDate;
    }

    public void setLastMeasurementDate(Date lastMeasurementDate)
    {
        // Keeps the caller's Date object itself, so later changes to it show through
        // getLastMeasurementDate.
        this.lastMeasurementDate = lastMeasurementDate;
    }

    public Long getFormulaId()
    {
        return formulaId;
    }

    /**
     * Formula id setters accept null, which marks an id as not set.
     */
    public void setFormulaId(Long formulaId)
    {
        this.formulaId = formulaId;
    }

    public Long getLowerActionFormulaId()
    {
        return lowerActionFormulaId;
    }

    public void setLowerActionFormulaId(Long lowerActionFormulaId)
    {
        this.lowerActionFormulaId = lowerActionFormulaId;
    }

    public Long getLowerFormulaId()
    {
        return lowerFormulaId;
    }

    public void setLowerFormulaId(Long lowerFormulaId)
    {
        this.lowerFormulaId = lowerFormulaId;
    }

    public Long getLowerScrapFormulaId()
    {
        return lowerScrapFormulaId;
    }

    public void setLowerScrapFormulaId(Long lowerScrapFormulaId)
    {
        this.lowerScrapFormulaId = lowerScrapFormulaId;
    }

    public Long getUpperActionFormulaId()
    {
        return upperActionFormulaId;
    }

    public void setUpperActionFormulaId(Long upperActionFormulaId)
    {
        this.upperActionFormulaId = upperActionFormulaId;
    }

    public Long getUpperFormulaId()
    {
        return upperFormulaId;
    }

    public void setUpperFormulaId(Long upperFormulaId)
    {
        this.upperFormulaId = upperFormulaId;
    }

    public Long getUpperScrapFormulaId()
    {
        return upperScrapFormulaId;
    }

    public void setUpperScrapFormulaId(Long upperScrapFormulaId)
    {
        this.upperScrapFormulaId = upperScrapFormulaId;
    }

    /**
     * Converts the stored flag on every call; what comes back for a flag it does not know,
     * including the 0 of an unset field, is decided by ConfidenceInterval.getForFlag.
     */
    public ConfidenceInterval getConfidenceInterval()
    {
        return ConfidenceInterval.getForFlag(confidenceInterval);
    }

    /**
     * Stores only the enum's flag; a null argument throws NullPointerException because getFlag is
     * called on it.
     */
    public void setConfidenceInterval(ConfidenceInterval confidenceInterval)
    {
        this.confidenceInterval = confidenceInterval.getFlag();
    }

    public Double getCpGreen()
    {
        return cpGreen;
    }

    /**
     * The Cp/Cpk threshold setters store the boxed value as given and never check that green and
     * red thresholds are in any order.
     */
    public void setCpGreen(Double cpGreen)
    {
        this.cpGreen = cpGreen;
    }

    public Double getCpRed()
    {
        return cpRed;
    }

    public void setCpRed(Double cpRed)
    {
        this.cpRed = cpRed;
    }

    public Double getCpkGreen()
    {
        return cpkGreen;
    }

    public void setCpkGreen(Double cpkGreen)
    {
        this.cpkGreen = cpkGreen;
    }

    public Double getCpkRed()
    {
        return cpkRed;
    }

    public void setCpkRed(Double cpkRed)
    {
        this.cpkRed = cpkRed;
    }

    /**
     * Converts the stored int flag to a DistributionType on each call, so what an unset field (0)
     * yields depends on DistributionType.getForFlag.
     */
    public DistributionType getDistributionType()
    {
        return DistributionType.getForFlag(distributionType);
    }

    /**
     * Keeps only the flag; a null argument throws NullPointerException at getFlag.
     */
    public void setDistributionType(DistributionType distributionType)
    {
        this.distributionType = distributionType.getFlag();
    }

    /**
     * Unlike the other flag fields, here the setter takes the raw int while the getter returns
     * CLEANUPMODE, so a caller can store a flag that getForFlag does not map.
     */
    public CLEANUPMODE getDutyDocumentation()
    {
        return CLEANUPMODE.getForFlag(dutyDocumentation);
    }

    public void setDutyDocumentation(int dutyDocumentation)
    {
        this.dutyDocumentation = dutyDocumentation;
    }

    /**
     * Pairs with setFunctionStepDesc despite the differing spelling of the getter's name, so
     * search for both names when renaming or mapping accessors by name.
     */
    public String getFunctioStepDesc()
    {
        return functionStepDesc;
    }

    public void setFunctionStepDesc(String functionStepDesc)
    {
        this.functionStepDesc = functionStepDesc;
    }

    public String getFunctionName()
    {
        return functionName;
    }

    public void setFunctionName(String functionName)
    {
        this.functionName = functionName;
    }

    public String getFunctionDesc()
    {
        return functionDesc;
    }

    public void setFunctionDesc(String functionDesc)
    {
        this.functionDesc = functionDesc;
    }

    public String getFunctionStepName()
    {
        return functionStepName;
    }

    public void setFunctionStepName(String functionStepName)
    {
        this.functionStepName = functionStepName;
    }

    public String getLowerActionLimit()
    {
        return lowerActionLimit;
    }

    public void setLowerActionLimit(String lowerActionLimit)
    {
        this.lowerActionLimit = lowerActionLimit;
    }

    public String getLowerLimit()
    {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit)
    {
        this.lowerLimit = lowerLimit;
    }

    public String getLowerScrapLimit()
    {
        return lowerScrapLimit;
    }

    public void setLowerScrapLimit(String lowerScrapLimit)
    {
        this.lowerScrapLimit = lowerScrapLimit;
    }

    public String getMeasureType()
    {
        return measureType;
    }

    public void setMeasureType(String measureType)
    {
        this.measureType = measureType;
    }

    public Double getNoisefigure()
    {
        return noisefigure;
    }

    public void setNoisefigure(Double noisefigure)
    {
        this.noisefigure = noisefigure;
    }

    public String getNominal()
    {
        return nominal;
    }

    public void setNominal(String nominal)
    {
        this.nominal = nominal;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getTolerance()
    {
        return tolerance;
    }

    public void setTolerance(String tolerance)
    {
        this.tolerance = tolerance;
    }

    /**
     * Returns the TYP for the stored flag and, when the lookup yields null or UNDEF, first
     * rewrites this.type, so this getter changes state. Null or empty is first replaced by the
     * RESULT_CONFIG flag and then goes through the same code chain as any other value. Example: a
     * stored "RE" that getForFlag reports as UNDEF is rewritten to TYP.RESULT.getFlag(), and the
     * enum looked up from that new flag is returned.
     */
    public TYP getType()
    {
        // Unknown or legacy type codes are mapped to a valid type and stored
        TYP atyp = TYP.getForFlag(this.type);
        // The condition treats a null lookup result the same as UNDEF, so either one leads into
        // the rewriting branch.
        if (atyp == null || atyp.equals(TYP.UNDEF))
        {
            // Without this step the equals calls below would throw on a null type; after it, type
            // holds a non-null flag string.
            if (this.type == null || this.type.isEmpty())
            {
                this.type = TYP.RESULT_CONFIG.getFlag();
            }

            // The two-letter codes map to TYP constants, and this chain runs only for values the
            // lookup did not accept.
            if (type.equals("CO"))
            {
                this.type = TYP.CONFIG.getFlag();
            }
            else if (type.equals("CR"))
            {
                this.type = TYP.RESULT_CONFIG.getFlag();
            }
            else if (type.equals("DY"))
            {
                this.type = TYP.DYNAMIC.getFlag();
            }
            else if (type.equals("RE"))
            {
                this.type = TYP.RESULT.getFlag();
            }
            // fall-back: undefined types produce RESULT_CONFIG data
            else
            {
                this.type = TYP.RESULT_CONFIG.getFlag();
            }
            // Looks up again from the rewritten flag, so the returned enum matches the string now
            // stored in the field.
            atyp = TYP.getForFlag(this.type);
        }
        else
        {
            // Fast path: a flag the lookup accepts is returned without touching the field.
            return atyp;
        }
        return atyp;
    }

    /**
     * Normalizes on write with the same code table as getType: null or empty stores the
     * RESULT_CONFIG flag, a string TYP accepts is stored as given, and any other string is mapped
     * or falls back to RESULT_CONFIG. Example: setType("DY") with "DY" unknown to getForFlag
     * stores TYP.DYNAMIC.getFlag(), while setType("XY") stores the RESULT_CONFIG flag.
     */
    public void setType(String aType)
    {
        if (aType != null && !aType.isEmpty())
        {
            TYP typ = TYP.getForFlag(aType);
            if (!typ.equals(TYP.UNDEF))
            {
                // A string the lookup accepts is stored verbatim, not replaced by its enum's own
                // flag.
                this.type = aType;
            }
            else
            {
                if (aType.equals("CO"))
                {
                    this.type = TYP.CONFIG.getFlag();
                }
                else if (aType.equals("CR"))
                {
                    this.type = TYP.RESULT_CONFIG.getFlag();
                }
                else if (aType.equals("DY"))
                {
                    this.type = TYP.DYNAMIC.getFlag();
                }
                else if (aType.equals("RE"))
                {
                    this.type = TYP.RESULT.getFlag();
                }
                else
                {
                    this.type = TYP.RESULT_CONFIG.getFlag();
                }
            }
        }
        else
        {
            // With this default, setType never leaves a null or empty string in the field.
            this.type = TYP.RESULT_CONFIG.getFlag();
        }
    }

    public String getUnit()
    {
        return unit;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public String getUpperActionLimit()
    {
        return upperActionLimit;
    }

    public void setUpperActionLimit(String upperActionLimit)
    {
        this.upperActionLimit = upperActionLimit;
    }

    public String getUpperLimit()
    {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit)
    {
        this.upperLimit = upperLimit;
    }

    public String getUpperScrapLimit()
    {
        return upperScrapLimit;
    }

    public void setUpperScrapLimit(String upperScrapLimit)
    {
        this.upperScrapLimit = upperScrapLimit;
    }

    public String getVisible()
    {
        return visible;
    }

    public void setVisible(String visible)
    {
        this.visible = visible;
    }

    /**
     * Converts the stored flag to a Weighting on every call; an unset field passes 0 to
     * Weighting.getForFlag.
     */
    public Weighting getWeighting()
    {
        return Weighting.getForFlag(weighting);
    }

    /**
     * Stores only the flag; a null argument throws NullPointerException at getFlag.
     */
    public void setWeighting(Weighting weighting)
    {
        this.weighting = weighting.getFlag();
    }

    public double getSequentialNumber()
    {
        return sequentialNumber;
    }

    /**
     * Accepts any double, so fractional or negative step numbers are stored as given.
     */
    public void setSequentialNumber(double sequentialNumber)
    {
        this.sequentialNumber = sequentialNumber;
    }

    public String getMeasurementName()
    {
        return measurementName;
    }

    public void setMeasurementName(String measurementName)
    {
        this.measurementName = measurementName;
    }

    /**
     * The accessors use the name tpCritera, while toString prints the value under the label
     * tpCriteria.
     */
    public String getTpCritera()
    {
        return tpCritera;
    }

    public void setTpCritera(String aTpCritera)
    {
        tpCritera = aTpCritera;
    }
    
    /**
     * This id has no key tag, so it is reached only through these accessors.
     */
    public Long getTpCriterionGroupId()
    {
        return tpCriterionGroupId;
    }

    public void setTpCriterionGroupId(Long aTpCriterionGroupId)
    {
        tpCriterionGroupId = aTpCriterionGroupId;
    }
    
    /**
     * Returns the boxed value, so a caller that writes if (isMdaAttached()) gets a
     * NullPointerException while the flag is unset.
     */
    public Boolean isMdaAttached()
    {
        return mdaAttached;
    }
    
    public void setMdaAttached(Boolean aMdaAttached)
    {
        mdaAttached = aMdaAttached;
    }

    /**
     * Joins the fail-code references, sample data, last measurement value and state, fail-data
     * lists, formula ids, criterion group and MDA flag into one string. Limits, function data,
     * type and SPC settings are left out, so two instances that differ only there print the same.
     */
    @Override
    public String toString()
    {
        // Built by plain concatenation, so null fields and null lists print as the word null,
        // lists print through their own toString, and no value is quoted or escaped.
        return "TpvResultData{" + ", stationNr=" + stationNr + ", workstepNumber=" + workstepNumber
               + ", lowerLimitFailcodeArrayReference=" + lowerLimitFailcodeArrayReference
               + ", upperLimitFailcodeArrayReference=" + upperLimitFailcodeArrayReference
               + ", lowerActionLimitFailcodeArrayReference=" + lowerActionLimitFailcodeArrayReference
               + ", upperActionLimitFailcodeArrayReference=" + upperActionLimitFailcodeArrayReference
               + ", lowerScrapLimitFailcodeArrayReference=" + lowerScrapLimitFailcodeArrayReference
               + ", upperScrapLimitFailcodeArrayReference=" + upperScrapLimitFailcodeArrayReference
               + ", cpViolationFailcodeArrayReference=" + cpViolationFailcodeArrayReference
               + ", cpkViolationFailcodeArrayReference=" + cpkViolationFailcodeArrayReference + ", measureSeries="
               + measureSeries + ", sampleMode=" + sampleMode + ", sampleName=" + sampleName + ", sampleType="
               + sampleType + ", sampleReason=" + sampleReason + ", numberOfTestsToBeDone=" + numberOfTestsToBeDone
               + ", testsToBeDoneUntil=" + testsToBeDoneUntil + ", lastMeasurementValue=" + lastMeasurementValue
               + ", lastMeasurementDataState=" + lastMeasurementDataState + ", lowerLimitFailDatas="
               + lowerLimitFailDatas + ", lowerActionLimitFailDatas=" + lowerActionLimitFailDatas
               + ", lowerScrapLimitFailDatas=" + lowerScrapLimitFailDatas + ", upperLimitFailDatas="
               + upperLimitFailDatas + ", upperActionLimitFailDatas=" + upperActionLimitFailDatas
               + ", upperScrapLimitFailDatas=" + upperScrapLimitFailDatas + ", cpViolationFailDatas="
               + cpViolationFailDatas + ", cpkViolationFailDatas=" + cpkViolationFailDatas + ", formulaId="
               + formulaId + ", upperFormulaId=" + upperFormulaId + ", lowerFormulaId=" + lowerFormulaId
               + ", upperActionFormulaId=" + upperActionFormulaId + ", lowerActionFormulaId="
               + lowerActionFormulaId + ", upperActionFormulaId=" + upperActionFormulaId + ", lowerActionFormulaId="
               + lowerActionFormulaId + ", upperScrapFormulaId=" + upperScrapFormulaId + ", lowerScrapFormulaId="
               + lowerScrapFormulaId + ", tpCriterionGroupId=" + tpCriterionGroupId
               + ", tpCriteria=" + tpCritera + ", mdaAttached=" + mdaAttached + '}';
    }

}
