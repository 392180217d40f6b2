/*
 * Holds filter values for test plan data: function, function step, test step name and type, plus a
 * workstep mode and a function mode. Each value is tied to an ImsApiKey through KeyParameter. It
 * is a plain bean with no validation.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class TestplanDataFilter implements ImsApiKeyMapper {

    private static final long serialVersionUID = 6532993517693050236L;

    /**
     * Fields are package-private, so classes in this package can set them directly without the
     * setters.
     */
    @KeyParameter(key = ImsApiKey.FUNCTION)
    String functioName;
    @KeyParameter(key = ImsApiKey.FUNCTION_STEP)
    String functionStepName;
    @KeyParameter(key = ImsApiKey.TEST_STEP_NAME)
    String teststepName;
    @KeyParameter(key = ImsApiKey.TEST_STEP_TYPE)
    String teststepType;
    /**
     * The int modes default to 0 when never set, and the String criteria default to null, so an
     * untouched filter has null names and zero modes.
     */
    @KeyParameter(key = ImsApiKey.WORKSTEP_MODE)
    int workstepMode;
    @KeyParameter(key = ImsApiKey.FUNC_MODE)
    int funcMode;

    public TestplanDataFilter() {
    }

    public int getFuncMode() {
        return funcMode;
    }

    /**
     * Setters only store the value; no range check applies to funcMode or workstepMode.
     */
    public void setFuncMode(int funcMode) {
        this.funcMode = funcMode;
    }

    /**
     * @return the functioName
     */
    public String getFunctioName() {
        // Getter and setter names follow the field name functioName as it stands.
        return functioName;
    }

    /**
     * @param functioName the functioName to set
     */
    public void setFunctioName(String functioName) {
        this.functioName = functioName;
    }

    /**
     * @return the functionStepName
     */
    public String getFunctionStepName() {
        return functionStepName;
    }

    /**
     * @param functionStepName the functionStepName to set
     */
    public void setFunctionStepName(String functionStepName) {
        this.functionStepName = functionStepName;
    }

    /**
     * @return the teststepName
     */
    public String getTeststepName() {
        return teststepName;
    }

    /**
     * @param teststepName the teststepName to set
     */
    public void setTeststepName(String teststepName) {
        this.teststepName = teststepName;
    }

    /**
     * @return the teststepType
     */
    public String getTeststepType() {
        return teststepType;
    }

    /**
     * @param teststepType the teststepType to set
     */
    public void setTeststepType(String teststepType) {
        this.teststepType = teststepType;
    }

    /**
     * @return the workstepMode
     */
    public int getWorkstepMode() {
        return workstepMode;
    }

    /**
     * @param workstepMode the workstepMode to set
     */
    public void setWorkstepMode(int workstepMode) {
        this.workstepMode = workstepMode;
    }

}
