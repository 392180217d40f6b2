/*
 * Split pane that shows the fail-bookings chart above the fail-bookings table, with the divider at
 * 70 percent and one-touch expand arrows. The chart panel, table and table model are each created
 * lazily on first access and reused after that, so callers fill them through the getters.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.table.GuiTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jfree.chart.ChartPanel;

public class DashboardFailBookingsMainPanel extends GuiSplitPane
{
	private static final long serialVersionUID = -3920980571486686524L;
	private ChartPanel chartPanel;
	private GuiTable tableFailBookings;
	private DashboardFailBookingsTableModel modelFailBookings;
	
	public DashboardFailBookingsMainPanel()
	{
		init();
	}
	
	private void init()
	{
		setOneTouchExpandable(true);
		setTopBottom(this.getChartPanel(), this.getTable());
		setDividerLocation(0.7);
	}
	
	public ChartPanel getChartPanel()
	{
		if (chartPanel == null)
		{
			// The panel starts without a chart. The popup override reloads JFreeChart's
			// localization bundle before the menu is built, so the menu labels follow the default
			// locale current at that moment.
			chartPanel = new ChartPanel(null) {
				private static final long serialVersionUID = 3137445356872398648L;
				
				@Override
				protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom)
                {
					localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
					return super.createPopupMenu(properties, save, print, zoom);
                }
			};
		}
		return chartPanel;
	}
	
	public GuiTable getTable()
	{
		if (tableFailBookings == null)
		{
			// Column 3 is the table model's percent column and is right-aligned. If the column
			// model lacks that column, the error is only logged and the table is still returned.
			tableFailBookings = new GuiTable(getModelFailBookings());
			tableFailBookings.getWrappedComponent().setIntercellSpacing(new Dimension(30, 1));
			tableFailBookings.getSorter().setNaturalOrderSorting(true);
			try
			{
				DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
			   centerRenderer.setHorizontalAlignment( SwingConstants.RIGHT );
				tableFailBookings.getWrappedComponent().getColumnModel().getColumn(3).setCellRenderer( centerRenderer );
			}
			catch(Throwable th)
			{
				LogHandler.error("Error setting column alignment: " + th.getMessage());
			}
		}
		return tableFailBookings;
	}

	public DashboardFailBookingsTableModel getModelFailBookings()
	{
		if (modelFailBookings == null)
		{
			modelFailBookings = new DashboardFailBookingsTableModel();
		}
		return modelFailBookings;
	}
}
