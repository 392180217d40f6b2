package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;

import java.util.List;
import java.util.Map;

/**
 * Class for grouping the failure analysis List with the list mapped to qs_code_id.
 *
 */
public class FailureAnalysisTreeData {

    /**
     * Both fields are stored as passed, so the caller's list and map are shared with this object.
     */
    private List<GloQsFailureMapDO> failureMapList = null;
    private Map<Long, GloQsCodeDO> qsCodeMap = null;

    /**
     * constructor
     * 
     * @param failureMapList
     *            List&lt;GloQsFailureMapDO&gt;
     */

    public FailureAnalysisTreeData(List<GloQsFailureMapDO> failureMapList) {
        // Leaves qsCodeMap null, so getQsCodeMap() callers must handle null.
        this(failureMapList, null);

    }

    /**
     * constructor
     * 
     * @param failureMapList
     *            List&lt;GloQsFailureMapDO&gt;
     * @param qsCodeMap
     *            Map&lt;Long,GloQsCodeDO&gt;
     */
    public FailureAnalysisTreeData(List<GloQsFailureMapDO> failureMapList,
            Map<Long, GloQsCodeDO> qsCodeMap) {
        this.failureMapList = failureMapList;
        this.qsCodeMap = qsCodeMap;
    }

    /**
     * @return the failureMapList as type of List&lt;GloQsFailureMapDO&gt;
     */
    public List<GloQsFailureMapDO> getFailureMapList() {
        return this.failureMapList;
    }

    /**
     * @return the qsCodeMap mapped Map&lt;Long, GloQsCodeDO&gt;
     */
    public Map<Long, GloQsCodeDO> getQsCodeMap() {
        return this.qsCodeMap;
    }

}
