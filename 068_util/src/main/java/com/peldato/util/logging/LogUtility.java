/*
 * Static helpers that turn a start timestamp into log text or a log level, and that format
 * parameter lists and a system-property switch list. getExecutionTimeLog builds an elapsed-time
 * phrase and appends a coarse bucket marker from getElapsedTimeMarker. checkAndLogRuntime compares
 * the elapsed time with two limits, sends a debug or warning line through LogHandler, and returns
 * the current time so it can serve as the next start. Every elapsed time is
 * System.currentTimeMillis() minus the caller's start, so start values must come from the same
 * clock.
 */
package com.peldato.util.logging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  <p>The LogUtility is a helper class to simplify logging performance messages.</p>
 *
 *  <p>All operations are static.</p>
 *
 *  <p>Example: <code>LogUtility.getExecutionTimeLog(starttime) </code>
 */
public class LogUtility {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private LogUtility() {
        /*do nothing*/
    }

    /**
     * Calculates the time between the given starttime and now and returns it as a message.
     *
     * @param executionStartTime The starting time stamp in ms
     * @return The msg, with the elapsed time in ms
     */
    public static String getExecutionTimeLog(long executionStartTime) {
        // Reports as a method, i.e. with the ' finished in ' wording and the '-[' marker prefix.
        return getExecutionTimeLog(executionStartTime, false);
    }
    //Execution-Time-Infos

    /** Calculates the time between the given starttime and now and returns it as a message.
     *
     * @param executionStartTime the starting time stamp in ms
     * @param isFunction Marker for method or function
     * @return the msg
     */
    public static String getExecutionTimeLog(long executionStartTime, boolean isFunction) {
        StringBuilder sb = new StringBuilder();
        try {
            // A start later than now gives a negative value, which is printed as is and gets no
            // marker.
            long elapsedTime = System.currentTimeMillis() - executionStartTime;

            if (isFunction) {
                sb.append(" returned in ");
            } else {
                sb.append(" finished in ");
            }

            // Example: a start 250 ms ago with isFunction false yields ' finished in 250ms
            // -[>200ms'.
            sb.append(elapsedTime).append("ms");

            sb.append(getElapsedTimeMarker(elapsedTime, isFunction));
            return sb.toString();
        } catch (Exception ex) {
            LogHandler.warn("Error in LogUtility.getExectionTimeLog. Msg:" + ex.getMessage());
            sb.append(" ** Error ** ");
            return sb.toString();
        }
    }

    /** returns the parameter-string */
    public static String getParameterString(List params) {
        StringBuilder sb = new StringBuilder();
        // Expects a non-null list; an empty list gives 'Parameters: {}'.
        int length = params.size();
        sb.append("Parameters: {");
        for (int i = 0; i < length; i++) {
            Object toLog = params.get(i);
            // Null elements print as 'null'; e.g. [1, null, x] becomes 'Parameters: {1,null,x}'
            // with no spaces.
            sb.append((toLog != null) ? toLog.toString() : "null");
            if (i + 1 < length) {
                sb.append(",");
            }
        }
        sb.append("}");
        return sb.toString();
    }

    //Gets the elapsed-time-marker
    private static String getElapsedTimeMarker(long elapsedTime, boolean isFunction) {
        // Anything under 100 ms, including negative values, gets no marker.
        if (elapsedTime < 100) {
            return "";
        }
        String marker;
        if (isFunction) {
            marker = " ![";
        } else {
            marker = " -[";
        }
        // Buckets are tested from the smallest upper bound upward, so the first bound not reached
        // decides; e.g. 750 ms gives '>500ms' and 7000 ms gives '>>5s'.
        if (elapsedTime < 200) return marker + ">100ms";
        if (elapsedTime < 300) return marker + ">200ms";
        if (elapsedTime < 400) return marker + ">300ms";
        if (elapsedTime < 500) return marker + ">400ms";
        if (elapsedTime < 1000) return marker + ">500ms";
        if (elapsedTime < 5000) return marker + ">>1s";
        if (elapsedTime < 10000) return marker + ">>5s";
        if (elapsedTime < 30000) return marker + ">>>10s";
        if (elapsedTime < 60000) return marker + ">>>30s";
        return marker + ">>>>60s";
    }

