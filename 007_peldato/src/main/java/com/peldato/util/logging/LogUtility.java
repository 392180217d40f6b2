/*
 * Builds log text for timed sections: getExecutionTimeLog measures the time since a start stamp
 * and appends a bucket marker from getElapsedTimeMarker, getExecutionTimeLogLevel picks a log
 * level from the same elapsed time, and getParameterString renders a parameter list. All methods
 * are static and the class cannot be instantiated.
 */
package com.peldato.util.logging;

import java.util.List;

public class LogUtility {

	private LogUtility() {
		// hide constructor
	}

	/**
	 * This method creates the execution time label used in the ranked log.
	 * 
	 * @param executionStartTime
	 *            the start time in milliseconds
	 * @return the execution time label
	 */
	public static String getExecutionTimeLog(long executionStartTime) {
		return getExecutionTimeLog(executionStartTime, false);
	}

	/**
	 * This method creates the execution time label used in the ranked log.
	 * 
	 * @param executionStartTime
	 *            the start time in milliseconds
	 * @param isFunction
	 *            flag if this section is related to a function call
	 * @return the execution time label
	 */
	public static String getExecutionTimeLog(long executionStartTime, boolean isFunction) {
		StringBuilder sb = new StringBuilder();
		try {
			// Start times are System.currentTimeMillis() values. Example: a function started 250
			// ms ago gives " returned in 250ms ![>200ms".
			final long elapsedTime = System.currentTimeMillis() - executionStartTime;
			if (isFunction) {
				sb.append(" returned in ");
			} else {
				sb.append(" finished in ");
			}
			sb.append(elapsedTime).append("ms");
			sb.append(getElapsedTimeMarker(elapsedTime, isFunction));
		} catch (Exception ex) {
			// On failure the warning is logged and the error text is appended to whatever was
			// already built, so the method still returns a string.
			LogHandler.warn("Error in LogUtility.getExectionTimeLog. Msg:" + ex.getMessage());
			sb.append(" ** Error ** ");
		}
		return sb.toString();

	}

	/**
	 * This method formats the parameters into a String nicely formated like <br>
	 * <i>&quot;Parameters: {Binding.xml,UDZDeinstallUDZ,,lotInitial=LOT15}&quot;</i>
	 * <br>
	 * <br>
	 * Rules for the parsing <br>
	 * <ul>
	 * <li>correctly handled null pointers
	 * <li>each {@linkplain Object}s uses there {@linkplain Object#toString()}
	 * </ul>
	 * 
	 * @param params
	 *            {@linkplain List} of parameters which when parsed needed
	 * @return String of the parameter list
	 */
	public static String getParameterString(final List params) {
		final StringBuilder sb = new StringBuilder();
		// A null list throws NullPointerException and an empty one gives "Parameters: {}". Null
		// elements print as "null" and items are joined by commas without spaces, so ["a", null]
		// gives "Parameters: {a,null}".
		final int length = params.size();
		sb.append("Parameters: {");

		for (int i = 0; i < length; i++) {
			final Object toLog = params.get(i);
			sb.append((toLog != null ? toLog.toString() : "null"));
			if (i + 1 < length) {
				sb.append(",");
			}
		}
		sb.append("}");

		return sb.toString();
	}

	/**
	 * This method interprets the elapsed time and returns a String for the
	 * logfile.
	 * 
	 * @param elapsedTime
	 *            elapsed time since the execution start in milliseconds
	 * @param isFunction
	 *            flag if the call was a function; a different marker is used
	 * @return the string which should be added to the <tt>rankedLog</tt>
	 */
	private static String getElapsedTimeMarker(long elapsedTime, boolean isFunction) {
		// Each bucket's lower bound is inclusive: 99 ms gives no marker, 100 gives ">100ms", 999
		// gives ">500ms", 1000 gives ">>1s", and 60000 and above give ">>>>60s". Functions use "
		// ![" and other sections " -[".
		if (elapsedTime < 100) {
			// we are down to a level which is undistinguishable in the
			// logfile
			return "";
		}

		final String marker;
		if (isFunction) {
			marker = " ![";
		} else {
			marker = " -[";
		}
		if (elapsedTime < 200) {
			// just a small marker for a minimal delay in the log
			return marker + ">100ms";
		}

		if (elapsedTime < 300) {
			// just a small marker for a minimal delay in the log
			return marker + ">200ms";
		}

		if (elapsedTime < 400) {
			// just a small marker for a minimal delay in the log
			return marker + ">300ms";
		}

		if (elapsedTime < 500) {
			// just a small marker for a minimal delay in the log
			return marker + ">400ms";
		}

		if (elapsedTime < 1000) {
			// just a small marker for a minimal delay in the log
			return marker + ">500ms";
		}

		if (elapsedTime < 5000) {
			return marker + ">>1s";
		}

		if (elapsedTime < 10000) {
			return marker + ">>5s";
		}

		if (elapsedTime < 30000) {
			return marker + ">>>10s";
		}

		if (elapsedTime < 60000) {
			return marker + ">>>30s";
		} else {
			return marker + ">>>>60s";
		}
	}

	/**
	 * This method creates the loglevel used for the ranked log.
	 * 
	 * @param aExecutionStartTime
	 *            the start time in milliseconds
	 * @param aMinimalLogLevel
	 *            the minimal loglevel which can be returned if the executiontime
	 *            was less
	 * @return the loglevel for the elapsed time
	 */
	public static LogLevel getExecutionTimeLogLevel(long aExecutionStartTime, LogLevel aMinimalLogLevel) {
		final long elapsedTime = System.currentTimeMillis() - aExecutionStartTime;

		LogLevel logLevel = LogLevel.TRACE;

		// Thresholds are strict, so exactly 100 ms stays TRACE and exactly 500 ms stays DEBUG,
		// while the marker already shows ">100ms" and ">500ms" for those times.
		if (elapsedTime > 100) {
			logLevel = LogLevel.DEBUG;
		}
		// some threshold
		if (elapsedTime > 500) {
			logLevel = LogLevel.WARN;
		}

		// Comparison follows LogLevel's declaration order: if the computed level comes before
		// aMinimalLogLevel, the minimum is returned instead, so the result is never earlier than
		// it.
		if (logLevel.compareTo(aMinimalLogLevel) < 0) {
			logLevel = aMinimalLogLevel;
		}

		return logLevel;
	}

	/**
	 * This method creates the loglevel used for the ranked log.
	 * 
	 * @param aExecutionStartTime
	 *            the start time in milliseconds
	 * @return the loglevel for the elapsed time
	 */
	public static LogLevel getExecutionTimeLogLevel(long aExecutionStartTime) {
		return getExecutionTimeLogLevel(aExecutionStartTime, LogLevel.TRACE);
	}
}
