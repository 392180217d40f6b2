package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.resource.DateStringFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer for rendering dates.
 *
 */
public class BEDateCellRenderer extends DefaultTableCellRenderer {

    protected final SimpleDateFormat DATE_FORMAT = DateStringFormatter.globalDateFormat;

    /**
     * Rendering a cell value.
     *
     * @param value the value as <code>Long</code> milliseconds,
     *              negative values will be treated as empty values.
     */
    @Override
    protected void setValue(Object value) {
        if (value instanceof Long) {
            long millis = ((Long)value).longValue();

            String dateText = "";
            // Zero is the epoch and still shows a date. Only negative values give an empty cell.
            if (millis >=0) { // negative means empty
                // Shares the global formatter. SimpleDateFormat is not thread-safe, so this should
                // only run on the Swing event thread.
                Date date = new Date(((Long)value).longValue());
                dateText = DATE_FORMAT.format(date);
            }
            setText(dateText);
        } else {
            super.setValue(value);
        }
    }
}
