/*
 * Serial-number document with report parameters and a flag to hide the serial number. Setting the
 * parameters also rebuilds the generated table-of-contents text.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomSerialNumbers extends ReportCustomDocument {

    @ReportCustomDocumentProperty
    boolean hideSerialNumber;

    @ReportCustomDocumentProperty
    ReportParameterDefinition[] parameters = new ReportParameterDefinition[0];

    public ReportParameterDefinition[] getParameters() {
        return parameters;
    }

    public void setParameters(ReportParameterDefinition[] parameters) {
        this.parameters = parameters;
        // Reset first, then each tocHint is appended in order, e.g. hints "A" and "B" give "AB".
        // An empty array leaves "".
        tocGenerated = "";
        for (ReportParameterDefinition parameter : parameters) {
            tocGenerated += parameter.tocHint;
        }
    }

    public boolean isSerialNumberHidden() {
        return hideSerialNumber;
    }

    public void setHideSerialNumber(boolean hideSerialNumber) {
        this.hideSerialNumber = hideSerialNumber;
    }
}
