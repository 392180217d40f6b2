package com.peldato.artes;

/**
 * Property keys only; ArtesSettings.getProperty resolves each one from system properties first,
 * then ihas.properties, then settings fetched from the server.
 */
public interface ArtesPropertyNames {

  /**
   * No reader of this key appears alongside the Artes settings in this package.
   */
  public static final String PROP_ITAC_MAINCLASS = "itac.mainclass";

	// Cluster properties
	
	/** PROP_ARTES_CLUSTERNODES 
	 * specifies a comma separated list of IHAP server context roots to access the cluster
	 */
	public static final String PROP_ARTES_CLUSTERNODES = "itac.artes.clusternodes";
	
	/** ArtesPropertyNames.PROP_ARTES_STATICCLUSTER 
   * Contains the value [true|false]. ITAC can use a local stored cluster configuration.
	 */
	public static final String PROP_ARTES_STATICCLUSTER = "itac.artes.clusternodes.static";

	/** ArtesPropertyNames.PROP_ARTES_NODE_TIMEOUT
   * Contains the time-out inn seconds for a request to a single node.
   */
	public static final String PROP_ARTES_NODE_TIMEOUT = "itac.artes.clusternodes.timeout";
	
	// IHAS properties
	
	/** ArtesPropertyNames.PROP_ARTES_IHAS_FAILOVER
   * Contains the value [true|false]. ITAC can automatically failover active Artes sessions, if an
   * IHAS server is no longer available. By default this functionality is activated.  
   */
	public static final String PROP_ARTES_IHAS_FAILOVER = "itac.artes.ihas.failover";
	
	/** ArtesPropertyNames.PROP_ARTES_IHAS_SERVICE_PING 
   * Contains the value [true|false]. ITAC can automatically avoid session failover if an there is no connection 
   * to the ihas. By default this functionality is deactivated.  
   */
  public static final String PROP_ARTES_IHAS_SERVICE_PING = "itac.artes.ihas.serviceping";
	
  /** ArtesPropertyNames.PROP_ARTES_IHAS_NO_GROUP_NO_NAT
   * Contains the value [true|false]. If true this will force the Artes client to opt for no-group/no-NAT support.  
   */
  public static final String PROP_ARTES_IHAS_NO_GROUP_NO_NAT = "itac.artes.ihas.nogroupandnat";
  
  /** ArtesPropertyNames.PROP_ARTES_IHAS_LOADBALANCING
   * Contains the value [true|false]. Turns load balancing on or off. By default this functionality is activated.  
   */
  public static final String PROP_ARTES_IHAS_LOADBALANCING = "itac.artes.ihas.balancing";
	
  /** ArtesPropertyNames.PROP_ARTES_IHAS_BALANCINGINTERVAL
   * Contains the value of the balancing interval in seconds. This interval is only used if load balancing is active.
   */
  public static final String PROP_ARTES_IHAS_BALANCINGINTERVAL = "itac.artes.ihas.balancing.interval";
  
  /** ArtesPropertyNames#PROP_ARTES_IHAS_IGNORENETWORKPREFIX
   * Filter network address list during the generating of the client endpoint. 
   * By default this is empty. But using the wildcard <code>*</code> at the end the following
   * network addresses are filtered.<br><br>
   * Examples:<br>
   * <code>WIN Virtualbox:</code> 192.168.56<br>
   * <code>WIN VMWare Station:</code> 10.1.2; 10.1.3; *<br>. 
   */
  public static final String PROP_ARTES_IHAS_IGNORENETWORKPREFIX = "itac.artes.ihas.ignorenetworkprefix";
  
  /** ArtesPropertyNames.PROP_ARTES_LOCATOR_FACTORY_CLASS 
   * Contains the class name of the Locator factory class. 
   */
	public static final String PROP_ARTES_LOCATOR_FACTORY_CLASS = "itac.artes.ihap.locator.classname";
	
	/** ArtesPropertyNames.PROP_ARTES_LOCATOR_HTTPPROXYHOST 
   * Contains the proxy host name. 
   */
  public static final String PROP_ARTES_LOCATOR_HTTPPROXYHOST = "itac.artes.ihap.locator.httpProxyHost";

  /** ArtesPropertyNames.PROP_ARTES_LOCATOR_HTTPPROXYPORT 
   * Contains the proxy port name. 
   */
  public static final String PROP_ARTES_LOCATOR_HTTPPROXYPORT = "itac.artes.ihap.locator.httpProxyPort";

  /** ArtesPropertyNames.PROP_ARTES_IHAP_HTTP_TCPNODELAY 
   * Contains the value [true|false]. Controls the TcpNoDelay Socket Option. Default is true. 
   */
  public static final String PROP_ARTES_IHAP_HTTP_TCPNODELAY = "itac.artes.ihap.http.setTcpNoDelay";
	
  /** ArtesPropertyNames.PROP_ARTES_IHAP_HTTP_STALECHECK 
   * Contains the value [true|false]. Controls the StaleChecking HttpParam. Default is false. 
   */
  public static final String PROP_ARTES_IHAP_HTTP_STALECHECK = "itac.artes.ihap.http.setStaleCheckingEnabled";
  
