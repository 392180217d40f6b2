/*
 * Builds and serves a JFreeChart timeline for one StackTimeDataSeries: five bar subplots (log
 * entries, messages, planned maintenance, productive time, shifts) stacked under one shared date
 * axis. setChartData builds the whole chart from the series, and getPanel wraps it in a
 * ChartPanel, first building an empty one-day chart if none exists. Every period is added with
 * value 1 against a fixed 0..1 range axis, so each bar fills its row, and the label and tooltip
 * generators read the StackTimeData back from the bar's period. The popup menu sends command
 * strings back to this object's actionPerformed, which opens the create dialogs. mainPanel is the
 * shared listener for chart changes, message series changes and chart mouse events.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.XYItemLabelGenerator;
import org.jfree.chart.labels.XYToolTipGenerator;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DatasetGroup;
import org.jfree.data.time.TimePeriodValue;
import org.jfree.data.time.TimePeriodValues;
import org.jfree.data.time.TimePeriodValuesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.TextAnchor;

/**
 * This class has a JFreecharts object and delivers a panel with a chart.
 */
public class MDEStackTimeChart implements ActionListener {

    /** the chart */
    private JFreeChart chart;

    /** message of type notification */
    public static final String LOG = "Bemerkung";

    /** name of the typ shift */
    public static final String SHIFT = "Schichten";

    /** message of type HighPriority or MediumPriority */
    public static final String MAIN = "Störungen";

    /**
     * Dataset group and series key of the planned maintenance dataset.
     */
    public static final String PLANNED_MAINTENANCE = "geplante Wartungen";

    public static final String PRODUCTIVE_TIME = "produktive Zeit";

    /** message of type HighPriority or MediumPriority */
    public final static String MESSAGE = "Meldungen";

    /** color for notifi and log messages */
    public static final Color LOG_COLOR = new Color(204, 255, 255);

    /** color for the shift messages series */
    public static final Color SHIFT_COLOR = new Color(255, 255, 153);
    
    /** color for the shift messages series with special time found */
    public static final Color SHIFT_COLOR_SPECIAL_TIME = new Color(255, 240, 150);

    /** color for the planned maintenance messages series */
    public static final Color PLANNED_MAINTENANCE_COLOR = new Color(255, 255, 204);

    /** color for the productive time messages series */
    public static final Color PRODUCTIVE_TIME_COLOR = new Color(204, 204, 255);

    /** color for message of type HighPriority or MediumPriority */
    public static final Color MESSAGE_COLOR = new Color(204, 255, 204);

    /** StackTimeDataSeries */
    private StackTimeDataSeries stackTimeDataSeries;

    /**
     * Rebuilt on every setChartData call; its subplots are stacked top to bottom in the order they
     * are added.
     */
    private CombinedDomainXYPlot combinedPlot;

    /** Stackplot for Message plots or MAIN messages */
    private XYPlot mainPlot;

    /** Stackplot for Shift messages */
    private XYPlot shiftPlot;

    /** Stackplot Log-message plot */
    private XYPlot logPlot;
    
    /**
     * Replaced each time setChartData rebuilds the subplots.
     */
    private XYPlot plannedMaintenancePlot;
    
    private XYPlot productiveTimePlot;

    /** The panel that holds this chart */
    private MDECollectionChartPanel mainPanel;

    /**
     * Creates a new {@link MDEStackTimeChart} instance.
     * 
     * @param aMainPanel
     */
    public MDEStackTimeChart(final MDECollectionChartPanel aMainPanel) {
        // Only stored here; setChartData, createDataset and getPanel later register this panel as
        // a listener, so it must be set before any of them runs.
        mainPanel = aMainPanel;
    }

