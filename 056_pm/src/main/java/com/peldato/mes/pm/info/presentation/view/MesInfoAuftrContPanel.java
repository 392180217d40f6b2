/*
 * Container panel for order information. When the user holds the graph-data permission, it shows
 * the order-info panel and a graph-data panel as two tabs; otherwise it shows the order-info panel
 * alone. Activation first runs the data-source check in onToolbarDbSource, then registers this
 * panel and the visible child with the toolbar. A tab switch repeats activation. mesNotify loads
 * an order by filling in its number and pressing the load button.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.presentation.view.MesPmFisPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ContainerPanel für InfoAuftr und GraphicData
 */
public class MesInfoAuftrContPanel extends MesPmFisPanel implements ChangeListener
{
    /**
     * Stays null without the graph-data permission, and mesActivate uses that null to decide which
     * child to hand to the toolbar; graphDataContPanel is null in the same case.
     */
    JTabbedPane tabs;
    InfoAuftrContPanel infoAuftrContPanel;
    GraphDataContPanel graphDataContPanel;

    public MesInfoAuftrContPanel()
    {
        super(78306, 59338);
    }

    @Override
    public boolean mesHasPermission()
    {
        return hasPermission(UserPermission.BDE_FIS_FSTAND);
    }

    protected void mesInitialize()
    {
        infoAuftrContPanel = new InfoAuftrContPanel(this);
        if (hasPermission(UserPermission.BDE_INFO_AUFTRAG_GRAPH_DATA))
        {
            tabs = new JTabbedPane();
            tabs.add(infoAuftrContPanel, ResourcePool.getInstance().getString(83772));
            graphDataContPanel = new GraphDataContPanel(this);
            tabs.add(graphDataContPanel, ResourcePool.getInstance().getString(83773));
            // The listener is registered after both tabs are added, so selection changes caused by
            // adding tabs do not call mesActivate during initialization.
            tabs.addChangeListener(this);
            add(tabs);
        }
        else
        {
            add(infoAuftrContPanel);
        }
    }

    public void mesActivate()
    {
       // Runs the replica check before activation, so any stale table data is cleared before the
       // toolbar targets the panels.
       onToolbarDbSource();
        if (tabs==null)
            getToolBar().activatePanels(new Object[]{this, infoAuftrContPanel});
        else
            getToolBar().activatePanels(new Object[]{this, tabs.getSelectedComponent()});
    }

    @Override
    public void stateChanged(ChangeEvent e)
    {
        // Re-activating on a tab switch points the toolbar at the newly selected tab instead of
        // the previous one.
        mesActivate();
    }

    public void mesNotify(final String orderNo)
    {
        // The null checks make the call do nothing for a null order number or an order-info panel
        // that has not been built yet.
        if (orderNo != null &&
                infoAuftrContPanel != null &&
                infoAuftrContPanel.getInfoAuftrPanel() != null &&
                infoAuftrContPanel.getInfoAuftrPanel().getTFieldCharge() != null)
        {
            infoAuftrContPanel.getInfoAuftrPanel().getTFieldCharge().setText(orderNo);
            // Pressing the load button programmatically runs the same load path as a user click.
            infoAuftrContPanel.getInfoAuftrPanel().getBDatenHolen().doClick();
        }
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource()
    {
        // Only the order-info panel's result decides whether to clear; the graph panel's check
        // runs, but its return value is not used.
        boolean statechanged = infoAuftrContPanel.getInfoAuftrPanel().getBDatenHolen().checkAndChangedReplicaState();
        if (graphDataContPanel != null)
        {
            graphDataContPanel.graphDataPanel.getBDatenHolen().checkAndChangedReplicaState();
        }
        if (statechanged)
        {
            // Both panels are emptied together, so neither keeps rows loaded from the previous
            // data source.
            infoAuftrContPanel.prodInfoPanel1.removePanel();
            infoAuftrContPanel.getInfoAuftrPanel().getFKAUFTRAGTableModel().removeAllRows();
            if (graphDataContPanel != null)
            {
                graphDataContPanel.prodInfoPanel1.removePanel();
                graphDataContPanel.graphDataPanel.getGRAPHDATATABLEModel().removeAllRows();
            }
        }
    }
}
