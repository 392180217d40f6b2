/*
 * Drives the edit dialog for one BdeSpecialTimeDO. init() builds the view and wires the listeners.
 * It then copies the object's fields into the appointment panel and into the single pattern panel
 * (once, daily, weekly, monthly or yearly) that matches its repetition type. The radio-button
 * handlers show only the chosen pattern panel and switch the appointment panel between date and
 * date-time input. On save, the widget values are written back into the same BdeSpecialTimeDO,
 * fields of the unchosen patterns are cleared or defaulted, and the object is validated before it
 * goes to ShiftCalendarController.createOrUpdateBdeSpecialTime; displayView tells the caller
 * whether the dialog is still meant to be shown.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.mig.AdmKastData;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import org.apache.commons.lang.StringUtils;

/**
 * The SpecialTimeEditDialogPresenter takes control of the interaction between the SpecialTimeEditDialogView
 * and the SpecialTimeWeeklyPanelPresenter. It works directly on the Data-Model-Object BdeSpecialTime and
 * saves it through the ShiftCalendarController.
 */
public class SpecialTimeEditDialogPresenter {

   /**
    * Shared by all instances; supplies the localized labels and the messages used for validation
    * errors.
    */
   private static ResourcePool resPool = ResourcePool.getInstance();

   private ShiftCalendarController shiftCalendarController;
   private SpecialTimeEditDialogView view;
   private SpecialTimeWeeklyPanelPresenter weeklyPresenter;
   /**
    * The object being edited. Save mutates this same instance in place, so the caller sees the
    * edited values through getSpecialTime() even when validation later fails.
    */
   private BdeSpecialTimeDO specialTime;
   private BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType;
   private Long stationOrLineId;
   /**
    * True from initState() on, cleared by cancel and by a save that passes validation, whether the
    * server call then succeeds or throws ItacMesException. A validation failure returns early and
    * leaves it true.
    */
   private boolean displayView;

   /**
    * Only stores the collaborators; nothing touches the view until init() is called.
    */
   public SpecialTimeEditDialogPresenter(final ShiftCalendarController aShiftCalendarController, final BdeSpecialTimeDO aSpecialTime,
         final SpecialTimeEditDialogView aView, final BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntityType, final Long aStationOrLineId)
   {
      this.shiftCalendarController = aShiftCalendarController;
      this.specialTime = aSpecialTime;
      this.view = aView;
      this.entityType = aEntityType;
      this.stationOrLineId = aStationOrLineId;
   }

   /**
    * The order matters: the view's widgets must exist before listeners are attached, and
    * initState() both creates weeklyPresenter and calls the pattern handlers directly, so it runs
    * last.
    */
   public void init() {
      this.view.init();

      // init event handling
      initEventHandling();

      // init data
      initState();
   }

   private void initEventHandling() {
      // AppointmentPanel
      getAppointmentPanel().getTimeEvent().addGuiActionListener(action -> onTimeEventSelecte(action));

      // PatternPanel
      getPatternPanel().getRadioButtonOnce().addGuiActionListener(action -> onOnceSelected(action) );
      // Every pattern handler ignores its GuiAction argument, which lets initState() call them
      // with null.
      getPatternPanel().getRadioButtonDaily().addGuiActionListener(action -> onDailySelected(action) );
      getPatternPanel().getRadioButtonWeekly().addGuiActionListener( action -> onWeeklySelected(action) );
      getPatternPanel().getRadioButtonMonthly().addGuiActionListener( action -> onMonthlySelected(action) );
      getPatternPanel().getRadioButtonYearly().addGuiActionListener( action -> onYearlySelected(action) );

      // Only the monthly weekday combo has a listener here; it swaps the day spinner's range when
      // the weekday changes.
      getMonthlyPanel().getWeekDay().addGuiActionListener(action -> onWeekDayChanged(action));

      // SpecialTime Save and Cancel
      view.getButton(GuiButton.CANCEL_ACTION_ID).addGuiActionListener(action -> onCancelAction(action) );
      // The save handler is the only path that writes widget values back into specialTime.
      view.getButton(GuiButton.SAVE_ACTION_ID).addGuiActionListener( action -> onSaveAction(action) );
   }

