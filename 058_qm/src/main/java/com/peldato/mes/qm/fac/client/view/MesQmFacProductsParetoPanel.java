/*
 * Product Pareto view. The constructor sets the selection and filter panels under the id the
 * overview button uses, and mesInitialize adds the product Pareto report once the split pane
 * exists.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.fac.client.view.filter.FacProductParetoFilterPanel;
import com.peldato.mes.qm.fac.client.view.report.MesQmFacProductsParetoReportPanel;

public class MesQmFacProductsParetoPanel extends MesQmFacSplitPanel{

    private static final long serialVersionUID = -531950095124612331L;

    public MesQmFacProductsParetoPanel() {
        super(85606);
        selectionPanel = new FacSelectionPanel(controller,model,85606);
        filterPanel = new FacProductParetoFilterPanel();
    }

    @Override
    public void mesInitialize() {
        super.mesInitialize();
        // Must follow super.mesInitialize, because setReportPanel needs the split pane built
        // there.
        setReportPanel(new MesQmFacProductsParetoReportPanel());
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
    }

}
