package com.peldato.mes.report.custom.domain;

import java.io.Serializable;

/**
 * IDs of the documentation
 * 
 * 
 */
public class ReportCustomDocumentationIds implements Serializable {

    /**
     * Site Id
     */
    public long siteId = 0;

    /**
     * Charge Id
     */
    public long chargeId = 0;

    /**
     * Part Id
     */
    public long partId = 0;

    /**
     * Part Number
     */
    public String partNumber = "";

    /**
     * PartGroup Id
     */
    public long partGroupId = 0;

    /**
     * TestPlan Head Id
     */
    public long tpHeadId = 0;
}
