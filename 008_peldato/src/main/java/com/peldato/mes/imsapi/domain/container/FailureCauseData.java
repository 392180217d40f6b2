/*
 * Serializable record of a failure cause within a failure group, each with code, Bez and info
 * strings, plus an errorcode and errortxt. Strings default to empty and the int to zero.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class FailureCauseData implements Serializable {

    public String failureGroupCode = "";
    public String failureGroupBez = "";
    public String failureGroupInfo = "";
    public String failureCauseCode = "";
    public String failureCauseBez = "";
    public String failureCauseInfo = "";
    public int errorcode = 0;
    public String errortxt = "";

    public FailureCauseData() {
    }

    /**
     * Stores all eight arguments as given, nulls included.
     */
    public FailureCauseData(String failureGroupCode, String failureGroupBez, String failureGroupInfo, String failureCauseCode, String failureCauseBez, String failureCauseInfo,
            int errorcode, String errortxt) {
        this.failureGroupCode = failureGroupCode;
        this.failureGroupBez = failureGroupBez;
        this.failureGroupInfo = failureGroupInfo;
        this.failureCauseCode = failureCauseCode;
        this.failureCauseBez = failureCauseBez;
        this.failureCauseInfo = failureCauseInfo;
        this.errorcode = errorcode;
        this.errortxt = errortxt;
    }
}
