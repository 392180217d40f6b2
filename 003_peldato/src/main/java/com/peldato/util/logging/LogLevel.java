package com.peldato.util.logging;

public enum LogLevel {
	ALL,
	TRACE,
	DEBUG,
	INFO,
	WARN,
	ERROR,
	FATAL,
	OFF;

    /**
     * Check whether a message of the given level passes this threshold level.
     */
    public boolean shouldLog(LogLevel aLogLevel) {
        // The levels are ordered by declaration. A message passes when this threshold's ordinal is
        // at or below the message level's ordinal: with WARN, ERROR passes and INFO does not.
        if (aLogLevel == LogLevel.ALL) {
            return true;
        }
        if (aLogLevel == LogLevel.OFF) {
            return false;
        }
        return ordinal() <= aLogLevel.ordinal();
    }


}
