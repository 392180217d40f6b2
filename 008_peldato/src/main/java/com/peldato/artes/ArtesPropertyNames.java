package com.peldato.artes;

public interface ArtesPropertyNames {

	
	/**
	 * Property key for the main class name.
	 */
	public static final String PROP_ITAC_MAINCLASS = "itac.mainclass";
	
	/** 
	 * samples:
	 *   http://myserver
	 *   http://myserver,http://203.0.113.22,http://[::1]   
	 * default: none 
	 **/
	public static final String PROP_ARTES_CLUSTERNODES = "itac.artes.clusternodes";

	/**
	 * default: false
	 */
	public static final String PROP_ARTES_STATICCLUSTER = "itac.artes.clusternodes.static";

	/**
	 * timeout for dead clusternodes in minutes<br>
	 * default: 1 minute
	 */
	public static final String PROP_ARTES_NODE_TIMEOUT = "itac.artes.clusternodes.timeout";

	
	/**
	 * failover is default on, choose true or false to turn on or off
	 */
	public static final String PROP_ARTES_IHAS_FAILOVER = "itac.artes.ihas.failover";

	/**
	 * serviceping is default off, choose true or false to turn on or off
	 */
	public static final String PROP_ARTES_IHAS_SERVICE_PING = "itac.artes.ihas.serviceping";
	
	/**
	 * nongroup and nat is default off choose true or false to turn on or off<br>
	 * <strong>caution: only for administrative clients!</strong> ihas.nogroupandnatshould be used in
	 * environments where groups are not needed and the clients have no direct
	 * TCP ancess to the application server (e.g. clients in a dmz)if the server
	 * is not in a group, the client will not e able to find other servers but
	 * it will find other clients facts: server must be in group in order to be
	 * found (and thus included in loadbalancing) clients do not belong to a
	 * group, they find all other clients and servers through the server that was
	 * originally addressed
	 */
	public static final String PROP_ARTES_IHAS_NO_GROUP_NO_NAT = "itac.artes.ihas.nogroupandnat";
	
	/**
	 * loadbalancing is default on, choose true or false to off
	 */
	public static final String PROP_ARTES_IHAS_LOADBALANCING = "itac.artes.ihas.balancing";
	
	
	/**
	 * interval in minutes for asynchronous backgrounds jobs e.g. updating
	 * clusternodes and measure loads calculation<br>
	 * valid values for loadcalculation are 1,2,3,4,5,6,8,10,12,15,24,30,60 <br>
	 * default: 5
	 */
	public static final String PROP_ARTES_IHAS_BALANCINGINTERVAL = "itac.artes.ihas.balancing.interval";

	
	/**
	 * ignore ip address prefixes like "172.22." or "192.168."
	 */
	public static final String PROP_ARTES_IHAS_IGNORENETWORKPREFIX = "itac.artes.ihas.ignorenetworkprefix";

	

	/**
	 * Name der Klasse, die das Interface Locator implementiert.<br/>
	 * Dient zum Ermitteln der Clusterknoten, die als Föderationsserver fungieren. <br/>
	 * default: IhapLocator
	 */
	public static final String PROP_ARTES_LOCATOR_FACTORY_CLASS = "itac.artes.ihap.locator.classname";
	
	/**
	 * Name des http Proxies <br/> 
	 * default: none
	 */
	public static final String PROP_ARTES_LOCATOR_HTTPPROXYHOST = "itac.artes.ihap.locator.httpProxyHost";
	
	/**
	 * The property defines the tcp no delay mode for http connections.<br/>
	 * On true the http connections stream is performed without buffering.<br/>
	 * On false the http connections stream is performed using an outputstream buffer.
	 * default: false
	 */
	public static final String PROP_ARTES_IHAP_HTTP_TCPNODELAY = "itac.artes.ihap.http.setTcpNoDelay";
	
	/**
	 * StaleCheckingEnabled is default off, choose true or false to turn on or off <br/>
	 */
	public static final String PROP_ARTES_IHAP_HTTP_STALECHECK = "itac.artes.ihap.http.setStaleCheckingEnabled";
	
	/**
	 * enabled ihap deep cryptic debugging output<br/>
	 * default: false
	 */
	public static final String PROP_ARTES_IHAP_DEBUG = "itac.artes.ihap.debug";
	
	/**
	 * The property defines if a http response is compressed.<br/>
	 * default: true
	 */
	public static final String PROP_ARTES_IHAP_COMPRESSED = "itac.artes.ihap.compressed";
	
	/**
	 * Port des http Proxies<br/> 
	 * default: none
	 */
	public static final String PROP_ARTES_LOCATOR_HTTPPROXYPORT = "itac.artes.ihap.locator.httpProxyPort";
	
	/**
	 * switch JMX agent on. <br>
	 * values: true / false<br>
	 * default: false
	 */
	public static final String PROP_ARTES_IMON_AGENT = "itac.artes.imon.agent";
	