   private void initState() {
      // Set before any early return so the dialog counts as shown from the moment its state is
      // loaded.
      displayView = true;
      // The entity type is read from specialTime, not from the constructor argument. Stations
      // enable both condition pickers and get a station title, and every other type disables them
      // and gets a line title.
      if (specialTime.getEntityType() == BdeWrktimemodelShiftmodelDO.ENTITYTYPE.STATION)
      {
         getAppointmentPanel().enableStationConditionPickerDowntime(true);
         getAppointmentPanel().enableStationConditionPickerUptime(true);
         Optional<AdmKastData> stationOpt = getStationById(specialTime.getEntityId());
         if (stationOpt.isPresent())
         {
            AdmKastData station = stationOpt.get();
            // Title shows the station number and description; when the cache has no match or
            // throws, the fallback on the next branch uses "?".
            view.setTitleText(new ResourceMessage(100243, station.KAP_NR + " - " + station.getKapBez(true)));
         }
         else
         {
            view.setTitleText(new ResourceMessage(100243, "?"));
         }
      }
      else
      {
         getAppointmentPanel().enableStationConditionPickerDowntime(false);
         getAppointmentPanel().enableStationConditionPickerUptime(false);
         Optional<AdmLineData> lineOpt = getLineById(specialTime.getEntityId());
         if (lineOpt.isPresent())
         {
            AdmLineData line = lineOpt.get();
            // Line title; a missing line falls back to a different message with no arguments.
            view.setTitleText(new ResourceMessage(100244, line.LINE_NR + " - " + line.getLINE_BEZ(true)));
         }
         else
         {
            view.setTitleText(new ResourceMessage(103476));
         }
      }

      // Must be created before the weekly branch below and before any later weekly radio-button
      // click, because onWeeklySelected calls it.
      weeklyPresenter = new SpecialTimeWeeklyPanelPresenter(getWeeklyPanel());
      weeklyPresenter.init();

      // AppointmentPanel
      MultiValueModel timeEventModel = new MultiValueModel<>(loadTimeEventData());
      // If loading the time events failed, this model is empty and the selection below finds
      // nothing.
      getAppointmentPanel().setTimeEventModel(timeEventModel);
      getAppointmentPanel().setSelectedTimeEvent(specialTime.getTimeEventDO());
      // A synthetic SELECTION_ACTION passes the guard in onTimeEventSelecte, so the condition
      // pickers' visibility matches the loaded time event before the user touches anything.
      onTimeEventSelecte(new GuiAction(GuiComboBox.SELECTION_ACTION));
      // Both pickers are given the same stored notification text; only the one matching the
      // event's productivity is visible, and save reads back only that one.
      getAppointmentPanel().setSelectedStationConditionPickerDowntime(getNodeStringFromMdeNotification(specialTime.getBdeMdeNotificationDO()));
      getAppointmentPanel().setSelectedStationConditionPickerUptime(getNodeStringFromMdeNotification(specialTime.getBdeMdeNotificationDO()));
      getAppointmentPanel().setDescriptionValue(specialTime.getDescription());

      // MonthlyPanel
      disablePatternPanels();
      // The weekday model is installed once here, whatever the repetition type, so switching to
      // monthly later finds it ready.
      getMonthlyPanel().setWeekDayModel(getWeekDaysModel());

      // initial radio button
      if (specialTime.getRepetitionType() == BdeSpecialTimeDO.REPETITIONTYPE.ONCE)
      {
         getPatternPanel().getRadioButtonOnce().setSelected(true);
         // In each branch the handler runs before the stored values are applied, because handlers
         // reset widgets (weekly selects the current day, monthly sets the day to 1) and would
         // otherwise overwrite the loaded data.
         onOnceSelected(null);
         getAppointmentPanel().setBeginDateTimeValue(specialTime.getDateFrom());
         getAppointmentPanel().setEndDateTimeValue(specialTime.getDateTo());
      }
      // Initialize daily
      else if (specialTime.getRepetitionType() == BdeSpecialTimeDO.REPETITIONTYPE.DAILY)
      {
         getPatternPanel().getRadioButtonDaily().setSelected(true);
         onDailySelected(null);
         // Recurring patterns keep their validity period in the DayWeekMonth fields and their
         // clock times in DateFrom/DateTo, so the appointment panel gets date-only values here.
         getAppointmentPanel().setBeginDateValue(specialTime.getDayWeekMonthFrom());
         getAppointmentPanel().setEndDateValue(specialTime.getDayWeekMonthTo());
         getDailyPanel().setTimeFromValue(specialTime.getDateFrom());
         getDailyPanel().setTimeToValue(specialTime.getDateTo());
      }
      // Initialize weekly
      else if (specialTime.getRepetitionType() == BdeSpecialTimeDO.REPETITIONTYPE.WEEKLY)
      {
         getPatternPanel().getRadioButtonWeekly().setSelected(true);
         onWeeklySelected(null);
         // Runs after onWeeklySelected so the stored day selection replaces the current-day
         // default.
         weeklyPresenter.setSelectedDaysFromString(specialTime.getDaysInWeek());
         getAppointmentPanel().setBeginDateValue(specialTime.getDayWeekMonthFrom());
         getAppointmentPanel().setEndDateValue(specialTime.getDayWeekMonthTo());
         getWeeklyPanel().setTimeFromValue(specialTime.getDateFrom());
         getWeeklyPanel().setTimeToValue(specialTime.getDateTo());
      }
      // Initialize monthly
      else if (specialTime.getRepetitionType() == BdeSpecialTimeDO.REPETITIONTYPE.MONTHLY)
      {
         getPatternPanel().getRadioButtonMonthly().setSelected(true);
         onMonthlySelected(null);
         // A null weekday means the stored day is a plain day number, so UNDEF is shown with the 1
         // to 31 spinner; otherwise the spinner is limited to 1 to 4.
         if (Objects.isNull(specialTime.getWeekDay()))
         {
            getMonthlyPanel().setSelectedWeekday(BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF);
            // Replacing the spinner model also replaces the 1 that onMonthlySelected set, so the
            // stored day is shown.
            getMonthlyPanel().setDaySpinnerModel(getUnspecificDayModel(specialTime.getDayOfInterval()));
         }
         else
         {
            getMonthlyPanel().setSelectedWeekday(specialTime.getWeekDay());
            getMonthlyPanel().setDaySpinnerModel(getSpecificDayModel(specialTime.getDayOfInterval()));
         }
         getAppointmentPanel().setBeginDateValue(specialTime.getDayWeekMonthFrom());
         getAppointmentPanel().setEndDateValue(specialTime.getDayWeekMonthTo());
         getMonthlyPanel().setTimeFromValue(specialTime.getDateFrom());
         getMonthlyPanel().setTimeToValue(specialTime.getDateTo());
      }
      // Initialize yearly
      else if (specialTime.getRepetitionType() == BdeSpecialTimeDO.REPETITIONTYPE.YEARLY)
      {
         getPatternPanel().getRadioButtonYearly().setSelected(true);
         onYearlySelected(null);
         getAppointmentPanel().setBeginDateTimeValue(specialTime.getDateFrom());
         getAppointmentPanel().setEndDateTimeValue(specialTime.getDateTo());
         // The spinners take a Date, so a Calendar at the current moment has only its year
         // replaced; for a stored yearFrom of 2020, the from spinner gets today's month and day in
         // 2020.
         java.util.Calendar calendar = Calendar.getInstance();
         calendar.set(Calendar.YEAR, specialTime.getYearFrom().intValue());
         getYearlyPanel().setYearFromSpinnerValue(calendar.getTime());
         calendar.set(Calendar.YEAR, specialTime.getYearTo().intValue());
         getYearlyPanel().setYearToSpinnerValue(calendar.getTime());
      }
   }

