/*
 * Shows a category dataset as a vertical stacked bar chart in a modal dialog that carries the
 * given title and is centred on the screen. Both constructors lead into init. It builds the chart,
 * may add a bottom row with a label, a text field and a button, then packs, positions and shows
 * the dialog. Because the dialog is modal and is made visible inside the constructor, the
 * constructor call returns only after the user closes the dialog.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.dialog.GuiDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class SimpleChartDialog extends GuiDialog {

    private static final long serialVersionUID = -8736361682623303280L;

    
    private String title;
    private DefaultCategoryDataset dataset;
    
    private JPanel summarizePanel;
    private JTextField amount;
    private JButton okButton;
    
    
    /**
     * Passes summarize as false, so no summary row is added below the chart.
     */
    public SimpleChartDialog(Frame parent, String aTitle, DefaultCategoryDataset aDataset) {
	this(parent,aTitle,aDataset,false);
    }
    
    public SimpleChartDialog(Frame parent, String aTitle, DefaultCategoryDataset aDataset, boolean summarize) {
	super(parent);
	
	// The fields must be set before init runs, because init reads both title and dataset.
	title = aTitle;
	dataset = aDataset;
	init(summarize);
	
    }

    
    private void init(boolean summarize) {
	super.setLayout( new BorderLayout());
	super.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	// The title is set before the chart is created because the chart reads it back through
	// getTitle.
	super.setTitle(title);
	super.setModal(true);
	
	// The three flags after the orientation turn the legend off, tooltips on and URLs off.
	JFreeChart chart = ChartFactory.createStackedBarChart(
		super.getTitle(),
		"",
		"",
		dataset,
		PlotOrientation.VERTICAL,
		false, 
		true, 
		false);
	
	ChartPanel panel = new ChartPanel(chart);
	super.add( panel, BorderLayout.CENTER);
	
	if( summarize ) {
	    getSummarizePanel();
	}

	// pack must run after every component is added, so that the size read below covers the chart
	// and the optional summary row.
	super.pack();

	// screen-zentriert positionieren
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension frameSize = super.getSize();
	// Subtracts half the packed size from the screen midpoint; for example a 1920x1080 screen and
	// a 600x400 dialog give the location (660, 340).
	super.setLocation(
		(screenSize.width / 2) - (frameSize.width / 2), 
		(screenSize.height / 2) - (frameSize.height / 2));

	// Blocks here until the dialog is closed, because it is modal.
	super.setVisible(true);
    }
    
    
    /**
     * Builds the summary row in the dialog's SOUTH region and keeps the panel, text field and
     * button in fields; it returns nothing.
     */
    private void getSummarizePanel() {
	// One shared preferred size, so the text field and the button both lay out at 150x21.
	Dimension generalDimension = new Dimension(150, 21);
	
	summarizePanel = new JPanel();
	super.add(summarizePanel, BorderLayout.SOUTH);
	summarizePanel.setLayout( new GridBagLayout());

	JLabel amountLabel = new JLabel("Anzahl Toplevel");
	summarizePanel.add( amountLabel, new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
		new Insets(5,5,5,5),0,0));
	
	amount = new JTextField();
	summarizePanel.add( amount, new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
		new Insets(5,5,5,5),0,0));
	amount.setPreferredSize(generalDimension);
	
	okButton = new JButton("Übernehmen");
	summarizePanel.add( okButton, new GridBagConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
		new Insets(5,5,5,5),0,0));
	okButton.setPreferredSize(generalDimension);
	
    }
}