    /**
     * calculates the appropriate loglevel based on the the given starttime and now.
     *
     * @param aExecutionStartTime the starting time stamp in ms
     * @param aMinimalLogLevel the minimal acceptable LogLevel
     * @return the loglevel
     * @see LogLevel
     */
    public static LogLevel getExecutionTimeLogLevel(long aExecutionStartTime, LogLevel aMinimalLogLevel) {
        long elapsedTime = System.currentTimeMillis() - aExecutionStartTime;
        LogLevel logLevel = LogLevel.TRACE;

        // Strict comparisons: exactly 100 ms stays TRACE and exactly 500 ms stays DEBUG, unlike
        // the marker buckets, which start at 100 inclusive.
        if (elapsedTime > 100) {
            logLevel = LogLevel.DEBUG;
        }

        if (elapsedTime > 500) {
            logLevel = LogLevel.WARN;
        }

        // Relies on LogLevel's compareTo order, and a computed level ordered before the minimum is
        // raised to it; if TRACE orders before DEBUG, 50 ms with a minimum of DEBUG returns DEBUG.
        if (logLevel.compareTo(aMinimalLogLevel) < 0) {
            logLevel = aMinimalLogLevel;
        }

        return logLevel;
    }

    /**
     * calculates the appropriate loglevel based on the the given starttime and now.
     * The minimal Loglevel is LogLevel.TRACE
     *
     * @param aExecutionStartTime the starting time stamp in ms
     * @return the loglevel
     * @see LogLevel
     */
    public static LogLevel getExecutionTimeLogLevel(long aExecutionStartTime) {
        return getExecutionTimeLogLevel(aExecutionStartTime, LogLevel.TRACE);
    }

    /**
     * Runtime checker.
     * These checks create a debug or warn message depending on the runtime.
     * If the runtime is bigger then debugLimit but not bigger then warnLimit; an debug-message is created.
     * If the runtime is bigger then warnLimit, an warning-message is created.
     *
     * @param startms          The start-ms to check
     * @param debugLimitMs     The debug Limit in ms
     * @param warnLimitMs      The warn Limit in ms
     * @param message          The additional message
     * @return long  - The actual System.currentTimeMillis.
     */
    public static long checkAndLogRuntime(long startms, long debugLimitMs, long warnLimitMs, String message) {
        long now = System.currentTimeMillis();
        long diff = now - startms;

        // The warn limit is checked first, so a run over both limits logs only once, as a warning;
        // with the defaults 50/200, 120 ms logs debug, 250 ms logs warn, and 50 ms logs nothing.
        if (diff > warnLimitMs) {
            // getExecutionTimeLog reads the clock again, so the time in the text can be slightly
            // larger than diff.
            LogHandler.warn(message + " took more than WarnLimit:" + warnLimitMs + "ms:" + getExecutionTimeLog(startms));
        } else if (diff > debugLimitMs) {
            LogHandler.debug(message + " took more than DebugLimit:" + debugLimitMs + "ms:" + getExecutionTimeLog(startms));
        }
        // Returns the moment measured before any logging, usable as the start of the next measured
        // section.
        return now;
    }

    /**
     * Runtime checker.
     * Call checkAndLogRuntime with DebugLimitMs 50, warnLimit 200.
     *
     * @param startms An start ms. This should be the start-time.
     * @param message         the additonal message
     * @return long  Returns the current ms
     */
    public static long checkAndLogRuntime(long startms, String message) {
        return checkAndLogRuntime(startms, 50, 200, message);
    }

    /*
     * Reads the custom functions configured in the system property DISABLE_LOGHANDLER_FOR_CUSTOM_FUNCTION.
     * Entries are separated by '|', each entry has the format "function[,state]"; the state defaults to "all".
     *
     * @return map of function to state; empty if the property is not set
     */
    public static Map<String, String> getCustomFunctionConfig() {
        // Read on every call and never cached, so a changed property takes effect on the next
        // call.
        String disableLogger = System.getProperty("DISABLE_LOGHANDLER_FOR_CUSTOM_FUNCTION");

        if (disableLogger != null) {
            String[] disableLoggerKeys = disableLogger.split("\\|");
            Map<String, String> disFunctionMap = new HashMap<>();
            for (String disLogKey : disableLoggerKeys) {
                // Example: 'fnA|fnB,off' gives {fnA=all, fnB=off}; text after a second comma is
                // ignored, and a repeated function keeps the last state given.
                String[] disFunc = disLogKey.split(",");
                if (disFunc.length > 0) {
                    String function = disFunc[0];
                    String state = "all";
                    if (disFunc.length > 1) {
                        state = disFunc[1];
                    }
                    disFunctionMap.put(function, state);
                }
            }
            return disFunctionMap;
        } else {
            // A fresh mutable map on each call, never null.
            return new HashMap<>();
        }
    }
}
