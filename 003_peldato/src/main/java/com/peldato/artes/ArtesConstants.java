package com.peldato.artes;

import com.peldato.util.logging.LogLevel;

/**
 * Constants used in artes have been listed here.
 *
 */
public interface ArtesConstants {
    /**
     * Name of the ihas properties file.
     */
    String IHAS_PROPERTIES_FILE_NAME = "ihas.properties";

    /**
     * default propdir.
     */
    String DEFAULT_PROPDIR = "./";

    /**
     * defaultvalue for {@link ArtesPropertyNames#PROP_ARTES_CLIENT_INTERVAL_BASE}
     */
    int DEFAULT_ARTES_CLIENT_INTERVAL_BASE = 60;
    /**
     * defaultvalue for {@link ArtesPropertyNames#PROP_ARTES_CLIENT_THROTTLE_LIMIT}
     */
    int DEFAULT_ARTES_CLIENT_THROTTLE_LIMIT = 200;

    /**
     * default value for {@link ArtesPropertyNames#PROP_ARTES_CONNECTION_TIMEOUT}.
     */
    int DEFAULT_ARTES_CONNECTION_TIMEOUT = 5;
    /**
     * default value for {@link ArtesPropertyNames#PROP_ARTES_IHAS_BALANCINGINTERVAL}.
     */
    int DEFAULT_ARTES_BALANCING_INTERVAL = 300;

    /**
     * Default name of the class used to create the ihap locator when the
     * proxy is created.
     */
    String DEFAULT_IHAP_LOCATOR_CLASS = "com.peldato.artes.ihap.IhapLocatorImpl";


    /**
     * name of the get-parameter in a request to artes to name the service.
     */
    String ARTES_LOOKUP_SERVICE_PARAMETER = "service";

    /**
     * name of the default service pattern. The service pattern should not
     * contain the string /artes/lookup because this will give access the
     * lookup-feature of artes.
     */
    String DEFAULT_URL_PATTERN = "/service";

    /**
     * name of the get-parameter in a request to artes to set the appid.
     */
    String ARTES_LOOKUP_APPID_PARAMETER = "appid";
    /**
     * name of the get-parameter in a request to artes to set the apptype.
     */
    String ARTES_LOOKUP_APPTYPE_PARAMETER = "apptype";
    /**
     * name of the get-parameter in a request to artes to set the pid.
     */
    String ARTES_LOOKUP_PID_PARAMETER = "pid";
    /**
     * name of the get-parameter in a request to artes to set the host.
     */
    String ARTES_LOOKUP_HOST_PARAMETER = "host";
    /**
     * name of the get-parameter in a request to artes to set the nogroupnat flag.
     */
    String ARTES_NOGROUPNAT_PARAMETER = "nogroupnat";


    /**
     * root context for the artes's operations performed through the servlet
     * interface.
     */
    String ARTES_WEBAPP_CONTEXT = "/artes";
    /**
     * context for the configuration of the artes system.
     */
    String ARTES_SETTINGS_CONTEXT = ARTES_WEBAPP_CONTEXT + "/settings";

    /**
     * name of request parameter - type: machine. Machine may be omitted, thus
     * serving as default.
     */
    String ARTES_RESTFUL_MACHINE = "machine";
    /**
     * name of request parameter - type: human.
     */
    String ARTES_RESTFUL_HUMAN = "human";
    /**
     * name of request parameter - type: ping.
     */
    String ARTES_RESTFUL_PING = "ping";

    /**
     * name of request parameter - type
     */
    String ARTES_RESTFUL_TYPEPARAM = "type";

