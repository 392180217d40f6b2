/*
 * Opens a BI portal address in an external application. On activation the address is read from the
 * report configuration, falling back to a built-in default, and is then handed to the print
 * application. The Applications toolbar action runs the same path with whichever application the
 * user picks, so an activation must have loaded the address first.
 */
package com.peldato.mes.report.biportal.presentation;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.presentation.MesReportPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.system.ExternalApplication;

public class MesReportBIPortalPanel extends MesReportPanel
{
    static final String URL = "http://www.vendor.example";

    String url;

    /**
     * Standard constructor.
     */
    public MesReportBIPortalPanel()
    {
        super( 83295, 90997 );
    }

    /**
     * {@inheritDoc}
     */
    public boolean mesHasPermission()
    {
        return hasPermission( UserPermission.BIT_REPORT_BI_PORTAL );
    }

    /**
     * {@inheritDoc}
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void mesActivate()
    {
        try {
            ReportConfiguration config = new ReportConfiguration( new ConfigFrameworkClient() );
            // loadValue returns the default constant when no portal address is configured; if the
            // configuration throws, url keeps its previous value, or takes the default constant
            // before the first successful load.
            url = config.loadValue( ReportConfiguration.MesSuite.biPortalURL, URL );
        }
        catch( ItacConfigException any ) {
            if( url == null ) {
                url = URL;
            }
        }
        mesApplication( ExternalApplication.getPrintApplication() );
    }

    /**
     * {@inheritDoc}
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void mesApplication( ExternalApplication application )
    {
        // With no application given, nothing is launched.
        if( application != null ) {
            application.execute( url, false );
        }
    }
}
