/*
 * Test-plan data document tied to one test-plan version ID that carries the parameters to report.
 * The parameter array starts empty, and the setter stores the given array without copying it or
 * recomputing anything.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomTestplanData extends ReportCustomDocument {

    @ReportCustomDocumentProperty
    long tpVersionId;

    @ReportCustomDocumentProperty
    ReportParameterDefinition[] parameters = new ReportParameterDefinition[0];

    public ReportCustomTestplanData() {
        ;
    }

    public long getTpVersionId() {
        return tpVersionId;
    }

    public void setTpVersionId(long tpVersionId) {
        this.tpVersionId = tpVersionId;
    }

    public ReportParameterDefinition[] getParameters() {
        return parameters;
    }

    public void setParameters(ReportParameterDefinition[] parameters) {
        this.parameters = parameters;
    }
}
