/*
 * Builds a combined time chart: one bar dataset of period values at index 0, and one line dataset
 * per time series collection at indexes 1 and up, all on a date axis against a logarithmic value
 * axis. createChart fills the plot and, for each line collection, adds a selected check box to the
 * shared series menu, with the collection's index as its action command and as the key into the
 * map. getChartPanel wraps the current chart in a panel whose popup menu puts that series menu
 * first and nests the standard chart menu beneath it. When a check box is clicked, actionPerformed
 * looks up the index in the map and flips the visibility of that line renderer's first series.
 * setChartData clears the menu and map and then rebuilds them through createChart, and main shows
 * the built-in sample data in a dialog.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.mes.gui.shared.presentation.model.CenteredTimePeriod;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

/**
 * The Class LogTimeSeriesChart.
 *
 */
public class LogTimeSeriesChart implements ActionListener
{

   /** The Constant serialVersionUID. */
   private static final long serialVersionUID = -520408176193984700L;

   /** The time period values collection. */
   private TimePeriodValuesCollection timePeriodValuesCollection;

   /** The time series collection list. */
   private List<TimeSeriesCollection> timeSeriesCollectionList;

   /** The chart. */
   private JFreeChart chart;

   /** The map. */
   private Map<String, Integer> map = new HashMap<String, Integer>();

   /** The plot. */
   private XYPlot plot;

   /** The menu. */
   private JMenu menu = new JMenu(ResourcePool.getInstance().getString(   78495 ));

   /**
    * Instantiates a new log time series chart.
    *
    * @param aTimePeriodValuesCollection the a time period values collection
    * @param aTimeSeriesCollectionList the a time series collection list
    */
    public LogTimeSeriesChart( TimePeriodValuesCollection aTimePeriodValuesCollection,  List<TimeSeriesCollection> aTimeSeriesCollectionList )
    {
       // The chart is built only when both arguments are non-null; otherwise the chart field
       // stays null and getChartPanel wraps a null chart until setChartData supplies data.
       this.timePeriodValuesCollection = aTimePeriodValuesCollection;
       this.timeSeriesCollectionList = aTimeSeriesCollectionList;
       if (this.timePeriodValuesCollection != null && this.timeSeriesCollectionList != null)
       {
          this.createChart(this.timePeriodValuesCollection, this.timeSeriesCollectionList);
       }
    }

    /**
     * Sets the chart data.
     *
     * @param aTimePeriodValuesCollection the a time period values collection
     * @param aTimeSeriesCollectionList the a time series collection list
     */
    public void setChartData( TimePeriodValuesCollection aTimePeriodValuesCollection,
          List<TimeSeriesCollection> aTimeSeriesCollectionList )
    {
       // The fields are replaced and, when both are non-null, the chart, plot and series menu
       // are rebuilt from the new data.
       this.timePeriodValuesCollection = aTimePeriodValuesCollection;
       this.timeSeriesCollectionList = aTimeSeriesCollectionList;
       if (this.timePeriodValuesCollection != null && this.timeSeriesCollectionList != null)
       {
          // Both are cleared first so that the menu and map match the new list; with a shorter
          // list, old keys would otherwise still point at dataset indexes the new plot lacks.
          this.menu.removeAll();
          this.map.clear();
          this.createChart(this.timePeriodValuesCollection, this.timeSeriesCollectionList);
       }
    }

    /**
     * Creates the chart.
     *
     * @param timePeriodCollection the time period collection
     * @param aTimeSeriesCollectionList the a time series collection list
     * @return the j free chart
     */
    private JFreeChart createChart( TimePeriodValuesCollection timePeriodCollection,
          List<TimeSeriesCollection> aTimeSeriesCollectionList )
    {
       // A fresh plot is built on each call, so the renderers and visibility flags of an earlier
       // chart are not carried over.
       plot = new XYPlot();
       plot.setDataset(0, timePeriodCollection);
       // The 0.2 margin trims each bar to 80 percent of the width of its time period.
       plot.setRenderer(0, new XYBarRenderer(0.2));
       plot.getRenderer(0).setToolTipGenerator(new MyToolTipGenerator());

       // Index 0 holds the bars, so the line collections are numbered from 1: with four
       // collections they take indexes 1 to 4.
       int cnt = 1;
       for (TimeSeriesCollection collection : aTimeSeriesCollectionList)
       {
          // The check box label comes from the key of series 0, so each collection must hold at
          // least one series; any further series in it are drawn but get no menu item.
          String key = collection.getSeriesKey(0).toString();
          // Each item is mapped by its own dataset index, so repeated keys stay independent.
          this.map.put(String.valueOf(cnt), cnt);
          JCheckBoxMenuItem cbmi = new JCheckBoxMenuItem(key);
          cbmi.setActionCommand(String.valueOf(cnt));
          cbmi.addActionListener(this);
          cbmi.setSelected(true);
          this.menu.add(cbmi);
          plot.setDataset(cnt, collection);
          plot.setRenderer(cnt, new XYLineAndShapeRenderer());
          plot.getRenderer(cnt).setToolTipGenerator(new MyToolTipGenerator());

          cnt++;

          // cnt has already moved on, so separators go only between items. With four collections,
          // cnt becomes 2, 3, 4 and 5, and only the last value fails 5 <= 4, so three separators
          // are added.
          if (cnt <= aTimeSeriesCollectionList.size())
          {
             this.menu.addSeparator();
          }

       }

       DateAxis xAxis = new DateAxis();

       // The axis label is empty. The negatives flag lets values at or below zero be drawn on the
       // log scale instead of being rejected.
       LogarithmicAxis yAxis = new LogarithmicAxis("");
       yAxis.setAllowNegativesFlag(true);
       yAxis.setAutoRange(true);
       yAxis.setAutoRangeIncludesZero(true);

       plot.setDomainAxis(xAxis);
       plot.setRangeAxis(yAxis);
       // FORWARD draws the datasets in index order, so the bars at index 0 are painted first and
       // the lines lie on top of them.
       plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

       this.chart = new JFreeChart(plot);
       this.chart.setBackgroundPaint(Color.WHITE);

       return this.chart;
    }

