/*
 * Station Pareto view. The constructor sets the selection and filter panels under the id the
 * overview button uses, and mesInitialize adds the station Pareto report after the superclass has
 * built the split pane.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacStationParetoFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacStationParetoReportPanel;

public class MesQmFacStationParetoPanel extends MesQmFacSplitPanel {

    private static final long serialVersionUID = 9059931512363771531L;

    public MesQmFacStationParetoPanel() {
        super(85605);
        selectionPanel = new FacSelectionPanel(controller, model,
                85605);
        filterPanel = new FacStationParetoFilterPanel();
    }

    @Override
    public void mesInitialize() {
        super.mesInitialize();
        // The order matters because setReportPanel needs the split pane created in
        // super.mesInitialize.
        setReportPanel(new MesQmFacStationParetoReportPanel());
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
    }

}
