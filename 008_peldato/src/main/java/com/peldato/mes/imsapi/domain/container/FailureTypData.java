/*
 * Serializable record of a failure type within a failure group, each with code, Bez and info
 * strings. It also holds failureTypePseudo, a category string, errorcode and errortxt, with empty
 * and zero defaults.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class FailureTypData implements Serializable {

    public String failureGroupCode = "";
    public String failureGroupBez = "";
    public String failureGroupInfo = "";
    public String failureTypeCode = "";
    public String failureTypeBez = "";
    public String failureTypeInfo = "";
    public int failureTypePseudo = 0;
    public String failureTypeCategory = "";
    public int errorcode = 0;
    public String errortxt = "";

    public FailureTypData() {
    }

    /**
     * Stores all ten arguments as given, nulls included.
     */
    public FailureTypData(String failureGroupCode, String failureGroupBez, String failureGroupInfo, String failureTypeCode, String failureTypeBez, String failureTypeInfo,
            int failureTypePseudo, String failureTypeCategory, int errorcode, String errortxt) {
        this.failureGroupCode = failureGroupCode;
        this.failureGroupBez = failureGroupBez;
        this.failureGroupInfo = failureGroupInfo;
        this.failureTypeCode = failureTypeCode;
        this.failureTypeBez = failureTypeBez;
        this.failureTypeInfo = failureTypeInfo;
        this.failureTypePseudo = failureTypePseudo;
        this.failureTypeCategory = failureTypeCategory;
        this.errorcode = errorcode;
        this.errortxt = errortxt;
    }
}
