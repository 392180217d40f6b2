/*
 * Shows a horizontal bar chart of the uptime conditions of one capacity over the period chosen in
 * the sibling search panel. A load click starts a progress-bar thread, which runs the rest of the
 * load. It reads the station conditions from MdeService and clips them to the search period. It
 * then sums them per axis key into hours or occurrence counts, either for all keys or for the
 * first ten plus one miscellaneous bar. Finally it draws them with colours and tooltips taken from
 * each notification. The dataset, renderer and tooltip generator all build their keys with getKey
 * and the axisLabelingMode read just before the query, so their column keys must match.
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
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Paint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.DefaultKeyedValues;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;

public class MDEAnalysisUpTimePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 7303700001681171709L;

	private final MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;

	private JScrollPane scrollPane;

	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;

	private GuiCheckBox chbTopTen;
	private GuiComboBox cmbChoice;

	/**
	 * Axis labeling mode: 0 labels bars by notification code, 2 by description, and any other
	 * value by "code - name". It starts at the plant config default and is re-read on each load.
	 */
	private long axisLabelingMode = Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING
			.getPlantConfigEnumItem().getDefaultValue());


	/**
	 * Uses a one-column grid, so the head panel and scroll pane stack vertically.
	 */
	public MDEAnalysisUpTimePanel(MDEAnalysisTabbedPanel panel) {
		super(1);
		mainPanel = panel;
		init();
	}


	/**
	 * init the panel
	 */
	private void init() {
		// The head row gets no vertical weight, so the scroll pane takes all the remaining height.
		add(getHeadPanel(), weight(1D, 0D));
		add(getScrollPane(), weight(1D, 1D));
	}


	/**
	 * Reads the plant-specific labeling mode for the current plant. If the lookup throws, the
	 * previous value stays in place and only an error is logged.
	 */
	private void refreshLabelingMode() {
		try {
			PlantConfigItem item = ServiceLocator.getService(MesConfigService.class)
					.getPlantConfigItem(MesContext.instance().getSessionContext(),
							PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getCode(),
							MesContext.instance().getWerk().getWerkId());
			axisLabelingMode = item.getLongValue(Long.parseLong(PlantConfigCodeEnum.PM_MACHINE_DATA_COLLECTION_AXIS_LABELING.getPlantConfigEnumItem().getDefaultValue()));
		} catch (Throwable th) {
			LogHandler.error(
					"Can not get config value for plant config code PM_MACHINE_DATA_COLLECTION_AXIS_LABELING - using default value",
					th);
		}
	}


	/**
	 * Builds the category key for one notification. For example, in mode 1 the code "A12" and the
	 * name "Stop" give "A12 - Stop". Notifications that produce the same key are merged into one
	 * bar, so in mode 2 equal descriptions share one bar.
	 */
	private String getKey(MdeStationNotification aNotificationMessage) {
		BdeMdeNotificationDO mdeNotification = aNotificationMessage.getMdeNotification();
		if (axisLabelingMode == 0) {
			return mdeNotification.getNotificationCode();
		} else if (axisLabelingMode == 2) {
			return mdeNotification.getNotificationDesc();
		}
		return mdeNotification.getNotificationCode() + " - " + mdeNotification.getNotificationName();
	}

	/**
	 * Only the load action is handled. The query and the chart building run in a
	 * MesProgressBarThread, so the panel content is replaced from that job.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.equals(GuiButton.LOAD_ACTION)) {
			new MesProgressBarThread(77778, true) { // uptime...
				/**
				 * @see com.peldato.mes.gui.suite.MesProgressBarThread#runJob()
				 */
				@Override
				protected void runJob() {
					MDEAnalysisSearchValues searchValues = getMDEAnalysisTabbedPanel().getMdeAnalysisPanel()
					        .getMDEAnalysisSearchPanel().getSearchValues();

					if (searchValues != null) {

						// Removes the previous chart before querying. If the search values are
						// null, nothing is cleared and nothing is loaded.
						clearData();
						// read data from DB.
						List<MdeStationNotification<BdeMdeStationConditionDO>> conditionList = getStationNotifications(searchValues);
						
						// The message list is passed as null, so only station conditions feed the
						// chart.
						JoinHolder joinHolder = new JoinHolder(null, conditionList);

						// Since messages are always null here, this branch fires only when the
						// condition query returned null, which also happens after a server error.
						// An empty but non-null list still produces an empty chart instead of the
						// info dialog.
						if (joinHolder.getMessageList() == null && joinHolder.getConditionList() == null) {
							clearData();
							MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
						} else {
							JFreeChart chart = createChart(joinHolder, searchValues);

							ChartPanel panel = new ChartPanel(chart) {

								private static final long serialVersionUID = 1880303554932038414L;

								@Override
								protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print,
								        boolean zoom) {
									// Re-reads the JFreeChart localization bundle each time a
									// popup is built, so the menu texts follow the default locale
									// at that moment.
									this.localizationResources = ResourceBundle
									        .getBundle("org.jfree.chart.LocalizationBundle");
									return super.createPopupMenu(properties, save, print, zoom);
								}
							};

							// The new chart fills the value panel, and the panel is then set as
							// the scroll pane's viewport so the chart becomes visible.
							getValuePanel().add(panel, weight(1D, 1D));
							scrollPane.setViewportView(getValuePanel());
						}
					}
				}
			}.start();

		}
	}


	/**
	 * Builds the chart from the aggregated dataset. The title combines the capacity number, its
	 * name and the uptime text, and the subtitle shows the search period.
	 */
	private JFreeChart createChart(JoinHolder joinHolder, MDEAnalysisSearchValues searchValues) {
		String title;

		title = searchValues.getKap().kapNr
				+ " - "
				+ searchValues.getKap().getKapBez(true)
				+ " - " + ResourcePool.getInstance().getString(77778/* Uptime */);

		String axisLabel;
		// The combo holds localized texts, so the mode is chosen by comparing the selection with
		// the first entry's text. Any other selection means occurrences.
		if (getCmbChoice().getSelectedValue().equals(ResourcePool.getInstance().getString(77772))) {
			axisLabel = ResourcePool.getInstance().getString(77771/* Duration in h */);
		} else {
			axisLabel = ResourcePool.getInstance().getString(77699/* Occurrences */);
		}

		// The arguments mean: horizontal bars, no legend, tooltips on, no URLs.
		JFreeChart chart = ChartFactory.createBarChart(title, "", axisLabel, createDataset(joinHolder),
		        PlotOrientation.HORIZONTAL, false, true, false);

		SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		String subTitle = "(" + smd.format(searchValues.getDateFrom()) + " - " + smd.format(searchValues.getDateTo())
		        + ")";
		chart.addSubtitle(new TextTitle(subTitle));

		// get a reference to the plot for further customisation...
		CategoryPlot plot = chart.getCategoryPlot();

		CategoryAxis domainAxis = plot.getDomainAxis();
		domainAxis.setLowerMargin(0.02D);
		domainAxis.setUpperMargin(0.02D);
		domainAxis.setCategoryLabelPositions(CategoryLabelPositions.STANDARD);

		// change the auto tick unit selection to integer units only...
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Ticks are forced to whole numbers even though durations are fractional hours.
		rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

		// The renderer and the tooltip generator are built from the same holder as the dataset, so
		// their key maps line up with the dataset's column keys.
		MyBarRenderer rend = new MyBarRenderer(joinHolder);
		rend.setBaseToolTipGenerator(new MyCategoryToolTipGenerator(joinHolder));
		plot.setRenderer(rend);

		plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

		return chart;
	}


	/**
	 * Maps each category key to a notification for tooltips. When several notifications share a
	 * key, the last one added wins.
	 */
	private class MyCategoryToolTipGenerator implements CategoryToolTipGenerator {

		private final Map<String, MdeStationNotification> valueMap = new HashMap<String, MdeStationNotification>();


		public MyCategoryToolTipGenerator(JoinHolder aValues) {
			if (aValues.getConditionList() != null && !aValues.getConditionList().isEmpty()) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues.getConditionList()) {
					String key = getKey(object);
					valueMap.put(key, object);
				}
			}

			if (aValues.getMessageList() != null && !aValues.getMessageList().isEmpty()) {
				for (MdeStationNotification object : aValues.getMessageList()) {
					String key = getKey(object);
					valueMap.put(key, object);
				}
			}
		}


		/**
		 * The dataset has a single row, so the column key is the bar's category. A tooltip reads
		 * like "key,className,grpDesc = 1.5". A key with no map entry, such as the miscellaneous
		 * bar, gives only "key = value".
		 */
		public String generateToolTip(CategoryDataset ds, int row, int column) {
			StringBuilder s = new StringBuilder();
			String key = (String) ds.getColumnKey(column);
			s.append(key);

			if (valueMap.containsKey(key)) {
				MdeStationNotification o = valueMap.get(key);

				BdeMdeNotificationClassDO notClass = o.getMdeNotificationGroup().getNotificationClass();
				s.append(",");
				s.append(notClass.getClassName());

				BdeMdeNotificationGrpDO notGrp = o.getMdeNotificationGroup();
				s.append(",");
				s.append(notGrp.getGrpDesc());

			}

			s.append(" = ");
			s.append(ds.getValue(row, column));
			return s.toString();
		}

	}


	/**
	 * Colours each bar with the int RGB colour of the notification behind its key. Keys not in the
	 * map, such as the miscellaneous bar, are drawn green.
	 */
	private class MyBarRenderer extends BarRenderer {

		private static final long serialVersionUID = -2707604497906300082L;

		private final Map<String, Integer> colorMap = new HashMap<String, Integer>();


		public MyBarRenderer(JoinHolder aValues) {
			if (aValues.getConditionList() != null && !aValues.getConditionList().isEmpty()) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : aValues.getConditionList()) {
					String key = getKey(object);
					colorMap.put(key, object.getMdeNotification().getColor());
				}
			}

			if (aValues.getMessageList() != null && !aValues.getMessageList().isEmpty()) {
				for (MdeStationNotification object : aValues.getMessageList()) {
					String key = getKey(object);
					colorMap.put(key, object.getMdeNotification().getColor());
				}
			}
		}


		@Override
		public Paint getItemPaint(int row, int column) {
			Color col = Color.GREEN;

			// The colour is looked up through the plot's primary dataset, using the same column
			// key that getKey produced.
			String key = (String) super.getPlot().getDataset().getColumnKey(column);

			if (colorMap.containsKey(key)) {
				col = new Color(colorMap.get(key).intValue());
			}

			return col;
		}

	}


	/**
	 * Groups the notifications by getKey and accumulates duration and occurrence per key. It then
	 * turns the groups into a one-row dataset ordered by the comparator for the selected mode.
	 * When top ten is checked, every key after the tenth is folded into one miscellaneous entry.
	 */
	private CategoryDataset createDataset(JoinHolder joinHolder) {

		DefaultKeyedValues data = new DefaultKeyedValues();
		final List<MdeStationNotification<BdeMdeStationConditionDO>> conditionList = joinHolder.getConditionList();
		final List<MdeStationNotification<BdeMdeStationMessageDO>> messageList = joinHolder.getMessageList();

		Map<String, MDEAnalysisValues> map = null;

		if (conditionList != null) {
			if (map == null) {
				map = new HashMap<String, MDEAnalysisValues>();
			}
			for (MdeStationNotification<BdeMdeStationConditionDO> object : conditionList) {

				// Only conditions whose notification class has level 2 UPTIME are counted.
				// Messages below are counted without this filter.
				if (object.getMdeNotification().isLevel2(BdeMdeNotificationClassDO.LEVEL_2.UPTIME)) {
					String key = getKey(object);

					if (map.containsKey(key)) {
						MDEAnalysisValues x = map.get(key);
						x.addDuration(object.getStationNotification().calculateDurationTime());
						x.incrementOccurrence();
						map.put(key, x);
					} else {
						map.put(key, new MDEAnalysisValues(key, object.getStationNotification().calculateDurationTime()));
					}
				}
			}
		}

		if (messageList != null) {
			if (map == null) {
				map = new HashMap<String, MDEAnalysisValues>();
			}
			for (MdeStationNotification object : messageList) {
				String key = getKey(object);

				if (map.containsKey(key)) {
					MDEAnalysisValues x = map.get(key);
					x.addDuration(object.getStationNotification().calculateDurationTime());
					x.incrementOccurrence();
					map.put(key, x);
				} else {
					map.put(key, new MDEAnalysisValues(key, object.getStationNotification().calculateDurationTime()));
				}
			}
		}

		if (map != null) {
			// Duration mode: the summed durations are converted from milliseconds to hours. For
			// example, 5,400,000 ms / 60 / 60 / 1000 gives 1.5 h.
			if (getCmbChoice().getSelectedValue().equals(ResourcePool.getInstance().getString(77772))) {
				ArrayList<MDEAnalysisValues> analysisValuesList = new ArrayList<MDEAnalysisValues>(map.values());
				Collections.sort(analysisValuesList, new MDEAnalysisValues.DurationAnalysisComparator());

				// durations are converted from milliseconds to hours
				double miscellaneousDuration = 0;
				for (int i = 0; i < analysisValuesList.size(); i++) {
					// With top ten, items at index 0 to 9 of the sorted list get their own bars
					// and the rest are summed. For example, twelve keys of one hour each give ten
					// bars plus a two-hour miscellaneous bar.
					if (getChbTopTen().isSelected()) {
						if (i < 10) {
							long x = analysisValuesList.get(i).getDuration();
							double y = x / 60.0 / 60.0 / 1000.0;
							data.addValue(analysisValuesList.get(i).getCode(), y);
						}
						if (i >= 10) {
							long x = analysisValuesList.get(i).getDuration();
							double y = x / 60.0 / 60.0 / 1000.0;
							miscellaneousDuration = miscellaneousDuration + y;
						}
					} else {
						long x = analysisValuesList.get(i).getDuration();

						double y = x / 60.0 / 60.0 / 1000.0;
						data.addValue(analysisValuesList.get(i).getCode(), y);

					}
				}
				// The miscellaneous bar is added only if the leftovers sum to more than zero, so
				// ten or fewer keys never produce it.
				if (miscellaneousDuration > 0) {
					data.addValue(ResourcePool.getInstance().getString(77701/* Miscellaneous */),
					        miscellaneousDuration);
				}
			} else {
				// Occurrence mode follows the same top-ten and miscellaneous pattern, but uses
				// occurrence counts and the occurrence comparator.
				ArrayList<MDEAnalysisValues> analysisDowntimeList = new ArrayList<MDEAnalysisValues>(map.values());
				Collections.sort(analysisDowntimeList, new MDEAnalysisValues.OccurenceAnalysisComparator());
				long miscellaneousOccurrences = 0;
				for (int i = 0; i < analysisDowntimeList.size(); i++) {
					if (getChbTopTen().isSelected()) {
						if (i < 10) {
							data.addValue(analysisDowntimeList.get(i).getCode(), analysisDowntimeList.get(i)
							        .getOccurrence());
						}
						if (i >= 10) {
							miscellaneousOccurrences = miscellaneousOccurrences
							        + analysisDowntimeList.get(i).getOccurrence();
						}

					} else {
						data.addValue(analysisDowntimeList.get(i).getCode(), analysisDowntimeList.get(i)
						        .getOccurrence());
					}
				}

				if (miscellaneousOccurrences > 0) {
					data.addValue(ResourcePool.getInstance().getString(77701/* Miscellaneous */),
					        miscellaneousOccurrences);
				}
			}
		}

		// Wraps the keyed values as a single row named after the uptime text. Columns keep their
		// insertion order, so the bars appear in sorted order. With no data the dataset is simply
		// empty.
		CategoryDataset dataset = DatasetUtilities.createCategoryDataset(ResourcePool.getInstance().getString(
		        77778/* Uptime */), data);

		return dataset;
	}


	/**
	 * Holds the message and condition lists together. Either list may be null, and every consumer
	 * checks for null before iterating.
	 */
	private class JoinHolder {

		private final List<MdeStationNotification<BdeMdeStationMessageDO>> messageList;
		private final List<MdeStationNotification<BdeMdeStationConditionDO>> conditionList;


		public JoinHolder(List<MdeStationNotification<BdeMdeStationMessageDO>> aMessageList,
		        List<MdeStationNotification<BdeMdeStationConditionDO>> aConditionList) {
			this.messageList = aMessageList;
			this.conditionList = aConditionList;
		}


		public List<MdeStationNotification<BdeMdeStationMessageDO>> getMessageList() {
			return messageList;
		}


		public List<MdeStationNotification<BdeMdeStationConditionDO>> getConditionList() {
			return conditionList;
		}

	}


	/**
	 * get the station conditions, clipped to the search period
	 * 
	 * @param searchValues
	 * @return
	 */
	private List<MdeStationNotification<BdeMdeStationConditionDO>> getStationNotifications(MDEAnalysisSearchValues searchValues) {
		// The labeling mode is refreshed here, before any key is built, so the whole load uses one
		// consistent mode.
		refreshLabelingMode();
		List<MdeStationNotification<BdeMdeStationConditionDO>> result = null;
		
		try {
			// Queries the conditions for the capacity id between the search bounds in
			// milliseconds.
			result = ServiceLocator.getService(MdeService.class).getStationCondition(
			        MesContext.instance().getSessionContext(), 
			        searchValues.getKap().kapId,
			        searchValues.getDateFrom().getTime(),
			        searchValues.getDateTo().getTime());
			
			// Clips each returned notification in place to the search window, so durations count
			// only time inside the period. For example, a condition from 06:00 to 14:00 with a
			// search from 08:00 to 12:00 becomes 08:00 to 12:00 and counts 4 h.
			if (result != null) {
				for (MdeStationNotification<BdeMdeStationConditionDO> object : result) {
					if (object.getStationNotification().getToDate().after(searchValues.getDateTo())) {
						object.getStationNotification().setToDate(searchValues.getDateTo());
					}
					
					if (object.getStationNotification().getFromDate().before(searchValues.getDateFrom())) {
						object.getStationNotification().setFromDate(searchValues.getDateFrom());
					}
				}
			}

		} catch (Throwable th) {
			// After the handler processes a failure, result is still null. doAction then treats
			// this as no data and shows the info dialog.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		return result;

	}


	/**
	 * @return the mainPanel
	 */
	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		return mainPanel;
	}


	/**
	 * clear data
	 */
	public void clearData() {
		// Removes the chart and repaints, so an emptied panel does not keep showing the old bars.
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}


	/**
	 * @return the headPanel
	 */
	private GuiGridBagPanel getHeadPanel() {
		if (headPanel == null) {
			// Four columns: the top-ten checkbox, the mode combo, a stretching spacer label, and
			// the load button panel.
			headPanel = new GuiGridBagPanel(4);
			headPanel.add(getChbTopTen());
			headPanel.add(getCmbChoice(), headPanel.fill(2));
			headPanel.add(new GuiLabel(0), headPanel.weight(1D, 0D));
			headPanel.add(getLoadButtonPanel());
		}
		return headPanel;
	}


	/**
	 * @return the chbTopTen
	 */
	private GuiCheckBox getChbTopTen() {
		if (chbTopTen == null) {
			chbTopTen = new GuiCheckBox(77707);
			// Top ten is on by default, so a first load shows at most eleven bars.
			chbTopTen.setSelected(true);
		}
		return chbTopTen;
	}


	/**
	 * @return the cmbChoice
	 */
	private GuiComboBox getCmbChoice() {
		if (cmbChoice == null) {
			cmbChoice = new GuiComboBox();
			MultiValueModel<String> model = new MultiValueModel<String>();
			// The order matters: createChart and createDataset compare the selection against this
			// first text to pick duration mode.
			model.addValue(ResourcePool.getInstance().getString(77772/* Downtime Duration */));
			model.addValue(ResourcePool.getInstance().getString(77773/* Downtime Occurrences */));
			cmbChoice.setModel(model);

		}
		return cmbChoice;
	}


	/**
	 * @return the valuePanel
	 */
	private GuiGridBagPanel getValuePanel() {
		if (valuePanel == null) {
			valuePanel = new GuiGridBagPanel(1);
		}
		return valuePanel;
	}


	/**
	 * @return the scrollPane
	 */
	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
		}
		return scrollPane;
	}


	/**
	 * @return the loadButtonPanel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			loadButtonPanel.setName("loadButtonPanel");
			// The weighted empty label pushes the load button to the right edge.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1D, 0D));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}

		return loadButtonPanel;
	}


	/**
	 * @return the btnLoadData
	 */
	public MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel as the action target, so a click on the button reaches doAction
			// with the load action.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}

}
