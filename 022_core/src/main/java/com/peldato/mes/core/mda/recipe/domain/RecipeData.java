/*
 * RecipeData holds one recipe measurement step: its limits, nominal, tolerance, unit and
 * statistics settings, mostly as strings tagged with API keys, plus parsed Double copies of the
 * six limits. Four constructors fill it from a stored recipe row, an uploaded result struct, a
 * result struct with extra limits, or a bare measurement result. setDLimits parses the string
 * limits into the Double copies once. The two struct constructors already do that parsing, so a
 * later setDLimits call only logs a warning. checkRequiredFields validates and completes the
 * limits, and toResultDataExtendedStruct maps the basic fields back into a result struct.
 */
package com.peldato.mes.core.mda.recipe.domain;

import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.mda.domain.mig.ResultDataExtendedLimitsStruct;
import com.peldato.mes.core.mda.domain.mig.ResultDataExtendedStruct;
import com.peldato.mes.core.measurement.domain.MeasurementBase;
import com.peldato.mes.core.measurement.domain.MeasurementData;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.recipe.RcMessTypTokenizer;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.util.Set;

/**
 * Fields such as measurementName, sequentialNumber, value, failCode and errorCode are not declared
 * here and are assigned as inherited state from MeasurementBase.
 */
public class RecipeData extends MeasurementBase implements ImsApiKeyMapper {

    private static final long serialVersionUID = -2816787436589833318L;

    @KeyParameter(key=ImsApiKey.FUNCTION)
    private String functionName;
    @KeyParameter(key=ImsApiKey.FUNCTION_DESC)
    private String functionDesc;
    @KeyParameter(key=ImsApiKey.FUNCTION_STEP)
    private String functionStepName;
    @KeyParameter(key=ImsApiKey.FUNCTION_STEP_DESC)
    private String functionStepDesc;
    @KeyParameter(key=ImsApiKey.TYPE)
	protected String type;
    @KeyParameter(key=ImsApiKey.REMARK)
    private String remark;
    /**
     * The six limit strings are annotated with maxLength 30 and trimToMaxLength; nominal and
     * tolerance carry the same setting.
     */
    @KeyParameter(key=ImsApiKey.LOWER_LIMIT, maxLength=30, trimToMaxLength=true)
    private String lowerLimit;
    @KeyParameter(key=ImsApiKey.UPPER_LIMIT, maxLength=30, trimToMaxLength=true)
    private String upperLimit;
    @KeyParameter(key=ImsApiKey.NOMINAL, maxLength=30, trimToMaxLength=true)
    private String nominal;
    @KeyParameter(key=ImsApiKey.TOLERANCE, maxLength=30, trimToMaxLength=true)
    private String tolerance;
    @KeyParameter(key=ImsApiKey.UNIT, required=true)
    private String unit;
    /**
     * Starts as the UNKOWN flag text; the result-struct constructor treats this value, null or
     * empty as a request to detect the type from the data.
     */
    @KeyParameter(key=ImsApiKey.MEASURE_TYPE)
    private String measureType = ConvertToDecimal.UNKOWN.getFlag() + "";
    @KeyParameter(key=ImsApiKey.VISIBLE)
    private String visible;
    @KeyParameter(key=ImsApiKey.LOWER_ACTION_LIMIT, maxLength=30, trimToMaxLength=true)
    private String lowerActionLimit;
    @KeyParameter(key=ImsApiKey.UPPER_ACTION_LIMIT, maxLength=30, trimToMaxLength=true)
    private String upperActionLimit;
    @KeyParameter(key=ImsApiKey.LOWER_SCRAP_LIMIT, maxLength=30, trimToMaxLength=true)
    private String lowerScrapLimit;
    @KeyParameter(key=ImsApiKey.UPPER_SCRAP_LIMIT, maxLength=30, trimToMaxLength=true)
    private String upperScrapLimit;
    /**
     * Weighting, distribution type, confidence interval and duty documentation are kept as raw int
     * flags and turned into enums only in their getters via getForFlag.
     */
    @KeyParameter(key=ImsApiKey.WEIGHTING)
    private int weighting = 0;
    @KeyParameter(key=ImsApiKey.DISTRIBUTION_TYPE) 
    private int distributionType = 0;
    @KeyParameter(key=ImsApiKey.CONFIDENCE_INTERVAL)
    private int confidenceInterval = 2;
    @KeyParameter(key=ImsApiKey.DUTY_DOCUMENTATION)
    private int dutyDocumentation = 0;
    @KeyParameter(key=ImsApiKey.NOISE_FIGURE)
    private Double noisefigure = 0D;
    @KeyParameter(key=ImsApiKey.CP_GREEN)
    private Double cpGreen = 0D;
    @KeyParameter(key=ImsApiKey.CP_RED)
    private Double cpRed = 0D;
    @KeyParameter(key=ImsApiKey.CPK_GREEN)
    private Double cpkGreen = 0D;
    @KeyParameter(key=ImsApiKey.CPK_RED)
    private Double cpkRed = 0D;
    @KeyParameter(key=ImsApiKey.SEQUENCE_NUMBER)
    private Integer bookSeqNo;
	/**
	 * A value of 1 marks the limit as disabled; checkRequiredFields compares with 1, and the
	 * setter maps null to 0 so that comparison never meets null.
	 */
	@KeyParameter(key=ImsApiKey.LOWER_LIMIT_DISABLED, defaultValue = "0")
	private Integer lowerLimitDisabled = 0;
	@KeyParameter(key=ImsApiKey.UPPER_LIMIT_DISABLED, defaultValue = "0")
	private Integer upperLimitDisabled = 0;

