/*
 * Shows, for the capacity chosen in the search panel, how often notifications occurred and how
 * long they lasted, as a layered bar chart bucketed by shift, hour, day, week or month. A load
 * click reaches doAction, which on a progress-bar thread fetches occurrences through
 * getNotificationOccurence and filters them by the uptime/downtime/all combo. It then builds two
 * datasets with the same category keys, sizes the chart with setChartSize, and puts the chart
 * panel into the scrolled value panel. exceptionOccured is set by the fetch and read by doAction
 * to decide whether to show the no-data dialog. chartWidth and chartHeight are written by
 * setChartSize and then read when the chart panel is sized.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.shared.presentation.view.LayeredBarChart;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.pm.domain.STATION_CONDITION_GROUPING;
import com.peldato.mes.pm.mde.domain.MdeNotificationOccurence;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde_analysis.presentation.model.MDEAnalysisSearchValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.DefaultCategoryDataset;

public class MDEAnalysisNotificationGrpPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -1109567844841296570L;

	/**
	 * Owning tabbed panel, used only to reach the search panel's current values when loading.
	 */
	private final MDEAnalysisTabbedPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private JScrollPane scrollPane;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;
	private GuiComboBox cmbGroup;
	private GuiCheckBox spanBox;
	private GuiComboBox cmbSelection;
	
	
	/**
	 * Date patterns that turn each bucket's group date into a category label; the hour pattern has
	 * a trailing space that the shift pattern lacks.
	 */
	private final String formatHour = "dd.MM.yy HH:mm ";
	private final String formatDay = "dd.MM.yy";
	/**
	 * Quoted literal KW, then the week-of-year number, then month and four-digit year.
	 */
	private final String formatWeek = "\'KW\' w / MM.yyyy";
	private final String formatMonth = "MM.yyyy";
	private final String formatShift = "dd.MM.yy HH:mm";
	
	/**
	 * Reset at the start of every fetch and set when the service call throws, so the caller can
	 * skip the no-data dialog after an error has already been reported.
	 */
	private boolean exceptionOccured = false;
	
	/**
	 * Default chart size in pixels, recomputed by setChartSize before each new chart panel is
	 * sized.
	 */
	private int chartWidth = 600;
	
	private int chartHeight = 300;
	
	
	
	public MDEAnalysisNotificationGrpPanel(final MDEAnalysisTabbedPanel mainPanel) {
		super(1);
		
		this.mainPanel = mainPanel;
		
		// Components are built lazily by their getters, so init only has to add the two top-level
		// containers.
		this.init();
	}
	
	
	private void init() {
		
		// The head row gets no vertical weight, so the scroll pane holding the chart takes all
		// remaining height.
		this.add(this.getHeadPanel(), this.weight(1, 0));
		this.add(this.getScrollPane(), this.weight(1, 1));
	}
	
	/**
	 * Widens the chart by 30 pixels for each category beyond six, so bars keep a usable width and
	 * the scroll pane scrolls instead. Example: 10 categories give 600 + (10 - 6) * 30 = 720
	 * pixels. Six or fewer reset to 600 x 300, and a null category list leaves the previous size
	 * unchanged.
	 */
	private void setChartSize(CategoryPlot plot){
		LogHandler.debug("OrderPlanChartPanel.setChartSize()");
		List catList = plot.getCategories();
		if (catList != null){
			if (catList.size() > 6){
				int newCatSize = catList.size() - 6;
				this.chartWidth = 600 + (newCatSize * 30);
				this.chartHeight = 300;
			}
			else{
				this.chartWidth = 600;
				this.chartHeight = 300;
			}
		}
	}
	
	@Override
	public void doAction(GuiAction a) {
		
		// Only the load action is handled; the work runs in a MesProgressBarThread so the fetch
		// does not happen inline in the action call.
		if(a.equals(GuiButton.LOAD_ACTION)) {
			
			new MesProgressBarThread(77696, true) {

				@Override
				protected void runJob() {
						// A null search value set makes the job do nothing, and a time span the
						// chosen grouping rejects returns before the old chart is cleared.
						MDEAnalysisSearchValues searchValues = getMDEAnalysisTabbedPanel().getMdeAnalysisPanel().getMDEAnalysisSearchPanel().getSearchValues();
						
						if(searchValues != null) {
							if(!searchValues.checkTimespanGrouping(getGrouping())) {
								return;
							}
							
							// The old chart is removed before fetching, so a failed or empty load
							// never leaves a stale chart visible.
							clearData();
							List<MdeNotificationOccurence> values = getNotificationOccurence(searchValues);
							if(values != null) {
				
								//create Diagram
								String fName = ResourcePool.getInstance().getString(77708); //Dauer
								String bName = ResourcePool.getInstance().getString(77699); //Häufigkeit
								// Title combines capacity number, capacity description and a
								// resource text; the subtitle shows the searched period to the
								// second.
								String title = searchValues.getKap().kapNr + " - " + searchValues.getKap().getKapBez(true) + " - " + ResourcePool.getInstance().getString(77696);
								SimpleDateFormat smd = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
								String subTitle = "(" + smd.format(searchValues.getDateFrom()) + " - " + smd.format(searchValues.getDateTo()) + ")";
								LayeredBarChart barChart = new LayeredBarChart(fName, bName, title, subTitle);
								// Duration is drawn in the foreground and occurrence count behind
								// it; both come from the same list, so their category labels line
								// up.
								DefaultCategoryDataset ds = createDurationDataset(values);
								barChart.setForeGroundData(ds);
								barChart.setBackgroundData(createOccurenceDataSet(values));
								
								//correction of Object-Size
								CategoryPlot plot = (CategoryPlot) barChart.getChart().getPlot();
								setChartSize(plot);
								
								// The popup override reloads the chart library's localization
								// bundle just before building the context menu, so its entries
								// follow the default locale.
								ChartPanel panel = new ChartPanel(barChart.getChart()) {
									private static final long serialVersionUID = -8719739701353229125L;
									@Override
									protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom) {
										//language translation for the ChartPanel ContextMenu
									    this.localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");
									    return super.createPopupMenu(properties, save, print, zoom);
									}
								};
								
								
								// Minimum size, preferred size and draw width are all pinned to
								// the computed width, so a wide chart is drawn at full width
								// inside the scroll pane rather than squeezed.
								panel.setMinimumSize(new Dimension(MDEAnalysisNotificationGrpPanel.this.chartWidth, MDEAnalysisNotificationGrpPanel.this.chartHeight));
								panel.setPreferredSize(new Dimension(MDEAnalysisNotificationGrpPanel.this.chartWidth, MDEAnalysisNotificationGrpPanel.this.chartHeight));
								panel.setMaximumDrawWidth(MDEAnalysisNotificationGrpPanel.this.chartWidth);
								panel.setMinimumDrawWidth(MDEAnalysisNotificationGrpPanel.this.chartWidth);
								getValuePanel().add(panel, weight(1, 1));
								
								//set Scrollpanel
								scrollPane.setViewportView(getValuePanel());
							} else {
								// Reached when the fetch returned null: an exception, no entries
								// left after filtering, or no entry with a positive count.
								clearData();
								
								if(!exceptionOccured) {
									MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
								}
							}
						}
						
					
				}
				
			}.start();
		}
	}
	
	/**
	 * Sums occurrence counts per group date into one series. LinkedHashMap keeps the order in
	 * which dates first appear in the service result. Example: two entries for the same group date
	 * with counts 3 and 4 give one bar of 7. The grouping type is read from the first entry only,
	 * so the caller must pass a non-empty list. The caller only passes lists that contain a
	 * positive count. With plain NOTIFICATION grouping no branch matches and the dataset stays
	 * empty.
	 */
	private DefaultCategoryDataset createOccurenceDataSet(List<MdeNotificationOccurence> values) {
		LogHandler.debug("createOccurenceDataSet() called");
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		List<MdeNotificationOccurence> occurences = values;
		String occurrence = ResourcePool.getInstance().getString(77699); //Häufigkeit
		if (occurences != null){
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_MONTH)){
				LogHandler.debug("Using Grouping: Month");
				// combine values if month is equals
				// Map as stack for sorted sequential data
				
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				// Group dates are compared as map keys, so only entries with equal Date values are
				// merged before formatting.
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						x = x + occurence.getOccurence();
						data.put(occurence.getGroupDate(), x);
					}
					else
						data.put(occurence.getGroupDate(), occurence.getOccurence());
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatMonth);
					dataset.addValue(data.get(d), occurrence, sdf.format(d));
				}				
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_WEEK)){
				LogHandler.debug("Using Grouping: Week");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						x = x + occurence.getOccurence();
						data.put(occurence.getGroupDate(), x);
					}
					else
						data.put(occurence.getGroupDate(), occurence.getOccurence());
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatWeek);
					dataset.addValue(data.get(d), occurrence, sdf.format(d));
				}
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_DAY)){
				LogHandler.debug("Using Grouping: Day");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						x = x + occurence.getOccurence();
						data.put(occurence.getGroupDate(), x);
					}
					else
						data.put(occurence.getGroupDate(), occurence.getOccurence());
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatDay);
					dataset.addValue(data.get(d), occurrence, sdf.format(d));
				}
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR)){
				LogHandler.debug("Using Grouping: Hour");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						x = x + occurence.getOccurence();
						data.put(occurence.getGroupDate(), x);
					}
					else
						data.put(occurence.getGroupDate(), occurence.getOccurence());
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatHour);
					dataset.addValue(data.get(d), occurrence, sdf.format(d));
				}
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT)){
				LogHandler.debug("Using Grouping: Shift");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						x = x + occurence.getOccurence();
						data.put(occurence.getGroupDate(), x);
					}
					else
						data.put(occurence.getGroupDate(), occurence.getOccurence());
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatShift);
					dataset.addValue(data.get(d), occurrence, sdf.format(d));
				}
			}
		}
		return dataset;
	}
	
	/**
	 * Same bucketing as createOccurenceDataSet, but it sums durations instead of counts. Each
	 * entry's duration is divided by 60 and then by 1000 before it is added, so truncation happens
	 * per entry. Example: two entries of 90,000 each add 1 + 1 = 2, not 3. The series uses the
	 * duration label, matching the chart's foreground axis.
	 */
	private DefaultCategoryDataset createDurationDataset(List<MdeNotificationOccurence> values) {
		LogHandler.debug("createDurationDataset() called");

		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		List<MdeNotificationOccurence> occurences = values;
		String duration = ResourcePool.getInstance().getString(77708); //Dauer
		if (occurences != null){
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_MONTH)){
				LogHandler.debug("Using Grouping: Month");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						Long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), x + y);
					}
					else{
						long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), y);
					}
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatMonth);
					dataset.addValue(data.get(d), duration, sdf.format(d));
				}				
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_WEEK)){
				LogHandler.debug("Using Grouping: Week");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						Long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), x + y);
					}
					else{
						long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), y);
					}
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatWeek);
					dataset.addValue(data.get(d), duration, sdf.format(d));
				}
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_DAY)){
				LogHandler.debug("Using Grouping: Day");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						Long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), x + y);
					}
					else{
						long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), y);
					}
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatDay);
					dataset.addValue(data.get(d), duration, sdf.format(d));
				}
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR)){
				LogHandler.debug("Using Grouping: Hour");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						Long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), x + y);
					}
					else{
						long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), y);
					}
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatHour);
					dataset.addValue(data.get(d), duration, sdf.format(d));
				}
			}
			if (occurences.get(0).getGroupingType().equals(STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT)){
				LogHandler.debug("Using Grouping: Shift");
				LinkedHashMap<Date,Long> data = new LinkedHashMap<Date,Long>();
				for (MdeNotificationOccurence occurence: occurences){
					if (data.containsKey(occurence.getGroupDate())){
						Long x = data.get(occurence.getGroupDate());
						Long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), x + y);
					}
					else{
						long y = (occurence.getDuration() / 60 / 1000);
						data.put(occurence.getGroupDate(), y);
					}
				}
				
				for (Date d : data.keySet()){
					SimpleDateFormat sdf = new SimpleDateFormat(this.formatShift);
					dataset.addValue(data.get(d), duration, sdf.format(d));
				}
			}
		}
		
		return dataset;
	}
	
	
	// FIXME: i18n
	private List<MdeNotificationOccurence> getNotificationOccurence(final MDEAnalysisSearchValues searchValues) {
		// The error flag is cleared first so a previous failure does not suppress the no-data
		// dialog of this load.
		exceptionOccured = false;
		List<MdeNotificationOccurence> result = null;
		List<MdeNotificationOccurence> resultSelection = null;
		
		// The service is always asked for results not sorted by occurrence.
		final boolean sortByOccurence = false;
		
		final long aKapId = searchValues.getKap().kapId;
		final long aFromDate = searchValues.getDateFrom().getTime();
		final long aToDate = searchValues.getDateTo().getTime();
		
		try {
			// Passes the capacity id, the period as epoch milliseconds, the grouping from the
			// combo and the span checkbox state.
			result = ServiceLocator.getService(MdeService.class).getConditionOccurance(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate, sortByOccurence, getGrouping(), this.getSpanBox().isSelected());
			
			if(result != null) {
				
				// Any selection other than the all text filters the result; the all text passes
				// the service list through unchanged.
				if (!getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78012))){ //NICHT Alle
					//Uptime 
					if (getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78013))){ //Uptime
						for (final MdeNotificationOccurence object : result) {
							// Entries named by resource 80134 are always dropped, in both the
							// uptime and the downtime branch.
							if( object.getNotification().getNotificationName().equals(ResourcePool.getInstance().getString(80134))) {

							} else if(object.getNotification().getNotificationName().equals("tempFiller") || (object.getNotification().getLevel4().getParent() != null && object.getNotification().getLevel4().getParent().getParent() != null && object.getNotification().getLevel4().getParent().getParent().equals(BdeMdeNotificationClassDO.LEVEL_2.UPTIME)))  {
								if(resultSelection == null) {
									resultSelection = new ArrayList<MdeNotificationOccurence>();
								}
								
								resultSelection.add(object);
							}
						}
					}
					//Downtime
					if (getCmbSelection().getSelectedValue().equals(ResourcePool.getInstance().getString(78014))){ //Downtime
						for (final MdeNotificationOccurence object : result) {
							if( object.getNotification().getNotificationName().equals(ResourcePool.getInstance().getString(80134))) {
								//Don't show No_Events
							} else if(object.getNotification().getNotificationName().equals("tempFiller") || (object.getNotification().getLevel4().getParent() != null && object.getNotification().getLevel4().getParent().getParent() != null && object.getNotification().getLevel4().getParent().getParent().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)))  {
								if(resultSelection == null) {
									resultSelection = new ArrayList<MdeNotificationOccurence>();
								}
								
								resultSelection.add(object);
							}
						}
					}
				} else { //Alle
					resultSelection = result;
				}
				
				
			}
		} catch (final Throwable th) {
			this.exceptionOccured = true;
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		// Returns null unless at least one kept entry has a positive count, so a list of
		// zero-count entries shows the no-data dialog instead of an empty chart.
		boolean dataFound = false;
		if (resultSelection != null){
			for (int i=0; i<resultSelection.size(); i++){
				if (resultSelection.get(i).getOccurence() > 0)
					dataFound = true;
			}
		}
		if (!dataFound)
			return null;
		return  resultSelection;
	}
	
	/**
	 * Maps the combo's displayed text back to a grouping by comparing it with the same resource
	 * strings that fill the combo. Text that matches none of them falls back to NOTIFICATION,
	 * which neither dataset builder handles.
	 */
	private STATION_CONDITION_GROUPING getGrouping() {
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77802)))
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_SHIFT;
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77746)))
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_HOUR;
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77745)))
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_DAY;
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77744)))
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_WEEK;
		if (getCmbGroup().getSelectedValue().equals(ResourcePool.getInstance().getString(77743)))
			return STATION_CONDITION_GROUPING.NOTIFICATION_AND_MONTH;
			
		return STATION_CONDITION_GROUPING.NOTIFICATION;
	}
	
	/**
	 * @return the mainPanel
	 */
	public MDEAnalysisTabbedPanel getMDEAnalysisTabbedPanel() {
		return mainPanel;
	}
	
	/**
	 * Built on first use with four components side by side; only the span checkbox gets horizontal
	 * fill and weight, so it takes the spare width.
	 */
	private GuiGridBagPanel getHeadPanel() {
		
		if(this.headPanel == null) {
			this.headPanel = new GuiGridBagPanel(4);
			this.headPanel.add(getCmbSelection());
			this.headPanel.add(getCmbGroup());
			this.headPanel.add(getSpanBox(), headPanel.fill(GridBagConstraints.HORIZONTAL).weight(1, 0));
			this.headPanel.add(getLoadButtonPanel());
		}
		
		return this.headPanel;
	
	

}

	
	/**
	 * Created on first use; its checked state is sent to the service as the last argument of every
	 * fetch.
	 */
	private GuiCheckBox getSpanBox() {
		if (spanBox == null){
			spanBox = new GuiCheckBox(77845);
			spanBox.setToolTipText(77846);
		}
		return spanBox;
	}

	/**
	 * The entries must stay the same resource strings that getGrouping compares against, or a
	 * selection would fall back to NOTIFICATION.
	 */
	private GuiComboBox getCmbGroup() {
		if (cmbGroup == null){
			cmbGroup = new GuiComboBox();
			cmbGroup.setMinimumSize(new Dimension(160,20));
			cmbGroup.setMaximumSize(new Dimension(160,20));
			cmbGroup.setPreferredSize(new Dimension(160,20));
			MultiValueModel<String> model = new MultiValueModel<String>();
			// Order shown to the user: shift, hour, day, week, month.
			model.addValue(ResourcePool.getInstance().getString(77802)); //Schicht
			model.addValue(ResourcePool.getInstance().getString(77746)); //Stunde
			model.addValue(ResourcePool.getInstance().getString(77745)); //Tag
			model.addValue(ResourcePool.getInstance().getString(77744)); //Woche
			model.addValue(ResourcePool.getInstance().getString(77743)); //Monat
			cmbGroup.setModel(model);
		}
		return cmbGroup;
	}
	
	
	/**
	 * Its texts (downtime, all, uptime) are matched by equality in getNotificationOccurence, so
	 * they must stay identical to the keys used there.
	 */
	private GuiComboBox getCmbSelection() {
		if (cmbSelection == null){
			cmbSelection = new GuiComboBox();
			cmbSelection.setMinimumSize(new Dimension(160,20));
			cmbSelection.setMaximumSize(new Dimension(160,20));
			cmbSelection.setPreferredSize(new Dimension(160,20));
			MultiValueModel<String> model = new MultiValueModel<String>();
			model.addValue(ResourcePool.getInstance().getString(78014));
			model.addValue(ResourcePool.getInstance().getString(78012));
			model.addValue(ResourcePool.getInstance().getString(78013)); 
			cmbSelection.setModel(model);
		}
		return cmbSelection;
	}
	
	/**
	 * Removes the current chart from the value panel; called before each fetch and again when a
	 * fetch yields no data.
	 */
	public void clearData() {
		
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}
	
	/**
	 * Created on first use; holds at most the single chart panel added by the last successful
	 * load.
	 */
	private GuiGridBagPanel getValuePanel() {
		
		if(this.valuePanel == null) {
			this.valuePanel = new GuiGridBagPanel(1);
		}
		
		return this.valuePanel;
	}
	
	/**
	 * Starts empty; the value panel is placed in its viewport only after a chart has been built.
	 */
	private JScrollPane getScrollPane() {
		if (scrollPane == null){
			scrollPane = new JScrollPane();
		}
		return scrollPane;
	}
	
	/**
	 * Wraps the load button so it can fill horizontally in the head row.
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		
		if(this.loadButtonPanel == null) {
			this.loadButtonPanel = new GuiGridBagPanel();
			this.loadButtonPanel.setName("loadButtonPanel"); //NON-NLS
			
			this.loadButtonPanel.add(this.getLoadDataButton(), this.loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		
		return this.loadButtonPanel;
	}
	
	
	/**
	 * Registers this panel as the action target, so clicks reach doAction as a load action; the
	 * button is created once and reused.
	 */
	public MesLoadButton getLoadDataButton() {

		if (this.btnLoadData == null) {
			this.btnLoadData = new MesLoadButton();
			this.btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return this.btnLoadData;
	}

	
}
