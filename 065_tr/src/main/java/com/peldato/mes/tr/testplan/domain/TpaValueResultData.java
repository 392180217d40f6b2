/*
 * Holds one test step value together with its evaluated result and, for failed results, a list of
 * failure records, as a plain mutable bean. Each scalar field carries a KeyParameter annotation
 * naming the ImsApiKey it maps to, so key-based mapping can fill or read it. The failure list has
 * no annotation and is reached only through its getter and setter. The setters store whatever they
 * are given without checks, and toString assembles a readable dump of most fields.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.List;

/**
 * Class to represent test step values with their results and possible failures.
 */
public class TpaValueResultData implements ImsApiKeyMapper
{
    private static final long serialVersionUID = -2246276895202577283L;

    /** Id of testplan step */
    @KeyParameter(key = ImsApiKey.TEST_STEP_ID)
    long teststepId;
    
    /** Id of test step value */
    @KeyParameter(key = ImsApiKey.TEST_STEP_VALUE_ID)
    long teststepValueId;
    
    /** Sequence number of value */
    @KeyParameter(key = ImsApiKey.SEQUENCE_NUMBER)
    int sortNumber;
    
    /** Actual value */
    @KeyParameter(key = ImsApiKey.TEST_STEP_VALUE)
    String testStepValue;
    
    /** Name of this value */
    @KeyParameter(key = ImsApiKey.TEST_STEP_VALUE_NAME)
    String testValueName;
    
    /** Value description */
    @KeyParameter(key = ImsApiKey.TEST_STEP_VALUE_DESC)
    String teststepValueDesc;
    
    /** Value info text */
    @KeyParameter(key = ImsApiKey.TEST_STEP_VALUE_INFO_TEXT)
    String teststepValueInfoText;
    
    /** Result name */
    @KeyParameter(key = ImsApiKey.RESULT_NAME)
    String resultName;

    /** Result description */
    @KeyParameter(key = ImsApiKey.RESULT_DESC)
    String resultDesc;
    
    /** Result pass */
    @KeyParameter(key = ImsApiKey.RESULT_PASS)
    Boolean resultPass;
    
    /** Reference to the failcode array */
    @KeyParameter(key = ImsApiKey.FAILCODE_REFERENCE)
    int failcodeArrayReference;
    
    /** Failures for failed results */
    List<TpResultFailData> tpResultFailDataList;

    /**
     * Returns 0 when never set, because the field is a primitive int and has no null state; a
     * reference of 0 cannot be told apart from "no reference" by this class alone.
     */
    public int getFailcodeArrayReference()
    {
        return failcodeArrayReference;
    }

    public void setFailcodeArrayReference(int failcodeArrayReference)
    {
        this.failcodeArrayReference = failcodeArrayReference;
    }

    public String getResultDesc()
    {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc)
    {
        this.resultDesc = resultDesc;
    }

    public String getResultName()
    {
        return resultName;
    }

    public void setResultName(String resultName)
    {
        this.resultName = resultName;
    }

    /**
     * Returns a Boolean rather than a boolean, so null stays possible when no pass verdict was
     * recorded, distinct from false; callers that unbox it must check for null first or get a
     * NullPointerException.
     */
    public Boolean getResultPass()
    {
        return resultPass;
    }

    public void setResultPass(Boolean resultPass)
    {
        this.resultPass = resultPass;
    }

    /**
     * Defaults to 0 when unset, since the field is a primitive int mapped to the sequence number
     * key.
     */
    public int getSortNumber()
    {
        return sortNumber;
    }

    public void setSortNumber(int sortNumber)
    {
        this.sortNumber = sortNumber;
    }

    public String getTestValueName()
    {
        return testValueName;
    }

    public void setTestValueName(String testValueName)
    {
        this.testValueName = testValueName;
    }

    public long getTeststepId()
    {
        return teststepId;
    }

    public void setTeststepId(long teststepId)
    {
        this.teststepId = teststepId;
    }

    public String getTeststepValueDesc()
    {
        return teststepValueDesc;
    }

    public void setTeststepValueDesc(String teststepValueDesc)
    {
        this.teststepValueDesc = teststepValueDesc;
    }

    public String getTeststepValueInfoText()
    {
        return teststepValueInfoText;
    }

    public void setTeststepValueInfoText(String teststepValueInfoText)
    {
        this.teststepValueInfoText = teststepValueInfoText;
    }

    /**
     * Returns the stored list reference itself, or null if no list was ever set; nothing here
     * creates an empty list, so callers must handle null.
     */
    public List<TpResultFailData> getTpResultFailDataList()
    {
        return tpResultFailDataList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through this
     * object and the reverse.
     */
    public void setTpResultFailDataList(List<TpResultFailData> tpResultFailDataList)
    {
        this.tpResultFailDataList = tpResultFailDataList;
    }

    public String getTestStepValue()
    {
        return testStepValue;
    }

    public void setTestStepValue(String testStepValue)
    {
        this.testStepValue = testStepValue;
    }

    /**
     * Defaults to 0 when unset, like teststepId, since both ids are primitive longs.
     */
    public long getTeststepValueId()
    {
        return teststepValueId;
    }

    public void setTeststepValueId(long teststepValueId)
    {
        this.teststepValueId = teststepValueId;
    }

    @Override
    public String toString()
    {
        // Uses String.valueOf throughout so null fields print as the text null instead of
        // throwing; the failure list is rendered through the list's own toString. The value id and
        // the raw test step value are not part of the output.
        return "TpaValueResultData{" + ", teststepId=" + String.valueOf(teststepId) + ", sortNumber="
            + String.valueOf(sortNumber) + ", testValueName=" + String.valueOf(testValueName)
            + ", teststepValueDesc=" + String.valueOf(teststepValueDesc) + ", teststepValueInfoText="
            + String.valueOf(teststepValueInfoText) + ", resultName=" + String.valueOf(resultName) + ", resultDesc="
            + String.valueOf(resultDesc) + ", resultPass=" + String.valueOf(resultPass) + ", failcodeArrayReference="
            + String.valueOf(failcodeArrayReference) + ", tpResultFailDataList="
            + String.valueOf(tpResultFailDataList) + '}';
    }
}