   /**
    * Builds the same text the condition pickers display for a notification, so the stored one can
    * be preselected by string. A null notification gives "", which selects nothing in particular.
    */
   private String getNodeStringFromMdeNotification(BdeMdeNotificationDO mDENotification)
   {
      if (Objects.isNull(mDENotification))
      {
         return "";
      }
      // The node is built only to produce its toString(); the trailing 0 is passed as is.
      MdeStationNodeObject nodeObject =
            new MdeStationNodeObject(mDENotification.getNotificationName(), mDENotification.getNotificationDesc(),
                  mDENotification.getNotificationCode(), 0);
      nodeObject.setBdeMdeNotificationDO(mDENotification);
      return nodeObject.toString();
   }

   /**
    * Any weekday change resets the day to 1 under the new range. For example, day 20 under UNDEF
    * becomes day 1 of a 1 to 4 spinner when MONDAY is picked, so the old value can never be out of
    * range.
    */
   private void onWeekDayChanged(final GuiAction action) {
      if (!action.equals(GuiComboBox.SELECTION_ACTION)) {
         return;
      }
      getMonthlyPanel()
            .setDaySpinnerModel(getMonthlyPanel().getSelectedWeekday() == BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF ? getUnspecificDayModel(1)
                  : getSpecificDayModel(1));
   }

