/*
 * Shows one data set both as a table and as a JFreeChart category chart, each on its own tab, and
 * renders both into HTML for print preview. The constructor stores the model and datasets, builds
 * the chart through LogCategoryChart, then builds the tabs. Rows added later reach the table
 * through setTableData and the shared model.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.gui.shared.presentation.view.LogCategoryChart;
import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;

import java.awt.Color;
import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Shows the Data in a table tab and in a category chart tab.
 *
 */
public class QmChronologicalSequencePanel extends PrintablePanel {


	private static final long serialVersionUID = -8684834112752013862L;

	private GuiTabbedPane tabPanel;
		
	private MesTable table;

	private LogCategoryChart logcategoryChart;
	
	private MesDefaultTableModel<?> tableModel;
	private ChartPanel chartPanel ;
	private DefaultCategoryDataset defaultCategoryDataset ;
	private List<DefaultCategoryDataset> defaultCategoryDatasetList;
	
	/**
	 * The chart must be built before initTabs, because initTabs reads chartPanel for the second
	 * tab.
	 */
	public QmChronologicalSequencePanel( MesDefaultTableModel<?> aTableModel,
						  DefaultCategoryDataset aDefaultCategoryDataset,
						  List<DefaultCategoryDataset> aDefaultCategoryDatasetList) {
		super();
		this.tableModel = aTableModel;
		this.defaultCategoryDataset = aDefaultCategoryDataset;
		this.defaultCategoryDatasetList = aDefaultCategoryDatasetList;

		// Create CategoryChart
		initCategoryChart();
		initTabs();
	}

	private void initTabs(){
		// Add Tabpages to the TabbedPanel
		getTabbedPane().addTab(78261, this.getTable());
		getTabbedPane().addTab(78262, this.chartPanel);
		add(this.getTabbedPane());
	}
	
	/**
	 * Passes rows to the model the table was built on, so the table tab shows them without being
	 * rebuilt.
	 */
	public void setTableData(List<?> tableData) {
		this.tableModel.addValues(tableData);
	}

	/**
	 * Created lazily on first use; initTabs is the first caller.
	 */
	private GuiTabbedPane getTabbedPane() {
		if (this.tabPanel == null){
			this.tabPanel = new GuiTabbedPane();
		}
		return this.tabPanel;
	}
	
	private MesTable getTable() {
		if (this.table == null) {
			// The cast throws ClassCastException unless the supplied model is a
			// GuiDefaultTableModel.
			this.table = new MesTable((GuiDefaultTableModel) this.tableModel);
		}
		return this.table;
	}
	
	private void initCategoryChart() {
		this.logcategoryChart = new LogCategoryChart(this.defaultCategoryDataset, this.defaultCategoryDatasetList);
		this.chartPanel = logcategoryChart.getChartPanel();
		this.chartPanel.setBackground(Color.WHITE);
	}
	

	/**
	 * Returns the HTML Code for the Print Preview of the chart and the table.
	 * 
	 * @return String
	 */
	@Override
	public String getPrintContent() {

		// Reads this.table directly; it is set because the constructor always creates it through
		// initTabs and getTable.
		StringBuilder builder = new StringBuilder();

		builder.append("<br/>");
		
		// Renders the chart at the panel's current on-screen size, so the print image matches what
		// is displayed.
		Image image = this.chartPanel.getChart().createBufferedImage(this.chartPanel.getWidth(), this.chartPanel.getHeight());
		HtmlContainer cont = new HtmlContainer();
		builder.append(cont.createIcon("QmChronoSeq", new ImageIcon(image)));
		cont.save(null);
		
		builder.append("<br/>");
		builder.append("<br/>");
		
		// Table:		
		builder.append(this.table.getHtml(true, "", true));	// Adding the table at the End.
		
		return builder.toString();
	}
	
}
