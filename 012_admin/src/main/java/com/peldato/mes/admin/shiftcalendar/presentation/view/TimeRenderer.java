/*
 * Table cell renderer that formats Date and LocalDateTime cells with one pattern, by default hours
 * and minutes followed by a literal h, so 14:05 shows as "14:05h". Any other value gets the
 * default text rendering.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

public class TimeRenderer extends DefaultTableCellRenderer {
    public static final String DATE_FORMAT = "HH:mm'h'";

    /**
     * The DefaultUID.
     */
    private static final long serialVersionUID = 504850965070490450L;

    /**
     * Both formatters are built from the same pattern, one for each date type; the pattern
     * constructor replaces both, and an invalid pattern throws there.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT);

    /**
     * Creates a new TimeRenderer Object with the default format.
     */
    public TimeRenderer() {
        super();
    }

    /**
     * Creates a new TimeRenderer Object with the given format.
     * 
     * @param pattern The pattern
     */
    public TimeRenderer(String pattern) {
        super();
        this.pattern = pattern;
        simpleDateFormat = new SimpleDateFormat(this.pattern);
        dateTimeFormatter = DateTimeFormatter.ofPattern(this.pattern);
    }

    /**
     * Set only by the pattern constructor; with the default constructor it stays null, and only
     * the formatters are used.
     */
    private String pattern;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(Object value) {
        // A null value matches neither instanceof check and goes to the default rendering, which
        // shows empty text.
        if (value instanceof Date) {
            Date date = (Date) value;
            setText(simpleDateFormat.format(date));
        } else if (value instanceof LocalDateTime) {
            LocalDateTime dateTime = (LocalDateTime) value;
            setText(dateTime.format(dateTimeFormatter));
        } else {
            super.setValue(value);
        }
    }
}