    private long rcDataId;
    private long rcId;
    private long rcFunctstepId;
    /**
     * Parsed numeric copies of the string limits; they stay null until a struct constructor or
     * setDLimits fills them, or until the D setters below assign them.
     */
    private Double dLowerLimit;
    private Double dUpperLimit;
    private Double dLowerActionLimit;
    private Double dUpperActionLimit;
    private Double dLowerScrapLimit;
    private Double dUpperScrapLimit;
    /**
     * Despite its name, this flag is also set by setDLimits itself; once true, setDLimits refuses
     * to parse again.
     */
    private boolean isDLimitSetFromUpload;
    private long rcCatalogId;
    private int rcCatalogVersion;
    /**
     * Assigned as a side effect of checkRequiredFields with the type detected from value.
     */
    private ConvertToDecimal convertToDecimal;
    private boolean isUpdatedFromMaster;
    
    private int versFrom;
    private Set<Long> tpCriteria;

	public RecipeData() {}
	
	/**
	 * Copies a stored recipe row column by column. The getters whose result gets getFlag() or
	 * doubleValue() must return non-null, or Java throws a NullPointerException. The D limits are
	 * not parsed here, so setDLimits is still allowed afterwards.
	 */
	public RecipeData(GloRcDataDO aGloRcDataDO) {
		super();
		this.sequentialNumber = aGloRcDataDO.getNr().doubleValue();
		this.measurementName = aGloRcDataDO.getName();
		this.type = aGloRcDataDO.getTyp().getFlag();
		this.remark = aGloRcDataDO.getRemark();
		this.lowerLimit = aGloRcDataDO.getMinVal();
		this.upperLimit = aGloRcDataDO.getMaxVal();
		this.nominal = aGloRcDataDO.getNomVal();
		this.tolerance = aGloRcDataDO.getToleranz();
		this.unit = aGloRcDataDO.getUnit();
		this.measureType = aGloRcDataDO.getMesstyp();
		this.visible = aGloRcDataDO.getVisible();
		this.lowerActionLimit = aGloRcDataDO.getMinValEgOk();
		this.upperActionLimit = aGloRcDataDO.getMaxValEgOk();
		this.lowerScrapLimit = aGloRcDataDO.getMinValEgAus();
		this.upperScrapLimit = aGloRcDataDO.getMaxValEgAus();
		this.weighting = aGloRcDataDO.getWeighting().getFlag();
		this.distributionType = aGloRcDataDO.getDistributionType().getFlag();
		this.confidenceInterval = aGloRcDataDO.getConfidenceInterval().getFlag();
		this.dutyDocumentation = aGloRcDataDO.getCleanupMode().getFlag();
		this.noisefigure = aGloRcDataDO.getRauschfaktor();
		this.cpGreen = aGloRcDataDO.getCpGruen();
		this.cpkGreen = aGloRcDataDO.getCpkGruen();
		this.cpRed = aGloRcDataDO.getCpRot();
		this.cpkRed = aGloRcDataDO.getCpkRot();
		this.rcDataId = aGloRcDataDO.getRcDataId();
		this.rcId = aGloRcDataDO.getRcId();
		// rcFunctstepId is a primitive long, so unboxing a null id would throw; a missing id
		// leaves it at 0.
		if (aGloRcDataDO.getRcFuncstepId() != null) {
			this.rcFunctstepId = aGloRcDataDO.getRcFuncstepId();
		}
		this.rcCatalogId = aGloRcDataDO.getRcCatalogId();
		this.rcCatalogVersion = aGloRcDataDO.getRcCatalogVersion();
		this.versFrom = aGloRcDataDO.getVersFrom();
	}

