package com.peldato.mes.core.maintenance.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Task templates extended properties query parameters object.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MmDxqGetExtendedPropertiesTaskTemplateBodyQueryParameters implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /** pageSize */
    public Integer pageSize;

    /** page */
    public Integer page;

    /** taskType */
    public String[] taskType;

    /**
     * ignoreGlobal parameter used to ignore global groups in MaintainedDXQ.
     */
    public Boolean ignoreGlobal;

    /** lang */
    public String lang;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The query parameters, including paging, task types, the ignoreGlobal flag and the
        // language. A null taskType prints as "null".
        return "MmDxqGetExtendedPropertiesTaskTemplateBodyQueryParameters [pageSize=" + pageSize + ", page=" + page
                + ", taskType=" + Arrays.toString(taskType) + ", ignoreGlobal=" + ignoreGlobal + ", lang=" + lang + "]";
    }

}
