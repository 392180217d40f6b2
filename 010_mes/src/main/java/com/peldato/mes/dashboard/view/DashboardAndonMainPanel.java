/*
 * Builds and refreshes a station andon display that compares planned and produced part counts for
 * up to three productive shifts of the current day. It also shows a traffic-light state, planned
 * and projected production end times and, optionally, OEE figures. init reads the station
 * configuration and prepares the inner panel. Each refresh call then loads the station records,
 * today's sorted shifts, planned work orders and booked production data through the dashboard
 * controllers, and runs the fill methods in a fixed order. The text fields of the inner andon
 * panel double as shared state: later steps such as totals, day-end trend and plan fulfillment
 * parse the text that earlier steps wrote, so that order must be kept. init must run before
 * refresh, because refresh relies on the frame, station and configuration that init stores.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.model.DashboardShiftDataSeries;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Font;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Main panel for andon display.
 */
public class DashboardAndonMainPanel extends DashboardDefaultPanel implements IDashboardView {

   /** For serialVersionUID. */
   private static final long serialVersionUID = -4769466237496748170L;
   /** The andon panel. */
   private DashboardAndonPanel andonPanel;
   /** The configuration object. */
   public DashboardAndonConfig config;
   /** Frame instance. */
   private IDashboardFrame dashboardFrame;
   
   /** Selected station. */
   private String currentStation;
   /** Status RED. */
   private static final int STATE_RED = 1;
   /** Status YELLOW. */
   private static final int STATE_YELLOW = 2;
   /** Status GREEN. */
   private static final int STATE_GREEN = 3;
   
   /** Shift 1. */
   private static final int SHIFT_1 = 1;
   /** Shift 2. */
   private static final int SHIFT_2 = 2;
   /** Shift 3. */
   private static final int SHIFT_3 = 3;
   
   /** Format for displayed times. */
   public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm");
   
   /**
    * Creates a new andon main panel.
    */
   public DashboardAndonMainPanel() {
      // The fixed title given here is shown only until init replaces it with the title read from
      // the station configuration.
      super("Andon Monitor");
   }

  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.IDashboardView
   * #init(com.peldato.mes.dashboard.presentation.control.IDashboardFrame, java.lang.String)
   */
   @Override
   public void init(IDashboardFrame aDashboardFrame, String stationNumber) {
      LogHandler.debug("DashboardAndonMainPanel.init()");
      // The inner panel is created anew on every init call, and every later fill method writes
      // into this instance, so init must precede any refresh.
      andonPanel = new DashboardAndonPanel();
      // Marks the docking window as detachable; the hidden flag is set further down, once the
      // configuration has been loaded.
      dockingConstraints.setIsDetachable(true);
      dashboardFrame = aDashboardFrame;
      
      // The station number is kept for refresh and getStation; refresh uses it as the key for the
      // T and M station records it reads every time.
      currentStation = stationNumber;
      
      // read config
      try {
         // Any Throwable from reading the configuration is caught, logged and reported to the
         // frame as a warning with the view name as message argument; config then keeps its
         // previous value, which is null on a first call.
         config = new DashboardAndonConfig(new ConfigFrameworkClient(), stationNumber);
      } 
      catch (Throwable ex) {
         LogHandler.error("DashboardAndonMainPanel.init() "
               + "Error while loading configuration!", ex);
         dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(82359, 
               new Object[] {
             "Andon"  
         }));
      }
      // Without a configuration the panel is not shown (isShowPanel), so it is not set up further.
      if (config == null) {
         return;
      }
      // The configured invisible flag decides whether the docking window starts hidden;
      // isShowPanel answers from a different flag, isShowAndon.
      dockingConstraints.setIsHidden(config.isInvisible());
      
      // check if configured state values are valid
      int stateGreen = config.getStateGreen();
      int stateRed = config.getStateRed();
      // Out-of-range or inverted thresholds only produce warnings in the frame; init goes on, and
      // fillPlanFulfillment still uses the configured values as they are.
      checkConfiguredStates(stateGreen, stateRed);
      
      LogHandler.debug("Configured title: " + config.getTitle());
      LogHandler.debug("Configured show oee: " + config.isShowOee());
      LogHandler.debug("Configured oeeStation: " + config.getOeeStation());
      LogHandler.debug("Configured break shift 1: " + config.getShiftBreak1());
      LogHandler.debug("Configured break shift 2: " + config.getShiftBreak2());
      LogHandler.debug("Configured break shift 3: " + config.getShiftBreak3());
      LogHandler.debug("Configured % for state green: " + stateGreen);
      LogHandler.debug("Configured % for state red: " + stateRed);
      // Values strictly between red and green give the yellow state; for example green 95 and red
      // 80 make whole percentages 81 to 94 yellow, 95 and above green, 80 and below red.
      LogHandler.debug("% state yellow results in >" + stateGreen + " to <" + stateRed);
      
      // set panel title 
      setTitle(config.getTitle());
      
      if (config != null) {
         // The configured label and text fonts are applied to the inner panel's components before
         // it is placed in the scroll pane.
         Font labelFont = config.getLabelFont();
         Font textFont  = config.getTextFont();
         
			 andonPanel.setComponentsFont(labelFont, textFont);
      }
      
      // With OEE switched off, the four OEE fields and their labels are hidden, and refresh
      // neither reads the OEE station record nor calls fillOeeValues.
      if (!config.isShowOee()) {
         andonPanel.getjTextFieldUtilization().setVisible(false);
         andonPanel.getjTextFieldEfficiency().setVisible(false);
         andonPanel.getjTextFieldQuality().setVisible(false);
         andonPanel.getjTextFieldOeeTotal().setVisible(false);
         
         andonPanel.getjLabelEfficiency().setVisible(false);
         andonPanel.getjLabelOee().setVisible(false);
         andonPanel.getjLabelQuality().setVisible(false);
         andonPanel.getjLabelUtilization().setVisible(false);
      }
      
