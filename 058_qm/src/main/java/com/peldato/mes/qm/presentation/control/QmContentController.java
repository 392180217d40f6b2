/*
 * Coordinates the quality-management analysis screens: it loads server-side configuration, memory
 * estimates and QM info, and builds the five analysis sub-controllers, each of which receives this
 * controller. It also creates the JFreeChart charts those screens display, shows the shared modal
 * message dialogs, checks time selections against configured storage periods, and converts dates
 * to the server time zone. The constructor runs init, then registers for user and site changes,
 * then loads the AdisTyp lookup. A user language or country change reruns init. A site change or
 * the Refresh toolbar action reloads only parts of that state. Service failures go to
 * MesExceptionHandler and leave the affected field null, which the checks further down treat as
 * "no restriction".
 */
package com.peldato.mes.qm.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.chart.data.GuiChartDataset;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.DwhQmTimeEventDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.qm.domain.ConsolidationConfiguration;
import com.peldato.mes.qm.domain.NeededMemory;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.QMService;
import com.peldato.mes.qm.domain.QmInfo;
import com.peldato.mes.qm.presentation.MesSuiteQmConfiguration;
import com.peldato.mes.qm.presentation.model.DateHolder;
import com.peldato.mes.qm.presentation.view.QmInfoExtendedDialog;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.StatisticalComputation;
import com.peldato.mes.util.statistic.spc.StatisticalComputationFactory;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.date.TimeSlice;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.block.BlockBorder;
import org.jfree.chart.block.BlockContainer;
import org.jfree.chart.block.BorderArrangement;
import org.jfree.chart.block.EmptyBlock;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.CompositeTitle;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.function.Function2D;
import org.jfree.data.function.NormalDistributionFunction2D;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

/**
 * Registers itself with the MesContext singleton and the site picker in its constructor, so it
 * receives user and site change events for as long as those registries hold it.
 */
public class QmContentController implements MesUserListener, MesSiteChangeListener {

	/**
	 * Supplies the free-heap figure that checkNeededMemory compares estimates against.
	 */
	private SysParameter sysParameter;

	/**
	 * All five sub-controllers are rebuilt by every init call, so the getters return the instances
	 * from the most recent init.
	 */
	private ResourcesAnalysisController ractrl;
	private ProductAnalysisController pactrl;
	private ErrorTypeAnalysisController etactrl;
	private MeasurementAnalysisController mactrl;
	private MeasurementAnalysisTrendController matctrl;
	private DWHDateUtilities dwhDateUtilities;

	/**
	 * Created on the first showQmInfoDialog call and reused after that.
	 */
	private QmInfoExtendedDialog infoExtDialog;

	private Properties extApplicationMap;

	/**
	 * Per-row memory estimates for the current plant. It is null when the service call failed, and
	 * checkNeededMemory then lets any selection through.
	 */
	public NeededMemory neededMemory;
	public ConsolidationConfiguration consolidationConfiguration;

	/**
	 * Cached QM info, read by getQmInfoBdeConfigItem and convertToServerTimeZone. It is null after
	 * a failed fetch, and is replaced by init, onActionReload and setQmInfo.
	 */
	private QmInfo qmInfo;

	/**
	 * Assigned once by getQmConfiguration and kept across later init calls, because that getter
	 * only creates an instance while the field is null.
	 */
	public MesSuiteQmConfiguration qmConfiguration;

	/**
	 * Lookup filled by loadAdisTypModel. Codes that are not found are answered by getAdisTyp with
	 * an empty AdisTyp.
	 */
	private Map<Long, AdisTyp> adisTypModel = new HashMap<>();

	/**
	 * Cache of time events by id, filled in batches by consolidateShiftSlices. Nothing in this
	 * class clears it, so entries stay for the controller's lifetime.
	 */
	private Map<Long, DwhQmTimeEventDO> timeEventMap = new HashMap<>();

	/**
	 * The order of steps matters: sysParameter exists before init, init passes this to the
	 * sub-controllers before the listeners are registered, and the AdisTyp lookup is loaded last.
	 */
	public QmContentController() {
		this.sysParameter = new SysParameter();
		this.init();
		MesContext.instance().addUserChangeListener(this);
		MesSuite.instance().getSitePicker().addSiteChangeListener(this);
		this.loadAdisTypModel();
	}

	private final String INFO_ACTION_COMMAND = "INFO";
	// ****************************************************************************************************************

	/*
	 * @see com.peldato.mes.gui.MesUserListener#userChanged(com.peldato.mes.gui.MesUserChangeEvent)
	 */
	public void userChanged(final MesUserChangeEvent userChangeEvent) {

		// Only a language or country change rebuilds state. init recreates the sub-controllers and
		// refetches the consolidation configuration, memory estimate and QM info, but it keeps the
		// existing qmConfiguration.
		if (userChangeEvent.containsKey(UserConfiguration.Keys.languageCode)
				|| userChangeEvent.containsKey(UserConfiguration.Keys.countryCode)) {

			this.init();
		}
	}

	// ****************************************************************************************************************
	/*
	 * @see com.peldato.mes.gui.suite.MesSiteChangeListener#siteChanged(com.peldato.mes.core.domain.entity.BdeWerkDO)
	 */
	@Override
	public void siteChanged(final BdeWerkDO site) {
		// Refreshes only the memory estimate. The plant id is read from MesContext rather than
		// from the passed site object.
		this.neededMemory = this.getNeededMemory(MesContext.instance().getWerkId());
	}

