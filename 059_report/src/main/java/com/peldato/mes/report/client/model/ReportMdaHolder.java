/*
 * Wraps a stored report revision so it can be opened the same way as a file report. The revision
 * is loaded through the MdaService on first use, and the loaded object replaces the stored one, so
 * later opens and toString use it. Only a revision that turns out to be an MDADocument is fed to
 * the report service and shown in the browser; any other revision type makes openReport return
 * without effect.
 */
package com.peldato.mes.report.client.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.domain.ReportOption;
import com.peldato.mes.report.domain.ReportService;

import java.net.URL;
import java.util.Map;

public class ReportMdaHolder implements ReportHolder
{
    MDARevision mdaRevision;

    /**
     * Standard constructor.
     */
    public ReportMdaHolder( MDARevision rev )
    {
        mdaRevision = rev;
    }

    public MDARevision getMdaRevision()
    {
        return mdaRevision;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openReport( ReportService reportService,
                            ReportConfiguration config,
                            Map<ReportOption, Object> reportOptions ) throws Exception
    {
        if( !mdaRevision.isLoaded())
        {
            MdaService service = ServiceLocator.getService( MdaService.class );
            // Reassigning the field keeps the loaded revision, so the next call sees isLoaded and
            // skips the service call.
            mdaRevision = service.mdaLoad( MesContext.instance().getSessionContext(), mdaRevision );
        }
        if( mdaRevision instanceof MDADocument ) {
            MDADocument reportDoc = (MDADocument)mdaRevision;
            // The stored file bytes are decoded with the platform default charset.
            StringBuilder report = new StringBuilder( new String( reportDoc.getFileData()));
            reportService.feedReport( MesContext.instance().getSessionContext(),
                                      reportDoc.getFileName(), report, true );
            String url = config.createReportUrl( reportDoc.getFileName(), reportOptions );
            MesSuite.instance().getStatusBar().setMessage( url );
            MesContext.instance().showDocumentInBrowser( new URL( url ), "birt" );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return mdaRevision.toString();
    }
}
