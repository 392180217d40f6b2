/*
 * Cover-sheet document holding an array of report parameters. The array starts empty, is returned
 * directly, and the setter replaces it without copying.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomCoverSheet extends ReportCustomDocument {

    @ReportCustomDocumentProperty
    ReportParameterDefinition[] parameters = new ReportParameterDefinition[0];

    public ReportParameterDefinition[] getParameters() {
        return parameters;
    }

    public void setParameters(ReportParameterDefinition[] parameters) {
        this.parameters = parameters;
    }

}