    /**
     * Builds the step from an uploaded result. Only the lower and upper D limits are parsed here;
     * the action and scrap D limits stay null. The upload flag is set, so a later setDLimits call
     * is ignored.
     */
    public RecipeData(ResultDataExtendedStruct aResultDataExt) {
        this.measurementName = aResultDataExt.name;
        this.confidenceInterval = 2;
        this.failCode = aResultDataExt.failCode;
        this.upperLimit = aResultDataExt.max;
        this.measureType = aResultDataExt.messtyp;
        this.lowerLimit = aResultDataExt.min;
        this.nominal = aResultDataExt.nom;
        // nr is widened from float to double, so the float rounding shows up: an nr of 1.1f
        // becomes 1.100000023841858.
        this.sequentialNumber = Float.valueOf(aResultDataExt.nr).doubleValue();
        this.tolerance = aResultDataExt.toleranz;
        this.unit = aResultDataExt.unit;
        this.value = aResultDataExt.value;
        dLowerLimit = ValueParser.format(Double.class, lowerLimit, null, true);
        dUpperLimit = ValueParser.format(Double.class, upperLimit, null, true);
        isDLimitSetFromUpload = true;
        
        // A missing or unknown measure type is derived by checkMessTyp from the value, nominal and
        // both limits, and stored as the flag text.
        if (measureType == null ||
            measureType.isEmpty() ||
            measureType.equals(ConvertToDecimal.UNKOWN.getFlag() + "")) {
            measureType = ConvertToDecimal.checkMessTyp(true, true, value, nominal, lowerLimit, upperLimit).getFlag() + "";
        } else {
            // A given code longer than one character that matches none of the TEXT, HEXADECIMAL,
            // DECIMAL_DE or DECIMAL_EN flags is treated as a combined code. Shorter codes and
            // those four flags are kept unchanged.
            if (measureType.length() > 1
                &&
            	!measureType.equals(ConvertToDecimal.TEXT.getFlag() + "")
              &&
              !measureType.equals(ConvertToDecimal.HEXADECIMAL.getFlag() + "")
            &&
            !measureType.equals(ConvertToDecimal.DECIMAL_DE.getFlag() + "")
            &&
            !measureType.equals(ConvertToDecimal.DECIMAL_EN.getFlag() + "")) {
                // The tokenizer splits the combined code and overwrites both measureType and type
                // with its two parts.
                RcMessTypTokenizer tk = new RcMessTypTokenizer();
                tk.setRcMessTyp(measureType);
                measureType = tk.messTyp + "";
                type = tk.rcTyp + "";
            }
        }
    }