    /**
     * @param data the {@link StackTimeDataSeries}
     */
    public void setChartData(final StackTimeDataSeries data) {
        // Stored first because the plot builders below read the series through
        // getStackTimeDataSeries, not through the parameter.
        stackTimeDataSeries = data;

        // A new combined plot on every call, so earlier subplots are dropped, not merged with the
        // new ones.
        combinedPlot = new CombinedDomainXYPlot();

        // domain axis always keeps the period of the data
        DateAxis domainAxis = new DateAxis(null) {

            private static final long serialVersionUID = -4762467516874175559L;

            // JFreeChart calls autoAdjustRange while the axis is in auto-range mode, for example
            // when the zoom is reset; returning the data period here stops the axis from shrinking
            // to fit only the bars.
            @Override
            protected void autoAdjustRange() {
                setRange(data.getDateFrom(), data.getDateTo());
            }
        };

        // The range is also set directly, because the override only runs when an auto adjustment
        // happens.
        domainAxis.setRange(data.getDateFrom(), data.getDateTo());
        combinedPlot.setDomainAxis(domainAxis);

        // The second argument is the subplot weight: the messages plot gets 2 of the 6 shares,
        // which is one third of the plot height, and each of the other plots gets 1 share, one
        // sixth.
        combinedPlot.add(getLogPlot(), 1);
        combinedPlot.add(getMainPlot(), 2);
        combinedPlot.add(getPlannedMaintenancePlot(), 1);
        combinedPlot.add(getProductiveTimePlot(), 1);
        combinedPlot.add(getShiftPlot(), 1);
        
        // A null font means the default title font, and false turns the legend off, which matches
        // the hidden legend entries in every renderer.
        chart = new JFreeChart(getStackTimeDataSeries().getKapString(), null, combinedPlot, false);
        
        // subtitle with domain
        SimpleDateFormat dateFormat = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
        // The date pattern comes from the resource pool, so the subtitle reads "(from - to)" in
        // that pattern for the period of the data.
        String subTitle = "(" + dateFormat.format(data.getDateFrom()) + " - " + dateFormat.format(data.getDateTo()) + ")";

        chart.addSubtitle(new TextTitle(subTitle));

        // register the main panel as ChartChangeListener
        chart.addChangeListener(mainPanel);
        // Fired at once so that the newly registered mainPanel reacts to this chart without
        // waiting for a later change.
        chart.fireChartChanged();
    }

    /**
     * Builds the planned maintenance row: flat bars from StandardXYBarPainter, no shadow, one
     * series, and a 0..1 axis labelled with a resource text.
     */
    private XYPlot getPlannedMaintenancePlot() {
        XYBarRenderer renderer = new XYBarRenderer();
        renderer.setShadowVisible(false);
        renderer.setBarPainter(new StandardXYBarPainter());

        XYDataset data = createPlannedMDataSet(getStackTimeDataSeries());
        ValueAxis axis = createNumberAxis(78005);
        plannedMaintenancePlot = new XYPlot(data, null, axis, renderer);
        // Styling comes after the plot is built because the helper reads the renderer and the
        // series count from the plot.
        setRendererPlannedM(plannedMaintenancePlot);

        return plannedMaintenancePlot;
    }
    
