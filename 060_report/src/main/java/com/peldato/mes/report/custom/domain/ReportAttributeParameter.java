/*
 * Report parameter keyed by an attribute code, whose column name is "A" joined with that code,
 * e.g. 17 gives "A-17". The merge constructor copies the shared display settings.
 */
package com.peldato.mes.report.custom.domain;

import java.io.Serializable;

public class ReportAttributeParameter extends ReportParameterDefinition implements Serializable {

    @ReportCustomDocumentProperty
    public long attribCodeNr;

    public ReportAttributeParameter() {
        ;
    }

    public ReportAttributeParameter(ReportParameterDefinition mergeParameter) {
        super(mergeParameter);
    }

    public String getColumnName() {
        return buildColumnName("A", attribCodeNr);
    }

    public static String buildColumnName(long attribCodeNr) {
        return ReportParameterDefinition.buildColumnName("A", attribCodeNr);
    }
}