    /**
     * Gets the chart panel.
     *
     * @return the chart panel
     */
    public ChartPanel getChartPanel()
    {
       // The panel holds whichever chart object exists at this call. A later setChartData makes a
       // new chart object, which this panel does not show, while the series menu it adds is shared
       // and refilled.
       ChartPanel panel = new ChartPanel(this.chart)
       {

          /** The Constant serialVersionUID. */
          private static final long serialVersionUID = 3137445356872398648L;

          @Override
          protected JPopupMenu createPopupMenu( boolean properties, boolean copy, boolean save,
                boolean print, boolean zoom )
          {
             // ChartPanel's protected localization bundle is loaded again here, before super
             // builds its standard entries from it.
             localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
             JPopupMenu temp = super.createPopupMenu(properties, copy, save, print, zoom);
             JPopupMenu nPopUp = new JPopupMenu();
             // The same series menu instance is placed in each new popup, so its check box states
             // carry over from one popup to the next.
             nPopUp.add(LogTimeSeriesChart.this.menu);
             nPopUp.addSeparator();

             // The submenu text is the ResourcePool string for this key. It holds every entry of
             // the standard chart popup.
             JMenu menu = new JMenu(ResourcePool.getInstance().getString(   77801 ));
             // Adding a component to another container removes it from its old parent, so index 0
             // moves on with each pass and the loop ends when temp is empty.
             while (temp.getComponentCount() > 0)
                menu.add(temp.getComponent(0));
             nPopUp.add(menu);

             return nPopUp;
          }
       };
       return panel;
    }

    /**
     * The main method.
     *
     * @param args the arguments
     */
    public static void main( String[] args )
    {
       // If setting the system look and feel fails, the demo goes on with the default one.
       try
       {
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
       }
       catch (Exception e)
       {
          // ignore
       }

       LogTimeSeriesChart test = new LogTimeSeriesChart(LogTimeSeriesChart.getDemoPeriod(),
             LogTimeSeriesChart.getDemoTimeSeries());
       JDialog dialog = new JDialog();
       dialog.add(test.getChartPanel());
       dialog.pack();
       dialog.setVisible(true);
    }