    /**
     * Runs the plain result constructor first, then overlays the statistics settings and the
     * action and scrap limits. type is replaced by aResLimit.typ, so any recipe type split off by
     * the tokenizer is discarded.
     */
    public RecipeData(ResultDataExtendedLimitsStruct aResLimit) {
        this(aResLimit.resDataExtendedStruct);

        dutyDocumentation = aResLimit.cleanupMode;
        confidenceInterval = aResLimit.confidenceInterval;
        cpGreen = aResLimit.cpGreen;
        cpRed = aResLimit.cpRed;
        cpkGreen = aResLimit.cpkGreen;
        cpkRed = aResLimit.cpkRed;
        distributionType = aResLimit.distributionType;
        upperScrapLimit = aResLimit.max_eg_aus;
        upperActionLimit = aResLimit.max_eg_ok;
        lowerScrapLimit = aResLimit.min_eg_aus;
        lowerActionLimit = aResLimit.min_eg_ok;
        noisefigure = aResLimit.noiseFactor;
        type = aResLimit.typ;
        weighting = aResLimit.weighting;
        rcDataId = aResLimit.rcDataId;
        // The limits are parsed directly rather than via setDLimits, because the delegated
        // constructor already set the upload flag and setDLimits would refuse. Repeating the lower
        // and upper parse yields the same values.
        dLowerLimit = ValueParser.format(Double.class, lowerLimit, null, true);
        dUpperLimit = ValueParser.format(Double.class, upperLimit, null, true);
        dLowerScrapLimit = ValueParser.format(Double.class, lowerScrapLimit, null, true);
        dUpperScrapLimit = ValueParser.format(Double.class, upperScrapLimit, null, true);
        dLowerActionLimit = ValueParser.format(Double.class, lowerActionLimit, null, true);
        dUpperActionLimit = ValueParser.format(Double.class, upperActionLimit, null, true);
        isDLimitSetFromUpload = true;
    }

	/**
	 * Copies only result fields; limits, unit and nominal stay null and measureType keeps the
	 * UNKOWN default. The upload flag stays false, so setDLimits may run later.
	 */
	public RecipeData(MeasurementData measurementData) {
	    setIndex(measurementData.getIndex());
		errorCode = measurementData.getErrorCode();
		failCode = measurementData.getFailCode();
		measurementName = measurementData.getMeasurementName();
		sequentialNumber = measurementData.getSequentialNumber();
		value = measurementData.getValue();
	}

	/**
	 * One-shot parse of all six string limits into their Double copies. Call it after the string
	 * limits are final, including any values that checkRequiredFields fills in, because no other
	 * method here refreshes the copies.
	 */
	public void setDLimits() {
        if(isDLimitSetFromUpload) {
            LogHandler.warn(this.getClass().getSimpleName() + ".setDLimits::DLimits are already set for this RecipeData, DLimits may only be set once. Ignore it!");
            return;
        }

        this.dLowerLimit = ValueParser.format(Double.class, lowerLimit, null, true);
        this.dUpperLimit = ValueParser.format(Double.class, upperLimit, null, true);
        this.dLowerScrapLimit = ValueParser.format(Double.class, lowerScrapLimit, null, true);
        this.dUpperScrapLimit = ValueParser.format(Double.class, upperScrapLimit, null, true);
        this.dLowerActionLimit = ValueParser.format(Double.class, lowerActionLimit, null, true);
        this.dUpperActionLimit = ValueParser.format(Double.class, upperActionLimit, null, true);

        isDLimitSetFromUpload = true;
	}

