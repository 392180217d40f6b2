package com.peldato.util.logging.sun;

import com.peldato.util.logging.SunLoggerFactory;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * A {@link Formatter} implementation to format log records with fixed structure.<br>
 * This formatter outputs one record followed by a line-break with the following
 * structure:<br>
 * 
 * <table border=3 summary="fixed log-record structure">
 * <tr>
 * <td><b>sequence-number</b></td> <td><b>separator</b></td> <td><b>date-time</b></td> <td><b>separator</b></td> <td><b>log-level</b></td> <td><b>separator</b></td> <td><b>thread
 * name</b></td> <td><b>separator</b></td> <td><b>logger name</b></td> <td><b>separator</b></td> <td><b>duration</b></td> <td><b>separator</b></td> <td><b>client</b></td> <td><b>separator</b></td>
 * <td><b>server</b></td> <td><b>separator</b></td> <td><b>quoted message</b></td> <td><b>line-break</b></td>
 * </tr>
 * </table>
 * 
 * The <b>separator</b> is defined as {@link #FIELD_SEPARATOR} and the <b>line-break</b> is system dependent.<br>
 * A sample output:<br>
 * 12004;2000-01-01 11:03:28,221;INFO;pool-1-thread-1;test.Testinstance1;1200;noClient;noServer;"Info Message"<br>
 * 12005;2000-01-01 11:03:31,221;INFO;pool-1-thread-1;test.Testinstance1;;;;"Info Message"<br>
 * <br>
 * <br>
 * For the message, any quote characters will be converted to double quotes ("").
 * The first message in this example comes with duration, client and server information,
 * whereas in the second message the duration, client and server are empty.
 * <br>
 * <br>
 * <b>Important Note</b><br>
 * The format <b><u>must</u></b> be delivered calling the Logger with a 
 * {@link LogRecord} with Params-Array with the size of 4, where: 
 * <ol>
 * 	<li>[0] is the stacktrace as an {@link Throwable} 
 * 	<li>[1] is the duration as a {@link Long} (milliseconds) or <code>-1</code> for empty.
 * 	<li>[2] is the <b>client</b> as an {@link String}
 * 	<li>[3] is the <b>server</b> as an {@link String} 
 * </ol>
 * 
 */
public class FixedStructureFormatter extends Formatter {

    public final static String FIELD_SEPARATOR = ";";
    public final static String QUOTE = "\"";
    public final static String TABULATOR = "\t";

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * The message field is wrapped in quotes, so quotes inside it must be doubled below. The
     * record ends with the platform line separator.
     */
    private final static String FORMAT_STRING = "{0}" + FIELD_SEPARATOR +
                "{1,date,yyyy-MM-dd HH:mm:ss,SSS}" + FIELD_SEPARATOR +
                "{2}" + FIELD_SEPARATOR + "{3}" + FIELD_SEPARATOR +
                "{4}" + FIELD_SEPARATOR + "{5}" + FIELD_SEPARATOR + 
                "{6}" + FIELD_SEPARATOR + "{7}" + FIELD_SEPARATOR +
                "\"{8}\"" + LINE_SEPARATOR;
    private final static MessageFormat MESSAGE_FORMAT = new MessageFormat(FORMAT_STRING);
    private final static FieldPosition FIELD_POS = new FieldPosition(0);
    
    /**
     * Format the given LogRecord.
     * 
     * @param logRecord the log record to be formatted.
     * @return a formatted log record.
     */
    @Override
    public String format(LogRecord logRecord) {
      	Date logTimeStamp = new Date(logRecord.getMillis());
      	Throwable thrown = null;
      	String duration = "";
      	String clientHostname = "";
      	String serverHostname = "";
      	
      	Object[] parameters = logRecord.getParameters();
      	// Any parameter array not exactly four long is ignored, and duration, client and server
      	// stay empty.
      	if (parameters != null && parameters.length == 4) {
      		try {
      			// A non-Throwable in slot 0 throws ClassCastException, which is swallowed, so
      			// thrown stays null.
      			thrown = (Throwable)parameters[0];
      		} catch (Throwable ignore) {
      		}
      		try {
      			// A null or non-Long duration is swallowed here, leaving the duration empty, as
      			// does the -1 marker.
      			duration = ((Long)parameters[1]).toString();
      			if (duration.equals("-1")) {
      				duration = "";
      			}
      		} catch (Throwable ignore) {
      		}
      		// A non-String client or server leaves its field empty, as slots 0 and 1 do.
      		clientHostname = parameters[2] instanceof String ? (String)parameters[2] : null;
      		if (clientHostname == null) {
      			clientHostname = "";
      		}
      		serverHostname = parameters[3] instanceof String ? (String)parameters[3] : null;
      		if (serverHostname == null) {
      			serverHostname = "";
      		}
      	}

      	// A null message is replaced on the record itself, so later handlers also see an empty
      	// string.
      	if (logRecord.getMessage() == null) {
      		logRecord.setMessage("");
      	}
      	StringBuilder message = new StringBuilder(logRecord.getMessage());
      	
      	if (thrown != null) {
      	   	message.append(LINE_SEPARATOR);
      	   	message.append("causes:");
      	}
      	while (thrown != null) {
      	    message.append(LINE_SEPARATOR);
      		message.append(thrown.getClass().getName());
      		message.append(": ");
      		if (thrown.getMessage() != null && thrown.getMessage().length() > 0) {
      		    message.append(thrown.getMessage());
      		}
        	StackTraceElement[] stackTrace = thrown.getStackTrace();
        	for (StackTraceElement element : stackTrace) {
        	    message.append(LINE_SEPARATOR);
        	    message.append(TABULATOR);
        		message.append(element.toString());
        	}
    	   	// Stops at a cause that points to itself. A longer cycle of causes would still loop
    	   	// here.
    	   	if (thrown.getCause() == null || thrown.getCause() == thrown) {
    	   		break;
    	   	}
    	   	thrown = thrown.getCause();
    	   	message.append(LINE_SEPARATOR);
    	   	message.append("caused by:");
      	}
      	// quotes inside the message are doubled, since the message is written in quotes
      	int offset = 0;
      	// Each quote gets a second quote inserted in front of it, so the scan resumes two places
      	// on. For example, a"b becomes a""b and the search continues after the pair.
      	while ((offset = message.indexOf(QUOTE, offset)) >= 0) {
      		message.insert(offset, QUOTE);
      		offset += 2;
      	}
      	// use StringBuffer instead of StringBuilder, because MessageFormat.format needs this
      	StringBuffer sb;
      	synchronized (MESSAGE_FORMAT) {
      	sb = MESSAGE_FORMAT.format(
    		new Object[] {Long.valueOf(logRecord.getSequenceNumber()),
    				logTimeStamp,
    				logRecord.getLevel().toString(),
    				Thread.currentThread().getName(),
    				SunLoggerFactory.getCleanLoggerName(logRecord.getLoggerName()),
    				duration,
    				clientHostname,
    				serverHostname,
    				message
    		},
    		new StringBuffer(250),
    		FIELD_POS);
      	}
      	
      	return sb.toString();
    }
}
