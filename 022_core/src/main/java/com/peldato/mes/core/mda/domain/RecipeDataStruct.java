/*
 * Represents one measurement row of a recipe, bound field by field to ImsApiKey parameters and
 * carrying limits, SPC thresholds and display flags. Several settings are stored as int flags and
 * exposed as ConfidenceInterval, DistributionType and Weighting through getForFlag and getFlag.
 * The lower and upper limit getters consult the matching disabled flag and substitute an open
 * bound when the limit text is empty. checkValidValues tests the Cp, Cpk and noise figure settings
 * against fixed ranges.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class RecipeDataStruct implements ImsApiKeyMapper {
    
    @KeyParameter(key = ImsApiKey.RECIPE_VERSION_ID)
    private long recipeVersionId;

    @KeyParameter(key = ImsApiKey.FUNCTION)
    private String function;

    @KeyParameter(key = ImsApiKey.FUNCTION_DESC)
    private String functionDesc;

    @KeyParameter(key = ImsApiKey.FUNCTION_STEP)
    private String functionStep;

    @KeyParameter(key = ImsApiKey.FUNCTION_STEP_DESC)
    private String functionStepDesc;

    /**
     * Bound to the test step number key but held as a double, so values such as 2.5 fit.
     */
    @KeyParameter(key = ImsApiKey.TEST_STEP_NUMBER)
    private double sequentialNumber;

    /**
     * The measurement name is the only field this class marks required for the key mapping.
     */
    @KeyParameter(key = ImsApiKey.MEASURE_NAME, required = true)
    private String measurementName;

    @KeyParameter(key = ImsApiKey.TYPE)
    private String type;

    @KeyParameter(key = ImsApiKey.REMARK)
    private String remark;

    /**
     * Limits are kept as text; getLowerLimit and getUpperLimit may replace an empty value with an
     * open bound.
     */
    @KeyParameter(key = ImsApiKey.LOWER_LIMIT)
    private String lowerLimit;

    @KeyParameter(key = ImsApiKey.UPPER_LIMIT)
    private String upperLimit;

    @KeyParameter(key = ImsApiKey.NOMINAL)
    private String nominal;

    @KeyParameter(key = ImsApiKey.TOLERANCE)
    private String tolerance;

    @KeyParameter(key = ImsApiKey.UNIT)
    private String unit;

    @KeyParameter(key = ImsApiKey.MEASURE_TYPE)
    private String measurementType;

    /**
     * Starts true, so a row is visible unless the bound key or setVisible turns it off.
     */
    @KeyParameter(key = ImsApiKey.VISIBLE)
    private boolean visible = true;

    @KeyParameter(key = ImsApiKey.LOWER_ACTION_LIMIT)
    private String lowerActionLimit;

    @KeyParameter(key = ImsApiKey.UPPER_ACTION_LIMIT)
    private String upperActionLimit;

    @KeyParameter(key = ImsApiKey.LOWER_SCRAP_LIMIT)
    private String lowerScrapLimit;

    @KeyParameter(key = ImsApiKey.UPPER_SCRAP_LIMIT)
    private String upperScrapLimit;

    /**
     * Weighting, distributionType and confidenceInterval hold raw int flags; their getters convert
     * through getForFlag and their setters store getFlag of the argument, so passing null to those
     * setters throws NullPointerException.
     */
    @KeyParameter(key = ImsApiKey.WEIGHTING)
    private int weighting;

    @KeyParameter(key = ImsApiKey.DISTRIBUTION_TYPE)
    private int distributionType;

    @KeyParameter(key = ImsApiKey.CONFIDENCE_INTERVAL)
    private int confidenceInterval;

    /**
     * Bound to the DUTY_DOCUMENTATION key although named cleanupMode; getCleanupMode and
     * setCleanupMode expose the same int.
     */
    @KeyParameter(key = ImsApiKey.DUTY_DOCUMENTATION)
    private int cleanupMode;

    /**
     * checkValidValues accepts the noise figure only between 0 and 0.5 inclusive.
     */
    @KeyParameter(key = ImsApiKey.NOISE_FIGURE)
    private double noiseFigure;

    /**
     * Cp and Cpk thresholds; checkValidValues rejects any of them at 10.0 or above.
     */
    @KeyParameter(key = ImsApiKey.CP_GREEN)
    private double cpGreen;

    @KeyParameter(key = ImsApiKey.CP_RED)
    private double cpRed;

    @KeyParameter(key = ImsApiKey.CPK_GREEN)
    private double cpkGreen;

    @KeyParameter(key = ImsApiKey.CPK_RED)
    private double cpkRed;
    
    /**
     * Both the annotation default and the initializer give 0, and setLowerLimitDisabled turns null
     * into 0; only the value 1 makes getLowerLimit substitute an open bound.
     */
    @KeyParameter(key = ImsApiKey.LOWER_LIMIT_DISABLED, defaultValue = "0")
    private Integer lowerLimitDisabled = 0;
    
    @KeyParameter(key = ImsApiKey.UPPER_LIMIT_DISABLED, defaultValue = "0")
    private Integer upperLimitDisabled = 0;

    /**
     * Starts at 0 and can be replaced by the ERROR_CODE key or setErrorCode.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private int errorCode = 0;

    public int getErrorCode() {
        return errorCode;
    }
    
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    
    public int getCleanupMode() {
        return this.cleanupMode;
    }

    public void setCleanupMode(int cleanupMode) {
        this.cleanupMode = cleanupMode;
    }

    public ConfidenceInterval getConfidenceInterval() {
        return ConfidenceInterval.getForFlag(confidenceInterval);
    }

    public void setConfidenceInterval(ConfidenceInterval confidenceInterval) {
        this.confidenceInterval = confidenceInterval.getFlag();
    }

    public double getCpGreen() {
        return cpGreen;
    }

    public void setCpGreen(double cpGreen) {
        this.cpGreen = cpGreen;
    }

    public double getCpRed() {
        return cpRed;
    }

    public void setCpRed(double cpRed) {
        this.cpRed = cpRed;
    }

    public double getCpkGreen() {
        return cpkGreen;
    }

    public void setCpkGreen(double cpkGreen) {
        this.cpkGreen = cpkGreen;
    }

    public double getCpkRed() {
        return cpkRed;
    }

    public void setCpkRed(double cpkRed) {
        this.cpkRed = cpkRed;
    }

    public DistributionType getDistributionType() {
        return DistributionType.getForFlag(distributionType);
    }

    public void setDistributionType(DistributionType distributionType) {
        this.distributionType = distributionType.getFlag();
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public String getFunctionStep() {
        return functionStep;
    }

    public void setFunctionStep(String functionStep) {
        this.functionStep = functionStep;
    }

    public String getFunctionStepDesc() {
        return functionStepDesc;
    }

    public void setFunctionStepDesc(String functionStepDesc) {
        this.functionStepDesc = functionStepDesc;
    }

    public String getLowerActionLimit() {
        return lowerActionLimit;
    }

    public void setLowerActionLimit(String lowerActionLimit) {
        this.lowerActionLimit = lowerActionLimit;
    }

    public String getLowerLimit() {
        // All three conditions must hold: the disabled flag equals 1, and the stored limit is null
        // or empty. The result is then "-" plus String.valueOf(Double.MAX_VALUE), the text of the
        // most negative finite double. A non-empty limit is returned unchanged even when disabled,
        // and a flag of 0 or 2 also returns the stored value.
        if (getLowerLimitDisabled() != null && getLowerLimitDisabled().equals(1) && (lowerLimit == null || lowerLimit.isEmpty())) {
            return "-" + String.valueOf(Double.MAX_VALUE);
        } else {
            return lowerLimit;
        }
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

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public String getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(String measurementType) {
        this.measurementType = measurementType;
    }

    public double getNoiseFigure() {
        return noiseFigure;
    }

    public void setNoiseFigure(double noiseFigure) {
        this.noiseFigure = noiseFigure;
    }

    public String getNominal() {
        return nominal;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public long getRecipeVersionId() {
        return recipeVersionId;
    }

    public void setRecipeVersionId(long recipeVersionId) {
        this.recipeVersionId = recipeVersionId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSequentialNumber() {
        return sequentialNumber;
    }

    public void setSequentialNumber(double sequentialNumber) {
        this.sequentialNumber = sequentialNumber;
    }

    public String getTolerance() {
        return tolerance;
    }

    public void setTolerance(String tolerance) {
        this.tolerance = tolerance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
        // Mirrors getLowerLimit: with the flag at 1 and no limit text, the result is
        // String.valueOf(Double.MAX_VALUE), the largest finite double as text; otherwise it is the
        // stored string, which may be null.
        if (getUpperLimitDisabled() != null && getUpperLimitDisabled().equals(1) && (upperLimit == null || upperLimit.isEmpty())) {
            return String.valueOf(Double.MAX_VALUE);
        } else {
            return upperLimit;
        }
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Weighting getWeighting() {
        return Weighting.getForFlag(weighting);
    }

    public void setWeighting(Weighting weighting) {
        this.weighting = weighting.getFlag();
    }

    /**
     * Returns false when any Cp or Cpk threshold reaches 10.0 or the noise figure leaves the range
     * 0 to 0.5. For example, cpGreen 9.99 with noiseFigure 0.5 passes, while cpRed 10.0 or
     * noiseFigure -0.1 fails; the fields are only read, never corrected.
     */
    public boolean checkValidValues() {
        if (cpGreen >= 10.0 ||
                cpRed >= 10.0 ||
                cpkGreen >= 10.0 ||
                cpkRed >= 10.0 ||
                noiseFigure > 0.5 ||
                noiseFigure < 0) {
            return false;
        }
        return true;
    }
    
    public Integer getLowerLimitDisabled() {
        return lowerLimitDisabled;
    }

    public void setLowerLimitDisabled(Integer lowerLimitDisabled) {
        // Null is normalised to 0, so the field stays a non-null Integer after any setter call;
        // values other than 0 and 1 are stored unchecked.
        if (lowerLimitDisabled == null) {
            this.lowerLimitDisabled = 0;
        } else {
            this.lowerLimitDisabled = lowerLimitDisabled;
        }
    }

    public Integer getUpperLimitDisabled() {
        return upperLimitDisabled;
    }

    public void setUpperLimitDisabled(Integer upperLimitDisabled) {
        // Same null-to-0 rule as setLowerLimitDisabled.
        if (upperLimitDisabled == null) {
            this.upperLimitDisabled = 0;
        } else {
            this.upperLimitDisabled = upperLimitDisabled;
        }
    }

}
