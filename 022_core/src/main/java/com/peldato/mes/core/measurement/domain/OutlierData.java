/*
 * Holds one measurement's data for outlier and process-capability display. It keeps the raw value
 * string, its type flag and a numeric form, plus min and max limits, Cp and Cpk violation results
 * with their green and red thresholds, a noise factor, a weighting, a confidence interval, a
 * distribution type, an anomaly flag and a catalog id. Only setValue and setMessTyp compute
 * anything: both turn the stored string into numericalValue through the converter that
 * ConvertToDecimal picks for the type flag. Every other member just stores or returns a field. The
 * class is Serializable with a fixed serialVersionUID, so its field layout matters to serialized
 * copies.
 */
package com.peldato.mes.core.measurement.domain;

import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.PaaResult;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;

public class OutlierData implements Serializable {
    
    /**
     * Fixed id so serialized instances keep matching this class; changing it makes Java
     * deserialization reject copies written before the change.
     */
    private static final long serialVersionUID = -8870913408579446769L;
    
    private String testStepName;            // Test step name for measurement
    private String value;                   // measurement value as a string
    /**
     * Only setValue and setMessTyp write this field; it stays 0.0 until one of them runs and falls
     * back to 0 when setValue's conversion fails.
     */
    private double numericalValue = 0.0;    // always a number for graphic
    private int individualRk;                 

    public static final int RkLimit = 9;
    
    private long creationDate;
    
    private double min;
    private double max;
    private char messTyp;

    /**
     * Both violation results default to PaaResult.OK, so an object whose checks never ran reports
     * no violation.
     */
    private PaaResult cpViolation = PaaResult.OK;
    private PaaResult cpkViolation = PaaResult.OK;
    
    private double noiseFactor = 0.0;

    /**
     * All four thresholds default to 0.0 and are only stored here; this class never compares
     * anything against them.
     */
    private double cpGreen = 0.0;
    private double cpRed = 0.0;
    private double cpkGreen = 0.0;
    private double cpkRed = 0.0;
    /**
     * These three default to WEIGHT_0, SIGMA_6 and a normal distribution, and they stay that way
     * until a caller sets others.
     */
    private Weighting weighting = Weighting.WEIGHT_0;    
    private ConfidenceInterval confidenceInterval = ConfidenceInterval.SIGMA_6;
    private DistributionType distributionType = DistributionType.NORMAL_DISTRIBUTION;
    
    private boolean anomalie = false;
    private long rcCatalogId;

    public long getRcCatalogId() {
        return rcCatalogId;
    }

    public void setRcCatalogId(long rcCatalogId) {
        this.rcCatalogId = rcCatalogId;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public int getIndividualRk() {
        return individualRk;
    }

    public String getTestStepName() {
        return testStepName;
    }

    public String getValue() {
        return value;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    
    public void setIndividualRk(int individualRk) {
        this.individualRk = individualRk;
    }

    public void setTestStepName(String testStepName) {
        this.testStepName = testStepName;
    }

    /**
     * Stores the string and its type flag together before converting, so the converter is always
     * chosen from the flag passed with this value. If getForFlag or convert throws
     * IllegalArgumentException, the error is logged with both inputs and numericalValue becomes 0,
     * which a reader cannot tell apart from a real measurement of zero.
     */
    public void setValue(String aStringValue, char aMessTyp) {
        this.value = aStringValue;
        this.messTyp = aMessTyp;
        
        try{
            this.numericalValue = ConvertToDecimal.getForFlag(this.messTyp).convert(this.value);
        } catch (IllegalArgumentException iae) {
            LogHandler.error("OutlierData.setValue: value = " + aStringValue + ", messTyp " 
                    + this.messTyp, iae);
            this.numericalValue = 0;
        }
    }
   

    public PaaResult getCpViolation() {
        return cpViolation;
    }

    public void setCpViolation(PaaResult aCpViolation) {
        this.cpViolation = aCpViolation;
    }

    public PaaResult getCpkViolation() {
        return cpkViolation;
    }

    public void setCpkViolation(PaaResult aCpkViolation) {
        this.cpkViolation = aCpkViolation;
    }

    public double getNoiseFactor() {
        return noiseFactor;
    }

    public void setNoiseFactor(double noiseFactor) {
        this.noiseFactor = noiseFactor;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public boolean getAnomalie() {
        return anomalie;
    }

    public char getMessTyp() {
        return messTyp;
    }

    /**
     * Changing the flag recomputes numericalValue from the string already stored, so calling this
     * before setValue converts whatever value holds at that moment. This path has no catch: an
     * IllegalArgumentException from the conversion reaches the caller, leaving the new messTyp in
     * place while numericalValue keeps its previous number.
     */
    public void setMessTyp(char aMessTyp) {
        this.messTyp = aMessTyp;
        this.numericalValue = ConvertToDecimal.getForFlag(this.messTyp).convert(this.value);
    }

    public double getNumericalValue() {
        return numericalValue;
    }

    public double getCpGreen() {
        return cpGreen;
    }

    public void setCpGreen(double aCpGreen) {
        this.cpGreen = aCpGreen;
    }

    public double getCpkGreen() {
        return cpkGreen;
    }

    public void setCpkGreen(double aCpkGreen) {
        this.cpkGreen = aCpkGreen;
    }

    public double getCpkRed() {
        return cpkRed;
    }

    public void setCpkRed(double aCpkRed) {
        this.cpkRed = aCpkRed;
    }

    public double getCpRed() {
        return cpRed;
    }

    public void setCpRed(double aCpRed) {
        this.cpRed = aCpRed;
    }
    
    public Weighting getWeighting() {
        return weighting;    
    }
    
    public void setWeighting(Weighting aWeighting) {
        this.weighting = aWeighting;
    }    

    public ConfidenceInterval getConfidenceInterval() {
        return confidenceInterval;
    }

    public void setConfidenceInterval(ConfidenceInterval aConfidenceInterval) {
        this.confidenceInterval = aConfidenceInterval;
    }

    public DistributionType getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(DistributionType aDistributionType) {
        this.distributionType = aDistributionType;
    }

    public void setAnomalie(boolean aAnomalie) {
        this.anomalie = aAnomalie;
    }

    /**
     * Lists every field, including the derived numericalValue and rcCatalogId, in declaration-like
     * order for log output.
     */
    @Override
    public String toString() {
        return "OutlierData{" + "testStepName=" + testStepName + ", value=" + value + ", numericalValue=" + numericalValue + ", individualRk=" + individualRk + ", creationDate=" + creationDate + ", min=" + min + ", max=" + max + ", messTyp=" + messTyp + ", cpViolation=" + cpViolation + ", cpkViolation=" + cpkViolation + ", noiseFactor=" + noiseFactor + ", cpGreen=" + cpGreen + ", cpRed=" + cpRed + ", cpkGreen=" + cpkGreen + ", cpkRed=" + cpkRed + ", weighting=" + weighting + ", confidenceInterval=" + confidenceInterval + ", distributionType=" + distributionType + ", anomalie=" + anomalie + ", rcCatalogId=" + rcCatalogId + '}';
    }
    
    
}