    /**
     * format string to get correct parameter prefix since type=machine, type=human and type=ping all have the same prefix.
     */
    String ARTES_RESTFUL_TYPE_EXPR_PREFIX = "?" + ARTES_RESTFUL_TYPEPARAM + "=";
    /**
     * format string to get correct parameter string for machine {@link #ARTES_RESTFUL_TYPEPARAM}
     */
    String ARTES_RESTFUL_TYPE_MACHINE_EXPR = ARTES_RESTFUL_TYPE_EXPR_PREFIX + ARTES_RESTFUL_MACHINE;
    /**
     * format string to get correct parameter string for human {@link #ARTES_RESTFUL_TYPEPARAM}
     */
    String ARTES_RESTFUL_TYPE_HUMAN_EXPR = ARTES_RESTFUL_TYPE_EXPR_PREFIX + ARTES_RESTFUL_HUMAN;
    /**
     * format string to get correct parameter string for ping {@link #ARTES_RESTFUL_TYPEPARAM}
     */
    String ARTES_RESTFUL_TYPE_PING_EXPR = ARTES_RESTFUL_TYPE_EXPR_PREFIX + ARTES_RESTFUL_PING;


    /**
     * Context to get the status information about all nodes in the cluster.
     */
    String ARTES_NODES_REQUEST_MACHINE = ARTES_WEBAPP_CONTEXT + "/nodes" + ARTES_RESTFUL_TYPE_MACHINE_EXPR;
    /**
     * Context to ping the nodes.
     */
    String ARTES_NODES_REQUEST_PING = ARTES_WEBAPP_CONTEXT + "/nodes" + ARTES_RESTFUL_TYPE_PING_EXPR;


    /**
     * the request may be directed at context ARTES_RESOLVE_CONTEXT. To get an
     * IHAP service the parameter for the HTTP GET request are:
     * ["service"-name-of-the-service]["appid"-application-identification]["apptype"-kind-of-applications]["host"-target-host]["pid"-process-identifier]
     */
    String ARTES_RESOLVE_CONTEXT = ARTES_WEBAPP_CONTEXT + "/lookup";


    /**
     * used as context for veto-request at the pure artes servlet.
     *
     */
    String ARTES_VETOS_CONTEXT = ARTES_WEBAPP_CONTEXT + "/vetos";

    /*
    log configuration
     */
    /**
     * Handler-name.
     */
    String ARTES_LOG_HANDLER_NAME = "ARTESHANDLER";
    /**
     * Handler used for logging methodcalls .
     */
    String ARTES_LOG_HANDLER = "com.peldato.logger.handler." + ARTES_LOG_HANDLER_NAME;

    /**
     * artes logger.
     */
    String ARTES_LOGGER = "ARTES";

    /**
     * default value for {@link ArtesPropertyNames#PROP_ARTES_LOGGER_HANDLERS}
     */
    String DEFAULT_ARTES_LOG_HANDLERS = "LOGFILE";
    /**
     * default value for the artes log handler level
     */
    String DEFAULT_ARTES_LOG_HANDLER_LEVEL = LogLevel.DEBUG.name();
    /**
     * default value for the artes log file name
     */
    String DEFAULT_ARTES_LOG_HANDLER_FILENAME = "itac_artes_%g.log";
    /**
     * default value for the artes log pattern format
     */
    String DEFAULT_ARTES_LOG_HANDLER_PATTERNFORMAT = "[%d{dd.MM. HH:mm:ss,S}][%p][%t] >%m<%n";
    /**
     * default value for the artes log file encoding
     */
    String DEFAULT_ARTES_LOG_HANDLER_FILE_ENCODING = "UTF-8";
    /**
     * default value for the artes logfile count
     */
    String DEFAULT_ARTES_LOG_HANDLER_FILE_COUNT = "10";
    /**
     * default value for the maximum artes logfile size
     */
    String DEFAULT_ARTES_LOG_HANDLER_FILE_LIMIT = "100000000";
    /**
     * default value for the append or overwrite flag of the artes logfile
     */
    String DEFAULT_ARTES_LOG_HANDLER_FILE_APPEND = "true";
    /**
     * default value for the artes logger level
     */
    String DEFAULT_ARTES_LOGGER_LEVEL = LogLevel.INFO.name();

}
