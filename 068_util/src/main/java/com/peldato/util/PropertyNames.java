/*
 * Collects the string keys used to look up configuration properties, so callers share one spelling
 * of each key instead of repeating the literal text.
 */
package com.peldato.util;

/**
 * Central place to put application wide property names.
 */
public interface PropertyNames {
    String PROP_ITAC_APPID = "itac.appid";
    String PROP_TEMPDIR = "itac.tempdir";
    String PROP_LOG_FILEHANDLER_CLASS = "itac.log.handler.classname";
    String PROP_LOG_FORMATTER_CLASS = "itac.log.formatter.classname";
    /**
     * The logger keys use a different prefix from the itac.* keys above, so each lookup must match
     * its literal exactly.
     */
    String PROP_LOG_CONFIG_FILE = "com.peldato.logger.configfile";
    String PROP_LOG_FACTORY = "com.peldato.logger.factory";
    String PROP_LOG_DIRECTORY = "com.peldato.logger.logdir";
    String PROP_LOG_NAMED_HANDLER = "com.peldato.logger.handler";
    String PROP_LOG_LOGGERNAMEPREFIX = "com.peldato.logger.prefix";
    String PROP_LOAD_BALANCER_HOSTNAME = "com.peldato.lb.hostname";
    String PROP_LOAD_BALANCER_IP_ADDRESS = "com.peldato.lb.ip";
}