   private void onCancelAction(final GuiAction action) {
      LogHandler.info("onCancelAction triggered.");
      // Nothing is written to specialTime on cancel; edits made in the widgets are simply dropped.
      view.dispose();
      displayView = false;
   }

   private void onSaveAction(final GuiAction action) {
      // Only a matching save action is processed; any other action leaves the object and
      // displayView unchanged.
      if (!action.equals(GuiButton.SAVE_ACTION_ID)) {
         return;
      }

      try
      {
         // set timeEvent
         BdeTimeEventDO timeEvent = getAppointmentPanel().getSelectedTimeEvent();
         // A null time event is allowed here; both the entity and its id become null.
         specialTime.setTimeEventDO(timeEvent);
         specialTime.setTimeEventId(Objects.nonNull(timeEvent) ? timeEvent.getId() : null);

         // set appointmentPanel station condition picker
         MdeStationNodeObject stationNode = Objects.nonNull(timeEvent) && timeEvent.isProductive() ? getAppointmentPanel().getSelectedStationConditionPickerUptime()
               : getAppointmentPanel().getSelectedStationConditionPickerDowntime();
         // Productive events read the uptime picker, and anything else, including no event, reads
         // the downtime picker. With no node chosen both the notification and its id are cleared.
         specialTime.setBdeMdeNotificationDO(Objects.nonNull(stationNode) ? stationNode.getBdeMdeNotificationDO() : null);
         specialTime.setMdeNotificationId(Objects.nonNull(stationNode) ? stationNode.getBdeMdeNotificationDO().getId() : null);

         // set appointmentPanel description
         specialTime.setDescription(getAppointmentPanel().getDescriptionValue());

         // set repetition type, that selected the user in the UI
         specialTime.setRepetitionType(getRepetitionTypeFromOptions());

         // Computed once from the appointment panel's date fields and reused by the daily, weekly
         // and monthly branches; begin is passed false and end true.
         Date dayWeekMonthFrom = SpecialTimeDateHelper.getDateAdjustTime(getAppointmentPanel().getBeginDateValue(), false);
         Date dayWeekMonthTo = SpecialTimeDateHelper.getDateAdjustTime(getAppointmentPanel().getEndDateValue(), true);

         // resetting Once information
         if (view.isOnceSelected())
         {
            // Once stores the full date-time pair directly and clears the validity period.
            specialTime.setDateFrom(getAppointmentPanel().getBeginDateTimeValue());
            specialTime.setDateTo(getAppointmentPanel().getEndDateTimeValue());
            specialTime.setDayWeekMonthFrom(null);
            specialTime.setDayWeekMonthTo(null);
         }

         // resetting Daily information
         if (view.isDailySelected())
         {
            // Recurring patterns take only the clock time from their own panel, converted to a
            // Date by SpecialTimeDateHelper.
            specialTime.setDateFrom(SpecialTimeDateHelper.getDateFromTime(getDailyPanel().getTimeFromValue()));
            specialTime.setDateTo(SpecialTimeDateHelper.getDateFromTime(getDailyPanel().getTimeToValue()));
            specialTime.setDayWeekMonthFrom(dayWeekMonthFrom);
            specialTime.setDayWeekMonthTo(dayWeekMonthTo);
         }

         // resetting Weekly information
         specialTime.setDaysInWeek(view.isWeeklySelected() ? weeklyPresenter.getDaysInWeekString() : null);
         if (view.isWeeklySelected())
         {
            specialTime.setDateFrom(SpecialTimeDateHelper.getDateFromTime(getWeeklyPanel().getTimeFromValue()));
            specialTime.setDateTo(SpecialTimeDateHelper.getDateFromTime(getWeeklyPanel().getTimeToValue()));
            specialTime.setDayWeekMonthFrom(dayWeekMonthFrom);
            specialTime.setDayWeekMonthTo(dayWeekMonthTo);
         }

         // resetting Monthly information
         specialTime.setDayOfInterval(view.isMonthlySelected() ? getMonthlyPanel().getDaySpinnerValue() : null);
         specialTime.setWeekDay(view.isMonthlySelected() ? getMonthlyPanel().getSelectedWeekday() : null);
         if (view.isMonthlySelected())
         {
            specialTime.setDateFrom(SpecialTimeDateHelper.getDateFromTime(getMonthlyPanel().getTimeFromValue()));
            specialTime.setDateTo(SpecialTimeDateHelper.getDateFromTime(getMonthlyPanel().getTimeToValue()));
            specialTime.setDayWeekMonthFrom(dayWeekMonthFrom);
            specialTime.setDayWeekMonthTo(dayWeekMonthTo);
         }

         // resetting Yearly information
         specialTime.setYearFrom(
               view.isYearlySelected() ? SpecialTimeDateHelper.getYearFromDate(getYearlyPanel().getYearFromSpinnerValue()) : 1970);
         specialTime
               .setYearTo(view.isYearlySelected() ? SpecialTimeDateHelper.getYearFromDate(getYearlyPanel().getYearToSpinnerValue()) : 3000);

         // Month, day and clock time of the chosen begin and end are kept while only the year
         // becomes 1970; the year span itself lives in yearFrom/yearTo.
         if (view.isYearlySelected())
         {
            // Keep the time of the view dates but move them into the year 1970

            // set view date as start year
            Date from = getAppointmentPanel().getBeginDateTimeValue();
            Calendar cal = Calendar.getInstance();
            cal.setTime(from);
            cal.set(Calendar.YEAR, 1970);
            specialTime.setDateFrom(cal.getTime());

            // set view date as to year
            Date to = getAppointmentPanel().getEndDateTimeValue();
            // A fresh Calendar avoids carrying over fields set for the begin date.
            cal = Calendar.getInstance();
            cal.setTime(to);
            cal.set(Calendar.YEAR, 1970);
            specialTime.setDateTo(cal.getTime());

            // Yearly uses no validity period, so any value left from another type is cleared.
            specialTime.setDayWeekMonthFrom(null);
            specialTime.setDayWeekMonthTo(null);
         }

         try
         {
            // Validation runs only after every field has been written, because it reads from
            // specialTime rather than from the widgets.
            validateSpecialTime();
         }
         catch (FieldFormatMandatoryException | FieldFormatRangeException e)
         {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            // Returning here skips saving and leaves displayView true, so the user can correct the
            // input in the still-open dialog.
            return;
         }

         // Attach the client time offset.
         specialTime.setClientOffset();

         // Save special time object..
         shiftCalendarController.createOrUpdateBdeSpecialTime(specialTime);

      }
      catch (ItacMesException exception)
      {
         // Server errors are reported, but execution continues to the line below.
         MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
      }
      displayView = false;
   }