    public void checkRequiredFields() throws ItacMesException {
        // Steps of measure type TEXT skip the limit check, but the disabled-limit checks below
        // still apply to them.
        if (measureType.equals(ConvertToDecimal.TEXT.getFlag() + "")) {
            LogHandler.trace("RecipeData.checkRequiredLimits: Teststep " + measurementName + " is of measureType TEXT, no check performed.");
        } else {
            boolean isANumber = true;

            // A value that checkMessTyp or convert rejects with IllegalArgumentException (which
            // includes NumberFormatException) counts as non-numeric, and non-numeric values need
            // no limits.
            try {
                convertToDecimal = ConvertToDecimal.checkMessTyp(true, true, value);
                convertToDecimal.convert(value);
            } catch (IllegalArgumentException nfe) {
                isANumber = false;
            }

            // Whitespace-only strings count as missing. A disabled limit (flag 1) counts as given
            // even when its string is empty.
            boolean nomAndTolGiven = nominal != null && !nominal.trim().isEmpty() && tolerance != null && !tolerance.trim().isEmpty();
            boolean lowerLimitAndUpperLimitGiven = (((lowerLimit != null && !lowerLimit.trim().isEmpty()) || lowerLimitDisabled.equals(1))
                                                    &&
                                                    ((upperLimit != null && !upperLimit.trim().isEmpty()) || upperLimitDisabled.equals(1)));

            // Example: value "3", nominal "5" with null tolerance, lowerLimit "1", empty
            // upperLimit and upperLimitDisabled 0 gives false for both checks, so error 20080069
            // is thrown. With upperLimitDisabled 1 the limits count as given and the check passes.
            if (!nomAndTolGiven && !lowerLimitAndUpperLimitGiven && isANumber) {
                LogHandler.error("RecipeData.checkRequiredLimits: Wether nominal+tolerance nor lowerLimit+upperLimit is given! (measurementName = "
                               + measurementName + ", nominal = " + nominal + ", tolerance = " + tolerance + ", lowerLimit = " + lowerLimit + ", upperLomit = " + upperLimit + ")");
                throw new ItacMesException(Module.API, 20080069);
            }
        }

		// Disabling both sides is rejected for every measure type, including TEXT.
		if (lowerLimitDisabled.equals(1) && upperLimitDisabled.equals(1)) {
			LogHandler.error("RecipeData.checkRequiredLimits: Disable lower and upper limit is not allowed");
			throw new ItacMesException(Module.API, 20080501);
		}

		// A disabled lower limit with an empty or null string becomes "-1.7976931348623157E308",
		// the text of -Double.MAX_VALUE. Only isEmpty is tested here, so a whitespace-only string
		// is kept as it is.
		if( getLowerLimitDisabled() != null && getLowerLimitDisabled().equals(1)){
			if(lowerLimit == null || lowerLimit.isEmpty()){
				lowerLimit = "-" + String.valueOf(Double.MAX_VALUE);
			}
		}

		// Likewise, an empty or null disabled upper limit becomes the text of Double.MAX_VALUE.
		// The Double copies are not updated here; only a later, first setDLimits call parses these
		// strings.
		if( getUpperLimitDisabled() != null && getUpperLimitDisabled().equals(1) ) {
			if(upperLimit == null || upperLimit.isEmpty()){
				upperLimit = String.valueOf(Double.MAX_VALUE);
			}
		}
    }

	public ConfidenceInterval getConfidenceInterval() {
		return ConfidenceInterval.getForFlag(confidenceInterval);
	}

	/**
	 * null resets the stored flag to SIGMA_3.
	 */
	public void setConfidenceInterval(ConfidenceInterval aConfidenceInterval) {
		if (aConfidenceInterval != null) {
			this.confidenceInterval = aConfidenceInterval.getFlag();
		} else {
			this.confidenceInterval = ConfidenceInterval.SIGMA_3.getFlag();
		}
	}

	public Double getCpGreen() {
		return cpGreen;
	}

	public void setCpGreen(Double cpGreen) {
		this.cpGreen = cpGreen;
	}

