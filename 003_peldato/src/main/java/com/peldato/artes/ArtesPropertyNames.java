package com.peldato.artes;

/**
 * Property names used by artes have been listed here.
 *
 */
public interface ArtesPropertyNames {

    /**
     * name of property to set the main class of the application.
     */
    String PROP_ITAC_MAINCLASS = "itac.mainclass";

    /**
     * name of property to set the cluster servers for an application.
     */
    String PROP_ARTES_CLUSTERNODES = "itac.artes.clusternodes";

    /**
     * name of property to set whether the cluster is static or not.
     * Format of property "true"/"false".
     */
    String PROP_ARTES_STATICCLUSTER = "itac.artes.clusternodes.static";

    /**
     * name of property to set the timeout value in seconds until a server is
     * removed from the list of cluster servers.
     */
    String PROP_ARTES_NODE_TIMEOUT = "itac.artes.clusternodes.timeout";

    /**
     * name of property to set the IHAS failover mode.
     */
    String PROP_ARTES_IHAS_FAILOVER = "itac.artes.ihas.failover";

    /**
     * name of property to set whether a service is pinged before using it.
     */
    String PROP_ARTES_IHAS_SERVICE_PING = "itac.artes.ihas.serviceping";

    /**
     * name of property to set the no group and no nat mode.
     */
    String PROP_ARTES_IHAS_NO_GROUP_NO_NAT = "itac.artes.ihas.nogroupandnat";

    /**
     * name of property to set whether load balancing feature is activated or not.
     */
    String PROP_ARTES_IHAS_LOADBALANCING = "itac.artes.ihas.balancing";

    /**
     * name of property to set the load balancing interval in seconds, the default is a
     * balancing interval of 5 minutes (300 seconds).
     */
    String PROP_ARTES_IHAS_BALANCINGINTERVAL = "itac.artes.ihas.balancing.interval";

    /**
     * name of property containing a list of prefixes. Each prefix is a network
     * address or network address-part that has to be omitted when trying to
     * identify the current IP-address.
     * NOTE: this is a comma separated list.
     */
    String PROP_ARTES_IHAS_IGNORENETWORKPREFIX = "itac.artes.ihas.ignorenetworkprefix";

    /**
     * Name of the property to be set with a fully qualified classname of the
     * locator used to locate services.
     */
    String PROP_ARTES_LOCATOR_FACTORY_CLASS = "itac.artes.ihap.locator.classname";

    /**
     * The Web Proxy Host.
     */
    String PROP_ARTES_LOCATOR_HTTPPROXYHOST = "itac.artes.ihap.locator.httpProxyHost";

    /**
     * The Boolean Flag to set the TcpNoDelay flag for the socket interface on the client side.
     */
    String PROP_ARTES_IHAP_HTTP_TCPNODELAY = "itac.artes.ihap.http.setTcpNoDelay";

    /**
     * The Boolean Flag to set the StaleCheckingEnabled flag for the socket interface on the client side.
     */
    String PROP_ARTES_IHAP_HTTP_STALECHECK = "itac.artes.ihap.http.setStaleCheckingEnabled";


    /**
     * The ihap debug flag.
     */
    String PROP_ARTES_IHAP_DEBUG  = "itac.artes.ihap.debug";

    /**
     * The Port of the Web Proxy Host.
     */
    String PROP_ARTES_LOCATOR_HTTPPROXYPORT = "itac.artes.ihap.locator.httpProxyPort";
    /**
     * The System Property for the Imon agent.
     */
    String PROP_ARTES_IMON_AGENT = "itac.artes.imon.agent";
    /**
     * The System Property to set the Timeout in seconds after which the Connection is checked after an idle timout.
     */
    String PROP_ARTES_IMON_CONNECTION_ALIVECHECK = "itac.artes.imon.connection.alivecheck";
    /**
     * The System Property to set Imon debug property.
     */
    String PROP_ARTES_IMON_DEBUG = "itac.artes.imon.debug";

    /**
     * The System Property to mirror clients.
     */
    String PROP_ARTES_IMON_CLIENT_MIRROR = "itac.artes.imon.mirror.clients";

    /**
     * The Millis per Second for Weighting.
     */
    String PROP_ARTES_MILLIS_PER_SECOND = "itac.artes.millispersecond";

    /**
     * The TimeOut for the Connection in Seconds (Default is 5).
     */
    String PROP_ARTES_CONNECTION_TIMEOUT = "itac.artes.connection.timeout";


    /**
     * the read timeout of the connection in seconds.
     */
    String PROP_ARTES_CONNECTION_READTIMEOUT = "itac.artes.connection.readtimeout";

    /**
     * The System Property to set the TimeOut in s after which the Connection is checked.
     */
    String PROP_ARTES_CONNECTION_ALIVECHECK = "itac.artes.connection.alivecheck";


    /**
     * the interval base the artes client will start with (Default is 60).
     */
    String PROP_ARTES_CLIENT_INTERVAL_BASE = "itac.artes.interval.base";

    /**
     * the throttle limit for artes client interval (Default is 200).
     */
    String PROP_ARTES_CLIENT_THROTTLE_LIMIT = "itac.artes.throttle.limit";


    /**
     * Prop dir for own local file logger.
     */
    String PROP_PROPDIR = "itac.artes.propdir";


    /**
     * Property for logfile level.
     */
    String PROP_ARTES_LOG_HANDLER_LEVEL = "itac.artes.log.handler.level";

    /**
     * Property for logfilename - filehandler.
     */
    String PROP_ARTES_LOG_HANDLER_FILENAME = "itac.artes.log.handler.filename";

    /**
     * Property for pattern format - filehandler.
     */
    String PROP_ARTES_LOG_HANDLER_PATTERNFORMAT = "itac.artes.log.handler.patternformat";

    /**
     * Property for file encoding - filehandler.
     */
    String PROP_ARTES_LOG_HANDLER_FILE_ENCODING = "itac.artes.log.handler.file.encoding";

    /**
     * Property for file count - filehandler.
     */
    String PROP_ARTES_LOG_HANDLER_FILE_COUNT = "itac.artes.log.handler.file.count";

    /**
     * Property for file limit - filehandler.
     */
    String PROP_ARTES_LOG_HANDLER_FILE_LIMIT = "itac.artes.log.handler.file.limit";

    /**
     * Property for file append - filehandler.
     */
    String PROP_ARTES_LOG_HANDLER_FILE_APPEND = "itac.artes.log.handler.file.append";

    /**
     * Property for handlernames.
     */
    String PROP_ARTES_LOGGER_HANDLERS = "itac.artes.log.handlers";


    /**
     * Property for standard artes logger level.
     */
    String PROP_ARTES_LOGGER_LEVEL = "itac.artes.logger.level";

    /**
     * Property indicating whether recording statistic data is active.
     */
    String PROP_STATISTIC_ON = "itac.artes.statistic";

    /**
     * Property containing names of method-Operation-groups.
     */
    String PROP_STATISTIC_CAT_GROUP = "itac.artes.statistic.categories";

    /**
     * Property containing names groups of intervals over which the statistic is referring.
     */
    String PROP_STATISTIC_PERIOD_GROUP = "itac.artes.statistic.intervals";


}