	/**
	 * measures JMX Connection AlivenessCheck, calls checkAlive every 5 seconds<br>
	 * values: true / false (default = true)
	 */
	public static final String PROP_ARTES_IMON_CONNECTION_ALIVECHECK = "itac.artes.imon.connection.alivecheck";
	
	/**
	 * enabled JMX agent deep cryptic debugging output<br>
	 * default: false
	 */
	public static final String PROP_ARTES_IMON_DEBUG = "itac.artes.imon.debug";
	
	/**
	 * Switch to disable mirroring of MBeans to standard mbeans on client SBeans<br>
	 * values: true / false<br>
	 * default = true
	 */
	public static final String PROP_ARTES_IMON_CLIENT_MIRROR = "itac.artes.imon.mirror.clients";

	/**
	 * conversion unit 1 second to millisecond<br/>
	 * default: 1000
	 */
	public static final String PROP_ARTES_MILLIS_PER_SECOND = "itac.artes.millispersecond";
	
	/**
	 * timeout for http connection establishment (default 5 seconds)
	 */
	public static final String PROP_ARTES_CONNECTION_TIMEOUT = "itac.artes.connection.timeout";
	
	/**
	 * timeout on data reading during a http connection (default null seconds)
	 * note: if set, wait on no data arrives in socket until the timeout has been elapsed.<br/>
	 * The communication is aborted after that time.
	 */
	public static final String PROP_ARTES_CONNECTION_READTIMEOUT = "itac.artes.connection.readtimeout";
	
	/**
	 * Monitoring (JMX) is checking that all long running connections are alive.<br>
	 * This flag indicates (true/false) the re-connects of long running connections.<br/>
	 * default: true
	 */
	public static final String PROP_ARTES_CONNECTION_ALIVECHECK = "itac.artes.connection.alivecheck";
	
	/**
	 * Factor to calculate intervals from elapsed time<br/> 
	 * default: 6
	 */
	public static final String PROP_ARTES_CLIENT_INTERVAL_BASE = "itac.artes.interval.base";

	/**
	 * limit for throttle backoff in seconds<br/> 
	 * default: 600 (10min)
	 */
	public static final String PROP_ARTES_CLIENT_THROTTLE_LIMIT = "itac.artes.throttle.limit";

	/**
	 * the path to the directory where properties files are stored, must be a system property<br>
	 * default: dir of application (.)
	 */
	public static final String PROP_PROPDIR = "itac.artes.propdir";
	
	
	/** log level for handler<br/>
	 */
	public static final String PROP_ARTES_LOG_HANDLER_LEVEL = "itac.artes.log.handler.level";
	
	/**
	 * filename for artes log<br/>
	 * default: example-Artes.log
	 */
	public static final String PROP_ARTES_LOG_HANDLER_FILENAME = "itac.artes.log.handler.filename";
	
	/**
	 * default: defines format of log rows<br/>
	 */
	public static final String PROP_ARTES_LOG_HANDLER_PATTERNFORMAT = "itac.artes.log.handler.patternformat";

	
	/**
	 * default: ISO-8859-1<br/>
	 */
	public static final String PROP_ARTES_LOG_HANDLER_FILE_ENCODING = "itac.artes.log.handler.file.encoding";
	
	
	/**
	 * default: 10<br/>
	 */
	public static final String PROP_ARTES_LOG_HANDLER_FILE_COUNT = "itac.artes.log.handler.file.count";
	
	/**
	 * default: 10MB<br/>
	 */
	public static final String PROP_ARTES_LOG_HANDLER_FILE_LIMIT = "itac.artes.log.handler.file.limit";

	/**
	 * default: true<br/>
	 */
	public static final String PROP_ARTES_LOG_HANDLER_FILE_APPEND = "itac.artes.log.handler.file.append";
	
	/**
	 * default: FL<br/>
	 */
	public static final String PROP_ARTES_LOGGER_HANDLERS = "itac.artes.log.handlers";
	
	/**
	 * default: INFO<br/>
	 */
	public static final String PROP_ARTES_LOGGER_LEVEL = "itac.artes.logger.level";
	
	
	/**
	 * switch artes RMI statistic on/off<br>
	 * values: true / false<br>
	 * default: false
	 */
	public static final String PROP_STATISTIC_ON = "itac.artes.statistic";
	/**
	 * category to be tracked<br>
	 * values: RMI,JPA,MDB,MQ<br>
	 * default: RMI
	 */
	public static final String PROP_STATISTIC_CAT_GROUP = "itac.artes.statistic.categories";
	/**
	 * periods of statistic flush intervals in seconds<br>
	 * values:  seconds(int),seconds,seconds,...<br>
	 * default: 60,300
	 */
	public static final String PROP_STATISTIC_PERIOD_GROUP = "itac.artes.statistic.intervals";
}
