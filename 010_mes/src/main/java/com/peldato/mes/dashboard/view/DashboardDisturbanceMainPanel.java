/*
 * Shows a disturbance chart panel above the disturbance table in a one-touch split pane, with the
 * divider at 70 percent. Each part is created on first request by its getter and then reused.
 * getTable builds its table on the model from getModelDisturbance, so the model handed out by that
 * getter is the one the table shows.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.table.GuiTable;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;

import org.jfree.chart.ChartPanel;

/**
 * This class represents a panel to show a disturbance chart above
 * a disturbance table
 */
public class DashboardDisturbanceMainPanel extends GuiSplitPane {

    /** serialVersionUID */
    private static final long serialVersionUID = -6034283760290343054L;
    private ChartPanel chartPanel;
    private GuiTable tableDisturbance;
    private DashboardDisturbanceTableModel modelDisturbance;

    /**
     * constructor
     */
    public DashboardDisturbanceMainPanel() {

        init();
    }

    /**
     * inits the panel
     */
    private void init() {

        setOneTouchExpandable(true);
        setTopBottom(getChartPanel(), getTable());
        setDividerLocation(0.7);
    }
    
    public ChartPanel getChartPanel() {
        if (chartPanel == null) {
        	// The panel starts with no chart.
        	chartPanel = new ChartPanel(null) {
        		private static final long serialVersionUID = 3137445356872398648L;
				@Override
        		protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print) {
        			// The localisation bundle is loaded before the superclass builds the menu, so
        			// the menu labels come from JFreeChart's bundle in the default locale.
        			this.localizationResources =  ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
        			return super.createPopupMenu(properties, copy, save, print);
        		}
        		
        	};
        }
        return chartPanel;
    }

    public GuiTable getTable() {
        if (tableDisturbance == null) {
            tableDisturbance = new GuiTable(getModelDisturbance());
            // Leaves 30 pixels between columns and 1 between rows.
            tableDisturbance.getWrappedComponent().setIntercellSpacing(new Dimension(30,1));
        }
        return tableDisturbance;
    }

    public DashboardDisturbanceTableModel getModelDisturbance() {
        if (modelDisturbance == null) {
            modelDisturbance = new DashboardDisturbanceTableModel();
        }
        return modelDisturbance;
    }
}
