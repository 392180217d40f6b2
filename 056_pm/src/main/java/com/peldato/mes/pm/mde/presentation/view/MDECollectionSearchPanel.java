/*
 * Lets the user pick a single station and a date range, then loads that station's condition
 * notifications, logs, shifts, scheduled notifications and production times from the server
 * services and shows them as a StackTimeDataSeries in the chart panel of the owning
 * MDECollectionPanel. doAction handles three actions: the load button, an action that redraws the
 * loaded series over the chart's visible time range, and a drill-down that rebuilds the series
 * around the chart item the user selected. The lists fetched by a load are kept in fields and
 * reused by every drill-down builder, so a load must have completed before any drill-down or
 * regrouping. Loading runs on a MesProgressBarThread, and chart updates are posted back with
 * GuiUtilities.invokeLater.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.ShiftService;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.domain.MdeScheduleData;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.PmConfiguration;
import com.peldato.mes.pm.mde.presentation.model.StackTimeData;
import com.peldato.mes.pm.mde.presentation.model.StackTimeDataSeries;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Module;
import com.peldato.util.date.DateRange;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.BorderFactory;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;

public class MDECollectionSearchPanel
        extends GuiGridBagPanel {

    private static final long serialVersionUID = -8847501165985183613L;

    /**
     * Owning panel; every result is written to its chart panel. Set once in the constructor and
     * never replaced.
     */
    private final MDECollectionPanel machineDataCollectionPanel;

    private MesLoadButton btnLoadData;
    private MesAllKapTreePicker allKapTreePicker;
    private GuiDateRangePanel dateRangePanel;
    private GuiGridBagPanel loadButtonPanel;

    /**
     * Station condition notifications from the last load, filled in getDataSeries.
     * groupNotificationsByLevel sorts this list in place by start date. It stays null until a load
     * reaches the service call, and the drill-down branch does nothing while it is null.
     */
    private List<MdeStationNotification<BdeMdeStationConditionDO>> resultList;
    /**
     * This list and the next two are copied unchanged into every drill-down series, so the
     * drill-down views show the same logs, shifts, scheduled notifications and production times as
     * the loaded view.
     */
    private List<MdeScheduleData> sheduledList;
    private List<BdeMdeStationLogDO> logList;
    private List<ShiftData> shiftDataList;
    private List<ProductionTimeData> productiveTimeList;
    /**
     * Series built by the last load. The load branch sets it to null before fetching, so a failed
     * load leaves it null. The drill-down builders read the axis labeling mode from it, and the
     * public groupNotificationsByLevel dereferences it, so both need a completed load.
     */
    private StackTimeDataSeries dataSeries;
    /**
     * Characteristic values for the loaded station, handed to the characteristic values panel in
     * updateChartData. A load only updates the chart when this is non-null.
     */
    private MDEValues mdeValues;
    
    /**
     * Number of days past today that the end date may reach. It is read once in initialize and
     * defaults to 1, so later configuration changes take effect only for a new panel.
     */
    private int maxEndDays;

    /**
     * Date source for the end-date picker. It is also used to adjust the initial end date in
     * getDateRangePanel.
     */
    private final MesDatePickerReplicSource dateSource;


    /**
     * dateSource must be assigned before initialize(), because initialize builds the date range
     * panel, which hands dateSource to its to-picker.
     */
    public MDECollectionSearchPanel(MDECollectionPanel aMachineDataCollectionPanel) {
        super(3);
        dateSource = new MesDatePickerReplicSource(Module.PM);
        LogHandler.debug("Calling MachineDataCollectionSearchPanel");
        machineDataCollectionPanel = aMachineDataCollectionPanel;
        initialize();
    }


    /**
     * Looks the configuration up in the MesContext singleton on every call. Nothing is cached
     * here.
     */
    public static PmConfiguration getConfiguration() {
        return MesContext.instance().getConfiguration(PmConfiguration.class);
    }


    /**
     * Adds the station picker, the date range panel and the load button panel in that order. Any
     * failure is logged and passed to the exception handler without being rethrown, so the panel
     * can end up only partly built.
     */
    private void initialize() {
        LogHandler.debug("MachineDataCollectionSearchPanel.initialize()");
        try {
            // Get the number of maximal days for foresight until the end-date...
        	maxEndDays = getConfiguration().getValue(PmConfiguration.Keys.maxPeriodToForesightDays,1);
            
            // The border title comes from the resource pool by numeric id.
            setBorder(BorderFactory.createTitledBorder(resPool.getString(73032)));
            // kapazitaet
            add(new GuiLabelComponent(getMesAllKapTreePicker()), weight(1.0, 0.0));
            // von / bis
            add(getDateRangePanel());
            // load button
            add(getLoadButtonPanel());

		} catch (Throwable th) {
            LogHandler.error("Initiaize MDECollectionSearchPanel failed!");
			MesExceptionHandler.processThrowable(this, th, ExceptionSource.CLIENT);
		}
    }

    /**
     * The three action checks are separate ifs rather than else-ifs, so an action is tested
     * against every branch. The first and third branches match on the action's resource id, and
     * the second matches on the load action id.
     */
    @Override
    public void doAction(GuiAction action) {
        // Redraw branch, which runs only once a series is loaded. It starts from the date range
        // panel's dates and replaces them with the visible range of the date axis of the
        // "Störungen" subplot. If several subplots have that group the last one wins, and if none
        // has it the panel dates are kept.
        if (Integer.valueOf(77635).equals(action.getActionId().getResource().getResourceId()) &&
        		  dataSeries != null) {
        		JFreeChart chart = 
        				machineDataCollectionPanel.getMDECollectionChartPanel().getStackTimeChart().getChart();
        		CombinedDomainXYPlot xyplot = (CombinedDomainXYPlot) chart.getXYPlot();
        		Date from = getDateRangePanel().getDateFrom();
        		Date to = getDateRangePanel().getDateTo();
        		for (Object obj : xyplot.getSubplots()) {
        			if (obj instanceof XYPlot) {
        				XYPlot plot = (XYPlot) obj;
        				if (plot.getDataset().getGroup().getID().equals("Störungen")) {
        					DateAxis d = (DateAxis) plot.getDomainAxis();
        					from = d.getMinimumDate();
        					to = d.getMaximumDate();
        				}
        			}
        		}
        		// This changes the stored series itself, so the new range also applies to later
        		// regrouping through groupNotificationsByLevel.
        		dataSeries.setDateFrom(from);
        		dataSeries.setDateTo(to);
        		machineDataCollectionPanel.getMDECollectionChartPanel().updateBorderTitle();
        		machineDataCollectionPanel.getMDECollectionChartPanel().getStackTimeChart().setChartData(dataSeries);
        		machineDataCollectionPanel.getMDECollectionChartPanel().setPanels(dataSeries.getKapId());
        }
        // Load branch. It clamps the dates on the event thread, then fetches and renders on a
        // progress-bar thread.
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            Date dateFrom = getDateRangePanel().getDateFrom();

            // Limit the end date to the configured number of days ahead
            Calendar cal = Calendar.getInstance();
            // Worked example with maxEndDays = 1 and the current time at 10:00: the time is set to
            // 23:59:59 today, and adding one day gives 23:59:59 tomorrow. Milliseconds keep the
            // current value, because only hour, minute and second are reset.
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.add(Calendar.DAY_OF_YEAR, maxEndDays);
            Date tomorrow = cal.getTime();

            // An end date past the limit is cut back to it. A start date past the limit is reset
            // to the current moment, which is not midnight.
            if (getDateRangePanel().getDateTo().after(tomorrow)) {
                getDateRangePanel().setDateTo(tomorrow);
            }
            if (dateFrom.after(tomorrow)) {
                getDateRangePanel().setDateFrom(new Date());
            }

            // The load runs off the event thread behind a progress bar, so the UI stays responsive
            // during the service calls.
            new MesProgressBarThread(77176, true) {
                @Override
                protected void runJob() {
                    // The picker is set to single selection in getMesAllKapTreePicker. This check
                    // stops a load when more than one value is selected anyway, for example after
                    // a programmatic selection.
                    if (getMesAllKapTreePicker().getTree().getSelectedValues() != null &&
                        getMesAllKapTreePicker().getTree().getSelectedValues().length > 1) {
                        // Only one selection allowed!
                        MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                        return;
                    }
                    // instanceof is false for null, so both an empty selection and a selection
                    // that is not a Kapazitaet end in the info dialog below.
                    if (getMesAllKapTreePicker().getTree().getSelectedValue() instanceof Kapazitaet) {
                        Kapazitaet station =
                            (Kapazitaet) getMesAllKapTreePicker().getTree().getSelectedValue();
                        if (station != null) {
                        	machineDataCollectionPanel.getMDECollectionChartPanel().updateBorderTitle();
                            // The level currently shown by the chart panel is read before loading,
                            // so the new notifications are grouped at that same level.
                            StackTimeData.LEVEL selectedLevel =
                            	machineDataCollectionPanel.getMDECollectionChartPanel().getSelectedLevel();
                         	// Cleared first so that a failed fetch leaves null, which the check
                         	// below and the redraw branch depend on.
                         	dataSeries = null;
                            try {
                                MDECollectionSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                // The characteristic values use getDateToChecked, while the series
                                // below uses getDateTo.
                                mdeValues = getMDEValues(station,getDateRangePanel().getDateFrom(),
                                                         getDateRangePanel().getDateToChecked());
                                
                                // Besides returning the series, this call refills resultList,
                                // logList, shiftDataList, sheduledList and productiveTimeList,
                                // which the drill-down builders read later.
                                dataSeries =
                                		getDataSeries(station,
                                                getDateRangePanel().getDateFrom(),
                                                getDateRangePanel().getDateTo(),
                                                selectedLevel);
                            } catch (Throwable th) {
                                MesExceptionHandler.processThrowable(MesContext.instance().getFrame(), th,
                                                                     ExceptionSource.CLIENT);
                                return;
                            } finally {
                                MDECollectionSearchPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                            }
                            // getMDEValues returns null when its service call fails, so the chart
                            // is only replaced when both results are present.
                            if (dataSeries != null && mdeValues != null) {
                                updateChartData();
                            } else {
                            	LogHandler.error("MDECollectionSearchPanel:StackTimeDataSeries = null");
                            }
                        } else {
                            MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                        }
                    } else {
                        // Only one station selection allowed!
                        MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 75425);
                    }
                }
            }.start();
        }
        // Drill-down branch. The visible time range is found the same way as in the redraw branch,
        // and the chart item the user selected decides which builder runs.
        if (Integer.valueOf(77176).
      		  equals(action.getActionId().getResource().getResourceId())) {
          	JFreeChart chart = 
      				machineDataCollectionPanel.getMDECollectionChartPanel().getStackTimeChart().getChart();
      		CombinedDomainXYPlot xyplot = (CombinedDomainXYPlot) chart.getXYPlot();
      		Date from = getDateRangePanel().getDateFrom();
        	Date to = getDateRangePanel().getDateTo();
      		for (Object obj : xyplot.getSubplots()) {
      			if (obj instanceof XYPlot) { 
      				XYPlot plot = (XYPlot) obj;
      				if (plot.getDataset().getGroup().getID().equals("Störungen")) {
      					DateAxis d = (DateAxis) plot.getDomainAxis();
      					from = d.getMinimumDate();
      					to = d.getMaximumDate();
      				}
      			}
      		}
        	StackTimeData stackTime = 
            		machineDataCollectionPanel.getMDECollectionChartPanel().getSelectedStackTimeData();
            // Nothing happens before the first successful notification fetch. The selected item's
            // level picks the builder: LEVEL4 uses the class builder, LEVEL3 the level-4 builder,
            // LEVEL2 the level-3 builder, CLASS the group builder and GROUP the notification
            // builder. Any other level, or a null level, leaves aDataSeries null and the chart
            // unchanged.
            if (resultList != null) {
        		StackTimeDataSeries aDataSeries = null;
        		if (stackTime.getLevel() != null && stackTime.getLevel().equals(StackTimeData.LEVEL.LEVEL4)) {
        			aDataSeries = getClassDataSeries(stackTime, from, to);
        		}				
	        	if (stackTime.getLevel() != null && stackTime.getLevel().equals(StackTimeData.LEVEL.LEVEL3)) {
	        	    aDataSeries = getLevel4DataSeries(stackTime, from, to);
	        	}
	        	if (stackTime.getLevel() != null && stackTime.getLevel().equals(StackTimeData.LEVEL.LEVEL2)) {
	        	    aDataSeries = getLevel3DataSeries(stackTime, from, to);
	        	}
	        	if (stackTime.getLevel() != null && stackTime.getLevel().equals(StackTimeData.LEVEL.CLASS)) {
	        		aDataSeries = getGroupDataSeries(stackTime, from, to);
	        	}
	        	if (stackTime.getLevel() != null && stackTime.getLevel().equals(StackTimeData.LEVEL.GROUP)) {
	        		aDataSeries = getNotificationDataSeries(stackTime, from, to);
	        	}
	        	// The drilled series is shown but not stored in dataSeries. The redraw action and
	        	// groupNotificationsByLevel therefore keep working on the series from the last
	        	// load.
	        	if (aDataSeries != null) {
	        		machineDataCollectionPanel.getMDECollectionChartPanel().getStackTimeChart()
	        									.setChartData(aDataSeries);
	        		machineDataCollectionPanel.getMDECollectionChartPanel().setPanels(aDataSeries.getKapId());
	        	} 
        	}
        }
    }


    /**
     * Queues two tasks on the event thread in order: first activate the main panel in the toolbar,
     * then enable New and push the data. The runnables read mdeValues and dataSeries when they
     * run, not when they are queued, so they show whatever the fields hold at that moment.
     */
    private void updateChartData() {
        GuiUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                MesSuite.instance().getToolBar().activatePanel(machineDataCollectionPanel.getMDECollectionMainPanel());
            }
        });
        GuiUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Enable the "New"-button only with edit permission and when not working on the replica
                boolean hasEditNotificationPermission = MesContext.instance().hasPermission(UserPermission.EDIT_NOTIFICATION);
                MesSuite.instance().getToolBar().setActionsEnabled(
                        hasEditNotificationPermission && !(MesContext.instance().getSessionContext().usesReplica()),
                        MesToolBarAction.New);
                
                // The characteristic values panel is filled before the stack time chart, and
                // setPanels then receives the station id of the loaded series.
                machineDataCollectionPanel.getMDECollectionChartPanel().getMDECollectionCharacteristicValuesPanel().setData(mdeValues);               
                machineDataCollectionPanel.getMDECollectionChartPanel().getStackTimeChart().setChartData(dataSeries);
                machineDataCollectionPanel.getMDECollectionChartPanel().setPanels(dataSeries.getKapId());
            }
        });
    }

    /**
     * Asks MdeService for the characteristic values of the station in the plant given by
     * MesContext, passing the dates as epoch milliseconds. Any failure is reported as a server
     * error and null is returned, and the load branch treats null as no data.
     */
    private MDEValues getMDEValues(Kapazitaet station, Date dateFrom, Date dateTo) {
        MDEValues result = null;
        try {
            result =
                    ServiceLocator.getService(MdeService.class).getCharacteristicValuesForStation(MesContext.instance().getSessionContext(), station.kapId,
                                                                 dateFrom.getTime(),
                                                                 dateTo.getTime(),
                                                                 MesContext.instance().getWerkId());
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }
    
    /**
     * Regroups the notifications of the loaded series at the given level and shows it again. This
     * needs a completed load, because dataSeries is dereferenced directly.
     */
    public void groupNotificationsByLevel(StackTimeData.LEVEL level) {
    	groupNotificationsByLevel(level, dataSeries, dataSeries.getAxisLabelingModeFromPlantConfiguration());
    	updateChartData();
    }

    /**
     * Fetches in a fixed order: notifications (grouped right away), logs, shifts, scheduled
     * notifications and production times. An exception stops the remaining fetches, clears
     * resultList so that no drill-down runs on partly refilled lists, and null is returned.
     * The series range comes from the date panel, while the fetches use the
     * parameters, which the load branch passes from that same panel.
     */
    private StackTimeDataSeries getDataSeries(Kapazitaet station, Date dateFrom, Date dateTo, StackTimeData.LEVEL aLevel) {
    	StackTimeDataSeries aDataSeries = new StackTimeDataSeries(station, getDateRangePanel().getDateFrom(), getDateRangePanel().getDateTo());
    	long axisLabelingMode =  aDataSeries.getAxisLabelingModeFromPlantConfiguration();
        try {
        	// Stored in the field rather than a local variable, because the drill-down builders
        	// iterate over it later.
        	resultList =
                    ServiceLocator.getService(MdeService.class).getStationCondition(MesContext.instance().getSessionContext(),
                                                                  station.kapId,
                                                                  dateFrom.getTime(),
                                                                  dateTo.getTime());
			
            // Grouping runs right after the notifications arrive and before the other lists are
            // added to the series.
            groupNotificationsByLevel(aLevel, aDataSeries, axisLabelingMode);

            // This call takes the dates before the station id, and the id is boxed to a Long.
            logList =
                    ServiceLocator.getService(MdeService.class).getLog(MesContext.instance().getSessionContext(),
                                                         dateFrom.getTime(),
                                                         dateTo.getTime(),
                                                         Long.valueOf(station.kapId));
            if (logList != null) {
                for (BdeMdeStationLogDO data : logList) {
                    aDataSeries.addLog(new StackTimeData(data));
                }
            }
            
            // Get the configured first day of week from user config
            UserConfiguration userConfig = 
            		MesContext.instance().getConfiguration(UserConfiguration.class);
            // Values are reloaded before reading, so the current user setting is used for the
            // shift calculation.
            userConfig.loadValues();
            // Falls back to Calendar.MONDAY when the user has no first day of week configured.
            int configuredFirstDayOfWeek = (int) userConfig
	    				   .getValue(UserConfiguration.Keys.firstDayOfWeek,
	    				   Calendar.MONDAY);

            DateRange dr = new DateRange(dateFrom, dateTo);
            shiftDataList =
                    ServiceLocator.getService(ShiftService.class).getShiftData(MesContext.instance().getSessionContext(),
                                                  BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION,
                                                  station.kapId,
                                                  dr,
                                                  configuredFirstDayOfWeek);
            for (ShiftData sd : shiftDataList) {
                aDataSeries.addShift(new StackTimeData(sd));
            }

            sheduledList =
                    ServiceLocator.getService(MdeService.class).getScheduledStationNotifications(MesContext.instance().getSessionContext(),
                                                                                 station.kapId,
                                                                                 dateFrom.getTime(),
                                                                                 dateTo.getTime());
            if (sheduledList != null) {
                for (MdeScheduleData data : sheduledList) {
                    aDataSeries.addPlannedM(new StackTimeData(data));
                }
            }

            // Unlike the other service calls, this one takes Date objects rather than
            // milliseconds.
            productiveTimeList =
                    ServiceLocator.getService(WorkorderService.class).getProductionTimes(MesContext.instance().getSessionContext(),
                                                        station.kapId,
                                                        dateFrom,
                                                        dateTo);
            if (productiveTimeList != null) {
                for (ProductionTimeData data : productiveTimeList) {
                	aDataSeries.addProductiveTime(new StackTimeData(data));	
                }
            }
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            resultList = null;
            return null;
        }
        return aDataSeries;
    }
    
    /**
     * The dataSeries parameter shadows the field, so whichever series is passed in is the one
     * filled. Notifications are sorted by start date, then each one is added after a gap entry
     * whenever it does not start exactly where the previous one ended. Example: A from 8:00 to
     * 9:00 and B from 9:30 to 10:00 give A, then a gap from 9:00 to 9:30, then B. If B starts at
     * 9:00, no gap is added. cnt stays 0 until the first notification has passed, so no gap is
     * added before it.
     */
    private void groupNotificationsByLevel(StackTimeData.LEVEL currentlySelectedLevel, StackTimeDataSeries dataSeries, long axisLabelingMode) {
       	if (resultList != null && dataSeries != null) { 
			// Existing notifications are removed first, so regrouping the same series does not add
			// duplicates.
			dataSeries.clearNotifications();
			Collections.sort(resultList, (o1, o2) -> o1.getStationNotification()
					.getFromDate()
					.compareTo(o2.getStationNotification()
									.getFromDate())
			);
    		Date last = null;
    		int cnt = 0;
			for (MdeStationNotification<BdeMdeStationConditionDO> data : resultList) {
				if (last == null) { 
					last = data.getStationNotification().getToDate();
				} 
				if (!last.equals(data.getStationNotification().getFromDate()) && cnt != 0) {
					dataSeries.addNotification(new StackTimeData(last,data.getStationNotification().getFromDate()));
					last = data.getStationNotification().getToDate();
				} else {
					last = data.getStationNotification().getToDate();
					cnt ++;
				}
				dataSeries.addNotification(new StackTimeData(data, true, currentlySelectedLevel, axisLabelingMode));
			}
			last = null;
    	}
    }

    /**
     * Builds a series for a selected LEVEL4 item. Notifications with the same level-4 code are
     * highlighted and tagged CLASS, and all others are added unhighlighted as UNDEFINED. The
     * series takes the picker's current selection as its station, not the station of the loaded
     * data, and it reuses the lists from the last load without refetching.
     */
    private StackTimeDataSeries getClassDataSeries(StackTimeData stackTimeData, Date from, Date to) {
		StackTimeDataSeries aDataSeries = new 
    			StackTimeDataSeries((Kapazitaet)getMesAllKapTreePicker().getTree().getSelectedValue(), from, to);
		// The axis labeling mode comes from the loaded series, so a load must have completed.
		long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();
		
        for (MdeStationNotification<BdeMdeStationConditionDO> data : resultList) {
            if (stackTimeData.getMdeStationNotification().getMdeNotification().getLevel4().getCode()
                    .equals(data.getMdeNotification().getLevel4().getCode())) {
        		aDataSeries.addNotification(new StackTimeData(data, true, 
        				StackTimeData.LEVEL.CLASS, axisLabelingMode));
        	} else {
        		aDataSeries.addNotification(new StackTimeData(data, false,  
        				StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
        	}
        }
        
        if (logList != null) {
	        for (BdeMdeStationLogDO data : logList) {
	            aDataSeries.addLog(new StackTimeData(data));
	        }
        }

        // The shift list is only size-checked here, while the other lists are null-checked.
        if (shiftDataList.size() > 0) {
	        for (ShiftData sd : shiftDataList) {
	            aDataSeries.addShift(new StackTimeData(sd));	            
	        }
        }
        
        if (sheduledList != null) {
	        for (MdeScheduleData data : sheduledList) {
	            aDataSeries.addPlannedM(new StackTimeData(data));
	        }
        }

        if (productiveTimeList != null) {
	        for (ProductionTimeData data : productiveTimeList) {
	        	aDataSeries.addProductiveTime(new StackTimeData(data));
	        }
        }

        return aDataSeries;
    }

    /**
     * Drill-down from a CLASS item. Notifications with the same notification class id are
     * highlighted and tagged GROUP, and everything else is added as UNDEFINED. The remaining lists
     * are copied from the last load as in the class builder.
     */
    private StackTimeDataSeries getGroupDataSeries(StackTimeData stackTimeData, Date from, Date to) {
    	StackTimeDataSeries aDataSeries = new 
    			StackTimeDataSeries((Kapazitaet)getMesAllKapTreePicker().getTree().getSelectedValue(), from, to);
    	long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();
    	
        for (MdeStationNotification<BdeMdeStationConditionDO> data : resultList) {
            if (stackTimeData.getMdeStationNotification().getMdeNotification().getNotificationClassId()
                    .equals(data.getMdeNotification().getNotificationClassId())) {
        		aDataSeries.addNotification(new StackTimeData(data, true, 
        				StackTimeData.LEVEL.GROUP, axisLabelingMode));
        	} else {
        		aDataSeries.addNotification(new StackTimeData(data, false,  
        				StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
        	}
        }
        
        if (logList != null) {
	        for (BdeMdeStationLogDO data : logList) {
	            aDataSeries.addLog(new StackTimeData(data));
	        }
        }

        if (shiftDataList.size() > 0) {
	        for (ShiftData sd : shiftDataList) {
	            aDataSeries.addShift(new StackTimeData(sd));
	        }
        }
        
        if (sheduledList != null) {
	        for (MdeScheduleData data : sheduledList) {
	            aDataSeries.addPlannedM(new StackTimeData(data));
	        }
        }

        if (productiveTimeList != null) {
	        for (ProductionTimeData data : productiveTimeList) {
	        	aDataSeries.addProductiveTime(new StackTimeData(data));
	        }
        }

        return aDataSeries;
    }

    /**
     * Drill-down from a GROUP item. Notifications with the same notification group id are
     * highlighted and tagged NOTIFICATION, and the rest are added as UNDEFINED.
     */
    private StackTimeDataSeries getNotificationDataSeries(StackTimeData stackTimeData, Date from, Date to) {
    	StackTimeDataSeries aDataSeries = new 
    			StackTimeDataSeries((Kapazitaet)getMesAllKapTreePicker().getTree().getSelectedValue(), from, to);
    	long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();
    	
        for (MdeStationNotification<BdeMdeStationConditionDO> data : resultList) {
            if (stackTimeData.getMdeStationNotification().getMdeNotification().getNotificationGrpId()
                    .equals(data.getMdeNotification().getNotificationGrpId())) {
        		aDataSeries.addNotification(new StackTimeData(data, true, 
        				StackTimeData.LEVEL.NOTIFICATION, axisLabelingMode));
        	} else {
        		aDataSeries.addNotification(new StackTimeData(data, false,
        				StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
        	}
        }
        
        if (logList != null) {
	        for (BdeMdeStationLogDO data : logList) {
	            aDataSeries.addLog(new StackTimeData(data));
	        }
        }
  
        if (shiftDataList.size() > 0) {
	        for (ShiftData sd : shiftDataList) {
	            aDataSeries.addShift(new StackTimeData(sd));
	        }
        }
        
        if (sheduledList != null) {
	        for (MdeScheduleData data : sheduledList) {
	            aDataSeries.addPlannedM(new StackTimeData(data));
	        }
        }

        if (productiveTimeList != null) {
	        for (ProductionTimeData data : productiveTimeList) {
	        	aDataSeries.addProductiveTime(new StackTimeData(data));
	        }
        }
        
        return aDataSeries;
    }


    /**
     * Drill-down from a LEVEL3 item, comparing the codes of the level-4 parents. If the selected
     * item's level 4 has no parent, every notification is added unhighlighted as UNDEFINED.
     */
    private StackTimeDataSeries getLevel4DataSeries(StackTimeData stackTimeData, Date from, Date to) {
    	StackTimeDataSeries aDataSeries = new 
    			StackTimeDataSeries((Kapazitaet)getMesAllKapTreePicker().getTree().getSelectedValue(), from, to);
    	long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();
    	
        for (MdeStationNotification<BdeMdeStationConditionDO> data : resultList) {
            if (
                (stackTimeData.getMdeStationNotification().getMdeNotification().getLevel4().getParent() != null)
                    && (data.getMdeNotification().getLevel4().getParent() != null)

                    && (stackTimeData.getMdeStationNotification().getMdeNotification().getLevel4().getParent().getCode()
                        .equals(data.getMdeNotification().getLevel4().getParent().getCode()))) {
        		aDataSeries.addNotification(new StackTimeData(data, true, 
        				StackTimeData.LEVEL.LEVEL4, axisLabelingMode));
        	} else {
        		aDataSeries.addNotification(new StackTimeData(data, false,  
        				StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
        	}
        }

        if (logList != null) {
	        for (BdeMdeStationLogDO data : logList) {
	            aDataSeries.addLog(new StackTimeData(data));
	        }
        }

        if (shiftDataList.size() > 0) {
	        for (ShiftData sd : shiftDataList) {
	            aDataSeries.addShift(new StackTimeData(sd));
	        }
        }

        if (sheduledList != null) {
	        for (MdeScheduleData data : sheduledList) {
	            aDataSeries.addPlannedM(new StackTimeData(data));
	        }
        }

        if (productiveTimeList != null) {
	        for (ProductionTimeData data : productiveTimeList) {
	        	aDataSeries.addProductiveTime(new StackTimeData(data));
	        }
        }

        return aDataSeries;
    }

    /**
     * Drill-down from a LEVEL2 item, matching on the level-3 node, which is the grandparent of
     * level 4. When a level-3 node is missing, the parent takes its place. Data without a
     * grandparent is compared on parent codes. When both have grandparents, their codes are
     * compared. When only the data has one, the selected item's parent code is compared with the
     * data's grandparent code. Matches are tagged LEVEL3.
     */
    private StackTimeDataSeries getLevel3DataSeries(StackTimeData stackTimeData, Date from, Date to) {
    	StackTimeDataSeries aDataSeries = new 
    			StackTimeDataSeries((Kapazitaet)getMesAllKapTreePicker().getTree().getSelectedValue(), from, to);
    	long axisLabelingMode = dataSeries.getAxisLabelingModeFromPlantConfiguration();

        for (MdeStationNotification<BdeMdeStationConditionDO> data : resultList) {
        	
        	BdeMdeNotificationClassDO.LEVEL_4 dataLevel4 = data.getMdeNotification().getLevel4();
        	BdeMdeNotificationClassDO.LEVEL_4 statckTimeDataLevel4 = stackTimeData.getMdeStationNotification().getMdeNotification().getLevel4();
        	
            if (dataLevel4.getParent().getParent() == null) {
            	// Because the Level3 is empty, we have to compare with the parent
            	if (statckTimeDataLevel4.getParent().getCode()
                        .equals(dataLevel4.getParent().getCode())) {
	        		aDataSeries.addNotification(new StackTimeData(data, true, 
	        				StackTimeData.LEVEL.LEVEL3, axisLabelingMode));
	        	} else {
	        		aDataSeries.addNotification(new StackTimeData(data, false,  
	        				StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
	        	}
            } else {
            	if (statckTimeDataLevel4.getParent().getParent() != null) {
		            if (statckTimeDataLevel4.getParent().getParent().getCode()
		                    .equals(dataLevel4.getParent().getParent().getCode())) {
		        		aDataSeries.addNotification(new StackTimeData(data, true, 
		        				StackTimeData.LEVEL.LEVEL3, axisLabelingMode));
		        	} else {
		        		aDataSeries.addNotification(new StackTimeData(data, false,  
		        				StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
		        	}
            	} else {
            		// Because the Level3 is empty, we have to compare with the parent
            		if (statckTimeDataLevel4.getParent().getCode()
            				.equals(dataLevel4.getParent().getParent().getCode())) {
            			aDataSeries.addNotification(new StackTimeData(data, true, 
            					StackTimeData.LEVEL.LEVEL3, axisLabelingMode));
            		} else {
            			aDataSeries.addNotification(new StackTimeData(data, false,  
            					StackTimeData.LEVEL.UNDEFINED, axisLabelingMode));
            		}
            	}
            }
        }
        
        if (logList != null) {
	        for (BdeMdeStationLogDO data : logList) {
	            aDataSeries.addLog(new StackTimeData(data));
	        }
        }

        if (shiftDataList.size() > 0) {
	        for (ShiftData sd : shiftDataList) {
	            aDataSeries.addShift(new StackTimeData(sd));
	        }
        }

        if (sheduledList != null) {
	        for (MdeScheduleData data : sheduledList) {
	            aDataSeries.addPlannedM(new StackTimeData(data));
	        }
        }

        if (productiveTimeList != null) {
	        for (ProductionTimeData data : productiveTimeList) {
	        	aDataSeries.addProductiveTime(new StackTimeData(data));
	        }
        }

        return aDataSeries;
    }


    /**
     * Created lazily on first use with line and capacity trees, single selection and selection
     * depth down to capacity. setData drives this same instance programmatically.
     */
    public MesAllKapTreePicker getMesAllKapTreePicker() {
        if (allKapTreePicker == null) {
            ArrayList<MesAllKapTreePicker.Keys> l = new ArrayList<>();
            l.add(MesAllKapTreePicker.Keys.LINE_TREE_M);
            l.add(MesAllKapTreePicker.Keys.RM_KAP_TREE);
            allKapTreePicker = new MesAllKapTreePicker(l);
            allKapTreePicker.setMultiSelection(false);
            allKapTreePicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
        }
        return allKapTreePicker;
    }

    /**
     * A filler label with horizontal weight 1 takes the free space, so the button sits at the
     * right edge.
     */
    private GuiGridBagPanel getLoadButtonPanel() {
        if (loadButtonPanel == null) {
            loadButtonPanel = new GuiGridBagPanel();
            loadButtonPanel.setName("loadButtonPanel");

            // Filler label pushing the button to the right
            loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 0));

            // Place the load button at the right side
            loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
        }
        return loadButtonPanel;
    }


    /**
     * Registers this panel as the handler of LOAD_ACTION, so a click arrives in doAction's load
     * branch.
     */
    public MesLoadButton getLoadDataButton() {
        if (btnLoadData == null) {
            btnLoadData = new MesLoadButton();
            btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
        }
        return btnLoadData;
    }

    /**
     * Created lazily. The start date is today at 00:00:00, and the end date is today at 23:59:59
     * as adjusted by dateSource. Milliseconds are not reset in either date.
     */
    public GuiDateRangePanel getDateRangePanel() {
        if (dateRangePanel == null) {
            dateRangePanel = new GuiDateRangePanel(false);
            dateRangePanel.getToPicker().setDateSource(dateSource);
            Calendar cal = GregorianCalendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            dateRangePanel.setDateFrom(cal.getTime());
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            dateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
        }
        return dateRangePanel;
    }
    
    /**
     * Opens the view, selects the station by id, sets the dates and then runs the load exactly as
     * a button click would, including the end-date clamp. kapId must not be null, because it is
     * unboxed into the array.
     */
    public void setData(Long kapId, Date from, Date to) {
    	MesSuite.instance().getNavigation().display(77176);
        PersKapSelection kapSelection = new PersKapSelection();
    	long[] kapIds = new long[1];
    	kapIds[0] = kapId;
    	kapSelection.setKapIds(kapIds);
    	getMesAllKapTreePicker().setTreeSelection(kapSelection);
    	getDateRangePanel().setDateFrom(from);
    	getDateRangePanel().setDateTo(to);
    	doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
    }
    
    /**
     * Same as the id variant, but the station is selected by its number.
     */
    public void setData(String kapNr, Date from, Date to) {
    	MesSuite.instance().getNavigation().display(77176);
        PersKapSelection kapSelection = new PersKapSelection();
    	String[] kapNrs = new String[1];
    	kapNrs[0] = kapNr;
    	kapSelection.setKapNrs(kapNrs);
    	getMesAllKapTreePicker().setTreeSelection(kapSelection);
    	getDateRangePanel().setDateFrom(from);
    	getDateRangePanel().setDateTo(to);
    	doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
    }
}
