/*
 * Wraps a GloQsCodeWithGloQsFehlursJoinObject given at construction and lets callers attach,
 * through setters, a GloQsCodeDO and two lists of GloQsTxtDO; each of these three starts null.
 * FailureCauseData reads the join object and the code entity to build its code and description
 * fields, falling back to empty strings for whichever of the two is null.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeWithGloQsFehlursJoinObject;
import com.peldato.mes.core.domain.entity.GloQsTxtDO;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapperclass for GloQsCodeWithGloQsFehlursJoinObject
 *
 */
public class FailureCause implements Serializable {
    /** serialization ID. */
    private static final long serialVersionUID = 613615223203978031L;

    /**
     * Every reference here may be null: the join can be replaced or cleared through setGloJoin,
     * and the others are filled only by their setters.
     */
    private GloQsCodeWithGloQsFehlursJoinObject gloJoin = null;
    private GloQsCodeDO gloQsCode = null;
    private List<GloQsTxtDO> gloQsTxtList = null;
    private List<GloQsTxtDO> gloQsTxtListForGroup = null;

    public List<GloQsTxtDO> getGloQsTxtListForGroup() {
        return this.gloQsTxtListForGroup;
    }

    public void setGloQsTxtListForGroup(List<GloQsTxtDO> gloQsTxtListForGroup) {
        this.gloQsTxtListForGroup = gloQsTxtListForGroup;
    }

    /**
     *
     * @param aGloJoin the GloQsCodeWithGloQsFehlursJoinObject object to be placed in this wrapper.
     */
    public FailureCause(GloQsCodeWithGloQsFehlursJoinObject aGloJoin) {
        this.gloJoin = aGloJoin;
    }


    public GloQsCodeWithGloQsFehlursJoinObject getGloJoin() {
        return this.gloJoin;
    }

    public void setGloJoin(GloQsCodeWithGloQsFehlursJoinObject gloJoin) {
        this.gloJoin = gloJoin;
    }

    public GloQsCodeDO getGloQsCode() {
        return this.gloQsCode;
    }

    public void setGloQsCode(GloQsCodeDO gloQsCode) {
        this.gloQsCode = gloQsCode;
    }

    public List<GloQsTxtDO> getGloQsTxtList() {
        return this.gloQsTxtList;
    }
    public void setGloQsTxtList(List<GloQsTxtDO> gloQsTxtList) {
        this.gloQsTxtList = gloQsTxtList;
    }


}
