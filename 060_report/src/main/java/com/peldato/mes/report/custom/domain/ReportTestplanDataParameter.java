/*
 * Parameter that selects one test-plan data item by type, catalog ID, work step and item ID, plus
 * a display mode and an optional test-plan path. type takes RC_DATA or TPA_DATA, and mode takes
 * VALUE, DESCRIPTION or DATE. scope defaults to LATEST.
 */
package com.peldato.mes.report.custom.domain;

public class ReportTestplanDataParameter extends ReportParameterDefinition {

    public static final int RC_DATA = 1;

    public static final int TPA_DATA = 2;
    
    public static final int VALUE = 0;

    public static final int DESCRIPTION = 1;

    public static final int DATE = 2;

    @ReportCustomDocumentProperty
    public int mode = VALUE;

    @ReportCustomDocumentProperty
    public int type; // RC- oder TPA-Data

    @ReportCustomDocumentProperty
    public long id;

    @ReportCustomDocumentProperty
    public long catalogId; // ID des TpDatenKataloges
    
    @ReportCustomDocumentProperty
    public int workStepNo;
    
    @ReportCustomDocumentProperty
    public String tpChargeExt;

    @ReportCustomDocumentProperty
    public long tpPathHead;

    @ReportCustomDocumentProperty
    public long tpPathVersion;

    @ReportCustomDocumentProperty
    public int scope = LATEST;

    @ReportCustomDocumentProperty
    String partNumber;

    public ReportTestplanDataParameter() {
        ;
    }

    public ReportTestplanDataParameter(ReportParameterDefinition mergeParameter, int type, long catalogId,
            int workStepNo, long id) {
        // The shared display fields come from the merge source first; mode, scope, path and part
        // number keep their defaults.
        super(mergeParameter);

        this.type = type;
        this.catalogId = catalogId;
        this.workStepNo = workStepNo;
        this.id = id;
    }

    public void setTpPath(String chargeExt, long head, long version) {
        this.tpChargeExt = chargeExt;
        this.tpPathHead = head;
        this.tpPathVersion = version;
    }
    
    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getColumnName() {
        // The item id is not part of the name, so parameters that differ only in id share a
        // column, e.g. "T-2-0-42-3".
        return buildColumnName(type, mode, catalogId, workStepNo);
    }

    public boolean equals(long catalogId, int workStepNo, long id) {
        // This is an overload, not Object.equals: it compares catalog, work step and id and
        // ignores type and mode.
        return this.catalogId == catalogId && this.workStepNo == workStepNo && id == this.id;
    }

    public static String buildColumnName(int type, int mode, long catalogId, int workStepNo) {
        return ReportParameterDefinition.buildColumnName("T", type, mode, catalogId, workStepNo);
    }
}
