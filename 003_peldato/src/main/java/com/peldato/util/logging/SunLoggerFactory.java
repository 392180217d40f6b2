package com.peldato.util.logging;

import com.peldato.util.logging.sun.ExtendedLevel;
import com.peldato.util.logging.sun.PatternFormatter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * <p>
 * Factory for JDK Logger implementation.
 * </p>
 */
public class SunLoggerFactory extends LoggerFactory {

  public static char loggerNamePrefixDelimiter = '.';
  public static String loggerNamePrefix;
  public static String completeLoggerNamePrefix;
  public static int completeLoggerNamePrefixLength;
  private static final Map<Level, LogLevel> levelMap = new ConcurrentHashMap<Level, LogLevel>();
  private static final Properties loggingProperties = new Properties();
  private static boolean inShutdownState;

  static {
    inShutdownState = false;
  }

  private static void stateCheck() {
    if (inShutdownState) {
      throw new IllegalStateException("SunLoggerFactory is in shutdown state");
    }
  }

  /**
   * <p>
   * Create a JDK instance of a logger.
   * </p>
   * 
   * @param loggerName
   *          The name of the logger instance to be created
   * @return A JDK implementation of a Logger
   */
  @Override
  protected Logger createLogger(String loggerName) {
    stateCheck();
    return new JavaLogger(this.getSyntheticLoggerName(loggerName), this);
  }

  /**
   * Removes a Logger instance from the registry.
   */
  @Override
  void removeLogger(final String loggerName) {
    stateCheck();
    super.removeLogger(this.getSyntheticLoggerName(loggerName));
  }

  /**
   * <p>
   * Clear all loggers from the registry.
   * </p>
   */
  @Override
  protected void clearLoggerFactory() {
    loggingProperties.clear();
    super.clearLoggerFactory();
  }

  /**
   * <p>
   * JDK implementation of the logger instance.
   * </p>
   * 
   */
  private class JavaLogger extends Logger {

    private java.util.logging.Logger logger;

    /**
     * <p>
     * Get the java.util.logging logger instance.
     * </p>
     * 
     * @return java.util.logging.Logger
     */
    public java.util.logging.Logger getJavaLogger() {
      stateCheck();
      return this.logger;
    }

