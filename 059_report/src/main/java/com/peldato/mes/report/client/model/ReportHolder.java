/*
 * Puts both report sources, file or stored revision, behind one openReport call, so the client
 * panel can print whichever entry is selected without knowing its kind.
 */
package com.peldato.mes.report.client.model;

import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.domain.ReportOption;
import com.peldato.mes.report.domain.ReportService;

import java.util.Map;

public interface ReportHolder
{
    /**
     * Loads, feeds, creates a URL and shows a report.
     */
    public void openReport( ReportService reportService,
                            ReportConfiguration config,
                            Map<ReportOption, Object> reportOptions ) throws Exception;
}
