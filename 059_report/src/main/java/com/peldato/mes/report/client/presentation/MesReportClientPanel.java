/*
 * Hosts the report client: a row of output format radio buttons above a container of report task
 * panes. The panel is the selection handler for every task, storing the selected ReportHolder and
 * enabling the Print toolbar action only while one is set. Print opens that report with the shared
 * configuration and the option map that the format buttons write. Refresh reloads the
 * configuration and rebuilds every task, and a site change is passed on to the two stored-report
 * tasks.
 */
package com.peldato.mes.report.client.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.report.client.model.ReportHolder;
import com.peldato.mes.report.client.model.ReportSelectionHandler;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.mes.report.domain.ReportOption;
import com.peldato.mes.report.domain.ReportService;
import com.peldato.mes.report.presentation.MesReportPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXTaskPaneContainer;

public class MesReportClientPanel extends MesReportPanel implements ReportSelectionHandler
{
    static GuiActionId HTML_OUTPUT = new GuiActionId( 71039, 76821 );
    static GuiActionId PDF_OUTPUT = new GuiActionId( 71040, 76769 );

    ReportConfiguration reportConfig;
    ReportHolder selectedReport;
    /**
     * Shared with every opened report; it holds the TARGET option written by the format radio
     * buttons.
     */
    Map<ReportOption, Object> reportOptions;
    JXTaskPaneContainer reportsContainer;

    MdaGlobalReportTask globalReportTask;
    MdaProductReportTask productReportTask;

    /**
     * Standard constructor.
     */
    public MesReportClientPanel()
    {
        super( 83295, 83043 );

        reportOptions = new HashMap<ReportOption, Object>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mesInitialize()
    {
        super.mesInitialize();
        try {
            reportConfig = new ReportConfiguration( new ConfigFrameworkClient());
        }
        catch( Exception any ) {
            MesSuite.instance().getStatusBar().setMessage( any.toString());
        }
        JPanel formats = new JPanel( new FlowLayout( FlowLayout.CENTER ));
        ButtonGroup formatGroup = new ButtonGroup();
        GuiRadioButton htmlFormat = new GuiRadioButton( 0 )
        {
            @Override
            public void doAction()
            {
                reportOptions.put( ReportOption.TARGET, ReportOption.TARGET_HTML );
            }
        };
        htmlFormat.setGroup( formatGroup );
        formats.add( htmlFormat );
        formats.add( new JLabel( HTML_OUTPUT.toString(), HTML_OUTPUT.getIcon(),
                                 SwingConstants.TRAILING ));
        GuiRadioButton pdfFormat = new GuiRadioButton( 0 )
        {
            @Override
            public void doAction()
            {
                reportOptions.put( ReportOption.TARGET, ReportOption.TARGET_PDF );
            }
        };
        pdfFormat.setGroup( formatGroup );
        formats.add( pdfFormat );
        formats.add( new JLabel( PDF_OUTPUT.toString(), PDF_OUTPUT.getIcon(),
                                 SwingConstants.TRAILING ));

        // The programmatic click selects PDF and runs its doAction, so the TARGET option is set
        // before the first print.
        pdfFormat.doClick();
        add( formats, BorderLayout.NORTH );

        reportsContainer = new JXTaskPaneContainer();
        reportsContainer.setAutoscrolls( true );
        add( reportsContainer );

        // Must run after reportsContainer is created, because doRefresh fills it.
        doRefresh();
    }

    /**
     * Reloads the report tasks for the newly selected site.
     *
     * @param newSelectedSite
     */
    @Override
    protected void mesSiteChanged( BdeWerkDO newSelectedSite )
    {
        super.mesSiteChanged( newSelectedSite );
        // Relies on doRefresh having created both tasks, which mesInitialize does.
        globalReportTask.siteChanged( newSelectedSite.getWerkId());
        productReportTask.siteChanged( newSelectedSite.getWerkId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSelection( ReportHolder reportHolder )
    {
        selectedReport = reportHolder;
        // Print is enabled exactly when a report is selected, whether it came from the file list
        // or a revision table.
        MesSuite.instance().getToolBar().setActionsEnabled
                ( selectedReport != null, MesToolBarAction.Print );
    }

    /**
     * Reloads the configuration and rebuilds the report tasks.
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void doRefresh()
    {
        if( reportConfig != null ) {
            reportConfig.loadValues();
        }

        // Tasks are rebuilt rather than updated, so the old tasks and their selections are
        // dropped.
        reportsContainer.removeAll();

        BdeWerkDO selectedSite = MesSuite.instance().getSitePicker().getSelectedSite();
        // With no site selected, the tasks load with site id 0.
        long siteId = selectedSite == null ? 0 : selectedSite.getWerkId();
        globalReportTask = new MdaGlobalReportTask( this );
        globalReportTask.siteChanged( siteId );
        reportsContainer.add( globalReportTask );

        productReportTask = new MdaProductReportTask( this );
        productReportTask.siteChanged( siteId );
        reportsContainer.add( productReportTask );

        // FileReportTask reads its extension and path from the configuration that was just
        // reloaded.
        if( reportConfig != null ) {
            reportsContainer.add( new FileReportTask( reportConfig, this ).adjustVisibleRows());
        }

        // Rebuilt tasks start without a selection, so Print stays disabled until the user picks a
        // report.
        setSelection( null );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint()
    {
        try {
            if( selectedReport != null) {
                // The service is looked up on each print; any exception from the lookup or from
                // opening the report ends up in the status bar.
                selectedReport.openReport( ServiceLocator.getService( ReportService.class ),
                                           reportConfig, reportOptions );
            }
        }
        catch( Exception any ) {
            MesSuite.instance().getStatusBar().setMessage( any.toString());
        }
    }
}
