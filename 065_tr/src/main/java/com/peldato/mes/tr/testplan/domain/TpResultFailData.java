/*
 * Holds one failure entry of a TPV or TPA test function, filled field by field under the IMS API
 * keys named in the KeyParameter annotations. Besides plain getters and setters, it only builds a
 * debug string in toString.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Class will contain the failure information for a given TPV or TPA function.
 */
public class TpResultFailData implements ImsApiKeyMapper {
    private static final long serialVersionUID = 6732500394108765148L;
    /**
     * Package-private, unlike the other fields, so classes in this package can read and write it
     * directly as well as through its getter and setter.
     */
    @KeyParameter(key = ImsApiKey.FAILCODE_REFERENCE)
    int failcodeArrayReference;
    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
    private int sequenceNumber;
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE_ID)
    private int failureCodeId;
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
    private String failureCodeNumber;
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_DESC)
    private String failureCodeDesc;
    /**
     * Boxed Integer, so it stays null until a value is set, while the int fields read 0.
     */
    @KeyParameter(key = ImsApiKey.MAJOR_PRESET)
    private Integer majorPreset;

    public int getFailureCodeId() {
        return failureCodeId;
    }

    /**
     * Writes failureCodeId; the class has no method named setFailureCodeId, so this is the only
     * setter for that field.
     */
    public void setFailureCode(int failureCodeId) {
        this.failureCodeId = failureCodeId;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getFailureCodeDesc() {
        return failureCodeDesc;
    }

    public void setFailureCodeDesc(String failureCodeDesc) {
        this.failureCodeDesc = failureCodeDesc;
    }

    public String getFailureCodeNumber() {
        return failureCodeNumber;
    }

    public void setFailureCodeNumber(String failureCodeNumber) {
        this.failureCodeNumber = failureCodeNumber;
    }

    public int getFailcodeArrayReference() {
        return failcodeArrayReference;
    }

    public void setFailcodeArrayReference(int failcodeArrayReference) {
        this.failcodeArrayReference = failcodeArrayReference;
    }

    public Integer getMajorPreset() {
        return majorPreset;
    }

    public void setMajorPreset(Integer majorPreset) {
        this.majorPreset = majorPreset;
    }

    @Override
    public String toString() {
        // Lists the fields with String.valueOf, so null strings and a null majorPreset print as
        // null; majorPreset comes before failureCodeDesc, which differs from the declaration
        // order.
        StringBuilder result = new StringBuilder();
        result.append("TpResultFailData{");
        result.append(", failcodeArrayReference=");
        result.append(String.valueOf(failcodeArrayReference));
        result.append(", sequenceNumber=");
        result.append(String.valueOf(sequenceNumber));
        result.append(", failureCodeId=");
        result.append(String.valueOf(failureCodeId));
        result.append(", failureCodeNumber=");
        result.append(String.valueOf(failureCodeNumber));
        result.append(", majorPreset=");
        result.append(String.valueOf(majorPreset));
        result.append(", failureCodeDesc=");
        result.append(String.valueOf(failureCodeDesc));
        result.append('}');
        return result.toString();
    }

}