    /**
     * <p>
     * Protected constructor.
     * </p>
     * 
     * <p>
     * If this is not the ITAC Logger then the parent logger will be the
     * registered ITAC Logger.
     * </p>
     * <p>
     * 
     * @param loggerName
     *          The synthetic name under which the JDK Logger will be created
     */
    protected JavaLogger(final String loggerName, SunLoggerFactory sunLoggerFactory) {
      super(loggerName);
      SunLoggerFactory.stateCheck();
      // Create the JDK Logger instance
      logger = java.util.logging.Logger.getLogger(loggerName);
      // If this is the 'ITAC' logger then the parent logger is 'null'
      // Otherwise the parent has to be assigned
      if (!loggerName.equals(getSyntheticLoggerName("ITAC"))) {
        java.util.logging.Logger rootLogger = java.util.logging.Logger.getLogger(SunLoggerFactory.getSyntheticLoggerName("ITAC"));
        setParentLogger(logger, rootLogger);
        // if no logging.properties are read then default values are filled here
        if (loggingProperties == null || loggingProperties.size() == 0) {
          rootLogger.setLevel(ExtendedLevel.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL));
          java.util.logging.Logger parent;
          // This walks up from ITAC to the JDK root logger, which has no parent, and gives that
          // root's console handlers the default level and a PatternFormatter.
          for (java.util.logging.Logger actLogger = rootLogger; actLogger != null; actLogger = parent) {
            parent = actLogger.getParent();
            if (parent == null) {
              for (Handler handler : actLogger.getHandlers()) {
                if (handler instanceof ConsoleHandler) {
                  handler.setLevel(ExtendedLevel.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL));
                  handler.setFormatter(new PatternFormatter());
                }
              }
            }
          }
        }
      }
    }

    /**
     * <p>
     * Get the name of the JDK Logger instance.
     * </p>
     * <p>
     * The JDK implementation of the framework removes the prefix, so that the
     * framework name is returned.
     * </p>
     * <p>
     * 
     * @return String The name of the logger
     */
    public String getName() {
      stateCheck();
      return getCleanLoggerName(super.getName());
    }

    /**
     * <p>
     * Log a message to the instance of the logger.
     * </p>
     * 
     * @param level
     *          The Loglevel to use for the message
     * @param message
     *          The message for the log
     * @param th
     *          The throwable to attach to the record
     * @param duration
     *          Passed on as record parameter
     * @param clientHostname
     *          Passed on as record parameter
     * @param serverHostname
     *          Passed on as record parameter
     */
    public void log(LogLevel level, String message, Throwable th, long duration, String clientHostname, String serverHostname) {
      stateCheck();
      // The throwable appears both as the first parameter and as the thrown value, so formatters
      // that read parameters by index see the throwable at index 0 and the duration at index 1.
      Object[] extra = new Object[] { th, Long.valueOf(duration), clientHostname, serverHostname };
      LogRecord lr = new LogRecord(ExtendedLevel.parse(level), message);
      lr.setParameters(extra);
      lr.setThrown(th);
      lr.setLoggerName(this.logger.getName());
      logger.log(lr);
    }

    /**
     * <p>
     * Get the effective level of the JDK Logger instance.
     * </p>
     * 
     * @return LogLevel The level of the logger
     */
    public LogLevel getEffectiveLevel() {
      stateCheck();
      return this.getLevel();
    }

    /**
     * <p>
     * Get the level of the JDK Logger instance.
     * </p>
     * 
     * @return LogLevel The level of the logger
     */
    public LogLevel getLevel() {
      stateCheck();
      Level level = logger.getLevel();
      // A logger with no level of its own reports the level inherited from its parents, or the
      // default level when no parent has one.
      for (java.util.logging.Logger parent = logger.getParent(); level == null && parent != null; parent = parent.getParent()) {
        level = parent.getLevel();
      }
      if (level == null) {
        level = ExtendedLevel.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL);
      }
      if (level != null) {
        return SunLoggerFactory.getLevel(ExtendedLevel.parse(level.getName()));
      }
      return null;
    }

    /**
     * <p>
     * Set the level of logging required.
     * </p>
     * <p>
     * If no level is set, the Root Logger level will be used.
     * </p>
     * 
     * @param level
     *          The Level of print required
     */
    public void setLevel(LogLevel level) {
      stateCheck();
      logger.setLevel(ExtendedLevel.parse(level));
    }

    /**
     * <p>
     * Set the level of logging by name, if the name is a known level.
     * </p>
     * 
     * @param levelName
     */
    public void changeLevelName(String levelName) {
      stateCheck();
      if (levelName != null
              && (levelName.equals(ExtendedLevel.OFF.getName()) || levelName.equals(ExtendedLevel.FATAL.getName()) || levelName.equals(ExtendedLevel.ERROR.getName()) || levelName.equals(ExtendedLevel.WARN.getName()) || levelName.equals(ExtendedLevel.INFO.getName()) || levelName.equals(ExtendedLevel.DEBUG.getName()) || levelName.equals(ExtendedLevel.TRACE.getName()) || levelName
                      .equals(ExtendedLevel.ALL.getName()))) {
        logger.setLevel(ExtendedLevel.parse(levelName));
      }
    }

    /**
     * <p>
     * Determine if the logger instance will display the passed level.
     * </p>
     * 
     * @param level
     *          The level to test against.
     * @return True if the level will be reported, False otherwise
     */
    public boolean isLoggable(LogLevel level) {
      stateCheck();
      return this.logger.isLoggable(ExtendedLevel.parse(level));
    }

    /**
     * <p>
     * The JDK Logger does not define a toString method, so the name is returned
     * instead.
     * </p>
     * 
     * @return String A string representation of the Logger instance
     */
    public String toString() {
      stateCheck();
      return getName();
    }

    /**
     * @return String[] returns the names of the Handlers, which are currently
     *         added to the logger.
     */
    @Override
    public String[] getHandlerNames() {
      stateCheck();
      ArrayList<String> result = new ArrayList<String>();
      Handler[] handlers = logger.getHandlers();
      for (Handler handler : handlers) {
        synchronized (namedHandlers) {
          for (String handlerName : namedHandlers.keySet()) {
            // The current handlers are matched to names by identity. Handlers added directly to
            // the JDK logger have no name and are left out of the result.
            Handler handlerFromJavaLogNamedHandler = ((JavaLogNamedHandler) namedHandlers.get(handlerName)).getHandler();
            if (handler == handlerFromJavaLogNamedHandler) {
              result.add(handlerName);
              break;
            }
          }
        }
      }
      return result.toArray(new String[result.size()]);
    }

    /**
     * @param handlerNames
     *          Comma separated list of named handlers to be added to the logger.
     *          MESSY. This method should not be used any longer. Use
     *          getloggerName.namedhandlers=HandlerName1, handlerName2 instead.
     */
    @Override
    public void changeHandlerNames(String handlerNames) {
      stateCheck();
      for (Handler handler : logger.getHandlers()) {
        logger.removeHandler(handler);
      }

      if (handlerNames != null) {
        for (String nh : handlerNames.trim().split(",")) {
          JavaLogNamedHandler jlnh = (JavaLogNamedHandler) namedHandlers.get(nh.trim());
          if (jlnh != null && jlnh.getHandler() != null) {
            logger.addHandler(jlnh.getHandler());
          }
        }
      }
    }

    /**
     * @return String Name of the Logger that is currently the parent of this
     *         Logger.
     */
    @Override
    public String getParentLogger() {
      stateCheck();
      // This throws NullPointerException when the logger has no parent.
      return getCleanLoggerName(logger.getParent().getName());
    }

    /**
     * <p>
     * The initalization of the logger at the beginning will make sure that the
     * root logger is set. This method can be used to set a specific parent-child
     * relationship (like org.springframework is used as parent of
     * org.springframework.web).
     * </p>
     * 
     * @param parentLogger
     *          Name (and id) of the parent logger
     */
    @Override
    public void changeParentLogger(String parentLogger) {
      stateCheck();
      if (parentLogger == null) {
        setParentLogger(logger, null);
      }
      else {
        // Loggers are looked up by their clean name in the factory registry. An unknown name
        // detaches the logger instead of leaving its current parent.
        Logger foundLogger = LoggerFactory.getLoggerFactory().getLoggers().get(parentLogger.trim());
        if (foundLogger == null) {
          setParentLogger(logger, null);
        }
        else {
          setParentLogger(logger, ((JavaLogger) foundLogger).getJavaLogger());
        }
      }
    }

    /**
     * @return boolean true if the parent handlers are invoked as well
     */
    @Override
    public boolean isUseParentHandlers() {
      stateCheck();
      return logger.getUseParentHandlers();
    }

    /**
     * Changing the hierarchical behaviour of the Logger
     * 
     * @pre-condition boolean value, true causes that the parent handlers are
     *                invoked
     */
    @Override
    public void changeUseParentHandlers(boolean boolValue) {
      stateCheck();
      logger.setUseParentHandlers(boolValue);
    }

    /**
     * Removes a handler from the logger
     * 
     * @param logHandlerName
     *          Name of the handler as used in logging.properties
     */
    @Override
    public void removeHandler(String logHandlerName) {
      LogNamedHandler removingHandler = namedHandlers.get(logHandlerName);
      if (removingHandler != null) {
        Handler handler = ((JavaLogNamedHandler) removingHandler).getHandler();
        logger.removeHandler(handler);
      }
    }

  }

  /**
   * <p>
   * Convert a JDK Level to the framework's LogLevel.
   * </p>
   * 
   * @param level
   *          The JDK Level to convert.
   * @return The matching LogLevel
   */
  public static LogLevel getLevel(Level level) {
    stateCheck();
    LogLevel result = null;
    if (level == null) {
      return null;
    }
    result = levelMap.get(level);
    if (result == null) {
      // Figure out the level
      if (level.intValue() > ExtendedLevel.SEVERE.intValue()) {
        result = LogLevel.OFF;
      }
      else if (level.intValue() >= ExtendedLevel.FATAL.intValue()) {
        result = LogLevel.ERROR;
      }
      else if (level.intValue() == ExtendedLevel.ERROR.intValue()) {
        result = LogLevel.ERROR;
      }
      else if (level.intValue() >= ExtendedLevel.WARN.intValue()) {
        result = LogLevel.WARN;
      }
      else if (level.intValue() == ExtendedLevel.INFO.intValue()) {
        result = LogLevel.INFO;
      }
      else if (level.intValue() >= ExtendedLevel.FINER.intValue()) {
        result = LogLevel.DEBUG;
      }
      else if (level.intValue() >= ExtendedLevel.FINEST.intValue()) {
        result = LogLevel.TRACE;
      }
      else {
        result = LogLevel.ALL;
      }
      levelMap.put(level, result);
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.peldato.util.logging.LoggerFactory#initLogging(java.util.Properties)
   */
  @Override
  protected synchronized void initLogging(Properties props) throws IOException {
    stateCheck();
    // Provide a method for subclasses to reset everything
    this.preInit(props);
    // Read parameters from Properties:
    String value;
    // Set the prefix to apply to all Logger
    value = props.getProperty("com.peldato.logger.prefix");
    if (value != null) {
      loggerNamePrefix = value;
      // For example, the prefix "app" gives the complete prefix "app." with a length of 4.
      // getSyntheticLoggerName("ITAC") then returns "app.ITAC".
      completeLoggerNamePrefix = loggerNamePrefix + loggerNamePrefixDelimiter;
      completeLoggerNamePrefixLength = completeLoggerNamePrefix.length();
    }
    // minimum configuration
    checkDefaults(props);

    // Any system properties relevant for logging should replace the file
    // properties
    Properties sysProps = System.getProperties();
    String key = null;
    Enumeration<Object> element = sysProps.keys();
    while (element.hasMoreElements()) {
      try {
        // Keys in the system properties are expected to be Strings. A non-String key would fail
        // this cast with ClassCastException, which the catch below does not handle.
        key = (String) element.nextElement();
        if (props.containsKey(key)) {
          props.setProperty(key, sysProps.getProperty(key));
        }
        else {
          if (key.startsWith("com.peldato.logger.")) {
            props.setProperty(key, sysProps.getProperty(key));
          }
          else {
            // A logger-level system property is copied only when its partner is also set. For
            // example, "a.b.level" is taken only if "a.b.namedhandlers" exists, and
            // ".namedhandlers" or ".useparenthandlers" only if ".level" exists. This keeps stray
            // JVM properties from creating loggers.
            if (key.endsWith(".level") || key.endsWith(".namedhandlers") || key.endsWith(".useparenthandlers")) {
              if (key.endsWith(".level")) {
                String loggerName = key.substring(0, key.lastIndexOf(".level"));
                if (sysProps.containsKey(loggerName + ".namedhandlers")) {
                  props.setProperty(key, sysProps.getProperty(key));
                }
              }
              else {
                if (key.endsWith(".namedhandlers")) {
                  String loggerName = key.substring(0, key.lastIndexOf(".namedhandlers"));
                  if (sysProps.containsKey(loggerName + ".level")) {
                    props.setProperty(key, sysProps.getProperty(key));
                  }
                }
                else {
                  String loggerName = key.substring(0, key.lastIndexOf(".useparenthandlers"));
                  if (sysProps.containsKey(loggerName + ".level")) {
                    props.setProperty(key, sysProps.getProperty(key));
                  }
                }
              }
            }
          }
        }
      }
      catch (NoSuchElementException e) {
      }
    }

    // Configure LogFactory for JDK
    System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.Jdk14Logger");

    // Setup the named handlers
    Set<Object> keys = props.keySet();
    for (Object oKey : keys) {
      key = (String) oKey;
      // Handler keys that were already applied by an earlier initLogging call are skipped. Only
      // new keys create or update a named handler, so calling this method again adds to the
      // configuration rather than replacing it.
      if (key.startsWith("com.peldato.logger.handler") && !loggingProperties.containsKey(key)) {
        String handlerName = key.substring("com.peldato.logger.handler".length() + 1);
        // A key without a further dot declares a handler's class, for example
        // "com.peldato.logger.handler.CONSOLE". Dotted keys are its attributes and are handled in the
        // next loop. That loop depends on this one having registered the handler first.
        if (handlerName.indexOf('.') < 0) {
          LogNamedHandler handler = namedHandlers.get(handlerName);
          String className = props.getProperty(key);
          if (handler == null) {
            synchronized (namedHandlers) {
              namedHandlers.put(handlerName, new JavaLogNamedHandler(handlerName, className));
            }
          }
          else {
            // For an existing handler, only the class name is updated here. An instance that
            // refresh() has already built is kept, because refresh only creates a new instance
            // when none exists.
            if (!handler.getImplClass().equals(className)) {
              handler.setImplClass(className);
            }
          }
        }
      }
    }

    // Configure the named handlers
    for (Object oKey : keys) {
      key = (String) oKey;
      if (key.startsWith("com.peldato.logger.handler") && !loggingProperties.containsKey(key)) {
        String keyPart = key.substring("com.peldato.logger.handler".length() + 1);
        if (keyPart.indexOf('.') > 0) {
          // Only the first two segments are used. In "LOGFILE.a.b", the attribute becomes "a" and
          // the part ".b" is dropped.
          String[] parts = keyPart.split("\\.");
          String handlerName = parts[0];
          if (namedHandlers.containsKey(handlerName)) {
            String attribute = parts[1];
            value = props.getProperty(key);

            if (attribute.equals("handlerlevel")) {
              namedHandlers.get(handlerName).setHandlerLevel(value);
            }
            else {
              if (attribute.equals("encoding")) {
                namedHandlers.get(handlerName).setEncoding(value);
              }
              else {
                if (attribute.equals("formatter")) {
                  namedHandlers.get(handlerName).setPatternFormatterClass(value);
                }
                else {
                  // Any unknown attribute is stored and later applied by refresh() through a
                  // reflective setter named "set" plus the attribute with its first letter
                  // upper-cased.
                  namedHandlers.get(handlerName).setAttribute(attribute, value);
                }
              }
            }
          }
        }
      }
    }

    // assignment of named loggers
    for (Object oKey : keys) {
      key = (String) oKey;
      int pos = key.indexOf(".namedhandlers");
      // The check is pos > 0 so that a key beginning with ".namedhandlers" is ignored, since it
      // would give an empty logger name. Existing handlers are removed before the configured ones
      // are added, which makes the list a replacement.
      if (pos > 0) {
        String loggerName = key.substring(0, pos);
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
        getLogger(loggerName);
        Handler[] handlers = logger.getHandlers();
        for (Handler handler : handlers) {
          logger.removeHandler(handler);
        }
        value = props.getProperty(key);
        String[] handlerNames = value.split(",");
        for (String handlerName : handlerNames) {
          JavaLogNamedHandler javaLogNamedHandler = (JavaLogNamedHandler) namedHandlers.get(handlerName.trim());
          if (javaLogNamedHandler != null) {
            // The handler is built or re-applied here, after every attribute has been read.
            // Building it earlier would construct a FileHandler without its pattern or limits.
            javaLogNamedHandler.refresh();
            if (javaLogNamedHandler.getHandler() != null) {
              logger.addHandler(javaLogNamedHandler.getHandler());
            }
          }
        }
      }
      // Set the level for the defined logger
      if (key.endsWith(".level") && key.indexOf("com.peldato.logger.handler") < 0) {
        pos = key.indexOf(".level");
        String loggerName = key.substring(0, pos);
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
        getLogger(loggerName);
        logger.setLevel(ExtendedLevel.parse(props.getProperty(key)));
      }

      if (key.endsWith(".useparenthandlers") && key.indexOf("com.peldato.logger.handler") < 0) {
        pos = key.indexOf(".useparenthandlers");
        String loggerName = key.substring(0, pos);
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
        getLogger(loggerName);
        logger.setUseParentHandlers(Boolean.parseBoolean(props.getProperty(key)));
      }

      if (key.endsWith(".parentlogger") && key.indexOf("com.peldato.logger.handler") < 0) {
        pos = key.indexOf(".parentlogger");
        String loggerName = key.substring(0, pos);
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
        getLogger(loggerName);
        // The parent is looked up with the prefix added, like the child's name.
        java.util.logging.Logger parentLogger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(props.getProperty(key)));
        this.setParentLogger(logger, parentLogger);
      }
    }
    // This runs only after all assignments. Until then the empty-properties check in the
    // JavaLogger constructor still applies the console defaults to loggers created during this
    // pass.
    loggingProperties.putAll(props);

    // Provide a method for Subclasses to assign instances to their own
    // Properties
    this.postInit();
  }

  /**
   * Sets the parent logger, ignoring a refusal by the security manager.
   * 
   * @param logger
   * @param parentLogger
   */
  private void setParentLogger(java.util.logging.Logger logger, java.util.logging.Logger parentLogger) {
    // This is called both from JavaLogger and from initLogging. A refusal only leaves the old
    // parent in place. A null parent attaches the logger to the JDK root logger, since the JDK
    // does not accept null.
    try {
      logger.setParent(parentLogger != null ? parentLogger : java.util.logging.Logger.getLogger(""));
    }
    catch (java.lang.SecurityException se) {
    }
  }

  /**
   * makes sure that minimum information is available
   * 
   * @param props
   *          the properties containing minimum info for the loggerconfiguration
   */
  private void checkDefaults(Properties props) {
    // The merged view lets defaults fill only the keys that neither an earlier call nor the new
    // props set. Defaults are written into props alone.
    Properties propsSummary = new Properties();
    propsSummary.putAll(loggingProperties);
    propsSummary.putAll(props);

    if (!propsSummary.containsKey("ITAC.level")) {
      props.setProperty("ITAC.level", LoggingConstants.DEFAULT_LOGGER_LEVEL.name());
    }
    if (!propsSummary.containsKey("ITAC.namedhandlers")) {
      props.setProperty("ITAC.namedhandlers", "CONSOLE, LOGFILE");
    }
    if (!propsSummary.containsKey("ITAC.useparenthandlers")) {
      props.setProperty("ITAC.useparenthandlers", Boolean.toString(false));
    }

    String consoleHandler = "com.peldato.logger.handler.CONSOLE";
    if (!propsSummary.containsKey(consoleHandler)) {
      props.setProperty(consoleHandler, ConsoleHandler.class.getName());
    }
    if (!propsSummary.containsKey(consoleHandler + '.' + "handlerlevel")) {
      props.setProperty(consoleHandler + '.' + "handlerlevel", LoggingConstants.DEFAULT_HANDLER_LEVEL.name());
    }
    if (!propsSummary.containsKey(consoleHandler + '.' + "encoding")) {
      props.setProperty(consoleHandler + '.' + "encoding", "UTF-8");
    }
    if (!propsSummary.containsKey(consoleHandler + '.' + "formatter")) {
      props.setProperty(consoleHandler + '.' + "formatter", PatternFormatter.class.getName());
    }
    if (!propsSummary.containsKey(consoleHandler + '.' + "messagepattern")) {
      props.setProperty(consoleHandler + '.' + "messagepattern", "[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n");
    }

    String fileHandler = "com.peldato.logger.handler.LOGFILE";
    if (!propsSummary.containsKey(fileHandler)) {
      props.setProperty(fileHandler, FileHandler.class.getName());
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "handlerlevel")) {
      props.setProperty(fileHandler + '.' + "handlerlevel", LoggingConstants.DEFAULT_HANDLER_LEVEL.name());
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "encoding")) {
      props.setProperty(fileHandler + '.' + "encoding", "UTF-8");
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "pattern")) {
      props.setProperty(fileHandler + '.' + "pattern", "itac_%g.log");
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "formatter")) {
      props.setProperty(fileHandler + '.' + "formatter", PatternFormatter.class.getName());
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "messagepattern")) {
      props.setProperty(fileHandler + '.' + "messagepattern", "[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n");
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "count")) {
      props.setProperty(fileHandler + '.' + "count", "10");
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "limit")) {
      // This value is passed to FileHandler as a byte limit per file, with 10 rotating files named
      // itac_0.log through itac_9.log.
      props.setProperty(fileHandler + '.' + "limit", "100000000");
    }
    if (!propsSummary.containsKey(fileHandler + '.' + "append")) {
      props.setProperty(fileHandler + '.' + "append", "true");
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  protected synchronized void shutdown() {
    clearLoggerFactory();
    if (!inShutdownState) {
      // Once set, this flag is never cleared, so every later call to a method that runs stateCheck
      // throws IllegalStateException for the rest of the JVM's life.
      inShutdownState = true;
      try {
        // Unregister the extended levels from the JDK's known levels
        Class clazzLevelKnownLevel = Class.forName("java.util.logging.Level$KnownLevel");
        Field nameToLevelsField = clazzLevelKnownLevel.getDeclaredField("nameToLevels");
        nameToLevelsField.setAccessible(true);
        Field intToLevelsField = clazzLevelKnownLevel.getDeclaredField("intToLevels");
        intToLevelsField.setAccessible(true);
        Class clazzMap = Class.forName("java.util.Map");
        Method removeMethod = clazzMap.getDeclaredMethod("remove", Object.class);
        // Clears the static state before the guard, so a repeated shutdown still empties the
        // properties and the registry but skips the level removal below.
        removeMethod.setAccessible(true);
        Object nameMap = nameToLevelsField.get(null);
        Object intMap = intToLevelsField.get(null);

        // Each extended level is removed from both maps, by name and by int value.
        // ExtendedLevel.parse after this point can no longer resolve these names through the JDK
        // registry.
        String levelName = ExtendedLevel.FATAL.getName();
        Integer levelNumber = ExtendedLevel.FATAL.intValue();
        removeMethod.invoke(nameMap, levelName);
        removeMethod.invoke(intMap, levelNumber);

        levelName = ExtendedLevel.ERROR.getName();
        levelNumber = ExtendedLevel.ERROR.intValue();
        removeMethod.invoke(nameMap, levelName);
        removeMethod.invoke(intMap, levelNumber);

        levelName = ExtendedLevel.WARN.getName();
        levelNumber = ExtendedLevel.WARN.intValue();
        removeMethod.invoke(nameMap, levelName);
        removeMethod.invoke(intMap, levelNumber);

        levelName = ExtendedLevel.DEBUG.getName();
        levelNumber = ExtendedLevel.DEBUG.intValue();
        removeMethod.invoke(nameMap, levelName);
        removeMethod.invoke(intMap, levelNumber);

        levelName = ExtendedLevel.TRACE.getName();
        levelNumber = ExtendedLevel.TRACE.intValue();
        removeMethod.invoke(nameMap, levelName);
        removeMethod.invoke(intMap, levelNumber);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Removes the configured prefix from a synthetic logger name.
   */
  public static String getCleanLoggerName(String syntheticLoggerName) {
    stateCheck();
    String result = syntheticLoggerName;
    // The prefix is removed only when it is present. Names created before a prefix was configured
    // are returned unchanged.
    if (syntheticLoggerName != null && completeLoggerNamePrefix != null && syntheticLoggerName.startsWith(completeLoggerNamePrefix)) {
      result = result.substring(completeLoggerNamePrefixLength);
    }
    return result;
  }

  /**
   * Prepends the configured prefix, if any, to a logger name.
   */
  public static String getSyntheticLoggerName(String loggerName) {
    stateCheck();
    String result = loggerName;
    // Without a configured prefix, the name passes through as it is. A null name combined with a
    // prefix becomes the string "<prefix>.null".
    if (completeLoggerNamePrefix != null) {
      result = new StringBuilder(completeLoggerNamePrefix).append(result).toString();
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.util.logging.LoggerFactory#getLogProvider()
   */
  @Override
  public com.peldato.util.logging.LoggerFactory.LogProvider getLogProvider() {
    stateCheck();
    return LoggerFactory.LogProvider.JDK;
  }

  /**
   * A provider for named handlers used by JDK 1.4's logging
   */
  private class JavaLogNamedHandler extends LogNamedHandler {

    private Handler instance;
    private Method methods[];

    /**
     * <p>
     * Construct a handler for the implementation class and it's type.
     * </p>
     * 
     * @param name
     *          Name of the handler used in logging configuration
     * @param className
     *          Implementation class of the handler to be used
     */
    public JavaLogNamedHandler(String name, String className) {
      super(name, className);
      stateCheck();
    }

    /**
     * <p>
     * Refresh the values of the handler's attributes based on the values which
     * have been set in the handler.
     * </p>
     */
    private void refresh() {
      // Need to build the handler from scratch, at minimum
      try {
        if (instance == null) {
          // Handlers:
          // java.util.logging.ConsoleHandler
          // java.util.logging.FileHandler
          // java.util.logging.MemoryHandler
          // java.util.logging.SocketHandler
          // java.util.logging.StreamHandler
          if (implClass.equals(FileHandler.class.getName())) {
            String pattern = attributes.get("pattern");
            // The FileHandler constructor is chosen according to which attributes exist.
            // checkDefaults supplies limit, count and append by default, so normally the first
            // branch runs. A non-numeric limit or count throws, and that is caught and logged
            // below.
            if (attributes.get("limit") != null && attributes.get("count") != null && attributes.get("append") != null) {
              int limit = Integer.parseInt(attributes.get("limit"));
              int count = Integer.parseInt(attributes.get("count"));
              boolean append = Boolean.parseBoolean(attributes.get("append"));
              instance = new FileHandler(pattern, limit, count, append);
            }
            else {
              if (attributes.get("limit") != null && attributes.get("count") != null) {
                int limit = Integer.parseInt(attributes.get("limit"));
                int count = Integer.parseInt(attributes.get("count"));
                instance = new FileHandler(pattern, limit, count);
              }
              else {
                if (attributes.get("append") != null) {
                  boolean append = Boolean.parseBoolean(attributes.get("append"));
                  instance = new FileHandler(pattern, append);
                }
                else {
                  if (pattern != null) {
                    instance = new FileHandler(pattern);
                  }
                  else {
                    instance = new FileHandler();
                  }
                }
              }
            }
            // Setter methods are collected once, together with the instance, and are reused on
            // every later refresh.
            methods = FileHandler.class.getMethods();
          }
          else { // default handling (ConsoleHandler etc.)
            Class handlerClass = Class.forName(implClass);
            instance = (Handler) handlerClass.newInstance();
            methods = handlerClass.getMethods();
          }
        }
        // Encoding, level and formatter override any raw attributes with the same key. Because
        // "formatter" reaches a Formatter-typed setter, setValue instantiates the class by name.
        // The attribute "pattern" matches no setter on FileHandler and is only used by the
        // constructor.
        Map<String, String> completeAttributes = new HashMap<String, String>(attributes);
        completeAttributes.put("encoding", encoding);
        completeAttributes.put("level", handlerLevel);
        completeAttributes.put("formatter", patternFormatterClass);

        for (String attributeName : completeAttributes.keySet()) {
          // For example, "handlerlevel" would become "setHandlerlevel". That is why the level is
          // stored as "level" so that it maps to Handler.setLevel.
          String methodName = "set" + Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
          for (Method method : methods) {
            Class<?>[] argTypes = method.getParameterTypes();
            // Only the first single-argument method with the matching name is invoked. A failing
            // invoke aborts the rest of the refresh through the catch below.
            if (method.getName().equals(methodName) && argTypes.length == 1) {
              setValue(instance, method, argTypes[0], completeAttributes.get(attributeName));
              break;
            }
          }
        }

        // The message pattern can be applied only after the formatter setter above has installed a
        // PatternFormatter.
        if (completeAttributes.containsKey("messagepattern")) {
          if (instance.getFormatter() instanceof PatternFormatter) {
            ((PatternFormatter) instance.getFormatter()).setPattern(completeAttributes.get("messagepattern"));
          }
        }
      }
      catch (Throwable t) {
        // Any failure is only logged, and the instance may remain null. Callers check getHandler()
        // for null before adding it.
        java.util.logging.Logger.getLogger(getSyntheticLoggerName(SunLoggerFactory.class.getName())).log(Level.SEVERE,
                "Unable to create named log handler <" + implClass + ">", t);
      }
    }

    @Override
    public void setEncoding(String encoding) {
      stateCheck();
      this.encoding = encoding;
      if (instance != null) {
        try {
          instance.setEncoding(encoding);
        }
        catch (Exception exUnsupportedEncoding) {
          this.encoding = instance.getEncoding();
          java.util.logging.Logger.getLogger(getSyntheticLoggerName(SunLoggerFactory.class.getName())).log(Level.SEVERE,
                  "Unable to set encoding <" + encoding + "> on named log handler <" + implClass + ">", exUnsupportedEncoding);
        }
      }
    }

    @Override
    public void setHandlerLevel(String handlerLevel) {
      stateCheck();
      this.handlerLevel = handlerLevel;
      if (instance != null) {
        instance.setLevel(ExtendedLevel.parse(handlerLevel));
      }
    }

    @Override
    public void setPatternFormatterClass(String patternFormatterClass) {
      stateCheck();
      this.patternFormatterClass = patternFormatterClass;
      if (instance != null) {
        // todo setPatternFormatterClass
      }
    }

    /**
     * <p>
     * Get the instance of the handler.
     * </p>
     * <p>
     * Returns the instance of the handler, or null if it has not been created
     * yet.
     * </p>
     * 
     * @return java.util.logging.Handler The instance of the handler to use.
     */
    public final Handler getHandler() {
      stateCheck();
      return instance;

    }

    /**
     * Set the attribute's value by invoking the method of the given instance.
     * 
     * @param handler
     *          The instance to be updated
     * @param method
     *          The method to invoke
     * @param argType
     *          The method argument's type
     * @param attributeValue
     *          The value to set using the method
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    @SuppressWarnings("rawtypes")
    private void setValue(Handler handler, Method method, Class argType, String attributeValue) throws ClassNotFoundException, InstantiationException, IllegalAccessException, InvocationTargetException {
      if (argType.equals(String.class)) {
        method.invoke(handler, attributeValue);
      }
      else {
        if (argType.equals(boolean.class) || argType.equals(Boolean.class)) {
          method.invoke(handler, new Object[] { Boolean.parseBoolean(attributeValue) });
        }
        else {
          if (argType.equals(byte.class) || argType.equals(Byte.class)) {
            method.invoke(handler, new Object[] { Byte.parseByte(attributeValue) });
          }
          else {
            if (argType.equals(char.class) || argType.equals(Character.class)) {
              // Only the first character is used. An empty value throws
              // StringIndexOutOfBoundsException.
              method.invoke(handler, new Object[] { attributeValue.charAt(0) });
            }
            else {
              if (argType.equals(double.class) || argType.equals(Double.class)) {
                method.invoke(handler, new Object[] { Double.parseDouble(attributeValue) });
              }
              else {
                if (argType.equals(float.class) || argType.equals(Float.class)) {
                  method.invoke(handler, new Object[] { Float.parseFloat(attributeValue) });
                }
                else {
                  if (argType.equals(int.class) || argType.equals(Integer.class)) {
                    method.invoke(handler, new Object[] { Integer.parseInt(attributeValue) });
                  }
                  else {
                    if (argType.equals(long.class) || argType.equals(Long.class)) {
                      method.invoke(handler, new Object[] { Long.parseLong(attributeValue) });
                    }
                    else {
                      if (argType.equals(short.class) || argType.equals(Short.class)) {
                        method.invoke(handler, new Object[] { Short.parseShort(attributeValue) });
                      }
                      else {
                        if (argType.equals(Level.class)) {
                          method.invoke(handler, new Object[] { ExtendedLevel.parse(attributeValue) });
                        }
                        else {
                          // Else try invoking with a default instance of the
                          // class
                          Class valueClass = Class.forName(attributeValue);
                          method.invoke(handler, new Object[] { valueClass.newInstance() });
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public void close() {
      stateCheck();
      if (instance == null) {
        instance = getHandler();
      }
      if (instance != null) {
        instance.close();
      }
    }
  }
}
