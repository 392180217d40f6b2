/*
 * Holds the shared lookup tables and date formats that translate between external machine data and
 * internal codes. Configuration values reach it through the @AParamValue methods, which fill the
 * status, failcode, layer, text, condition, message, failure and station tables and compile the
 * date patterns. initLogging sets up logging from the configured text or from a built-in default.
 * Callers then map keys to codes with the getters, parse and format dates, and find registered
 * worker data sources, machine simulations and plugin parsers by name. The setters only add to the
 * tables, so a repeated key overwrites its earlier value, and the date methods that share a
 * mutable SimpleDateFormat are synchronized on the instance.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.artes.ArtesSettings;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.messaging.Messaging;
import com.peldato.mes.datainterface.parser.IPluginParser;
import com.peldato.mes.intface.basiculi.data.ExtendedProperties;
import com.peldato.util.date.W3Timezone;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

@AInstantiationType(type = InstantiationType.TOOL, name = "toolbox", createRootParameter = true, singleton = true)
public class Toolbox extends AConfigurableHandler
{
	// constant values

	private static final String TOOLBOX = "Toolbox";
	private static final String MAP = "map";
	private static final String DATEFORMAT = "dateformat";

	public static final String SEPARATE_DATE_FORMAT = "separateDateFormat";
	public static final String SEPARATE_TIME_FORMAT = "separateTimeFormat";

	private static final String CLIENTS = "clients";
	private static final String CLIENT = "clients.client";

	/**
	 * Dots in these names mark nesting, so each map.* name is a child of map, as the parent
	 * attribute of its field also states.
	 */
	private static final String MAP_LAYER = "map.layer";
	private static final String MAP_FAILCODE = "map.failcode";
	private static final String MAP_FAILURE = "map.failure";
	private static final String MAP_STATUS = "map.status";
	private static final String MAP_TEXT = "map.text";
	private static final String MAP_CONDITION = "map.condition";
	private static final String MAP_MESSAGES = "map.messages";
	
	
	private static final String LOGGINGCONFIGURATION = "loggingConfiguration";

	// parameters

	@AParameter(name = MAP, description = "mapping tables", dimPath = "{POOL,APPTYPE,APPID}", ordering = "0500")
	private Parameter paramMapping;

	@AParameter(name = DATEFORMAT, description = "date format", type = String.class, ordering = "0250", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramDateFormat;

	/**
	 * separateDateFormat provides the date format for split information that
	 * has date and time in two different fields
	 */
	@AParameter(name = SEPARATE_DATE_FORMAT, description = "separate date format", type = String.class, ordering = "0300", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramSepDateFormat;

	/**
	 * separateTimeFormat provides the time format for split information that
	 * has date and time in two different fields
	 */
	@AParameter(name = SEPARATE_TIME_FORMAT, description = "separate time format", type = String.class, ordering = "0350", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramSepTimeFormat;

	/**
	 * Status and failcode entries carry integer values (KeyValueInteger). Layer, text, condition
	 * and message entries carry strings, and failure entries are whole FailureMapItem objects.
	 */
	@AParameter(name = MAP_STATUS, parent = MAP, description = "status mapping", type = List.class, ordering = "010", metaType = KeyValueInteger.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapStatus;

	@AParameter(name = MAP_LAYER, parent = MAP, description = "layer mapping", type = List.class, ordering = "020", metaType = KeyValueString.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapLayer;

	@AParameter(name = MAP_TEXT, parent = MAP, description = "text mapping", type = List.class, ordering = "030", metaType = KeyValueString.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapText;

	@AParameter(name = MAP_CONDITION, parent = MAP, description = "condition mapping", type = List.class, ordering = "040", metaType = KeyValueString.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapCondition;

	@AParameter(name = MAP_MESSAGES, parent = MAP, description = "message mapping", type = List.class, ordering = "050", metaType = KeyValueString.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapMessages;

	@AParameter(name = MAP_FAILCODE, parent = MAP, description = "failcode mapping", type = List.class, ordering = "060", metaType = KeyValueInteger.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapFailcode;

	@AParameter(name = MAP_FAILURE, parent = MAP, description = "failure mapping", type = List.class, ordering = "070", metaType = FailureMapItem.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramMapFailure;

	@AParameter(name = CLIENTS, description = "client information", ordering = "0100", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramClients;

	@AParameter(name = CLIENT, parent = CLIENTS, description = "accessible clients", type = List.class, ordering = "070", metaType = Station.class, dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramclient;

	
	/**
	 * The logging configuration is kept as text in a StringBuilder and delivered to the paramValue
	 * field below, which initLogging reads.
	 */
	@AParameter(name = LOGGINGCONFIGURATION, description = "logging configuration", type = StringBuilder.class, ordering = "0150", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramLogging;
	
	// variables / default values

	@AParameterDefaultValue(name = DATEFORMAT)
	private String dateFormatDefault = "yyyy-MM-dd";

	/**
	 * getDate, formatDate and getDateConvertPattern all use this pattern, and setDateTimePattern
	 * replaces it. The constructor gives it upper-case short month names, so a pattern with MMM
	 * reads and writes JAN to DEC.
	 */
	private SimpleDateFormat simpleDateFormat;

	/**
	 * patterns of the separate date and time parameters
	 */
	private String sSeparateDatePattern;
	private String sSeparateTimePattern;

	/**
	 * converts separate date and time values into one date object
	 */
	private SimpleDateFormat separateDateTimeFormat;

	/**
	 * getW3cDate parses with this formatter. formatW3CDate does not use it and builds its own
	 * formatter with a numeric zone instead.
	 */
	private SimpleDateFormat w3cDateFormat;

	/**
	 * Maps status names to status codes. Keys starting with % are bit masks, and the single key %
	 * sets defaultBitwiseStatusValue; see addStatus and getStatus.
	 */
	private Hashtable<String, Integer> statusMap;
	/**
	 * For a key missing from this table, getFailcode returns Integer.MIN_VALUE.
	 */
	private Hashtable<String, Integer> failcodeMap;
	private Hashtable<String, Station> stations;
	/**
	 * Keeps the layer keys in insertion order, which Hashtable does not, so getLayer tests them in
	 * configured order and getValidLayers lists them that way. layerMap holds each key's layer
	 * number as text.
	 */
	private ArrayList<String> layerList;
	private Hashtable<String, String> layerMap;
	private Hashtable<String, String> textMap;
	private Hashtable<String, FailureMapItem> failureMapItems;
	private Hashtable<String, String> messageMap;

	private Hashtable<String, String> conditionMap;
	/**
	 * Filled by setWorkerInstances and keyed by each data source's instance name, so a second
	 * source with the same name replaces the first.
	 */
	private Hashtable<String, BasicDataSource> workerInstances;
	private Hashtable<String, IMachineSimulation> machineSimulations;
	/**
	 * Keyed by each parser's own name, which getPluginParser looks up as a simulation type.
	 */
	private Hashtable<String, IPluginParser> pluginParsers = new Hashtable<String, IPluginParser>();

	private String simpleDateFormatPattern;

	/**
	 * A value of -1 means bitwise status mapping is off. A status entry with the key % turns it on
	 * by storing its value here, and getStatus then returns that value for numeric keys that match
	 * no bit mask. Mapping % to -1 therefore leaves the feature off.
	 */
	private int defaultBitwiseStatusValue = -1;

	@AAutoHandler(InstantiationType.TOOL)
	private Messaging messaging;

	/**
	 * Filled from the loggingConfiguration parameter. allowEmpty lets an empty value through, and
	 * initLogging treats an empty value the same way as null.
	 */
	@AParamValue(value = LOGGINGCONFIGURATION, allowEmpty = true)
	protected StringBuilder paramValue;

	/**
	 * Builds every formatter and empty table up front, because the setters later put entries into
	 * these objects rather than replacing them.
	 */
	public Toolbox()
	{
		// The cast relies on DateFormat.getInstance returning a SimpleDateFormat. Its initial
		// pattern is replaced once setDateTimePattern receives the dateformat parameter.
		simpleDateFormat = (SimpleDateFormat) DateFormat.getInstance();
		DateFormatSymbols dfs = new DateFormatSymbols();
		dfs.setShortMonths(new String[] { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" });
		simpleDateFormat.setDateFormatSymbols(dfs);

		// A separate instance, so changing the configured date pattern never affects W3C parsing.
		// The S and z fields read a fractional seconds part and a zone name.
		w3cDateFormat = (SimpleDateFormat) DateFormat.getInstance();
		w3cDateFormat.applyPattern("yyyy-MM-dd'T'HH:mm:ss.S z");

		statusMap = new Hashtable<String, Integer>();
		failcodeMap = new Hashtable<String, Integer>();
		stations = new Hashtable<String, Station>();
		layerList = new ArrayList<String>();
		layerMap = new Hashtable<String, String>();
		textMap = new Hashtable<String, String>();
		failureMapItems = new Hashtable<String, FailureMapItem>();
		messageMap = new Hashtable<String, String>();
		conditionMap = new Hashtable<String, String>();
		workerInstances = new Hashtable<String, BasicDataSource>();
		machineSimulations = new Hashtable<String, IMachineSimulation>();
	}

	// init-methods

	@AInit
	protected void initLogging()
	{
		// Fills p from the configured text when there is any. Otherwise it builds a default
		// configuration of three loggers and their console and rotating file handlers.
		ExtendedProperties p = new ExtendedProperties();
		try
		{
			// A null paramValue throws NullPointerException on length(), and an empty one is made
			// to throw the same exception. Both cases therefore fall through to the default
			// configuration in the catch block.
			if (paramValue.length() == 0)
				throw new NullPointerException("");
			p.setStringBuilder(paramValue);
		}

		catch (NullPointerException npe)
		{
			// The application id is put in front of every log file name, so file names of
			// different application ids stay apart.
			String ownAppId = ArtesSettings.getAppId();
			StringBuilder configText = new StringBuilder();
			// Each of the three loggers sends its records only to its named handlers, because
			// useparenthandlers is false. Their levels are INFO, INFO and TRACE.
			configText.append("# ARTES logger (using ARTES handler)\n");
			configText.append("ARTES.level=INFO\n");
			configText.append("ARTES.namedhandlers=ARTESHANDLER\n");
			configText.append("ARTES.useparenthandlers=false\n");

			configText.append("\n# PERF logger (using PERF handler)\n");
			configText.append("PERF.level=INFO\n");
			configText.append("PERF.namedhandlers=PERF\n");
			configText.append("PERF.useparenthandlers=false\n");

			configText.append("\n# ITAC logger (default looger)\n");
			configText.append("ITAC.level=TRACE\n");
			configText.append("ITAC.namedhandlers=CONSOLE,LOGFILE\n");
			configText.append("ITAC.useparenthandlers=false\n");
			
			
			//perf handler
			configText.append("\n# Console log handler\n");
			// A rotating file handler at WARN level. In the file pattern, %g is the generation
			// number, so count 3 and limit 1000000 ask for up to three files of about one million
			// bytes each.
			configText.append("com.peldato.logger.handler.PERF=java.util.logging.FileHandler\n");
			configText.append("com.peldato.logger.handler.PERF.handlerlevel=WARN\n");
			configText.append("com.peldato.logger.handler.PERF.encoding=UTF-8\n");
			configText.append("#logging directory: %h is home, %t is temp\n");
			configText.append("com.peldato.logger.handler.PERF.pattern=%h/" + ownAppId + "perf_%g.log\n");
			configText.append("com.peldato.logger.handler.PERF.formatter=com.peldato.util.logging.sun.PatternFormatter\n");
			configText.append("com.peldato.logger.handler.PERF.messagepattern=[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n\n");
			configText.append("com.peldato.logger.handler.PERF.count=3\n");
			configText.append("com.peldato.logger.handler.PERF.limit=1000000\n");
			configText.append("com.peldato.logger.handler.PERF.append=true\n");
			
				

			
			//handler for console
			configText.append("\n# Console log handler\n");
			// A console handler at DEBUG, named together with LOGFILE by the TRACE logger above.
			configText.append("com.peldato.logger.handler.CONSOLE=java.util.logging.ConsoleHandler\n");
			configText.append("com.peldato.logger.handler.CONSOLE.handlerlevel=DEBUG\n");
			configText.append("com.peldato.logger.handler.CONSOLE.encoding=UTF-8\n");
			configText.append("com.peldato.logger.handler.CONSOLE.formatter=com.peldato.util.logging.sun.PatternFormatter\n");
			configText.append("com.peldato.logger.handler.CONSOLE.messagepattern=[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n\n");
			
			//handler for logging in artes file
			configText.append("\n# ARTES log handler (itac_artes.log)\n");
			// A file handler for the first logger, rotating over up to ten files of about
			// 100,000,000 bytes each.
			configText.append("com.peldato.logger.handler.ARTESHANDLER=java.util.logging.FileHandler\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.handlerlevel=INFO\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.encoding=UTF-8\n");
			configText.append("#logging directory: %h is home, %t is temp\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.pattern=%h/" + ownAppId + "artes_%g.log\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.formatter=com.peldato.util.logging.sun.PatternFormatter\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.messagepattern=[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.count=10\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.limit=100000000\n");
			configText.append("com.peldato.logger.handler.ARTESHANDLER.append=true\n");
			
			
			//handler for logging in the application log file
			configText.append("\ncom.itac.logger.handler.LOGFILE=java.util.logging.FileHandler\n");
			// The application log file at DEBUG, named after the application id alone.
			configText.append("com.peldato.logger.handler.LOGFILE.handlerlevel=DEBUG\n");
			configText.append("#logging directory: %h is home, %t is temp\n");
			configText.append("com.peldato.logger.handler.LOGFILE.pattern=%h/" + ownAppId + "_%g.log\n");
			configText.append("com.peldato.logger.handler.LOGFILE.formatter=com.peldato.util.logging.sun.PatternFormatter\n");
			configText.append("com.peldato.logger.handler.LOGFILE.messagepattern=[%d{dd.MM. HH:mm:ss,S}][%p][%t][%c] >%m<%n\n");
			configText.append("com.peldato.logger.handler.LOGFILE.count=10\n");
			configText.append("com.peldato.logger.handler.LOGFILE.limit=100000000\n");
			configText.append("com.peldato.logger.handler.LOGFILE.append=true\n");
			
			p.setStringBuilder(configText);
			
			//if we have an configuration, we also want to write that config to db
			if(getConfiguration() != null) {
				// Stores the generated default as the parameter value when a configuration is
				// attached. The next start then finds it in paramValue and takes the first branch.
				updateValue(LOGGINGCONFIGURATION, configText);
			}
			
		}
		
		// Both branches end here, so the logging framework is initialized from p whichever text it
		// holds.
		LogHandler.init(TOOLBOX, p);
		LogHandler.log(TOOLBOX,LogLevel.INFO, "Logging framework initialized");
		LogHandler.log(TOOLBOX,LogLevel.INFO, "startup messages are available in Console only!");

	}

	/**
	 * Applies the dateformat parameter (default yyyy-MM-dd) to the shared simpleDateFormat, so
	 * getDate, formatDate and getDateConvertPattern all switch to the new pattern. An invalid
	 * pattern turns into a ConfigurationException that names the parameter.
	 */
	@AParamValue(DATEFORMAT)
	public void setDateTimePattern(String value) throws ConfigurationException
	{
		try
		{
			simpleDateFormat.applyPattern(value);
		}
		catch (IllegalArgumentException iae)
		{
			// format is not a valid date pattern
			throw new ConfigurationException("parameter '" + DATEFORMAT + "': format is not a valid date pattern" + "\n");
		}
	}

	/**
	 * sets the separate date format and applies it instantly while changing
	 * the parameter
	 * 
	 * @throws ConfigurationException
	 *             if the pattern is not valid
	 */
	@AParamValue(value = SEPARATE_DATE_FORMAT, allowEmpty = true)
	protected void setSeparateDateFormatPattern(String value) throws ConfigurationException
	{
		// The raw pattern is stored first so that setSeparateDateTimePattern can rebuild the
		// combined format from both stored halves, whichever of the two parameters arrives first.
		sSeparateDatePattern = value;
		setSeparateDateTimePattern();
	}

	/**
	 * applies the separate date and time format to generate the combined date
	 * format
	 * 
	 * @throws ConfigurationException
	 *             if a pattern is not valid
	 */
	private void setSeparateDateTimePattern() throws ConfigurationException
	{
		// Starts from a fresh formatter on each call, so an earlier setup leaves nothing behind.
		separateDateTimeFormat = (SimpleDateFormat) DateFormat.getInstance();

		// Each half is first applied on its own purely as a check, so an invalid pattern is
		// reported under its own parameter name instead of as a fault of the combined pattern.
		if (sSeparateDatePattern != null)
		{
			try
			{
				separateDateTimeFormat.applyPattern(sSeparateDatePattern);
			}
			catch (IllegalArgumentException iae)
			{
				// format is not a valid date pattern
				throw new ConfigurationException("parameter '" + SEPARATE_DATE_FORMAT + "': format is not a valid date pattern" + "\n");
			}
		}
		if (sSeparateTimePattern != null)
		{
			try
			{
				separateDateTimeFormat.applyPattern(sSeparateTimePattern);
			}
			catch (IllegalArgumentException iae)
			{
				// format is not a valid time pattern
				throw new ConfigurationException("parameter '" + SEPARATE_TIME_FORMAT + "': format is not a valid time pattern" + "\n");
			}
		}

		// The formatter is kept only when both halves exist, joined by one space: date pattern
		// dd.MM.yyyy and time pattern HH:mm give dd.MM.yyyy HH:mm. If either half is missing, the
		// formatter is set to null, and getDate(date, time) then returns null.
		if ((sSeparateDatePattern != null) && (sSeparateTimePattern != null))
		{
			separateDateTimeFormat.applyPattern(sSeparateDatePattern + " " + sSeparateTimePattern);
		}
		else
		{
			separateDateTimeFormat = null;
		}
	}

	/**
	 * sets the separate time format and applies it instantly while changing
	 * the parameter
	 * 
	 * @throws ConfigurationException
	 *             if the pattern is not valid
	 */
	@AParamValue(value = SEPARATE_TIME_FORMAT, allowEmpty = true)
	protected void setSeparateTimeFormatPattern(String value) throws ConfigurationException
	{
		// Mirrors setSeparateDateFormatPattern for the time half.
		sSeparateTimePattern = value;
		setSeparateDateTimePattern();
	}

	@AParamValue(CLIENT)
	protected void setClient(List<Station> value) throws ConfigurationException
	{
		// Adds each non-null station keyed by its description. Null entries are skipped, a
		// repeated description replaces the earlier station, and any exception while adding
		// becomes a ConfigurationException.
		for (Station station : value)
		{
			if (station != null)
			{
				try
				{
					stations.put(station.getStationDescription(), station);
				}
				catch (Exception e)
				{
					// object could not be added to the 'client' list
					throw new ConfigurationException("failed to add value for parameter '" + CLIENT + "'" + "\n");
				}
			}
		}
	}

	// public-methods

	/**
	 * Overloads getDate() to handle date and time given in separate fields
	 */
	public synchronized Date getDate(String dateString, String timeString)
	{
		// Two results are kept apart here: null means no separate format is configured, while the
		// epoch Date(0) means the input was missing or could not be parsed.
		if (separateDateTimeFormat == null)
		{
			// no separate date and time format configured
			return null;
		}

		if ((dateString == null) || (dateString.equals("")) || (timeString == null) || (timeString.equals("")))
		{
			return (new Date(0));
		}
		// The parts are joined with the same single space that setSeparateDateTimePattern puts
		// between the two patterns, so each part must match its own half.
		String dateTimeString = dateString + " " + timeString;
		ParsePosition parsePosition = new ParsePosition(0);
		Date retDate = separateDateTimeFormat.parse(dateTimeString, parsePosition);
		// An index still at 0 means nothing was consumed. A parse that stops part way still
		// returns the date read so far, because trailing text is not checked.
		if (parsePosition.getIndex() == 0)
		{
			LogHandler.log(TOOLBOX, LogLevel.ERROR, "Date parsing of (" + dateTimeString + ") failed at date String position " + parsePosition.getErrorIndex());
		    return (new Date(0));
		}

		return retDate;
	}

	public synchronized Date getDate(String dateString)
	{

		// Parses with the configured dateformat pattern. Null or empty input, and input that
		// cannot be parsed from its first character, both return the epoch Date(0); parse failures
		// are also logged with their error index.
		if ((dateString == null) || (dateString.equals("")))
		{
			return (new Date(0));
		}
		ParsePosition parsePosition = new ParsePosition(0);
		Date retDate = simpleDateFormat.parse(dateString, parsePosition);
		if (parsePosition.getIndex() == 0)
		{
			LogHandler.log(TOOLBOX, LogLevel.ERROR,"Date parsing of (" + dateString + ") failed at date String position " + parsePosition.getErrorIndex() + ", with pattern " + simpleDateFormatPattern);
			return (new Date(0));
		}

		return retDate;
	}

	/**
	 * convert server locale date string to corresponding local machine time
	 * format
	 * 
	 * @param dateString
	 * @return the date shifted by the local time zone offset
	 */
	public synchronized Date getDateLocale(String dateString)
	{
		// Shifts by the default time zone: first by the raw offset, then, if that shifted instant
		// falls in daylight time, by the raw offset plus the DST savings. With a raw offset of
		// 3,600,000 ms and DST savings of 3,600,000 ms, a summer value moves forward by 7,200,000
		// ms. An unparsable string gives the epoch from getDate, which is shifted as well.
		Date retDate = getDate(dateString);
		long offset = TimeZone.getDefault().getRawOffset();
		Date localeTime = new Date(retDate.getTime() + offset);
		if (TimeZone.getDefault().inDaylightTime(localeTime))
		{
			localeTime = new Date(retDate.getTime() + TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings());
		}
		return localeTime;
	}

	/**
	 * convert local machine time to corresponding server locale date string
	 * 
	 * @param d
	 * @return the formatted date shifted back by the local time zone offset
	 */
	public synchronized String formatDateLocale(Date d)
	{
		// The inverse of getDateLocale: subtracts the raw offset, and also the DST savings when
		// the shifted instant is in daylight time, then formats with the configured date pattern.
		long offset = TimeZone.getDefault().getRawOffset();
		Date localeTime = new Date(d.getTime() - offset);
		if (TimeZone.getDefault().inDaylightTime(localeTime))
		{
			localeTime = new Date(d.getTime() - TimeZone.getDefault().getRawOffset() - TimeZone.getDefault().getDSTSavings());
		}
		return formatDate(localeTime);
	}

	public synchronized Date getW3cDate(String w3cDateString)
	{

		if ((w3cDateString == null) || (w3cDateString.equals("")))
		{
			return (new Date(0));
		}

		// The string passes through W3Timezone.convert before it is parsed against
		// yyyy-MM-dd'T'HH:mm:ss.S z. Empty input and parse failures both return the epoch.
		w3cDateString = W3Timezone.convert(w3cDateString);

		ParsePosition parsePosition = new ParsePosition(0);

		Date retDate = w3cDateFormat.parse(w3cDateString, parsePosition);

		if (parsePosition.getIndex() == 0)
		{
			LogHandler.log(TOOLBOX, LogLevel.ERROR, "W3C Date parsing failed at date String position " + parsePosition.getErrorIndex());
			return (new Date(0));
		}

		return retDate;
	}

	public String formatW3CDate(Date date)
	{
		// A local formatter is built on each call, so this method touches no shared formatter,
		// unlike the synchronized parsing methods.
		SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getInstance();
		dateFormat.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
		StringBuilder dString = new StringBuilder(dateFormat.format(date));
		// Example: "2020-05-01T12:34:56.789 +0200". Deleting position 23 drops the space to give
		// "...56.789+0200", and inserting at 26 then gives "+02:00". 'SSS' always pads the
		// milliseconds to three digits, so the text before the zone has exactly this width.
		dString.delete(23, 24);
		dString.insert(26, ":");
		return (dString.toString());
	}

	public int getFailcode(String key)
	{
		// A missing key gives Integer.MIN_VALUE rather than -1, so callers must test for that
		// value.
		if (!failcodeMap.containsKey(key))
			return Integer.MIN_VALUE;
		Integer iValue = failcodeMap.get(key);
		return (iValue);

	}

	public int getStatus(String key)
	{
		// Tries the exact key first. If that misses and bitwise mapping is on, a numeric key is
		// tested against each %mask entry, and the first mask whose bits are all set in the key
		// wins. Masks are tried in Hashtable enumeration order, so overlapping masks have no fixed
		// priority. Example with %4 -> 10 and % -> 99: key 6 gives 6 & 4 = 4, so 10; key 3 matches
		// no mask, so 99; key ABC logs a warning and gives -1. With bitwise mapping off, any miss
		// gives -1.
		if (statusMap.containsKey(key))
			return statusMap.get(key);

		if (defaultBitwiseStatusValue != -1)
		{
			try
			{
				int value = Integer.valueOf(key);
				for (String sKey : statusMap.keySet())
				{
					// The bare % entry holds the default value and is not a mask, so it is skipped
					// here.
					if (sKey.equals("%"))
						continue;
					if (sKey.startsWith("%"))
					{
						String sBitValue = sKey.substring(1);
						int iBitValue = Integer.parseInt(sBitValue);
						if ((value & iBitValue) == iBitValue)
						{
							LogHandler.log(TOOLBOX, LogLevel.DEBUG, "bitwise status mapping: {0} && {1} = 1 --> {2}", new Object[] { key, sBitValue, statusMap.get(sKey) });
							return statusMap.get(sKey);
						}
					}
				}
			}
			catch (NumberFormatException e)
			{
				LogHandler.log(TOOLBOX, LogLevel.WARN, "bitwise status mapping is active, but the key is non-numeric {0}", new Object[] { key });
				return -1;
			}
			LogHandler.log(TOOLBOX, LogLevel.DEBUG, "use default bitwise status mapping from {0} to {1}", new Object[] { key, defaultBitwiseStatusValue });
			return defaultBitwiseStatusValue;
		}
		return -1;
	}

	public int getStatus(String key, boolean ignoreCase)
	{
		// A case-insensitive search scans every key and returns the first match. Unlike
		// getStatus(key), it applies no bitwise fallback and returns -1 on a miss.
		if (!ignoreCase)
			return getStatus(key);

		Enumeration<String> enumeration = statusMap.keys();
		while (enumeration.hasMoreElements())
		{
			String sStatus = enumeration.nextElement();
			if (sStatus.equalsIgnoreCase(key))
				return statusMap.get(sStatus);
		}
		return -1;
	}

	public String getTextcode(String key)
	{
		// A missing text key gives an empty string, whereas getConditionCode and getMessageCode
		// give null for a missing key.
		if (!textMap.containsKey(key))
			return "";
		return textMap.get(key);
	}

	public Hashtable<String, String> getTextMap()
	{
		// Returns the live table, so any change made by the caller also changes what getTextcode
		// returns.
		return textMap;
	}

	public String getConditionCode(String key)
	{
		if (!conditionMap.containsKey(key))
			return null;
		return conditionMap.get(key);
	}

	public String getMessageCode(String key)
	{
		if (!messageMap.containsKey(key))
			return null;
		return messageMap.get(key);
	}

	public Station getStation(String key)
	{
		if (!stations.containsKey(key))
			return null;
		return stations.get(key);
	}

	public Hashtable<String, Station> getStations()
	{
		// Returns the live table that getStation reads.
		return stations;
	}

	public int getLayer(String value)
	{
		// Tests the layer keys in configured order and takes the first one found anywhere inside
		// value, so a shorter key listed earlier wins over a longer one. Example with TOP -> 1 and
		// BOT -> 2: value PCB_BOT_A gives 2. No match or a non-integer mapped value gives -1, and
		// a negative number is logged but still returned.
		String resultLayer = "";
		for (int i = 0; i < layerList.size(); i++)
		{
			String testValue = layerList.get(i);
			if (value.indexOf(testValue) >= 0)
			{
				resultLayer = layerMap.get(testValue);
				break;
			}
		}

		if (resultLayer.length() == 0)
			return -1;
		try
		{
			int r = Integer.parseInt(resultLayer);
			if (r < 0)
				LogHandler.log(TOOLBOX, LogLevel.ERROR, resultLayer + " is not a valid positive value");

			return (r);
		}
		catch (Exception e)
		{
			LogHandler.log(TOOLBOX, LogLevel.ERROR, "unable to convert " + resultLayer + " into valid integer value");
			return -1;
		}
	}

	public void addStatus(String key, int intvalue)
	{
		// The bare key % stores its value as the default bitwise status. A %n key is checked for a
		// numeric n, and only a log entry is written if n is not numeric. Every key, % and %n
		// included, is then put into statusMap, so these keys also show up in getValidStates.
		if (key.equals("%"))
		{
			defaultBitwiseStatusValue = intvalue;
		}
		else if (key.startsWith("%"))
		{
			String sKeyValue = key.substring(1);
			try
			{
				Integer.parseInt(sKeyValue);
			}
			catch (NumberFormatException e)
			{
				LogHandler.log(TOOLBOX, LogLevel.ERROR, "{0} is not a valid numeric value for bitwise status mapping;\n" + "always configure: map '%numericValue' to value'", new Object[] { sKeyValue });
			}
		}

		statusMap.put(key, intvalue);
	}

	public void addStation(Station station)
	{
		stations.put(station.getStationDescription(), station);
	}

	public void addLayer(String key, String value)
	{
		// Appends to layerList even when the key already exists, so a repeated key is listed twice
		// while layerMap keeps only its latest value.
		layerList.add(key);
		layerMap.put(key, value);
	}

	// AParameter methods (setMap***)
	@AParamValue(value = MAP_CONDITION, allowEmpty = true)
	public void setMapCondition(List<KeyValueString> value) throws ConfigurationException
	{
		// Every map setter below follows one pattern: null items are skipped, and entries are
		// added to the existing table without clearing it. A repeated key replaces the earlier
		// value, and any exception while adding becomes a ConfigurationException naming the
		// parameter.
		for (KeyValueString keyValue : value)
		{
			if (keyValue != null)
			{
				try
				{
					conditionMap.put(keyValue.getKey(), keyValue.getValue());
				}
				catch (Exception e)
				{
					// object could not be added to the 'condition' mapping
					// list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_CONDITION + "'" + "\n");
				}
			}
		}
	}

	@AParamValue(value = MAP_TEXT, allowEmpty = true)
	public void setMapText(List<KeyValueString> values) throws ConfigurationException
	{
		for (KeyValueString keyValue : values)
		{
			if (keyValue != null)
			{
				try
				{
					textMap.put(keyValue.getKey(), keyValue.getValue());
				}
				catch (Exception e)
				{
					// object could not be added to the 'text' mapping list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_TEXT + "'" + "\n");
				}
			}
		}
	}

	@AParamValue(MAP_STATUS)
	public void setMapStatus(List<KeyValueInteger> values) throws ConfigurationException
	{
		for (KeyValueInteger keyValue : values)
		{
			if (keyValue != null)
			{
				try
				{
					// Goes through addStatus rather than a plain put, so that % and %n keys are
					// handled.
					addStatus(keyValue.getKey(), keyValue.getValue());
				}
				catch (Exception e)
				{
					// object could not be added to the 'status' mapping list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_STATUS + "'" + "\n");
				}
			}
		}
	}

	@AParamValue(MAP_FAILCODE)
	public void setMapFailcode(List<KeyValueInteger> values) throws ConfigurationException
	{
		for (KeyValueInteger keyValue : values)
		{
			if (keyValue != null)
			{
				try
				{
					failcodeMap.put(keyValue.getKey(), keyValue.getValue());
				}
				catch (Exception e)
				{
					// object could not be added to the 'failcode' mapping
					// list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_FAILCODE + "'" + "\n");
				}
			}
		}
	}

	@AParamValue(MAP_LAYER)
	public void setMapLayer(List<KeyValueString> values) throws ConfigurationException
	{
		for (KeyValueString keyValue : values)
		{
			if (keyValue != null)
			{
				try
				{
					// Each key goes into both layerMap and layerList, and the list keeps the
					// configured order for getLayer.
					layerMap.put(keyValue.getKey(), keyValue.getValue());
					layerList.add(keyValue.getKey());
				}
				catch (Exception e)
				{
					// object could not be added to the 'layer' mapping list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_LAYER + "'" + "\n");
				}
			}
		}
	}

	@AParamValue(value = MAP_MESSAGES, allowEmpty = true)
	public void setMapMessages(List<KeyValueString> values) throws ConfigurationException
	{
		for (KeyValueString keyValue : values)
		{
			if (keyValue != null)
			{
				try
				{
					messageMap.put(keyValue.getKey(), keyValue.getValue());
				}
				catch (Exception e)
				{
					// object could not be added to the 'messages' mapping
					// list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_MESSAGES + "'" + "\n");
				}
			}
		}
	}

	@AParameterDefaultValue(name = MAP_FAILURE)
	protected List<FailureMapItem> getFailureMapDefault()
	{
		// The failure mapping defaults to an empty list, so setMapFailure adds nothing unless
		// items are configured.
		return new ArrayList<FailureMapItem>();
	}

	@AParamValue(value = MAP_FAILURE, storeDefault = true)
	public void setMapFailure(List<FailureMapItem> values) throws ConfigurationException
	{
		for (FailureMapItem failureMapItem : values)
		{
			if (failureMapItem != null)
			{
				try
				{
					failureMapItems.put(failureMapItem.getKey(), failureMapItem);
				}
				catch (Exception e)
				{
					// object could not be added to the 'failure' mapping
					// list
					throw new ConfigurationException("failed to add value for parameter '" + MAP_FAILURE + "'" + "\n");
				}
			}
		}
	}

	// end of AParameter methods (setMap***)

	public void addTextMap(String key, String value)
	{
		textMap.put(key, value);
	}

	public void addFailcode(String string, int code)
	{
		failcodeMap.put(string, code);
	}

	public void addFailureMapItem(FailureMapItem mapItem)
	{
		failureMapItems.put(mapItem.getKey(), mapItem);
	}

	public void addMessageMapItem(String key, String code)
	{
		messageMap.put(key, code);
	}

	public void addConditionMapItem(String key, String code)
	{
		conditionMap.put(key, code);
	}

	public FailureMapItem getFailureMapItem(String key)
	{
		// Returns null for an unknown key.
		return failureMapItems.get(key);
	}

	public List<FailureMapItem> getAllFailureMapItems()
	{
		// Copies the values into a new list, so the caller can change it without touching the
		// table. Its order follows Hashtable enumeration.
		List<FailureMapItem> tmpList = new ArrayList<FailureMapItem>();
		tmpList.addAll(failureMapItems.values());
		return tmpList;
	}

	public synchronized String formatDate(Date date)
	{
		// SimpleDateFormat keeps mutable state while formatting and parsing, so formatting and
		// parsing with the shared instance happen in synchronized methods.
		return simpleDateFormat.format(date);
	}

	public Station getStation(String machineName, boolean ignoreCase)
	{
		// A case-insensitive lookup scans every station description and returns the first match in
		// enumeration order. A case-sensitive call delegates to getStation(key).
		if (ignoreCase)
		{
			Enumeration<String> enumeration = stations.keys();
			while (enumeration.hasMoreElements())
			{
				String sStation = enumeration.nextElement();
				if (sStation.equalsIgnoreCase(machineName))
					return stations.get(sStation);
			}
			return null;
		}
		else
			return getStation(machineName);
	}

	public String getValidStates()
	{
		// Joins the status keys with commas in Hashtable enumeration order, including any % and %n
		// keys. An empty table gives an empty string.
		StringBuilder sState = new StringBuilder();

		Enumeration<String> status = statusMap.keys();

		while (status.hasMoreElements())
		{
			if (sState.length() > 0)
				sState.append(',');
			sState.append(status.nextElement());
		}

		return sState.toString();
	}

	/**
	 * provides the status mapping table
	 * 
	 * @return the status mapping table
	 */
	public Hashtable<String, Integer> getStatusMap()
	{
		// Returns the live table, so any change made by the caller affects getStatus.
		return statusMap;
	}

	public String getValidLayers()
	{

		// Lists the layer keys in configured order, repeats included, separated by commas.
		StringBuilder sLayer = new StringBuilder();

		for (String layer : layerList)
		{
			if (sLayer.length() > 0)
				sLayer.append(',');

			sLayer.append(layer);
		}

		return sLayer.toString();
	}

	public Messaging getMessaging()
	{
		return messaging;
	}

	public boolean hasConditionMapping()
	{
		return conditionMap.size() > 0;
	}

	public boolean hasMessageMapping()
	{
		return messageMap.size() > 0;
	}

	/**
	 * add a reference to created machine simulation {@link IMachineSimulation}
	 * 
	 * @param ms
	 *            the machine simulation
	 */
	public void addMachine(IMachineSimulation ms)
	{
		// Keyed by the simulation's instance name, which getSimulation and
		// getSimulationInstanceNames use. The same name again replaces the earlier simulation.
		machineSimulations.put(ms.getInstanceName(), ms);
	}

	public IMachineSimulation getSimulation(String machineName)
	{
		return machineSimulations.get(machineName);
	}

	public IPluginParser getPluginParser(String simulationType)
	{
		return pluginParsers.get(simulationType);
	}

	public void addPluginParser(IPluginParser pluginParser)
	{
		// Keyed by the parser's own name, so getPluginParser must be called with that name as
		// simulationType.
		pluginParsers.put(pluginParser.getName(), pluginParser);
		LogHandler.log(TOOLBOX, LogLevel.DEBUG, "add plugin parser " + pluginParser.getName() + "!");
	}

	/**
	 * provides the configured date format pattern
	 */
	public String getDateConvertPattern()
	{
		// Returns the pattern currently applied to the shared formatter, which matches the
		// dateformat parameter once setDateTimePattern has run.
		return simpleDateFormat.toPattern();
	}

	public void setWorkerInstances(Collection<BasicDataSource> instances)
	{
		// Adds to the existing table without clearing it, keyed by instance name, so a repeated
		// name replaces the earlier data source.
		Iterator<BasicDataSource> iterator = instances.iterator();
		while (iterator.hasNext())
		{
			BasicDataSource dataSource = iterator.next();
			workerInstances.put(dataSource.getInstanceName(), dataSource);
		}
	}

	public BasicDataSource getWorkerInstance(String instanceName)
	{
		return workerInstances.get(instanceName);
	}

	public Set<String> getWorkerInstanceNames()
	{
		// Returns the Hashtable's key set view, which reflects later registrations; removing a
		// name from it also removes that worker from the table.
		return workerInstances.keySet();
	}

	public Set<String> getSimulationInstanceNames()
	{
		return machineSimulations.keySet();
	}

}
