/*
 * Report document subtype that adds no fields; only its class tells it apart.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomMdaDocument extends ReportCustomDocument {

    public ReportCustomMdaDocument() {
        ;
    }
}