  /** Contains the value [true|false]. Controls the debug mode of this api. Default is false.*/
  public static final String PROP_ARTES_IHAP_DEBUG = "itac.artes.ihap.debug";
  
  /** ArtesPropertyNames.PROP_ARTES_IMON_AGENT 
   * Contains the value [true|false]. The default is true and the value is used at the beginning to initialize
   * the monitoring. 
   */
  public static final String PROP_ARTES_IMON_AGENT = "itac.artes.imon.agent";	

  /** ArtesPropertyNames.PROP_ARTES_IMON_DEBUG 
   * Contains the value [true|false]. The default is false and the value is used as a global switch to turn off/on
   * monitor sending at runtime. 
   */
  public static final String PROP_ARTES_IMON_DEBUG = "itac.artes.imon.debug";

  /** ArtesPropertyNames.PROP_ARTES_IMON_CLIENT_MIRROR 
   * Contains the value [true|false]. The default is true and specifies that an ITAC client mirrors
   * it's current status over the IHAS to the IMON server.
   */
  public static final String PROP_ARTES_IMON_CLIENT_MIRROR = "itac.artes.imon.mirror.clients";
  
  /** PROP_ARTES_MILLIS_PER_SECOND 
   * The property key for specifying the number of millis per second.
   */
  public static final String PROP_ARTES_MILLIS_PER_SECOND = "itac.artes.millispersecond";
  
  /** PROP_ARTES_CONNECTION_TIMEOUT
   * Specifies the time-out for communication requests.
   */
  public static final String PROP_ARTES_CONNECTION_TIMEOUT = "itac.artes.connection.timeout";

  /** ArtesPropertyNames.PROP_ARTES_CLIENT_INTERVAL_BASE 
   * Defines the base of all ArtesConstants intervals 
   * in seconds. The default value is 60 seconds. 
   */
  public static final String PROP_ARTES_CLIENT_INTERVAL_BASE = "itac.artes.interval.base";
	
	/** ArtesPropertyNames.PROP_PROPDIR 
	 * Can be used to change the directory, where the ihas.properties file is located. This directory
	 * is also used for generating the unique identifer file. By default this is ./
	 */
	public static final String PROP_PROPDIR = "itac.artes.propdir";
	
	// Logging related properties
	
	/** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_LEVEL 
	 * Specifies the log level for the ITAC library to be used for ITAC development (on low overhead production).
	 */
	public static final String PROP_ARTES_LOG_HANDLER_LEVEL = "itac.artes.log.handler.level";

	/** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_FILENAME 
   * Specifies the log output filename
   */
  public static final String PROP_ARTES_LOG_HANDLER_FILENAME = "itac.artes.log.handler.filename";
  
  /** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_PATTERNFORMAT 
   * Specifies the log format for all Artes specific log hanlders.
   */
  public static final String PROP_ARTES_LOG_HANDLER_PATTERNFORMAT = "itac.artes.log.handler.patternformat";

  /** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_FILE_ENCODING 
   * Specifies the log file encoding for all Artes specific log hanlders.
   */
  public static final String PROP_ARTES_LOG_HANDLER_FILE_ENCODING = "itac.artes.log.handler.file.encoding";
  
  /** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_FILE_COUNT 
   * Specifies the log max file count.
   */
  public static final String PROP_ARTES_LOG_HANDLER_FILE_COUNT = "itac.artes.log.handler.file.count";

  /** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_FILE_LIMIT 
   * Specifies the log max file size.
   */
  public static final String PROP_ARTES_LOG_HANDLER_FILE_LIMIT = "itac.artes.log.handler.file.limit";
  
  /** 
   * ArtesPropertyNames.PROP_ARTES_LOG_HANDLER_FILE_APPEND 
   * Specifies the if a command log delete or append file content.
   */
  public static final String PROP_ARTES_LOG_HANDLER_FILE_APPEND = "itac.artes.log.handler.file.append";

  
  /** 
   * ArtesPropertyNames.PROP_ARTES_LOGGER_HANDLERS 
   * Specifies the handler, which receives artes logger messages.
   */
  public static final String PROP_ARTES_LOGGER_HANDLERS = "itac.artes.log.handlers";
  
	/** 
   * ArtesPropertyNames.PROP_ARTES_LOGGER_LEVEL 
	 * Specifies the log level for the ITAC library to be used for ITAC development (on low overhead production).
	 */
	public static final String PROP_ARTES_LOGGER_LEVEL = "itac.artes.logger.level";
	
  // Statistic Settings

  /** 
   * ArtesPropertyNames.PROP_STATISTIC_ON 
   * Allows to turn on or off the Statistic functionality.
   */
  public static final String PROP_STATISTIC_ON = "itac.artes.statistic";
  
  /** 
   * ArtesPropertyNames.PROP_STATISTIC_CAT_GROUP 
   * Stores the categories of statistic to use.
   */
  public static final String PROP_STATISTIC_CAT_GROUP = "itac.artes.statistic.categories";
  
  /** 
   * ArtesPropertyNames.PROP_STATISTIC_PERIOD_GROUP 
   * Stores the intervals between statistic transfers.
   */
  public static final String PROP_STATISTIC_PERIOD_GROUP = "itac.artes.statistic.intervals";

}