   /**
    * After selection of time event, we check if this time event is productive or not.
    * Then we set station constraints as visible according to the time event productivity.
    */
   private void onTimeEventSelecte(final GuiAction action)
   {
      // Ignores any action other than a combo selection.
      if (!action.equals(GuiComboBox.SELECTION_ACTION))
      {
         return;
      }
      BdeTimeEventDO selectedTimeEvent = getAppointmentPanel().getSelectedTimeEvent();
      // No selection counts as not productive, so the downtime picker is shown.
      boolean isProductive = Objects.nonNull(selectedTimeEvent) && selectedTimeEvent.isProductive();
      // Exactly one of the two pickers is visible at a time.
      getAppointmentPanel().setStationConditionPickerDowntimeVisible(!isProductive);
      getAppointmentPanel().setStationConditionPickerUptimeVisible(isProductive);
   }

   /**
    * Test different special time attributes and differentiates between common and repetition type specific.
    * @throws FieldFormatRangeException
    * @throws FieldFormatMandatoryException
    */
   private void validateSpecialTime() throws FieldFormatRangeException, FieldFormatMandatoryException
   {
      // common validation
      validateDateRange();

      // repetition type specific validations
      validateOnceInformation();
      // All five calls run, but each returns at once unless specialTime has its repetition type,
      // so at most one of them checks anything.
      validateDailyInformation();
      validateWeeklyInformation();
      validateMonthlyInformation();
      validateYearlyInformation();
   }

