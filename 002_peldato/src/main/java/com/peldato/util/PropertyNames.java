/*
 * Holds property key names as string constants, to be read as system properties, for example
 * -Ditac.tempdir=c:/temp. The keys fall into an itac.* group and a com.peldato.logger.* group.
 */
package com.peldato.util;

public interface PropertyNames {
    String PROP_ITAC_APPID = "itac.appid";
    //  name des Verzeichnis in das Logfiles usw. abgelegt werden, z.B.
    //  -Ditac.tempdir=c:/temp
    String PROP_TEMPDIR="itac.tempdir";



    String PROP_LOG_FILEHANDLER_CLASS = "itac.log.handler.classname";
    String PROP_LOG_FORMATTER_CLASS = "itac.log.formatter.classname";

    /**
     * These five keys share the prefix com.peldato.logger, unlike the itac.* keys above.
     */
    String PROP_LOG_CONFIG_FILE = "com.peldato.logger.configfile";
    String PROP_LOG_FACTORY = "com.peldato.logger.factory";
    String PROP_LOG_DIRECTORY = "com.peldato.logger.logdir";
    String PROP_LOG_NAMED_HANDLER = "com.peldato.logger.handler";
    String PROP_LOG_LOGGERNAMEPREFIX = "com.peldato.logger.prefix";
}
