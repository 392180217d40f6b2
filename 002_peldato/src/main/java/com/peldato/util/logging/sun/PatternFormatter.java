package com.peldato.util.logging.sun;

import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.SunLoggerFactory;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * A {@link Formatter} implementation to format log records with a custom pattern.<br>
 * <br>
 * Supported values are:<br>
 * <ul>
 * 	<li><b>%d or %d{<i>datePattern</i>}</b> to insert the date of the log event</li>
 * 	<li><b>%p</b> to insert the log level of the log event</li>
 *  <li><b>%t</b> to insert the thread name in which the log event occurred</li>
 *  <li><b>%c</b> to insert the logger name for which the log event occurred</li>
 *  <li><b>%D</b> to insert the duration of the action</li>
 *  <li><b>%C</b> to insert the client (invoking side) of the action</li>
 *  <li><b>%S</b> to insert the server (incoming side) of the action</li>
 *  <li><b>%m</b> to insert the message of the log event</li>
 *  <li><b>%n</b> to insert a new line</li>
 *  <li><b>%%</b> to insert a percent sign</li>
 * </ul>
 * <br>
 * For example, the default pattern for this formatter is<br>
 * <br>
 * <code>"[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n"</code><br>
 * <br>
 * a sample output is<br>
 * [05.07. 14:32:05,763][INFO][Testinstance1][test.Testinstance1] >Info Message 4<<br>
 */
public class PatternFormatter extends Formatter {

    public final static char DATE = 'd';
    public final static char LEVEL = 'p';
    public final static char THREAD = 't';
    public final static char LOGGER = 'c';
    public final static char MESSAGE = 'm';
    public final static char DURATION = 'D';
    public final static char CLIENT = 'C';
    public final static char SERVER = 'S';
    public final static char SEPARATOR = 'n';

    private final FieldPosition fieldPos = new FieldPosition(0);
    private MessageFormat messageFormat;
    private final String lineSeparator = System.getProperty("line.separator");

    /**
     * Constructor. The pattern for the formatter is set to the default pattern.
     *
     */
    public PatternFormatter() {
        messageFormat = createMessageFormat("[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n");
    }

    /**
     * Set the pattern for this PatternFormatter
     *
     * @param pattern the pattern to set
     */
    public void setPattern(String pattern) {
        messageFormat = createMessageFormat(pattern);
    }

    /**
     * Format the given LogRecord.
     * 
     * @param record the log record to be formatted.
     * @return a formatted log record.
     */
    @Override
    public String format(LogRecord record) {
        LogLevel level = SunLoggerFactory.getLevel(record.getLevel());
        Throwable thrown = null;
        String duration = "";
        String clientHostname = "";
        String serverHostname = "";
        Object[] parameters = record.getParameters();
        // Only an array of exactly four parameters is read, in the order Throwable, Long duration
        // (-1 for none), client, server.
        if (parameters != null && parameters.length == 4) {
                try {
                    // A non-Throwable in slot 0 is swallowed and no stack trace is written.
                    thrown = (Throwable)parameters[0];
                } catch (Throwable ignore) {
                }
                try {
                    duration = ((Long)parameters[1]).toString();
                    if (duration.equals("-1")) {
                        duration = "";
                    }
                } catch (Throwable ignore) {
                }
                // A non-String value in slot 2 or 3 leaves its field empty.
                clientHostname = parameters[2] instanceof String ? (String)parameters[2] : null;
                if (clientHostname == null) {
                    clientHostname = "";
                }
                serverHostname = parameters[3] instanceof String ? (String)parameters[3] : null;
                if (serverHostname == null) {
                    serverHostname = "";
                }
        }

        // The exception chain is appended after the formatted pattern, so it always comes after
        // the whole pattern, even if %m is not last.
        StringBuffer sb = null;
        
        // messageFormat may be replaced by setPattern between format calls. The shared fieldPos is
        // only used as an output argument.
        sb = messageFormat.format(
                new Object[] {
                        new Date(record.getMillis()),
                        level.name(),
                        Thread.currentThread().getName(),
                        SunLoggerFactory.getCleanLoggerName(record.getLoggerName()),
                        duration,
                        clientHostname,
                        serverHostname,
                        record.getMessage(),
                        lineSeparator
                },
                new StringBuffer(250),
                fieldPos);
        
    	while (thrown != null) {
    		sb.append(thrown.getClass().getName());
    		sb.append(": ");
    		if (thrown.getMessage() != null && thrown.getMessage().length() > 0) {
    			sb.append(thrown.getMessage());
    		}
            sb.append(lineSeparator);
        	StackTraceElement[] stackTrace = thrown.getStackTrace();
        	for (StackTraceElement element : stackTrace) {
        		sb.append('\t');
        		sb.append(element.toString());
        		sb.append(lineSeparator);
        	}
           	// A cause that refers to itself ends the chain. Longer cause cycles are not detected.
           	if (thrown.getCause() == null || thrown.getCause() == thrown) {
           		break;
           	}
           	thrown = thrown.getCause();
           	sb.append(lineSeparator);
           	sb.append("caused by:");
           	sb.append(lineSeparator);
    	}
        return sb.toString();
    }

    /**
     * Translates the % pattern into a MessageFormat pattern whose argument indexes match the array
     * built in format: 0 date, 1 level, 2 thread, 3 logger, 4 duration, 5 client, 6 server, 7
     * message, 8 line separator. Other characters pass through unchanged, so MessageFormat syntax
     * in them, such as apostrophes or braces, keeps its meaning.
     */
    private MessageFormat createMessageFormat(String pattern) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '%') {
                if (i + 1 < pattern.length()) {
                    char type = pattern.charAt(i + 1);
                    i++;
                    if (type == DATE) {
                        result.append("{0,date");
                        // %d{dd.MM.} becomes {0,date,dd.MM.}. If the closing brace is missing, the
                        // rest of the pattern is taken as the date pattern.
                        if (i + 1 < pattern.length()
                                && pattern.charAt(i + 1) == '{') {
                            result.append(",");
                            for (i += 2; i < pattern.length(); i++) {
                                char dateChar = pattern.charAt(i);
                                if (dateChar == '}') {
                                    break;
                                } else {
                                    result.append(dateChar);
                                }
                            }
                        }
                        result.append("}");
                    } else if (type == LEVEL) {
                        result.append("{1}");
                    } else if (type == THREAD) {
                        result.append("{2}");
                    } else if (type == LOGGER) {
                        result.append("{3}");
                    } else if (type == DURATION) {
                        result.append("{4}");
                    } else if (type == CLIENT) {
                        result.append("{5}");
                    } else if (type == SERVER) {
                        result.append("{6}");
                    } else if (type == MESSAGE) {
                        result.append("{7}");
                    } else if (type == SEPARATOR) {
                        result.append("{8}");
                    } else if (type == '%') {
                        result.append(type);
                    } else {
                        // An unknown code such as %x is kept as written, percent sign included.
                        result.append(c).append(type);
                    }
                } else {
                    // A lone % at the end of the pattern is kept as a literal.
                    result.append(c);
                }
            } else {
                result.append(c);
            }
        }
        return new MessageFormat(result.toString());
    }
}