   /**
    *  Return bde special time repetition type according with user selected repetition option.
    */
   private BdeSpecialTimeDO.REPETITIONTYPE getRepetitionTypeFromOptions()
   {
      // Checked in a fixed order and the first selected option wins.
      if (view.isOnceSelected())
      {
         return BdeSpecialTimeDO.REPETITIONTYPE.ONCE;
      }
      if (view.isDailySelected())
      {
         return BdeSpecialTimeDO.REPETITIONTYPE.DAILY;
      }
      if (view.isWeeklySelected())
      {
         return BdeSpecialTimeDO.REPETITIONTYPE.WEEKLY;
      }
      if (view.isMonthlySelected())
      {
         return BdeSpecialTimeDO.REPETITIONTYPE.MONTHLY;
      }
      if (view.isYearlySelected())
      {
         return BdeSpecialTimeDO.REPETITIONTYPE.YEARLY;
      }
      return null;
   }

   private void onOnceSelected(final GuiAction action)
   {
      // Hides all four pattern panels; once has none of its own and uses date-time fields in the
      // appointment panel.
      disablePatternPanels();
      getAppointmentPanel().activateDateTime();
   }

   private void onDailySelected(final GuiAction action)
   {
      disablePatternPanels();
      // Each recurring handler first hides every pattern panel and then shows its own, so exactly
      // one is visible.
      getDailyPanel().setVisible(true);
      getAppointmentPanel().activateDate();
   }

   private void onWeeklySelected(final GuiAction action)
   {
      disablePatternPanels();
      getWeeklyPanel().setVisible(true);
      // Relies on weeklyPresenter already existing, which initState() guarantees before the
      // listeners can be triggered.
      weeklyPresenter.selectCurrentDay();
      getAppointmentPanel().activateDate();
   }

   private void onMonthlySelected(final GuiAction action)
   {
      disablePatternPanels();
      getMonthlyPanel().setVisible(true);
      // Resets the day to 1 each time monthly is chosen; initState() overrides this afterwards
      // when loading stored data.
      getMonthlyPanel().setDaySpinnerValue(1);
      getAppointmentPanel().activateDate();
   }

   private void onYearlySelected(final GuiAction action)
   {
      disablePatternPanels();
      getYearlyPanel().setVisible(true);
      // Yearly shows its year spinners and uses date-time fields, whose year is later replaced by
      // 1970 on save.
      getAppointmentPanel().activateDateTime();
   }

   /**
    * Called before showing any single panel and once during initState() so all start hidden.
    */
   private void disablePatternPanels()
   {
      getDailyPanel().setVisible(false);
      getWeeklyPanel().setVisible(false);
      getMonthlyPanel().setVisible(false);
      getYearlyPanel().setVisible(false);
   }

