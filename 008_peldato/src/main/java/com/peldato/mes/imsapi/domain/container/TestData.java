package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'TestData' contains data describing test measurements.
 */
public class TestData implements Serializable {

    /** Book id. */
    public long bookId = 0;
    /** Function. */
    public String function = "";
    /** Function description. */
    public String functionDesc = "";
    /** Function step. */
    public String functionStep = "";
    /** Function step description. */
    public String functionStepDesc = "";
    /** Sequential number. */
    public float sequentialNumber = 0;
    /** Measure name. */
    public String measureName = "";
    /** Measure value. */
    public String measureValue = "";
    /** Fail code. */
    public int failCode = 0;
    /** Remark. */
    public String remark = "";
    /** Lower limit. */
    public String lowerLimit = "";
    /** Upper limit. */
    public String upperLimit = "";
    /** Nominal. */
    public String nominal = "";
    /** Tolerance. */
    public String tolerance = "";
    /** Unit. */
    public String unit = "";
    /** Measure type. */
    public String measureType = "";

    /**
     * Default constructor of TestData.
     */
    public TestData() {
    }

    /**
     * Constructor of TestData.
     *
     * @param bookId Book id.
     * @param function Function.
     * @param functionDesc Function description.
     * @param functionStep Function step.
     * @param functionStepDesc Function step description.
     * @param sequentialNumber Sequential number.
     * @param measureName Measurename.
     * @param measureValue Measure value.
     * @param failCode Fail code.
     * @param remark Remark.
     * @param lowerLimit Lower limit.
     * @param upperLimit Upper limit.
     * @param nominal Nominal.
     * @param tolerance Tolerance.
     * @param unit Unit.
     * @param measureType Measure type.
     */
    public TestData(long bookId, String function, String functionDesc, String functionStep, String functionStepDesc, float sequentialNumber,
        String measureName, String measureValue, int failCode, String remark,
        String lowerLimit, String upperLimit, String nominal, String tolerance, String unit, String measureType) {
        // bookId is a long and is stored unchanged.
        this.bookId = bookId;
        this.function = function;
        this.functionDesc = functionDesc;
        this.functionStep = functionStep;
        this.functionStepDesc = functionStepDesc;
        // sequentialNumber is a float, so large whole values can lose precision. For example,
        // 16777217 is stored as 16777216.
        this.sequentialNumber = sequentialNumber;
        this.measureName = measureName;
        // The measured value, limits, nominal and tolerance are all strings. No numeric comparison
        // happens here.
        this.measureValue = measureValue;
        // failCode is an int code stored as given.
        this.failCode = failCode;
        this.remark = remark;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.nominal = nominal;
        this.tolerance = tolerance;
        this.unit = unit;
        // All fields are copied directly, so null strings override the empty-string defaults.
        this.measureType = measureType;
    } /* TestData() */

} /* TestData */
