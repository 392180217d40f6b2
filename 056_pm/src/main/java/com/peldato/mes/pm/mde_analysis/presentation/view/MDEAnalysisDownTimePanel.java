/*
 * Builds a horizontal bar chart of downtime notifications for the kap and time range taken from
 * the sibling search panel. Bars are grouped by a notification label whose format comes from a
 * plant config value. Pressing the load button runs doAction in a progress-bar thread, which
 * fetches and clips notifications in getStationNotifications, aggregates them in createDataset and
 * styles the chart in createChart. getKey is the shared link: the dataset columns, the tooltip
 * map, the color map and the double-click map all use it, so refreshLabelingMode must run before
 * any of them build keys. The head combos and the top-ten checkbox are read only while a chart is
 * being built.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.view.StationConditionDataDialog;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Paint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.DefaultKeyedValues;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;

public class MDEAnalysisDownTimePanel extends GuiGridBagPanel {
	
	private static final long serialVersionUID = -6820914619346972758L;

	/**
	 * Owning tabbed panel, used to reach the search panel that supplies the search values.
	 */
	private final MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private JScrollPane scrollPane;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;
	private GuiCheckBox chbTopTen;
	private GuiComboBox cmbChoice;
	private GuiComboBox cmbSelection;
	/**
	 * Starts at the enum's default and is overwritten by refreshLabelingMode on each load. Mode 0
	 * labels bars by code, mode 2 by description, and any other value by code and name.
	 */
	private long axisLabelingMode = Long.parseLong(
			PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getPlantConfigEnumItem().getDefaultValue());

	public MDEAnalysisDownTimePanel(final MDEAnalysisTabbedPanel panel) {
		super(1);
		this.mainPanel = panel;
		init();
	}



	/**
	 * The head row gets no vertical weight, so the scroll pane holding the chart takes all extra
	 * height. This also creates the scrollPane field that doAction later uses directly.
	 */
	private void init() {
		this.add(getHeadPanel(), this.weight(1. , 0.));
		this.add(getScrollPane(), this.weight(1., 1.));
	}

	/**
	 * Reads the labeling mode configured for the current plant. If the lookup throws, the error is
	 * logged and the previous value stays, which on the first load is the enum default.
	 */
	private void refreshLabelingMode() {
		try {
			PlantConfigItem item = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(
					MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getCode(),
					MesContext.instance().getWerk().getWerkId());
			this.axisLabelingMode = item.getLongValue(
					Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getPlantConfigEnumItem().getDefaultValue()));
		} catch (Throwable th) {
			LogHandler.error("Can not get config value for plant config code " +
					"PM_MACHINE_DATA_COLLECTION_AXIS_LABELING - using default value", th);
		}
	}

	/**
	 * Builds the category key for one notification. Example: with mode 1, or any value other than
	 * 0 and 2, code M12 and name Jam give "M12 - Jam". Distinct notifications that produce equal
	 * keys share one bar.
	 */
	private String getKey(MdeStationNotification<BdeMdeStationConditionDO> notificationCondJoin) {
		BdeMdeNotificationDO mdeNotification = notificationCondJoin.getMdeNotification();
		if (this.axisLabelingMode == 0) {
			return mdeNotification.getNotificationCode();
		}
		if (this.axisLabelingMode == 2) {
			return mdeNotification.getNotificationDesc();
		}
		// default: including code and name
		return mdeNotification.getNotificationCode() + " - " +mdeNotification.getNotificationName();
	}
	
	
	@Override
	public void doAction(final GuiAction action) {
		// Only the load action is handled; other actions are ignored.
		if (action.equals(GuiButton.LOAD_ACTION)) {
			/*
			 * Threaded version of data load.
			 */
			new MesProgressBarThread(77768, true) {

				@Override
				protected void runJob() {
					MDEAnalysisSearchValues searchValues = getMDEAnalysisTabbedPanel().getMdeAnalysisPanel().getMDEAnalysisSearchPanel()
							.getSearchValues();
					/*
					 * gets the Notification from MDEAnalysisSearchValues and Displays them as a
					 * BarChart.
					 */
					if (searchValues != null) {
						// Removes the previous chart first, so repeated loads do not stack charts
						// in the value panel.
						clearData();
						final List<MdeStationNotification<BdeMdeStationConditionDO>> values = getStationNotifications(searchValues);

						// A null list means the service call failed or returned null. The panel
						// then stays empty and an info dialog is shown.
						if (values != null) {
							JFreeChart chart = createChart(values, searchValues);
							ChartPanel panel = new ChartPanel(chart) {

								private static final long serialVersionUID = 3137445356872398648L;

								@Override
								protected JPopupMenu createPopupMenu(final boolean properties, final boolean save, final boolean print,
											final boolean zoom) {
									// Reloads JFreeChart's localization bundle each time the popup
									// menu is built, so the menu texts come from the bundle
									// resolved at that moment rather than at panel construction.
									localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
									return super.createPopupMenu(properties, save, print, zoom);
								}
							};
							// The listener gets the same list as the dataset, so its keys match
							// the bar column keys.
							panel.addChartMouseListener(new MyChartMouseListener(values));
							getValuePanel().add(panel, weight(1., 1.));
							// Uses the field directly; it is already set because init created the
							// scroll pane in the constructor.
							scrollPane.setViewportView(getValuePanel());
						} else {
							clearData();
							MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
						}
					}
				}
				
			}.start();
		}
	}
	
	
	/**
	 * Opens the station condition dialog when a bar is double-clicked. The constructor groups
	 * station notification ids by getKey; for example, three notifications with the same key give
	 * one entry holding three ids. The clicked bar's column key selects the set.
	 */
	private class MyChartMouseListener implements ChartMouseListener {
		
		private Map<String, Set<Long>> valueMap;
		
		public MyChartMouseListener(final List<MdeStationNotification<BdeMdeStationConditionDO>> aValues) {
			for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues) {
				if (this.valueMap == null) {
					this.valueMap = new HashMap<String, Set<Long>>();
				}
				String key = getKey(object);
				if (this.valueMap.containsKey(key)) {
					this.valueMap.get(key).add(object.getStationNotification().getId());
				}
				else {
					Set<Long> s = new HashSet<Long>();
					s.add(object.getStationNotification().getId());
					this.valueMap.put(key, s);
				}
			}
		}
		
		@Override
		public void chartMouseMoved(final ChartMouseEvent event) {
		}

		@Override
		public void chartMouseClicked(final ChartMouseEvent event) {
			// Single clicks and mouse moves do nothing.
			if (event.getTrigger().getClickCount() == 2) {
				ChartEntity entity = event.getEntity();
				
				if ((entity != null)
						&& (entity instanceof CategoryItemEntity)) {
					CategoryItemEntity catEntity = (CategoryItemEntity) entity;
					String key = catEntity.getColumnKey().toString();
					// A key not built by getKey, such as the miscellaneous bar's, finds no entry,
					// so nothing opens.
					if (this.valueMap.containsKey(key)) {
						Set<Long> stationConditonIds = this.valueMap.get(key);
						final StationConditionDataDialog dialog = new StationConditionDataDialog(stationConditonIds, key);
						dialog.setVisible(true);
					}
				}
			}
		}
	}
	
	
	/*
	 * Creates the bar chart including its title and subtitle.
	 */
	private JFreeChart createChart(List<MdeStationNotification<BdeMdeStationConditionDO>> values, final MDEAnalysisSearchValues searchValues) {
		// The title combines the kap number and name text with a resource string. The axis label
		// below depends on whether the first choice entry is selected, the same test createDataset
		// uses to pick duration mode.
		String title = searchValues.getKap().kapNr + " - " + searchValues.getKap().getKapBez(true) + " - "
				+ ResourcePool.getInstance().getString(77768);
		String axisLabel = null;
		if (this.getCmbChoice().getSelectedValue().equals(ResourcePool.getInstance().getString(77772))) {
			axisLabel = ResourcePool.getInstance().getString(77771);
		} else {
			axisLabel = ResourcePool.getInstance().getString(77699);
		}

		// Horizontal bars with an empty category label, no legend, tooltips enabled and no URLs.
		// createDataset is called here, so the combo and checkbox states are read at this point.
		JFreeChart chart = ChartFactory.createBarChart(title, "", axisLabel, createDataset(values), PlotOrientation.HORIZONTAL, false,
				true, false);

		// The subtitle shows the search range in parentheses, both ends formatted with this
		// pattern.
		SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		String subTitle = "(" + smd.format(searchValues.getDateFrom()) + " - " + smd.format(searchValues.getDateTo()) + ")";
		chart.addSubtitle(new TextTitle(subTitle));

		CategoryPlot plot = chart.getCategoryPlot();

		CategoryAxis domainAxis = plot.getDomainAxis();
		// Keeps 2% of the axis length free before the first bar and after the last one.
		domainAxis.setLowerMargin(0.02);
		domainAxis.setUpperMargin(0.02);
		domainAxis.setCategoryLabelPositions(CategoryLabelPositions.STANDARD);

		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Standard rather than integer tick units, so the axis can show fractional hours.
		rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());

		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

		// The renderer and the tooltip generator both get the unfiltered list; they only look up
		// keys that appear as dataset columns.
		MyBarRenderer rend = new MyBarRenderer(values);
		rend.setBaseToolTipGenerator(new MyCategoryToolTipGenerator(values));

		plot.setRenderer(rend);
		return chart;
	}
	
	
	/**
	 * Tooltips read "key,class name,group description = value". Keys without an entry, such as the
	 * miscellaneous bar's, show only "key = value". When several notifications share a key, the
	 * last one in the list supplies the class and group, because put overwrites earlier entries.
	 */
	private class MyCategoryToolTipGenerator implements CategoryToolTipGenerator {
		
		private final List<MdeStationNotification<BdeMdeStationConditionDO>> values;
		private final Map<String, MdeStationNotification<BdeMdeStationConditionDO>> valueMap;
		
		public MyCategoryToolTipGenerator(List<MdeStationNotification<BdeMdeStationConditionDO>> aValues){
			this.valueMap = new HashMap<String, MdeStationNotification<BdeMdeStationConditionDO>>();
			this.values = aValues;
			if ( this.values != null && !this.values.isEmpty() ){
				for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues) {
					String key = getKey(object);
					this.valueMap.put(key, object);
				}				
			}
		}
	
		@Override
		public String generateToolTip(CategoryDataset ds, int row, int column) {
			StringBuilder s = new StringBuilder();
			final String key = (String)ds.getColumnKey(column);
			s.append(key);
			if (this.valueMap.containsKey(key)) {
				MdeStationNotification<BdeMdeStationConditionDO> mde = this.valueMap.get(key);
				// The class name is optional and left out when missing, but the comma is still
				// written so the fields keep their positions.
				BdeMdeNotificationClassDO notClass = mde.getMdeNotificationGroup().getNotificationClass();

				s.append(",");
				
				if (notClass != null){
					s.append(notClass.getClassName());
				}

				BdeMdeNotificationGrpDO notGrp = mde.getMdeNotificationGroup();
				s.append(",");
				s.append(notGrp.getGrpDesc());
			}
			s.append(" = ");
			s.append(ds.getValue(row, column));
			
			return s.toString();
		}
		
	}
	
	/**
	 * Colors each bar from its notification's color value, read as an RGB integer by the Color
	 * constructor. Keys missing from the map, such as the miscellaneous bar's, are drawn red. As
	 * with tooltips, the last notification per key decides the color.
	 */
	private class MyBarRenderer extends BarRenderer {

		private static final long serialVersionUID = -2707604497906300082L;

		private final List<MdeStationNotification<BdeMdeStationConditionDO>> values;
		private final Map<String, Integer>	colorMap;

		public MyBarRenderer(List<MdeStationNotification<BdeMdeStationConditionDO>> aValues) {
			this.colorMap = new HashMap<String, Integer>();
			this.values = aValues;
			if ( this.values != null && !this.values.isEmpty() ){
				for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues) {
					String key = getKey(object);
					this.colorMap.put(key, object.getMdeNotification().getColor());
				}				
			}

		}

		@Override
		public Paint getItemPaint(int row, int column) {
			Color col = Color.RED;
			// Bars are matched by column key rather than by index, because the column order comes
			// from the sort in createDataset.
			final String key = (String)super.getPlot().getDataset().getColumnKey(column);
			if (this.colorMap.containsKey(key))
				col = new Color(this.colorMap.get(key));
			return col;
		}
	}
	

	/*
	 * The CollectionData will be displayed. The ValueList with the Downtime/Occurrence
	 * will be created per. List of Mde Notifications
	 */
	private CategoryDataset createDataset(final List<MdeStationNotification<BdeMdeStationConditionDO>> resultList) {
		// check data
		List<MdeStationNotification<BdeMdeStationConditionDO>> joinList;
		// The first selection entry keeps every notification. The second keeps only notifications
		// whose level-4 class has the scheduled-downtime parent, and the third only those with the
		// unscheduled-downtime parent.
		if( ! getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78012)) ) {
			joinList = new ArrayList<MdeStationNotification<BdeMdeStationConditionDO>>();
			
			if( getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78045)) ) {
				for(MdeStationNotification<BdeMdeStationConditionDO> object : resultList) {
					if (	object.getMdeNotification().getLevel4().getParent()!=null
							&&
							object.getMdeNotification().getLevel4().getParent().equals(BdeMdeNotificationClassDO.LEVEL_3.SCHEDULED_DOWNTIME) )
						joinList.add(object);
				}
			}
			if( getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78046)) ) {
				for(MdeStationNotification<BdeMdeStationConditionDO> object : resultList) {
					if (	object.getMdeNotification().getLevel4().getParent()!=null
							&&
							object.getMdeNotification().getLevel4().getParent().equals(BdeMdeNotificationClassDO.LEVEL_3.UNSCHEDULED_DOWNTIME) )
							joinList.add(object);
				}
			}
		}
		else
			joinList = resultList;
		
		// create data set
		DefaultKeyedValues data = new DefaultKeyedValues();
		if (joinList != null) {
			Map<String, MDEAnalysisValues> map = new HashMap<String, MDEAnalysisValues>();			
			
			for (MdeStationNotification<BdeMdeStationConditionDO> object : joinList) {
				// Only notifications whose level-4 grandparent is the downtime class are counted.
				// An entry whose level-4 class has no parent is skipped.
				if (object.getMdeNotification().getLevel4().getParent() != null
						&& object.getMdeNotification().getLevel4().getParent().getParent() != null
						&& object.getMdeNotification().getLevel4().getParent().getParent().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)) {
					// Sums duration and counts occurrences per key; the first entry for a key
					// seeds the value with its duration.
					String key =  getKey(object);
					if (map.containsKey(key)) {
						MDEAnalysisValues x = map.get(key);
						x.addDuration(object.getStationNotification().calculateDurationTime());
						x.incrementOccurrence();
						map.put(key, x);
					} else {
						map.put(key,new MDEAnalysisValues(key, object.getStationNotification().calculateDurationTime()));
					}
				}
			}
						
			// The first choice entry ranks keys by duration in hours, the second by occurrence
			// count, each with its own comparator.
			if (this.getCmbChoice().getSelectedValue().equals(ResourcePool.getInstance().getString(77772))) {
				List<MDEAnalysisValues> analysisDowntimeList = new ArrayList<MDEAnalysisValues>(map.values());
				Collections.sort(analysisDowntimeList, 
							new MDEAnalysisValues.DurationAnalysisComparator());
				
				//Variable for the sum of the miscellaneous duration
				double miscellaneousDuration = 0;
				
				// With top ten checked, the first ten entries in comparator order get their own
				// bars and the rest are summed into one miscellaneous bar. For example, 13 keys
				// give 10 bars plus one bar for the remaining 3. With it unchecked, every key gets
				// a bar.
				for (int i = 0; i < analysisDowntimeList.size(); i++) {
					if (getChbTopTen().isSelected()) {
						if (i < 10) {
							long x = analysisDowntimeList.get(i).getDuration();
							// Converts milliseconds to hours: 5,400,000 / 60 / 60 / 1000 = 1.5.
							double y = x / 60. / 60. / 1000.;
							data.addValue(analysisDowntimeList.get(i).getCode(), y);
						}
						if (i >= 10) {
							long x = analysisDowntimeList.get(i).getDuration();
							double y = x / 60. / 60. / 1000.;
							miscellaneousDuration += y;
						}
					} 
					else {
						long x = analysisDowntimeList.get(i).getDuration();
						double y = x / 60. / 60. / 1000.;
						data.addValue(analysisDowntimeList.get(i).getCode(), y);
					}
				}
				
				// There is no miscellaneous bar when there are ten or fewer keys, or when the
				// lumped rest adds up to zero.
				if ( miscellaneousDuration > 0 )
					data.addValue(ResourcePool.getInstance().getString(77701), miscellaneousDuration);
			} 
			else {
				List<MDEAnalysisValues> analysisDowntimeList = new ArrayList<MDEAnalysisValues>(map.values());
				Collections.sort(analysisDowntimeList, 
							new MDEAnalysisValues.OccurenceAnalysisComparator());
				
				//Variable for the sum of the miscellaneous occurrences
				long miscellaneousOccurrences = 0;
				
				for (int i = 0; i < analysisDowntimeList.size(); i++) {
					if (getChbTopTen().isSelected()) {
						if (i < 10) {
							data.addValue(analysisDowntimeList.get(i).getCode(), analysisDowntimeList.get(i).getOccurrence());
						}
						if (i >= 10) {
							miscellaneousOccurrences += analysisDowntimeList.get(i).getOccurrence();
						}
					} 
					else {
						data.addValue(analysisDowntimeList.get(i).getCode(), analysisDowntimeList.get(i).getOccurrence());
					}
				}
				
				if ( miscellaneousOccurrences > 0 )
					data.addValue(ResourcePool.getInstance().getString(77701), miscellaneousOccurrences);
			}
		}
		
		// The single row is named by the chart's resource string and each key becomes a column;
		// the renderer, tooltip generator and click handler all read these column keys.
		CategoryDataset dataset = DatasetUtilities.createCategoryDataset(ResourcePool.getInstance().getString(77768), data);
		return dataset;
	}

	/**
	 * Gets the Notifications with SearchValues from the MdeService.
	 * 
	 * @param searchValues
	 * @return List<MdeStationNotification<BdeMdeStationConditionDO>>
	 */
	private List<MdeStationNotification<BdeMdeStationConditionDO>> getStationNotifications(final MDEAnalysisSearchValues searchValues) {
		// Refreshes the labeling mode before loading, so every key built for this load uses the
		// same mode.
		refreshLabelingMode();
		List<MdeStationNotification<BdeMdeStationConditionDO>> result = null;
		try {
			result = ServiceLocator.getService(MdeService.class).getStationCondition(MesContext.instance().getSessionContext(), searchValues.getKap().kapId, searchValues.getDateFrom().getTime(),
					searchValues.getDateTo().getTime());
			
			// Clips each notification to the search window in place. Entries starting before
			// dateFrom or ending after dateTo are shortened before createDataset asks them for
			// their duration.
			if (result != null){
				for (MdeStationNotification<BdeMdeStationConditionDO> object : result) {
					if (object.getStationNotification().getToDate().after(searchValues.getDateTo())){
						object.getStationNotification().setToDate(searchValues.getDateTo());				
					}
					if (object.getStationNotification().getFromDate().before(searchValues.getDateFrom())){
						object.getStationNotification().setFromDate(searchValues.getDateFrom());
					}
				}				
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return result;
	}

	public void clearData() {
		this.getValuePanel().removeAll();
		// Repaint makes the removal visible straight away.
		this.getValuePanel().repaint();
		}

	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		return this.mainPanel;
	}
	
	private GuiGridBagPanel getHeadPanel(){
		if(headPanel == null){
			// Left to right: the selection combo, the top-ten checkbox, the choice combo, a
			// weighted empty label that takes the spare width, and the load button panel.
			headPanel = new GuiGridBagPanel(5);
			
			headPanel.add(getCmbSelection());
			headPanel.add(getChbTopTen());
			headPanel.add(getCmbChoice(), headPanel.fill(GridBagConstraints.HORIZONTAL));
			headPanel.add(new GuiLabel(0), headPanel.weight(1.,0.));
			headPanel.add(getLoadButtonPanel());
		}

		return headPanel;
	}
	
	private GuiCheckBox getChbTopTen(){
		if(chbTopTen == null){
			chbTopTen = new GuiCheckBox(77707);
			// Top-ten mode is on by default.
			chbTopTen.setSelected(true);
		}
		
		return chbTopTen;
	}
	
	private GuiComboBox getCmbChoice(){
		if(cmbChoice == null){
			cmbChoice = new GuiComboBox();

			MultiValueModel<String> model = new MultiValueModel<String>();
			// Order matters: createChart and createDataset compare the selected value with the
			// first entry's string to choose duration mode.
			model.addValue(ResourcePool.getInstance().getString(77772));
			model.addValue(ResourcePool.getInstance().getString(77773));
			
			cmbChoice.setModel(model);
		}
		
		return cmbChoice;
	}
	
	private GuiComboBox getCmbSelection(){
		if(cmbSelection == null){
			cmbSelection = new GuiComboBox();

			MultiValueModel<String> model = new MultiValueModel<String>();
			// The first entry means no downtime-type filter; the other two are matched by string
			// in createDataset.
			model.addValue(ResourcePool.getInstance().getString(78012));
			model.addValue(ResourcePool.getInstance().getString(78045));
			model.addValue(ResourcePool.getInstance().getString(78046));
			
			cmbSelection.setModel(model);
		}
		
		return cmbSelection;
	}
	
	private GuiGridBagPanel getValuePanel(){
		if(valuePanel == null){
			valuePanel = new GuiGridBagPanel(1);
		}
		
		return valuePanel;
	}
	
	private JScrollPane getScrollPane(){
		if(scrollPane == null){
			scrollPane = new JScrollPane();
		}
		
		return scrollPane;
	}
	
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel");
			
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1., 0.));
			loadButtonPanel.add(getLoadDataButton(),loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return loadButtonPanel;
	}
	
	public MesLoadButton getLoadDataButton(){
		if(btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel as the handler, so clicks reach doAction with the load action.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		
		return btnLoadData;
	}
	
}
