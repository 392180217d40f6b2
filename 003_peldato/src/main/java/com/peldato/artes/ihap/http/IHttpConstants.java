package com.peldato.artes.ihap.http;

/**
 * This interface contains properties, which values are set always for one
 * protocol implementation. These are constant values, which the user can not
 * change, only inspect.
 *
 */
public interface IHttpConstants
{
    // Default-Werte fuer mandatory-properties, die fuer diese Protokoll-
    // implementierung immer gelten
    public final static String DEFAULT_IHAP_LOCATOR_HTTPPROXYHOST = "";
    public final static String DEFAULT_IHAP_LOCATOR_HTTPPROXYPORT = "";
    public final static String DEFAULT_IHAP_HTTP_TCPNODELAY = "false";
    public final static String DEFAULT_IHAP_HTTP_STALECHECK = "true";

    public final static int DEFAULT_MAX_NR_OF_CONNECTIONS = 1000;
    public final static int DEFAULT_SO_TIMEOUT = 0;

    public final static String HTTP_HEADER_NAME_REQUEST_NR = "reqnr";
}