   /**
    * UNDEF comes first and stands for a plain day number; the following seven entries map each
    * weekday to its localized label.
    */
   private MultiValueModel<Value2StringPair<BdeWeekScheduleIntervalDO.WEEKDAY>> getWeekDaysModel()
   {
      MultiValueModel<Value2StringPair<BdeWeekScheduleIntervalDO.WEEKDAY>> model = new MultiValueModel();
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.UNDEF, resPool.getString(71197)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.MONDAY, resPool.getString(77600)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.TUESDAY, resPool.getString(77607)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.WEDNESDAY, resPool.getString(77608)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.THURSDAY, resPool.getString(77609)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.FRIDAY, resPool.getString(77610)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.SATURDAY, resPool.getString(77611)));
      model.addValue(new Value2StringPair<>(BdeWeekScheduleIntervalDO.WEEKDAY.SUNDAY, resPool.getString(77612)));
      return model;
   }

   private List<Value2StringPair> loadTimeEventData()
   {
      List<Value2StringPair> timeEventData = new ArrayList<>();
      try
      {
         /**
          * Order the time events by productivity (productive first) and then by name (asc)
          */
         Comparator<BdeTimeEventDO> byProductiveFlag = (firstEvent, secondEvent) -> secondEvent.isProductive().compareTo(firstEvent.isProductive());
         Comparator<BdeTimeEventDO> byName = (firstEvent, secondEvent) -> firstEvent.getName().compareTo(secondEvent.getName());

         // Each pair carries the event itself, so the combo's selection can be returned as a
         // BdeTimeEventDO.
         timeEventData = shiftCalendarController.getBdeTimeEvents(new TimeEventSearchObject(MesContext.instance().getWerkId())).stream()
                                                .sorted(byProductiveFlag.thenComparing(byName))
                                                .map(timeEvent -> new Value2StringPair(timeEvent, timeEvent.getName()))
                                                .collect(Collectors.toList());
      }
      catch (ItacMesException e)
      {
         // On a server error the error is reported and an empty list is returned, leaving the time
         // event combo empty rather than aborting init.
         MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
      return timeEventData;
   }

   /**
    * check correct year input.
    *
    * @throws FieldFormatRangeException
    */
   protected void validateDateRange() throws FieldFormatRangeException
   {
      // Cleared first so a flag left by an earlier failed save does not persist when this one
      // passes.
      specialTime.setErroneous(false);
      String errorMessage = "";
      int yearFrom = specialTime.getYearFrom();
      int yearTo = specialTime.getYearTo();

      // Only the first failing check is reported: yearFrom below 1970, else yearTo above 3000,
      // else from after to. A from of 1960 with a to of 3100 reports only the 1960.
      if (yearFrom < 1970)
      {
         errorMessage = resPool.getMessage(73094, Integer.toString(yearFrom), "<",
               Integer.toString(1970));
      }
      else if (yearTo > 3000)
      {
         errorMessage = resPool.getMessage(73094, Integer.toString(yearTo), ">",
               Integer.toString(3000));
      }
      else if (yearFrom > yearTo)
      {
         errorMessage = resPool.getMessage(73094, "'" + resPool.getString(95971) + "'",
               "<", "'" + resPool.getString(95972) + "'");
      }
      // An empty message means every year check passed.
      if (!errorMessage.isEmpty())
      {
         specialTime.setErroneous(true);
         throw new FieldFormatRangeException(errorMessage);
      }

      try
      {
         // Called only to see whether it throws; an IllegalArgumentException from it is turned
         // into a range error and marks the object as erroneous.
         specialTime.getDateRange();
      }
      catch (IllegalArgumentException exception)
      {
         specialTime.setErroneous(true);
         throw new FieldFormatRangeException(resPool.getMessage(94548));
      }
   }

   private void validateOnceInformation()
   {
      if (specialTime.getRepetitionType() != BdeSpecialTimeDO.REPETITIONTYPE.ONCE)
      {
         return;
      }
      validateTimeRange(specialTime.getDateFrom(), specialTime.getDateTo());
   }

   private void validateDailyInformation()
   {
      if (specialTime.getRepetitionType() != BdeSpecialTimeDO.REPETITIONTYPE.DAILY)
      {
         return;
      }
      validateTimeRange(specialTime.getDateFrom(), specialTime.getDateTo());
   }

   private void validateWeeklyInformation() throws FieldFormatMandatoryException
   {
      if (specialTime.getRepetitionType() != BdeSpecialTimeDO.REPETITIONTYPE.WEEKLY)
      {
         return;
      }
      // Weekly needs at least one day; an empty or null day string fails before the time check.
      if (StringUtils.isEmpty(specialTime.getDaysInWeek()))
      {
         throw new FieldFormatMandatoryException(resPool.getMessage(81305));
      }
      validateTimeRange(specialTime.getDateFrom(), specialTime.getDateTo());
   }

   private void validateMonthlyInformation()
   {
      if (specialTime.getRepetitionType() != BdeSpecialTimeDO.REPETITIONTYPE.MONTHLY)
      {
         return;
      }
      validateTimeRange(specialTime.getDateFrom(), specialTime.getDateTo());
   }

   private void validateYearlyInformation()
   {
      if (specialTime.getRepetitionType() != BdeSpecialTimeDO.REPETITIONTYPE.YEARLY)
      {
         return;
      }
      validateTimeRange(specialTime.getDateFrom(), specialTime.getDateTo());
   }

   /**
    * Validate date -from value  and date -to value and check for same time values
    */
   private void validateTimeRange(Date dateFrom, Date dateTo)
   {
      // Both values are read in the system default zone and compared in whole minutes, ignoring
      // direction. 08:00:10 to 08:00:50 gives 0 and fails, while 10:00 to 08:00 gives 120 and
      // passes.
      LocalDateTime dateTimeFrom = dateFrom.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
      LocalDateTime dateTimeTo = dateTo.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
      Duration duration = Duration.between(dateTimeFrom, dateTimeTo);
      long difference = Math.abs(duration.toMinutes());
      if(difference < 1){
         // This exception is caught by the multi-catch in onSaveAction like the other validation
         // errors.
         throw new FieldFormatMandatoryException(resPool.getMessage(103596));
      }
   }

   private Optional<AdmKastData> getStationById(final Long id)
   {
      try
      {
         // Returns the first station in the cache whose KAP_ID passes the comparison; an empty
         // Optional means no match.
         return Arrays.asList(getKapCache().getKastArray()).stream()//
                      .filter(kast -> kast.KAP_ID == id)//
                      .findFirst();
      }
      catch (Exception exception)
      {
         // Any exception while reading the cache is logged and treated as no station found, so the
         // title falls back instead of failing.
         LogHandler.warn(getClassName() + ".getStationById(): No station data found for id {0}.", Long.toString(id),
               exception);
         return Optional.empty();
      }
   }

   private Optional<AdmLineData> getLineById(final Long id)
   {
      try
      {
         // Same lookup as for stations, against the line array and LINE_ID.
         return Arrays.asList(getKapCache().getLineArray()).stream()//
                      .filter(line -> line.LINE_ID == id)//
                      .findFirst();
      }
      catch (Exception exception)
      {
         LogHandler.warn(getClassName() + ".getLineById(): No line data found for id {0}.", Long.toString(id),
               exception);
         return Optional.empty();
      }
   }

   public EWKapCache getKapCache()
   {
      // The cache is fetched per call for the plant id from MesContext.
      return EWKapCache.getCurrentCache(getWerkId());
   }

   private long getWerkId()
   {
      return MesContext.instance().getWerkId();
   }

   private String getClassName()
   {
      return this.getClass().getSimpleName();
   }

   public BdeSpecialTimeDO getSpecialTime()
   {
      return specialTime;
   }

   public boolean isDisplayView()
   {
      return displayView;
   }

   public void setSpecialTime(final BdeSpecialTimeDO specialTime)
   {
      this.specialTime = specialTime;
   }

   // ---------------------------------------------------------------------------------------------------------------------
   // Getters
   // ------------------------------------------------------------------------------------------------------------------
   private SpinnerModel getUnspecificDayModel(final int value)
   {
      // Day-number range used when no weekday is chosen: 1 to 31, step 1.
      return new SpinnerNumberModel(value, 1, 31, 1);
   }

   private SpinnerModel getSpecificDayModel(final int value)
   {
      // Range used with a specific weekday: 1 to 4, step 1.
      return new SpinnerNumberModel(value, 1, 4, 1);
   }

   private SpecialTimeDailyPanel getDailyPanel()
   {
      return view.getDailyPanel();
   }

   private SpecialTimeWeeklyPanel getWeeklyPanel()
   {
      return view.getWeeklyPanel();
   }

   private SpecialTimeMonthlyPanel getMonthlyPanel()
   {
      return view.getMonthlyPanel();
   }

   private SpecialTimeYearlyPanel getYearlyPanel()
   {
      return view.getYearlyPanel();
   }

   private SpecialTimeAppointmentPanel getAppointmentPanel()
   {
      return view.getAppointmentPanel();
   }

   private SpecialTimePatternPanel getPatternPanel()
   {
      return view.getPatternPanel();
   }

}
