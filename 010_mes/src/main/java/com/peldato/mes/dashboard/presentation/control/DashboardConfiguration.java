/*
 * Builds the dashboard's configuration scope, whose APPTYPE value is "Dashboard", on top of a
 * config framework, and fills in defaults for what is missing. The constructor runs a fixed
 * sequence. It deletes obsolete parameters, registers one parameter for each Keys constant, and
 * converts the logging parameter to the object type. It then loads all values, sets defaults for
 * logging, reset time, language and client title, and saves. Every key resolves over the same
 * dimension path, so selectStationValues can change the station and reload. The logging value is
 * kept as a LogConfigObject and read back as JDK logging properties, with a built-in default on
 * failure.
 */
package com.peldato.mes.dashboard.presentation.control;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.mes.config.domain.ConfigUtils;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterObjectProperties;
import com.peldato.config.domain.log.LogConfigObject;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DashboardConfiguration extends AbstractConfiguration {

    /**
     * Used both as the APPTYPE scope value and as the parameter name prefix; the obsolete names
     * below all start with "Dashboard.".
     */
    public static final String PREFIX = "Dashboard";
    static DimensionSet STATION_SET = new DimensionSet(new ConfigDimension[]{
                ConfigDimension.POOL, ConfigDimension.STATION});
    /**
     * Lists the pool-and-station set first and then POOL; createDimensionPath returns this one
     * path for every key.
     */
    static DimensionPath DIM_PATH = new DimensionPath(new DimensionSet[]{
                STATION_SET, POOL});

    /**
     * The order matters. Obsolete parameters are removed before the current ones are registered.
     * migrateLogging needs the registered logging parameter and runs before loadValues, so the
     * value loads as an object. The defaults run after loadValues so they only fill nulls, and
     * saveValues then stores them. An ItacConfigException from the scope lookup or the logging
     * merge aborts construction; a failed delete does not.
     */
    public DashboardConfiguration(ConfigFramework configFramework) throws ItacConfigException {
        super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
        removeObsoleteParameters();

        initializeParameters(PREFIX, Keys.values());
        migrateLogging();

        loadValues(Keys.values());
        initLogging();
        initResetTime();

        initLanguage();

        initClientTitle();
        saveValues();
    }

    /**
     * Returns the superclass parameter unchanged.
     */
    @Override
    protected Parameter createParameter(Enum key,
            ConfigValueKey definition,
            String suffix,
            String description,
            Class paramClass) {

        Parameter parameter = super.createParameter(key, definition, suffix, description, paramClass);

        return parameter;
    }

    /**
     * removes all obsolete parameters which we don't need anymore
     */
    private void removeObsoleteParameters() throws ItacConfigException {
        LogHandler.debug("DashboardConfiguration.removeObsoleteParameters()");

        List<String> obsoleteParameterList = getObsoleteParameterList();

        // Matching is by exact name against the fixed list, so only parameters of this scope whose
        // full name appears there are collected.
        List<Parameter> scopeParameters = getConfigFramework().getScopeParameters(getScope());
        List<Parameter> toDeleteList = new ArrayList<>();

        for (Parameter param : scopeParameters) {
            if (obsoleteParameterList.contains(param.getName())) {
                LogHandler.debug("Obsolete parameter: " + param.getName());
                toDeleteList.add(param);
            }
        }

        // All matches are deleted in one call; any Throwable from it is only logged, so
        // construction continues with the old parameters still stored.
        if (!toDeleteList.isEmpty()) {
            LogHandler.debug("Obsolete parameters found. Remove.");
            try {
                getConfigFramework().deleteParameters(toDeleteList);
            } catch (Throwable th) {
                LogHandler.error("Error deleting parameterList: " + th.getLocalizedMessage());
            }
        }
    }

    /**
     * Each constant's ConfigValueKey gives the value type, an optional path and a display name;
     * values() drives both parameter registration and loading. clientTitle and clientTitleShowUser
     * share the "ClientTitle" path.
     */
    public enum Keys {

        @ConfigValueKey(type = String.class, name = "Language", descriptionResource = 82009)
        language,
        /**
         * Nested Logger-Settings
         */
        @ConfigValueKey(type = LogConfigObject.class, name = "Logging", descriptionResource = 82012)
        logging,
        @ConfigValueKey(type = Integer.class, path = "Reset", name = "Time", descriptionResource = 82010)
        resetTime,
        @ConfigValueKey(type = StringBuilder.class, path = "SessionState", name = "Session state", descriptionResource = 82355)
        sessionState,
        @ConfigValueKey(type = StringBuilder.class, path = "DockState", name = "Dock state", descriptionResource = 82356)
        dockState,
        @ConfigValueKey(type = String.class, path = "ClientTitle", name = "Title")
        clientTitle,
        @ConfigValueKey(type = Boolean.class, path = "ClientTitle", name = "Show user")
        clientTitleShowUser,};

    /*
     * Bei Veränderung der Station
     */
    public void selectStationValues(String station) {
        // The station is put into the context before reloading, so loadValues resolves each key
        // for the new station; nothing is saved here.
        getContext().setValue(ConfigDimension.STATION, station);
        loadValues(Keys.values());
    }

    /**
     * Builds a new DimensionValue equal to the scope the constructor passes to the superclass.
     */
    public static DimensionValue getSCOPE() {
        return new DimensionValue(ConfigDimension.APPTYPE, PREFIX);
    }

    void migrateLogging() throws ItacConfigException {
        Parameter loggingParameter = findParameter(Keys.logging);

        // True unless the parameter already has type id -3 and non-null properties, so a converted
        // parameter is left as is and the migration runs at most until it succeeds once.
        if ((loggingParameter.getTypeId() != -3L)
                || ((loggingParameter.getTypeId() == -3L) && (loggingParameter.getProperties() == null))) {
            Properties properties = new ParameterObjectProperties(LogConfigObject.class);
            loggingParameter.setTypeId(-3L);
            loggingParameter.setProperties(ConfigUtils.toString(properties));
            // The merged parameter returned by the framework replaces the local one, and
            // mapParameter binds it to the key so later loads use that instance.
            loggingParameter = getConfigFramework().mergeParameter(loggingParameter);

            mapParameter(Keys.logging, loggingParameter);
        }
    }

    private void initLanguage() {
        String languageString = (String) getValue(Keys.language);
        // Only a null value gets "de"; any stored language, even an empty string, is kept.
        if (languageString == null) {
            languageString = "de";
            setValue(Keys.language, languageString);
        }
    }

    private void initResetTime() {
        Integer resTimeSec = (Integer) getValue(Keys.resetTime);
        // A null reset time becomes 20; a stored value is kept here even if it is below the floor
        // that getDelayProperty applies.
        if (resTimeSec == null) {
            resTimeSec = 20;
            setValue(Keys.resetTime, resTimeSec);
        }
    }

    private void initClientTitle() {
        String titleString = (String) getValue(Keys.clientTitle);
        // The title and the show-user flag are defaulted separately, so one can be stored while
        // the other gets its default (show user defaults to true).
        if (titleString == null) {
            titleString = "iTAC Shop Floor Dashboard";
            setValue(Keys.clientTitle, titleString);
        }
        Boolean titleShowUser = (Boolean) getValue(Keys.clientTitleShowUser);
        if (titleShowUser == null) {
            titleShowUser = true;
            setValue(Keys.clientTitleShowUser, titleShowUser);
        }
    }

    /**
     * A missing logging value gets the default; an old-style value, with keys starting "log4j." or
     * "com.peldato.logger.handler", is re-imported into a new LogConfigObject. Any failure is only
     * logged.
     */
    private void initLogging() {
        // The read and cast happen before the try, so only setting the default and the conversion
        // are guarded by the catch.
        LogConfigObject props = (LogConfigObject) getValue(Keys.logging);
        try {
            if (props == null) {
                setValue(Keys.logging, getDefaultLogging());
            } else {
                // check for metadatabase
                if (!checkPropertiesForMeta(props)) {
                    // convert properties
                    convertProperties(props);
                }
            }
        } catch (Throwable th) {
            LogHandler.log(LogLevel.ERROR, "ShippingClient init DefaultLogging failed!", th);
        }
    }

    /**
     * Returns true when no property name starts with "log4j." or "com.peldato.logger.handler", and
     * stops at the first such name. An empty object returns true and is not converted; one with
     * "log4j.rootLogger" returns false.
     */
    private boolean checkPropertiesForMeta(LogConfigObject logOb) {
        boolean convertedToMeta = true;
        for (String key : logOb.stringPropertyNames()) {
            if (key.startsWith("log4j.")) {
                convertedToMeta = false;
                break;
            } else if (key.startsWith("com.peldato.logger.handler")) {
                convertedToMeta = false;
                break;
            }
        }
        return convertedToMeta;
    }

    /**
     * Builds a new object by importing the old one and stores it under the logging key; this
     * method does not change the old object.
     */
    private void convertProperties(LogConfigObject logOb) {
        LogConfigObject newLogOb = new LogConfigObject();
        newLogOb.importProperties(logOb);
        setValue(Keys.logging, newLogOb);
    }

    /**
     * get JDK logging properties
     */
    public Properties getLogProperties() {
        try {
            // The default object is built on every call, even when a stored value exists, because
            // it is passed as the fallback argument.
            LogConfigObject logOb = getValue(Keys.logging, getDefaultLogging());
            return logOb.getProperties(LoggerFactory.LogProvider.JDK);
        } catch (Throwable th) {
            LogHandler.log(LogLevel.ERROR, "ShippingClient configure logging failed!", th);
            // On any failure the plain default properties are returned, the same map the default
            // LogConfigObject is built from.
            return getDrefaultJdkProperties();
        }
    }

    /**
     * get default logging configuration
     */
    private LogConfigObject getDefaultLogging() {
        // The default is the plain JDK property map imported into a fresh LogConfigObject.
        Properties props = getDrefaultJdkProperties();
        LogConfigObject logOb = new LogConfigObject();
        logOb.importProperties(props);
        return logOb;
    }

    /**
     * Defines two named handlers, CONSOLE and LOGFILE, each with handler level ALL, UTF-8 encoding
     * and the same pattern formatter and message pattern.
     */
    public Properties getDrefaultJdkProperties() {
        Properties props = new Properties();
        props.setProperty("com.peldato.logger.handler.CONSOLE", "java.util.logging.ConsoleHandler");
        props.setProperty("com.peldato.logger.handler.CONSOLE.handlerlevel", "ALL");
        props.setProperty("com.peldato.logger.handler.CONSOLE.encoding", "UTF-8");
        props.setProperty("com.peldato.logger.handler.CONSOLE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
        props.setProperty("com.peldato.logger.handler.CONSOLE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");


        props.setProperty("com.peldato.logger.handler.LOGFILE", "java.util.logging.FileHandler");
        props.setProperty("com.peldato.logger.handler.LOGFILE.handlerlevel", "ALL");
        props.setProperty("com.peldato.logger.handler.LOGFILE.encoding", "UTF-8");
        props.setProperty("com.peldato.logger.handler.LOGFILE.pattern", "Dashboard_%g.log");

        props.setProperty("com.peldato.logger.handler.LOGFILE.formatter", "com.peldato.util.logging.sun.PatternFormatter");
        props.setProperty("com.peldato.logger.handler.LOGFILE.messagepattern", "[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n");
        props.setProperty("com.peldato.logger.handler.LOGFILE.count", "10");
        props.setProperty("com.peldato.logger.handler.LOGFILE.limit", "1000000000");
        props.setProperty("com.peldato.logger.handler.LOGFILE.append", "true");
        props.setProperty("JAVA_LOG.level", "DEBUG");
        // Key names begin with LOGGER_NAME's value; this entry lists both handlers defined above
        // for that logger.
        props.setProperty("JAVA_LOG.namedhandlers", "LOGFILE, CONSOLE");
        props.setProperty("JAVA_LOG.useparenthandlers", "false");
        return props;
    }
    /**
     * Equals the "JAVA_LOG" prefix of the level, handler-list and parent-handler keys in the
     * default properties.
     */
    public static final String LOGGER_NAME = "JAVA_LOG";

    public int getDelayProperty() {
        LogHandler.debug("DashboardConfiguration.getDelayProperty()");
        // Uses 20 when no value is stored, then raises anything below 20 to 20. A stored 5 gives
        // 20; 45 gives 45.
        int delayProperty = getValue(Keys.resetTime, 20);
        LogHandler.debug("Configrued resetTime: " + delayProperty);
        if (delayProperty < 20) {
            delayProperty = 20;
        }
        return delayProperty;
    }

    /**
     * Ignores both arguments, so every key gets the same path.
     */
    protected DimensionPath createDimensionPath(Enum key, ConfigValueKey cvk) {
        return DIM_PATH;
    }

    /**
     * A fresh list is built on each call. Adding a full name here, such as "Dashboard.X", makes
     * the constructor delete that parameter from the scope.
     */
    private List<String> getObsoleteParameterList() {
        List<String> paramList = new ArrayList<>();
        paramList.add("Dashboard.TimeScale");
        paramList.add("Dashboard.State");
        paramList.add("Dashboard.Performance");
        paramList.add("Dashboard.Feeder");
        paramList.add("Dashboard.Nozzle");
        paramList.add("Dashboard.Head");
        paramList.add("Dashboard.Time");
        paramList.add("Dashboard.Trigger");

        paramList.add("Dashboard.BarChartFeeder");
        paramList.add("Dashboard.ErrorCntFeeder");
        paramList.add("Dashboard.BarColorFeeder");
        paramList.add("Dashboard.BarColorMinFeeder");
        paramList.add("Dashboard.BarColorMaxFeeder");

        paramList.add("Dashboard.BarChartNozzle");
        paramList.add("Dashboard.ErrorCntNozzle");
        paramList.add("Dashboard.BarColorNozzle");
        paramList.add("Dashboard.BarColorMinNozzle");
        paramList.add("Dashboard.BarColorMaxNozzle");

        paramList.add("Dashboard.BarChartHead");
        paramList.add("Dashboard.ErrorCntHead");
        paramList.add("Dashboard.BarColorHead");
        paramList.add("Dashboard.BarColorMinHead");
        paramList.add("Dashboard.BarColorMaxHead");

        paramList.add("Dashboard.Throughput");
        paramList.add("Dashboard.ThroughputChartLevel");
        paramList.add("Dashboard.ThroughputChartTargetColor");

        // andon
        paramList.add("Dashboard.AndonMonitor");

        paramList.add("Dashboard.OeeStation");
        paramList.add("Dashboard.OeeWithAllWorksteps");
        paramList.add("Dashboard.ShiftBreak1");
        paramList.add("Dashboard.ShiftBreak2");
        paramList.add("Dashboard.ShiftBreak3");
        paramList.add("Dashboard.StateGreen");
        paramList.add("Dashboard.StateRed");


        return paramList;
    }
}
