package com.peldato.artes;

import com.peldato.util.logging.LogLevel;

/**
 * Constants are compile-time literals, so code built against them keeps the old value after a
 * change here until it is recompiled.
 */
public interface ArtesConstants {

  /**
   * Resolved against the properties directory in ArtesSettings.preInit; only this file name is
   * read there.
   */
  public static final String IHAS_PROPERTIES_FILE_NAME = "ihas.properties";

	/**
	 * Relative to the working directory of the JVM, not to the installation.
	 */
	public static final String DEFAULT_PROPDIR = "./";
	
	
	// Artes base intervals
	
	/**
	 * ArtesConstants#DEFAULT_ARTES_CLIENT_INTERVAL_BASE
	 * Specifies the default base wait interval in seconds.
	 */
	public static final int DEFAULT_ARTES_CLIENT_INTERVAL_BASE = 60;
	
	/**
   * ArtesConstants#DEFAULT_ARTES_CONNECTION_TIMEOUT
   * Specifies the default client connection timeout in seconds.
   */
  public static final int DEFAULT_ARTES_CONNECTION_TIMEOUT = 10;
	
	
	/**
	 * ArtesConstants.DEFAULT_ARTES_BALANCING_INTERVAL
	 * Specifies the default wait interval for balancing requests when load balancing is on
	 * in seconds.
	 */
	public static final int DEFAULT_ARTES_BALANCING_INTERVAL = 5 * 60;
	
	/**
	 * ArtesConstants#DEFAULT_IHAP_LOCATOR_CLASS
	 * Specifies the default Locator factory class.
	 */
	public static final String DEFAULT_IHAP_LOCATOR_CLASS = "com.peldato.artes.ihap.IhapLocatorImpl";
	
	/** the service lookup parameter */
	public static final String ARTES_LOOKUP_SERVICE_PARAMETER = "service";

	/** default url pattern */
	public static final String DEFAULT_URL_PATTERN = "/service";
	
	/** Constants for lookup requests */
	
	/** the appid */
	public static final String ARTES_LOOKUP_APPID_PARAMETER = "appid";
	/** the apptype */
	public static final String ARTES_LOOKUP_APPTYPE_PARAMETER = "apptype";
	/** the pid */
	public static final String ARTES_LOOKUP_PID_PARAMETER = "pid";
	/** the host */
	public static final String ARTES_LOOKUP_HOST_PARAMETER = "host";
	/** no group flag */
  public static final String ARTES_NOGROUPNAT_PARAMETER = "nogroupnat";
	
	/** WebAppContext */
	public static final String ARTES_WEBAPP_CONTEXT = "/artes";
	/** Settings Context */
	public static final String ARTES_SETTINGS_CONTEXT = ArtesConstants.ARTES_WEBAPP_CONTEXT + "/settings";
	

  /** Constants for restful machine/human calls */

  /** restful machine list */
  public static final String ARTES_RESTFUL_MACHINE = "machine";
  /** restful human list */
  public static final String ARTES_RESTFUL_HUMAN = "human";
  /** restful ping list */
  public static final String ARTES_RESTFUL_PING = "ping";
   /** restful type parameter */
  public static final String ARTES_RESTFUL_TYPEPARAM = "type";
  /** Restful type expresion prefix */
  public static final String ARTES_RESTFUL_TYPE_EXPR_PREFIX = "?" + ARTES_RESTFUL_TYPEPARAM + "=";
  /** Restful machine type expression */
  public static final String ARTES_RESTFUL_TYPE_MACHINE_EXPR = ARTES_RESTFUL_TYPE_EXPR_PREFIX + ARTES_RESTFUL_MACHINE;
  /** Restful human type expression */
  public static final String ARTES_RESTFUL_TYPE_HUMAN_EXPR = ARTES_RESTFUL_TYPE_EXPR_PREFIX + ARTES_RESTFUL_HUMAN;
 /** Restful ping type expression */
  public static final String ARTES_RESTFUL_TYPE_PING_EXPR = ARTES_RESTFUL_TYPE_EXPR_PREFIX + ARTES_RESTFUL_PING;

  /** request for list of ihas server based on active artes sessions */
  public static final String ARTES_NODES_REQUEST_MACHINE = ArtesConstants.ARTES_WEBAPP_CONTEXT + "/nodes" + ArtesConstants.ARTES_RESTFUL_TYPE_MACHINE_EXPR;
  /** request for list of all ihas PING server */
  public static final String ARTES_NODES_REQUEST_PING = ArtesConstants.ARTES_WEBAPP_CONTEXT + "/nodes" + ArtesConstants.ARTES_RESTFUL_TYPE_PING_EXPR;

	
	/** request for url of matching ihas executor by given IDs */
	public static final String ARTES_RESOLVE_CONTEXT = ArtesConstants.ARTES_WEBAPP_CONTEXT + "/lookup";
	
	/** request for vetoing an ihas executor */
  public static final String ARTES_VETOS_CONTEXT = ArtesConstants.ARTES_WEBAPP_CONTEXT + "/vetos";
  
  
  // Artes only logging section
  
  /** 
   * ARTES_LOG_HANDLER_NAME
   * The name of the Artes specific log handler. 
   */
  public static final String ARTES_LOG_HANDLER_NAME = "ARTESHANDLER";
  
  /**
   * ARTES_LOG_HANDLER
   * The fully qualified name of the Artes specific log handler.
   */
  public static final String ARTES_LOG_HANDLER = "com.peldato.logger.handler." + ArtesConstants.ARTES_LOG_HANDLER_NAME; 
  
  /** 
   * ARTES_LOGGER
   * The name of the Artes specific logger. 
   */
  public static final String ARTES_LOGGER = "ARTES";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLERS
   * Specifies the default log handler type.  
   */
  public static final String DEFAULT_ARTES_LOG_HANDLERS = "LOGFILE";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_LEVEL
   * Specifies the default level for artes specific logging. 
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_LEVEL = LogLevel.DEBUG.name();
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_FILENAME
   * Specifies the default filename pattern. 
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_FILENAME = "itac_artes_%g.log";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_PATTERNFORMAT
   * Specifies the default format pattern. 
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_PATTERNFORMAT = "[%d{dd.MM. HH:mm:ss,S}][%p][%t] >%m<%n";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_FILE_ENCODING
   * Specifies the default file encoding
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_FILE_ENCODING = "UTF-8";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_FILE_COUNT
   * Specifies the default maximal file count.
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_FILE_COUNT = "10";

  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_FILE_LIMIT
   * Specifies the default maximal file size.
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_FILE_LIMIT = "100000000";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOG_HANDLER_FILE_APPEND
   * Specifies whether log files are appended by default.
   */
  public static final String DEFAULT_ARTES_LOG_HANDLER_FILE_APPEND = "true";
  
  /** 
   * ArtesConstants#DEFAULT_ARTES_LOGGER_LEVEL
   * Specifies the default level of the Artes logger.
   */
  public static final String DEFAULT_ARTES_LOGGER_LEVEL = LogLevel.INFO.name();
  
  
	
}
