/*
 * Defines the configuration keys the client reads, grouped into client, service and logon
 * parameters; the logon keys carry the user, password, client, station mode and station taken from
 * an association. Two arrays state which keys are required and which are optional.
 */
package com.peldato.mes.clientframe;

/**
 * client default configuration
 * 
 */
public interface ClientConstants {

    /**
     * Empty, so no key is listed as required.
     */
    public static final String[] REQUIRED_CLIENT_PARAMETERS = new String[] {};

    // client parameter

    public static final String AUTOLOGON = "application.autoLogon";

    public static final String SPLASH_SCREEN = "application.splash";

    public static final String SPLASH_TIME = "application.splash.time";

    public static final String DATE_FORMATTER = "application.dateformatter";

    // service parameter

    public static final String PRELOAD_SERVICE = "services.preload";

    // logon parameter

    /**
     * user from association
     */
    public static final String LOGON_USER = "logon.assoc.user";

    /**
     * password from association
     */
    public static final String LOGON_PASSWORD = "logon.assoc.password";

    /**
     * client from association
     */
    public static final String LOGON_CLIENT = "logon.assoc.client";

    /**
     * is station mode from association
     */
    public static final String LOGON_IS_STATION = "logon.assoc.isStation";

    /**
     * station from association
     */
    public static final String LOGON_STATION = "logon.assoc.station";

    /**
     * Lists every key declared above except LOGON_STATION.
     */
    public static final String[] OPTIONAL_CLIENT_PARAMETERS = new String[] {
      AUTOLOGON, SPLASH_SCREEN, SPLASH_TIME, DATE_FORMATTER, PRELOAD_SERVICE, LOGON_USER, LOGON_PASSWORD, LOGON_CLIENT,
      LOGON_IS_STATION
    };

}
