/*
 * Shows the editable name, description, start and end time, a read-only duration and a station
 * notification picker for one planned series, inside a titled border. The duration is recomputed
 * from the two time pickers whenever either one fires its select action, and once when the
 * duration field is first built. The last computed span is kept in whole seconds for callers.
 * setData fills every field from a stored series, rebuilding the end time from the start plus the
 * stored duration.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.date.GuiTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.mde.view.MdeStationNotificationTreePicker;
import com.peldato.mes.pm.domain.entity.MdeScheduleSeriesJoinObject;
import com.peldato.resource.ResourcePool;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;

public class MDESeriesTimePanel extends GuiGridBagPanel {

   private static final long              serialVersionUID                = -8636389427805281320L;
   private GuiTextField                   txtName;
   private GuiTextField                   txtDesc;
   private MdeStationNotificationTreePicker mdeStationNotificationTreePicker;
   private GuiTimePicker                  timeFrom;
   private GuiTimePicker                  timeTo;
   private GuiTextField                   duration;
   /**
    * Whole seconds between start and end, truncated (e.g. a 90.5 s span gives 90); written by
    * calculateDuration and read through getDurationInSec.
    */
   private long                           durationInSec;

   private MDECreateEditPlannedSeriesDialog createEditPlannedSeriesDialog;

   public MDESeriesTimePanel(MDECreateEditPlannedSeriesDialog dialog) {
      super(3);
      // The dialog must be assigned before init, because init builds the notification picker,
      // which reads isLine and getId from this dialog.
      this.createEditPlannedSeriesDialog = dialog;
      init();
   }



   private void init() {
      // The getters build their components lazily, so the order of the adds decides creation
      // order: both time pickers exist before the duration field computes its first value.
      this.add(new GuiLabelComponent(56801, getTxtName()));

      this.add(new GuiLabelComponent(56411, getTxtDesc()), span(2, 1));

      this.add(new GuiLabelComponent(77585, getTimeFrom()), weight(1.0, 0.0));

      this.add(new GuiLabelComponent(77586, getTimeTo()), weight(1.0, 0.0));

      this.add(new GuiLabelComponent(77587, getDuration()), weight(1.0, 0.0));

      this.add(new GuiLabel(getMdeStationNotificationTreePicker().getLabel()));
      this.add(getMdeStationNotificationTreePicker(), span(2, 1));

      setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77589)));
   }



   /*
    * (non-Javadoc)
    * 
    * @see
    * com.peldato.gui.GuiComponent#doAction(com.peldato.gui.event.GuiAction)
    */
   @Override
   public void doAction(GuiAction action) {
      // Both time pickers register this panel for the select action, so changing either one
      // refreshes the duration text and durationInSec.
      if (action.getActionId().equals(GuiDateRangePanel.SELECT_ACTION)) {
         calculateDuration();
      }
   }



   /**
    * @return the durationInSec
    */
   public long getDurationInSec() {
      return durationInSec;
   }

   /**
    * Returns time from which are created.
    * @return GuiTimePicker - timeFrom
    */
   public GuiTimePicker getTimeFrom() {
      if (timeFrom == null) {
         timeFrom = new GuiTimePicker();
         Calendar cal = GregorianCalendar.getInstance();
         // Only minutes and seconds are cleared, so the default start is the current full hour,
         // e.g. 14:00 when opened at 14:37.
         cal.set(Calendar.MINUTE, 0);
         cal.set(Calendar.SECOND, 0);
         timeFrom.setDate(cal.getTime());
         
         timeFrom.createAddAction(GuiDateRangePanel.SELECT_ACTION, this);
      }
      return timeFrom;
   }

   /**
    * Returns time until which are created.
    * @return GuiTimePicker - timeTo
    */
   public GuiTimePicker getTimeTo() {
      if (timeTo == null) {
         timeTo = new GuiTimePicker();
         Calendar cal = GregorianCalendar.getInstance();
         // One hour is added before truncating, so the default end is the next full hour (15:00 at
         // 14:37), giving a default span of one hour.
         cal.add(Calendar.HOUR_OF_DAY, 1);
         cal.set(Calendar.MINUTE, 0);
         cal.set(Calendar.SECOND, 0);
         timeTo.setDate(cal.getTime());
         
         timeTo.createAddAction(GuiDateRangePanel.SELECT_ACTION, this);
      }
      return timeTo;
   }

   /**
    * Returns component with duration.
    * @return GuiTextField - duration
    */
   public GuiTextField getDuration() {
      if (duration == null) {
         duration = new GuiTextField();
         // The duration is only ever derived from the pickers, so the field is read-only.
         duration.setEditable(false);
         // The field is assigned before calculateDuration runs, so its nested getDuration call
         // returns this instance instead of building another.
         calculateDuration();
      }
      return duration;
   }

   private void calculateDuration() {
      Calendar from = GregorianCalendar.getInstance();
      from.setTime(getTimeFrom().getDate());
      Calendar to = GregorianCalendar.getInstance();
      to.setTime(getTimeTo().getDate());

      long f = from.getTimeInMillis();
      long t = to.getTimeInMillis();

      // Span in milliseconds; it is negative when the end time lies before the start.
      long s = t - f;
      
      
      String durationString;
      // a negative range is shown as zero minutes
      if (s < 0) {
         durationString = ResourcePool.getInstance().getMessage(77588, new Object[]{"0"});
      } else {
         durationInSec = s/1000;
         // Integer division truncates to whole minutes, e.g. 5,430,000 ms gives 90 minutes and
         // 5430 seconds.
         long m = s / 60000;
         durationString = ResourcePool.getInstance().getMessage(77588, new Object[]{m});
      }
      
      getDuration().setValue(durationString);
   }

   /**
    * @return the mdeStationNotificationTreePicker
    */
   public MdeStationNotificationTreePicker getMdeStationNotificationTreePicker() {
      if (mdeStationNotificationTreePicker == null) {
         // The picker is built from the owning dialog's line flag and id and only allows selection
         // down to notification depth.
         this.mdeStationNotificationTreePicker = new MdeStationNotificationTreePicker(this.createEditPlannedSeriesDialog.isLine(), createEditPlannedSeriesDialog.getId());
         this.mdeStationNotificationTreePicker.setSelectionDepth(MdeStationNotificationTreePicker.SELECTIONDEPTH.NOTE);
      }
      return mdeStationNotificationTreePicker;
   }

   /**
    * @return the txtDesc
    */
   public GuiTextField getTxtDesc() {
      if (txtDesc == null) {
         txtDesc = new GuiTextField();
      }
      return txtDesc;
   }

   /**
    * @return the txtName
    */
   public GuiTextField getTxtName() {
      if (txtName == null) {
         txtName = new GuiTextField();
         // The name is the only field here marked mandatory.
         txtName.setMandatory(true);
      }
      return txtName;
   }



   /**
    * Updating data.
    */
   public void setData(MdeScheduleSeriesJoinObject scheduleSeries) {
      getTxtName().setText(scheduleSeries.getItemItemName());
      // The name of an existing series can't be changed once loaded.
      getTxtName().setEditable(false);
      getTxtDesc().setText(scheduleSeries.getItemItemDesc());
      getTimeFrom().setDate(scheduleSeries.getItemStartDate());
      
      // The end time is rebuilt from the start plus the stored seconds, using long arithmetic;
      // e.g. start 08:00 with 5400 s gives 09:30, shown as 90 minutes.
      long toDate = scheduleSeries.getItemStartDate().getTime() + scheduleSeries.getSeriesDurationInSec()*1000L;
      getTimeTo().setTime(toDate);
      calculateDuration();
      
      // Selects the series' stored notification in the tree picker.
      getMdeStationNotificationTreePicker().getSelectNotificationForId(scheduleSeries.getNotificationId());
   }

}
