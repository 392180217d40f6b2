/*
 * Wraps a report design file on disk so it can be opened. The file is read as text, fed to the
 * report service under its file name, and then shown in the browser through a URL that the report
 * configuration builds for the same name. toString supplies the label shown in the file list.
 */
package com.peldato.mes.report.client.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.domain.ReportOption;
import com.peldato.mes.report.domain.ReportService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.util.Map;

public class ReportFileHolder implements ReportHolder
{
    File reportFile;

    /**
     * Standard constructor.
     */
    public ReportFileHolder( File report )
    {
        reportFile = report;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openReport( ReportService reportService,
                            ReportConfiguration config,
                            Map<ReportOption, Object> reportOptions ) throws Exception
    {
        BufferedReader reader = new BufferedReader( new FileReader( reportFile ));
        // Capacity is estimated from the file size in bytes; appending past it only grows the
        // builder.
        StringBuilder report = new StringBuilder((int)reportFile.length());
        // Each line is re-terminated with "\n", so a file with CRLF endings reaches the service
        // with plain newlines.
        try
        {
            for( String line = reader.readLine(); line != null; line = reader.readLine())
                report.append( line ).append( "\n" );
        }
        finally
        {
            reader.close();
        }
        // Feeding comes before the URL is built and shown, and both use the same file name.
        reportService.feedReport( MesContext.instance().getSessionContext(),
                                  reportFile.getName(), report, true );
        String url = config.createReportUrl( reportFile.getName(), reportOptions );
        MesSuite.instance().getStatusBar().setMessage( url );
        MesContext.instance().showDocumentInBrowser( new URL( url ), "birt" );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return reportFile.getName();
    }
}
