/*
 * Holds a formatter choice as a type and pattern pair and builds a java.text.Format from it on
 * demand. createFormatter compares the type with one of four constants to pick the Format class.
 * The format string means a different thing per type: a locale language for Number, a
 * SimpleDateFormat pattern for Date, and a MessageFormat pattern for Scrap and Recoated. The two
 * MessageFormat subclasses change parsing so that the text is inserted into the pattern, which
 * makes parseObject return a formatted String.
 */
package com.peldato.mes.report.custom.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

@ConfigObjectEditor(name = "com.peldato.mes.report.custom.presentation.ReportAttributeEditor")
public class ReportAttributeFormat {

    public static final String NUMBER = "Number";

    public static final String DATE = "Date";

    public static final String RECOATED = "Recoated";

    public static final String SCRAP = "Scrap";

    @ConfigObjectValue
    String type = "?";

    @ConfigObjectValue
    String format = "";

    public ReportAttributeFormat() {
        ;
    }

    public ReportAttributeFormat(String type, String format) {
        this.type = type;
        this.format = format;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return type + ":" + format;
    }

    @SuppressWarnings("serial")
    public static class ScrapFormat extends MessageFormat {

        public ScrapFormat(String pattern) {
            super(pattern);
        }

        /** Inserts the source text into the pattern instead of parsing it. */
        @Override
        public Object parseObject(String source) throws ParseException {
            // Example: with pattern "S-{0}", parsing "12" returns "S-12". The source is never
            // checked, so this code raises no ParseException.
            return format(new Object[] { source });
        }
    }

    @SuppressWarnings("serial")
    public static class RecoatedFormat extends MessageFormat {

        public RecoatedFormat(String pattern) {
            super(pattern);
        }

        /** Inserts the source text into the pattern instead of parsing it. */
        @Override
        public Object parseObject(String source) throws ParseException {
            return format(new Object[] { source });
        }
    }

    /**
     * Matching is case-sensitive and any other type returns null, so callers must handle null.
     * Each call builds a new Format.
     */
    public Format createFormatter() {
        if (type.equals(NUMBER)) {
            // The format text is used as the Locale language, so it decides the grouping and
            // decimal separators.
            return NumberFormat.getInstance(new Locale(format));
        }

        else if (type.equals(DATE)) {
            return new SimpleDateFormat(format);
        }

        else if (type.equals(SCRAP)) return new ScrapFormat(format);

        else if (type.equals(RECOATED)) return new RecoatedFormat(format);

        else return null;
    }
}
