/*
 * Shows the reports stored globally and those stored for the current site. siteChanged stores the
 * site id first and only then builds both root keys, because the site key reads that field. The
 * global key carries only its type.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.report.client.model.ReportSelectionHandler;

public class MdaGlobalReportTask extends MdaReportTask
{
    long siteId;

    /**
     * Standard constructor.
     */
    public MdaGlobalReportTask( ReportSelectionHandler selectionHandler )
    {
        super( selectionHandler, 83083 );
    }

    private MDARootKey createGlobalRootKey()
    {
        MDARootKey mdaRootKey = new MDARootKey();
        mdaRootKey.setEwTyp( 118 );
        return mdaRootKey;
    }

    private MDARootKey createSiteRootKey()
    {
        MDARootKey mdaRootKey = new MDARootKey();
        mdaRootKey.setEwTyp( 120 );
        mdaRootKey.setWerkId( siteId );
        return mdaRootKey;
    }

    /**
     * Reloads the global and site reports for the given site.
     */
    public void siteChanged( long siteId )
    {
        this.siteId = siteId;
        loadMdaReports( createGlobalRootKey(), createSiteRootKey());
    }
}
