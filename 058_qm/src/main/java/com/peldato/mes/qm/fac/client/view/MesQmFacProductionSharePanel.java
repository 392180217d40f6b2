/*
 * Production-share view. Its constructor supplies the selection and filter tabs under the same id
 * the overview button navigates to. After the superclass has built the split pane, mesInitialize
 * puts the production-share report on the right.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacProductionShareFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacProductionShareReportPanel;

public class MesQmFacProductionSharePanel extends MesQmFacSplitPanel {

    private static final long serialVersionUID = -3199403014915428217L;

    public MesQmFacProductionSharePanel() {
        super(85611);
        selectionPanel = new FacSelectionPanel(controller,model,85611);
        filterPanel = new FacProductionShareFilterPanel();
    }

    @Override
    public void mesInitialize() {
        super.mesInitialize();
        // Must follow super.mesInitialize, which creates the split pane that setReportPanel writes
        // into.
        setReportPanel(new MesQmFacProductionShareReportPanel());
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
    }

}
