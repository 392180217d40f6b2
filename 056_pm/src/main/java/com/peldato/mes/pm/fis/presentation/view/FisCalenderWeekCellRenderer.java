/*
 * Renders a Long millisecond timestamp in a table cell as its week-of-year number; other values
 * keep the default rendering.
 */
package com.peldato.mes.pm.fis.presentation.view;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.table.DefaultTableCellRenderer;

public class FisCalenderWeekCellRenderer  extends DefaultTableCellRenderer {


    /**
     * Shows a millisecond timestamp as its calendar week number.
     */
    protected void setValue(Object inValue) {
      if (inValue instanceof Long) {
        long value = ((Long)inValue).longValue();

        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(new Date(value));

        // The week number follows the default locale's week rules, so early January can yield 52
        // or 53.
        String calWeek = String.valueOf(cal.get(Calendar.WEEK_OF_YEAR));
        this.setText(calWeek);
        return;
      }
      super.setValue(inValue);
    }
  }
