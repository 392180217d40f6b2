/*
 * Defines five extra JDK logging levels whose values sit between the standard ones, and turns
 * level names into JDK levels. The string parse does not return the custom instances: it maps each
 * custom name onto a standard JDK level. Any other name goes to the JDK parser. Null, empty or
 * unparseable names fall back to the configured default level. The LogLevel overload delegates
 * through the value's name().
 */
package com.peldato.util.logging.sun;

import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.LoggingConstants;

import java.util.logging.Level;

/**
 * Custom log levels (FATAL, ERROR, WARN, DEBUG, TRACE) on top of the JDK logging levels.
 * <p>
 * {@link #parse(String)} maps the custom level names to the matching JDK levels.
 */
public class ExtendedLevel extends Level {
  /**
   * Initialize a <code>ExtendedLevel</code> object with the given <code>name</code> and <code>value</code>.
   * 
   * @param name
   *          The name of this <code>Level</code>.
   * @param value
   *          An integer value for this <code>Level</code>.
   */
  protected ExtendedLevel(String name, int value) {
    super(name, value);
  }

  /**
   * With the JDK values SEVERE 1000, WARNING 900, INFO 800, CONFIG 700, FINER 400 and FINEST 300,
   * FATAL and ERROR rank between WARNING and SEVERE, WARN between INFO and WARNING, DEBUG between
   * CONFIG and INFO, and TRACE between FINEST and FINER.
   */
  public static final Level FATAL = new ExtendedLevel("FATAL", 975);
  public static final Level ERROR = new ExtendedLevel("ERROR", 925);
  public static final Level WARN = new ExtendedLevel("WARN", 850);
  public static final Level DEBUG = new ExtendedLevel("DEBUG", 775);
  public static final Level TRACE = new ExtendedLevel("TRACE", 350);
  // Note: Please add all defined levels to the method "parse".

  /**
   * Map the String level name to the matching JDK Level Object.
   * 
   * @param levelString
   *          the level name
   * @return the matching level, or the default level if the name is empty or not valid
   * @see java.util.logging.Level#parse(String)
   */
  public static synchronized Level parse(String levelString) {
    Level levelOut = null;

    // Handle null levelstring
    if ((levelString == null) || (levelString.length() == 0)) {
      // Null and empty input both resolve to the default level by passing the default's name
      // through the JDK parser.
      levelOut = Level.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL.name());
    }

    else if (levelString.equals(OFF.getName())) {
      levelOut = Level.OFF;
    }

    else if (levelString.equals(FATAL.getName())) {
      levelOut = Level.SEVERE;
    }

    else if (levelString.equals(ERROR.getName())) {
      // FATAL and ERROR both become SEVERE, so the two are indistinguishable once parsed.
      levelOut = Level.SEVERE;
    }

    else if (levelString.equals(WARN.getName())) {
      levelOut = Level.WARNING;
    }

    else if (levelString.equals(DEBUG.getName())) {
      levelOut = Level.FINE;
    }

    else if (levelString.equals(TRACE.getName())) {
      levelOut = Level.FINEST;
    }

    else if (levelString.equals(ALL.getName())) {
      levelOut = Level.ALL;
    }

    else{
      try {
        // Only names not matched above reach the JDK parser, which also accepts the standard names
        // and integer strings such as "800".
        levelOut = Level.parse(levelString);
      }
      // Otherwise, fall back to the default level
      catch (IllegalArgumentException e) {
        // The warning goes to standard output rather than through logging.
        System.out.println("WARNING: Log level name '" + levelString + "' is not valid - using default level ("
            + LoggingConstants.DEFAULT_LOGGER_LEVEL.name() + ")");
        levelOut = Level.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL.name());
      }
    }
    return levelOut;
  }

  /**
   * Parse the LogLevel Object as a Level Object.
   * 
   * @param levelLogLevel
   *          the log level, may be null
   * @return the matching level, or null if the given level is null
   */
  public static Level parse(LogLevel levelLogLevel) {
    // Unlike the string overload, a null argument here yields null instead of the default level.
    return levelLogLevel == null ? null : parse(levelLogLevel.name());
  }
}