	public Double getCpRed() {
		return cpRed;
	}

	public void setCpRed(Double cpRed) {
		this.cpRed = cpRed;
	}

	public Double getCpkGreen() {
		return cpkGreen;
	}

	public void setCpkGreen(Double cpkGreen) {
		this.cpkGreen = cpkGreen;
	}

	public Double getCpkRed() {
		return cpkRed;
	}

	public void setCpkRed(Double cpkRed) {
		this.cpkRed = cpkRed;
	}

	public DistributionType getDistributionType() {
		return DistributionType.getForFlag(distributionType);
	}

	/**
	 * null resets the stored flag to NORMAL_DISTRIBUTION.
	 */
	public void setDistributionType(DistributionType aDistributionType) {
		if (aDistributionType != null) {
			this.distributionType = aDistributionType.getFlag();
		} else {
			this.distributionType = DistributionType.NORMAL_DISTRIBUTION.getFlag();
		}
	}

	/**
	 * The duty documentation flag is read back as a cleanup mode. Its setter stores any int
	 * unchecked, so the mapping happens only when read.
	 */
	public GloRcDataBaseDO.CLEANUPMODE getDutyDocumentation() {
		return GloRcDataBaseDO.CLEANUPMODE.getForFlag(dutyDocumentation);
	}

	public void setDutyDocumentation(int dutyDocumentation) {
		this.dutyDocumentation = dutyDocumentation;
	}

	public String getFunctioStepDesc() {
		return functionStepDesc;
	}