    /**
     * Every series gets the same fill, a thin black outline, the name as a centred label, the
     * tooltip generator, and no legend entry.
     */
    private void setRendererPlannedM(final XYPlot plot) {
        XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        renderer.setBaseOutlinePaint(Color.black);
        renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
        // The planned maintenance dataset always holds exactly one series, even when it is empty,
        // so this loop runs once.
        for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
            MyToolTipGenerator gen = new MyToolTipGenerator();
            MyLabelItemGenerator itemGen = new MyLabelItemGenerator();
            renderer.setSeriesPaint(i, PLANNED_MAINTENANCE_COLOR);
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i, new ItemLabelPosition(
                    ItemLabelAnchor.CENTER, TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);

        }
    }

    /**
     * A null planned maintenance list still gives one empty series, so the renderer loop and the
     * subplot always have a series to work with.
     */
    private XYDataset createPlannedMDataSet(final StackTimeDataSeries data) {

        TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
        dataset.setGroup(new DatasetGroup(PLANNED_MAINTENANCE));
        TimePeriodValues plannedM = new TimePeriodValues(PLANNED_MAINTENANCE);

        if (data.getPlannedMList() != null) {
            for (StackTimeData plannedMdata : data.getPlannedMList()) {
                // The StackTimeData object is itself the time period; the label and tooltip
                // generators cast getPeriod() back to StackTimeData, so only such objects may go
                // in. The value 1 is the top of the 0..1 axis.
                plannedM.add(plannedMdata, 1);
            }
        }

        dataset.addSeries(plannedM);
        return dataset;
    }

    /**
     * Builds the productive time row in the same way as the planned maintenance row, with its own
     * fill colour.
     */
    private XYPlot getProductiveTimePlot() {
        XYBarRenderer renderer = new XYBarRenderer();
        renderer.setShadowVisible(false);

        renderer.setBarPainter(new StandardXYBarPainter());

        XYDataset data = createProductiveTimeDataSet(getStackTimeDataSeries());

        ValueAxis axis = createNumberAxis(78006);

        productiveTimePlot = new XYPlot(data, null, axis, renderer);
        setRendererProductiveTime(productiveTimePlot);

        return productiveTimePlot;
    }

    /**
     * Applies the same outline, label, tooltip and legend settings as the other single-colour
     * rows, using PRODUCTIVE_TIME_COLOR.
     */
    private void setRendererProductiveTime(final XYPlot plot) {
        XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        renderer.setBaseOutlinePaint(Color.black);
        renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
        for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
            MyToolTipGenerator gen = new MyToolTipGenerator();
            MyLabelItemGenerator itemGen = new MyLabelItemGenerator();
            renderer.setSeriesPaint(i, PRODUCTIVE_TIME_COLOR);
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i, new ItemLabelPosition(
                    ItemLabelAnchor.CENTER, TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);

        }
    }

    private XYDataset createProductiveTimeDataSet(final StackTimeDataSeries data) {

        TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
        TimePeriodValues productiveT = new TimePeriodValues(PLANNED_MAINTENANCE);

        if (data.getProductiveTimeList() != null) {
            // Each productive period gets value 1 so its bar fills the row; a null list leaves the
            // single series empty.
            data.getProductiveTimeList().forEach(productiveTimedata -> productiveT.add(productiveTimedata, 1));
        }

        dataset.addSeries(productiveT);
        return dataset;
    }

    /**
     * Builds the shift row with one series per shift series name; setRendererShift picks each
     * series colour by that name.
     */
    private XYPlot getShiftPlot() {
        XYBarRenderer renderer = new XYBarRenderer();
        renderer.setShadowVisible(false);

        renderer.setBarPainter(new StandardXYBarPainter());

        XYDataset data = createShiftDataSet(getStackTimeDataSeries());

        ValueAxis axis = createNumberAxis(78007);

        shiftPlot = new XYPlot(data, null, axis, renderer);
        setRendererShift(shiftPlot);

        return shiftPlot;
    }

    /**
     * Creates the log plot
     * 
     * @return the plot for log entries
     */
    private XYPlot getLogPlot() {
        // bars
        XYBarRenderer renderer = new XYBarRenderer();
        // Flat bars without a shadow, matching the other rows.
        renderer.setShadowVisible(false);

        renderer.setBarPainter(new StandardXYBarPainter());

        XYDataset data = createLogDataSet(getStackTimeDataSeries());

        ValueAxis axis = createNumberAxis(78003);

        logPlot = new XYPlot(data, null, axis, renderer);
        setRendererLog(logPlot);

        return logPlot;
    }

    /**
     * Builds the messages row with one series per name from getAllSeries; its renderer sets only
     * colours and tooltips, so these bars have no outline or item labels.
     */
    private XYPlot getMainPlot() {

        XYBarRenderer renderer = new XYBarRenderer();
        renderer.setShadowVisible(false);

        renderer.setBarPainter(new StandardXYBarPainter());

        XYDataset data = createDataset(getStackTimeDataSeries());

        ValueAxis axis = createNumberAxis(78004);

        mainPlot = new XYPlot(data, null, axis, renderer);
        setRenderer(mainPlot);

        return mainPlot;
    }

    /**
     * Every log series is drawn in LOG_COLOR with a thin outline and centred name labels.
     */
    private void setRendererLog(final XYPlot plot) {
        XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        renderer.setBaseOutlinePaint(Color.black);
        renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
        for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
            MyToolTipGenerator gen = new MyToolTipGenerator();
            MyLabelItemGenerator itemGen = new MyLabelItemGenerator();
            renderer.setSeriesPaint(i, LOG_COLOR);
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i, new ItemLabelPosition(
                    ItemLabelAnchor.CENTER, TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);

        }
    }

    /**
     * The colour is looked up by series key, which createShiftDataSet takes from
     * getAllShiftSeries, so getColorForShiftSeries gets those same names.
     */
    private void setRendererShift(final XYPlot plot) {
        XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        renderer.setBaseOutlinePaint(Color.black);
        renderer.setBaseOutlineStroke(new BasicStroke(0.1f));
        for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
            MyToolTipGenerator gen = new MyToolTipGenerator();
            MyLabelItemGenerator itemGen = new MyLabelItemGenerator();
            Color col = getStackTimeDataSeries().getColorForShiftSeries(
                    plot.getDataset().getSeriesKey(i).toString());
            renderer.setSeriesPaint(i, col);
            renderer.setSeriesToolTipGenerator(i, gen);
            renderer.setSeriesItemLabelGenerator(i, itemGen);
            renderer.setSeriesPositiveItemLabelPosition(i, new ItemLabelPosition(
                    ItemLabelAnchor.CENTER, TextAnchor.BASELINE_CENTER));
            renderer.setSeriesItemLabelsVisible(i, true);
            renderer.setSeriesVisibleInLegend(i, false);

        }
    }

    /**
     * Gives each message series the colour that getColorForSeries returns for its name, plus the
     * tooltip generator; an empty dataset leaves the renderer unchanged.
     */
    @SuppressWarnings("deprecation")
    private void setRenderer(final XYPlot plot) {
        XYBarRenderer renderer = (XYBarRenderer) plot.getRenderer();
        for (int i = 0; i < plot.getDataset().getSeriesCount(); i++) {
            // The series key is the name from getAllSeries, because createDataset uses it as the
            // TimePeriodValues key.
            Color col =
                    getStackTimeDataSeries().getColorForSeries(
                            plot.getDataset().getSeriesKey(i).toString());
            renderer.setSeriesPaint(i, col);
            MyToolTipGenerator gen = new MyToolTipGenerator();
            renderer.setSeriesToolTipGenerator(i, gen);
        }
    }

    /**
     * Builds one TimePeriodValues per name from getAllSeries; a null set gives a collection with
     * no series at all, unlike the log, planned maintenance and productive time datasets.
     */
    @SuppressWarnings("deprecation")
    private XYDataset createDataset(final StackTimeDataSeries data) {
        Set<String> allSeries = data.getAllSeries();

        TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
        dataset.setGroup(new DatasetGroup(MAIN));
        if (allSeries != null) {
            for (String string : allSeries) {

                TimePeriodValues timePeriodValues = new TimePeriodValues(string);
                // Only message series get mainPanel as a change listener, so changes to them are
                // reported to the panel.
                timePeriodValues.addChangeListener(mainPanel);
                // getStackTimeData must return a collection for every name in getAllSeries,
                // because its result is used without a null check.
                data.getStackTimeData(string).forEach(
                        stackTimeData -> timePeriodValues.add(stackTimeData, 1));
                dataset.addSeries(timePeriodValues);
            }
        }

        return dataset;
    }

    /**
     * Builds one series per shift name, keyed by that name; unlike the message series, these have
     * no change listener.
     */
    @SuppressWarnings("deprecation")
    private XYDataset createShiftDataSet(final StackTimeDataSeries data) {

        TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
        dataset.setGroup(new DatasetGroup(SHIFT));
        if (data.getAllShiftSeries() != null) {
            for (String string : data.getAllShiftSeries()) {

                TimePeriodValues timePeriodValues = new TimePeriodValues(string);
                // getShiftStackTimeData must return a collection for every name from
                // getAllShiftSeries.
                data.getShiftStackTimeData(string).forEach(
                        stackTimeData -> timePeriodValues.add(stackTimeData, 1));
                dataset.addSeries(timePeriodValues);
            }
        }

        return dataset;
    }

    /**
     * Entries from the log book dialog
     * 
     * @param data
     * @return the dataset with the log entries
     */
    private XYDataset createLogDataSet(final StackTimeDataSeries data) {

        // Always holds exactly one series keyed LOG, even when the log list is null.
        TimePeriodValuesCollection dataset = new TimePeriodValuesCollection();
        TimePeriodValues comment = new TimePeriodValues(LOG);

        if (data.getLogList() != null) {
            data.getLogList().forEach(commentData -> comment.add(commentData, 1));
        }

        dataset.addSeries(comment);
        return dataset;
    }

    /**
     * @return stackTimeDataSeries
     */
    public StackTimeDataSeries getStackTimeDataSeries() {
        return stackTimeDataSeries;
    }

    /**
     * Returns a new ChartPanel around the current chart on each call. If no chart exists yet, or
     * clearData has dropped it, a placeholder with an empty Kapazitaet covering today is built
     * first.
     */
    public ChartPanel getPanel() {
        if (chart == null) {
            // The date is kept and only the time fields are set: a call at 14:32 gives from =
            // today 00:00:00 and to = today 23:59:59.
            Calendar cal = GregorianCalendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            Date from = cal.getTime();
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            setChartData(new StackTimeDataSeries(new Kapazitaet(null), from, cal.getTime()));
        }
        
        // Subclass that replaces the standard popup menu with this chart's own entries and moves
        // the standard entries into a submenu.
        ChartPanel panel = new ChartPanel(chart) {


            private static final long serialVersionUID = 3137445356872398648L;

            @Override
            protected javax.swing.JPopupMenu createPopupMenu(final boolean properties,
                    final boolean copy,
                    final boolean save,
                    final boolean print,
                    final boolean zoom) {

                // super.createPopupMenu takes its item texts from this field, so it is loaded
                // before that call.
                this.localizationResources = ResourceBundle
                        .getBundle("org.jfree.chart.LocalizationBundle");
                JPopupMenu temp =
                        super.createPopupMenu(properties, copy, save, print, zoom);
                JPopupMenu popupMenu = new JPopupMenu();

                // In a replica session every editing entry is disabled; the logbook entry depends
                // only on its permission.
                boolean usesReplication =
                        MesContext.instance().getSessionContext().usesReplica();
                boolean hasPermEditLog =
                        MesContext.instance().hasPermission(UserPermission.EDIT_LOGENTRY)
                                && !usesReplication;
                boolean hasLogbookPermission =
                        MesContext.instance().hasPermission(UserPermission.MDE_LOGBOOK);

                boolean hasPermEditNotification =
                        MesContext.instance()
                                .hasPermission(UserPermission.EDIT_NOTIFICATION)
                                && !usesReplication;

                // Each item sends its command string to actionPerformed of the outer chart object,
                // so these strings must match the ones it checks.
                popupMenu.add(getMenuItem(77401, "addLogEntry", hasPermEditLog));
                popupMenu.add(getMenuItem(77460, "addNotification",
                        hasPermEditNotification));
                popupMenu.addSeparator();
                popupMenu.add(getMenuItem(77499, "addPlanned", !usesReplication));
                popupMenu.add(getMenuItem(77500, "addPlannedSeries", !usesReplication));
                popupMenu.addSeparator();
                popupMenu.add(getMenuItem(77651, "goToLogBook", hasLogbookPermission));
                popupMenu.addSeparator();

                // the default chart menu entries go into a sub menu
                JMenu menu = new JMenu(ResourcePool.getInstance().getString(77801));

                // Adding a Swing component to a new container removes it from the old one, so temp
                // shrinks on every pass, index 0 is always the next entry, and the loop ends.
                while(temp.getComponentCount() > 0) {
                    menu.add(temp.getComponent(0));
                }

                popupMenu.add(menu);

                return popupMenu;

            }
        };
        // Minimum and preferred size are both 600 x 150 pixels.
        panel.setMinimumSize(new Dimension(600, 150));
        panel.setPreferredSize(new Dimension(600, 150));
        panel.setDisplayToolTips(true);

        // register panel as (chart-) mouse listener
        panel.addChartMouseListener(mainPanel);
        // Only the time axis can be zoomed; the range axes stay at 0..1, and resetting the zoom
        // returns to the data period through the domain axis override.
        panel.setDomainZoomable(true);
        panel.setRangeZoomable(false);
        return panel;
    }

    /**
     * class that describes the label text of the bars
     */
    public class MyLabelItemGenerator implements XYItemLabelGenerator {

        /**
         * generates the text for the label
         * 
         * @param dataset
         * @param item
         * @param series
         * 
         * @return the label
         */
        @Override
        public String generateLabel(final XYDataset dataset,
                final int series,
                final int item) {

            // Works only on datasets built by this class: the dataset is cast to
            // TimePeriodValuesCollection and the period to StackTimeData, and the bar label is
            // that item's name.
            StackTimeData result = null;
            TimePeriodValuesCollection valuesCollection =
                    (TimePeriodValuesCollection) dataset;

            TimePeriodValues values = valuesCollection.getSeries(series);

            TimePeriodValue value = values.getDataItem(item);

            result = (StackTimeData) value.getPeriod();
            
            return result.getName();
        }
    }

    /**
     * class that describe the tool tip text
     */
    public class MyToolTipGenerator implements XYToolTipGenerator {

        /**
         * generate the toolTip String
         * 
         * @param dataset
         * @param item
         * @param series
         * 
         * @return the toolTip
         */
        @Override
        public String generateToolTip(final XYDataset dataset,
                final int series,
                final int item) {
            // Reads the hovered item's StackTimeData in the same way as the label generator.
            final StackTimeData result;

            TimePeriodValuesCollection valuesCollection =
                    (TimePeriodValuesCollection) dataset;

            TimePeriodValues values = valuesCollection.getSeries(series);

            TimePeriodValue val = values.getDataItem(item);

            result = (StackTimeData) val.getPeriod();
            // Items without shift data, such as messages and log entries, show only the name;
            // shift items flagged with a special time also get a resource text appended.
            if(Objects.nonNull(result.getShiftData()) && result.getShiftData().isSpecialTimeFound()) {
                return result.getName() + " - " + ResourcePool.getInstance().getString(95757);
            }
            return result.getName();
        }
    }

    /**
     * @return mainPanel
     */
    public MDECollectionChartPanel getChartPanel() {
        return mainPanel;
    }

    /**
     * @return chart - getting of the JFreeChart object
     */
    public JFreeChart getChart() {
        return chart;
    }

    /**
     * Matches the command strings set in getMenuItem. Each command matches at most one branch, and
     * unknown commands are ignored.
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        if(e.getActionCommand().equals("addLogEntry")) {
            createLog();
        }
        
        if(e.getActionCommand().equals("addNotification")) {
            createNotification();
        }
        
        if(e.getActionCommand().equals("addPlanned")) {
            createPlanned();
        }
        
        if(e.getActionCommand().equals("addPlannedSeries")) {
            createPlannedSeries();
        }
        
        if(e.getActionCommand().equals("goToLogBook")) {
            // Logbook navigation goes through the collection panel to its main panel.
            mainPanel.getCollectionPanel().getMDECollectionMainPanel().callLogbookPanel();
        }
    }



    /**
     * method for choosing, if you would create an planned series for a line or a group
     */
    public void createPlannedSeries() {

        // Asks whether to plan for the Kap or for its line. The modal dialog blocks until it is
        // closed, then its exit value picks the branch, and cancel does nothing.
        GuiActionId createAppForLine = new GuiActionId(77390);
        GuiActionId createAppForKap = new GuiActionId(77534);

        GuiDialog dialog = new GuiDialog();
        dialog.setModal(true);
        dialog.setTitleText(77581);
        dialog.setTitleTitle(77580);

        dialog.addButton(createAppForKap);
        dialog.addButton(createAppForLine);
        dialog.addButton(GuiButton.CANCEL_ACTION_ID);

        dialog.pack();
        dialog.setVisible(true);

        GuiAction exitAction = dialog.getExitValue();

        if(exitAction.getActionId().equals(createAppForLine)) {
            BdeLineDO lineDO;

            try {
                // The line is looked up by Kap id. A missing line is logged and shown as an info
                // dialog, and any Throwable from the lookup or the dialog is passed to
                // MesExceptionHandler as a server exception.
                lineDO =
                        ServiceLocator.getService(MachineryService.class).getMLineForKap(
                                MesContext.instance().getSessionContext(),
                                getStackTimeDataSeries().getKapId());
                if(lineDO == null) {
                    LogHandler.error("No Line found for KapNr: "
                            + getStackTimeDataSeries().getKapNr());
                    GuiOptionPane.showInfoDialog(dialog, 77537);
                } else {
                    // Passes the line id, true for a line, and a label of the form "lineNr -
                    // lineBez".
                    MDECreateEditPlannedSeriesDialog d =
                            new MDECreateEditPlannedSeriesDialog(this, lineDO.getLineId(),
                                    true, lineDO.getLineNr() + " - "
                                            + lineDO.getLineBez(true));

                    d.setVisible(true);
                }
            } catch(Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

        if(exitAction.getActionId().equals(createAppForKap)) {
            // For the Kap itself: the Kap id, false, and the chart title text.
            MDECreateEditPlannedSeriesDialog d =
                    new MDECreateEditPlannedSeriesDialog(this,
                            getStackTimeDataSeries().getKapId(), false,
                            getStackTimeDataSeries().getKapString());

            d.setVisible(true);
        }
    }

    /**
     * method for choosing, if you would create an planned message for a line or a group
     */
    public void createPlanned() {

        // Both choices pass the Kap id and differ only in the isLine flag given to
        // showMdeCreateEditPlannedDialog.
        GuiActionId createAppForLine = new GuiActionId(77390);
        GuiActionId createAppForKap = new GuiActionId(77534);

        GuiDialog dialog = new GuiDialog();
        dialog.setModal(true);
        dialog.setTitleText(77529);
        dialog.setTitleTitle(77528);
        dialog.addButton(createAppForKap);
        dialog.addButton(createAppForLine);
        dialog.addButton(GuiButton.CANCEL_ACTION_ID);

        dialog.pack();
        // Modal, so getExitValue below runs only after the user has closed the dialog.
        dialog.setVisible(true);

        GuiAction exitAction = dialog.getExitValue();

        if(exitAction.getActionId().equals(createAppForLine)) {

            showMdeCreateEditPlannedDialog(getStackTimeDataSeries().getKapId(), true);
        }

        if(exitAction.getActionId().equals(createAppForKap)) {
            showMdeCreateEditPlannedDialog(getStackTimeDataSeries().getKapId(), false);
        }
    }

    /**
     * @param id
     * @param isLine
     */
    private void showMdeCreateEditPlannedDialog(final long id, final boolean isLine) {
        // The dialog is built first and shown only if allCorrect() is true; otherwise it is
        // disposed without being shown.
        MDECreateEditPlannedDialog dialog = new MDECreateEditPlannedDialog(this, id, isLine);

        if(dialog.allCorrect()) {
            dialog.setVisible(true);
        } else {
            dialog.dispose();
        }
    }

    private void createNotification() {
        // The dialog gets this chart object, as do all the create dialogs opened from the menu.
        MDECreateEditNotificationDialog dialog = new MDECreateEditNotificationDialog(this);
        dialog.setVisible(true);

    }

    /**
     * Shows the dialog to enter a new info message
     */
    private void createLog() {
        MDECreateEditLogDialog dialog = new MDECreateEditLogDialog(this);
        dialog.setVisible(true);
    }

    /**
     * Drops only the chart; the plots and the data series stay referenced until the next
     * setChartData, and the next getPanel builds the placeholder day chart.
     */
    public void clearData() {
        chart = null;
    }

    /**
     * Builds a menu item with a resource text that reports to this chart's actionPerformed; a
     * disabled item still appears in the menu.
     */
    private JMenuItem getMenuItem(final int resourceId,
            final String actionCommandString,
            final boolean enabled) {
        JMenuItem menuItem = new JMenuItem(
                ResourcePool.getInstance().getString(resourceId));
        menuItem.addActionListener(this);
        menuItem.setActionCommand(actionCommandString);
        menuItem.setEnabled(enabled);
        return menuItem;
    }

    // range axis from 0 to 1 with a vertical label and without ticks
    private ValueAxis createNumberAxis(final int resourceId) {
        ValueAxis axis = new NumberAxis();
        axis.setLabel(ResourcePool.getInstance().getString(resourceId));
        // The label font is derived at 8 points, and an angle of PI/2 turns the label a quarter
        // turn.
        axis.setLabelFont(axis.getLabelFont().deriveFont(8.0F));
        axis.setLabelAngle(Math.PI / 2.0);
        // Fixed at 0..1 because every bar has value 1, so each bar fills the full height of its
        // row.
        axis.setRange(0.0, 1.0);
        axis.setTickLabelsVisible(false);
        axis.setTickMarksVisible(false);
        return axis;
    }
}
