/*
 * Test-plan document subtype that adds no fields or behaviour of its own.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomTestplan extends ReportCustomDocument {

    public ReportCustomTestplan() {
        ;
    }
}