    /**
     * Gets the demo period collection.
     *
     * @return the demo period
     */
    public static TimePeriodValuesCollection getDemoPeriod()
    {

       // Each demo bar covers one hourly slice centred on its time stamp.
       CenteredTimePeriod.TIME_SLICE aSlice = CenteredTimePeriod.TIME_SLICE.HOUR;

       TimePeriodValuesCollection periodCollection = new TimePeriodValuesCollection();

       TimePeriodValues amountPeriod = new TimePeriodValues("Anzahl");

       // The calendar starts today at 08:00:00. The milliseconds are not set, so they keep the
       // value of the current clock.
       Calendar cal = GregorianCalendar.getInstance();
       cal.set(Calendar.HOUR_OF_DAY, 8);
       cal.set(Calendar.MINUTE, 0);
       cal.set(Calendar.SECOND, 0);
       // Seven hourly bars follow, from 08:00 to 14:00, with the value 230 at 13:00 far above the
       // rest.
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 5.0d);
       cal.add(Calendar.HOUR_OF_DAY, 1);
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 10.0d);
       cal.add(Calendar.HOUR_OF_DAY, 1);
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 11.0d);
       cal.add(Calendar.HOUR_OF_DAY, 1);
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 17.0d);
       cal.add(Calendar.HOUR_OF_DAY, 1);
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 19.0d);
       cal.add(Calendar.HOUR_OF_DAY, 1);
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 230.0d);
       cal.add(Calendar.HOUR_OF_DAY, 1);
       amountPeriod.add(new CenteredTimePeriod(cal.getTime(), aSlice), 16.0d);
       periodCollection.addSeries(amountPeriod);

       return periodCollection;
    }

    /**
     * Gets the demo time series collections.
     *
     * @return the demo series
     */
    public static List<TimeSeriesCollection> getDemoTimeSeries()
    {

       List<TimeSeriesCollection> aTimeSeriesList = new ArrayList<TimeSeriesCollection>();

       TimeSeriesCollection ppmCol = new TimeSeriesCollection();
       TimeSeriesCollection fpyCol = new TimeSeriesCollection();
       TimeSeriesCollection yieldCol = new TimeSeriesCollection();
       TimeSeriesCollection oeeCol = new TimeSeriesCollection();

       // Each series takes Millisecond periods, which matches the MeasuredValueMillisecond type
       // used elsewhere in this package.
       TimeSeries ppmSeries = new TimeSeries("ppm", Millisecond.class);
       TimeSeries fpySeries = new TimeSeries("fpy", Millisecond.class);
       TimeSeries yieldSeries = new TimeSeries("yield", Millisecond.class);
       TimeSeries oeeSeries = new TimeSeries("oee", Millisecond.class);

       // The line points use the same 08:00 to 14:00 hours as the demo bars, so both kinds of data
       // share the date axis.
       Calendar cal = GregorianCalendar.getInstance();
       cal.set(Calendar.HOUR_OF_DAY, 8);
       cal.set(Calendar.MINUTE, 0);
       cal.set(Calendar.SECOND, 0);
       ppmSeries.add(new Millisecond(cal.getTime()), 25349.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 89.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 94.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       cal.add(Calendar.HOUR_OF_DAY, 1);
       ppmSeries.add(new Millisecond(cal.getTime()), 546.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 92.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 98.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       cal.add(Calendar.HOUR_OF_DAY, 1);
       ppmSeries.add(new Millisecond(cal.getTime()), 1542.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 98.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 99.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       cal.add(Calendar.HOUR_OF_DAY, 1);
       ppmSeries.add(new Millisecond(cal.getTime()), 5231.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 74.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 83.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       cal.add(Calendar.HOUR_OF_DAY, 1);
       ppmSeries.add(new Millisecond(cal.getTime()), 4298.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 34.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 87.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       cal.add(Calendar.HOUR_OF_DAY, 1);
       ppmSeries.add(new Millisecond(cal.getTime()), 4298.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 34.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 87.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       cal.add(Calendar.HOUR_OF_DAY, 1);
       ppmSeries.add(new Millisecond(cal.getTime()), 25349.0d);
       fpySeries.add(new Millisecond(cal.getTime()), 89.0d);
       yieldSeries.add(new Millisecond(cal.getTime()), 94.0d);
       oeeSeries.add(new Millisecond(cal.getTime()), 194.0d);

       // Each collection gets exactly one series, because createChart labels and toggles only
       // series 0 of each collection.
       ppmCol.addSeries(ppmSeries);
       fpyCol.addSeries(fpySeries);
       yieldCol.addSeries(yieldSeries);
       oeeCol.addSeries(oeeSeries);

       aTimeSeriesList.add(ppmCol);
       aTimeSeriesList.add(fpyCol);
       aTimeSeriesList.add(yieldCol);
       aTimeSeriesList.add(oeeCol);

       return aTimeSeriesList;
    }

    /**
     * The Class MyToolTipGenerator.
     */
    private class MyToolTipGenerator implements XYToolTipGenerator
    {

       /*
        * (non-Javadoc)
        *
        * @see org.jfree.chart.labels.XYToolTipGenerator#generateToolTip(org.jfree.data.xy.XYDataset, int, int)
        */
       public String generateToolTip( XYDataset xyDataset, int series, int item )
       {
          // The "0" pattern prints values with no decimals, so 89.6 is shown as 90.
          DecimalFormat form = new DecimalFormat("0");
          SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
          xyDataset.getSeriesKey(series);
          // The x value is in epoch milliseconds; SimpleDateFormat accepts a Number and formats it
          // as a date, giving text such as "ppm - dd.MM.yyyy 08:00:00 [25349]" with the day filled
          // in.
          Number x = xyDataset.getX(series, item);
          return xyDataset.getSeriesKey(series) + " - " + sdf.format(x) + " ["
                + form.format(xyDataset.getY(series, item)) + "]";
       }

    }

    /*
     * (non-Javadoc)
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed( ActionEvent e )
    {
       // Only check box items in the series menu come here; their action command is their
       // dataset index.
       if (e.getSource() instanceof JCheckBoxMenuItem)
       {
          JCheckBoxMenuItem cbmi = (JCheckBoxMenuItem) e.getSource();
          String st = cbmi.getActionCommand();
          Integer pos = null;
          // An action command missing from the map is ignored.
          if ((pos = this.map.get(st.toString())) != null)
          {
             // The current visibility of series 0 is inverted rather than taken from the check
             // box, so the two stay in step only while every change comes through this menu; for
             // example, the item with command "2" toggles renderer 2.
             this.plot.getRenderer(pos).setSeriesVisible(!this.plot.getRenderer(pos).isSeriesVisible(0));
          }

       }
    }
}
