package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.gui.shared.presentation.model.MeasuredValueModel;
import com.peldato.mes.gui.shared.presentation.model.SerialXYDataItem;
import com.peldato.mes.gui.shared.presentation.model.SortingOrder;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.ArrayQueue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jfree.data.time.TimeSeries;
import org.jfree.data.xy.DefaultXYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * A {@code JPanel} for use with {@link MeasuredValue}s.  The panel includes a chart of the 
 * individual values and a table of the values themselves. This panel also contains 
 * {@link DynamicSimpleChartPanel} instances that allow for a second configurable view
 * of the data.  The second view can be set to configure a 'Mean' view, 
 * which displays the average value of each sample size.  In addition, the second
 * view can be set to configure a 'Deviation' view, which displays the deviation
 * value of each sample size.
 * 
 * Optionally the user can decide to hide invalid values from the displayed data.  If 
 * this is the case, then the Mean  and Deviation views will recalculate their results without 
 * taking into account any invalid values.
 */
public class MeasuredValuesPanel 
	extends JPanel 
	implements Observer, MouseListener, ActionListener, PropertyChangeListener 
{
	/**
	 * IDs needed for popup menu
	 */
	public static final String ACTION_SHOW_MEAN = "show mean chart";
	public static final String ACTION_SHOW_DEVIATION = "show deviation chart";
	public static final String ACTION_SHOW_PROGRESS = "show progress";
	public static final String ACTION_HIDE_INVALID_VALUES = "hide invalid values";

	/**
	 * Default Serial Version ID
	 */
	private static final long serialVersionUID = -3374757055907487733L;

	/**
	 * Lower limit of the diagram
	 */
	private final double min; 
	/**
	 * Upper limit of the diagram
	 */
	private final double max;
	/**
	 * Type of the data distribution
	 */
	private final DistributionType distributionType;
	/**
	 * The confidence interval on the deviation limits
	 */
	private final ConfidenceInterval confidenceInterval;
	/**
	 * Number of samples shown in the mean and deviation charts
	 */
	private final int sampleCount;
	/**
	 * Number of values combined into one sample
	 */
	private final int sampleSize;
	/**
	 * Is this panel used stand alone?
	 */
	private final boolean standalone;


	/**
	 * The combined data model
	 */
	protected MeasuredValueModel model;
	/**
	 * A "clip-board" property that indicates if the divider of the SplitPane has been moved
	 */
	boolean dividerLocationChanged;

	/** 
	 * Table which displays the measured values 
	 */
	MesTable dataTable;

	/** 
	 * Popup menu of the charts and the table 
	 */
	JPopupMenu popupMenu;
	/** 
	 * Menu items of the popup menu 
	 */
	JCheckBoxMenuItem showMeanChart, showDeviationChart, showLine, hideInvalidValues;

	/**
	 * static (non-final) boolean used to hold state of invalid values ( true = hidden, false = visible )
	 * The purpose of this variable being static is in case there are multiple panels 
	 * in the client GUI ( i.e. multiple tabs open in the gui ), they all will be in the same state as
	 * to whether or not they are displaying invalid values
	 */
	public static boolean invalidValuesAreHidden = false;

	/**
	 * Has the limits been added to the chart?
	 */
	boolean limitsAdded;


	/**
	 * The chart to display the values over time.
	 */
	TimeSeriesChartPanel valueChart;

	/**
	 * The chart to display the values as serial list.
	 */
	SerialSeriesChartPanel seriesChart;

	/**
	 * The chart-panel, which contains the combined value chart and the selection buttons to change the order
	 */
	JPanel chartPanel;

	/**
	 * The panel, which contains selection buttons to change the order of the displayed data
	 */
	JPanel changeOrderPanel;

	/**
	 * The splitPane for the value chart and the table
	 */
	JSplitPane splitPane;

	/**
	 * Chart to display the mean-value
	 */
	DynamicSimpleChartPanel meanChart;

	/** 
	 * Chart which displays the deviation-range data 
	 */
	DynamicSimpleChartPanel deviationChart;

	/**
	 * ComboBox to change the sorting order for the results list and chart
	 */
	GuiComboBox selectOrder;

	/**
	 * Constructor
	 * @param min Lower limit of the diagram
	 * @param max Upper limit of the diagram
	 */	
	public MeasuredValuesPanel(final double min, 
			final double max,
			final DistributionType distributionType,
			final ConfidenceInterval confidenceInterval,
			final int sampleCount,
			final int sampleSize,
			final boolean standalone)
	{
		this.min = min;
		this.max = max;
		this.distributionType = distributionType;
		this.confidenceInterval = confidenceInterval;
		this.sampleCount = sampleCount;
		this.sampleSize = sampleSize;
		this.standalone = standalone;
		init();
	}

	/**
	 * Sets the values to display, sorted by serial.
	 * @param values The measured values
	 */
	public void setValues(List<MeasuredValue> values) {
		// sort the list by serial
		Collections.sort(values, new Comparator<MeasuredValue>() {
			// Sorts the caller's list in place, so the caller sees the serial order afterwards; a
			// null serial throws here.
			public int  compare ( MeasuredValue o1, MeasuredValue o2 ) { return o1.getSerial().compareTo(o2.getSerial()); }
		});
		
		// Start the extremes outside every real value so the first value sets both; with an empty
		// list they stay at these sentinels.
		double aMin = Double.MAX_VALUE;
		double aMax = -Double.MAX_VALUE;
		XYSeries series = new XYSeries("Serial");
		int cnt = 0;
		for (MeasuredValue value : values) {
			if (value.getValue() < aMin) aMin = value.getValue();
			if (value.getValue() > aMax) aMax = value.getValue();
			// The x value is the position in serial order (0, 1, 2, ...), not the serial itself,
			// so the points are evenly spaced.
			SerialXYDataItem x = new SerialXYDataItem(cnt++, value.getValue());
			x.setAMeasuredValue(value);
			series.add(x);
		}
		XYSeriesCollection scol = new XYSeriesCollection();
		scol.addSeries(series);
		// The serial chart is rescaled to the actual value range, not to the diagram limits given
		// to the constructor.
		seriesChart.setDataset(scol, aMin, aMax);

		// The model is updated only after the serial chart, so both show the same sorted list.
		model.setValues(values);
	}

	/**
	 * Adds a value to the panel.
	 * @param value
	 */
	public void addValue(MeasuredValue value) {
		model.addValue(value);
	}

	/** 
	 * Set the divider location (percentage)
	 * @param props percentage
	 */
	public void setDividerlocation(double props) {
		splitPane.setDividerLocation(props);
	}

	/**
	 * Enable the sorting selection
	 */
	public void enableSorting(GuiActionListener listener) {
		// Each call builds a new combo box and adds it again to the order panel, so this is meant
		// to be called once.
		selectOrder = new GuiComboBox();
		MultiValueModel<SortingOrder> mvm = new MultiValueModel<SortingOrder>();
		mvm.addValue(new SortingOrder(SortingOrder.Type.BOOKING));
		mvm.addValue(new SortingOrder(SortingOrder.Type.SERIAL));
		selectOrder.setModel(mvm);
		changeOrderPanel.add(selectOrder, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		selectOrder.addGuiActionListener(listener);
	}

	/**
	 * Returns the selected sorting order
	 * @return
	 */
	public SortingOrder getSelectSortingorder() {
		// Throws NullPointerException until enableSorting has created the combo box.
		return (SortingOrder) selectOrder.getSelectedObject();
	}

	/**
	 * Initialization
	 */
	private void init() {
		addMouseListener(this);

		// The model must exist before the charts and the table are built, because they take their
		// series and table model from it.
		model = new MeasuredValueModel(sampleCount, sampleSize, distributionType, confidenceInterval);
		model.addObserver(this);

		this.setLayout(new GridBagLayout());

		// split the chart (top) from the table (bottom)
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		splitPane.setDividerSize(10);
		add(splitPane, new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));

		// Order matters: the value chart creates changeOrderPanel and seriesChart, and the mean
		// and deviation charts read series from the model.
		initValueChart(splitPane);
		initTable(splitPane);
		initMeanRangeChart();
		createPopupMenu();

		meanChart.setVisible(false);
		deviationChart.setVisible(false);

		// Registered last so the divider settings made during setup do not count as a user move.
		splitPane.addPropertyChangeListener(this);
	}

	/**
	 * Initialization of the popup menu
	 */
	private void createPopupMenu() {
		popupMenu = new JPopupMenu();

		// menu item to show or hide the mean chart
		showMeanChart = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(79611));
		popupMenu.add(showMeanChart);
		showMeanChart.setActionCommand(ACTION_SHOW_MEAN);
		showMeanChart.addActionListener(this);

		showDeviationChart = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(79612));
		popupMenu.add(showDeviationChart);
		showDeviationChart.setActionCommand(ACTION_SHOW_DEVIATION);
		showDeviationChart.addActionListener(this);

		showLine = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(80694));
		popupMenu.add(showLine);
		showLine.setActionCommand(ACTION_SHOW_PROGRESS);
		showLine.addActionListener(this);

		hideInvalidValues = new JCheckBoxMenuItem (ResourcePool.getInstance().getString(98264));
		// Starts from the shared static flag so a new panel matches the state of the panels
		// already open.
		hideInvalidValues.setState(invalidValuesAreHidden);
		popupMenu.add(hideInvalidValues);
		hideInvalidValues.setActionCommand(ACTION_HIDE_INVALID_VALUES);
		hideInvalidValues.addActionListener(this);

	}

	/**
	 * Initialization of the mean-range chart.
	 */
	private void initMeanRangeChart() {
		meanChart = new DynamicSimpleChartPanel(
				model.getAverageSeries(), 
				ResourcePool.getInstance().getString(64423), 
				min, 
				max,
				false,
				sampleCount);
		meanChart.addMouseListener(this);
		add(meanChart, new GridBagConstraints(0,2,1,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));

		deviationChart = new DynamicSimpleChartPanel(
				model.getDeviationSeries(), 
				ResourcePool.getInstance().getString(79614), 
				0.0, 
				1.0,
				false,
				sampleCount);
		deviationChart.addMouseListener(this);
		add(deviationChart, new GridBagConstraints(0,3,1,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));

	}

	/**
	 * Initialization of the value chart.
	 */
	private void initValueChart (JSplitPane aSplitPane) {
		chartPanel = new JPanel();
		aSplitPane.setTopComponent(chartPanel);
		chartPanel.setLayout(new BorderLayout());

		// Duplicate booking dates are made unique below because a time series allows only one
		// value per time period.
		TimeSeries series = new TimeSeries(ResourcePool.getInstance().getString(79700), MeasuredValueMillisecond.class);
		DefaultXYDataset dataset = new DefaultXYDataset();

		/*
		 * the time series needs unique dates: values with an already used booking date
		 * are shifted by one millisecond per duplicate
		 */
		ArrayQueue<MeasuredValue> values = model.getDataSeries().getData();
		List<MeasuredValue> result = new ArrayList<MeasuredValue>();
		Map<Date, Integer> dateMap = new HashMap<Date, Integer>();

		for (MeasuredValue value : values) {
			if (!dateMap.containsKey(value.getBooked())) {
				dateMap.put(value.getBooked(), 0);
				result.add(value);

			} else {
				// The counter per original date grows with each duplicate, so the second value
				// gets +1 ms, the third +2 ms, and so on; a shifted date that is already taken is
				// moved on until it is free.
				Date booked = value.getBooked();
				Calendar cal = GregorianCalendar.getInstance();
				do {
					dateMap.put( booked, dateMap.get(booked) + 1 );
					cal.setTime(booked);
					cal.add(Calendar.MILLISECOND, dateMap.get(booked));
				} while (dateMap.containsKey(cal.getTime()));
				dateMap.put(cal.getTime(), 0);
				// This changes the booking date of the value object itself, not a copy, so the
				// shifted time is seen everywhere the value is used.
				value.setBooked(cal.getTime());
				result.add(value);
			}
		}

		for (MeasuredValue value : result) {
			series.add(new MeasuredValueMillisecond(value), value.getValue());
		}

		// The serial chart starts with an empty dataset; setValues supplies its data and scale
		// later.
		seriesChart = new SerialSeriesChartPanel(
				dataset, 
				ResourcePool.getInstance().getString(79700), 
				min,
				max,
				true,
				true);
		seriesChart.addMouseListener(this);
		
		valueChart = new TimeSeriesChartPanel(
				series, 
				ResourcePool.getInstance().getString(79700), 
				min,
				max,
				min,
				max,
				true,
				true);
		valueChart.addMouseListener(this);

		// Only the time chart is shown at first; toogleTopComp swaps in the serial chart.
		chartPanel.add(valueChart,BorderLayout.CENTER);
		chartPanel.addMouseListener(this);

		// panel below the charts, which takes the selection for changing the sorting order
		changeOrderPanel = new JPanel(new GridBagLayout());
		changeOrderPanel.setBackground(Color.WHITE);
		chartPanel.add(changeOrderPanel, BorderLayout.SOUTH);

	}
	
	/**
	 * Toggles the top component for the view (serial sorted or booking sorted).
	 */
	public void toogleTopComp() {
		// Requires enableSorting to have been called; the chart panel is not revalidated here.
		if (getSelectSortingorder().getType() == SortingOrder.Type.BOOKING) {
			chartPanel.remove(seriesChart);
			chartPanel.add(valueChart);
		} else {
			chartPanel.remove(valueChart);
			chartPanel.add(seriesChart);
		}
	}
	

	/**
	 * Initialization of the table.
	 */
	private void initTable(JSplitPane aSplitPane) {
		Class<?> clazz = null; 
		try {
			if (!standalone) {
				// In standalone mode clazz stays null, so newInstance throws; the catch swallows
				// it and a plain MesTable is made below.
				clazz = Class.forName("com.peldato.mes.gui.table.MesTable");
			}
			dataTable = (MesTable)clazz.newInstance();
		}  
		catch (Throwable e) {}
		if (dataTable==null)
			dataTable = new MesTable();

		dataTable.setModel(model.getTableModel());
		dataTable.addMouseListener(this);
		dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumn tc = null;

		// Column 0 is fixed at 25 pixels and every other column at 100; with auto-resize off the
		// table scrolls sideways instead of squeezing the columns.
		tc = dataTable.getColumnModel().getColumn(0);
		tc.setMinWidth(25);
		tc.setPreferredWidth(25);
		tc.setMaxWidth(25);

		TableColumnModel columnModel = dataTable.getColumnModel();
		for (int i = 1; i < columnModel.getColumnCount(); i++) {

			tc = columnModel.getColumn(i);
			tc.setMinWidth(100);
			tc.setPreferredWidth(100);
			tc.setMaxWidth(100);
		}

		JScrollPane tableScrollPane = new JScrollPane();
		tableScrollPane.setViewportView(dataTable);
		tableScrollPane.addMouseListener(this);

		aSplitPane.setBottomComponent(tableScrollPane);
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public void update(Observable o, Object arg) {
		if (!(arg instanceof List)) {
			// A single value is wrapped in a list so both cases share one path.
			update(o, Arrays.asList(arg));
		} else {
			for (MeasuredValue newValue: (List<MeasuredValue>) arg) {
				model.getDataQueue(false).offerLast(newValue);
				// Only values with no fail code or fail code 0 or 1 go to the queue used while
				// invalid values are hidden; every value goes to the full queue.
				if (newValue.getFailCode() == null || newValue.getFailCode() == 0 || newValue.getFailCode() == 1) {
					model.getDataQueue(true).offerLast(newValue);
				}
			}
			refreshValues();
		}
	}

	/**
	 * Iterates over the origin set in the data queue and calculates the average and
	 * standard deviation of the sub-sets depending on the sampleSize.
	 */
	public void refreshValues() {
		valueChart.clear();
		meanChart.clear();
		deviationChart.clear();
		model.getAverageQueue().clear();
		model.getDeviationQueue().clear();

		double upperMeanActionLimit = -Double.MAX_VALUE;  // largest upper limit of the mean
		double lowerMeanActionLimit = Double.MAX_VALUE;   // smallest lower limit of the mean
		// -Double.MIN_VALUE is the tiny negative number next to zero, not the most negative
		// double, so any deviation of 0 or more replaces it.
		double upperDeviationActionLimit = -Double.MIN_VALUE; // largest upper limit of the deviation

		ArrayQueue<MeasuredValue> dataQueue =  model.getDataQueue(invalidValuesAreHidden);

		// Splits the queue into groups of sampleSize; the last group may be smaller, e.g. 7 values
		// with size 3 give groups of 3, 3 and 1.
		for (int i = 0; i < dataQueue.size(); i+=sampleSize) {
			// sampleSize must be positive, or the loop never moves forward.
			int columnSize = Math.min(sampleSize, dataQueue.size() - i);
			double[] values = new double[columnSize];
			for (int j = 0; j < columnSize; j++) {
				valueChart.addData(dataQueue.get(i+j));
				values[j] = dataQueue.get(i+j).getValue();
			}
			double average = model.getComputation().getAverage(values);
			double deviation = model.getComputation().getDeviation(values);

			// Each limit keeps the widest value over all groups, e.g. average 10 with deviation 2
			// gives 11.95 and 8.05.
			upperMeanActionLimit = Math.max(upperMeanActionLimit, average + 0.975*deviation);
			lowerMeanActionLimit = Math.min(lowerMeanActionLimit, average - 0.975*deviation);
			upperDeviationActionLimit = Math.max(upperDeviationActionLimit, 1.716*deviation);

			model.getAverageQueue().offerLast(average);
			model.getDeviationQueue().offerLast(deviation);

			meanChart.addData(new MeasuredValue().setValue(average));
			deviationChart.addData(new MeasuredValue().setValue(deviation));
		}

		// now that the limits are known, set them on the charts
		if (dataQueue.size() > 0) {
			meanChart.setLimits(upperMeanActionLimit, lowerMeanActionLimit);
			// The deviation chart gets only an upper limit; negative infinity stands for no lower
			// limit.
			deviationChart.setLimits(upperDeviationActionLimit, Double.NEGATIVE_INFINITY);
		} else {
			// no values: infinite limits remove the markers of the earlier values
			meanChart.setLimits(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
			deviationChart.setLimits(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
		}

		// The table shows the same queue as the charts, so hiding invalid values affects both.
		model.getTableModel().setData(dataQueue);
		model.getTableModel().fireTableDataChanged();
	}


	/**
	 * Displays the popup menu at the position of the mouse event.
	 * @param e
	 */
	private void showPopup (MouseEvent e) {
		popupMenu.show((Component)e.getSource(), e.getX (), e.getY ());
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e) {}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e) {}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		// The popup trigger comes on press on some platforms and on release on others, so both
		// handlers check it.
		if (e.isPopupTrigger()) {
			showPopup(e);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			showPopup(e);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Keeps the divider at the bottom on every paint until the user moves it.
		if (!dividerLocationChanged) {
			setDividerlocation(1.0);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(ACTION_SHOW_MEAN)) {
			meanChart.setVisible(showMeanChart.isSelected());
		} 
		else if (e.getActionCommand().equals(ACTION_SHOW_DEVIATION)) {
			deviationChart.setVisible(showDeviationChart.isSelected());
		} 
		else if (e.getActionCommand().equals(ACTION_SHOW_PROGRESS)) {
			valueChart.toggleLineVisible();
			seriesChart.toggleLineVisible();
		} 
		else if (e.getActionCommand().equals(ACTION_HIDE_INVALID_VALUES)) {
			// The static flag is changed, which affects every panel, but only this panel is
			// refreshed now.
			invalidValuesAreHidden = hideInvalidValues.getState();
			refreshValues();
		}
	}


	/* (non-Javadoc)
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Any change to the divider location sets this flag, and it is never reset.
		if (evt.getPropertyName().equals("dividerLocation")) {
			dividerLocationChanged = true;
		}
	}
}
