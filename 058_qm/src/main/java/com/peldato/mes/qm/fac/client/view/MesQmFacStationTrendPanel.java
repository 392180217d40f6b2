/*
 * Builds the split view for the station trend report: the constructor passes the same number to
 * the base class and the selection panel and creates the filter panel. mesInitialize adds the
 * report panel once the base initialization has run.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacStationTrendFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacStationTrendReportPanel;

public class MesQmFacStationTrendPanel extends MesQmFacSplitPanel
{
    private static final long serialVersionUID = 8985035789353322016L;

    public MesQmFacStationTrendPanel()
    {
        super(85610);

        selectionPanel = new FacSelectionPanel(controller, model, 85610);

        filterPanel = new FacStationTrendFilterPanel();
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.mes.qm.fac.client.view.MesQmFacSplitPanel#mesInitialize()
     */
    @Override
    public void mesInitialize()
    {
        super.mesInitialize();
        // Set only after super.mesInitialize() has returned, so the report panel comes last in the
        // setup.
        setReportPanel(new MesQmFacStationTrendReportPanel());
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource()
    {

    }

}
