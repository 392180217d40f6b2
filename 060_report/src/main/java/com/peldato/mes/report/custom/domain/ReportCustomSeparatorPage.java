/*
 * Separator-page document subtype that adds no fields or behaviour of its own.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomSeparatorPage extends ReportCustomDocument {

    public ReportCustomSeparatorPage() {
        ;
    }
}