	public void setFunctionStepDesc(String functionStepDesc) {
		this.functionStepDesc = functionStepDesc;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getFunctionDesc() {
		return functionDesc;
	}

	public void setFunctionDesc(String functionDesc) {
		this.functionDesc = functionDesc;
	}

	public String getFunctionStepName() {
		return functionStepName;
	}

	public void setFunctionStepName(String functionStepName) {
		this.functionStepName = functionStepName;
	}

	public String getLowerActionLimit() {
		return lowerActionLimit;
	}

	public void setLowerActionLimit(String lowerActionLimit) {
		this.lowerActionLimit = lowerActionLimit;
	}

	public String getLowerLimit() {
		return lowerLimit;
	}

	public void setLowerLimit(String lowerLimit) {
		this.lowerLimit = lowerLimit;
	}

	public String getLowerScrapLimit() {
		return lowerScrapLimit;
	}

	public void setLowerScrapLimit(String lowerScrapLimit) {
		this.lowerScrapLimit = lowerScrapLimit;
	}

	public String getMeasureType() {
	    return measureType;
	}

	public void setMeasureType(String measureType) {
	    this.measureType = measureType;
	}

	public Double getNoisefigure() {
		return noisefigure;
	}

	public void setNoisefigure(Double noisefigure) {
		this.noisefigure = noisefigure;
	}

	public String getNominal() {
		return nominal;
	}

	public void setNominal(String nominal) {
		this.nominal = nominal;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

  public String getTolerance() {
		return tolerance;
	}

	public void setTolerance(String tolerance) {
		this.tolerance = tolerance;
	}

	/**
	 * Maps the raw type flag to an enum. A flag that maps to null or UNDEF is replaced by the enum
	 * for 'X' and logged as a warning; setType stores any string unchecked.
	 */
	public GloRcDataBaseDO.TYP getType() {
		GloRcDataBaseDO.TYP result = GloRcDataBaseDO.TYP.getForFlag(type);
		if (result == null || result.equals(GloRcDataBaseDO.TYP.UNDEF)) {
			result = GloRcDataBaseDO.TYP.getForFlag(String.valueOf('X'));
			LogHandler.warn("RecipeData.getType: type " + type + " is undefined! Returning flag " + 'X');
		}
		return result;
	}

	public void setType(String aType) {
		this.type = aType;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUpperActionLimit() {
		return upperActionLimit;
	}

	public void setUpperActionLimit(String upperActionLimit) {
		this.upperActionLimit = upperActionLimit;
	}

	public String getUpperLimit() {
		return upperLimit;
	}

	public void setUpperLimit(String upperLimit) {
		this.upperLimit = upperLimit;
	}

	public String getUpperScrapLimit() {
		return upperScrapLimit;
	}

	public void setUpperScrapLimit(String upperScrapLimit) {
		this.upperScrapLimit = upperScrapLimit;
	}

	public String getVisible() {
		return visible;
	}

	public void setVisible(String visible) {
		this.visible = visible;
	}

	public Weighting getWeighting() {
		return Weighting.getForFlag(weighting);
	}

	/**
	 * null resets the stored flag to WEIGHT_0.
	 */
	public void setWeighting(Weighting aWeighting) {
		if (aWeighting != null) {
			this.weighting = aWeighting.getFlag();
		} else {
			this.weighting = Weighting.WEIGHT_0.getFlag();
		}
	}

	public long getRcDataId() {
		return this.rcDataId;
	}

	public void setRcDataId(long aRcDataId) {
		this.rcDataId = aRcDataId;
	}

	public long getRcId() {
		return this.rcId;
	}

	public void setRcId(long aRcId) {
		this.rcId = aRcId;
	}

	public long getRcFunctstepId() {
		return this.rcFunctstepId;
	}

	public void setRcFunctstepId(long aRcFunctstepId) {
		this.rcFunctstepId = aRcFunctstepId;
	}

	public Double getDLowerActionLimit() {
		return dLowerActionLimit;
	}

	/**
	 * The action and scrap D limits are set through checkDouble, so a formula value wins over the
	 * percentage value.
	 */
	public void setDLowerActionLimit(double percentValue, String percentStr, Double formulaValue) {
		this.dLowerActionLimit = checkDouble(percentValue, percentStr, formulaValue);
	}

	public Double getDLowerLimit() {
		return dLowerLimit;
	}

	/**
	 * Unlike the action and scrap limits, the lower and upper D limits take a ready Double with no
	 * checkDouble step.
	 */
	public void setDLowerLimit(Double dLowerLimit) {
		this.dLowerLimit = dLowerLimit;
	}

	public Double getDLowerScrapLimit() {
		return dLowerScrapLimit;
	}

	public void setDLowerScrapLimit(double percentValue, String percentStr, Double formulaValue) {
		this.dLowerScrapLimit = checkDouble(percentValue, percentStr, formulaValue);
	}

    public Double getDUpperScrapLimit() {
        return dUpperScrapLimit;
    }

	public void setDUpperScrapLimit(double percentValue, String percentStr, Double formulaValue) {
		this.dUpperScrapLimit = checkDouble(percentValue, percentStr, formulaValue);
	}

	public Double getDUpperLimit() {
		return dUpperLimit;
	}

	public void setDUpperLimit(Double dUpperLimit) {
		this.dUpperLimit = dUpperLimit;
	}

	public Double getDUpperActionLimit() {
		return dUpperActionLimit;
	}

	public void setDUpperActionLimit(double percentValue, String percentStr, Double formulaValue) {
		this.dUpperActionLimit = checkDouble(percentValue, percentStr, formulaValue);
	}

    public long getRcCatalogId() {
        return rcCatalogId;
    }

    public int getRcCatalogVersion() {
        return rcCatalogVersion;
    }

    /**
     * Catalog id and version are set only as a pair, keeping them consistent.
     */
    public void setRcCatalog(long aRcCatalogId, int aRcCatalogVersion) {
        this.rcCatalogId = aRcCatalogId;
        this.rcCatalogVersion = aRcCatalogVersion;
    }

    /**
     * Maps back only the basic result fields; type, the statistics settings, and the action and
     * scrap limits are dropped. If the tokenizer split a combined code, messtyp holds only its
     * measure-type part, not the original code.
     */
    public ResultDataExtendedStruct toResultDataExtendedStruct() {
        ResultDataExtendedStruct result = new ResultDataExtendedStruct();

        result.failCode = this.failCode;
        result.max = this.upperLimit;
        result.messtyp = this.measureType;
        result.min = this.lowerLimit;
        result.name = this.measurementName;
        result.nom = this.nominal;
        // Narrowing to float loses precision: 123456789.0 becomes 1.23456792E8.
        result.nr = Double.valueOf(this.sequentialNumber).floatValue();
        result.toleranz = this.tolerance;
        result.unit = this.unit;
        result.value = this.value;

        return result;
    }

    /**
     * Builds a human readable String representation
     */
    @Override
    public String toString() {
      // Only non-null parts are appended, e.g. name "U1" with limits "1" and "5" gives "U1 - Lower
      // Limit: 1 - Upper Limit: 5", and all nulls give an empty string.
      StringBuilder s = new StringBuilder();
      if (measurementName != null) {
        s.append(measurementName);
      }
      if (lowerLimit != null) {
        s.append(" - Lower Limit: ");
        s.append(lowerLimit);
      }
      if (upperLimit != null) {
        s.append(" - Upper Limit: ");
        s.append(upperLimit);
      }
      return s.toString();
    }


    /**
     * Also true after setDLimits has run, not only after an upload constructor.
     */
    public boolean isDLimitsetFromUpload() {
        return isDLimitSetFromUpload;
    }

    public boolean isIsUpdatedFromMaster() {
        return isUpdatedFromMaster;
    }

    public void setIsUpdatedFromMaster(boolean isUpdatedFromMaster) {
        this.isUpdatedFromMaster = isUpdatedFromMaster;
    }

    /**
     * Returns formulaIn when it is non-null. Otherwise it returns null for an infinite or NaN
     * value or a null string, else the value itself. Example: (NaN, "x", 2.0) gives 2.0; (NaN,
     * "x", null) gives null; (5.0, null, null) gives null; (5.0, "x", null) gives 5.0.
     */
    private Double checkDouble(double in, String inStr, Double formulaIn) {
        if (formulaIn != null) {
            return formulaIn;
        }

        if(Double.isInfinite(in) || Double.isNaN(in) || inStr == null) {
            return null;
        }

        return in;
    }

	/**
	 * Only the recipe-row constructor sets versFrom; every other path leaves it at 0.
	 */
	public int getVersFrom() {
    	return versFrom;
    }

	public Set<Long> getTpCriteria() {
		return tpCriteria;
	}

	/**
	 * Stores the caller's set reference itself, so later changes to that set by the caller show
	 * through getTpCriteria.
	 */
	public void setTpCriteria(Set<Long> aTpCriteria) {
		tpCriteria = aTpCriteria;
	}

	public Integer getBookSeqNo() {
		return bookSeqNo;
	}

	public void setBookSeqNo(Integer seqNo) {
		this.bookSeqNo = seqNo;
	}

	public Integer getLowerLimitDisabled() {
		return lowerLimitDisabled;
	}

	/**
	 * null is stored as 0 (enabled), which keeps the equals(1) checks in checkRequiredFields from
	 * meeting null.
	 */
	public void setLowerLimitDisabled(Integer lowerLimitDisabled) {
		if(lowerLimitDisabled == null){
			this.lowerLimitDisabled = 0;
		}else{
			this.lowerLimitDisabled = lowerLimitDisabled;

		}
	}

	public Integer getUpperLimitDisabled() {
		return upperLimitDisabled;
	}

	/**
	 * As with the lower side, null becomes 0 so the upper limit counts as enabled.
	 */
	public void setUpperLimitDisabled(Integer upperLimitDisabled) {
		if(upperLimitDisabled == null){
			this.upperLimitDisabled = 0;
		}else{
			this.upperLimitDisabled = upperLimitDisabled;
		}
	}

}
