/*
 * Holds shared default values and key suffixes for logging configuration. It covers the default
 * handler names, root logger, file location, name pattern, rotation count and size limit, append
 * flag, encoding, levels, and a separate set of defaults for business logging. Every value is a
 * compile-time constant apart from those taken from class names and enum constants.
 */
package com.peldato.util.logging;

import com.peldato.util.logging.sun.PatternFormatter;

import java.util.logging.FileHandler;

public interface LoggingConstants
{
   public static final String DEFAULT_LOG_FILEHANDLER = "LOGFILE";
   public static final String DEFAULT_LOG_CONSOLEHANDLER = "CONSOLE";
   public static final String DEFAULT_LOG_ROOT_LOGGER = "ITAC";
   public static final String DEFAULT_LOG_DIR = "./";
   public static final String DEFAULT_LOG_MSG_FORMAT = "[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n";
   /**
    * In java.util.logging.FileHandler patterns, %g is replaced by the generation number of the
    * rotated file, so the defaults give files itac_0.log through itac_9.log.
    */
   public static final String DEFAULT_LOG_FILE_NAME = "itac_%g.log";
   /**
    * Count and limit are kept as strings, unlike the typed level constants below.
    */
   public static final String DEFAULT_LOG_FILE_COUNT = "10";
   public static final String DEFAULT_LOG_FILE_LIMIT = "100000000";
   public static final String DEFAULT_LOG_FILE_APPEND = "true";
   public static final String DEFAULT_LOG_FILE_ENCODING = "UTF-8";
   public static final LogLevel DEFAULT_LOGGER_LEVEL = LogLevel.DEBUG;
   public static final LogLevel DEFAULT_HANDLER_LEVEL = LogLevel.ALL;
   /**
    * Evaluates to "CONSOLE, LOGFILE", a comma-and-space separated list of the two default handler
    * names.
    */
   public static final String DEFAULT_LOG_ROOT_HANDLERS = DEFAULT_LOG_CONSOLEHANDLER + ", " +
         DEFAULT_LOG_FILEHANDLER;
   public static final boolean DEFAULT_LOG_USEPARENTHANDLER = true;
   /**
    * The root logger defaults to false while other loggers default to true.
    */
   public static final boolean DEFAULT_LOG_USEPARENTHANDLER_ROOT = false;

   /**
    * Suffix strings; their use is not defined by this interface, and they are shared keys, so
    * renaming one changes every lookup that uses it.
    */
   public static final String LOG_POSTFIX_LOGGERLEVEL = "level";
   public static final String LOG_POSTFIX_ENCODING =  "encoding";
   public static final String LOG_POSTFIX_COUNT ="count";
   public static final String LOG_POSTFIX_LIMIT =  "limit";
   public static final String LOG_POSTFIX_PATTERN =  "pattern";
   public static final String LOG_POSTFIX_APPEND =  "append";
   public static final String LOG_POSTFIX_FORMATTER =  "formatter";
   public static final String LOG_POSTFIX_HANDLERS = "namedhandlers";
   public static final String LOG_POSTFIX_PARENTLOGGER = "parentlogger";
   public static final String LOG_POSTFIX_HANDLERLEVEL = "handlerlevel";
   public static final String LOG_POSTFIX_USEPARENTHANDLERS =  "useparenthandlers";
   public static final String LOG_POSTFIX_PATTERNFORMAT =  "messagepattern";


   /**
    * Default values
    */
   public static final String DEFAULT_LOG_FILEHANDLER_CLASS =
         FileHandler.class.getName();
   /**
    * Taken from the class object, so renaming PatternFormatter updates this value automatically.
    */
   public static final String DEFAULT_LOG_FORMATTER_CLASS = PatternFormatter.class.getName();
   /**
    * name() gives the enum constant's identifier, so this is the string form of LogLevel.DEBUG.
    */
   public static final String DEFAULT_BUSINESS_LOGGER_LEVEL=LogLevel.DEBUG.name();
   public static final String DEFAULT_BUSINESS_LOG_HANDLER_LEVEL = LogLevel.ALL.name();
   /**
    * The business file defaults repeat the values of the general file defaults above but are
    * separate constants, so either set can change alone.
    */
   public static final String DEFAULT_BUSINESS_LOG_HANDLER_ENCODING = "UTF-8";
   public static final String DEFAULT_BUSINESS_LOG_HANDLER_FILE_COUNT = "10";
   public static final String DEFAULT_BUSINESS_LOG_HANDLER_FILE_LIMIT = "100000000";
   public static final String DEFAULT_BUSINESS_LOG_HANDLER_FILE_APPEND = "true";
   /**
    * Given as a literal string, so a rename of that class would not be caught at compile time,
    * unlike the two class-derived defaults above.
    */
   public static final String DEFAULT_BUSINESS_LOG_HANDLER_FORMATTER_CLASS = "com.peldato.util.logging.sun.FixedStructureFormatter";




}