      // The andon panel sits inside a scroll pane, so it can be scrolled when it is larger than
      // the docking window.
      JScrollPane scroller = new JScrollPane();
      scroller.setViewportView(andonPanel);
      add(scroller);
   }
   
   /*
    * (non-Javadoc)
    * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getRegistrationType()
    */
  @Override
  public RegistrationType getRegistrationType() {
      // The view is registered per station, matching the single station number that init receives.
      return RegistrationType.STATION;
  }
   
  /*
  * (non-Javadoc)
  * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#hasHistory()
  */
   @Override
  public boolean hasHistory() {
      // no history table in this view
      return false;
  }
   
  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#clearHistory()
   */
   @Override
  public void clearHistory() {
      // no history to clear
   }

  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#getHistoryTableModel()
   */
   @Override
  public GuiDefaultTableModel<?> getHistoryTableModel() {
      // Callers receive null here, consistent with hasHistory reporting that this view keeps no
      // history table.
      return null;
  }
   
  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#
   * getDashboardDefaultPanel()
   */
   @Override
  public DashboardDefaultPanel getDashboardDefaultPanel() {
      return this;
  }

   /**
    * Get the default docking window constraints.
    * @return The default docking window constraints.
    */ 
   @Override
   public DashboardDockingConstraints getDockingConstraints() {
      // Returns the inherited constraints that init made detachable and, depending on the
      // configuration, hidden.
      return this.dockingConstraints;
   }
   
  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#isShowPanel()
   */
   @Override
   public boolean isShowPanel() {
      // depending on "show *" config value; not shown if init failed to load the config
      return config != null && config.isShowAndon();
   }

  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.IDashboardView#isVip()
   */
  @Override
  public boolean isVip() {
     // Returns true unconditionally for this view.
     return true;
  }

 /*
  * (non-Javadoc)
  * @see com.peldato.mes.dashboard.presentation.control
  * .IDashboardView#refresh(java.util.Date)
  */
  @Override
   public void refresh(Date refreshStartTime) {
      // Both the T and M station records are required; if either is missing the refresh stops
      // after a warning and all displayed values keep their previous text. The T record supplies
      // the shift calendar, the M record the production bookings and planned work orders.
      BdeKastDO tKast = DashboardHeaderInfoController.getStationInfo(currentStation, BdeKastDO.KAPTYP.T,
            dashboardFrame);
      BdeKastDO mKast = DashboardHeaderInfoController.getStationInfo(currentStation, BdeKastDO.KAPTYP.M,
            dashboardFrame);
        
      if (tKast == null) {
         LogHandler.error("No t-kap found for station " + currentStation);
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(82027));
         return;
      }
        
      if (mKast == null) {
         LogHandler.error("No m-kap found for station " + currentStation);
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(82064));
         return;
      }
        
      // kap for OEE values
      BdeKastDO oeeKast = null;
      // The OEE record belongs to a separately configured station, which may differ from the
      // displayed one; a missing record aborts the whole refresh, not only the OEE part.
      if (config.isShowOee()) {
          oeeKast = DashboardHeaderInfoController.getStationInfo(config.getOeeStation(), BdeKastDO.KAPTYP.M,
                dashboardFrame);
         if (oeeKast == null) {
            LogHandler.error("No oee-kap found for station " + config.getOeeStation());
            dashboardFrame.showWarning(ResourcePool.getInstance().getString(84186));
            return;
         }
      }
      
      // read current day shifts
      List<DashboardShiftDataSeries> dayShifts = getDayShifts(tKast.getKapId());
      
      // getDayShifts has already logged and warned for an empty list, so the refresh just ends;
      // the list is sorted by start time, which makes index 0 the first and the last index the
      // final shift of the day.
      if (dayShifts == null || dayShifts.isEmpty()) {
         // no shifts - problem was logged before
         return;
      }
      
      // get current shift
      DashboardShiftDataSeries currentShiftData = null;
      // Both bounds are strict, so a refresh exactly at a shift boundary finds no shift, and
      // because the loop does not break, the later of overlapping shifts wins. Example: shifts
      // 06:00-14:00 and 14:00-22:00 with a refresh at exactly 14:00:00.000 give no current shift.
      for (DashboardShiftDataSeries dayShift : dayShifts) {
         // search current shift
         if (refreshStartTime.after(dayShift.getStart())
               && refreshStartTime.before(dayShift.getEnd())) {
            currentShiftData = dayShift;
         }
      }
      
      if (currentShiftData == null) {
         LogHandler.error("No current shift found!");
         return;
      }
      
      // Runs before the fill methods because setShiftIcon, called from it, clears the shift 2 and
      // 3 fields while shift 1 is current; fillTargetShiftQuantities then rewrites the plan
      // fields, whereas the count fields of future shifts stay empty.
      checkShiftFields(dayShifts, currentShiftData);
      
      // check if there have been breaks today
      long breakTimeFirst = getBreakSecondsForFirstShift(refreshStartTime);
      // Break deductions depend on fixed clock times of today and the configured break minutes;
      // only the first and third shifts get a deduction.
      long breakTimeThird = getBreakSecondsForThirdShift(refreshStartTime);
      
      // read workorders and times for current day
      List<ProductionTimeData> prodTimeList = DashboardThroughputController
            .getProductionTimeData(
               dayShifts.get(0).getStart(), 
               refreshStartTime, 
               mKast.getKapId(),
               dashboardFrame);
      // Booked production runs from the first shift start up to the refresh time, while planned
      // work orders cover the whole day up to the end of the last shift; fillProductionEndIs
      // matches the two lists by charge number.
      List<ProductionTimeData> plannedWorkorderList = DashboardAndonController.getPlannedProductionTimes(
            dayShifts.get(0).getStart(), 
            dayShifts.get(dayShifts.size() - 1).getEnd(), 
            mKast.getKapId(),
            dashboardFrame);
      
      // calculate target quantities for Shifts
      fillTargetShiftQuantities(
            plannedWorkorderList, 
            dayShifts, 
            breakTimeFirst, 
            breakTimeThird);
      
      // calculate current quantities for Shifts
      fillCurrentShiftQuantities(
            dayShifts,
            currentShiftData,
            mKast,
            refreshStartTime);
      
      // calculate total quantities
      fillTotalShiftQuantities();
      
      // calculate expected quantity at end of day
      fillTrendDayEnd(
            refreshStartTime,
            dayShifts.get(dayShifts.size() - 1), 
            dayShifts.get(0));
      
      // calculate OEE values
      if (config.isShowOee() && oeeKast != null) {
         // fillOeeValues receives the OEE station's record, not the displayed station's M record,
         // and measures from the first shift start to the refresh time.
         fillOeeValues(oeeKast, refreshStartTime, dayShifts.get(0));
      }
      
      // calculate planned end time
      fillProductionEndPlan(
            plannedWorkorderList, 
            dayShifts.get(0));
      
      // calculate current end time
      fillProductionEndIs(
            refreshStartTime,
            plannedWorkorderList,
            prodTimeList);
      
      // set state image
      fillPlanFulfillment();
      
      // log values for debug
      LogHandler.debug("Delivery Service Rate Values -------------------");
      // The values are read back from the text fields after all fill steps, so the log shows
      // exactly what is displayed.
      LogHandler.debug("Shift 1 Plan: " + andonPanel.getjTextFieldShift1Plan().getText());
      LogHandler.debug("Shift 1 Current: " + andonPanel.getjTextFieldShift1Is().getText());
      LogHandler.debug("Shift 2 Plan: " + andonPanel.getjTextFieldShift2Plan().getText());
      LogHandler.debug("Shift 2 Current: " + andonPanel.getjTextFieldShift2Is().getText());
      LogHandler.debug("Shift 3 Plan: " + andonPanel.getjTextFieldShift3Plan().getText());
      LogHandler.debug("Shift 3 Current: " + andonPanel.getjTextFieldShift3Is().getText());
      LogHandler.debug("Total Plan: " + andonPanel.getjTextFieldTotalPlan().getText());
      LogHandler.debug("Total Current: " + andonPanel.getjTextFieldTotalIs().getText());
      LogHandler.debug("Production End Plan: " + andonPanel.getjTextFieldProductionEndPlan().getText());
      LogHandler.debug("Production End Current: " + andonPanel.getjTextFieldProductionEndIs().getText());
      LogHandler.debug("Trend Day End: " + andonPanel.getjTextFieldTrendIs().getText());
      
      // After each refresh every text field reachable through nested JPanels is made
      // non-focusable.
      removeFocus(andonPanel);
   }  
   
   /** This method fills current quantities for all shifts.
    * @param dayShifts - List of all shifts
    * @param currentShiftData - The current shift
    * @param mKast - The m-kap for checkings
    * @param refreshStartDate - The starting date of refresh timer 
    */
   private void fillCurrentShiftQuantities(List<DashboardShiftDataSeries> dayShifts, 
           DashboardShiftDataSeries currentShiftData, 
           BdeKastDO mKast,
           Date refreshStartDate) {
      LogHandler.debug("DashboardAndonMainPanel.fillShiftQuantities()");
      
      // An empty list leaves all current-count fields untouched.
      if (dayShifts == null || dayShifts.size() <= 0) {
         return;
      }
      
      // The list index maps to the shift number, so position i of the sorted day shifts fills the
      // field of shift i+1; a fourth or later shift is still queried but its count is not shown.
      for (int i = 0; i < dayShifts.size(); i++) {
         // find all shifts which have passed today
         DashboardShiftDataSeries shift = dayShifts.get(i); 
         // Shifts starting after the current one are skipped, so their fields keep whatever text
         // they had, which is empty when setShiftIcon cleared them.
         if (shift.getStart().after(currentShiftData.getStart())) {
            // No check for future shifts
            continue;
         }
         
         Date currentEndDate = dayShifts.get(i).getEnd();
         // Past shifts are counted up to their end, the current shift only up to the refresh time.
         // Example: current shift 14:00-22:00 refreshed at 17:30 counts bookings from 14:00 to
         // 17:30.
         if (shift.getStart().equals(currentShiftData.getStart())) {
            // current shift - take current date for end date
            currentEndDate = refreshStartDate;
         }
         
         // read number parts within this time goal
         List<ProductionTimeData> prodTimeList = DashboardThroughputController.
               getProductionTimeData(
               dayShifts.get(i).getStart(), 
               currentEndDate, 
               mKast.getKapId(),
               dashboardFrame);
         
         // Every booked piece counts toward the shift, including the Na and Aus quantities, not
         // only Gut.
         long qtyCurrent = getProductiveCountCurrent(prodTimeList);
         switch (i + 1) {
         case SHIFT_1:
            andonPanel.getjTextFieldShift1Is().setText("" + qtyCurrent);
            break;
         case SHIFT_2:
            andonPanel.getjTextFieldShift2Is().setText("" + qtyCurrent);
            break;
         case SHIFT_3:
            andonPanel.getjTextFieldShift3Is().setText("" + qtyCurrent);
            break;
          default:
            // ignore more than 3 shifts
            break;
         }
      }
   }
   
   /** Fills number of productive parts for current shift.
    * @param prodTimeList - List with all production times and quantities
    * @return Productive quantity partial
    */
   private long getProductiveCountCurrent(List<ProductionTimeData> prodTimeList) {
      LogHandler.debug("DashboardAndonMainPanel.getProductiveCountCurrent()");
      
      // Sums Gut, Na and Aus over all entries, skipping null values; a null list yields 0.
      // Example: entries (Gut 40, Na null, Aus 2) and (Gut 10, Na 1, Aus null) give 53.
      long qty = 0;
      if (prodTimeList != null) {
         for (ProductionTimeData data : prodTimeList) {
            if (data.getGut() != null) {
               qty = qty + data.getGut();
            }
            if (data.getNa() != null) {
               qty = qty + data.getNa();
            }
            if (data.getAus() != null) {
               qty = qty + data.getAus();
            }
         }
      }
      
      return qty;
   }
   
   /**
    * This method fills target values for all shifts.
    * @param plannedWorkorderList - List of all worksteps and times
    * @param dayShifts - List with shifts
    * @param breakTimeFirst - The break time for first shift
    * @param breakTimeThird - The break time for third shift
    */
   private void fillTargetShiftQuantities(
         List<ProductionTimeData> plannedWorkorderList,
         List<DashboardShiftDataSeries> dayShifts,
         long breakTimeFirst,
         long breakTimeThird) {
      
      LogHandler.debug("DashboardAndonMainPanel.fillTargetShiftQuantities()");
      
      // qs1 to qs3 collect the target quantity per shift; once one work order has overflowed a
      // shift, its Full flag makes that shift skip all later work orders.
      long qs1 = 0, qs2 = 0, qs3 = 0;
      boolean s1Full = false, s2Full = false, s3Full = false;
      
      // remQty and remSec carry the overflow of one work order from a full shift into the next
      // shift block within the same loop pass.
      long remQty = 0;
      long remSec = 0;
      
      // get all available time in shifts
      double shiftHours1 = dayShifts.get(0).getShiftData().getEffectiveHours();
      // Effective hours become whole seconds, truncated, and the first shift loses the break
      // seconds already passed. Example: 7.5 hours is 27000 s; with 30 minutes of breaks passed,
      // 24300 s remain.
      long shiftSeconds1 = (long) (shiftHours1 * 60 * 60);
      shiftSeconds1 = shiftSeconds1 - breakTimeFirst;
      
      long shiftSeconds2 = 0;
      long shiftSeconds3 = 0;
      // Shifts two and three keep zero seconds when the day has fewer shifts, so an overflow into
      // them never fits; of these two, only the third shift is reduced by its break.
      if (dayShifts.size() > 1) {
         double shiftHours2 = dayShifts.get(1).getShiftData().getEffectiveHours();
         shiftSeconds2 = (long) (shiftHours2 * 60 * 60);
      }
      if (dayShifts.size() > 2) {
         double shiftHours3 = dayShifts.get(2).getShiftData().getEffectiveHours();
         shiftSeconds3 = (long) (shiftHours3 * 60 * 60);
         shiftSeconds3 = shiftSeconds3 - breakTimeThird;
      }
      
      if (plannedWorkorderList != null) {
         for (ProductionTimeData timeData : plannedWorkorderList) {
            // for loop prepares values for actual calculations
            // get times and amounts for current worksteps
            double teTime = timeData.getProductionTime();
            // Work orders are consumed in list order; the planned Gut quantity times the per-part
            // production time gives the seconds the order needs.
            long woQty = timeData.getGut();
            
            // total time for charge execution in [s]
            double prodTimeSec = teTime * woQty;
            
            // fill first shift
            if (!s1Full) {
               // Example: 27000 s left and an order of 500 parts at 60 s needs 30000 s, so it does
               // not fit; remSec becomes 3000, remQty 50, and shift 1 gets 450 parts while the 50
               // parts move on to shift 2.
               if (shiftSeconds1 >= prodTimeSec) {
                  // charge does fit into first shift
                  shiftSeconds1 = shiftSeconds1 - (long) prodTimeSec;
                  qs1 = qs1 + woQty;
                  continue;
               }
               // charge does not fit complete in first shift
               s1Full = true;
               remSec = (long) prodTimeSec - shiftSeconds1;
               remQty = (long) (remSec / teTime);
               qs1 = qs1 + (woQty - remQty);
            }
            
            // go to second shift
            if (!s2Full) {
               // When the previous shift overflowed, only the carried remainder is placed here,
               // otherwise the whole order is. Continuing the example, 50 parts needing 3000 s fit
               // if shift 2 still has at least 3000 s.
               if (remSec > 0) {
                  // use remaining time and quantity from previous step
                  prodTimeSec = remSec;
                  woQty = remQty; 
               }
               if (shiftSeconds2 >= prodTimeSec) {
                  // charge fits into second shift 
                  qs2 = qs2 + woQty;
                  shiftSeconds2 = shiftSeconds2 - (long) prodTimeSec;
                  // Resetting the carry keeps the next work order from being taken as an overflow
                  // remainder in the following blocks.
                  remSec = 0;
                  remQty = 0;
                  continue;
               }
               // charge does not fit complete in second shift
               s2Full = true;
               remSec = (long) prodTimeSec - shiftSeconds2;
               remQty = (long) (remSec / teTime);
               qs2 = qs2 + (woQty - remQty);
            }
            
            // go to third shift
            if (!s3Full) {
               // Same carry rule as for shift 2; shift 3 is the last bucket, so whatever does not
               // fit here is not planned into any shift.
               if (remSec > 0) {
                  // use remaining time and quantity from previous step
                  prodTimeSec = remSec;
                  woQty = remQty; 
               }
               if (shiftSeconds3 >= prodTimeSec) {
                  // charge does fit into third shift
                  qs3 = qs3 + woQty;
                  shiftSeconds3 = shiftSeconds3 - (long) prodTimeSec;
                  remSec = 0;
                  remQty = 0;
                  continue;
               }
               // charge does not fit complete into shift 3
               // not enough time for production goal chargewise
               // --> production has to deliver the rest
               s3Full = true;
               remSec = (long) prodTimeSec - shiftSeconds3;
               remQty = (long) (remSec / teTime);
               qs3 = qs3 + (woQty - remQty);
               
               // Parts left over after the third shift are only logged; they are not added to any
               // target.
               if (remSec > 0) {
                  // this should not happen, but just to make sure:
                  // log an error here
                  LogHandler.error("Not enough time for production quantity! Remaining quantity: " 
                        + remQty);
               }
            }
         }
      }
      
      // The targets are written as plain integer text, which fillTotalShiftQuantities later parses
      // back to build the total plan.
      andonPanel.getjTextFieldShift1Plan().setText("" + (int) qs1);
      andonPanel.getjTextFieldShift2Plan().setText("" + (int) qs2);
      andonPanel.getjTextFieldShift3Plan().setText("" + (int) qs3);
   }
   
   /** The method returns the current cycle time (in seconds per part)
    * @param refreshDate - The current date
    * @param startShift - The first shift of the day
    * @return The current cycle time
    */
   private double getCurrentCycleTime(Date refreshDate, DashboardShiftDataSeries startShift) {
      LogHandler.debug("DashboardAndonMainPanel.getCurrentCycleTime()");
      
      double currentCycleTime = 0;
      
      // get total quantity already produced
      String sCntTotal = andonPanel.getjTextFieldTotalIs().getText();
      // The produced total is taken from the TotalIs field, so fillTotalShiftQuantities must have
      // run first; an empty field gives a cycle time of 0.
      if (sCntTotal != null && sCntTotal.length() > 0) {
         try {
            double dCntTotal = Double.valueOf(sCntTotal);
            Date startDate = startShift.getStart();
            
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(startDate);
            calendar2.setTime(refreshDate);
            
            // Elapsed time from the first shift start to the refresh time; moving the start back
            // by one millisecond lengthens the span by that millisecond before the integer
            // division to whole seconds.
            long milliseconds1 = calendar1.getTimeInMillis() - 1;
            long milliseconds2 = calendar2.getTimeInMillis();
            long diff = milliseconds2 - milliseconds1;
            long diffSeconds = diff / 1000;
            
            // Seconds per part, kept fractional. Example: start 06:00, refresh 10:00
            // gives 14400 s; with 1200 parts the cycle time is 12 s. Zero parts leave it at 0.
            if (dCntTotal > 0)
                {
                   currentCycleTime = diffSeconds / dCntTotal;                   
                }
         } catch (Exception e) {
            LogHandler.error("Error calculating current cycle time (sec)", e);
         }
      }
      return currentCycleTime;
   }
   
   /** This method returns the still expected quantity for the rest of the current day.
    * @param refreshDate - The current date
    * @param endShift - The last shift of the day
    * @param startShift - The first shift of the day
    * @return The rest quantity for today
    */
   private long getRestQuantity(Date refreshDate, 
         DashboardShiftDataSeries endShift,
         DashboardShiftDataSeries startShift) {
      LogHandler.debug("DashboardAndonMainPanel.getRestQuantity()");
      
      double restQty = 0;
      
      // use current time to recalculate the rest
      try {
         // Seconds from the refresh time to the end of the last shift, using the same
         // one-millisecond shift as getCurrentCycleTime.
         Date endDate = endShift.getEnd();
         Calendar calendar1 = Calendar.getInstance();
         Calendar calendar2 = Calendar.getInstance();
         calendar1.setTime(refreshDate);
         calendar2.setTime(endDate);
         
         long milliseconds1 = calendar1.getTimeInMillis() - 1;
         long milliseconds2 = calendar2.getTimeInMillis();
         long diff = milliseconds2 - milliseconds1;
         long diffSeconds = diff / 1000;
         
         // check current cycle time
         double currentCycleTime = this.getCurrentCycleTime(refreshDate, startShift);
        
         // A zero cycle time, from no parts yet, yields a rest quantity of 0
         // instead of dividing. Example: 43200 s left (10:00 to 22:00) at 12 s per part gives 3600
         // parts.
         if (currentCycleTime > 0) {
            // quantity = rest time / current CT
            restQty = (double) diffSeconds / currentCycleTime;
         }
      } catch (Exception e) {
         LogHandler.error("Error calculating rest quantity (sec)", e);
      }
      
      return (long) restQty;
   }
   
   /** This method fills the field TrendDayEnd.
    * The field is calculating the expected quantity for the whole day
    * based on current quantity and current cycle time for the rest of the day.
    * @param refreshDate - The current date
    * @param endShift - The last shift of the day
    * @param startShift - The first shift of the day
    */
   private void fillTrendDayEnd(Date refreshDate, 
         DashboardShiftDataSeries endShift,
         DashboardShiftDataSeries startShift) {
      LogHandler.debug("DashboardAndonMainPanel.fillTrendDayEnd()");
      
      double trendDayEnd = 0;
      
      // get total quantity already produced
      String sCntTotal = andonPanel.getjTextFieldTotalIs().getText();
      // The trend is the produced total plus the projected rest. Example: 1200 produced and 3600
      // projected gives 4800. An empty total field or a parse failure leaves the trend at 0, and
      // the field is still written.
      if (sCntTotal != null && sCntTotal.length() > 0) {
         try {
            double dCntTotal = Double.valueOf(sCntTotal);
            long restQuantity = getRestQuantity(refreshDate, endShift, startShift);
            trendDayEnd = dCntTotal + restQuantity;
         } catch (Exception e) {
            LogHandler.error("Error calculating trend day end", e);
         }
      }
      
      andonPanel.getjTextFieldTrendIs().setText("" + (long) trendDayEnd);
   }
   
   /** This method sets the field ProductionEndPlan
    * (value when all parts should be produced according to the planned production times).
    * @param plannedWorkorderList - List of work orders for "today"
    * @param startShift - The first shift (for first time)
    */
   private void fillProductionEndPlan(List<ProductionTimeData> plannedWorkorderList,
         DashboardShiftDataSeries startShift) {
      LogHandler.debug("DashboardAndonMainPanel.fillProductionEndPlan()");
      
      String prodEndPlan = "";
      
      // With no planned work orders or zero planned time, the field is set to an empty string.
      if (plannedWorkorderList != null && plannedWorkorderList.size() > 0) {
         // get te times according to the selected quantity
         double completeTeTime = getTimeForTeAndQuantity(plannedWorkorderList);
         
         if (completeTeTime > 0) {
            try {
               // The planned end is the first shift start plus the summed planned seconds, with no
               // allowance for breaks or gaps between shifts. Example: 500 parts at 60 s plus 200
               // parts at 30 s is 36000 s, so a 06:00 start gives 16:00; only hours and minutes
               // are shown.
               long planTime = Math.round(completeTeTime);
               Date prodEndPlanDate;
               
               Calendar calendar1 = Calendar.getInstance();
               calendar1.setTime(startShift.getStart());
               calendar1.add(Calendar.SECOND, (int) planTime);
               
               prodEndPlanDate = calendar1.getTime();
               
               prodEndPlan = DATE_FORMAT.format(prodEndPlanDate);
            } catch (Exception e) {
               LogHandler.error("Error calculating production end plan", e);
            }
         }
      }
      
      andonPanel.getjTextFieldProductionEndPlan().setText(prodEndPlan);
   }
   
   /** Calculates all planned production times for all
    * worksteps in given list.
    * @param prodTimeList - List with worksteps
    * @return Production time in seconds
    */
   private double getTimeForTeAndQuantity(List<ProductionTimeData> prodTimeList) {
      LogHandler.debug("DashboardAndonMainPanel.getTimeForTeAndQuantity()");
      
      double prodTimeSec = 0;
      
      if (prodTimeList != null) {
         // Sums per-part production time times planned Gut over all entries; a null list gives 0.
         for (ProductionTimeData timeData : prodTimeList) {
            // for loop prepares values for actual calculations
            // get times and amounts for current worksteps
            double teTime = timeData.getProductionTime();
            long woQty = timeData.getGut();
            
            // total time for charge execution in [s]
            double plannedTime = teTime * woQty;
            
            prodTimeSec = prodTimeSec + plannedTime;
         }
      }
      
      return prodTimeSec;
   }
   
   /** This method sets the field ProductionEndIs (Planned production time + Delta).
    * The time is calculated with the already produced quantity of all charges.
    * The calculated quantity plus remaining quantity needed to produce gives the needed
    * time to end production of all parts.
    * @param startDate - The current time
    * @param plannedWorkorderList - The plan data
    * @param prodTimeData - All produced workorders up to now
    */
   private void fillProductionEndIs(Date startDate,
            List<ProductionTimeData> plannedWorkorderList,
            List<ProductionTimeData> prodTimeData) {
      LogHandler.debug("DashboardAndonMainPanel.fillProductionEndIs()");
      
      long secondsRemaining = 0;
      String endDateString = "";
      
      // Both lists must be non-null, otherwise the field is set empty; an empty booking list still
      // works and treats every planned order as not started.
      if (prodTimeData != null && plannedWorkorderList != null) {
         // get current quantity of workorder, sum up quantity and remaining times
         
         for (ProductionTimeData plannedWorkorder : plannedWorkorderList) {
            // Each planned order is matched to bookings by charge number, and all its Gut, Na and
            // Aus quantities are summed regardless of shift.
            long chargeNo = plannedWorkorder.getChargeNr();
            long plannedQty = plannedWorkorder.getGut();
            double teTime = plannedWorkorder.getProductionTime();
            long currentQty = 0;
            
            // find prodtime with this charge no
            for (ProductionTimeData prodTime : prodTimeData) {
               if (prodTime.getChargeNr().longValue() == chargeNo) {
                  // add sum of all quantities which were produced for the current workorder.
                  // with this it doesn't matter if low quantities were produced because the 
                  // machine had to switch between two or more workorders 
                  if (prodTime.getGut() != null) {
                     currentQty = currentQty + prodTime.getGut();
                  }
                  if (prodTime.getNa() != null) {
                     currentQty = currentQty + prodTime.getNa();
                  }
                  if (prodTime.getAus() != null) {
                     currentQty = currentQty + prodTime.getAus();
                  }
               }
            }
            
            // Only orders still short of their planned Gut add time; over-fulfilled orders add
            // nothing. The remaining time is rounded to whole seconds. Example: 500
            // planned at 60 s with 300 booked adds 12000 s, so a refresh at 10:00 shows 13:20.
            if (currentQty < plannedQty) {
               // workorder does not have planned quantity already --> still enough time / quantiy
               // to produce all parts for current workorder
               // plannedQuatity - currentQuantity = remaining quantity --> multiply with te
               // to get needed time
               long diffQty = plannedQty - currentQty;
               long remSec = Math.round(diffQty * teTime);
               secondsRemaining = secondsRemaining + remSec;
            }
         }
         
         // add needed time to current time and show on panel
         Date prodEndPlanDate;
         
         // The end is counted from the refresh time, not from a shift start, and no break time is
         // added.
         Calendar calendar1 = Calendar.getInstance();
         calendar1.setTime(startDate);
         calendar1.add(Calendar.SECOND, (int) secondsRemaining);
         
         prodEndPlanDate = calendar1.getTime();
         endDateString = DATE_FORMAT.format(prodEndPlanDate);
      }
      andonPanel.getjTextFieldProductionEndIs().setText(endDateString);
   }
   
   /** The method manages the value and color of the traffic light.
    */
   private void fillPlanFulfillment() {
      LogHandler.debug("DashboardAndonMainPanel.fillPlanFulfillment()");
      long lPlanFulfillment = 0;
      
      // Reads the trend and total plan that fillTrendDayEnd and fillTotalShiftQuantities wrote; a
      // value that fails to parse stays at 0.
      String sTrendDayEnd = andonPanel.getjTextFieldTrendIs().getText();
      String sTotalPlanQty = andonPanel.getjTextFieldTotalPlan().getText();
      
      long trendDayEnd = 0;
      long totalPlanQty = 0;
      
      try {
         // get both values and check for filling
         if (sTrendDayEnd != null && sTrendDayEnd.length() > 0)    {
            trendDayEnd = Long.valueOf(sTrendDayEnd);
         }
         if (sTotalPlanQty != null && sTotalPlanQty.length() > 0) {
            totalPlanQty = Long.valueOf(sTotalPlanQty);
         }
      } catch (Exception e) {
         // invalid values are ignored
      }
      
      // Fulfillment is the trend as a rounded percentage of the plan. Example: trend 4800 against
      // plan 5000 gives 96. A plan of 0 leaves fulfillment at 0, which shows green only if the
      // green threshold is 0 and otherwise red when the red threshold is not negative.
      if (totalPlanQty > 0) {
         double dPlanFulfillment = trendDayEnd / (double) totalPlanQty;
         dPlanFulfillment = dPlanFulfillment * 100;
         lPlanFulfillment = Math.round(dPlanFulfillment);
      }

      if (lPlanFulfillment >= 0) {
         // check status
         int stateGreen = config.getStateGreen();
         int stateRed = config.getStateRed();
         
         // Green is checked first, so when both thresholds are equal a value at that threshold
         // shows green.
         if (lPlanFulfillment >= stateGreen) {
            // green area
            setStateIcon(STATE_GREEN);
         } else if (lPlanFulfillment <= stateRed) {
            // red area
            setStateIcon(STATE_RED);
         } else {
            // yellow area
            setStateIcon(STATE_YELLOW);
         }
      }
   }
   
   /** Fills OEE values for current m-kap
    * @param mKast - The current m-kap
    * @param refreshDate - The time of last screen refresh
    * @param startShift - The first shift of the day
    */
   private void fillOeeValues(BdeKastDO mKast, Date refreshDate, DashboardShiftDataSeries startShift) {
      LogHandler.debug("DashboardAndonMainPanel.fillOeeValues()");
      
      // Values cover the first shift start up to the refresh time for the record's kap id and werk
      // id; the configuration decides whether all worksteps are included.
      MDEValues oeeValues = DashboardAndonController.getOeeValues(
            startShift.getStart(), 
            refreshDate, 
            mKast.getKapId(), 
            mKast.getWerkId(), 
            config.isOeeWithAllWorksteps(),
            dashboardFrame);
      
      // A null result leaves the four OEE fields with their previous text.
      if (oeeValues != null) {
         // calculate OEE values
         double availability = oeeValues.getAvailability();
         double performance = oeeValues.getPerformance();
         double quality = oeeValues.getQuality();
         double oee = oeeValues.getOEE();
         
         // NumberFormat uses the default locale, so decimal separators follow it; at most two
         // fraction digits are shown, and a percent sign is appended to each value as returned.
         NumberFormat formatter = NumberFormat.getInstance();
         formatter.setMaximumFractionDigits(2);
         
         String sAvailability = formatter.format(availability);
         String sPerformance = formatter.format(performance);
         String sQuality = formatter.format(quality);
         String sOee = formatter.format(oee);

         LogHandler.debug("OEE-Values -------------------");
         LogHandler.debug("Availability: " + sAvailability);
         LogHandler.debug("Performance: " + sPerformance);
         LogHandler.debug("Quality: " + sQuality);
         LogHandler.debug("OEE: " + sOee);
         
         andonPanel.getjTextFieldUtilization().setText(sAvailability + "%");
         andonPanel.getjTextFieldEfficiency().setText(sPerformance + "%");
         andonPanel.getjTextFieldQuality().setText(sQuality + "%");
         andonPanel.getjTextFieldOeeTotal().setText(sOee + "%");
      }
   }
   
   /** Calculates the total target quantity for all shifts for today,
    * and the actual total quantity for all shifts up today.
    */
   private void fillTotalShiftQuantities() {
      LogHandler.debug("DashboardAndonMainPanel.fillTotalShiftQuantities()");
      // Plan totals are rebuilt from the three shift plan fields, so fillTargetShiftQuantities
      // must run first.
      String sTarget1 = andonPanel.getjTextFieldShift1Plan().getText();
      String sTarget2 = andonPanel.getjTextFieldShift2Plan().getText();
      String sTarget3 = andonPanel.getjTextFieldShift3Plan().getText();
      
      int iTarget1 = 0;
      int iTarget2 = 0;
      int iTarget3 = 0;
      
      // Empty fields count as zero; text that does not parse as an int, for example a value beyond
      // the int range, is logged and leaves the total field unchanged.
      try {
         // empty values count as zero
         if (sTarget1 != null && sTarget1.length() > 0) {
            iTarget1 = Integer.valueOf(sTarget1);
         }
         if (sTarget2 != null && sTarget2.length() > 0) {
            iTarget2 = Integer.valueOf(sTarget2);
         }
         if (sTarget3 != null && sTarget3.length() > 0) {
            iTarget3 = Integer.valueOf(sTarget3);
         }
         int iTargetTotal = iTarget1 + iTarget2 + iTarget3;
         andonPanel.getjTextFieldTotalPlan().setText("" + iTargetTotal);
      } catch (Exception e) {
         LogHandler.error("Error calculating total shift target quantities!", e);
      }
      
      // Current totals likewise sum the three shift count fields; fields of future shifts are
      // empty and count as zero.
      String sCurrent1 = andonPanel.getjTextFieldShift1Is().getText();
      String sCurrent2 = andonPanel.getjTextFieldShift2Is().getText();
      String sCurrent3 = andonPanel.getjTextFieldShift3Is().getText();
      
      int iCurrent1 = 0;
      int iCurrent2 = 0;
      int iCurrent3 = 0;
      
      try {
         // empty values count as zero
         if (sCurrent1 != null && sCurrent1.length() > 0) {
            iCurrent1 = Integer.valueOf(sCurrent1);
         }
         if (sCurrent2 != null && sCurrent2.length() > 0) {
            iCurrent2 = Integer.valueOf(sCurrent2);
         }
         if (sCurrent3 != null && sCurrent3.length() > 0) {
            iCurrent3 = Integer.valueOf(sCurrent3);
         }
         
         int iCurrentTotal = iCurrent1 + iCurrent2 + iCurrent3;
         andonPanel.getjTextFieldTotalIs().setText("" + iCurrentTotal);
      } catch (Exception e) {
         LogHandler.error("Error calculating total shift current quantities!", e);
      }
   }
   
  /*
   * (non-Javadoc)
   * @see com.peldato.mes.dashboard.presentation.control.
   * IDashboardView#beforeClosing()
   */
   @Override
   public void beforeClosing() {
      // nothing to do
   }
   
   /** This method returns a list with all valid
    * shifts for current day.
    * @param kapId - The current kap
    * @return List of productive shifts
    */
   private List<DashboardShiftDataSeries> getDayShifts(long kapId) {
      LogHandler.debug("DashboardAndonMainPanel.getDayShifts()");
      
      // The day bounds come from the local calendar at the current system time, not from the
      // refresh time passed to refresh.
      Calendar cal = GregorianCalendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      Date dayStart = cal.getTime();
      
      cal.set(Calendar.HOUR_OF_DAY, 23);
      cal.set(Calendar.MINUTE, 59);
      cal.set(Calendar.SECOND, 59);
      Date dayEnd = cal.getTime();
      
      List<DashboardShiftDataSeries> dayShiftData = DashboardThroughputController
            .getShiftData(dayStart, dayEnd, kapId, dashboardFrame);
      
      List<DashboardShiftDataSeries> productiveShifts = new ArrayList<DashboardShiftDataSeries>();
      
      if (dayShiftData != null && dayShiftData.size() > 0) {
         for (DashboardShiftDataSeries dayShift : dayShiftData) {
            ShiftData shiftStruct = dayShift.getShiftData();
            // Only productive shifts that start today are kept, so a shift that began before
            // midnight is dropped even while it is still running.
            if (shiftStruct.isProductive() && !dayShift.getStart().before(dayStart)) {
               // shift starts on this day
               LogHandler.debug("Productive shift name: " + shiftStruct.getTimeEventName());
               productiveShifts.add(dayShift);
            }
         }
      }
      
      // An empty result warns the frame but is returned as an empty list, never null.
      if (productiveShifts.isEmpty()) {
         LogHandler.error("No productive shifts available!");
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(84149));
         return productiveShifts;
      }
      
      // Sorting by start makes list positions match shift numbers 1 to 3 in the other methods.
      sortShifts(productiveShifts);
      
      return productiveShifts;
   }

   /** Shift list sorted by shift start time.
    * @param shiftList - List with shifts to sort
    */
   private void sortShifts(List<DashboardShiftDataSeries> shiftList) {
      LogHandler.debug("DashboardAndonMainPanel.sortShifts()");
      
      Collections.sort(shiftList, new Comparator<DashboardShiftDataSeries>() {
          @Override
          public int compare(DashboardShiftDataSeries o1, DashboardShiftDataSeries o2) {
             // Null entries compare as equal to anything; non-null entries are ordered by
             // ascending start date.
             if (o1 != null && o2 != null) {
                Date startDate1 = o1.getStart();
                Date startDate2 = o2.getStart();
                return startDate1.compareTo(startDate2);
             }
             // null entries are treated as equal
             return 0;
          }
      });
   }
   
   /** Checks list of shifts and disable field which are not necessary.
    * Also the current shift marker is set.
    * @param dayShifts - List of shifts for current day
    * @param currentShiftData - The current shift
    */
   private void checkShiftFields(List<DashboardShiftDataSeries> dayShifts,
    DashboardShiftDataSeries currentShiftData) {
       LogHandler.debug("DashboardAndonMainPanel.checkShiftFields()");
       
       if (dayShifts == null || dayShifts.isEmpty()) {
          return;
       }
       
       // Visibility follows the number of shifts: one shows only the shift 1 row, two show rows 1
       // and 2, three or more show all three rows.
       if (dayShifts.size() == 1) {
          // hide all fields for second and third shift
          andonPanel.getjLabelShift1().setVisible(true);
          andonPanel.getjTextFieldShift1Is().setVisible(true);
          andonPanel.getjTextFieldShift1Plan().setVisible(true);
          andonPanel.getjLabelShift1Icon().setVisible(true);
          
          andonPanel.getjLabelShift2().setVisible(false);
          andonPanel.getjTextFieldShift2Is().setVisible(false);
          andonPanel.getjTextFieldShift2Plan().setVisible(false);
          andonPanel.getjLabelShift2Icon().setVisible(false);
          
          andonPanel.getjLabelShift3().setVisible(false);
          andonPanel.getjTextFieldShift3Is().setVisible(false);
          andonPanel.getjTextFieldShift3Plan().setVisible(false);
          andonPanel.getjLabelShift3Icon().setVisible(false);
      }
       
      if (dayShifts.size() == 2) {
         // hide all fields for third shift
         andonPanel.getjLabelShift1().setVisible(true);
         andonPanel.getjTextFieldShift1Is().setVisible(true);
         andonPanel.getjTextFieldShift1Plan().setVisible(true);
         andonPanel.getjLabelShift1Icon().setVisible(true);
         
         andonPanel.getjLabelShift2().setVisible(true);
         andonPanel.getjTextFieldShift2Is().setVisible(true);
         andonPanel.getjTextFieldShift2Plan().setVisible(true);
         andonPanel.getjLabelShift2Icon().setVisible(true);
         
         andonPanel.getjLabelShift3().setVisible(false);
         andonPanel.getjTextFieldShift3Is().setVisible(false);
         andonPanel.getjTextFieldShift3Plan().setVisible(false);
         andonPanel.getjLabelShift3Icon().setVisible(false);
      }
       
      if (dayShifts.size() >= 3) {
         // set all fields visible
         andonPanel.getjLabelShift1().setVisible(true);
         andonPanel.getjTextFieldShift1Is().setVisible(true);
         andonPanel.getjTextFieldShift1Plan().setVisible(true);
         andonPanel.getjLabelShift1Icon().setVisible(true);
         
         andonPanel.getjLabelShift2().setVisible(true);
         andonPanel.getjTextFieldShift2Is().setVisible(true);
         andonPanel.getjTextFieldShift2Plan().setVisible(true);
         andonPanel.getjLabelShift2Icon().setVisible(true);
         
         andonPanel.getjLabelShift3().setVisible(true);
         andonPanel.getjTextFieldShift3Is().setVisible(true);
         andonPanel.getjTextFieldShift3Plan().setVisible(true);
         andonPanel.getjLabelShift3Icon().setVisible(true);
      }
       
      // set current shift icon
      int currentShiftIndex = 1;
      // The current shift is found by equal start time; its 1-based position selects the
      // highlighted icon, and a position above 3 changes no icon.
      for (int i = 0; i < dayShifts.size(); i++) {
         if (dayShifts.get(i).getStart().equals(currentShiftData.getStart())) {
            setShiftIcon(currentShiftIndex);
            break;
         }
         currentShiftIndex = currentShiftIndex + 1;
      }
   }
   
   /** This method changes the status icon for delivery service rate.
    * Possible icons are: green, yellow, red
    * @param aState - The value for current state
    */
   private void setStateIcon(int aState) {
      LogHandler.debug("DashboardAndonMainPanel.setStateIcon() " + aState);
      // All three states set the icon of the same label, getjLabelRed; any other value leaves the
      // icon as it is.
      switch (aState) {
      case STATE_GREEN:
         andonPanel.getjLabelRed().setIcon(ResourcePool.getInstance().getImageIcon(82020));
         break;
      case STATE_RED:
         andonPanel.getjLabelRed().setIcon(ResourcePool.getInstance().getImageIcon(84116));
         break;
      case STATE_YELLOW:
         andonPanel.getjLabelRed().setIcon(ResourcePool.getInstance().getImageIcon(82022));
         break;
      default:
         // do nothing
         break;
      }
   }
   
   /** This method changes the shift icon to current shift.
    * Possible shift are 1, 2 and 3
    * @param aShift - The new current shift
    */
   private void setShiftIcon(int aShift) {
      LogHandler.debug("DashboardAndonMainPanel.setShiftIcon() " + aShift);
      // One image marks the current shift and another the remaining ones. When shift 1 is current,
      // the count and plan fields of shifts 2 and 3 are cleared; refresh then rewrites the plan
      // fields, while the count fields of those future shifts stay empty.
      switch (aShift) {
      case SHIFT_1:
         andonPanel.getjLabelShift1Icon().setIcon(ResourcePool.getInstance().getImageIcon(84118));
         andonPanel.getjLabelShift2Icon().setIcon(ResourcePool.getInstance().getImageIcon(84117));
         andonPanel.getjLabelShift3Icon().setIcon(ResourcePool.getInstance().getImageIcon(84117));
         
         andonPanel.getjTextFieldShift2Is().setText("");
         andonPanel.getjTextFieldShift2Plan().setText("");
         andonPanel.getjTextFieldShift3Is().setText("");
         andonPanel.getjTextFieldShift3Plan().setText("");
         
         break;
      case SHIFT_2:
    	  andonPanel.getjLabelShift1Icon().setIcon(ResourcePool.getInstance().getImageIcon(84117));
    	  andonPanel.getjLabelShift2Icon().setIcon(ResourcePool.getInstance().getImageIcon(84118));
    	  andonPanel.getjLabelShift3Icon().setIcon(ResourcePool.getInstance().getImageIcon(84117));
         break;
      case SHIFT_3:
    	  andonPanel.getjLabelShift1Icon().setIcon(ResourcePool.getInstance().getImageIcon(84117));
    	  andonPanel.getjLabelShift2Icon().setIcon(ResourcePool.getInstance().getImageIcon(84117));
    	  andonPanel.getjLabelShift3Icon().setIcon(ResourcePool.getInstance().getImageIcon(84118));
         break;
      default:
         // unsupported shift - do nothing
         break;
      }
   }
   
   /** The method checks the configured values for states
    * of the traffic light.
    * Values are checked to be within 0 and 100, and state red must not be
    * higher than state green.
    * @param stateGreen - The configured percentage for state green
    * @param stateRed - The configured percentage for state red
    * @return true if all values are valid
    */
   private boolean checkConfiguredStates(int stateGreen, int stateRed) {
      LogHandler.debug("DasboardAndonMainPanel.checkConfiguredStates()");
      // Each failing check logs and warns on its own, so one bad configuration can show several
      // warnings; equal thresholds pass. Example: green 80 and red 90 pass the range checks but
      // fail the order check.
      boolean worked = true;
      
      if (stateGreen > 100) {
         LogHandler.error("State for green traffic light is > 100%");
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(84142));
         worked = false;
      }
      if (stateRed > 100) {
         LogHandler.error("State for red traffic light is > 100%");
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(84138));
         worked = false;
      }
      if (stateGreen < 0) {
         LogHandler.error("State for green traffic light is < 0%");
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(84139));
         worked = false;
      }
      if (stateRed < 0) {
         LogHandler.error("State for red traffic light is < 0%");
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(84140));
         worked = false;
      }
      if (stateRed > stateGreen) {
         LogHandler.error("State for red traffic light is > state for green traffic light (%)");
         dashboardFrame.showWarning(ResourcePool.getInstance().getString(84141));
         worked = false;
      }
      
      return worked;
   }
   
   /** This method returns the break time up to now.
    * Two possible breaks can be configured.
    * @param refreshDate - The current refresh time
    * @return Time for all breaks in the past in seconds
    */
   private long getBreakSecondsForFirstShift(Date refreshDate) {
      LogHandler.debug("DashboardAndonMainPanel.getBreakSecondsForFirstShift()");
      long breakSeconds = 0;
      
      // Break moments are today's 06:00 and 08:45 by the local calendar; each break whose moment
      // lies strictly before the refresh time adds its configured minutes. Example: breaks of 15
      // and 30 minutes with a refresh at 09:00 give 2700 s; at 07:00 only 900 s.
      Calendar break1 = GregorianCalendar.getInstance();
      break1.set(Calendar.HOUR_OF_DAY, 6);
      break1.set(Calendar.MINUTE, 0);
      break1.set(Calendar.SECOND, 0);
      break1.set(Calendar.MILLISECOND, 0);
      
      Calendar break2 = GregorianCalendar.getInstance();
      break2.set(Calendar.HOUR_OF_DAY, 8);
      break2.set(Calendar.MINUTE, 45);
      break2.set(Calendar.SECOND, 0);
      break2.set(Calendar.MILLISECOND, 0);
      
      LogHandler.debug("Break shift 1: " + break1.getTime());
      LogHandler.debug("Break shift 2: " + break2.getTime());
      
      // get configured break lengths
      int shiftBreak1 = config.getShiftBreak1();
      
      // check if now is after break time and add corresponding break length
      if (refreshDate.after(break1.getTime())) {
         // The full break length counts as soon as its start has passed, even while the break is
         // still running.
         breakSeconds = shiftBreak1 * 60;
      }
      
      int shiftBreak2 = config.getShiftBreak2();
      if (refreshDate.after(break2.getTime())) {
         breakSeconds = breakSeconds + (shiftBreak2 * 60);
      }
      
      return breakSeconds;
   }
   
   /** This method returns the break time up to now.
    * One possible break can be configured.
    * @param refreshDate - The current refresh time
    * @return Time for all breaks in the past in seconds
    */
   private long getBreakSecondsForThirdShift(Date refreshDate) {
      LogHandler.debug("DashboardAndonMainPanel.getBreakSecondsForThirdShift()");
      long breakSeconds = 0;
      
      // The single break moment is today's 22:00; a refresh after it deducts the configured
      // minutes, so 20 minutes give 1200 s, and earlier refreshes give 0.
      Calendar break3 = GregorianCalendar.getInstance();
      break3.set(Calendar.HOUR_OF_DAY, 22);
      break3.set(Calendar.MINUTE, 0);
      break3.set(Calendar.SECOND, 0);
      break3.set(Calendar.MILLISECOND, 0);
      
      LogHandler.debug("Break shift 3: " + break3.getTime());
      
      // get configured break lengths
      int shiftBreak3 = config.getShiftBreak3();
      
      // check if now is after break time and add corresponding break length
      if (refreshDate.after(break3.getTime())) {
         breakSeconds = breakSeconds + (shiftBreak3 * 60);
      }
      
      return breakSeconds;
   }
   
   /** Removes focus from all JTextFields.
    * @param component - The JPanel which sifts for
    * all JTextFields
    */
   private void removeFocus(JComponent component) {
      // Recurses only into JPanel children; text fields inside other container types are not
      // reached.
      Component[] components = component.getComponents();
      
      for (Component comp : components) {
          if (comp instanceof JTextField) {
              JTextField textField = (JTextField) comp;
              // Both flags are cleared, so the fields take focus neither by mouse click nor by
              // keyboard traversal.
              textField.setRequestFocusEnabled(false);
              textField.setFocusable(false);
          }
          if (comp instanceof JPanel) {
              removeFocus((JPanel) comp);
          }
      }
   }

   @Override
   public boolean isMultiStationAllowed() {
      // Returns true unconditionally.
      return true;
   }
   
   @Override
   public IDashboardConfiguration getConfiguration() {
      // Returns the configuration loaded in init, which is null if loading threw on the first init
      // call.
      return config;
   }

   @Override
   public String getStation() {
      // The station number stored by init.
      return currentStation;
   }
}