	// ****************************************************************************************************************
	void loadAdisTypModel() {

		// Clearing first makes a reload replace entries instead of merging them with earlier ones.
		this.adisTypModel.clear();
		// Entries that are not KeyValuePair are skipped. Pair keys must be Long and values
		// AdisTyp, because the casts throw ClassCastException otherwise.
		MultiValueModel model = MesModelFactory.getRefreshedModel(107);
		for (Object value : model.getValues()) {
			if (value instanceof KeyValuePair) {
				this.adisTypModel.put((Long) ((KeyValuePair) value).getKey(), (AdisTyp) ((KeyValuePair) value).getValue());
			}
		}
	}

	// ****************************************************************************************************************
	/**
	 * Loads the configurations and creates the analysis sub-controllers.
	 */
	private void init() {

		// Consolidation configuration and QM configuration are loaded before the sub-controllers
		// are built. The memory estimate uses the plant id currently held by MesContext.
		this.consolidationConfiguration = this.getConsolidationConfiguration();
		this.qmConfiguration = this.getQmConfiguration();
		this.ractrl = new ResourcesAnalysisController(this);
		this.pactrl = new ProductAnalysisController(this);
		this.etactrl = new ErrorTypeAnalysisController(this);
		this.mactrl = new MeasurementAnalysisController(this);
		this.matctrl = new MeasurementAnalysisTrendController(this);
		this.neededMemory = this.getNeededMemory(MesContext.instance().getWerkId());
		this.qmInfo = this.getQmInfo();
		this.dwhDateUtilities = new DWHDateUtilities();
	}

	/**
	 * Callers set QM info on this helper before asking it for dates, as checkTimeSelectionValid
	 * and showTimeSelectionNotConfiguredDialog do.
	 */
	public DWHDateUtilities getDWHDateUtilities() {

		return this.dwhDateUtilities;
	}

	/**
	 * Replaces the info used for configuration-item lookups and time-zone conversion, until the
	 * next init or reload.
	 */
	public void setQmInfo(QmInfo aQmInfo) {

		LogHandler.debug("QMInfo updated");
		this.qmInfo = aQmInfo;
	}

