package com.peldato.util.system;

/**
 * The parameters of an application, which are important for identification
 * within the whole environment.
 */
public interface ApplicationParameters {

    /**
     * Name of the cluster
     */
    String getClusterName();

    /**
     * Type of the application
     */
    String getAppType();

    /**
     * Id of the application
     */
    String getAppId();

    /**
     * Host over which the application communicates.
     * @return
     */
    String getJavaCanonicalHostName();

}
