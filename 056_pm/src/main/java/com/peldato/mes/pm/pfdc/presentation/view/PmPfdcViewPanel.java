/*
 * Lays out the main screen: a header panel on top and, below it, a tabbed pane holding a table tab
 * and a chart tab. The table panel is built here, but the chart panel is taken from the chart
 * controller. Every tab change asks that chart controller to update its chart.
 */
package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcHeaderFilterController;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PmPfdcViewPanel extends GuiBorderPanel {

    private static final long serialVersionUID = 8936382234603571697L;

    // ===== controller ===== //
    private     PmPfdcViewController    controller      = null;

    // ===== components ===== //
    private     PmPfdcHeaderPanel       headerPanel     = null;
    private     GuiTabbedPane           tabPane         = null;
    
    private     PmPfdcViewTablePanel    tablePanel      = null;
    private     PmPfdcViewChartPanel    chartPanel      = null;
    
    // ===== constructor ===== //
    
    public PmPfdcViewPanel(PmPfdcViewController controller) {
        this.controller = controller;
        initPanel();
    }
    
    // ===== initialization ===== //

    private void initPanel() {
        
        // The header receives the same controller, and getFilterController reads the filter
        // controller back from it.
        headerPanel = new PmPfdcHeaderPanel(controller);

        tabPane = new GuiTabbedPane();
        
        tablePanel = new PmPfdcViewTablePanel(controller);
        // The view controller is registered as the paging listener of the main table.
        tablePanel.getTable().setPageingListener(controller);
        tabPane.addTab(new ResourceString(94681), tablePanel);
        
        // Obtained from the chart controller rather than constructed here, so the chart controller
        // owns this panel instance.
        chartPanel = controller.getChartController().getPanel();
        
        tabPane.addTab(new ResourceString(94682), chartPanel);
     
        // Icons are set by tab index, so the table tab must stay at index 0 and the chart tab at
        // 1; reordering the addTab calls would swap the icons.
        tabPane.getWrappedComponent().setIconAt(0, ResourcePool.getInstance().getImageIcon(76997));
        tabPane.getWrappedComponent().setIconAt(1, ResourcePool.getInstance().getImageIcon(76213));
    
        add(headerPanel,    BorderLayout.NORTH);
        add(tabPane,        BorderLayout.CENTER);
        
        // Runs on every tab change, in either direction, and is registered only after both tabs
        // are added.
        tabPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                controller.getChartController().updateChart();
            }
        });
    }

    // ===== getters and factories ===== //

    public PmPfdcHeaderPanel getHeaderPanel() {
        return this.headerPanel;
    }
    
    public PmPfdcHeaderFilterController getFilterController() {
        return this.headerPanel.getFilterController();
    }
    
    public PmPfdcViewTablePanel getTablePanel() {
        return this.tablePanel;
    }
    
    public GuiTabbedPane getTabPane() {
        return tabPane;
    }

}
