/*
 * Shows seven weekday check boxes, Monday to Sunday, and converts between their states and a set
 * of Calendar day-of-week constants. A new panel preselects today's weekday. setSelectedDays only
 * ticks boxes, so replacing a selection takes a call to deSelectAll first, and getSelectedDays
 * reads the boxes back into a sorted set.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.resource.ResourcesBDE;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;

public class MDESeriesWeeklyPanel extends GuiGridBagPanel implements ResourcesBDE {

   private static final long serialVersionUID = -7246036914716074092L;
   private GuiCheckBox       chbMonday;
   private GuiCheckBox       chbTuesday;
   private GuiCheckBox       chbWednesday;
   private GuiCheckBox       chbThursday;
   private GuiCheckBox       chbFriday;
   private GuiCheckBox       chbSaturday;
   private GuiCheckBox       chbSunday;

   public MDESeriesWeeklyPanel() {
      super(4);
      init();
   }

   /**
    * Sets selected days
    * @param selDays Set with a list of days
    */
   public void setSelectedDays(Set<Integer> selDays) {
      // Each value is matched against Calendar day constants; values outside 1 to 7 are ignored,
      // boxes not in the set keep their state, and a null set or element throws a
      // NullPointerException.
      for (Integer integer : selDays) {
         if (integer.equals(Calendar.MONDAY)) {
            getChbMonday().setSelected(true);
         }
         if (integer.equals(Calendar.TUESDAY)) {
            getChbTuesday().setSelected(true);
         }
         if (integer.equals(Calendar.WEDNESDAY)) {
            getChbWednesday().setSelected(true);
         }
         if (integer.equals(Calendar.THURSDAY)) {
            getChbThursday().setSelected(true);
         }
         if (integer.equals(Calendar.FRIDAY)) {
            getChbFriday().setSelected(true);
         }
         if (integer.equals(Calendar.SATURDAY)) {
            getChbSaturday().setSelected(true);
         }
         if (integer.equals(Calendar.SUNDAY)) {
            getChbSunday().setSelected(true);
         }
      }
   }

   /**
    * De-selects all days.
    */
   public void deSelectAll() {
      // Clears every box; call it before setSelectedDays to replace rather than add to a
      // selection.
      getChbMonday().setSelected(false);
      getChbTuesday().setSelected(false);
      getChbWednesday().setSelected(false);
      getChbThursday().setSelected(false);
      getChbFriday().setSelected(false);
      getChbSaturday().setSelected(false);
      getChbSunday().setSelected(false);
   }

   /**
    * @return Set<Integer> - days
    */
   public Set<Integer> getSelectedDays() {
      // A TreeSet returns the days in ascending Calendar order, where SUNDAY is 1 and MONDAY is 2,
      // so ticking Monday and Sunday yields [1, 2], Sunday first.
      Set<Integer> result = new TreeSet<Integer>();

      if (getChbMonday().isSelected()) {
         result.add(Calendar.MONDAY);
      }
      if (getChbTuesday().isSelected()) {
         result.add(Calendar.TUESDAY);
      }
      if (getChbWednesday().isSelected()) {
         result.add(Calendar.WEDNESDAY);
      }
      if (getChbThursday().isSelected()) {
         result.add(Calendar.THURSDAY);
      }
      if (getChbFriday().isSelected()) {
         result.add(Calendar.FRIDAY);
      }
      if (getChbSaturday().isSelected()) {
         result.add(Calendar.SATURDAY);
      }
      if (getChbSunday().isSelected()) {
         result.add(Calendar.SUNDAY);
      }

      return result;
   }

   private void init() {
      // Today's weekday comes from the default time zone and locale, so exactly one box starts
      // ticked.
      Calendar cal = GregorianCalendar.getInstance();
      if (Calendar.MONDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbMonday().setSelected(true);
      }
      if (Calendar.TUESDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbTuesday().setSelected(true);
      }
      if (Calendar.WEDNESDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbWednesday().setSelected(true);
      }
      if (Calendar.THURSDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbThursday().setSelected(true);
      }
      if (Calendar.FRIDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbFriday().setSelected(true);
      }
      if (Calendar.SATURDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbSaturday().setSelected(true);
      }
      if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
         getChbSunday().setSelected(true);
      }

      // The boxes are added Monday to Sunday, whatever the Calendar numbering.
      add(getChbMonday());
      add(getChbTuesday());
      add(getChbWednesday());

      add(getChbThursday());
      add(getChbFriday());
      add(getChbSaturday());
      add(getChbSunday());
   }

   /**
    * @return the chbMonday
    */
   private GuiCheckBox getChbMonday() {
      // Each getter builds its box on first use with its own resource text; every access goes
      // through these getters.
      if (chbMonday == null) {
         chbMonday = new GuiCheckBox(77600);
      }
      return chbMonday;
   }

   /**
    * @return the chbTuesday
    */
   private GuiCheckBox getChbTuesday() {
      if (chbTuesday == null) {
         chbTuesday = new GuiCheckBox(77607);
      }
      return chbTuesday;
   }

   /**
    * @return the chbWednesday
    */
   private GuiCheckBox getChbWednesday() {
      if (chbWednesday == null) {
         chbWednesday = new GuiCheckBox(77608);
      }
      return chbWednesday;
   }

   /**
    * @return the chbThursday
    */
   private GuiCheckBox getChbThursday() {
      if (chbThursday == null) {
         chbThursday = new GuiCheckBox(77609);
      }
      return chbThursday;
   }

   /**
    * @return the chbFriday
    */
   private GuiCheckBox getChbFriday() {
      if (chbFriday == null) {
         chbFriday = new GuiCheckBox(77610);
      }
      return chbFriday;
   }

   /**
    * @return the chbSaturday
    */
   private GuiCheckBox getChbSaturday() {
      if (chbSaturday == null) {
         chbSaturday = new GuiCheckBox(77611);
      }
      return chbSaturday;
   }

   /**
    * @return the chbSunday
    */
   private GuiCheckBox getChbSunday() {
      if (chbSunday == null) {
         chbSunday = new GuiCheckBox(77612);
      }
      return chbSunday;
   }

}