	// ****************************************************************************************************************
	/**
	 * @return consolidation configuration
	 */
	private ConsolidationConfiguration getConsolidationConfiguration() {
		// Returns null when the service throws. Any Throwable, including errors, is reported as
		// coming from the server.
		ConsolidationConfiguration config = null;
		try {
			config = ServiceLocator.getService(QMService.class).getConsolidationConfiguration(MesContext.instance().getSessionContext());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return config;
	}

	public MesSuiteQmConfiguration getQmConfiguration() {

		// Creates and loads the configuration at most once. The field is assigned before
		// loadValues runs, so if loading throws, later calls return the same object without
		// loading it again.
		if (this.qmConfiguration == null) {
			try {
				this.qmConfiguration = new MesSuiteQmConfiguration();
				this.qmConfiguration.loadValues();
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return this.qmConfiguration;
	}

	// ****************************************************************************************************************
	private NeededMemory getNeededMemory(final long plantId) {

		// Null on failure. Callers store the result as is, and null disables the memory check.
		NeededMemory ned = null;
		try {
			ned = ServiceLocator.getService(QMService.class).getNeededMemory(MesContext.instance().getSessionContext(), plantId);
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return ned;
	}

	// ****************************************************************************************************************
	@com.peldato.mes.gui.suite.MesToolBarListener(com.peldato.mes.gui.suite.MesToolBarAction.Refresh)
	protected void onActionReload() {

		// Unlike init, Refresh keeps the sub-controllers, the consolidation configuration and the
		// AdisTyp lookup, and reloads values into the existing configuration object.
		this.neededMemory = this.getNeededMemory(MesContext.instance().getWerkId());
		this.qmInfo = this.getQmInfo();
		this.getQmConfiguration().loadValues();
	}

	/**
	 * Builds a modal dialog with a close button and queues setVisible on the AWT event thread. The
	 * caller therefore returns at once instead of blocking on the modal dialog. The Thread object
	 * is used only as a Runnable and is never started.
	 */
	public void showNoDataFoundDialog() {

		final GuiDialog noDataFound = new GuiDialog(MesContext.instance().getFrame());
		noDataFound.setTitleTitle(64309);
		noDataFound.setTitleText(64396);
		noDataFound.setModal(true);
		noDataFound.addButton(GuiButton.CLOSE_ACTION_ID);
		noDataFound.setButtonPanelVisible(true);
		noDataFound.pack();
		noDataFound.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				noDataFound.setVisible(true);
			}
		});
	}

	/**
	 * Same queued modal pattern as showNoDataFoundDialog; only the resource text differs.
	 */
	public void showSelectionNotValidDialog() {

		final GuiDialog noDataFound = new GuiDialog(MesContext.instance().getFrame());
		noDataFound.setTitleTitle(64309);
		noDataFound.setTitleText(78328);
		noDataFound.setModal(true);
		noDataFound.addButton(GuiButton.CLOSE_ACTION_ID);
		noDataFound.setButtonPanelVisible(true);
		noDataFound.pack();
		noDataFound.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				noDataFound.setVisible(true);
			}
		});
	}

	/**
	 * Same queued modal pattern; only the message text resource differs.
	 */
	public void showSelectStationDialog() {

		final GuiDialog selectStation = new GuiDialog(MesContext.instance().getFrame());
		selectStation.setTitleTitle(64309);
		selectStation.setTitleText(64248);
		selectStation.setModal(true);
		selectStation.addButton(GuiButton.CLOSE_ACTION_ID);
		selectStation.setButtonPanelVisible(true);
		selectStation.pack();
		selectStation.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				selectStation.setVisible(true);
			}
		});
	}

	/**
	 * Same queued modal pattern, with its own text resource.
	 */
	public void showSelectSerialDialog() {

		final GuiDialog selectStation = new GuiDialog(MesContext.instance().getFrame());
		selectStation.setTitleTitle(64309);
		selectStation.setTitleText(72095);
		selectStation.setModal(true);
		selectStation.addButton(GuiButton.CLOSE_ACTION_ID);
		selectStation.setButtonPanelVisible(true);
		selectStation.pack();
		selectStation.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				selectStation.setVisible(true);
			}
		});
	}

	public void showWrongDataSelectionDialog(String aMessage) {

		final GuiDialog selectStation = new GuiDialog(MesContext.instance().getFrame());
		selectStation.setTitleTitle(64309);
		// With no message, the text is composed from a resource message that combines two resource
		// strings with ">". Otherwise the given text is shown unchanged.
		if (aMessage == null) {
			ResourceMessage message = new ResourceMessage(73094, new ResourceString(
					64230), ">", (new ResourceString(64316)));
			selectStation.setTitleText(message);
		} else {
			selectStation.setTitleText(aMessage);
		}
		selectStation.setModal(true);
		selectStation.addButton(GuiButton.CLOSE_ACTION_ID);
		selectStation.setButtonPanelVisible(true);
		selectStation.pack();
		selectStation.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				selectStation.setVisible(true);
			}
		});
	}

	/**
	 * Same queued modal pattern as the other message dialogs.
	 */
	public void showNoSelectionDialog() {

		final GuiDialog noSelection = new GuiDialog(MesContext.instance().getFrame());
		noSelection.setTitleTitle(64309);
		noSelection.setTitleText(64256);
		noSelection.setModal(true);
		noSelection.addButton(GuiButton.CLOSE_ACTION_ID);
		noSelection.setButtonPanelVisible(true);
		noSelection.pack();
		noSelection.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				noSelection.setVisible(true);
			}
		});
	}

	protected JFreeChart createChart(GuiChartDataset guiChartDataset, String name, boolean showLines) {

		// Flattens category, then series, then value into one category dataset. Each (series,
		// category) pair holds a single value, so for values [1.0, 2.0] under series A and
		// category c, the last one, 2.0, is what is plotted.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		Map<String, LinkedHashMap<String, List<Double>>> categoryMap = guiChartDataset.getCategories();

		Iterator<Map.Entry<String, LinkedHashMap<String, List<Double>>>> categoryIter = categoryMap.entrySet().iterator();

		while (categoryIter.hasNext()) {

			Map.Entry<String, LinkedHashMap<String, List<Double>>> categoryEntry = categoryIter.next();
			String category = categoryEntry.getKey();
			Map<String, List<Double>> seriesMap = categoryEntry.getValue();

			Iterator<Map.Entry<String, List<Double>>> seriesIter = seriesMap.entrySet().iterator();

			while (seriesIter.hasNext()) {

				Map.Entry<String, List<Double>> seriesEntry = seriesIter.next();
				String series = seriesEntry.getKey();
				List<Double> values = seriesEntry.getValue();

				for (Double value : values) {

					dataset.addValue(value, series, category);
				}
			}
		}

		// create a line chart

		JFreeChart chart = ChartFactory.createLineChart(name, "", "", dataset, PlotOrientation.VERTICAL, true, true, false);

		chart.setBackgroundPaint(Color.white);
		Font titleFont = new Font("SansSerif", Font.BOLD, 13);
		chart.getTitle().setFont(titleFont);

		CategoryPlot plot = chart.getCategoryPlot();
		plot.setBackgroundPaint(Color.white);
		plot.setDomainGridlinePaint(Color.lightGray);
		plot.setRangeGridlinePaint(Color.lightGray);
		// Only the first series gets a fixed colour; the others keep the renderer's default
		// colours.
		plot.getRenderer().setSeriesPaint(0, Color.black);

		if (showLines) {

			// show the first series as points without lines
			((LineAndShapeRenderer) plot.getRenderer()).setSeriesLinesVisible(0, false);
			((LineAndShapeRenderer) plot.getRenderer()).setSeriesShape(0, new Rectangle(1, 1));
			((LineAndShapeRenderer) plot.getRenderer()).setSeriesShapesVisible(0, true);
		}

		// Insets are top, left, bottom, right, giving extra space below the plot.
		plot.setAxisOffset(new RectangleInsets(5.0, 5.0, 10.0, 5.0));

		// Category labels, the axis line and the ticks are all hidden, so only the values and the
		// legend identify the data.
		CategoryAxis axis = plot.getDomainAxis();
		axis.setTickLabelsVisible(false);
		axis.setAxisLineVisible(false);
		axis.setTickMarksVisible(false);

		return chart;
	}

	public JFreeChart createChart(final TimeSeriesCollection aTCol) {

		// Draws every series as markers without connecting lines. Tooltips read "series: (date,
		// value)", with the value to two decimals, so 7.5 shows as 7.50.
		JFreeChart chart = ChartFactory.createTimeSeriesChart("", "", "", aTCol, true, true, false);

		chart.setBackgroundPaint(Color.white);
		Font titleFont = new Font("SansSerif", Font.BOLD, 13);
		chart.getTitle().setFont(titleFont);

		// Set the tooltipgenerator ....
		XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) chart.getXYPlot().getRenderer();
		StandardXYToolTipGenerator toolTipGenerator = new StandardXYToolTipGenerator("{0}: ({1}, {2})", new SimpleDateFormat("d-MMM-yyyy"),
				new DecimalFormat("0.00"));
		renderer.setBaseToolTipGenerator(toolTipGenerator);

		int cnt = chart.getXYPlot().getSeriesCount();
		for (int i = 0; i <= cnt; i++) {
			// A 4-pixel circle offset by -2,-2 is centred on each data point.
			renderer.setSeriesShape(i, new Ellipse2D.Double(-2, -2, 4, 4));
		}
		renderer.setBaseShapesVisible(true);
		renderer.setBaseLinesVisible(false);

		return chart;
	}

	public JFreeChart createChart(final List<TimeSeriesCollection> aTCol, final String lname, final String rname) {

		// Expects at least one collection; get(0) throws on an empty list. The first collection
		// uses the left axis labelled lname. The built-in legend is turned off and replaced by the
		// composite legend built below.
		JFreeChart chart = ChartFactory.createTimeSeriesChart("", "", "", aTCol.get(0), false, true, false);

		chart.setBackgroundPaint(Color.white);
		Font titleFont = new Font("SansSerif", Font.BOLD, 13);
		chart.getTitle().setFont(titleFont);

		XYPlot plot = chart.getXYPlot();
		plot.getRangeAxis(0).setLabel(lname);
		// Installs a fresh renderer at index 0, so the cast further down gets this renderer rather
		// than the factory default.
		plot.setRenderer(0, new XYLineAndShapeRenderer());
		if (aTCol.size() > 1) {
			// A second collection becomes dataset 1 with its own renderer and a right-hand axis
			// labelled rname. Any further collections in the list are not used.
			plot.setDataset(1, aTCol.get(1));
			plot.setRenderer(1, new XYLineAndShapeRenderer());
			plot.setRangeAxis(1, new NumberAxis(rname));
			plot.mapDatasetToRangeAxis(1, 1);
		}
		// Set the tooltipgenerator ....

		XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) chart.getXYPlot().getRenderer();
		StandardXYToolTipGenerator toolTipGenerator = new StandardXYToolTipGenerator("{0}: ({1}, {2})", new SimpleDateFormat("d-MMM-yyyy"),
				new DecimalFormat("0.00"));
		renderer.setBaseToolTipGenerator(toolTipGenerator);
		renderer.setBaseLinesVisible(false);
		renderer.setSeriesShape(0, new Ellipse2D.Double(-2, -2, 4, 4));

		if (aTCol.size() > 1) {
			renderer = (XYLineAndShapeRenderer) chart.getXYPlot().getRenderer(1);
			renderer.setBaseLinesVisible(false);
			renderer.setSeriesShape(0, new Ellipse2D.Double(-2, -2, 4, 4));
		}

		// One legend per renderer, so each legend lists only the series belonging to its own axis.
		LegendTitle legend1 = new LegendTitle(plot.getRenderer(0));
		legend1.setMargin(new RectangleInsets(2, 2, 2, 2));
		legend1.setFrame(new BlockBorder());

		LegendTitle legend2 = null;
		if (aTCol.size() > 1) {
			legend2 = new LegendTitle(plot.getRenderer(1));
			legend2.setMargin(new RectangleInsets(2, 2, 2, 2));
			legend2.setFrame(new BlockBorder());
		}
		BlockContainer container = new BlockContainer(new BorderArrangement());
		container.add(legend1, RectangleEdge.LEFT);
		if (aTCol.size() > 1) {
			container.add(legend2, RectangleEdge.RIGHT);
		}
		// The wide empty block fills the centre of the border arrangement, pushing the left and
		// right legends to the outer edges of the bottom strip.
		container.add(new EmptyBlock(2000, 0));

		CompositeTitle legends = new CompositeTitle(container);
		legends.setPosition(RectangleEdge.BOTTOM);

		chart.addSubtitle(legends);

		return chart;
	}

	/**
	 * Creates a histogram of the measured values with a fitted normal distribution and markers at min and max.
	 */
	protected JFreeChart createHistogrammChart(final String teststep, final List<MeasuredValue> measuredValues, final double min, final double max) {

		HistogramDataset histogramDataset = new HistogramDataset();

		double[] values = new double[measuredValues.size()];
		int pos = 0;
		// The range starts at the spec limits and widens to include measured values outside them.
		// With min 10, max 20 and values 8 and 15, the range becomes 8 to 20.
		double minVal = min;
		double maxVal = max;
		for (MeasuredValue value : measuredValues) {
			if (minVal > value.getValue()) {
				minVal = value.getValue();
			}
			if (maxVal < value.getValue()) {
				maxVal = value.getValue();
			}
			values[pos++] = value.getValue();
		}
		StatisticalComputation computation = null;
		try {
			computation = StatisticalComputationFactory.createStatisticalComputation(DistributionType.NORMAL_DISTRIBUTION,
					ConfidenceInterval.SIGMA_6);
		} catch (Exception e) {
		}

		// Splits the widened range into 100 equal bins. In the example above each bin is (20 - 8)
		// / 100 = 0.12 wide.
		histogramDataset.addSeries(teststep, values, 100, minVal, maxVal);

		// A normal curve built from the mean and deviation of the values is sampled at 1000 points
		// across the same range. It gets a secondary axis because its density scale differs from
		// the bin counts.
		Function2D normal = new NormalDistributionFunction2D(computation.getAverage(values), computation.getDeviation(values));

		XYDataset distDataset = DatasetUtilities.sampleFunction2D(normal, minVal, maxVal, 1000, "Normal");

		NumberAxis domainAxis = new NumberAxis();

		ValueAxis rangeAxis = new NumberAxis(ResourcePool.getInstance().getString(64422));

		// A bar margin of 0.2 trims each bar by 20 percent of its bin width.
		XYPlot plot = new XYPlot(histogramDataset, domainAxis, rangeAxis, new XYBarRenderer(0.2));

		ValueAxis distAxis = new NumberAxis("Normal");
		plot.setRangeAxis(1, distAxis);
		plot.setDataset(1, distDataset);
		plot.setRenderer(1, new StandardXYItemRenderer());
		plot.mapDatasetToRangeAxis(1, 1);
		// Forward order draws the histogram first, so the curve appears on top of the bars.
		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

		plot.getDomainAxis().setRangeWithMargins(minVal, maxVal);

		// The markers use the original spec limits, not the widened range, so they show where the
		// limits sit within the data.
		plot.addDomainMarker(new ValueMarker(min, Color.GREEN.darker(), new BasicStroke(2.0f)));
		plot.addDomainMarker(new ValueMarker(max, Color.GREEN.darker(), new BasicStroke(2.0f)));

		return new JFreeChart(new ResourceString(64363).toString(), JFreeChart.DEFAULT_TITLE_FONT, plot, true);
	}

	// ****************************************************************************************************************
	@MesToolBarListener(MesToolBarAction.QmInfo)
	public void showQmInfoDialog() {

		// The dialog is created once, but each call fetches fresh QM info from the service and
		// passes it in.
		if (this.infoExtDialog == null) {
			this.infoExtDialog = new QmInfoExtendedDialog(this);
		}

		this.infoExtDialog.setQmInfo(this.getQmInfo());

		this.infoExtDialog.setVisible(true);
	}

	// ****************************************************************************************************************
	public QmInfo getQmInfo() {

		// Calls the service on every use without updating the cached field. Returns null after
		// reporting a failure.
		QmInfo info;
		try {
			info = ServiceLocator.getService(QMService.class).getQmInfo(MesContext.instance().getSessionContext());
			return info;
		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return null;
	}

	// ****************************************************************************************************************
	public <T> List<TimeSlice<T>> consolidateShiftSlices(List<TimeSlice<T>> timeSlices) {
		// Merges consecutive slices with the same time event id into the first of them, adding the
		// later slices' elements to that slice's own element collection. Input ids [5, 5, 7, 5]
		// give three slices: 5 (merged), 7, 5. Non-adjacent repeats stay separate.
		List<TimeSlice<T>> newTimeSlices = new ArrayList<>(timeSlices.size());
		Collection<Long> timeEventIds = new HashSet<>();
		TimeSlice<T> current = null;
		for (TimeSlice<T> timeSlice : timeSlices) {
			if (current != null && current.getTimeEventId() == timeSlice.getTimeEventId()) {
				current.getElements().addAll(timeSlice.getElements());
			} else {
				// Collects only ids missing from the cache, so already known events are not
				// fetched again.
				if (!this.timeEventMap.containsKey(timeSlice.getTimeEventId())) {
					timeEventIds.add(timeSlice.getTimeEventId());
				}
				current = timeSlice;
				newTimeSlices.add(current);
			}
		}
		// Missing ids are fetched in one batch. If the call fails, those ids stay uncached and
		// their names later fall back to "?".
		if (!timeEventIds.isEmpty()) {
			try {
				this.timeEventMap.putAll(ServiceLocator.getService(QMService.class).getTimeEvents(MesContext.instance().getSessionContext(), timeEventIds));
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
		return newTimeSlices;
	}

	public String getTimeEventName(Long timeEventId) {
		// Returns "?" for unknown ids. The fallback object is built on every call, and this relies
		// on setTimeEventName returning that object.
		return this.timeEventMap.getOrDefault(timeEventId, new DwhQmTimeEventDO().setTimeEventName("?")).getTimeEventName();
	}

	/**
	 * Checks whether the selected period lies within the configured storage period of the data source and offers a
	 * limited period otherwise.
	 */
	public DateHolder checkTimeSelectionValid(Date aDateFrom, Date aDateTo, QMDataSourceState aDataSourceState) {

		// Rounds "now" up to the end of the current hour. The first keyword found in the
		// data-source name decides the granularity, checked in the order shift or four-hour, day,
		// week, month, quarter, year.
		Calendar now = Calendar.getInstance();
		now.set(Calendar.MINUTE, 59);
		now.set(Calendar.SECOND, 59);
		now.set(Calendar.MILLISECOND, 999);
		if (aDataSourceState.name().toUpperCase().contains("SHIFT")
				|| aDataSourceState.name().toUpperCase().contains("FOUR_HOUR")) {
			// For shift and four-hour sources the reference point moves back one hour, to the last
			// complete hour.
			now.add(Calendar.HOUR_OF_DAY, -1);
			// The storage-period item comes from the cached QM info. If it is missing, or QM info
			// is null, the branch falls through to the empty holder at the end, meaning no limit.
			BdeConfigItem item = this.getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_0);
			if (item != null) {
				// The latest allowed end is "now" moved back by the configured number of days,
				// then aligned to the data source by DWHDateUtilities. The earliest allowed start
				// is the aligned value of epoch zero.
				now.add(Calendar.DAY_OF_YEAR, item.getCodeNumWert().intValue() * -1);
				this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
				Date possibleTo = this.getDWHDateUtilities().getDWHDateTo(now.getTime(), aDataSourceState);
				Date possibleFrom = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);
				// The user's start is kept only if it lies strictly between the two bounds;
				// otherwise the earliest possible start is offered.
				if (aDateFrom.after(possibleFrom) && aDateFrom.before(possibleTo)) {
					possibleFrom = aDateFrom;
				}
				// Only the end date triggers the dialog; a start date alone outside the bounds
				// does not.
				if (aDateTo.after(possibleTo)) {
					DateHolder dh = this.showTimeSelectionNotConfiguredDialog(possibleFrom, possibleTo, aDataSourceState);
					// Both dates are null when the user closes the dialog without accepting, and
					// the holder is then marked not OK.
					if (dh.getDateFrom() == null && dh.getDateTo() == null) {
						dh.setEverythingOk(false);
					}
					return dh;
				}
				// An end date inside the range yields an empty holder.
				return new DateHolder(null, null);
			}
		} else if (aDataSourceState.name().toUpperCase().contains("DAY")) {
			// Coarser granularities round "now" to the end of the current day before stepping
			// back.
			now.set(Calendar.HOUR_OF_DAY, 23);
			BdeConfigItem item = this.getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_1);
			if (item != null) {
				now.add(Calendar.DAY_OF_YEAR, item.getCodeNumWert().intValue() * -1);
				this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
				Date possibleTo = this.getDWHDateUtilities().getDWHDateTo(now.getTime(), aDataSourceState);
				Date possibleFrom = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);
				if (aDateFrom.after(possibleFrom) && aDateFrom.before(possibleTo)) {
					possibleFrom = aDateFrom;
				}
				if (aDateTo.after(possibleTo)) {
					DateHolder dh = this.showTimeSelectionNotConfiguredDialog(possibleFrom, possibleTo, aDataSourceState);
					if (dh.getDateFrom() == null && dh.getDateTo() == null) {
						dh.setEverythingOk(false);
					}
					return dh;
				}
				return new DateHolder(null, null);
			}
		} else if (aDataSourceState.name().toUpperCase().contains("WEEK")) {
			now.set(Calendar.HOUR_OF_DAY, 23);
			BdeConfigItem item = this.getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_2);
			if (item != null) {
				// Here the configured count is in weeks.
				now.add(Calendar.WEEK_OF_YEAR, item.getCodeNumWert().intValue() * -1);
				this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
				Date possibleTo = this.getDWHDateUtilities().getDWHDateTo(now.getTime(), aDataSourceState);
				Date possibleFrom = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);
				if (aDateFrom.after(possibleFrom) && aDateFrom.before(possibleTo)) {
					possibleFrom = aDateFrom;
				}
				if (aDateTo.after(possibleTo)) {
					DateHolder dh = this.showTimeSelectionNotConfiguredDialog(possibleFrom, possibleTo, aDataSourceState);
					if (dh.getDateFrom() == null && dh.getDateTo() == null) {
						dh.setEverythingOk(false);
					}
					return dh;
				}
				return new DateHolder(null, null);
			}
		} else if (aDataSourceState.name().toUpperCase().contains("MONTH")) {
			now.set(Calendar.HOUR_OF_DAY, 23);
			BdeConfigItem item = this.getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_3);
			if (item != null) {
				// Here the configured count is in months.
				now.add(Calendar.MONTH, item.getCodeNumWert().intValue() * -1);
				this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
				Date possibleTo = this.getDWHDateUtilities().getDWHDateTo(now.getTime(), aDataSourceState);
				Date possibleFrom = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);
				if (aDateFrom.after(possibleFrom) && aDateFrom.before(possibleTo)) {
					possibleFrom = aDateFrom;
				}
				if (aDateTo.after(possibleTo)) {
					DateHolder dh = this.showTimeSelectionNotConfiguredDialog(possibleFrom, possibleTo, aDataSourceState);
					if (dh.getDateFrom() == null && dh.getDateTo() == null) {
						dh.setEverythingOk(false);
					}
					return dh;
				}
				return new DateHolder(null, null);
			}
		} else if (aDataSourceState.name().toUpperCase().contains("QUARTER")) {
			now.set(Calendar.HOUR_OF_DAY, 23);
			BdeConfigItem item = this.getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_4);
			if (item != null) {
				// Quarters are counted as three months each, so a configured 2 moves the end back
				// 6 months.
				now.add(Calendar.MONTH, item.getCodeNumWert().intValue() * 3 * -1);
				this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
				Date possibleTo = this.getDWHDateUtilities().getDWHDateTo(now.getTime(), aDataSourceState);
				Date possibleFrom = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);
				if (aDateFrom.after(possibleFrom) && aDateFrom.before(possibleTo)) {
					possibleFrom = aDateFrom;
				}
				if (aDateTo.after(possibleTo)) {
					DateHolder dh = this.showTimeSelectionNotConfiguredDialog(possibleFrom, possibleTo, aDataSourceState);
					if (dh.getDateFrom() == null && dh.getDateTo() == null) {
						dh.setEverythingOk(false);
					}
					return dh;
				}
				return new DateHolder(null, null);
			}
		} else if (aDataSourceState.name().toUpperCase().contains("YEAR")) {
			now.set(Calendar.HOUR_OF_DAY, 23);
			BdeConfigItem item = this.getQmInfoBdeConfigItem(BdeConfigCodeEnum.COD_16050_5);
			if (item != null) {
				// Here the configured count is in years.
				now.add(Calendar.YEAR, item.getCodeNumWert().intValue() * -1);
				this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
				Date possibleTo = this.getDWHDateUtilities().getDWHDateTo(now.getTime(), aDataSourceState);
				Date possibleFrom = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);
				if (aDateFrom.after(possibleFrom) && aDateFrom.before(possibleTo)) {
					possibleFrom = aDateFrom;
				}
				if (aDateTo.after(possibleTo)) {
					DateHolder dh = this.showTimeSelectionNotConfiguredDialog(possibleFrom, possibleTo, aDataSourceState);
					if (dh.getDateFrom() == null && dh.getDateTo() == null) {
						dh.setEverythingOk(false);
					}
					return dh;
				}
				return new DateHolder(null, null);
			}
		}
		// Also reached when the name matches no keyword.
		return new DateHolder(null, null);
	}

	private BdeConfigItem getQmInfoBdeConfigItem(BdeConfigCodeEnum aBdeConfigCodeEnum) {

		// Uses the cached QM info, not a fresh fetch. Matches on both code and sequence number,
		// returns the first match, and returns null when nothing matches.
		if (qmInfo == null) {
			return null;
		}
		for (BdeConfigItem item : qmInfo.getConsiQIE().configItemList) {
			if (item.getCode().equals(aBdeConfigCodeEnum.getItem().getCode())
					&& item.getCodeLfdNr().equals(aBdeConfigCodeEnum.getItem().getCodeLfdNr())) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Shows a dialog and returns false if the estimated memory for the selection exceeds half of the free heap.
	 */
	public boolean checkNeededMemory(NeededMemory.MODULE aModule, int aSelection) {

		// A selection of zero or less is counted as one row.
		if (aSelection <= 0) {
			aSelection = 1;
		}
		if (neededMemory == null) {
			return true;
		}
		// The estimate is per-row memory times row count, compared with half of the free heap.
		// Example: 2,000 bytes per row × 50,000 rows = 100,000,000 bytes. With 150,000,000 free
		// the limit is 75,000,000, so the check fails.
		long oneRowMem = neededMemory.getMemory(aModule);
		long aNeededMemory = oneRowMem * aSelection;
		long availableMemory = this.sysParameter.getJavaMaxFreeMemory() / 2;
		if (aNeededMemory > availableMemory) {
			LogHandler.debug("Memory-Limit reached, Available Mem: " + availableMemory + ", neededMem: " + aNeededMemory);
			final GuiDialog memoryDialog = new GuiDialog(MesContext.instance().getFrame());
			memoryDialog.setTitleTitle(64309);
			memoryDialog.setTitleText(73544);
			memoryDialog.setModal(true);
			memoryDialog.addButton(GuiButton.CLOSE_ACTION_ID);
			memoryDialog.setButtonPanelVisible(true);
			memoryDialog.pack();
			memoryDialog.setModal(true);
			// The dialog is queued, so false reaches the caller before the user sees the message.
			EventQueue.invokeLater(new Thread() {

				@Override
				public void run() {

					memoryDialog.setVisible(true);
				}
			});

			return false;
		}

		return true;
	}

	/**
	 * Shows the limited period; returns it if the user accepts the change, otherwise an empty holder.
	 */
	public DateHolder showTimeSelectionNotConfiguredDialog(Date aDateFrom, Date aDateTo, QMDataSourceState aDataSourceState) {

		// The result stays an empty holder unless the user chooses the change button.
		DateHolder result = new DateHolder(null, null);
		final GuiDialog timeSelectionNotConfigured = new GuiDialog(MesContext.instance().getFrame());
		timeSelectionNotConfigured.setTitleTitle(64309);
		this.getDWHDateUtilities().setQmInfo(this.getQmInfo());
		Date dateInitial = this.getDWHDateUtilities().getDWHDateFrom(new Date(0), aDataSourceState);

		// Raises the offered start to the earliest aligned DWH date, so the dialog never proposes
		// a period before stored data begins.
		if (aDateFrom.before(dateInitial)) {
			aDateFrom = dateInitial;
		}
		// The date pattern and the message lines come from resources, and the lines are separated
		// with <br> tags.
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		StringBuilder sb = new StringBuilder(ResourcePool.getInstance().getString(80375));
		sb.append("<br>");
		sb.append(ResourcePool.getInstance().getString(80433));
		sb.append("<br>");
		sb.append(sdf.format(aDateFrom) + " - " + sdf.format(aDateTo));
		timeSelectionNotConfigured.setTitleText(sb.toString());
		timeSelectionNotConfigured.setModal(true);
		GuiActionId changeTimeAID = new GuiActionId(80432);
		timeSelectionNotConfigured.addButton(GuiButton.CLOSE_ACTION_ID);
		timeSelectionNotConfigured.addButton(changeTimeAID);
		timeSelectionNotConfigured.setButtonPanelVisible(true);
		timeSelectionNotConfigured.pack();
		timeSelectionNotConfigured.setModal(true);
		// Unlike the other helpers, this dialog is shown directly and blocks until closed, so its
		// exit value can be read right after.
		timeSelectionNotConfigured.setVisible(true);

		// Only the change button yields the offered dates. Closing the dialog keeps the empty
		// holder.
		if (timeSelectionNotConfigured.getExitValue().equals(changeTimeAID)) {
			result = new DateHolder(aDateFrom, aDateTo);
			timeSelectionNotConfigured.dispose();
		}

		return result;
	}

	/**
	 * Same queued modal pattern, with its own text resource.
	 */
	public void showSelectionHasChangedDialog() {

		final GuiDialog selectionChanged = new GuiDialog(MesContext.instance().getFrame());
		selectionChanged.setTitleTitle(64309);
		selectionChanged.setTitleText(80228);
		selectionChanged.setModal(true);
		selectionChanged.addButton(GuiButton.CLOSE_ACTION_ID);
		selectionChanged.setButtonPanelVisible(true);
		selectionChanged.pack();
		selectionChanged.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				selectionChanged.setVisible(true);
			}
		});
	}

	/**
	 * Shows the caller's text in the queued modal pattern.
	 */
	public void showNoShiftFound(String aMessage) {

		final GuiDialog shiftNotFound = new GuiDialog(MesContext.instance().getFrame());
		shiftNotFound.setTitleTitle(64309);
		shiftNotFound.setTitleText(aMessage);
		shiftNotFound.setModal(true);
		shiftNotFound.addButton(GuiButton.CLOSE_ACTION_ID);
		shiftNotFound.setButtonPanelVisible(true);
		shiftNotFound.pack();
		shiftNotFound.setModal(true);
		EventQueue.invokeLater(new Thread() {

			@Override
			public void run() {

				shiftNotFound.setVisible(true);
			}
		});
	}

	/**
	 * Reinterprets the local date fields in the server time zone if the configuration maps to the server.
	 */
	public Date convertToServerTimeZone(Date toConvert) {

		// Defaults to CLIENT when the key is not configured, which returns the date unchanged.
		switch (this.getQmConfiguration().getValue(MesSuiteQmConfiguration.Keys.timezoneMapping,
				MesSuiteQmConfiguration.TimezoneMapping.CLIENT)) {
		case CLIENT:
			return toConvert;
		case SERVER:
			Calendar toCon = Calendar.getInstance();
			toCon.setTime(toConvert);
			// Without cached QM info there is no server zone, so the date is returned unchanged.
			if (this.qmInfo == null) {
				return toConvert;
			}
			TimeZone tz = this.qmInfo.getServerTimeZone();
			// Copies the wall-clock fields from the local calendar into a calendar in the server
			// zone, so the same clock reading names a different instant. For example, 10:00 on a
			// UTC+1 client with a UTC server becomes 10:00 UTC, which is 11:00 local. Every field
			// down to milliseconds is overwritten, so nothing from the current time remains.
			Calendar cal = Calendar.getInstance(tz);
			cal.set(Calendar.YEAR, toCon.get(Calendar.YEAR));
			cal.set(Calendar.MONTH, toCon.get(Calendar.MONTH));
			cal.set(Calendar.DAY_OF_MONTH, toCon.get(Calendar.DAY_OF_MONTH));
			cal.set(Calendar.HOUR_OF_DAY, toCon.get(Calendar.HOUR_OF_DAY));
			cal.set(Calendar.MINUTE, toCon.get(Calendar.MINUTE));
			cal.set(Calendar.SECOND, toCon.get(Calendar.SECOND));
			cal.set(Calendar.MILLISECOND, toCon.get(Calendar.MILLISECOND));
			return cal.getTime();
		default:
			return toConvert;
		}
	}

	public ResourcesAnalysisController getResourcesAnalysisController() {

		return this.ractrl;
	}

	public ProductAnalysisController getProductAnalysisController() {

		return this.pactrl;
	}

	public ErrorTypeAnalysisController getErrorTypeAnalysisController() {

		return this.etactrl;
	}

	public MeasurementAnalysisController getMeasurementAnalysisController() {

		return this.mactrl;
	}

	public MeasurementAnalysisTrendController getMeasurementAnalysisTrendController() {

		return this.matctrl;
	}

	/**
	 * Never returns null. An unknown or null code yields a new, empty AdisTyp on each call.
	 */
	public AdisTyp getAdisTyp(Long code) {

		AdisTyp result = this.adisTypModel.get(code);
		return result == null ? new AdisTyp() : result;
	}
}
