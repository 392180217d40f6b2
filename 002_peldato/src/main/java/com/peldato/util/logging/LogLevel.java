package com.peldato.util.logging;

/**
 * < LogLevel > represents the different log levels (All, Trace, Debug, Info,
 * Warn, Error, Fatal, Off), ordered from most to least verbose.
 * 
 */
public enum LogLevel {

  /**
   * Declaration order runs from most to least verbose; ordinal comparisons depend on it.
   */
  ALL,

  TRACE,

  DEBUG,

  INFO,

  WARN,

  ERROR,

  FATAL,

  OFF

}
