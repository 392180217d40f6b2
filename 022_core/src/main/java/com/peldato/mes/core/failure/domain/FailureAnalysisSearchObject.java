/*
 * Carries search criteria: a plant id fixed by the constructor, plus an error code and three
 * GloQsCodeDO enum values that stay null until their setters run.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;

public class FailureAnalysisSearchObject {
    private String errorCode = null;

    private long plantId;
    private GloQsCodeDO.FAILUREORIGIN failureorigin = null;
    private GloQsCodeDO.FAILUREWEIGHT failureweight = null;
    private GloQsCodeDO.TYP typ = null;


    /**
     * plantId has no setter, so searching another plant needs a new object; the remaining criteria
     * all start null.
     */
    public FailureAnalysisSearchObject(long aPlantId) {
        this.plantId = aPlantId;
    }

    public GloQsCodeDO.FAILUREORIGIN getFailureOrigin() {
        return this.failureorigin;
    }

    public void setFailureOrigin(GloQsCodeDO.FAILUREORIGIN failureorigin) {
        this.failureorigin = failureorigin;
    }

    public GloQsCodeDO.FAILUREWEIGHT getFailureWeight() {
        return this.failureweight;
    }

    public void setFailureWeight(GloQsCodeDO.FAILUREWEIGHT failureweight) {
        this.failureweight = failureweight;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public GloQsCodeDO.TYP getTyp() {
        return this.typ;
    }

    public void setTyp(GloQsCodeDO.TYP typ) {
        this.typ = typ;
    }

    /**
     * Returned as a primitive long, so it is never null, and it always holds the value given to
     * the constructor.
     */
    public long getPlantId() {
        return plantId;
    }
}
