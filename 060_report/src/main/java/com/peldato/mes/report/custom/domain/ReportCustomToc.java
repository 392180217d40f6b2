/*
 * Toc document subtype that adds no fields; only its class distinguishes it.
 */
package com.peldato.mes.report.custom.domain;

public class ReportCustomToc extends ReportCustomDocument {

    public ReportCustomToc() {
        ;
    }
}
